/*
 * Shows a paged banner that advances by itself every three seconds and draws a row of indicator
 * dots over its bottom edge. A ViewPager fills the frame, and a bottom container holds one dot per
 * real page plus a sliding dot whose left margin follows scroll progress. With three or more
 * adapter pages, the first and last act as bridge pages. The view starts on item 1 and, when
 * scrolling settles on a bridge, jumps without animation to the matching real page, so paging
 * loops. A java.util.Timer posts message 0 to a Handler so page changes run on the handler's
 * thread; touching stops the timer and releasing restarts it. Dots and auto-scroll appear only
 * after setAdapter has run.
 */
package cn.alnotia.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.alnotia.R;
import cn.alnotia.utils.DisplayUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParser;

/**
 * The setBackground calls below sit behind a Build.VERSION.SDK_INT check, so the API-level lint
 * warning is suppressed for the class.
 */
@SuppressLint("NewApi")
public class MBannerViewPager extends FrameLayout {

    protected LayoutInflater inflater;
    private ViewPager mViewPager;
    //默认底部
    private FrameLayout mBottomContainer;
    /**
     * The same object is installed on mBottomContainer in init, so changes made through
     * getPointViewParams reach the container on its next layout pass.
     */
    private FrameLayout.LayoutParams mPointViewParams;
    //空心圆的宽、高（margin为空心圆的2倍）；实心圆位于空心圆之上（从0位置开始滑动，为计数第一个），且在水平和垂直方向上居中
    //空心圆的数目、滑动实现机制，实心圆位移百分比为(position + positionOffset)*2.0f），屏幕起始位为0
    private View mSlideView;

    private OnPageChangeListener onChangeListener;
    private Context context;
    /**
     * Number of real pages, which is also the number of hollow dots: the adapter count, minus 2
     * when the adapter has three or more pages (5 pages give 3 dots).
     */
    private int count = 0;
    private int marginBottom = 0;
    /**
     * Pixel diameter of every dot and half the dot pitch. It stays 0 unless the hollow diameter
     * attribute is set, which gives the dots zero size.
     */
    private int hollowD = 0;
    private int solidD = 0;
    private int mDrwableHollowCircleId = 0;
    private int mDrwableSolidCircleId = 0;
    private Timer timer;
    /**
     * Adapter index the auto-advance steps from. It starts at 1 to match the first real page of a
     * bridged adapter, and onPageSelected overwrites it on every selection.
     */
    private int location = 1;
    private PagerAdapter adapter;
    /**
     * Set by the first setInvalidateLayoutParams call so later calls do nothing.
     */
    private boolean isInvalidate = false;
    private MDataSetObserver mDataSetObserver;
    private PageChangeListener mPageChangeListener;

