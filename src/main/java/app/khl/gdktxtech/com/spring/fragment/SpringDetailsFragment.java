/*
 * Shows one visit's details and lets the user confirm the visit. onAttach copies the id and
 * schemeName arguments into SpringDetailsModel, and initUI binds that model, makes the title's
 * left button finish the screen, and loads the details by visit number. A full response fills the
 * order info, visit info and status, with schemeName copied onto the order info. onClickSpring
 * sends a confirm request; on response code 0 it sets the status to 2 and puts isRefresh true into
 * the activity result, so the list that opened this screen reloads.
 */
package app.khl.gdktxtech.com.spring.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.SpringDetailsFragmentBinding;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;
import app.khl.gdktxtech.com.spring.message.ReqConfirmVisit;
import app.khl.gdktxtech.com.spring.message.ReqQueryVisitDetails;
import app.khl.gdktxtech.com.spring.message.ResConfirmVisit;
import app.khl.gdktxtech.com.spring.message.ResQueryVisitDetails;
import app.khl.gdktxtech.com.spring.model.SpringDetailsModel;

/**
 * 春耕纪录
 */
public class SpringDetailsFragment extends BaseFragment {
    private SpringDetailsFragmentBinding binding;
    private SpringDetailsModel model = new SpringDetailsModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle b = getArguments();
        if(b!=null){
            // Keys that are absent give null, which loadData then sends as the visit number.
            model.setVisitNo(b.getString("id"));
            model.setSchemeName(b.getString("schemeName"));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.spring_details_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);

        binding.mTitleView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after binding, because the response callback updates bound views.
        loadData();
    }

    /**
     * 加载春耕详情
     */
    public void loadData() {
        ReqQueryVisitDetails req = new ReqQueryVisitDetails();
        req.setVisitNo(model.getVisitNo());
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryVisitDetails>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryVisitDetails body) {
                // The model changes only when order info and visit info both come back; a partial
                // response leaves it as it was and shows nothing.
                if (body != null && body.getOrderInfo() != null && body.getVisitInfo() != null) {
                    OrderInfoBean orderInfo = body.getOrderInfo();
                    // The name passed in from the list replaces the one in the response's order
                    // info before the goods view is built from it.
                    orderInfo.setSchemeName(model.getSchemeName());
                    model.setOrderInfo(orderInfo);
                    model.setVisitInfo(body.getVisitInfo());
                    model.setStatus(body.getVisitInfo().getStatus());
                    binding.mGoodsLinDetailsView.initView(context, model.getOrderInfo());
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }

    /**
     * 确认拜访
     */
    public void confirmVisit(){
        ReqConfirmVisit req = new ReqConfirmVisit();
        req.setVisitNo(model.getVisitNo());
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResConfirmVisit>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResConfirmVisit body) {
                // Only response code 0 counts as success; any other code is ignored silently.
                if(body.getHead().getRespCode() ==0){
                    SingleToast.show("确认成功");
                    // Sets the status to 2, the same field loadData fills from the visit info.
                    model.setStatus(2);
                    submitReturnMessage();
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }

    public void onClickSpring(){
        confirmVisit();
    }

    public void submitReturnMessage(){
        Intent intent = new Intent();
        intent.putExtra("isRefresh",true);
        // Sets only the result, with code 273 and isRefresh true; it reaches SpringBarListFragment
        // when this screen finishes, for example through the title's left button.
        getActivity().setResult(273,intent);
    }
}
