/*
 * A FrameLayout that stacks a pager filling the whole area with a row of page dots centred near
 * its bottom edge. setAdapter builds one hollow dot per page plus one solid dot laid over them. A
 * page-change listener slides the solid dot by changing its left margin as the pages scroll, then
 * forwards each callback to an optional outside listener. Dot sizes and the bottom margin come
 * from dp values set in init, and the drawables come from optional XML attributes with built-in
 * fallbacks. setCurrentItem moves the pager and places the solid dot directly.
 */
package cn.alnotia.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.alnotia.R;
import cn.alnotia.utils.DisplayUtils;

/**
 * @description : 带引导索引View的ViewPager
 */

@SuppressLint("NewApi")
public class IndexViewPager extends FrameLayout{

    private Context context;
    private MViewPager mViewPager;
    /**
     * Its width is wrap_content, so the row's width comes from the dots' left margins and sizes.
     */
    private FrameLayout mBottomContainer;//底部游标的容器
    private View mSlideView;//移动的圆点
    private int count = 0;//指示器数量
    private int marginBottom = 0;//margin距离底部距离
    /**
     * Diameters in pixels; each hollow dot's slot is 2 * hollowD wide, which also sets the
     * spacing.
     */
    private int hollowD = 0;//空心圆大小
    private int solidD = 0;//实心圆大小

    /**
     * A value of 0 means the XML gave no drawable, and the built-in circle is used instead.
     */
    private int mDrwableHollowCircleId = 0;//背景资源:空心圆
    private int mDrwableSolidCircleId = 0;//背景资源:实心圆

    public IndexViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndexViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;

        mViewPager = new MViewPager(context);
        mBottomContainer = new FrameLayout(context);

        float density = context.getResources().getDisplayMetrics().density;//获取屏幕密度
        this.marginBottom = DisplayUtils.dipToPx(context, 15);
        this.hollowD = DisplayUtils.dipToPx(context, 6);
        this.solidD = DisplayUtils.dipToPx(context, 6);

        //自定义属性
        if(attributeSet != null){
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IndexViewPager);

            int resourceId = typedArray.getResourceId(R.styleable.IndexViewPager_hollow_circle, 0);//空心的小圆点
            // getResourceId returns the default 0 when the attribute is absent, so only a real id
            // replaces the fallback.
            if(resourceId > 0){
                mDrwableHollowCircleId = resourceId;
            }

            resourceId = typedArray.getResourceId(R.styleable.IndexViewPager_solid_circle, 0);//实心的小圆点
            if(resourceId > 0){
                mDrwableSolidCircleId = resourceId;
            }

