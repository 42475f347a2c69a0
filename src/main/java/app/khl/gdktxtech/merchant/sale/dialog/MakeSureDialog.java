/*
 * A confirm/cancel dialog that displays a refund amount and appears as soon as it is constructed.
 * Cancel only dismisses it. Confirm dismisses it and then calls the argument-free GetText callback
 * if one was given.
 */
package app.khl.gdktxtech.merchant.sale.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.view.dialog.UIDialog;

public class MakeSureDialog {

	private GetText GetText;
	private TextView cancel;
	private TextView sure;
	private Context content;
	private TextView mTitle;
	private UIDialog dialog;
	private TextView refundAmountTv;
	private String refundAmount;

	public MakeSureDialog(String refundAmount, Context content, GetText getText) {
		this.GetText = getText;
		this.content = content;
		this.refundAmount = refundAmount;
		init();
	}

	private void init() {
		View inflate = LayoutInflater.from(content).inflate(R.layout.dialog_make_sure, null);

		mTitle = (TextView) inflate.findViewById(R.id.mTitle);
		cancel = (TextView) inflate.findViewById(R.id.cancel);
		sure = (TextView) inflate.findViewById(R.id.sure);
		refundAmountTv = (TextView) inflate.findViewById(R.id.refundAmount);
		// Concatenating with an empty string turns a null amount into the text "null" instead of
		// throwing.
		refundAmountTv.setText("" + refundAmount);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog();

			}
		});
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes first; the callback runs afterwards and only when one was supplied.
				dismissDialog();
				if (GetText != null) {
					GetText.getEditText();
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

	public interface GetText {
		void getEditText();
	}
}
