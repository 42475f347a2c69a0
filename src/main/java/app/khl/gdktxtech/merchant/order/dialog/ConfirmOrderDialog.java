/*
 * Shipping dialog whose view exists only after a courier company list arrives. init sends
 * ReqCourierCompanyList through MessageHelper; onMessage maps each company to an EntityTwoVar and
 * calls viewInit, which inflates the layout, shows the delivery mode text, fills the DropDownView
 * and shows the dialog. The dropdown writes the picked id into courierId, and sure checks it
 * together with the tracking number and freight before passing all three to GetText.
 */
package app.khl.gdktxtech.merchant.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.khl.gdktxtech.app.entity.EntityTwoVar;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.login.message.ReqCourierCompanyList;
import app.khl.gdktxtech.merchant.login.message.ResCourierCompanyList;
import app.khl.gdktxtech.merchant.order.model.HomeOrderModel;
import app.khl.gdktxtech.merchant.utils.view.DropDownView;

import cn.alnotia.view.dialog.UIDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货：选择物流公司，填写快递单号和实际运费。先取物流公司列表，取到后才显示弹窗；
 * 确定时不关闭，调用方在发货成功后调用 dismissDialog
 */
public class ConfirmOrderDialog {

    private TextView mTitle;
    private TextView mTvDeliveryMode;
    private DropDownView mDropDownView;
    private EditText mEditText;
    private EditText mEditText2;
    private TextView cancel;
    private TextView sure;
    private UIDialog dialog;
    private Context context;
    private int deliveryMode;
    private GetText GetText;
    private String courierId;
    private ConfirmOrderDialog confirmOrderDialog = this;

    public ConfirmOrderDialog(Context context, int deliveryMode, GetText getText) {
        this.context = context;
        this.deliveryMode = deliveryMode;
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
                    // When the body is null or the list is null or empty, viewInit is not reached
                    // and no dialog appears at all.
                    if (!MyUtils.isNullOrEmpty(list)) {
                        List<EntityTwoVar> entityTwoVarList = new ArrayList<>();
                        // Each company becomes an EntityTwoVar whose name is shown and whose id is
                        // reported back; a company with id "7" and name "Express A" displays
                        // "Express A" and sets courierId to "7".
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
                // A failed request only toasts the message; no dialog is built.
                SingleToast.show(errorMsg);
            }
        });
    }

    private void viewInit(List<EntityTwoVar> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_order, null);
        mTitle = (TextView) view.findViewById(R.id.mTitle);
        mTvDeliveryMode = (TextView) view.findViewById(R.id.mTvDeliveryMode);
        mDropDownView = (DropDownView) view.findViewById(R.id.mDropDownView);
        mEditText = (EditText) view.findViewById(R.id.mEditText);
        mEditText2 = (EditText) view.findViewById(R.id.mEditText2);
        cancel = (TextView) view.findViewById(R.id.cancel);
        sure = (TextView) view.findViewById(R.id.sure);

        // A throwaway HomeOrderModel is used only to turn deliveryMode into display text through
        // getDelivery.
        mTvDeliveryMode.setText(new HomeOrderModel().getDelivery(deliveryMode));
        // Passing 0 as the item layout keeps DropDownView's default list item while the box and
        // popup layouts are replaced.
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
                // Checks run courier, tracking number, freight; the first missing one toasts and
                // returns, so each tap reports one problem. courierId stays null until an entry is
                // picked.
                if (TextUtils.isEmpty(courierId)) {
                    SingleToast.show(context, "请选择物流公司");
                    return;
                }
                String expressSn = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(expressSn)) {
                    SingleToast.show(context, "请输入快递单号");
                    return;
                }
                // Freight is only tested for emptiness and passed on as text, never parsed as a
                // number.
                String actualFreight = mEditText2.getText().toString().trim();
                if (TextUtils.isEmpty(actualFreight)) {
                    SingleToast.show(context, "请输入实际运费");
                    return;
                }
                if (GetText != null) {
                    // text1, text2 and text3 are courierId, expressSn and actualFreight in that
                    // order.
                    GetText.getEditText(confirmOrderDialog, courierId, expressSn, actualFreight);
                }
            }
        });
        dialog = new UIDialog(context, view);
        dialog.show();
    }

    /**
     * dialog is assigned only in viewInit, so this method and dismissDialog need the courier list
     * to have arrived first.
     */
    public void showUIDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public interface GetText {
        void getEditText(ConfirmOrderDialog dialog, String text1, String text2, String text3);
    }
}
