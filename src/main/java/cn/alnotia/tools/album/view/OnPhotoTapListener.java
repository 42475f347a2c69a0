/*
 * Callback for a tap on a photo, giving the view and tap coordinates.
 */
package cn.alnotia.tools.album.view;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
