/*
 * Hosts two pagers: nine product order lists and seven service order lists. model.getType()
 * chooses which pager the tab handlers drive. Each list reports its total count through a
 * listener, and the counts from pages 1 and 2 rewrite the tab labels and the model. A broadcast
 * can store a type; while it is 1, the page-1 counts decide whether product page 1 or service page
 * 1 gets selected, and the index flag hands that decision from the product listener to the service
 * listener. The receiver is registered in initUI and unregistered in onDestroy.
 */
package app.khl.gdktxtech.merchant.order.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.HorizontalScrollView;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.utils.SharedCache;
import app.khl.gdktxtech.com.khcome.Manifest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderFragmentBinding;
import app.khl.gdktxtech.com.receive.adapter.MyPagerAdapter;
import app.khl.gdktxtech.merchant.order.model.HomeOrderModel;

import java.util.ArrayList;

public class HomeOrderFragment extends BaseFragment {

    private HomeOrderFragmentBinding binding;

    private MyPagerAdapter myPagerAdapter1;
    private MyPagerAdapter myPagerAdapter2;
    /**
     * The action the receiver filters on.
     */
    public static final String RECEIVER_FLAG_ACTION = "APP.KHL.GDKTXTECH.MERCHANT.FLAG_ACTION";
    /**
     * Set by the receiver or by setType. While it is 1, every page-1 count report repeats the
     * automatic jump to page 1.
     */
    private int type = 0;
    @Override
    protected int getContentViewId() {
        return R.layout.home_order_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private HomeOrderModel model=new HomeOrderModel();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Products are active first, so tab clicks go to mViewPager until the type changes.
        model.setType(1);
    }

