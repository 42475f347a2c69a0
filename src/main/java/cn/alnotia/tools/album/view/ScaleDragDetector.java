/*
 * Feeds each touch event to a ScaleGestureDetector and then to its own drag tracking, and reports
 * pinch factors, drags and flings to the listener. onTouchActivePointer first settles which
 * pointer is followed and at which index. onTouchDragEvent then turns that pointer's moves into
 * onDrag deltas once they pass the touch slop, and on ACTION_UP asks the VelocityTracker for a
 * fling. The scale detector calls back into onScale and onScaleEnd, and its isInProgress state
 * keeps drags from being reported during a pinch. The last position, drag flag and tracker are
 * shared between these steps and hold for one gesture.
 */
package cn.alnotia.tools.album.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns touch events into drag, fling and pinch-scale callbacks for an
 * OnScaleDragGestureListener. Dragging follows one active pointer; when that pointer is lifted
 * the remaining one takes over without a jump.
 */
class ScaleDragDetector implements ScaleGestureDetector.OnScaleGestureListener {

    private static final int INVALID_POINTER_ID = -1;

    /**
     * Both come from the system configuration in pixels: the slop is how far a finger must travel
     * before moves count as a drag, and the velocity, in pixels per second, is compared with the
     * tracker's per-second output.
     */
    private final float mTouchSlop;
    private final float mMinimumVelocity;
    private final ScaleGestureDetector mScaleDetector;
    private final OnScaleDragGestureListener mListener;

    /**
     * Exists from ACTION_DOWN until UP or CANCEL recycles it and is null otherwise, which the move
     * and up steps check.
     */
    private VelocityTracker mVelocityTracker;
    private boolean mIsDragging;
    private float mLastTouchX;
    private float mLastTouchY;
    private int mActivePointerId = INVALID_POINTER_ID;
    /**
     * Recomputed on every event from mActivePointerId, because a pointer's index can change
     * between events while its id stays the same.
     */
    private int mActivePointerIndex = 0;

    ScaleDragDetector(Context context, OnScaleDragGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mScaleDetector = new ScaleGestureDetector(context, this);
        mListener = listener;
    }

    boolean isScaling() {
        return mScaleDetector.isInProgress();
    }

    boolean isDragging() {
        return mIsDragging;
    }

    boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees the event first so that isInProgress is current, and the active
        // index is updated before the drag step reads coordinates with it.
        mScaleDetector.onTouchEvent(ev);
        onTouchActivePointer(ev);
        onTouchDragEvent(ev);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor is not reported; returning false tells the detector the event
        // was not handled, so it keeps measuring from the earlier span.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        mListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Accepting the start is what lets the detector go on to call onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        mListener.onScaleEnd();
    }

    private void onTouchActivePointer(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = ev.getActionIndex();
                if (ev.getPointerId(pointerIndex) == mActivePointerId) {
                    // The active pointer went up: the other one becomes active, and the last
                    // position moves to it so the next drag step does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
            default:
                break;
        }
        // With no active pointer, pointer id 0 is looked up; if that id is not in the event, index
        // 0 is used.
        mActivePointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);
        if (mActivePointerIndex < 0) {
            mActivePointerIndex = 0;
        }
    }

    private float getActiveX(MotionEvent ev) {
        return ev.getX(mActivePointerIndex);
    }

    private float getActiveY(MotionEvent ev) {
        return ev.getY(mActivePointerIndex);
    }

    private void onTouchDragEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mVelocityTracker = VelocityTracker.obtain();
                mVelocityTracker.addMovement(ev);
                mLastTouchX = getActiveX(ev);
                mLastTouchY = getActiveY(ev);
                mIsDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = getActiveX(ev);
                float y = getActiveY(ev);
                float dx = x - mLastTouchX;
                float dy = y - mLastTouchY;
                if (!mIsDragging) {
                    // mLastTouch does not move until dragging starts, so the slop is measured from
                    // the DOWN point: with slop 8, a move of 6, 8 is 10 long, a drag begins, and
                    // the first onDrag gets the whole 6, 8.
                    mIsDragging = Math.sqrt(dx * dx + dy * dy) >= mTouchSlop;
                }
                if (mIsDragging) {
                    // During a pinch no drag is reported, but the last position still follows the
                    // finger, so dragging resumes without a jump after the pinch.
                    if (!mScaleDetector.isInProgress()) {
                        mListener.onDrag(dx, dy);
                    }
                    mLastTouchX = x;
                    mLastTouchY = y;
                    if (mVelocityTracker != null) {
                        mVelocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                recycleVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mIsDragging && mVelocityTracker != null) {
                    mLastTouchX = getActiveX(ev);
                    mLastTouchY = getActiveY(ev);
                    mVelocityTracker.addMovement(ev);
                    // 1000 makes the velocities pixels per second.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    // The faster axis must reach mMinimumVelocity for a fling; otherwise the
                    // gesture ends with no callback.
                    float vX = mVelocityTracker.getXVelocity();
                    float vY = mVelocityTracker.getYVelocity();
                    // The velocities are negated because the fling runs in scroll offsets, which
                    // move opposite to the finger.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity) {
                        mListener.onFling(mLastTouchX, mLastTouchY, -vX, -vY);
                    }
                }
                recycleVelocityTracker();
                break;
            }
            default:
                break;
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
