/*
 * Builds a vertical layout of header, wrapped refreshable view and footer in init, then drives it
 * from touch. onInterceptTouchEvent decides when a vertical move at an edge becomes a pull,
 * onTouchEvent feeds each move to pullEvent, and pullEvent scrolls through setHeaderScroll while
 * moving mState between PULL_TO_REFRESH and RELEASE_TO_REFRESH. A release calls setState, which
 * routes REFRESHING to onRefreshing and RESET to onReset; both move the container with
 * smoothScrollTo, and each new call cancels the running mScrollAnimator. mCurrentMode picks which
 * edge, indicator and listener method apply, and isRefreshing blocks new pulls until
 * completeRefresh resets the state.
 */
package cn.alnotia.view.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import cn.alnotia.R;
import cn.alnotia.utils.UIUtils;

/**
 * Pull-to-refresh container: a header above and a footer below the refreshable view, both
 * hidden by negative padding. Pulling the view past its top (or bottom) scrolls the container
 * to uncover the header (or footer); releasing once it is fully shown refreshes and calls
 * mOnRefreshListener, and completeRefresh() scrolls it away again.
 * <p>
 * Layouts come from attributes: ptr_refreshable_view (the view to pull), ptr_header_view and
 * ptr_footer_view (roots must be PullBaseView), ptr_mode and ptr_show_view_while_refreshing.
 */
