/*
 * Shows one enjoy order's details and lets the user claim it. onAttach reads enjoyNo and
 * schemeName from the arguments, and initUI binds the view and requests the details. The response
 * fills the shared ReceiveDetailsModel, rebuilds the service rows and fills the goods view. A
 * successful claim sets the status to 3 and sets a result that makes the list fragment that opened
 * this screen reload page 1.
 */
package app.khl.gdktxtech.com.receive.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.ReceiveDetailsFragmentBinding;
import app.khl.gdktxtech.com.receive.message.ReqConfirmEnjoy;
import app.khl.gdktxtech.com.receive.message.ReqQueryEnjoyDetails;
import app.khl.gdktxtech.com.receive.message.ResConfirmEnjoy;
import app.khl.gdktxtech.com.receive.message.ResQueryEnjoyDetails;
import app.khl.gdktxtech.com.receive.model.EnjoyInfoBean;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;
import app.khl.gdktxtech.com.receive.model.ReceiveDetailsModel;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;

import java.util.List;

public class ReceiveDetailsFragment extends BaseFragment{
    private ReceiveDetailsModel model = new ReceiveDetailsModel();
    private ReceiveDetailsFragmentBinding binding;
    @Override
    protected int getContentViewId() {
        return R.layout.receive_details_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // These keys match the extras put by onClickItem in the list fragment.
        if(!MyUtils.isNullOrEmpty(bundle)){
            model.setEnjoyNo(bundle.getString("enjoyNo"));
            model.setSchemeName(bundle.getString("schemeName"));
        }
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        binding.mTitleView.setOnLeftButtonClickListener(new FarmTitleView.onLeftButtonClickListener() {
            @Override
            public void leftButtonClick() {
                finish();
            }
        });
        // Loads right after binding, so the layout shows only the fields set in onAttach until the
        // response arrives.
        loadData();
    }
    //订单详情请求
    public void loadData(){
        ReqQueryEnjoyDetails req = new ReqQueryEnjoyDetails();
        req.setEnjoyNo(model.getEnjoyNo());
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryEnjoyDetails>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryEnjoyDetails body) {
                // A null body changes nothing on screen, and the error path only shows a toast.
                if(body != null) {
                    OrderInfoBean orderInfo = body.getOrderInfo();
                    if(orderInfo != null) {
                        // The server's order info gets the scheme name passed in from the list
                        // before it reaches the model and the goods view.
                        orderInfo.setSchemeName(model.getSchemeName());
                    }
                    model.setEnjoyInfo(body.getEnjoyInfo());
                    model.setOrderInfo(orderInfo);
                    if(body.getEnjoyInfo() != null) {
                        // The status is left unchanged when the response has no enjoy info.
                        model.setStatus(body.getEnjoyInfo().getStatus());
                    }
                    // The rows are rebuilt on each successful response, and the goods view gets
                    // orderInfo even when it is null.
                    serviceMessage();
                    binding.mGoodsLinDetailsView.initView(context,orderInfo);
              }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }
    //添加服务信息，先删除再添加服务view
    public void serviceMessage() {
        if(model.getEnjoyInfo() != null){
            List<EnjoyInfoBean.ServiceBean> service = model.getEnjoyInfo().getService();
            if(service != null) {
                // Clearing first keeps repeated calls from stacking duplicate rows. When the
                // service list is null, the old rows stay.
                binding.mLinService.removeAllViews();
                for (EnjoyInfoBean.ServiceBean bean : service) {
                    View view = LayoutInflater.from(context).inflate(R.layout.service_view, null);
                    TextView mTvServiceName = (TextView) view.findViewById(R.id.mTvServiceName);
                    TextView mTvAmount = (TextView) view.findViewById(R.id.mTvAmount);
                    // Each row shows the fee after MyUtils.dealMoney formatting, wrapped in
                    // parentheses with the currency suffix.
                    String s = MyUtils.dealMoney(bean.getFee());
                    mTvAmount.setText(" (" + s + "元)");
                    mTvServiceName.setText(bean.getServiceName());
                    binding.mLinService.addView(view);
                }
            }
        }
    }

    public void submitReturnMessage() {
        Intent intent = new Intent();
        intent.putExtra("isRefresh", true);
        // The list fragment checks only request code 0x111 and the isRefresh extra, not this
        // result code. The result is delivered when this screen finishes.
        getActivity().setResult(0x111, intent);
    }

    public void onClickClaim() {
        ReqConfirmEnjoy req = new ReqConfirmEnjoy();
        req.setEnjoyNo(model.getEnjoyNo());
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResConfirmEnjoy>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResConfirmEnjoy body) {
                if(body!=null){
                    // Only response code 0 updates the status and sets the result. Other codes
                    // that still reach onMessage show nothing.
                    if(body.getHead().getRespCode() == 0){
                        SingleToast.show("认领成功");
                        model.setStatus(3);
                        submitReturnMessage();
                    }
                }
            }
            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
