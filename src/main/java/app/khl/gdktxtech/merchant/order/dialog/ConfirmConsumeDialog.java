/*
 * Consumption-confirmation dialog inflated from dialog_confirm_consume. Sure trims both fields,
 * rejects only a blank coupon code, and hands the dialog itself with both values to the GetText
 * callback, so the feedback can arrive as an empty string. Cancel dismisses without calling back.
 */
package app.khl.gdktxtech.merchant.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.view.dialog.UIDialog;

/**
 * 确认消费：填写消费码（必填）和备注。构造时即显示；确定时不关闭，
 * 调用方在成功后调用 dismissDialog
 */
public class ConfirmConsumeDialog {

    private TextView mTitle;
    private EditText mEditText;
    private EditText mEditText2;
    private TextView cancel;
    private TextView sure;
    private UIDialog dialog;
    private Context context;
    private GetText GetText;
    /**
     * Lets the anonymous sure listener pass the outer dialog, not the listener, to the callback,
     * which then owns closing it.
     */
    private ConfirmConsumeDialog confirmConsumeDialog = this;

    public ConfirmConsumeDialog(Context context, GetText getText) {
        this.context = context;
        this.GetText = getText;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_consume, null);
        mTitle = (TextView) view.findViewById(R.id.mTitle);
        mEditText = (EditText) view.findViewById(R.id.mEditText);
        mEditText2 = (EditText) view.findViewById(R.id.mEditText2);
        cancel = (TextView) view.findViewById(R.id.cancel);
        sure = (TextView) view.findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String couponCode = mEditText.getText().toString().trim();
                String feedBack = mEditText2.getText().toString().trim();
                // A blank code toasts and returns with the dialog still open; the remark is never
                // checked.
                if (MyUtils.isNullOrEmpty(couponCode)) {
                    SingleToast.show("请输入消费码");
                    return;
                }
                // With a null callback a valid tap does nothing visible, since this listener never
                // dismisses the dialog itself.
                if (GetText != null) {
                    GetText.getEditText(confirmConsumeDialog, couponCode, feedBack);
                }
            }
        });
        dialog = new UIDialog(context, view);
        dialog.show();
    }

    public void showUIDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public interface GetText {
        void getEditText(ConfirmConsumeDialog dialog, String couponCode, String feedBack);
    }
}
