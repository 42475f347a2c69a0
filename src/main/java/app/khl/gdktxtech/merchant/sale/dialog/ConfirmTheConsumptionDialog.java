/*
 * Shows a one-field input dialog as soon as it is constructed. Cancel only dismisses it. Confirm
 * rejects blank input with a prompt and keeps the dialog open; otherwise it dismisses the dialog
 * and hands the trimmed text to the GetText callback. showUIDialog reopens the same dialog after a
 * dismiss.
 */
package app.khl.gdktxtech.merchant.sale.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.view.dialog.UIDialog;

public class ConfirmTheConsumptionDialog {

	private GetText GetText;
	private EditText mEditText;
	private TextView cancel;
	private TextView sure;
	private Context content;
	private TextView mTitle;
	private UIDialog dialog;

	public ConfirmTheConsumptionDialog(Context content, GetText getText) {
		this.content = content;
		this.GetText = getText;
		// init runs here, so construction alone shows the dialog.
		init();
	}

	private void init() {
		View inflate = LayoutInflater.from(content).inflate(R.layout.dialog_confirm_consumption, null);

		mTitle = (TextView) inflate.findViewById(R.id.mTitle);
		mEditText = (EditText) inflate.findViewById(R.id.mEditText);
		cancel = (TextView) inflate.findViewById(R.id.cancel);
		sure = (TextView) inflate.findViewById(R.id.sure);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog();
			}
		});
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimmed before the check, so input of only spaces counts as empty and triggers
				// the prompt.
				String s = mEditText.getText().toString().trim();
				if (MyUtils.isNullOrEmpty(s)) {
					SingleToast.show("请输入处理意见");
				} else {
					// The dialog closes before the callback runs, and the callback is skipped when
					// none was supplied.
					dismissDialog();
					if (GetText != null) {
						GetText.getEditText(s);
					}
				}

			}
		});
		dialog = new UIDialog(content, inflate);
		dialog.show();
	}

	public void showUIDialog() {
		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	/**
	 * Receives the trimmed, non-empty text entered when confirm is pressed.
	 */
	public interface GetText {
		void getEditText(String s);
	}
}
