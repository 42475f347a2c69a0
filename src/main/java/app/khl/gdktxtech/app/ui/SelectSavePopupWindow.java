/*
 * Bottom popup that offers a save button and a cancel button, inflated from common_save_option and
 * filling the screen width over a half-transparent dark background. Cancel dismisses the popup,
 * and so does a touch released above the design_option area. The save button runs only the
 * listener the caller passes in, so that listener must dismiss the popup itself if it should
 * close.
 */
package app.khl.gdktxtech.app.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import app.khl.gdktxtech.com.khcome.R;

public class SelectSavePopupWindow extends PopupWindow {

    private Button btSave, btCancel;
    private View mMenuView;

    public SelectSavePopupWindow(Activity context, View.OnClickListener itemsOnclick) {
        super(context);
        mMenuView = LayoutInflater.from(context).inflate(R.layout.common_save_option, null);
        //设置SelectSavePopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectSavePopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SelectSavePopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置SelectSavePopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置SelectSavePopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置SelectSavePopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        btSave = (Button) mMenuView.findViewById(R.id.design_save);
        btCancel = (Button) mMenuView.findViewById(R.id.design_cancel);
        //取消按钮
        btCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        btSave.setOnClickListener(itemsOnclick);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Compares the release point with the top edge of design_option inside the inflated
            // root, so only a tap in the area above the option panel closes the popup; for example
            // a release at y 40 with the panel top at 300 dismisses it, while one at y 350 does
            // not.
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.design_option).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every event, so the root view consumes all touches it receives.
                return true;
            }
        });

    }

}
