/*
 * Hosts a tabbed pager of three diary list pages and keeps the shown tab and a sort value in a
 * shared DiaryModel. The query days from the arguments are read on attach. initUI then creates the
 * list fragments, gives each its BarListModel, and only after that hands them to the pager. Page
 * changes and tab taps both update the model's position and sort.
 */
package app.khl.gdktxtech.com.diary.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.com.diary.model.DiaryModel;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryBarFragmentBinding;
import app.khl.gdktxtech.com.receive.adapter.MyPagerAdapter;
import app.khl.gdktxtech.com.utils.model.BarListModel;
import app.khl.gdktxtech.com.utils.model.IntentModel;

import java.util.ArrayList;

/**
 * 种植记录列表页
 */
public class DiaryBarFragment extends BaseFragment {


    private DiaryBarFragmentBinding binding;
    private DiaryModel model = new DiaryModel();
    private ViewPager mViewPager;
    private IntentModel intentModel = new IntentModel();

    private DiaryBarListFragment fragment1;
    private DiaryBarListFragment fragment2;
    private DiaryBarListFragment fragment3;
    private DiaryBarListFragment fragment4;

    private ArrayList<Fragment> fragments;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to 0 query days, and a null bundle leaves the model's
            // default.
            model.setQueryDays(bundle.getInt("queryDays", 0));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.diary_bar_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        binding.setContext(context);

        fragment1 = new DiaryBarListFragment();
        fragment2 = new DiaryBarListFragment();
        fragment3 = new DiaryBarListFragment();
        // Must run after the fragments are created and before they go to the pager, since each
        // list fragment reads its model when its own view is built.
        dataDeal();
        initFragments();

    }

    public void dataDeal(){
        // Only the first page carries the query days from the arguments; the other two get fixed
        // values.
        fragment1.setModel(new BarListModel(1,model.getQueryDays(),0));
        fragment2.setModel(new BarListModel(0,0,0));
        fragment3.setModel(new BarListModel(2,0,0));
    }

    private void initFragments() {
        mViewPager = binding.mViewPager;
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), intentModel, fragments));
        mViewPager.setCurrentItem(0);
        binding.mPst.setViewPager(mViewPager);
        binding.mPst
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Records the selected page so onClickSelectState can tell whether a tap
                        // changes pages.
                        model.setPosition(position);
                        dealSort(position);
                    }


                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
        binding.mPst.notifyDataSetChanged();

    }

    /**
     * Every page change sets the sort afresh, so page 2 always starts from sort 1 and every other
     * page from 0.
     */
    public void dealSort(int position) {
        if (position == 2) {
            model.setSort(1);
        } else {
            model.setSort(0);
        }
    }

    /**
     * Only a tap on tab 2 changes the sort: 0 or 2 becomes 1, and 1 becomes 2, so repeated taps on
     * that tab alternate between 1 and 2. Any other sort value is left as is.
     */
    public void dealSort2(int select) {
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
    }

    /**
     * Applies the sort toggle first, then moves the pager only when the tapped tab differs from
     * the recorded position, so tapping the current tab changes only the sort.
     */
    public void onClickSelectState(int select) {
        dealSort2(select);
        if (model.getPosition() != select)
            mViewPager.setCurrentItem(select);
    }

}
