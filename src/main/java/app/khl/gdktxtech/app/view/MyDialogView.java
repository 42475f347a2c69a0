/*
 * Builds and immediately shows a two-button confirmation dialog with a title and message, wrapping
 * the inflated common_dialog_view in a UIDialog. Each button first calls the matching method of
 * the listener and then dismisses the dialog, so the listener runs while the dialog is still on
 * screen.
 */
package app.khl.gdktxtech.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.view.dialog.UIDialog;

public class MyDialogView {
    private TextView mTvCancel;
    private TextView mTvSure;
    private LinearLayout mTvButton;
    private UIDialog dialog;
    private TextView mTitle;
    private TextView mTvContent;
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void Cancel();

        void Sure();

    }

    public MyDialogView(Context context, String title, String content, OnDialogClickListener onDialogClickListener) {
        // Both button handlers call this listener without a null check, so it must not be null.
        this.onDialogClickListener = onDialogClickListener;

        View inflate = LayoutInflater.from(context).inflate(R.layout.common_dialog_view, null);
        mTitle = (TextView) inflate.findViewById(R.id.mTitle);
        // This id comes from the cn.alnotia library's R, so common_dialog_view must declare
        // mTvContent under that id.
        mTvContent = (TextView) inflate.findViewById(cn.alnotia.R.id.mTvContent);
        mTvCancel = (TextView) inflate.findViewById(R.id.mTvCancel);
        mTvSure = (TextView) inflate.findViewById(R.id.mTvSure);
        mTvButton = (LinearLayout) inflate.findViewById(R.id.mTvButton);

        mTitle.setText(title);
        mTvContent.setText(content);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogView.this.onDialogClickListener.Cancel();
                dialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogView.this.onDialogClickListener.Sure();
                dialog.dismiss();
            }
        });

        // The dialog field is assigned after the click handlers are attached; they read it only
        // when clicked, which can happen only after show below.
        dialog = new UIDialog(context, inflate);
        dialog.show();

    }


}
