/*
 * Builds a four-page tabbed list screen whose pages are SpringBarListFragment instances, each
 * given a BarListModel built from the queryDays argument. onAttach copies queryDays into the
 * shared SpringBarModel, and initUI creates the pages. dataDeal gives each page its model, then
 * initFragments puts the pages in a ViewPager and links the tab strip. Page changes and tab clicks
 * update the model's position and sort, and reload the third page with the matching order. The
 * third tab is the only one with a sort that toggles.
 */
package app.khl.gdktxtech.com.spring.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.SpringBarFragmentBinding;
import app.khl.gdktxtech.com.receive.adapter.MyPagerAdapter;
import app.khl.gdktxtech.com.spring.model.SpringBarModel;
import app.khl.gdktxtech.com.utils.model.BarListModel;
import app.khl.gdktxtech.com.utils.model.IntentModel;

import java.util.ArrayList;

/**
 * 春耕 - 中Fragment
 */
public class SpringBarFragment extends BaseFragment {
    private SpringBarFragmentBinding binding;
    /**
     * Shared with the layout binding; holds queryDays, the selected page position and the sort
     * state used by dealSort and dealSort2.
     */
    private SpringBarModel model = new SpringBarModel();

    /**
     * Passed to the pager adapter as is; nothing here changes it.
     */
    private IntentModel intentModel = new IntentModel();
    private SpringBarListFragment fragment1;
    private SpringBarListFragment fragment2;
    private SpringBarListFragment fragment3;
    private SpringBarListFragment fragment4;
    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle b = getArguments();
        if (b!=null){
            // A missing key gives 0; with no arguments at all, the model keeps its own default.
            model.setQueryDays(b.getInt("queryDays",0));
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.spring_bar_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        binding.setContext(context);

        // Pages must exist before dataDeal, which calls setModel on each of them.
        fragment1 = new SpringBarListFragment();
        fragment2 = new SpringBarListFragment();
        fragment3 = new SpringBarListFragment();
        fragment4 = new SpringBarListFragment();
        // Models are set before the adapter is attached, so each page already has its query when
        // its own initUI runs its first load.
        dataDeal();
        initFragments();
    }

    private void initFragments() {
        mViewPager = binding.mViewPager;
        fragments = new ArrayList<>();
        // List order is tab order, so index 2 is fragment3, the page that dealSort and dealSort2
        // reload.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), intentModel, fragments));
        mViewPager.setCurrentItem(0);
        binding.mPst.setViewPager(mViewPager);
        // The listener is registered on the tab strip rather than directly on the pager.
        binding.mPst.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so onClickSelectState can skip a page change to the tab that is already
                // showing.
                model.setPosition(position);
                dealSort(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Rebuilds the strip's tabs from the adapter that was just set.
        binding.mPst.notifyDataSetChanged();
    }


    /**
     * 数据处理
     */
    public void dataDeal() {
        // The first two pages differ only in their first argument (1 and 4), and the last two
        // share 0 and differ only in the third (1 and 0); dealSort and dealSort2 swap only that
        // third argument for fragment3.
        fragment1.setModel(new BarListModel(1,model.getQueryDays(),0));
        fragment2.setModel(new BarListModel(4,model.getQueryDays(),0));
        fragment3.setModel(new BarListModel(0,model.getQueryDays(),1));
        fragment4.setModel(new BarListModel(0,model.getQueryDays(),0));
    }

    /**
     * 是否需要排序
     *
     * @param position
     */
    public void dealSort(int position) {
        // Selecting tab 2 resets the sort to 1 and reloads fragment3 when it held another order.
        // Every other tab stores 0, so leaving tab 2 drops any toggled order.
        if (position == 2) {
            if (model.getSort() != 1) {
                model.setSort(1);
                // setModel resets the page's index to 1, so this reload starts from the first
                // page.
                fragment3.setModel(new BarListModel(0,model.getQueryDays(),1));
                fragment3.loadData();
            }
        } else {
            model.setSort(0);
        }
    }

    /**
     * 对参数进行处理
     *
     * @param select
     */
    public void dealSort2(int select) {
        // Only a click on tab 2 moves the sort, cycling 0 to 1, 1 to 2 and 2 back to 1; other tabs
        // leave it as it is. Example: arriving with sort 0, three clicks give 1, 2, then 1.
        if (select == 2) {
            switch (model.getSort()) {
                case 0:
                    model.setSort(1);
                    break;
                case 1:
                    model.setSort(2);
                    break;
                case 2:
                    model.setSort(1);
                    break;
            }
        }
        // Sort 1 maps to a third argument of 1; both 0 and 2 map to 0.
        if (model.getSort()==1){
            fragment3.setModel(new BarListModel(0,model.getQueryDays(),1));
        }else{
            fragment3.setModel(new BarListModel(0,model.getQueryDays(),0));
        }
        // fragment3 reloads on every call, even when the click was on another tab.
        fragment3.loadData();
    }

    /**
     * Example: on tab 0 with sort 0, clicking tab 2 sets sort 1 and reloads fragment3, then
     * switches pages; when that change reaches onPageSelected, dealSort(2) finds sort already 1
     * and skips a second reload.
     */
    public void onClickSelectState(int select){
        dealSort2(select);
        if (model.getPosition()!=select)
            mViewPager.setCurrentItem(select);
    }

}
