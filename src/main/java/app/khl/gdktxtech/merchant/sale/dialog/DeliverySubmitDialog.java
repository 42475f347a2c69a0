/*
 * Collects a courier company and a tracking number. Construction requests the courier company
 * list. Only a non-empty response leads viewInit to build the dialog, fill the drop-down with
 * id/name pairs and show it. Confirm requires a selected company and a non-blank number, then
 * gives GetText this instance, the company id and the trimmed number. The dialog is not closed
 * here, so the callback receives the instance to dismiss it.
 */
package app.khl.gdktxtech.merchant.sale.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.entity.EntityTwoVar;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.login.message.ReqCourierCompanyList;
import app.khl.gdktxtech.merchant.login.message.ResCourierCompanyList;
import app.khl.gdktxtech.merchant.utils.view.DropDownView;

import cn.alnotia.view.dialog.UIDialog;

import java.util.ArrayList;
import java.util.List;

public class DeliverySubmitDialog {

	private GetText GetText;
	private TextView cancel;
	private TextView sure;
	private TextView mTitle;
	private TextView mTvIsSend;
	private Context context;
	private DropDownView mDropDownView;
	/**
	 * Stays null until the drop-down reports a selection; the confirm check depends on that.
	 */
	private String courierId;

	private EditText mEditText2;
	/**
	 * Null until viewInit runs after the company list arrives, so showUIDialog and dismissDialog
	 * need the list to have loaded first.
	 */
	private UIDialog dialog;
	private LinearLayout linearLayout1, linearLayout2;
	/**
	 * Lets the confirm listener pass the outer dialog, since inside an anonymous class this refers
	 * to the listener.
	 */
	private DeliverySubmitDialog mDeliverySubmitDialog = this;

	public DeliverySubmitDialog(Context context, GetText getText) {
		this.context = context;
		this.GetText = getText;
		init();
	}

	private void init() {
		ReqCourierCompanyList req = new ReqCourierCompanyList();
		req.setA("1");
		MessageHelper.sendMallMessage(req, new HttpMallCallback<ResCourierCompanyList>(context) {

			@Override
			public void onMessage(ResCourierCompanyList body) {
				if (body != null) {
					List<ResCourierCompanyList.CompanyList> list = body.getList();
					// A null body or an empty list means viewInit never runs, so no dialog appears
					// and the user gets no message.
					if (!MyUtils.isNullOrEmpty(list)) {
						List<EntityTwoVar> entityTwoVarList = new ArrayList<>();
						// Each company becomes an id/value pair for the drop-down: the id as key,
						// the name as displayed text.
						for (ResCourierCompanyList.CompanyList e : list) {
							EntityTwoVar twoVar = new EntityTwoVar();
							twoVar.setId(e.getId());
							twoVar.setValue(e.getName());
							entityTwoVarList.add(twoVar);
						}
						viewInit(entityTwoVarList);
					}
				}
			}

			@Override
			public void onError(int errorId, String errorMsg) {
				// On failure the error text is shown as a toast, and the dialog is never built.
				SingleToast.show(errorMsg);

			}
		});

	}

	private void viewInit(List<EntityTwoVar> list) {
		final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_merchant_redelivery, null);
		mTitle = (TextView) inflate.findViewById(R.id.mTitle);
		mDropDownView = (DropDownView) inflate.findViewById(R.id.mDropDownView);

		mEditText2 = (EditText) inflate.findViewById(R.id.mEditText2);
		mTvIsSend = (TextView) inflate.findViewById(R.id.mTvIsSend);

		cancel = (TextView) inflate.findViewById(R.id.cancel);
		sure = (TextView) inflate.findViewById(R.id.sure);

		linearLayout1 = (LinearLayout) inflate.findViewById(R.id.mLine_dis1);
		linearLayout2 = (LinearLayout) inflate.findViewById(R.id.mLine_dis2);

		// Each selection in the drop-down overwrites courierId through this callback.
		mDropDownView.setData(context, list, R.layout.dropdown_view_text2, R.layout.dropdown_popupwindow_view2, 0, new DropDownView.onSelectNameCallback() {

			@Override
			public void onSelectNameCallback(String id) {
				courierId = id;
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog();
			}
		});
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Checked before the number, so when both are missing only the company prompt
				// appears.
				if (TextUtils.isEmpty(courierId)) {
					SingleToast.show(context, "请选择物流公司");
					return;
				}

				String trim2 = mEditText2.getText().toString().trim();
				if (TextUtils.isEmpty(trim2)) {
					SingleToast.show(context, "请输入快递编号");
					return;
				}
				// Nothing dismisses the dialog here. Closing is left to the receiver, which gets
				// this instance as its first argument.
				if (GetText != null) {
					GetText.getEditText(mDeliverySubmitDialog, courierId, mEditText2.getText().toString().trim());
				}
			}
		});
		dialog = new UIDialog(context, inflate);
		dialog.show();
	}

	public void showUIDialog() {
		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	public interface GetText {
		void getEditText(DeliverySubmitDialog deliverySubmitDialog, String courierId, String courierBill);
	}
}
