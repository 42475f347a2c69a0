/*
 * Callback giving a scale factor and the focal point it scales around.
 */
package cn.alnotia.tools.album.view;

public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