    public MBannerViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public MBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MBannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 初始化布局
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        mBottomContainer = new FrameLayout(context);
        inflater = LayoutInflater.from(context);
        if (attrs != null) {
            try {
                //获取自定义属性和默认值
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MBannerViewPager);
                //自定义ViewPager布局时，布局的根视图须为ViewPager
                int mViewPagerId = typedArray.getResourceId(R.styleable.MBannerViewPager_viewpager, 0);
                // A custom layout is inflated and cast to ViewPager. A root of another type throws
                // ClassCastException, which the catch below swallows; the remaining attributes are
                // then left unread and mViewPager stays null.
                if (mViewPagerId > 0) {
                    XmlPullParser mViewPagerParser = typedArray.getResources().getLayout(mViewPagerId);
                    mViewPager = (ViewPager) inflater.inflate(mViewPagerParser, null);
                } else {
                    //默认自动填满父视图
                    mViewPager = new MViewPager(context);
                }
                int mDrawableHollowCircleId = typedArray.getResourceId(R.styleable.MBannerViewPager_banner_view_hollow_circle, 0);
                if (mDrawableHollowCircleId > 0) {
                    this.mDrwableHollowCircleId = mDrawableHollowCircleId;
                }
                int mDrwableSolidCircleId = typedArray.getResourceId(R.styleable.MBannerViewPager_banner_view_solid_circle, 0);
                if (mDrwableSolidCircleId > 0) {
                    this.mDrwableSolidCircleId = mDrwableSolidCircleId;
                }
                // A diameter may be a reference to a dimension resource, resolved through
                // Resources, or an inline dimension read directly; either way it is 0 when absent.
                int solidDId = typedArray.getResourceId(R.styleable.MBannerViewPager_banner_view_solid_diameter, 0);
                if (solidDId > 0) {
                    solidD = typedArray.getResources().getDimensionPixelSize(solidDId);
                } else {
                    solidD = typedArray.getDimensionPixelSize(R.styleable.MBannerViewPager_banner_view_solid_diameter, 0);
                }
                int hollowDId = typedArray.getResourceId(R.styleable.MBannerViewPager_banner_view_hollow_diameter, 0);
                if (hollowDId > 0) {
                    hollowD = typedArray.getResources().getDimensionPixelSize(hollowDId);
                } else {
                    hollowD = typedArray.getDimensionPixelSize(R.styleable.MBannerViewPager_banner_view_hollow_diameter, 0);
                }
                typedArray.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fallback when there are no attributes or reading them failed, so mViewPager is never
        // null after init.
        if (mViewPager == null) {
            mViewPager = new ViewPager(context);
        }
        // The touch listener pauses auto-advance while the user drags.
        mViewPager.setOnTouchListener(new OnViewPagerTouchListener());
        //默认值为10dp
        this.marginBottom = DisplayUtils.dipToPx(context, 10);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(params1);
        mPointViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPointViewParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mPointViewParams.setMargins(0, 0, 0, marginBottom);
        mBottomContainer.setLayoutParams(mPointViewParams);
        // The ViewPager is added first so the indicator container is drawn on top of the pages.
        addView(mViewPager);
        addView(mBottomContainer);
    }

    /**
     * 设置空心容器距离底部的高度
     */
    public void setMarginBottom(int marginBottom) {
        // Edits the container's current params in place, which are mPointViewParams unless
        // setPointViewParams replaced them, then requests a layout so the new margin applies.
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBottomContainer.getLayoutParams();
        params2.setMargins(0, 0, 0, marginBottom);
        mBottomContainer.requestLayout();
    }

    /**
     * 获取空心容器参数
     */
    public FrameLayout.LayoutParams getPointViewParams() {
        return mPointViewParams;
    }

    /**
     * 设置空心容器的参数
     */
    public void setPointViewParams(FrameLayout.LayoutParams params) {
        // Stores the params and applies them to the bottom container.
        this.mPointViewParams = params;
        mBottomContainer.setLayoutParams(params);
    }

    /**
     * 设置ViewPager的宽高（仅第一次调用生效）
     */
    public void setInvalidateLayoutParams(int width, int height) {
        // Only the first call resizes the pager; later calls are ignored even with other sizes.
        if (!isInvalidate) {
            Log.i("TAG", "设置ViewPager的宽高");
            isInvalidate = true;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewPager.getLayoutParams();
            params.width = width;
            params.height = height;
            mViewPager.setLayoutParams(params);
        }
    }

