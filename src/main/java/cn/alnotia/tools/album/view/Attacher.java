package cn.alnotia.tools.album.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import cn.alnotia.view.imageview.photoview.SDK16;

/**
 * Zoom and pan for a PhotoDraweeView. It keeps the matrix the view draws with, feeds touches to
 * the scale/drag detector and a tap detector, keeps the image inside the view, and lets the
 * parent (a ViewPager) take a horizontal drag once the image is at its left or right edge.
 */
class Attacher implements OnScaleDragGestureListener {

    static final float MIN_SCALE = 1.0f;
    static final float MID_SCALE = 1.75f;
    static final float MAX_SCALE = 3.0f;

    private static final long ZOOM_DURATION = 200L;

    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    private final PhotoDraweeView mDraweeView;
    private final Matrix mMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mMatrixValues = new float[9];
    private final Interpolator mZoomInterpolator = new AccelerateDecelerateInterpolator();
    private final ScaleDragDetector mScaleDragDetector;
    private final GestureDetector mGestureDetector;

    private FlingRunnable mCurrentFlingRunnable;
    private int mScrollEdge = EDGE_BOTH;
    private int mImageInfoWidth = -1;
    private int mImageInfoHeight = -1;

    private OnPhotoTapListener mPhotoTapListener;
    private OnViewTapListener mViewTapListener;

    Attacher(PhotoDraweeView draweeView) {
        mDraweeView = draweeView;
        Context context = draweeView.getContext();
        mScaleDragDetector = new ScaleDragDetector(context, this);
        mGestureDetector = new GestureDetector(context, new TapListener());
    }

    void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    Matrix getDrawMatrix() {
        return mMatrix;
    }

    /**
     * Called when a new image is shown: its size is kept and the zoom starts over.
     */
    void update(int imageInfoWidth, int imageInfoHeight) {
        mImageInfoWidth = imageInfoWidth;
        mImageInfoHeight = imageInfoHeight;
        cancelFling();
        mMatrix.reset();
        checkMatrixBounds();
        mDraweeView.invalidate();
    }

    float getScale() {
        mMatrix.getValues(mMatrixValues);
        return mMatrixValues[Matrix.MSCALE_X];
    }

    /**
     * Sets the absolute scale around the focal point, at once.
     */
    void setScale(float scale, float focalX, float focalY) {
        cancelFling();
        mMatrix.setScale(scale, scale, focalX, focalY);
        checkAndDisplayMatrix();
    }

    boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Keep the gesture until a drag reaches an edge; onDrag hands it back then.
            ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            cancelFling();
        }
        mScaleDragDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (mScaleDragDetector.isScaling()) {
            return;
        }
        if (getDisplayRect() != null) {
            mMatrix.postTranslate(dx, dy);
            checkAndDisplayMatrix();
        }

        ViewParent parent = mDraweeView.getParent();
        if (parent == null) {
            return;
        }
        // At an edge, a drag further towards it belongs to the parent (the next or previous page).
        if (mScrollEdge == EDGE_BOTH || (mScrollEdge == EDGE_LEFT && dx >= 1f)
                || (mScrollEdge == EDGE_RIGHT && dx <= -1f)) {
            parent.requestDisallowInterceptTouchEvent(false);
        } else {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        mCurrentFlingRunnable = new FlingRunnable(mDraweeView.getContext());
        mCurrentFlingRunnable.fling(mDraweeView.getWidth(), mDraweeView.getHeight(), (int) velocityX, (int) velocityY);
        mDraweeView.post(mCurrentFlingRunnable);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        if (getDisplayRect() != null && (getScale() < MAX_SCALE || scaleFactor < 1f)) {
            mMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public void onScaleEnd() {
        // A pinch below the smallest scale springs back to it.
        if (getScale() < MIN_SCALE) {
            RectF rect = getDisplayRect();
            if (rect != null) {
                mDraweeView.post(new AnimatedZoomRunnable(getScale(), MIN_SCALE, rect.centerX(), rect.centerY()));
            }
        }
    }

    private void cancelFling() {
        if (mCurrentFlingRunnable != null) {
            mCurrentFlingRunnable.cancelFling();
            mCurrentFlingRunnable = null;
        }
    }

    private void checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            mDraweeView.invalidate();
        }
    }

    /**
     * The bounds of the image as drawn now, or null before an image is loaded.
     */
    private RectF getDisplayRect() {
        if (mImageInfoWidth == -1 && mImageInfoHeight == -1) {
            return null;
        }
        mDisplayRect.set(0, 0, mImageInfoWidth, mImageInfoHeight);
        mDraweeView.getHierarchy().getActualImageBounds(mDisplayRect);
        mMatrix.mapRect(mDisplayRect);
        return mDisplayRect;
    }

    /**
     * Moves the matrix so that a smaller image is centred and a larger one leaves no gap at an
     * edge, and records which horizontal edges are reached.
     */
    private boolean checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return false;
        }
        float height = rect.height();
        float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;

        int viewHeight = mDraweeView.getHeight();
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }

        int viewWidth = mDraweeView.getWidth();
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            mScrollEdge = EDGE_BOTH;
        } else if (rect.left >= 0) {
            deltaX = -rect.left;
            mScrollEdge = EDGE_LEFT;
        } else if (rect.right <= viewWidth) {
            deltaX = viewWidth - rect.right;
            mScrollEdge = EDGE_RIGHT;
        } else {
            mScrollEdge = EDGE_NONE;
        }

        mMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    private void postOnAnimation(Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            SDK16.postOnAnimation(mDraweeView, runnable);
        } else {
            mDraweeView.postDelayed(runnable, 16L);
        }
    }

    /**
     * Taps: a single tap goes to the photo listener when it hits the image, otherwise to the view
     * listener; a double tap steps the zoom; a long press is the view's long click.
     */
    private class TapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            RectF rect = getDisplayRect();
            float x = e.getX();
            float y = e.getY();
            if (mPhotoTapListener != null && rect != null && rect.contains(x, y)) {
                // The photo listener gets the tap as a fraction of the image's width and height.
                float xResult = (x - rect.left) / rect.width();
                float yResult = (y - rect.top) / rect.height();
                mPhotoTapListener.onPhotoTap(mDraweeView, xResult, yResult);
                return true;
            }
            if (mViewTapListener != null) {
                mViewTapListener.onViewTap(mDraweeView, x, y);
                return true;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (getDisplayRect() == null) {
                return false;
            }
            float scale = getScale();
            float target;
            if (scale < MID_SCALE) {
                target = MID_SCALE;
            } else if (scale < MAX_SCALE) {
                target = MAX_SCALE;
            } else {
                target = MIN_SCALE;
            }
            mDraweeView.post(new AnimatedZoomRunnable(scale, target, e.getX(), e.getY()));
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mDraweeView.performLongClick();
        }
    }

    /**
     * Zooms from one scale to another around a focal point in ZOOM_DURATION.
     */
    private class AnimatedZoomRunnable implements Runnable {
        private final float mFocalX;
        private final float mFocalY;
        private final long mStartTime;
        private final float mZoomStart;
        private final float mZoomEnd;

        AnimatedZoomRunnable(float currentZoom, float targetZoom, float focalX, float focalY) {
            mFocalX = focalX;
            mFocalY = focalY;
            mStartTime = System.currentTimeMillis();
            mZoomStart = currentZoom;
            mZoomEnd = targetZoom;
        }

        @Override
        public void run() {
            float t = Math.min(1f, (System.currentTimeMillis() - mStartTime) / (float) ZOOM_DURATION);
            t = mZoomInterpolator.getInterpolation(t);
            float scale = mZoomStart + t * (mZoomEnd - mZoomStart);
            float deltaScale = scale / getScale();
            mMatrix.postScale(deltaScale, deltaScale, mFocalX, mFocalY);
            checkAndDisplayMatrix();
            if (t < 1f) {
                postOnAnimation(this);
            }
        }
    }

    /**
     * Keeps an enlarged image moving after a fling, within its bounds.
     */
    private class FlingRunnable implements Runnable {
        private final OverScroller mScroller;
        private int mCurrentX;
        private int mCurrentY;

        FlingRunnable(Context context) {
            mScroller = new OverScroller(context);
        }

        void cancelFling() {
            mScroller.forceFinished(true);
        }

        void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return;
            }
            // Positions are scroll offsets into the image: 0 shows its left/top edge.
            int startX = Math.round(-rect.left);
            int minX;
            int maxX;
            if (viewWidth < rect.width()) {
                minX = 0;
                maxX = Math.round(rect.width() - viewWidth);
            } else {
                minX = maxX = startX;
            }
            int startY = Math.round(-rect.top);
            int minY;
            int maxY;
            if (viewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - viewHeight);
            } else {
                minY = maxY = startY;
            }
            mCurrentX = startX;
            mCurrentY = startY;
            if (startX != maxX || startY != maxY) {
                mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            if (mScroller.isFinished()) {
                return;
            }
            if (mScroller.computeScrollOffset()) {
                int newX = mScroller.getCurrX();
                int newY = mScroller.getCurrY();
                mMatrix.postTranslate(mCurrentX - newX, mCurrentY - newY);
                checkAndDisplayMatrix();
                mCurrentX = newX;
                mCurrentY = newY;
                postOnAnimation(this);
            }
        }
    }
}