@SuppressLint("NewApi")
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * The content moves half as far as the finger.
     */
    private static final float FRICTION = 2.0f;

    /**
     * Length of every animated scroll, which follows a decelerating curve.
     */
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;

    protected Context context;
    protected T mRefreshableView;
    protected OnRefreshListener mOnRefreshListener;
    /**
     * The edge of the current or last pull: equals mMode except for BOTH, where it starts as
     * PULL_FROM_START and each pull sets it to the edge being pulled.
     */
    protected Mode mCurrentMode;
    /**
     * From ptr_show_view_while_refreshing; when false, a refresh scrolls the indicator away
     * instead of holding it in view.
     */
    protected boolean mShowViewWhileRefreshing = true;
    protected PullBaseView mHeaderView;
    protected PullBaseView mFooterView;
    /**
     * While false, setHeaderScroll leaves the header and footer visibility alone.
     */
    protected boolean mLayoutVisibilityChangesEnabled = true;

    /**
     * Set only in init from ptr_mode; it decides which indicators are added and which edges may be
     * pulled.
     */
    private Mode mMode = Mode.getDefault();
    private State mState = State.RESET;
    private int mTouchSlop;
    /**
     * Measured heights of the header and footer; 0 when the mode leaves that indicator out, which
     * also makes its padding 0.
     */
    private int mHeaderSize;
    private int mFooterSize;
    /**
     * Finger position at the last accepted event; mInitialMotionY keeps the DOWN position, from
     * which pullEvent measures the whole pull.
     */
    private float mLastMotionX, mLastMotionY;
    private float mInitialMotionY;
    /**
     * Set when a pull starts in onInterceptTouchEvent; cleared on UP, CANCEL and reset.
     */
    private boolean mIsBeingDragged = false;
    /**
     * The running scroll animation, if any; smoothScrollTo cancels it before starting another.
     */
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        int refreshableId = R.layout.view_pull_refresh_list;
        int headerId = R.layout.view_pull_header;
        int footerId = R.layout.view_pull_footer;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PullToRefreshBase);
            // An unknown ptr_mode value falls back to PULL_FROM_START through mapIntToValue.
            mMode = Mode.mapIntToValue(array.getInteger(R.styleable.PullToRefreshBase_ptr_mode,
                    Mode.getDefault().getIntValue()));
            refreshableId = array.getResourceId(R.styleable.PullToRefreshBase_ptr_refreshable_view, refreshableId);
            headerId = array.getResourceId(R.styleable.PullToRefreshBase_ptr_header_view, headerId);
            footerId = array.getResourceId(R.styleable.PullToRefreshBase_ptr_footer_view, footerId);
            mShowViewWhileRefreshing = array.getBoolean(R.styleable.PullToRefreshBase_ptr_show_view_while_refreshing, true);
            array.recycle();
        }
        // BOTH is not an edge, so the first pull is taken to be downward until a pull says
        // otherwise.
        mCurrentMode = mMode == Mode.BOTH ? Mode.PULL_FROM_START : mMode;

        // A parser can be read only once, so the subclass and this class each get their own.
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = getResources();
        XmlResourceParser refreshableParser = resources.getLayout(refreshableId);
        XmlResourceParser headerParser = resources.getLayout(headerId);
        XmlResourceParser footerParser = resources.getLayout(footerId);
        try {
            mRefreshableView = getRefreshableView(inflater, refreshableParser, headerParser, footerParser);
        } finally {
            refreshableParser.close();
            headerParser.close();
            footerParser.close();
        }

        // The header and footer parsers given to the subclass are closed, so new ones are opened
        // for this class's own copies.
        headerParser = resources.getLayout(headerId);
        try {
            mHeaderView = (PullBaseView) inflater.inflate(headerParser, this, false);
        } finally {
            headerParser.close();
        }
        mHeaderView.initUI(mHeaderView);
        footerParser = resources.getLayout(footerId);
        try {
            mFooterView = (PullBaseView) inflater.inflate(footerParser, this, false);
        } finally {
            footerParser.close();
        }
        mFooterView.initUI(mFooterView);

        FrameLayout refreshableWrapper = new FrameLayout(context);
        refreshableWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The wrapper takes exactly the visible height; header and footer lie beyond it.
        addView(refreshableWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));

        if (mMode.showHeaderView()) {
            // Index 0 places the header above the wrapper. The view is not laid out yet, so
            // measureView gives its natural height now.
            addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            UIUtils.measureView(mHeaderView);
            mHeaderSize = mHeaderView.getMeasuredHeight();
        }
        if (mMode.showFooterView()) {
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            UIUtils.measureView(mFooterView);
            mFooterSize = mFooterView.getMeasuredHeight();
        }
        // Negative padding pushes the header above the top edge and the footer below the bottom,
        // e.g. a 120 px header gives top padding -120, and scrolling to -120 uncovers it fully.
        setPadding(0, -mHeaderSize, 0, -mFooterSize);

        // Both are reset even when the mode leaves one of them out, since both were inflated.
        mHeaderView.reset();
        mFooterView.reset();
    }

    /**
     * Builds the view that is pulled, from its layout; the header and footer layouts are passed
     * so the subclass may make its own copies of them.
     */
    protected abstract T getRefreshableView(LayoutInflater inflater, XmlPullParser mRefreshableViewParser,
                                            XmlPullParser mHeaderViewParser, XmlPullParser mFooterViewParser);

    /**
     * Whether the refreshable view is at its top, so a pull down may start.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * Whether the refreshable view is at its bottom, so a pull up may start.
     */
    protected abstract boolean isReadyForPullEnd();

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public Mode getMode() {
        return mMode;
    }

    public boolean isPullToRefreshEnabled() {
        return mMode.permitsPullToRefresh();
    }

    public boolean isRefreshing() {
        // MANUAL_REFRESHING counts too, so either kind of refresh blocks touches and overscroll
        // and can be ended by completeRefresh.
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    public int getHeaderSize() {
        return mHeaderSize;
    }

    public int getFooterSize() {
        return mFooterSize;
    }

    /**
     * Ends a refresh: the header and footer are reset and scrolled out of sight.
     */
    public void completeRefresh() {
        // Outside a refresh the call does nothing, so a pull in progress is not disturbed.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    State getState() {
        return mState;
    }

    /**
     * @param params for REFRESHING and MANUAL_REFRESHING: whether to scroll the indicator into view
     */
    final void setState(State state, final boolean... params) {
        // The state is stored before the handlers run, so onReset and onRefreshing see it. Other
        // states, such as PULL_TO_REFRESH, RELEASE_TO_REFRESH and OVERSCROLLING, are only stored.
        mState = state;
        switch (state) {
            case RESET:
                onReset();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                // Without the flag, doScroll is false, so the listener is called at once and
                // nothing scrolls.
                onRefreshing(params.length > 0 && params[0]);
                break;
            default:
                break;
        }
    }

    /**
     * The header (or footer) shows progress. With doScroll it is scrolled fully into view
     * first, when mShowViewWhileRefreshing, and the listener is called after that scroll.
     */
    protected void onRefreshing(final boolean doScroll) {
        if (mMode.showHeaderView()) {
            mHeaderView.refreshing();
        }
        if (mMode.showFooterView()) {
            mFooterView.refreshing();
        }
        if (!doScroll) {
            callRefreshListener();
        } else if (mShowViewWhileRefreshing) {
            Runnable endAction = new Runnable() {
                @Override
                public void run() {
                    callRefreshListener();
                }
            };
            // The footer sits below, so it needs a positive scroll of its height; the header needs
            // a negative one.
            switch (mCurrentMode) {
                case MANUAL_REFRESH_ONLY:
                case PULL_FROM_END:
                    // The listener runs when this animation ends, or at once if the container is
                    // already there; if a later scroll cancels the animation, the listener is not
                    // called.
                    smoothScrollTo(getFooterSize(), endAction);
                    break;
                case PULL_FROM_START:
                default:
                    smoothScrollTo(-getHeaderSize(), endAction);
                    break;
            }
        } else {
            // With the indicator not kept in view, the container scrolls home and the listener is
            // called at once, not after the scroll.
            smoothScrollTo(0);
            callRefreshListener();
        }
    }

    private void onReset() {
        mIsBeingDragged = false;
        mLayoutVisibilityChangesEnabled = true;
        mHeaderView.reset();
        mFooterView.reset();
        // The scroll home hides both indicators once it reaches 0, through setHeaderScroll.
        smoothScrollTo(0);
    }

    private void callRefreshListener() {
        if (mOnRefreshListener == null) {
            return;
        }
        // Only PULL_FROM_START means a pull down; PULL_FROM_END and MANUAL_REFRESH_ONLY both lead
        // to onPullUpToRefresh.
        if (mCurrentMode == Mode.PULL_FROM_START) {
            mOnRefreshListener.onPullDownToRefresh();
        } else {
            mOnRefreshListener.onPullUpToRefresh();
        }
    }

    /**
     * Scrolls the container: negative values uncover the header, positive ones the footer. The
     * value is kept within the maximum pull distance.
     */
    protected final void setHeaderScroll(int value) {
        // The limit is half the container height, e.g. 800 px high gives -400 to 400. Before
        // layout the height is 0, so every value becomes 0.
        int maximumPullScroll = Math.round(getHeight() / FRICTION);
        value = Math.min(maximumPullScroll, Math.max(-maximumPullScroll, value));
        if (mLayoutVisibilityChangesEnabled) {
            // A header or footer is shown only while its side is uncovered; at 0 both become
            // INVISIBLE, keeping their layout space.
            if (value < 0) {
                mHeaderView.setVisibility(View.VISIBLE);
            } else if (value > 0) {
                mFooterView.setVisibility(View.VISIBLE);
            } else {
                mHeaderView.setVisibility(View.INVISIBLE);
                mFooterView.setVisibility(View.INVISIBLE);
            }
        }
        scrollTo(0, value);
    }

    protected final void smoothScrollTo(int scrollValue) {
        smoothScrollTo(scrollValue, null);
    }

    private void smoothScrollTo(int scrollValue, final Runnable endAction) {
        // Cancelling the old animator runs its cancel listener, so its end action is skipped.
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        int oldScrollValue = getScrollY();
        // No move is needed, so the end action runs at once, within this call.
        if (oldScrollValue == scrollValue) {
            if (endAction != null) {
                endAction.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(oldScrollValue, scrollValue);
        animator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setHeaderScroll, so animated values are clamped and
                // toggle visibility just like drag values.
                setHeaderScroll((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only this animator's own reference is cleared, never that of a newer one.
                if (mScrollAnimator == animator) {
                    mScrollAnimator = null;
                }
                if (!canceled && endAction != null) {
                    endAction.run();
                }
            }
        });
        mScrollAnimator = animator;
        animator.start();
    }

    private boolean isReadyForPull() {
        // DISABLED and MANUAL_REFRESH_ONLY fall to the default, so they never allow a pull.
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                // For BOTH either edge is enough; the direction of the move then decides which one
                // is pulled.
                return isReadyForPullEnd() || isReadyForPullStart();
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When pulling is off, no event is taken from the children.
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        // The end of a gesture is not intercepted; the child receives it and the drag flag is
        // cleared.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a pull has begun, later moves are intercepted, so the gesture goes to onTouchEvent
        // instead of the child.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // While refreshing the content stays where it is.
                if (isRefreshing()) {
                    return true;
                }
                if (isReadyForPull()) {
                    float y = event.getY();
                    float x = event.getX();
                    float diff = y - mLastMotionY;
                    float absDiff = Math.abs(diff);
                    // Only a mainly vertical move past the touch slop starts a pull.
                    if (absDiff > mTouchSlop && absDiff > Math.abs(x - mLastMotionX)) {
                        // Example: slop 16, finger from y 100 to 120 with x moving 5: 20 beats
                        // both, the diff is positive, so a pull down starts at the top.
                        // mInitialMotionY stays 100, so the slop distance counts toward the pull.
                        if (mMode.showHeaderView() && diff >= 1f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mLastMotionX = x;
                            mIsBeingDragged = true;
                            if (mMode == Mode.BOTH) {
                                mCurrentMode = Mode.PULL_FROM_START;
                            }
                        } else if (mMode.showFooterView() && diff <= -1f && isReadyForPullEnd()) {
                            mLastMotionY = y;
                            mLastMotionX = x;
                            mIsBeingDragged = true;
                            if (mMode == Mode.BOTH) {
                                mCurrentMode = Mode.PULL_FROM_END;
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    // The DOWN is recorded as the start point and the drag flag cleared, so it is
                    // returned as not intercepted and the child still gets it.
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            }
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        // During a refresh every event is consumed and nothing moves.
        if (isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    // The last position is updated first because pullEvent measures from
                    // mInitialMotionY to it.
                    pullEvent();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    // Returning true keeps this view receiving the rest of the gesture when it
                    // takes the DOWN itself.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Without a listener nobody would end the refresh, so it springs back instead.
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener != null) {
                        setState(State.REFRESHING, true);
                    } else {
                        // Released before the indicator was fully uncovered, or with no listener:
                        // the container springs back.
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Follows the finger: scrolls the container and tells the indicator how far it is pulled,
     * switching to RELEASE_TO_REFRESH once it is fully uncovered.
     */
    private void pullEvent() {
        int newScrollValue;
        int itemDimension;
        PullBaseView indicator;
        switch (mCurrentMode) {
            case PULL_FROM_END:
                // Pulling up gives a positive value, e.g. DOWN at 500 and finger at 400: 100 / 2
                // rounds to 50, scrolling the footer 50 px into view. Math.max keeps a move the
                // other way at 0.
                newScrollValue = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
                itemDimension = getFooterSize();
                indicator = mFooterView;
                break;
            case PULL_FROM_START:
            default:
                // Pulling down gives a negative value, e.g. DOWN at 100 and finger at 200: -100 /
                // 2 is -50. Math.min keeps a move back past the start at 0, so the footer is not
                // uncovered.
                newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
                itemDimension = getHeaderSize();
                indicator = mHeaderView;
                break;
        }
        setHeaderScroll(newScrollValue);
        // At 0, or with a zero-height indicator, nothing else changes, which also avoids dividing
        // by zero.
        if (newScrollValue != 0 && itemDimension > 0) {
            float scale = Math.abs(newScrollValue) / (float) itemDimension;
            // Example with a 120 px header: at -50 the state is PULL_TO_REFRESH with scale 0.42;
            // at -130 it moves on to RELEASE_TO_REFRESH with scale 1.08; back at -100 it returns
            // to PULL_TO_REFRESH.
            if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH);
            } else if (mState == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH);
            }
            // The indicator is told on every nonzero move, not only on a state change, so it can
            // follow the scale.
            indicator.onStateChange(mState, mCurrentMode, scale);
        }
    }

    /**
     * 刷新的监听
     */
    public interface OnRefreshListener {

        /**
         * 下拉刷新(拉出头部后松开)
         */
        void onPullDownToRefresh();

        /**
         * 上拉加载(拉出底部后松开)
         */
        void onPullUpToRefresh();

        /**
         * 滚动停止时列表是否在顶部、底部
         */
        void onScrollChange(boolean firstVisible, boolean lastVisible);
    }
}