            typedArray.recycle();
        }

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(params);
        params  = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        params.setMargins(0, 0, 0, marginBottom);
        mBottomContainer.setLayoutParams(params);

        // The pager is added first and the dot row second, so the dots are drawn above the pages.
        addView(mViewPager);
        addView(mBottomContainer);
    }

    /**
     * 适配器
     */
    public void setAdapter(PagerAdapter adapter){
        // A null adapter is ignored, which leaves the previous pages and dots in place.
        if(adapter != null){

            // Old dots are cleared so that a second adapter does not add its dots to the earlier
            // ones.
            mBottomContainer.removeAllViews();//清空
            mViewPager.setAdapter(adapter);//装载

            count = adapter.getCount();//数量
            // With no pages, no dots and no page listener are created.
            if(count > 0){

                //底下的空心圆
                View hollowCircle;
                for (int i = 0; i < count; i++) {
                    hollowCircle = getHollowCircle(i);
                    mBottomContainer.addView(hollowCircle);
                }

                //圆游标
                mSlideView = getSolidCircle();
                mBottomContainer.addView(mSlideView);

                mViewPager.setOnPageChangeListener(new PageChangeListener());
            }
        }
    }

    /**
     * 底部空心小圆点
     */
    private View getHollowCircle(int position){
        View circleView = new View(context);
        LayoutParams params = new LayoutParams(hollowD, hollowD);
        // With hollowD at 12 px, the dots start at 0, 24 and 48 px, leaving a 12 px gap between
        // them.
        params.setMargins(position * 2 * hollowD, 0 , 0, 0);//距离左边距离 第一个为0;第二个为1*2*hollowD;
        circleView.setLayoutParams(params);

        // Below API 16, setBackground is not available, so the older getDrawable and
        // setBackgroundDrawable calls are used. Both branches fall back to
        // shape_solid_circle_black.
        if(Build.VERSION.SDK_INT < 16){
            if(mDrwableHollowCircleId > 0){
                circleView.setBackgroundDrawable(context.getResources().getDrawable(mDrwableHollowCircleId));//api 16以下用法
            }else{
                circleView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_solid_circle_black));//api 16以下用法
            }
        }else{
            if(mDrwableHollowCircleId > 0){
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), mDrwableHollowCircleId, null);
                circleView.setBackground(drawable);//api 16开始可用
            }else{
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_circle_black, null);
                circleView.setBackground(drawable);//api 16开始可用
            }
        }

        return circleView;
    }

    /**
     * 得到移动的实心小圆点
     */
    private View getSolidCircle() {
        //默认是一个白色小圆
        FrameLayout mSolidView = new FrameLayout(context);
        // The wrapper is the size of a hollow dot so it fills one slot, and the inner view is
        // centred in it. A solid dot of a different size therefore stays centred over the hollow
        // one.
        LayoutParams params = new LayoutParams(hollowD, hollowD);
        params.gravity = Gravity.CENTER_VERTICAL;//根据父布局对齐方式
        params.setMargins(0, 0, 0, 0);
        mSolidView.setLayoutParams(params);

        View view = new View(context);
        LayoutParams params2 = new LayoutParams(solidD, solidD);
        params2.gravity = Gravity.CENTER;//根据父布局对齐方式
        view.setLayoutParams(params2);

        if(Build.VERSION.SDK_INT < 16){
            if(mDrwableSolidCircleId > 0){
                view.setBackgroundDrawable(context.getResources().getDrawable(mDrwableSolidCircleId));//api 16以下用法
            }else{
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_solid_circle_white));//api 16以下用法
            }
        }else{
            if(mDrwableSolidCircleId > 0){
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), mDrwableSolidCircleId, null);
                view.setBackground(drawable);//api 16开始可用
            }else{
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_circle_white, null);
                view.setBackground(drawable);//api 16开始可用
            }
        }

        mSolidView.addView(view);

        return mSolidView;
    }

    /**
     * Optional; it is checked for null before each callback is forwarded.
     */
    private OnPageChangeListener onChangeListener;

    /**
     * ViewPager变化回调
     */
    public interface OnPageChangeListener{
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * 移动游标并转发ViewPager的变化回调
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrollStateChanged(int state) {
            //状态发生改变时
            if(onChangeListener != null){
                onChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //页面滑动时候(偏移)
            final int currentItem = (int) ((position + positionOffset) * 2 * hollowD);//游标距离左边距离
            // The dot's own params are changed and then set again, so that its new margin is laid
            // out.
            LayoutParams params = (LayoutParams) mSlideView.getLayoutParams();
            params.setMargins(currentItem, 0, 0, 0);//当前位置,距离左边位置标距离
            mSlideView.setLayoutParams(params);

            if(onChangeListener != null){
                onChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            //页面选中时候
            if(onChangeListener != null){
                onChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * ViewPager变化回调
     */
    public void setOnPageChangeListener(OnPageChangeListener onChangeListener){
        this.onChangeListener = onChangeListener;
    }

    public void setCurrentItem(int item){
        mViewPager.setCurrentItem(item);//当前位置

        // Half the size difference centres a smaller solid dot in its slot. With equal sizes the
        // term is 0, so item 2 with hollowD at 12 px gives 48 px.
        int currentItem = (int)(item *  2 * hollowD + (hollowD - solidD) / 2);//得到当前item的margin
        // No solid dot exists until an adapter with pages has been set; the pager has still been
        // moved above.
        if(mSlideView == null){
            return;
        }
        LayoutParams params = (LayoutParams) mSlideView.getLayoutParams();
        params.setMargins(currentItem, 0, 0, 0);//当前位置,距离左边位置标距离
        mSlideView.setLayoutParams(params);
    }
}