    /**
     * 设置适配器
     */
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is ignored and the current one stays in place.
        if (adapter != null) {
            mViewPager.setAdapter(adapter);
            // Detaches the observer from the previous adapter so its data changes no longer
            // rebuild the dots.
            if (mDataSetObserver != null && this.adapter != null) {
                this.adapter.unregisterDataSetObserver(mDataSetObserver);
            }
            mDataSetObserver = new MDataSetObserver();
            this.adapter = adapter;
            this.adapter.registerDataSetObserver(mDataSetObserver);
            updateUI();
        }
    }

    /**
     * 数据发生变化更新界面
     */
    private void updateUI() {
        //首尾拼接 需要衍生两个视图 CAUTION
        int size = adapter.getCount();
        // An empty adapter leaves the current dots, count and timer as they were.
        if (size <= 0) {
            return;
        }
        // Keeps every page alive, so the bridge pages already exist when the view jumps between
        // them.
        mViewPager.setOffscreenPageLimit(size);
        count = size;
        //3页及以上时首尾为衔接页，实际页数为总数减2
        if (size >= 3) {
            count = size - 2;
            // Starts on the first real page, index 1, without animation, skipping the leading
            // bridge.
            mViewPager.setCurrentItem(1, false);
        }
        //多余1页才可具备滚动显示效果
        if (count > 1) {
            // The scroll listener is added only once and is reused across adapter changes.
            if (mPageChangeListener == null) {
                mPageChangeListener = new PageChangeListener();
                mViewPager.addOnPageChangeListener(mPageChangeListener);
            }
            // Dots are rebuilt from scratch; the sliding dot is added last so it draws above the
            // hollow ones.
            mBottomContainer.removeAllViews();
            for (int i = 0; i < count; i++) {
                View view = getHollowCircle(i);
                mBottomContainer.addView(view);
            }
            mSlideView = getSolidCircle();
            mBottomContainer.addView(mSlideView);
            // Replaces any running timer so only one schedule exists, with a 3000 ms first delay
            // and period.
            if (timer != null) {
                timer.purge();
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new SwitchTimerTask(), 3000, 3000);
        } else {
            mBottomContainer.removeAllViews();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-advance on reattach only when there is something to scroll and no timer is
        // running.
        if (count > 1 && timer == null) {
            timer = new Timer();
            timer.schedule(new SwitchTimerTask(), 3000, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops an already queued tick so a message posted just before detaching cannot change the
        // page afterwards.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    /**
     * 获取空心圆（指针）
     */
    private View getHollowCircle(int position) {
        View view = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(hollowD, hollowD);
        // Dot i sits at left margin 2 * hollowD * i. With hollowD = 10 px the margins are 0, 20
        // and 40, leaving a gap equal to one diameter.
        params.setMargins(2 * hollowD * position, 0, 0, 0);
        view.setLayoutParams(params);
        // setBackground exists only from API 16, so older devices use setBackgroundDrawable. A
        // built-in drawable stands in when no attribute was given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (mDrwableHollowCircleId > 0) {
                view.setBackgroundDrawable(context.getResources().getDrawable(mDrwableHollowCircleId));
            } else {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_solid_circle_black));
            }
        } else {
            if (mDrwableHollowCircleId > 0) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), mDrwableHollowCircleId, null);
                view.setBackground(drawable);
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_circle_black, null);
                view.setBackground(drawable);
            }
        }
        return view;
    }

    /**
     * 获取实心圆（指针）
     */
    private View getSolidCircle() {
        FrameLayout mSolidView = new FrameLayout(context);
        // The wrapper has a hollow dot's size and starts at left margin 0, covering dot 0. The
        // inner view is centred inside it and, being WRAP_CONTENT with no content, takes its size
        // from the drawable.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(hollowD, hollowD);
        params1.gravity = Gravity.CENTER_VERTICAL;
        params1.setMargins(0, 0, 0, 0);
        mSolidView.setLayoutParams(params1);
        View view = new View(context);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        view.setLayoutParams(params2);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (mDrwableSolidCircleId > 0) {
                view.setBackgroundDrawable(context.getResources().getDrawable(mDrwableSolidCircleId));
            } else {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_solid_circle_white));
            }
        } else {
            if (mDrwableSolidCircleId > 0) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), mDrwableSolidCircleId, null);
                view.setBackground(drawable);
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_circle_white, null);
                view.setBackground(drawable);
            }
        }
        mSolidView.addView(view);
        return mSolidView;
    }

    /**
     * 滚动实现
     */
    private void scroll(int position, float positionOffset) {
        // Maps a fractional dot index to a pixel offset. With hollowD = 10, position 1 and offset
        // 0.5 give 1.5 * 2 * 10 = 30 px, halfway between dots 1 and 2; the cast truncates
        // fractions.
        int leftMargin = (int) ((position + positionOffset) * 2.0f * hollowD);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSlideView.getLayoutParams();
        params.setMargins(leftMargin, 0, 0, 0);
        mSlideView.setLayoutParams(params);
    }

    /**
     * 滚动状态监听回调指定接口
     */
    public void setOnPageChangeListener(OnPageChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * 内部类：定时器
     */
    private class SwitchTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer's own thread and only posts message 0; the page change happens in
            // the handler.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 页面滚动监听类[滚动偏移处理]
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                int position = mViewPager.getCurrentItem();
                // Bridge jumps apply only when the adapter has bridge pages, that is three or more
                // items.
                if (count > 1 && adapter.getCount() >= 3) {
                    // With 5 pages (count 3), settling on the leading bridge 0 jumps to page 3 and
                    // parks the sliding dot on dot 2.
                    if (position == 0) {
                        position = count;
                        scroll(count - 1, 0.0f);
                        mViewPager.setCurrentItem(position, false);
                    } else if (position == count - 1 + 2) {
                        position = 1;
                        scroll(0, 0.0f);
                        mViewPager.setCurrentItem(position, false);
                    }
                }
            }
            // External listeners get every state change, including those caused by bridge jumps.
            if (onChangeListener != null) {
                onChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (count > 1) {
                // Below three pages there are no bridges, so adapter positions are already dot
                // positions.
                if (adapter.getCount() < 3) {
                    // Without bridge pages, adapter positions are already dot positions.
                } else if (position < 1) {
                    position = 0;
                    positionOffset = 0;
                } else if (position > count - 1) {
                    position = count - 1;
                    positionOffset = 0;
                } else {
                    // Subtracts the leading bridge: adapter page 2 of 5 becomes dot 1.
                    position--;
                }
                scroll(position, positionOffset);
            }
            if (onChangeListener != null) {
                // When count > 1 the external listener receives the adjusted dot position;
                // otherwise it receives the raw adapter position.
                onChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Swipes, timer ticks and bridge jumps all pass through here, so the next tick
            // continues from the page actually shown.
            location = position;
            if (onChangeListener != null) {
                onChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * 触摸监听类
     */
    private class OnViewPagerTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            switch (ev.getAction()) {
                // Stopping the timer on touch keeps auto-advance from moving the page under the
                // finger.
                case MotionEvent.ACTION_DOWN:
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                    break;
                // Up, cancel and outside all restart the timer, so the next advance comes 3
                // seconds after release.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    if (timer == null) {
                        timer = new Timer();
                        timer.schedule(new SwitchTimerTask(), 3000, 3000);
                    }
                    break;
                // A move also stops the timer, in case one restarted while the finger was still
                // down.
                case MotionEvent.ACTION_MOVE:
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the ViewPager, so swiping keeps working.
            return false;
        }
    }

    /**
     * 处理消息队列，更新ViewPage
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler was made with the no-argument constructor, so it runs on the looper of
            // the thread that created the view, not on the timer thread.
            switch (msg.what) {
                case 0:
                    if (count > 1) {
                        // With 5 pages, ticks move 1 → 2 → 3 → 4; settling on bridge 4 jumps to 1,
                        // and onPageSelected resets location. An index past the last adapter item
                        // wraps to 0, for example 2 pages at 1 → 0, with animation.
                        location++;
                        if (location >= adapter.getCount()) {
                            location = 0;
                        }
                        mViewPager.setCurrentItem(location);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Mirrors ViewPager's listener. onPageScrolled receives dot positions when there are dots,
     * while onPageSelected receives raw adapter indices, bridge pages included.
     */
    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    /**
     * 观察模式[更新]
     */
    private class MDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            Log.i("TCJ", "观察着模式[更新]");
            // notifyDataSetChanged on the adapter rebuilds dots, count and timer through updateUI.
            updateUI();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

}
