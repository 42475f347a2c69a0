/*
 * Dialog with no title bar and a transparent window background, whose content, when set as a View,
 * spans the screen width. The one-View constructor also applies the translucent_mdailog style, and
 * setGravity moves the window.
 */
package cn.alnotia.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.alnotia.R;

/**
 * 自定义对话框:无标题、透明背景、宽度铺满屏幕,内容由传入的View决定
 */
public class UIDialog extends Dialog {

    public UIDialog(Context context, View view) {
        this(context, R.style.translucent_mdailog, view);
    }

    /**
     * With no view given, content set later through setContentView(View) still gets the full
     * width.
     */
    public UIDialog(Context context, int theme) {
        super(context, theme);
        initWindow();
    }

    public UIDialog(Context context, int theme, View view) {
        super(context, theme);
        // initWindow comes first because a window feature must be requested before content is set.
        initWindow();
        setContentView(view);
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // A floating window is reset to wrap its content when the content is set, so the full
        // width is applied afterwards.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置对话框在屏幕中的位置,如 Gravity.BOTTOM
     */
    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }
}
