/*
 * Confirmation dialog configured by chained calls over UIDialog. builder must come first because
 * it inflates dialog_delete_alert and creates the views and dialog that setMsg, both button
 * setters and show use; each setter returns this so the calls can be chained.
 */
package app.khl.gdktxtech.merchant.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.view.dialog.UIDialog;

/**
 * 提示弹窗：new DeleteAlertDialog(context).builder().setMsg(..).setPositiveButton(..).setNegativeButton(..).show()。
 * 点按钮先关闭弹窗，再执行该按钮的监听
 */
public class DeleteAlertDialog {

    private Context context;
    private UIDialog dialog;
    private TextView mTvMsg;
    private TextView mBtnPositive;
    private TextView mBtnNegative;

    public DeleteAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling builder again creates fresh views and a new dialog, dropping any text or listeners
     * set before.
     */
    public DeleteAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_alert, null);
        mTvMsg = (TextView) view.findViewById(R.id.mTvMsg);
        mBtnPositive = (TextView) view.findViewById(R.id.mBtnPositive);
        mBtnNegative = (TextView) view.findViewById(R.id.mBtnNegative);
        dialog = new UIDialog(context, view);
        return this;
    }

    public DeleteAlertDialog setMsg(String msg) {
        mTvMsg.setText(msg);
        return this;
    }

    public DeleteAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener receives the tapped button view as v.
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * A button whose setter is never called gets no listener from this class, so tapping it leaves
     * the dialog open.
     */
    public DeleteAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
