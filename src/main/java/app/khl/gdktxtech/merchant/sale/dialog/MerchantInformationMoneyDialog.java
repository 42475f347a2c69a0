/*
 * Builds and at once shows a dialog that displays a refund amount and collects three text entries.
 * Cancel just closes it. Confirm requires all three trimmed entries to be non-empty and the second
 * to have exactly 11 characters, then closes the dialog and passes the trimmed entries to the
 * GetText callback.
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

public class MerchantInformationMoneyDialog {
	private Context content;
	private UIDialog dialog;
	private TextView mTitle,mMoney,cancel,sure;
	private EditText mEditText,mEditText2,mEditText3;
	private GetText GetText;
	private String refundAmount;

	/**
	 * Construction alone inflates the layout and shows the dialog, so callers need not call
	 * showUIDialog first.
	 */
	public MerchantInformationMoneyDialog(String refundAmount, Context content,GetText getText) {
		this.content = content;
		this.GetText = getText;
		this.refundAmount = refundAmount;
		init();
	}

	private void init() {
		View inflate = LayoutInflater.from(content).inflate(R.layout.dialog_merchant_information_money, null);
		mTitle=inflate.findViewById(R.id.mTitle);
		mEditText=inflate.findViewById(R.id.mEditText);
		mEditText2=inflate.findViewById(R.id.mEditText2);
		mEditText3=inflate.findViewById(R.id.mEditText3);
		mMoney=inflate.findViewById(R.id.mMoney);
		cancel=inflate.findViewById(R.id.cancel);
		sure=inflate.findViewById(R.id.sure);



		if(mMoney!=null || !"".equals(mMoney)){
			mMoney.setText(""+refundAmount);
		}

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
				String trim2 = mEditText3.getText().toString().trim();
				// The check runs on trimmed text, so a field holding only spaces counts as empty;
				// one toast covers any missing field.
				if(MyUtils.isNullOrEmpty(trim)||MyUtils.isNullOrEmpty(trim1)||MyUtils.isNullOrEmpty(trim2)) {
					SingleToast.show("请填写完整的收货信息");
					return;
				}
				// Only the length is checked, so any 11 characters pass, digits or not.
				if( trim1.length() != 11 ){
					SingleToast.show("联系电话不合法");
					return;
				}
				// The dialog closes before the callback runs, and the callback gets the same
				// trimmed values checked above; with a null GetText the input is dropped.
				dismissDialog();
				if(GetText!=null) {
					GetText.getEditText(mEditText.getText().toString().trim(),mEditText2.getText().toString().trim(),mEditText3.getText().toString().trim());
				}
			}
		});

		dialog = new UIDialog(content, inflate);
		dialog.show();
	}

	//展示dialog
	public void showUIDialog(){
		// Re-shows the same view, so earlier entries stay in the fields.
		dialog.show();
	}

	//关闭dialog
	public void dismissDialog(){
		dialog.dismiss();
	}

	public interface GetText {
		void getEditText(String mEdit,String mEdit2,String mEdit3);
	}
}
