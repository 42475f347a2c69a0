/*
 * Builds measure specs from the view's layout params, or from full width and wrapped height when
 * it has none, and measures the view with them.
 */
package cn.alnotia.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 界面相关的工具类
 */
public class UIUtils {

    /**
     * 测量View的大小(布局之前也可得到getMeasuredWidth/getMeasuredHeight)
     */
    public static void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of size 0 is unspecified, so a fixed width is measured exactly and
        // MATCH_PARENT or WRAP_CONTENT leaves the width unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int heightSpec;
        // Any height that is not a positive fixed value is measured unspecified, which gives the
        // view's natural height.
        if (params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
    }
}
