/*
 * Shows one merchant order in detail and runs the merchant's actions on it: cancel, refuse or
 * agree to a cancellation, confirm consumption, ship, change the price, stock up, and phone the
 * customer. The order's identity comes from the fragment arguments and is stored in the bound
 * model. queryData loads the order and fills the detail views. Each action sends one mall request
 * through MessageHelper. On success it broadcasts two update intents so other screens refresh,
 * then calls queryData again so this screen shows the new state. Calling the customer may need the
 * CALL_PHONE runtime permission. In that case the number is held in a field until the permission
 * result comes back.
 */
package app.khl.gdktxtech.merchant.order.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsFragmentBinding;
import app.khl.gdktxtech.merchant.order.dialog.CancelOrderDialog;
import app.khl.gdktxtech.merchant.order.dialog.ConfirmConsumeDialog;
import app.khl.gdktxtech.merchant.order.dialog.ConfirmOrderDialog;
import app.khl.gdktxtech.merchant.order.dialog.DeleteAlertDialog;
import app.khl.gdktxtech.merchant.order.dialog.ModificationOrderDialog;
import app.khl.gdktxtech.merchant.order.message.ReqConfirmConsumption;
import app.khl.gdktxtech.merchant.order.message.ReqModifyOrderCash;
import app.khl.gdktxtech.merchant.order.message.ReqOrderCancel;
import app.khl.gdktxtech.merchant.order.message.ReqOrderDetails;
import app.khl.gdktxtech.merchant.order.message.ReqOrderShipment;
import app.khl.gdktxtech.merchant.order.message.ReqStockUp;
import app.khl.gdktxtech.merchant.order.message.ResConfirmConsumption;
import app.khl.gdktxtech.merchant.order.message.ResModifyOrderCash;
import app.khl.gdktxtech.merchant.order.message.ResOrderCancel;
import app.khl.gdktxtech.merchant.order.message.ResOrderDetails;
import app.khl.gdktxtech.merchant.order.message.ResOrderShipment;
import app.khl.gdktxtech.merchant.order.message.ResStockUp;
import app.khl.gdktxtech.merchant.order.model.HomeOrderModel;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeOrderDetailsFragment extends BaseFragment {

    private HomeOrderDetailsFragmentBinding binding;
    /**
     * Shared state for every action: the arguments fill it first, then each successful load
     * overwrites status and delivery mode. It is also handed to the data binding layout.
     */
    private HomeOrderModel model = new HomeOrderModel();
    private TextView userMobile;
    private LinearLayout call;
    /**
     * Latest order returned by queryData; it stays null until the first successful load, and the
     * price dialog and detail views read from it.
     */
    private OrderDetails order;
    private LinearLayout mProgressLin;
    /**
     * Tags the CALL_PHONE permission request so onRequestPermissionsResult can tell its own result
     * apart from others.
     */
    private final int REQUEST_PERMISSION_CODE = 10123;
    /**
     * Number waiting to be dialled while the permission prompt is open. It starts empty, so a
     * permission result that arrives with no pending call dials nothing.
     */
    private String telephone = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here, before initUI sends the first request, so the model already has
        // the id and type. Bundle.getInt gives 0 and getString gives null for a missing key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            model.setType(bundle.getInt("type"));
            model.setId(bundle.getString("id"));
            model.setStatus(bundle.getInt("status"));
            model.setDeliveryMode(bundle.getInt("deliveryMode"));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.home_order_details_fragment;
    }

    @Override
    protected void initUI() {

        // Binds to the view inflated from getContentViewId and gives the layout this fragment and
        // the model, so layout expressions can reach the public handlers below.
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);

        mProgressLin = (LinearLayout) view.findViewById(R.id.progressBarLin);

        // The first load starts here. Status and delivery mode from the arguments are only
        // placeholders until its response replaces them.
        queryData();

        // The title bar background is changed only when the reported system string is exactly
        // "sys_miui"; on any other system the layout default stays.
        if (AppConfig.getInstance().getMobileSys().equals("sys_miui")) {
            binding.mTitleView.setBackgroundResource(R.color.title_bar_background);
        }
    }

    private void queryData() {
        // The progress overlay is shown before sending and hidden in onAfter, so it covers the
        // whole request.
        mProgressLin.setVisibility(View.VISIBLE);
        ReqOrderDetails req = new ReqOrderDetails();
        req.setA(model.getType());
        req.setId(model.getId());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderDetails>(HomeOrderDetailsFragment.this) {
            @Override
            public void onMessage(ResOrderDetails body) {
                if (body != null) {
                    // Keeps the server's order for later actions. Every field set below is written
                    // onto this object before the detail views receive it.
                    order = body.getOrder();
                    // 计算出商品订单总价格
                    double orderTotalCash = 0.00;
                    List<OrderDetails.OrderGoods> orderGoodses = order.getOrderGoodses();
                    if (orderGoodses != null && !orderGoodses.isEmpty()) {
                        for (OrderDetails.OrderGoods item : orderGoodses) {
                            // Adds a fixed thumbnail URL base in front of the relative image path
                            // the server returns. This changes the item in place, so the views get
                            // full URLs.
                            item.setImagePath("http://wap.mall.example/uploadfiles/thumb/360X360X1/" + item.getImagePath());
                            String strCash = item.getCash();
                            String number = item.getNumber();
                            // An empty price counts as 0.00 and an empty quantity as 0, so that
                            // item adds nothing. A non-numeric string would make the BigDecimal
                            // constructor throw NumberFormatException.
                            if (TextUtils.isEmpty(strCash)) {
                                strCash = "0.00";
                            }
                            if (TextUtils.isEmpty(number)) {
                                number = "0";
                            }
                            BigDecimal b1 = new BigDecimal(strCash);
                            BigDecimal b2 = new BigDecimal(number);
                            // Each line total is multiplied exactly in BigDecimal, rounded half-up
                            // to two decimals, then added as a double. For example, 12.50 × 3
                            // gives 37.50 and 0.99 × 2 gives 1.98, so the sum is 39.48.
                            orderTotalCash += b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                    }
                    // The summed double is formatted with the 0.00 pattern and stored on the order
                    // as text, for the detail views to show.
                    order.setOrderTotalCash(StringUtils.formatDouble(orderTotalCash, "0.00"));

                    order.setType(model.getType());
                    // The model takes the server's status and delivery mode. confirmOrderDialog
                    // picks its branch from the delivery mode, and the broadcasts report the
                    // status, so both must be current.
                    model.setStatus(order.getStatus());
                    model.setDeliveryMode(order.getDeliveryMode());

                    // All four detail views get the same order and this fragment. The fragment
                    // reference lets them call back into the public action methods.
                    binding.mOrderDetailsView.initDetailsView(context, order, HomeOrderDetailsFragment.this);
                    binding.mOrderDetailsInfoView.initDetailsView(context, order, HomeOrderDetailsFragment.this);
                    binding.mGroupDetailsView.initDetailsView(context, order, HomeOrderDetailsFragment.this);
                    binding.mServiceDetailsView.initDetailsView(context, order, HomeOrderDetailsFragment.this);
                    // 物流详情
                    if (!TextUtils.isEmpty(order.getShippingSn()) && order.getType() == 1 && (order.getStatus() == 3 || order.getStatus() == 4 || order.getStatus() == 5)) {
                        binding.mShipmentDetailsView.setVisibility(View.VISIBLE);
                        binding.mShipmentDetailsView.initDetailsView(context, order);
                    } else {
                        binding.mShipmentDetailsView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Hides the overlay after the request finishes, for success and error alike, so a
                // failed load does not leave the screen blocked.
                mProgressLin.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Closes this screen through the base class.
     */
    public void onClickGoBlack() {
        finish();
    }

    /**
     * Mode 0 of CancelOrderDialog collects a reason. The request is sent with a=1 and that reason,
     * and counts as successful only when the response's s is "0".
     */
    public void cancelOrderDialog() {

        new CancelOrderDialog(0, context, new CancelOrderDialog.GetText() {
            @Override
            public void getEditText(final String content) {

                ReqOrderCancel req = new ReqOrderCancel();
                req.setA(1);
                req.setId(model.getId());
                req.setReason(content);
                MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderCancel>(context) {

                    @Override
                    public void onMessage(ResOrderCancel body) {
                        if (body != null) {
                            // Any other value of s falls through silently: no toast, no broadcast,
                            // no reload.
                            if (body.getS().equals("0")) {

                                SingleToast.show(context, "取消成功");

                                // The order-list broadcast carries the command plus the type and
                                // status the model holds now. queryData runs afterwards and
                                // updates the model only when its response arrives, so this is the
                                // status from before the cancel.
                                Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                                intent.putExtra("cmd", "cancel");
                                intent.putExtra("type", model.getType());
                                intent.putExtra("status", model.getStatus());
                                context.sendBroadcast(intent);

                                // A second broadcast asks the home screen to refresh its order
                                // data. The same two-broadcast-then-reload pattern follows every
                                // successful action in this class.
                                Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                                homeIntent.putExtra("cmd", "update_order");
                                homeIntent.putExtra("update", 1);
                                context.sendBroadcast(homeIntent);

                                queryData();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        SingleToast.show(context, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Sends the order id together with the coupon code and feedback entered in the dialog. The
     * feedback goes in the cancellationReasons field.
     */
    public void confirmConsumeDialog() {
        // 确认消费
        new ConfirmConsumeDialog(context, new ConfirmConsumeDialog.GetText() {
            @Override
            public void getEditText(final ConfirmConsumeDialog dialog, String couponCode, String feedBack) {
                ReqConfirmConsumption req = new ReqConfirmConsumption();
                req.setId(model.getId());
                req.setCouponCode(couponCode);
                req.setCancellationReasons(feedBack);
                MessageHelper.sendMallMessage(req, new HttpMallCallback<ResConfirmConsumption>(context) {
                    @Override
                    public void onMessage(ResConfirmConsumption body) {
                        // Success here means only a non-null body; s is not checked. The dialog
                        // stays open on error so the merchant can correct the code.
                        if (body != null) {
                            dialog.dismissDialog();
                            SingleToast.show("消费成功");
                            Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                            intent.putExtra("cmd", "confirm");
                            intent.putExtra("type", model.getType());
                            intent.putExtra("status", model.getStatus());
                            context.sendBroadcast(intent);

                            Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                            homeIntent.putExtra("cmd", "update_order");
                            homeIntent.putExtra("update", 1);
                            context.sendBroadcast(homeIntent);
                            queryData();
                        }
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        SingleToast.show(context, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Picks how to ship from the current delivery mode. Any mode other than 1 ships at once, with
     * no express details. Mode 1 first opens ConfirmOrderDialog to collect them.
     */
    public void confirmOrderDialog() {

        if (model.getDeliveryMode() != 1) {
            ReqOrderShipment req = new ReqOrderShipment();
            req.setA(1);
            req.setId(model.getId());
            req.setStatus(model.getStatus());
            req.setDeliveryType(model.getDeliveryMode());
            MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderShipment>(context) {
                @Override
                public void onMessage(ResOrderShipment body) {
                    // This branch shows the success toast and broadcasts for any response that
                    // reaches onMessage, without checking the body.
                    SingleToast.show("发货成功");
                    Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                    intent.putExtra("cmd", "confirm");
                    intent.putExtra("type", model.getType());
                    intent.putExtra("status", model.getStatus());
                    context.sendBroadcast(intent);

                    Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                    homeIntent.putExtra("cmd", "update_order");
                    homeIntent.putExtra("update", 1);
                    context.sendBroadcast(homeIntent);

                    queryData();
                }

                @Override
                public void onError(int errorId, String errorMsg) {
                    SingleToast.show(errorMsg);
                }
            });
        } else {
            new ConfirmOrderDialog(context, model.getDeliveryMode(), new ConfirmOrderDialog.GetText() {
                @Override
                public void getEditText(final ConfirmOrderDialog mConfirmOrderDialog, String text1, String text2, String text3) {
                    ReqOrderShipment req = new ReqOrderShipment();
                    req.setA(1);
                    req.setId(model.getId());
                    req.setExpressId(text1);
                    req.setExpressSn(text2);
                    req.setActualFreight(text3);
                    req.setStatus(model.getStatus());
                    req.setDeliveryType(model.getDeliveryMode());

                    MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderShipment>(context) {
                        @Override
                        public void onMessage(ResOrderShipment body) {
                            // The dialog is dismissed only on success, so the values entered stay
                            // visible after an error.
                            mConfirmOrderDialog.dismissDialog();
                            SingleToast.show("发货成功");
                            Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                            intent.putExtra("cmd", "confirm");
                            intent.putExtra("type", model.getType());
                            intent.putExtra("status", model.getStatus());
                            context.sendBroadcast(intent);

                            Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                            homeIntent.putExtra("cmd", "update_order");
                            homeIntent.putExtra("update", 1);
                            context.sendBroadcast(homeIntent);

                            queryData();
                        }

                        @Override
                        public void onError(int errorId, String errorMsg) {
                            SingleToast.show(errorMsg);
                        }
                    });
                }
            });
        }

    }

    /**
     * Opens the price editor with the loaded order, so it needs a finished queryData. The new cash
     * and expenses amounts are sent with the model's id and type.
     */
    public void modificationOrderDialog() {

        new ModificationOrderDialog(order, context, true, new ModificationOrderDialog.GetText() {
            @Override
            public void getEditText(final ModificationOrderDialog modificationOrderDialog, String cash, String expensesCash) {
                ReqModifyOrderCash req = new ReqModifyOrderCash();
                req.setId(model.getId());
                req.setCash(cash);
                req.setExpensesCash(expensesCash);
                req.setType(model.getType());

                MessageHelper.sendMallMessage(req, new HttpMallCallback<ResModifyOrderCash>(context) {
                    @Override
                    public void onMessage(ResModifyOrderCash body) {
                        if (body != null) {
                            // The editor is dismissed and the broadcasts sent only when s is "0";
                            // otherwise the dialog stays open and nothing is shown.
                            if (body.getS().equals("0")) {
                                modificationOrderDialog.dismissDialog();
                                SingleToast.show("修改成功");

                                Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                                intent.putExtra("cmd", "update");
                                intent.putExtra("type", model.getType());
                                intent.putExtra("status", model.getStatus());
                                context.sendBroadcast(intent);

                                Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                                homeIntent.putExtra("cmd", "update_order");
                                homeIntent.putExtra("update", 1);
                                context.sendBroadcast(homeIntent);
                                queryData();
                            }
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
     * Same flow as cancelOrderDialog but in dialog mode 1 and with a=2. The reason is the text
     * entered in the dialog.
     */
    public void RefusingCancelDig() {

        new CancelOrderDialog(1, context, new CancelOrderDialog.GetText() {
            @Override
            public void getEditText(String content) {
                ReqOrderCancel req = new ReqOrderCancel();
                req.setA(2);
                req.setId(model.getId());
                req.setReason(content);
                MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderCancel>(context) {
                    @Override
                    public void onMessage(ResOrderCancel body) {
                        if (body != null) {
                            if (body.getS().equals("0")) {

                                SingleToast.show(context, "拒绝成功");
                                Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                                intent.putExtra("cmd", "cancel");
                                intent.putExtra("type", model.getType());
                                intent.putExtra("status", model.getStatus());
                                context.sendBroadcast(intent);

                                Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                                homeIntent.putExtra("cmd", "update_order");
                                homeIntent.putExtra("update", 1);
                                context.sendBroadcast(homeIntent);
                                queryData();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        SingleToast.show(context, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Sends a=1 with no reason and no confirmation dialog. The shared success handling runs only
     * when s is "0".
     */
    public void agreeOrderDialog() {

        ReqOrderCancel req = new ReqOrderCancel();
        req.setA(1);
        req.setId(model.getId());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderCancel>(context) {
            @Override
            public void onMessage(ResOrderCancel body) {
                if (body != null) {
                    if (body.getS().equals("0")) {

                        SingleToast.show(context, "取消成功");
                        Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                        intent.putExtra("cmd", "cancel");
                        intent.putExtra("type", model.getType());
                        intent.putExtra("status", model.getStatus());
                        context.sendBroadcast(intent);

                        Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                        homeIntent.putExtra("cmd", "update_order");
                        homeIntent.putExtra("update", 1);
                        context.sendBroadcast(homeIntent);
                        queryData();
                    }
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(context, errorMsg);
            }
        });
    }

    /**
     * Sends only the order id. The callback is built with the fragment rather than the context, as
     * queryData does.
     */
    public void stockUp() {
        ReqStockUp req = new ReqStockUp();
        req.setId(model.getId());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResStockUp>(this) {
            @Override
            public void onMessage(ResStockUp body) {
                if (body != null) {
                    if (body.getS().equals("0")) {
                        SingleToast.show(context, "备货成功");    // 操作成功
                        Intent intent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION");
                        // This broadcast sends the "cancel" command, so listeners on the order
                        // list react as they do to a cancel.
                        intent.putExtra("cmd", "cancel");
                        intent.putExtra("type", model.getType());
                        intent.putExtra("status", model.getStatus());
                        context.sendBroadcast(intent);

                        Intent homeIntent = new Intent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION");
                        homeIntent.putExtra("cmd", "update_order");
                        homeIntent.putExtra("update", 1);
                        context.sendBroadcast(homeIntent);
                        queryData();
                    }
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(context, errorMsg);
            }
        });
    }

    /**
     * The parameter hides the model field. getMobileNoStr chooses a number from the order type,
     * the delivery address mobile (null when there is no address) and the user's mobile.
     */
    public void callMobile(OrderDetails model) {
        if (model != null) {
            String moble1 = null;
            if (model.getAddressBean() != null) {
                moble1 = model.getAddressBean().getMobile();
            }
            String telephone = model.getMobileNoStr(model.getType(), moble1, model.getUserMobile());
            call(telephone);
        }
    }

    /**
     * A null number does nothing; an empty one shows a failure toast; any other number opens a
     * confirmation dialog before dialling.
     */
    public void call(final String telephone) {
        if (telephone != null) {
            if (!TextUtils.isEmpty(telephone)) {
                // The "放弃" (give up) button only closes the dialog. The "拨打" (dial) button does
                // the dialling below.
                DeleteAlertDialog alertDialog = new DeleteAlertDialog(context).builder().setMsg(telephone).setPositiveButton("放弃", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 放弃
                    }
                }).setNegativeButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 拨打

                        // 判断 6.0 动态权限是否打开
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //使用第一个发现的没有被授权的权限来申请
                            List<String> permissionsList = new ArrayList<>();
                            // Only CALL_PHONE is checked, so the list holds at most one entry. A
                            // non-empty list means a permission request is needed.
                            int callPhonePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                            if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                permissionsList.add(Manifest.permission.CALL_PHONE);
                            }
                            if (permissionsList.size() != 0) {
                                LogUtils.i("TCJ", "permissionsList.size()->" + permissionsList.size());
                                // 记下号码，授权后再拨打
                                HomeOrderDetailsFragment.this.telephone = telephone;
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PERMISSION_CODE);
                            } else {
                                // Permission is already granted, so ACTION_CALL dials right away
                                // with no dialer step in between.
                                Uri uri = Uri.parse("tel:" + telephone);
                                //noinspection MissingPermission
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        } else {
                            // Below Android 6.0 the permission is granted at install, so there is
                            // no runtime check.
                            Uri uri = Uri.parse("tel:" + telephone);
                            //noinspection MissingPermission
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                });
                alertDialog.show();
            } else {
                SingleToast.show(context, "获取手机号失败，请重试！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this fragment's own request code is handled. The first result alone decides,
        // because exactly one permission was requested.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // The result arrays are empty when the permission request is interrupted, so no call
            // is placed in that case.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Dials the number saved by call(). The field is not cleared afterwards, so it
                    // still holds the last requested number.
                    if (!TextUtils.isEmpty(telephone)) {
                        Uri uri = Uri.parse("tel:" + telephone);
                        //noinspection MissingPermission
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            }
        }
    }


    /**
     * Shows a fixed toast text and touches no order state.
     */
    public void getText() {
        SingleToast.show(context, "helloworld");
    }

    /**
     * Shows another fixed toast text and, like getText, has no other effect.
     */
    public void showText() {
        SingleToast.show(context, "哈哈");
    }

}
