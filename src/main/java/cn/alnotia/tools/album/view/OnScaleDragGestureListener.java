/*
 * Callbacks for drag, fling and scale gestures, with a separate signal when scaling ends.
 */
package cn.alnotia.tools.album.view;

public interface OnScaleDragGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();

}
