/*
 * Callback for a tap on a view, giving the tap's x and y.
 */
package cn.alnotia.tools.album.view;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
