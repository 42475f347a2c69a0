/*
 * Shows one after-sales service record to a merchant and lets them act on it. onAttach seeds the
 * bound model from the fragment arguments, initUI binds the layout, and queryData fetches the
 * record and fills the child views. submit routes the merchant's choice, by where and status, to a
 * dialog or a request. Each request that succeeds broadcasts update intents and calls queryData
 * again, so the screen redraws from the server's new state. call shows a confirm dialog and then
 * dials, requesting CALL_PHONE at runtime when needed; onRequestPermissionsResult finishes the
 * call using the number saved in the telephone field.
 */
package app.khl.gdktxtech.merchant.sale.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleDetailsFragmentBinding;
import app.khl.gdktxtech.merchant.order.dialog.DeleteAlertDialog;
import app.khl.gdktxtech.merchant.sale.dialog.ConfirmTheConsumptionDialog;
import app.khl.gdktxtech.merchant.sale.dialog.DeliverySubmitDialog;
import app.khl.gdktxtech.merchant.sale.dialog.MakeSureDialog;
import app.khl.gdktxtech.merchant.sale.dialog.MerchantInformationDialog;
import app.khl.gdktxtech.merchant.sale.dialog.MerchantInformationMoneyDialog;
import app.khl.gdktxtech.merchant.sale.message.ReqConfirmCustomerServiceApply;
import app.khl.gdktxtech.merchant.sale.message.ReqConfirmRedelivery;
import app.khl.gdktxtech.merchant.sale.message.ReqCustomerServiceDetails;
import app.khl.gdktxtech.merchant.sale.message.ReqRefundBusiness;
import app.khl.gdktxtech.merchant.sale.message.ReqRejectedCustomerServiceApply;
import app.khl.gdktxtech.merchant.sale.message.ResConfirmCustomerServiceApply;
import app.khl.gdktxtech.merchant.sale.message.ResConfirmRedelivery;
import app.khl.gdktxtech.merchant.sale.message.ResCustomerServiceDetails;
import app.khl.gdktxtech.merchant.sale.message.ResRefundBusiness;
import app.khl.gdktxtech.merchant.sale.message.ResRejectedCustomerServiceApply;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;
import app.khl.gdktxtech.merchant.sale.model.SaleProgressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <售后详情>.<br>
 */


public class HomeSaleDetailsFragment extends BaseFragment {

    /**
     * Holds only the arguments until the first response arrives. queryData then replaces it with
     * the response entity and points the binding at the new object, so other methods must read
     * this field each time rather than keep a reference to it.
     */
    private HomeSaleListEntity model = new HomeSaleListEntity();
    /**
     * Empty placeholder passed to the progress view in initUI. queryData declares its own local
     * list with the same name, so this field never receives the fetched steps.
     */
    private List<SaleProgressModel> list = new ArrayList<>();
    private String orderSn = "";
    /**
     * Kept apart from model because queryData swaps model for the response entity and must then
     * put this id back on it.
     */
    private String serviceId;
    private HomeSaleDetailsFragmentBinding binding;
    /**
     * Set from the latest response and shown by the make-sure and money dialogs; it stays empty
     * until a response has arrived.
     */
    private String refundAmount = "";
    /**
     * Stored so that onRequestPermissionsResult can still dial after the permission prompt
     * returns, because that callback does not receive the number.
     */
    private String telephone = "";
    /**
     * Must match the case in onRequestPermissionsResult, or a granted permission will not lead to
     * a call.
     */
    private final int REQUEST_PERMISSION_CODE = 10123;