    private ArrayList<Fragment> fragments1=new ArrayList<>();
    private ArrayList<Fragment> fragments2=new ArrayList<>();
    /**
     * Becomes true when product page 1 reports zero while type is 1, which hands the jump to the
     * service side.
     */
    private boolean index = false;
    @Override
    protected void initUI() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_FLAG_ACTION);
        // Only senders holding this permission reach the receiver.
        context.registerReceiver(receiver, intentFilter, Manifest.permission.BROADCAST, null);
        // The pager setup below uses binding, so binding must be set before initProductVariable
        // and initServiceVariable run.
        binding= DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        // These labels start from the model's counts, and the list listeners rewrite them as
        // counts arrive.
        binding.mRadioButton2.setText("待发货("+model.getOrderDF()+")");
        binding.mRadioButton3.setText("待成团("+model.getOrderDC()+")");
        binding.mRadioButtons2.setText("待消费("+model.getServiceDX()+")");
        binding.mRadioButtons3.setText("待成团("+model.getServiceCT()+")");
        initProductVariable();
        initServiceVariable();

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,Intent intent) {
            // Other cmd values are ignored. A stored type acts only on the next page-1 count
            // report, not at once.
            String cmd = intent.getStringExtra("cmd");
            if("intent".equals(cmd)) {
                type = intent.getIntExtra("type", 0);
            }
        }
    };

    public void setType(int type) {
        this.type = type;
    }

    private void initProductVariable(){
        fragmentsProductInit();
        myPagerAdapter1=new MyPagerAdapter(getChildFragmentManager(), fragments1);
        binding.mViewPager.setAdapter(myPagerAdapter1);
        // Pages within five of the current one stay alive, so their lists are not recreated on
        // each swipe.
        binding.mViewPager.setOffscreenPageLimit(5);
        binding.mViewPager.setCurrentItem(0);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the model's position in step with swipes as well as with tab clicks.
                model.setPosition1(position);
                smoothScrollTo(position,binding.horizontalScrollView);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myPagerAdapter1.notifyDataSetChanged();
    }

    private void initServiceVariable(){
        fragmentsServiceInit();
        myPagerAdapter2=new MyPagerAdapter(getChildFragmentManager(), fragments2);
        binding.mViewPager2.setAdapter(myPagerAdapter2);
        binding.mViewPager2.setCurrentItem(0);
        binding.mViewPager2.setOffscreenPageLimit(5);
        binding.mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                model.setPosition2(position);
                smoothScrollTo(position,binding.horizontalScrollView2);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myPagerAdapter2.notifyDataSetChanged();
    }

    /**
     * Scrolls the tab strip by x offsets read from dimension resources. Positions 0 to 2 use x1, 3
     * uses x270, 4 uses x480, 5 uses x680, and 6 and 7 use x1080. Position 8, the last product
     * page, matches no case, so the strip stays where it is.
     */
    private void smoothScrollTo(int position, HorizontalScrollView horizontalScrollView) {
        switch (position){
            case 0:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1),0);
                break;
            case 1:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1),0);
                break;
            case 2:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1),0);
                break;
            case 3:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x270),0);
                break;
            case 4:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x480),0);
                break;
            case 5:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x680),0);
                break;
            case 6:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1080),0);
                break;
            case 7:
                horizontalScrollView.smoothScrollTo((int) getResources().getDimension(cn.alnotia.R.dimen.x1080),0);
                break;
        }
    }

    /**
     * Appends nine lists to fragments1 for positions 0 to 8, passing 1 as the second argument (the
     * service loop passes 2). finalI copies i because the anonymous listener can only capture an
     * effectively final local.
     */
    public void fragmentsProductInit(){
        for(int i=0;i<9;i++){
           final int finalI=i;
            HomeOrderFragmentList homeOrderFragmentList=new HomeOrderFragmentList(i, 1, new HomeOrderFragmentList.onTotalSizeListener() {
                @Override
                public void onTotalSizeListener(int totalSize) {
                    switch (finalI){
                        case 1:
                            // With type 1, a nonzero count selects product page 1. A zero count
                            // sets index, and setSelection then checks the stored service count.
                            // Example: product 0 and service 3 already stored, so the service
                            // pager moves to page 1; if the service count is still 0, the service
                            // listener makes the jump once its count arrives.
                            if (type == 1) {
                                if (totalSize > 0) {
                                    model.setType(1);
                                    binding.mViewPager.setCurrentItem(1);
                                } else {
                                    index = true;
                                    setSelection(type);
                                }
                            }
                            // Only pages 1 and 2 change labels and the model; counts from the
                            // other product pages fall to default.
                            binding.mRadioButton2.setText("待发货(" + totalSize + ")");
                            model.setOrderDF(totalSize);
                            break;
                        case 2:
                            binding.mRadioButton3.setText("待成团(" + totalSize + ")");
                            model.setOrderDC(totalSize);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onQueryStart() {

                }

                @Override
                public void onQueryStop() {

                }
            });
            fragments1.add(homeOrderFragmentList);
        }
    }
    public void fragmentsServiceInit(){
        // Seven service lists at positions 0 to 6. As with products, only pages 1 and 2 feed the
        // labels and the model.
        for(int i=0;i<7;i++){
            final int finalI=i ;
            HomeOrderFragmentList homeOrderFragmentList=new HomeOrderFragmentList(i, 2, new HomeOrderFragmentList.onTotalSizeListener() {
                @Override
                public void onTotalSizeListener(int totalSize) {
                    switch (finalI){
                        case 1:
                            // If the service count arrives before the product page-1 count has
                            // set index, the product side makes the jump from the stored count.
                            if (type == 1 && index) {
                                if (totalSize > 0) {
                                    model.setType(2);
                                    binding.mViewPager2.setCurrentItem(1);
                                }
                            }
                            binding.mRadioButtons2.setText("待消费(" + totalSize + ")");
                            model.setServiceDX(totalSize);
                            break;
                        case 2:
                            binding.mRadioButtons3.setText("待成团(" + totalSize + ")");
                            model.setServiceCT(totalSize);
                            break;
                    }
                }

                @Override
                public void onQueryStart() {

                }

                @Override
                public void onQueryStop() {

                }
            });
            fragments2.add(homeOrderFragmentList);
        }

    }

    /**
     * Decides by index. When index is true, a stored service page-1 count above zero selects
     * service page 1. Otherwise, a stored product page-1 count above zero selects product page 1.
     * With a zero count, nothing moves.
     */
    public void setSelection(int type){
        if(index){
            if(model.getServiceDX()>0){
                model.setType(2);
                binding.mViewPager2.setCurrentItem(1);
            }
        }else{
            if(model.getOrderDF()>0){
                model.setType(1);
                binding.mViewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Sends a tab click to whichever pager the model's type marks as active and records the
     * position for that set.
     */
    public void onClickSelectState(int index){
        if(model.getType()==1){
            model.setPosition1(index);
            binding.mViewPager.setCurrentItem(index);
        } else {
            model.setPosition2(index);
            binding.mViewPager2.setCurrentItem(index);
        }
    }

    /**
     * Writes to the model only when the type actually changes.
     */
    public void onClickSetType(int type){
        if(type!=model.getType()){
            model.setType(type);
        }
    }

    /**
     * Replaces any count on the mRadioButton2 label with a fixed 1.
     */
    public void setBarName(){
        binding.mRadioButton2.setText("待发货(1)");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the jump flag. The unregister call pairs with the registerReceiver call in
        // initUI.
        index = false;
        if (receiver!=null){
            context.unregisterReceiver(receiver);
        }
    }

    public void setBarText(){
        // Stores the comma-separated string under "barNum" in SharedCache, then reads the same key
        // back.
        SharedCache.add(context,"barNum","1,5,7,9,7,5,4");
        SharedCache.getString(context,"barNum");
    }
}
