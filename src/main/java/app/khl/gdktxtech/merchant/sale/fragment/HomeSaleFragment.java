/*
 * Hosts the merchant after-sale screen: six HomeSaleFragmentList tabs sit in a ViewPager with a
 * radio-button strip in a horizontal scroll view above them. The tab fragments are built in
 * onCreate, before initUI binds the layout and attaches the pager adapter. Each list tab reports
 * its item total through a callback, and tabs 1 and 2 turn that into the pending and in-progress
 * counts on the radio buttons and in the shared HomeSaleModel. When type is 1, set by setType or
 * by a broadcast, those counts also decide which tab opens.
 */
package app.khl.gdktxtech.merchant.sale.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleFragmentBinding;
import app.khl.gdktxtech.com.receive.adapter.MyPagerAdapter;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleModel;

import java.util.ArrayList;

/**
 * <p>Desc: 售后</p>
 */
public class HomeSaleFragment extends BaseFragment {
    private HomeSaleFragmentBinding binding;
    /**
     * Broadcast action this fragment listens for; only an extra "cmd" equal to "intent" is acted
     * on, and it copies the "type" extra.
     */
    public static final String RECEIVER_FLAG_ACTION = "APP.KHL.GDKTXTECH.MERCHANT.FLAG_ACTION";
    /**
     * Value 1 turns on auto-selection of the first non-empty tab among 1 and 2; any other value
     * leaves the pager where it is.
     */
    private int type = 0;
    private HomeSaleModel model = new HomeSaleModel();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set once tab 1 reports zero items, so tab 2 may take over the auto-selection; cleared in
     * onDestroy.
     */
    private boolean index = false;
    @Override
    protected int getContentViewId() {
        return R.layout.home_sale_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initUI() {
        IntentFilter filterScanFragment = new IntentFilter();
        filterScanFragment.addAction(RECEIVER_FLAG_ACTION);
        // Registered against the host context and unregistered in onDestroy, so the two calls must
        // stay paired.
        context.registerReceiver(receiver, filterScanFragment);

        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        // The labels start from counts already held in the model and are overwritten when each
        // list tab reports its total.
        binding.mRadioButton2.setText("待处理(" + model.getSaleDF() + ")");
        binding.mRadioButton3.setText("处理中(" + model.getSaleDC() + ")");
        iniVariable();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentsInit();
    }

    private void iniVariable() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments);
        binding.mViewPager.setAdapter(mPagerAdapter);
        binding.mViewPager.setCurrentItem(0);
        // A limit of 5 keeps all six tabs alive, so each one loads and reports its total without
        // being visited.
        binding.mViewPager.setOffscreenPageLimit(5);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the model's selected position in step with swipes as well as with taps on
                // the radio buttons.
                model.setPosition(position);
                smoothScrollTo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPagerAdapter.notifyDataSetChanged();
    }

    private void smoothScrollTo(int position) {
        // Pages 0 to 2 all scroll the tab strip to the same x1 offset; pages 3 to 5 scroll to
        // larger offsets, so later tabs are brought into view.
        switch (position) {
            case 0:
                binding.horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1), 0);
                break;
            case 1:
                binding.horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1), 0);
                break;
            case 2:
                binding.horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1), 0);
                break;
            case 3:
                binding.horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x270), 0);
                break;
            case 4:
                binding.horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x370), 0);
                break;
            case 5:
                binding.horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x470), 0);
                break;
        }
    }

    public void fragmentsInit() {
        // Clears the list only when it holds more than one entry, so a second call does not end up
        // with twelve tabs.
        if (fragments.size() > 1) {
            fragments.clear();
        }
        for (int i = 0; i < 6; i++) {
            final int index = i;
            HomeSaleFragmentList homeOrderFragmentList = new HomeSaleFragmentList(new HomeSaleFragmentList.OnTotalSizeListener() {
                @Override
                public void onTotalSizeListener(int total) {
                    // Order matters: if tab 1 reports 0 with type 1, the flag is set, and a later
                    // tab 2 report of 3 then selects page 2; if tab 1 reports 5, page 1 is
                    // selected and the flag stays false.
                    if (index == 1) {
                        if (type == 1) {
                            if (total > 0) {
                                binding.mViewPager.setCurrentItem(1);
                            } else {
                                HomeSaleFragment.this.index  = true;
                            }
                        }
                        binding.mRadioButton2.setText("待处理(" + total + ")");
                        model.setSaleDF(total);
                    } else if (index == 2) {
                        if (type == 1 && HomeSaleFragment.this.index) {
                            if (total > 0) {
                                binding.mViewPager.setCurrentItem(2);
                            }
                        }
                        binding.mRadioButton3.setText("处理中(" + total + ")");
                        model.setSaleDC(total);
                    }
                }
            });
            // Tab i requests after-sale records whose status equals i, for i from 0 to 5.
            homeOrderFragmentList.setStatus(binding, i,model.getType());
            fragments.add(homeOrderFragmentList);
        }
    }

    /**
     * Called from the layout's radio buttons; moving the pager also fires onPageSelected, which
     * scrolls the tab strip.
     */
    public void onClickSelectState(int position) {
        model.setPosition(position);
        binding.mViewPager.setCurrentItem(position);
    }
    /**
     * Chooses from the stored counts, not from the argument: page 1 if pending is above zero,
     * otherwise page 2 if in-progress is above zero, otherwise the current page stays.
     */
    public void setSelection(int position) {
        if (model.getSaleDF() > 0) {
            model.setPosition(1);
            binding.mViewPager.setCurrentItem(1);
        } else if (model.getSaleDC() > 0) {
            model.setPosition(2);
            binding.mViewPager.setCurrentItem(2);
        }
    }

    //接受广播
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cmd = intent.getStringExtra("cmd");
            if ("intent".equals(cmd)) {
                type = intent.getIntExtra("type", 0);
            }
        }
    };
    public void setType(int type) {
        this.type = type;
    }
    public void setBarName(){
        binding.mRadioButton3.setText("啊啊");
    }
    /**
     * Resetting the flag means a recreated screen has to see tab 1 empty again before tab 2 can be
     * auto-selected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        index = false;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
