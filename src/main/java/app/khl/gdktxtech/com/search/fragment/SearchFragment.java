/*
 * Runs the search screen. It reads which of three record kinds to search from its arguments and
 * sets the input hint for that kind. On a search tap it places the matching list fragment into the
 * frame, together with the typed term. The three list fragments are created once in initUI and
 * then reused, so each search updates the same instance and restarts it at page 1. Both the back
 * tap and the search tap dismiss the keyboard first, and back finishes the host activity.
 */
package app.khl.gdktxtech.com.search.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.inputmethod.InputMethodManager;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.SearchFragmentBinding;
import app.khl.gdktxtech.com.search.model.SearchModel;

public class SearchFragment extends BaseFragment {

    private SearchFragmentBinding binding;

    /**
     * Holds the search type that is bound into the layout. It stays 0 when no arguments are given.
     */
    private SearchModel model = new SearchModel();

    private SearchSpringFragment fragmentSpring; //踏青

    private SearchReceiveFragment fragmentReceive; //领用

    private SearchDiaryFragment fragmentDiary; //发布

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /* 获取搜索类型 */
        Bundle bundle = getArguments();
        if (bundle != null) {
            model.setSearchType(bundle.getInt("searchType", 0));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.search_fragment;
    }

    @Override
    protected void initUI() {
        /* 绑定 */
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);

        // These are created here and reused by each later search, not rebuilt on every tap.
        fragmentSpring = new SearchSpringFragment();
        fragmentReceive = new SearchReceiveFragment();
        fragmentDiary = new SearchDiaryFragment();

        // A type outside 0 to 2 gets no hint, and onClickSearch ignores it as well.
        switch (model.getSearchType()) {
            case 0: //领用
                binding.mEditText.setHint("领用号/产品名称");
                break;
            case 1: //踏青
                binding.mEditText.setHint("踏青号/产品名称");
                break;
            case 2: //发布
                binding.mEditText.setHint("发布号/产品名称");
                break;
        }
        // Only on a device reporting sys_miui is the title bar given the title bar background
        // colour.
        if (AppConfig.getInstance().getMobileSys().equals("sys_miui")) {
            binding.mTitleView.setBackgroundResource(R.color.title_bar_background);
        }
    }

    /* 点击搜索按钮监听 */
    public void onClickSearch() {
        /* 手动打开关闭软键盘 */
        hindKeyBord();
        // The text is trimmed, so a term made only of spaces counts as empty and is rejected with
        // a toast.
        String searchValue = binding.mEditText.getText().toString().trim();
        if (MyUtils.isNullOrEmpty(searchValue)) {
            SingleToast.show("搜索内容不能为空");
        } else {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            switch (model.getSearchType()) {
                case 0: { //领用
                    fragmentReceive.setSearchValue(searchValue);
                    // Resetting to page 1 makes the list fragment clear the old rows on its next
                    // query.
                    fragmentReceive.setPageIndex(1);
                    // Each search pushes one entry onto the child fragment back stack.
                    ft.addToBackStack(null);
                    // If an earlier search already added this instance, it is removed and added
                    // again in the same transaction, so it is attached afresh with the new term.
                    if (fragmentReceive.isAdded()) {
                        ft.remove(fragmentReceive);
                    }
                    ft.add(R.id.mFrameLayout, fragmentReceive);
                    // commitAllowingStateLoss lets the commit go through even after state has been
                    // saved, though the change may then be lost on restore.
                    ft.commitAllowingStateLoss();
                    break;
                }
                case 1: { //踏青
                    if (fragmentSpring.isAdded()) {
                        ft.remove(fragmentSpring);
                    }
                    fragmentSpring.setSearchValue(searchValue);
                    fragmentSpring.setPageIndex(1);
                    ft.addToBackStack(null);
                    ft.add(R.id.mFrameLayout, fragmentSpring);
                    ft.commitAllowingStateLoss();
                    break;
                }
                case 2: { //发布
                    if (fragmentDiary.isAdded()) {
                        ft.remove(fragmentDiary);
                    }
                    fragmentDiary.setSearchValue(searchValue);
                    fragmentDiary.setPageIndex(1);
                    ft.addToBackStack(null);
                    ft.add(R.id.mFrameLayout, fragmentDiary);
                    ft.commitAllowingStateLoss();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /* 点击返回按钮监听 */
    public void onClickGoBlack() {
        /* 手动打开关闭软键盘 */
        hindKeyBord();
        // Finishes the host activity, which closes the whole search screen rather than popping a
        // result list.
        getActivity().finish();
    }

    /* 手动打开关闭软键盘 */
    public void hindKeyBord() {
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        // Uses the window token of the fragment root view, so the keyboard is dismissed for this
        // window.
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
