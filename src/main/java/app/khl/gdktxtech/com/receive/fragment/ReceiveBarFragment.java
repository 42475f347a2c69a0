/*
 * Hosts four list pages in a ViewPager with a tab strip and keeps a sort state for the third page
 * in the shared ReceiveModel. Selecting a page or tapping a tab changes that sort and hands the
 * third page a new BarListModel, followed by a reload.
 */
package app.khl.gdktxtech.com.receive.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveBarFragmentBinding;
import app.khl.gdktxtech.com.receive.adapter.MyPagerAdapter;
import app.khl.gdktxtech.com.receive.model.ReceiveModel;
import app.khl.gdktxtech.com.utils.model.BarListModel;
import app.khl.gdktxtech.com.utils.model.IntentModel;

import java.util.ArrayList;

/**
 * description ：接收界面的详情
 */

public class ReceiveBarFragment extends BaseFragment {

    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;
    private ReceiveBarFragmentBinding binding;
    private ReceiveModel model = new ReceiveModel();
    private IntentModel intentModel = new IntentModel();
    private ReceiveBarListFragment fragment1;
    private ReceiveBarListFragment fragment2;
    private ReceiveBarListFragment fragment3;
    private ReceiveBarListFragment fragment4;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs before initUI, so dataDeal builds the page models with this queryDays. A
        // missing key gives 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //获取是今或昨日的数据
            model.setQueryDays(bundle.getInt("queryDays", 0));
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.receive_bar_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        binding.setContext(context);
        // The pages get views only once the pager shows them. dataDeal runs before the adapter is
        // built so that each page's first load already uses its own model.
        fragment1 = new ReceiveBarListFragment();
        fragment2 = new ReceiveBarListFragment();
        fragment3 = new ReceiveBarListFragment();
        fragment4 = new ReceiveBarListFragment();
        dataDeal();
        initFragments();
    }

    private void initFragments() {
        mViewPager = binding.mViewPager;
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),intentModel, fragments));
        mViewPager.setCurrentItem(0);
        binding.mPst.setViewPager(mViewPager);
        binding.mPst.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the visible page so onClickSelectState can skip setCurrentItem when the
                // tapped tab is already shown.
                model.setPosition(position);
                dealSort(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.mPst.notifyDataSetChanged();
    }
    /**
     * 方法：处理排序ui显示和数据的排序规则
     */
    public void dealSort(int position) {
        // Page 2 always starts in sort 1, reloading its list when it held another order, and every
        // other page in sort 0. Selecting a page resets any toggle made earlier.
        if (position == 2) {
            if (model.getSort() != 1) {
                model.setSort(1);
                fragment3.setModel(new BarListModel(0, model.getQueryDays(),1));
                fragment3.loadData();
            }
        } else {
            model.setSort(0);
        }
    }

    public void dealSort2(int select) {
        // Only a tap on tab 2 cycles the sort: 0 becomes 1, 1 becomes 2, and 2 becomes 1. After
        // the first tap it alternates between 1 and 2, and it returns to 0 only when dealSort
        // selects another page.
        if (select == 2) {
            switch (model.getSort()) {
                case 0:
                    model.setSort(1);//从上到下
                    break;
                case 1:
                    model.setSort(2);//从下到上
                    break;
                case 2:
                    model.setSort(1);//从上到下
                    break;
            }
        }

        // This runs for every tab, not only tab 2. Sort 1 gives the third page a model with last
        // argument 1, while sort 0 or 2 gives 0. setModel resets that page to page 1 before the
        // reload.
        if(model.getSort() == 1){
            fragment3.setModel(new BarListModel(0, model.getQueryDays(),1));
        }else {
            fragment3.setModel(new BarListModel(0, model.getQueryDays(),0));
        }
        fragment3.loadData();
    }

    public void dataDeal() {

        // Pages 1, 2 and 4 use last argument 0 and page 3 uses 1, matching the sort 1 that
        // dealSort sets when page index 2 is selected.
        fragment1.setModel(new BarListModel(2, model.getQueryDays(),0));
        fragment2.setModel(new BarListModel(3, model.getQueryDays(),0));
        fragment3.setModel(new BarListModel(0, model.getQueryDays(),1));
        fragment4.setModel(new BarListModel(0, model.getQueryDays(),0));
    }

    public void onClickSelectState(int select) {
        // Example from page 0 with sort 0: tapping tab 2 sets sort 1 and reloads the third page.
        // Then setCurrentItem(2) leads to dealSort(2), which sees sort 1 and does not reload
        // again.
        dealSort2(select);
        if(model.getPosition() != select){
            mViewPager.setCurrentItem(select);
        }
    }
}
