/*
 * A FrameLayout that, once dragging is switched on with setIntercept, follows each touch gesture
 * in dispatchTouchEvent and reports it to an OnMoveListener as moves, a release, or a click. The
 * isIntercept flag is shared with onInterceptTouchEvent, which takes the gesture away from child
 * views while it is set. The flag is cleared at the end of every gesture, so the caller must set
 * it again before each drag. Every event is still handed on to the normal FrameLayout dispatch.
 */
package cn.alnotia.view.viewgroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MoveFrameLayout extends FrameLayout {

    /**
     * Scaled touch slop in pixels; a move counts only once it passes this in either axis.
     */
    protected int mTouchSlop;
    /**
     * The last down point or last accepted move point, in this view's coordinates; both the slop
     * test and the click test measure from here.
     */
    protected float mLastMotionX = 0;
    protected float mLastMotionY = 0;
    private boolean isIntercept = false;
    private OnMoveListener onMoveListener;
    /**
     * Stays true until one move passes the slop within the current gesture.
     */
    private boolean isOnClick = true;
    /**
     * The down time in milliseconds, used to time a possible click.
     */
    private long timestamp = 0;

    public MoveFrameLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MoveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("NewApi")
    public MoveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //在FrameLayout的dispatchTouchEvent()方法中改坐标
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = ev.getX();
                mLastMotionY = ev.getY();
                // Each new gesture starts as a possible click.
                isOnClick = true;
                timestamp = System.currentTimeMillis();//记下时间
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                // Nothing is reported unless dragging was on and a listener is set, but the flags
                // below are reset in every case.
                if(isIntercept && onMoveListener != null){
                    if(isOnClick){
                        //移动距离小且时间短则视为点击
                        float valueX = Math.abs(ev.getX() - mLastMotionX);//得到X轴运动距离
                        float valueY = Math.abs(ev.getY() - mLastMotionY);//得到y轴运动距离
                        Log.i("MoveFrameLayout","valueX->"+valueX+", valueY->"+valueY);
                        long curTimestamp = System.currentTimeMillis();
                        Log.i("MoveFrameLayout","time->"+(curTimestamp-timestamp));
                        // A click needs less than 5 px of drift in each axis and under 200 ms,
                        // measured from the down point because no move was accepted. For example,
                        // a 3 px drift over 150 ms fires onClick, while 3 px over 250 ms fires
                        // nothing.
                        if(valueX < 5 && valueY < 5 && (curTimestamp - timestamp) < 200){
                            onMoveListener.onClick();//点击事件发生
                        }
                    }else{
                        int width = getMeasuredWidth();//父视图宽度
                        int height = getMeasuredHeight();//父视图高度
                        onMoveListener.release((int) ev.getX(),(int) ev.getY(), width, height);//释放悬浮
                    }
                }
                isOnClick = true;
                // Dragging ends with the gesture, so the next touch goes to the children unless
                // setIntercept(true) is called again.
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(isIntercept){
                    final float x = ev.getX();//得到当前点X的位置,这里得到的x是相对View的坐标，即触摸点在View中的位置
                    final float y = ev.getY();//得到当前点Y的位置,这里得到的y是相对View的坐标，即触摸点在View中的位置
                    final float xDiff = Math.abs(x - mLastMotionX);//得到X轴运动距离
                    final float yDiff = Math.abs( y - mLastMotionY);//得到y轴运动距离
                    // With a slop of 8 px, a move of 6 px in x and 3 px in y is ignored and the
                    // old point is kept. Small moves therefore add up until one axis passes 8 px.
                    if (xDiff > mTouchSlop || yDiff > mTouchSlop ) {
                        //至少滑动了一个touchslop距离才认为是移动
                        isOnClick = false;
                        mLastMotionX = x;//更新坐标位置
                        mLastMotionY = y;//更新坐标位置
                        if(onMoveListener != null){
                            int width = getMeasuredWidth();//父视图宽度
                            int height = getMeasuredHeight();//父视图高度
                            onMoveListener.move((int) x,(int) y, width, height);
                        }
                    }
                }
                break;
        }
        // Every action, handled or not, still reaches the normal dispatch, and its result is
        // returned.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * While dragging is on, the gesture is taken from the children, so their own touch handling
     * does not run; otherwise FrameLayout decides.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截子View的onTouch事件，自己消耗
        //如果不拦截，子View消耗，点击事件
        return isIntercept || super.onInterceptTouchEvent(ev);
    }

    public void setIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;//是否悬浮视图移动
    }

    /**
     * Each coordinate pair is the touch point relative to this view, passed with this view's
     * measured width and height.
     */
    public interface OnMoveListener{
        void move(int parentX, int parentY, int parentWidth, int parentHeight);//触摸点坐标和父视图长宽
        void release(int parentX, int parentY, int parentWidth, int parentHeight);//触摸点坐标和父视图长宽
        void onClick();
    }
}