    /**
     * Copies the status, id and order number from the arguments. With no bundle, the id stays null
     * and queryData sends a request with a null id. A missing "status" key reads as 0 through
     * Bundle.getInt.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            model.setStatus(bundle.getInt("status"));
            serviceId = bundle.getString("id");
            model.setId(serviceId);
            orderSn = bundle.getString("orderSn");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.home_sale_details_fragment;
    }

    /**
     * Binds the layout to model and this fragment, starts the fetch, and gives the progress view
     * an empty list so it has something to draw. When the response callback runs, queryData calls
     * initDetailsView again with the real steps.
     */
    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setModel(model);
        binding.setFragment(this);
        queryData();
        binding.mSaleProgressView.initDetailsView(context, list, null);
        // Applies a different title-bar background only when the configured system string equals
        // "sys_miui".
        if (AppConfig.getInstance().getMobileSys().equals("sys_miui")) {
            binding.mTitleView.setBackgroundResource(R.color.title_bar_background);
        }
    }

    /**
     * Fetches the record for the current model id and spreads the result over the child views.
     * Every action that succeeds calls this again, so it must rebuild the whole screen each time
     * and must not add to what an earlier call already built.
     */
    private void queryData() {
        ReqCustomerServiceDetails req = new ReqCustomerServiceDetails();
        req.setId(model.getId());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResCustomerServiceDetails>(context) {
            @Override
            public void onMessage(ResCustomerServiceDetails body) {
                // A null body, or one whose service is empty, leaves the screen as it was.
                if (null != body && !MyUtils.isNullOrEmpty(body.getService())) {
                    HomeSaleListEntity orderInfo = body.getService();
                    if (orderInfo != null) {
                        // From here on, model and orderInfo are the same object, so the image
                        // edits below also reach the bound model.
                        model = orderInfo;
                        // Puts back the id taken from the arguments, so that later requests keep
                        // using it whatever the response entity holds.
                        model.setId(serviceId);
                        binding.setModel(model);
                        model.setType(orderInfo.getType());
                        refundAmount = orderInfo.getRefundAmount();
                    }
                    // Only the first goods entry is used. Its order uuid becomes the model's order
                    // number, and its image path gets the thumbnail prefix. For example, "a.jpg"
                    // becomes that prefix followed by "a.jpg".
                    HomeSaleListEntity.ServiceGoodsesBean serviceGoodses = null;
                    if (body.getService() != null && !MyUtils.isNullOrEmpty(body.getService().getServiceGoodses())) {
                        List<HomeSaleListEntity.ServiceGoodsesBean> list = body.getService().getServiceGoodses();
                        if (list != null && !list.isEmpty()) {
                            serviceGoodses = list.get(0);
                            model.setOrderSn(serviceGoodses.getOrderUuid());
                            serviceGoodses.setImagePath("http://wap.shop.example/uploadfiles/thumb/360X360X1/" + serviceGoodses.getImagePath());
                        }
                    }
                    // Each stored image name yields two URLs at the same index: a thumbnail one in
                    // the image list and a full-size one in the big image list. For example, two
                    // names produce two thumbnails and two full-size URLs, both in the same order.
                    if (orderInfo != null && orderInfo.getImageList() != null && !orderInfo.getImageList().isEmpty()) {
                        List<String> imgLists = new ArrayList<>();
                        List<String> imgLists2 = new ArrayList<>();
                        for (String item : orderInfo.getImageList()) {
                            imgLists.add("http://wap.shop.example/uploadfiles/thumb/360X360X1/" + item);
                            imgLists2.add("http://wap.shop.example/uploadfiles/" + item);
                        }
                        orderInfo.setImageList(imgLists);
                        orderInfo.setBigImageList(imgLists2);
                    }
                    // Copies status and goods back onto model. Because model is orderInfo at this
                    // point, these calls store the values the object already holds.
                    int status = orderInfo.getStatus();
                    model.setStatus(status);
                    model.setServiceGoodses(orderInfo.getServiceGoodses());
                    // The order view is the only child view that receives this fragment. The other
                    // views get only the model, and the goods view also gets the first goods
                    // entry, which is null when there are no goods.
                    binding.mSaleOrderDetailsView.initDetailsView(context, model, HomeSaleDetailsFragment.this);
                    binding.mSaleAfterDetailsView.initDetailsView(context, model);
                    binding.mSaleGoodsDetailsView.initDetailsView(context, model, serviceGoodses);
                    binding.mSaleDoInformationView.initDetailsView(context, model);
                    binding.mSaleRepeatDeliveryView.initDetailsView(context, model);
                    binding.mSaleAfterDetailsView.initDetailsView(context, model);
                    // Numbers the steps by index and tags each with the service type before the
                    // progress view draws them. For example, three steps get positions 0, 1 and 2.
                    // When the progress detail is null, the view keeps the list it already had.
                    if (orderInfo.getProgressDetail() != null) {
                        List<SaleProgressModel> list = orderInfo.getProgressDetail();
                        for (int i = 0; i < list.size(); i++) {
                            SaleProgressModel bean = list.get(i);
                            bean.setPosition(i);
                            bean.setType(orderInfo.getType());
                        }
                        binding.mSaleProgressView.initDetailsView(context, orderInfo.getProgressDetail(), orderInfo);
                    }
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                // Failures only show the error message; the fields and views keep their previous
                // values.
                SingleToast.show(errorMsg);
            }
        });
    }

    /**
     * Exposed to the layout through setFragment; it closes the screen through BaseFragment.finish.
     */
    public void onClickGoBlack() {
        finish();
    }

    /**
     * Action dispatcher. With status 1, where 1 to 4 lead to the make-sure refund dialog, the
     * money dialog (setA(1)), the information dialog (setA(2)) and agreeRefuand(3). With any other
     * status, where 2 refunds at once, where 3 depends on the user's return way, and where 4 sends
     * the setA(3) request. Any other value of where does nothing. For example, submit(3, 0) with
     * return way 2 calls agreeRefuand(2).
     */
    public void submit(int where, int status) {
        if (status == 1) {
            if (where == 1) {
                showMakeSureDialog();
            } else if (where == 2) {
                showMerchantInformationMoneyDialog();
            } else if (where == 3) {
                showMerchantInformationDialog();
            } else if (where == 4) {
                agreeRefuand(3);
            }
        } else {
            if (where == 2) {
                // Refunds at once with no confirmation dialog. When it succeeds, it sends only the
                // sale-list broadcast, not the order update, and then queries again.
                if (model.getUser() != null) {
                    ReqRefundBusiness reqRefundBusiness = new ReqRefundBusiness();
                    reqRefundBusiness.setA(1);
                    reqRefundBusiness.setId(model.getId());
                    MessageHelper.sendMallMessage(reqRefundBusiness, new HttpMallCallback<ResRefundBusiness>(context) {
                        @Override
                        public void onMessage(ResRefundBusiness body) {
                            if (body != null) {
                                SingleToast.show("退款成功");
                                Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                                intent.putExtra("cmd", "confirm");
                                context.sendBroadcast(intent);
                                queryData();
                            }
                        }

                        @Override
                        public void onError(int errorId, String errorMsg) {
                            SingleToast.show(errorMsg);
                        }
                    });
                } else {
                    SingleToast.show(context, "此售后不能退款");
                }
            } else if (where == 3) {
                // A null user blocks both follow-ups. A return way other than 1 or 2 does nothing.
                if (model.getUser() == null) {
                    SingleToast.show("此售后不能退款");
                } else {
                    if (model.getUser().getReturnWay() == 1) {//重新发货
                        showRedeliveryDialog();
                    } else if (model.getUser().getReturnWay() == 2) {
                        agreeRefuand(2);
                    }
                }
            } else if (where == 4) { //其他情况
                showMerchantOtherDialog();
            }
        }
    }

    /**
     * Checks for a user again before opening the dialog. The dialog collects an express id and
     * number, and these are sent with setA(1).
     */
    private void showRedeliveryDialog() {
        if (model.getUser() == null) {
            SingleToast.show("此售后不能退款");
        } else {
            new DeliverySubmitDialog(context,
                    new DeliverySubmitDialog.GetText() {

                        @Override
                        public void getEditText(final DeliverySubmitDialog mConfirmOrderDialog, String expressId, String expressSn) {
                            ReqConfirmRedelivery reqConfirmRefund = new ReqConfirmRedelivery();
                            reqConfirmRefund.setId(model.getId());
                            reqConfirmRefund.setA(1);
                            reqConfirmRefund.setExpressId(expressId);
                            reqConfirmRefund.setExpressSn(expressSn);
                            MessageHelper.sendMallMessage(reqConfirmRefund, new HttpMallCallback<ResConfirmRedelivery>(context) {

                                @Override
                                public void onMessage(ResConfirmRedelivery body) {
                                    // The dialog closes after a "0" result or an error. Any other
                                    // result leaves it open so the merchant can retry.
                                    if (null != body && body.getS().equals("0")) {
                                        SingleToast.show("提交成功");
                                        Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                                        intent.putExtra("cmd", "confirm");
                                        context.sendBroadcast(intent);
                                        // The second broadcast carries the "update_order" command
                                        // with update set to 1, for receivers listening on the
                                        // order-level action. Every success path except the direct
                                        // refund in submit sends the same pair.
                                        Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                                        intent1.putExtra("cmd", "update_order");
                                        intent1.putExtra("update", 1);
                                        context.sendBroadcast(intent1);
                                        queryData();
                                        mConfirmOrderDialog.dismissDialog();
                                    }
                                }

                                @Override
                                public void onError(int errorId, String errorMsg) {
                                    SingleToast.show(errorMsg);
                                    mConfirmOrderDialog.dismissDialog();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Sends the setA(3) confirm request at once, with no dialog and no contact fields.
     */
    private void showMerchantOtherDialog() {
        ReqConfirmCustomerServiceApply confirmCustomerServiceApply = new ReqConfirmCustomerServiceApply();
        confirmCustomerServiceApply.setA(3);
        confirmCustomerServiceApply.setId(model.getId());
        MessageHelper.sendMallMessage(confirmCustomerServiceApply, new HttpMallCallback<ResConfirmCustomerServiceApply>(context) {

            @Override
            public void onMessage(ResConfirmCustomerServiceApply body) {
                if (null != body && body.getS().equals("0")) {
                    SingleToast.show("提交成功");
                    Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                    intent.putExtra("cmd", "confirm");
                    context.sendBroadcast(intent);
                    Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                    intent1.putExtra("cmd", "update_order");
                    intent1.putExtra("update", 1);
                    context.sendBroadcast(intent1);
                    queryData();
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }

    /**
     * The dialog shows refundAmount. Its callback returns a name, mobile and address, and these go
     * into a setA(1) request along with the service id.
     */
    private void showMerchantInformationMoneyDialog() {//退款
        new MerchantInformationMoneyDialog(refundAmount, context, new MerchantInformationMoneyDialog.GetText() {
            @Override
            public void getEditText(String userName, String mobile, String address) {
                ReqConfirmCustomerServiceApply confirmCustomerServiceApply = new ReqConfirmCustomerServiceApply();
                confirmCustomerServiceApply.setA(1);
                confirmCustomerServiceApply.setId(model.getId());
                confirmCustomerServiceApply.setUserName(userName);
                confirmCustomerServiceApply.setMobile(mobile);
                confirmCustomerServiceApply.setAddress(address);
                MessageHelper.sendMallMessage(confirmCustomerServiceApply, new HttpMallCallback<ResConfirmCustomerServiceApply>(context) {

                    @Override
                    public void onMessage(ResConfirmCustomerServiceApply body) {
                        if (null != body && "0".equals(body.getS())) {
                            SingleToast.show("提交成功");
                            Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                            intent.putExtra("cmd", "confirm");
                            context.sendBroadcast(intent);
                            Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                            intent1.putExtra("cmd", "update_order");
                            intent1.putExtra("update", 1);
                            context.sendBroadcast(intent1);
                            queryData();
                        }
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        SingleToast.show(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * The number argument goes to setA and also picks the toast: 2 shows the exchange message, and
     * anything else shows the generic one. Inside this class, submit calls it with 2 on the
     * return-way path and with 3 when status is 1 and where is 4.
     */
    public void agreeRefuand(final int number) {
        ReqConfirmCustomerServiceApply confirmCustomerServiceApply = new ReqConfirmCustomerServiceApply();
        confirmCustomerServiceApply.setA(number);
        confirmCustomerServiceApply.setId(model.getId());
        MessageHelper.sendMallMessage(confirmCustomerServiceApply, new HttpMallCallback<ResConfirmCustomerServiceApply>(context) {

            @Override
            public void onMessage(ResConfirmCustomerServiceApply body) {
                if (null != body && "0".equals(body.getS())) {
                    if (number == 2) {
                        SingleToast.show(context, "换货成功");
                    } else {
                        SingleToast.show(context, "提交成功");
                    }
                    Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                    intent.putExtra("cmd", "confirm");
                    context.sendBroadcast(intent);
                    Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                    intent1.putExtra("cmd", "update_order");
                    intent1.putExtra("update", 1);
                    context.sendBroadcast(intent1);
                    queryData();
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }

    /**
     * Not reached from submit; it is public so it can be called from outside this class. The text
     * passed back, named number, is sent as the reason, together with the model's type. Empty or
     * null input sends nothing.
     */
    public void showConfirmTheConsumptionDialog() {
        new ConfirmTheConsumptionDialog(context, new ConfirmTheConsumptionDialog.GetText() {
            @Override
            public void getEditText(String number) {
                if (!MyUtils.isNullOrEmpty(number)) {
                    ReqRejectedCustomerServiceApply rejectedServiceApply = new ReqRejectedCustomerServiceApply();
                    rejectedServiceApply.setId(model.getId());
                    rejectedServiceApply.setReason(number);
                    rejectedServiceApply.setType(model.getType());
                    MessageHelper.sendMallMessage(rejectedServiceApply, new HttpMallCallback<ResRejectedCustomerServiceApply>(context) {

                        @Override
                        public void onMessage(ResRejectedCustomerServiceApply body) {
                            // Any non-null body counts as success here, with no check of getS().
                            // The toast shows whatever getD() returns.
                            if (null != body) {
                                SingleToast.show(body.getD());
                                Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                                intent.putExtra("cmd", "confirm");
                                context.sendBroadcast(intent);
                                Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                                intent1.putExtra("cmd", "update_order");
                                intent1.putExtra("update", 1);
                                context.sendBroadcast(intent1);
                                queryData();
                            }
                        }

                        @Override
                        public void onError(int errorId, String errorMsg) {
                            SingleToast.show(errorMsg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as the money dialog, but without refundAmount and with setA(2). Contact fields are
     * set in a different order, which does not change the request.
     */
    public void showMerchantInformationDialog() {
        new MerchantInformationDialog(context,
                new MerchantInformationDialog.GetText() {
                    @Override
                    public void getEditText(String userName, String mobile, String address) {
                        ReqConfirmCustomerServiceApply confirmCustomerServiceApply = new ReqConfirmCustomerServiceApply();
                        confirmCustomerServiceApply.setA(2);
                        confirmCustomerServiceApply.setAddress(address);
                        confirmCustomerServiceApply.setMobile(mobile);
                        confirmCustomerServiceApply.setUserName(userName);
                        confirmCustomerServiceApply.setId(model.getId());
                        MessageHelper.sendMallMessage(confirmCustomerServiceApply, new HttpMallCallback<ResConfirmCustomerServiceApply>(context) {

                            @Override
                            public void onMessage(ResConfirmCustomerServiceApply body) {
                                if (null != body && body.getS().equals("0")) {
                                    SingleToast.show("提交成功");
                                    Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                                    intent.putExtra("cmd", "confirm");
                                    context.sendBroadcast(intent);
                                    Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                                    intent1.putExtra("cmd", "update_order");
                                    intent1.putExtra("update", 1);
                                    context.sendBroadcast(intent1);
                                    queryData();
                                }
                            }

                            @Override
                            public void onError(int errorId, String errorMsg) {
                                SingleToast.show(errorMsg);
                            }
                        });
                    }
                });
    }

    /**
     * Shows refundAmount for confirmation. Confirming sends the same setA(1) refund request as the
     * direct path in submit, but this path sends both update broadcasts.
     */
    public void showMakeSureDialog() {
        new MakeSureDialog(refundAmount, context, new MakeSureDialog.GetText() {
            @Override
            public void getEditText() {
                ReqRefundBusiness reqRefundBusiness = new ReqRefundBusiness();
                reqRefundBusiness.setA(1);
                reqRefundBusiness.setId(model.getId());
                MessageHelper.sendMallMessage(reqRefundBusiness, new HttpMallCallback<ResRefundBusiness>(context) {
                    @Override
                    public void onMessage(ResRefundBusiness body) {
                        // As with the direct refund, any non-null body is treated as success.
                        if (body != null) {
                            SingleToast.show("退款成功");
                            Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION");
                            intent.putExtra("cmd", "confirm");
                            context.sendBroadcast(intent);
                            Intent intent1 = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                            intent1.putExtra("cmd", "update_order");
                            intent1.putExtra("update", 1);
                            context.sendBroadcast(intent1);
                            queryData();
                        }
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        SingleToast.show(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * A null mobile returns with no message. An empty one shows a retry toast. The number is saved
     * in telephone before the dialog opens, so a later permission result can use it.
     */
    public void call(String mobile) {
        if (mobile != null) {
            telephone = mobile;
            if (!TextUtils.isEmpty(telephone)) {
                // The positive button's listener is empty. Only the negative button leads to a
                // call.
                new DeleteAlertDialog(context).builder().setMsg(telephone).setPositiveButton("放弃", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setNegativeButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // From API 23, CALL_PHONE must be granted at runtime. If it is missing,
                        // the request is made here and the call continues in
                        // onRequestPermissionsResult. Below API 23, the permission is granted at
                        // install time, so the code dials directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            List<String> permissionsList = new ArrayList<>();
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                permissionsList.add(Manifest.permission.CALL_PHONE);
                            }
                            // The list holds at most one entry, so its size is either 0 or 1.
                            if (permissionsList.size() != 0) {
                                LogUtils.i("TCJ", "permissionsList.size()->" + permissionsList.size());
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PERMISSION_CODE);//自定义的code
                            } else {
                                Uri uri = Uri.parse("tel:" + telephone);
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        } else {
                            Uri uri = Uri.parse("tel:" + telephone);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }).show();
            } else {
                SingleToast.show(context, "获取手机号失败，请重试！");
            }

        }
    }

    /**
     * Only the first result is checked, because call requests a single permission. A denial, or an
     * empty result array from a cancelled prompt, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//GRANTED----授权  DINIED---拒绝
                    // Guards against telephone being emptied between the request and this
                    // callback, so an empty tel: URI is never started.
                    if (TextUtils.isEmpty(telephone)) return;
                    Uri uri = Uri.parse("tel:" + telephone);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
