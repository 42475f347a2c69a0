/*
 * Reason-entry dialog inflated from dialog_cancel_order, with its title and hint picked by type.
 * The sure button trims the input and toasts a prompt when it is blank, so the callback only
 * receives a non-empty reason; the cancel button dismisses without calling back. init runs inside
 * the constructor and assigns dialog there, so showUIDialog and dismissDialog work on any
 * constructed instance.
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
 * 填写原因的弹窗：type 0 取消订单，type 1 拒绝买家的取消申请。构造时即显示，
 * 确定后关闭弹窗，再把原因交给调用方
 */
public class CancelOrderDialog {

    private TextView mTitle;
    private EditText mEditText;
    private TextView cancel;
    private TextView sure;
    private UIDialog dialog;
    private Context context;
    private GetText GetText;
    private int type;

    public CancelOrderDialog(int type, Context context, GetText getText) {
        this.type = type;
        this.context = context;
        this.GetText = getText;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order, null);
        mTitle = (TextView) view.findViewById(R.id.mTitle);
        mEditText = (EditText) view.findViewById(R.id.mEditText);
        cancel = (TextView) view.findViewById(R.id.cancel);
        sure = (TextView) view.findViewById(R.id.sure);
        // Only type 1 gets the refusal wording; 0 and every other value fall through to the
        // cancel-order wording and prompt.
        if (type == 1) {
            mTitle.setText("拒绝取消");
            mEditText.setHint("请输入拒绝原因");
        } else {
            mTitle.setText("取消订单");
            mEditText.setHint("请输入取消原因");
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEditText.getText().toString().trim();
                // Because of the trim, whitespace-only input counts as empty: the toast is shown
                // and the dialog stays open.
                if (MyUtils.isNullOrEmpty(content)) {
                    SingleToast.show(type == 1 ? "请输入拒绝原因" : "请输入取消原因");
                } else {
                    dismissDialog();
                    // With a null callback, confirming still closes the dialog but the entered
                    // reason is discarded.
                    if (GetText != null) {
                        GetText.getEditText(content);
                    }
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
        void getEditText(String content);
    }
}
