/*
 * Collects three shipping fields in a dialog shown on construction. Confirm requires all three
 * trimmed fields to be non-empty and the second to be exactly 11 characters, showing a toast
 * otherwise and staying open. When valid, it dismisses the dialog and passes the fields in order
 * as linkMan, tel and address to GetText.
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

public class MerchantInformationDialog {

	private GetText GetText;
	private EditText mEditText;
	private TextView cancel;
	private TextView sure;
	private Context content;
	private TextView mTitle;
	private UIDialog dialog;
	private EditText mEditText2;
	private EditText mEditText3;

	public MerchantInformationDialog(Context content, GetText getText) {
		this.content = content;
		this.GetText = getText;
		init();
	}

	private void init() {
		View inflate = LayoutInflater.from(content).inflate(R.layout.dialog_merchant_information, null);

		mTitle = (TextView) inflate.findViewById(R.id.mTitle);
		mEditText = (EditText) inflate.findViewById(R.id.mEditText);
		mEditText2 = (EditText) inflate.findViewById(R.id.mEditText2);
		mEditText3 = (EditText) inflate.findViewById(R.id.mEditText3);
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
				String s = mEditText.getText().toString().trim();
				String s2 = mEditText2.getText().toString().trim();
				String s3 = mEditText3.getText().toString().trim();
				// The emptiness check runs first, so a blank phone gets the incomplete-information
				// prompt rather than the invalid-phone one.
				if (MyUtils.isNullOrEmpty(s) || MyUtils.isNullOrEmpty(s2) || MyUtils.isNullOrEmpty(s3)) {
					SingleToast.show("请填写完整的收货信息");
				} else if (s2.length() != 11) {
					SingleToast.show("联系电话不合法");
				} else {
					dismissDialog();
					if (GetText != null) {
						// Re-reads and re-trims the fields, giving the same values as s, s2 and s3
						// validated above.
						GetText.getEditText(mEditText.getText().toString().trim(), mEditText2.getText().toString().trim(), mEditText3.getText()
								.toString().trim());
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

	public interface GetText {
		void getEditText(String linkMan, String tel, String address);
	}
}
