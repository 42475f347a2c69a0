/*
 * Builds and immediately shows a dialog that edits an order's amount and freight, prefilled from
 * an OrderDetails. The amount field starts as total cash minus freight. The freight row shows only
 * when the order type is not 2 and the caller asked for freight. Confirming runs check(); if it
 * passes, the trimmed texts and this dialog go to the GetText callback, and the dialog stays open
 * until dismissDialog() is called.
 */
package app.khl.gdktxtech.merchant.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.StringUtils;
import cn.alnotia.view.dialog.UIDialog;

import java.math.BigDecimal;

public class ModificationOrderDialog {

    private TextView mTitle;
    private EditText mEditText;
    private TextView cancel;
    private TextView sure;
    private UIDialog dialog;
    private Context context;
    private GetText GetText;
    /**
     * Inside the click listeners, this names the listener, so the callback gets this reference
     * instead and can use it to dismiss the dialog.
     */
    private ModificationOrderDialog modificationOrderDialog=this;
    private LinearLayout freight;
    private EditText mEditText2;
    private boolean isShowFreight;
    private OrderDetails order;
    /**
     * init() runs here, so the dialog is already showing when the constructor returns.
     */
    public ModificationOrderDialog(OrderDetails order,Context context,boolean isShowFreight,
                                   ModificationOrderDialog.GetText getText){
        this.context=context;
        this.GetText=getText;
        this.isShowFreight=isShowFreight;
        this.order = order;
        init();

    }
    private void init(){
        View view  = LayoutInflater.from(context).inflate(R.layout.dialog_modification_order,null);
        mTitle= (TextView) view. findViewById(R.id.mTitle);
        mEditText= (EditText) view. findViewById(R.id.mEditText);
        freight = ((LinearLayout) view.findViewById(R.id.freight));
        mEditText2=(EditText)view.findViewById(R.id.mEditText2);

        // A null order leaves the freight row visible at this point; isShowFreight can still hide
        // it further down.
        if (order != null && order.getType() == 2) {
            freight.setVisibility(View.GONE);
        }else {
            freight.setVisibility(View.VISIBLE);
        }

        if (order != null) {
            // An empty or null money string counts as zero, but a non-numeric one makes the
            // BigDecimal constructor throw.
            String totalCash = "0.00";
            if (!TextUtils.isEmpty(order.getTotalCash())) {
                totalCash = order.getTotalCash();
            }
            String distributionExpensesCash = "0.00";
            if (!TextUtils.isEmpty(order.getDistributionExpensesCash())) {
                distributionExpensesCash = order.getDistributionExpensesCash();
            }
            BigDecimal b1 =new BigDecimal(totalCash);
            BigDecimal b2 =new BigDecimal(distributionExpensesCash);
            // The subtraction is exact, and only the rounded two-place result becomes a float.
            // Example: total "105.50" minus freight "5.25" gives 100.25, shown as "100.25".
            float result=b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            mEditText.setText(StringUtils.formatFloat(result, "0.00"));
            // The raw string goes in here, so an empty freight stays blank even though the
            // subtraction used 0.00.
            mEditText2.setText(order.getDistributionExpensesCash() == null ? "" : order.getDistributionExpensesCash());
        }

        cancel= (TextView) view. findViewById(R.id.cancel);
        sure= (TextView) view. findViewById(R.id.sure);
        freight = (LinearLayout) view.findViewById(R.id.freight);
        // The row ends up hidden if the order type is 2 or isShowFreight is false; check() reads
        // this final visibility.
        if(!isShowFreight){freight.setVisibility(View.GONE);}
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismissDialog();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(check()){
                    String text=mEditText.getText().toString().trim();
                    // The freight text is read even when its row is hidden, so the callback may
                    // get the prefilled freight or an empty string.
                    String text2=mEditText2.getText().toString().trim();
                    if(GetText!=null){
                        GetText.getEditText(modificationOrderDialog,text,text2);
                    }
                }
            }
        });
        dialog=new UIDialog(context, view);
        dialog.show();
    }
    public void showUIDialog(){
        dialog.show();
    }
    public void dismissDialog(){
        dialog.dismiss();
    }
    /**
     * Called only after check() passes, with the dialog, the trimmed amount and the trimmed
     * freight.
     */
    public interface GetText{
        public void getEditText(ModificationOrderDialog dialog,String text,String text2);
    }
    /**
     * The trimmed amount field must be non-empty, and so must the freight field when its row is
     * visible. Only the first empty field gets a toast.
     */
    private boolean check(){
        boolean isCheck=false;
        String text=mEditText.getText().toString().trim();
        String text2=mEditText2.getText().toString().trim();
        if(MyUtils.isNullOrEmpty(text)){
            SingleToast.show("请填写订单金额");
        }else if (freight.getVisibility() == View.VISIBLE && MyUtils.isNullOrEmpty(text2)){
            SingleToast.show("请填写运费金额");
        } else{isCheck=true;}
        return isCheck;
    }
}
