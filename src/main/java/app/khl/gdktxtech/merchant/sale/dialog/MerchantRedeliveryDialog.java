/*
 * Builds and at once shows a two-field dialog for a shipping company and a tracking number, going
 * by its error toasts. Confirm checks the fields in order, rejecting an empty trimmed value with
 * its own toast. On success it closes the dialog and hands both trimmed values to the GetText
 * callback, while cancel just closes it.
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

public class MerchantRedeliveryDialog {
	private Context content;
	private UIDialog dialog;
	private TextView mTitle,mMoney,cancel,sure;
	private EditText mEditText,mEditText2;
	private GetText GetText;

	/**
	 * Showing happens inside construction, so a new instance is already on screen.
	 */
	public MerchantRedeliveryDialog(Context content,GetText getText) {
		this.content = content;
		this.GetText = getText;
		init();
	}

	private void init() {
		View inflate = LayoutInflater.from(content).inflate(R.layout.dialog_merchant_redelivery, null);
		mTitle=inflate.findViewById(R.id.mTitle);
		mEditText=inflate.findViewById(R.id.mEditText);
		mEditText2=inflate.findViewById(R.id.mEditText2);
		cancel=inflate.findViewById(R.id.cancel);
		sure=inflate.findViewById(R.id.sure);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissDialog();
			}
		});
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String trim = mEditText.getText().toString().trim();
				String trim1 = mEditText2.getText().toString().trim();
				// The first field is checked first, so when both are empty only its toast appears.
				if(MyUtils.isNullOrEmpty(trim)){
					SingleToast.show("物流公司不能为空");
					return;
				}
				if(MyUtils.isNullOrEmpty(trim1)){
					SingleToast.show("快递编号不能为空");
					return;
				}
				// Closing comes before the callback; with a null GetText the entered values are
				// dropped.
				dismissDialog();
				if(GetText!=null) {
					GetText.getEditText(mEditText.getText().toString().trim(),mEditText2.getText().toString().trim());
				}
			}
		});

		dialog = new UIDialog(content, inflate);
		dialog.show();
	}

	//展示dialog
	public void showUIDialog(){
		// Reuses the same view, so earlier entries are still in the fields.
		dialog.show();
	}

	//关闭dialog
	public void dismissDialog(){
		dialog.dismiss();
	}

	public interface GetText {
		void getEditText(String mEdit,String mEdit2);
	}
}
