/*
 * Hosts three child fragments in one container and routes menu choices, password-change results
 * and scanned card data to other screens. Nav-bar taps and broadcasts whose "cmd" extra is
 * "intent" both end in fragmentInit, which hides the fragment shown last and then shows or adds
 * the one for the chosen position. The field type is shared state: a broadcast sets it,
 * fragmentInit passes it to the order and sale fragments, and it is reset to 0 after a fragment is
 * first added or after a type of 1 is applied to one already added. initUI registers the main
 * receiver and builds the binding and drop-down list that later calls use.
 */
package app.khl.gdktxtech.merchant.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.entity.EntityTwoVar;
import app.khl.gdktxtech.app.entity.IntentEntity;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.json.JsonHelper;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.view.DropDownViewMore;
import app.khl.gdktxtech.app.view.IntentResult;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeMerchantFragmentBinding;
import app.khl.gdktxtech.com.login.activity.ForgetPasswordMerchantActivity;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.com.scan.android.QScanActivity;
import app.khl.gdktxtech.merchant.data.fragment.HomeDataFragment;
import app.khl.gdktxtech.merchant.home.activity.AboutUsActivity;
import app.khl.gdktxtech.merchant.home.activity.CardTicketDetailActivity;
import app.khl.gdktxtech.merchant.home.message.ReqCardVoucherDetails;
import app.khl.gdktxtech.merchant.home.message.ResCardVoucherDetails;
import app.khl.gdktxtech.merchant.home.model.CardBean;
import app.khl.gdktxtech.merchant.home.model.HomeMerchantModel;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 主界面
 */
public class HomeMainMerchantFragment extends BaseFragment {
    //广播
    public static final String RECEIVER_INTENT_ACTION = "APP.KHL.GDKTXTECH.MERCHANT.INTENT_ACTION";
    /**
     * Request code for the password screen; onActivityResult matches it to decide whether to send
     * the user back to LoginActivity.
     */
    public static final int ActivityId = 0xA001;
    private HomeMerchantFragmentBinding binding;//数据绑定
    private HomeMerchantModel model = new HomeMerchantModel();//模型
    private HomeDataFragment homeDataFragment = new HomeDataFragment();//数据界面
    private HomeOrderFragment homeOrderFragment = new HomeOrderFragment();//订单界面
    private HomeSaleFragment homeSaleFragment = new HomeSaleFragment();//销售界面
    /**
     * Filled by dataDeal; each entry's key is its index in dropDownViewStrings, and that key is
     * the id the drop-down hands back to onSelectNameCallback.
     */
    private List<EntityTwoVar> dropDownViewList = new ArrayList<>();
    /**
     * Tracks whether updateReceiver is registered, so onResume registers it only once and
     * onDestroy unregisters it only when it was registered.
     */
    private boolean isUpdateReceiver = false;
    /**
     * Set only by the main receiver's "type" extra; read by fragmentInit and reset there to 0 once
     * applied.
     */
    private int type = 0;//通过广播传递过来的type

    /**
     * Order matters: index 0 opens the password screen, 1 clears the user config and opens login,
     * 2 opens AboutUsActivity.
     */
    private String[] dropDownViewStrings = {"修改密码", "退出登录","关于我们"};
    /**
     * Fragment shown by the previous fragmentInit call, hidden at the start of the next one so
     * only one child is visible; null before the first call.
     */
    private Fragment currentFragment;
    @Override
    protected int getContentViewId() {
        return R.layout.home_merchant_fragment;
    }

    @Override
    protected void initUI() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_INTENT_ACTION);
        // Unregistered in onDestroy.
        context.registerReceiver(receiver, filter);
        //绑定数据
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        // The ids 0 to 2 handled below are the keys that dataDeal assigns, so the switch cases
        // must follow dropDownViewStrings' order.
        binding.mDropDownViewMore.setData(context, view, dropDownViewList, new DropDownViewMore.onSelectNameCallback() {
            @Override
            public void onSelectNameCallback(int id) {
                switch (id){
                    case 0:
                        // Started for a result so onActivityResult can react when the password
                        // screen returns code 1.
                        startActivityForResult(new Intent(context, ForgetPasswordMerchantActivity.class), ActivityId);
                        break;
                    case 1:
                        // The stored user config is cleared before LoginActivity opens, then this
                        // screen's host is finished.
                        AppConfig.getInstance().clearUserConfig();
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();
                        break;
                    case 2:
                        Intent intent =new Intent(context, AboutUsActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        //MIUI下设置标题栏背景
        if (AppConfig.getInstance().getMobileSys().equals("sys_miui")) {
            binding.mTitleView.setBackgroundResource(R.color.title_bar_background);
        }
        // dataDeal fills the menu list before the first fragment is shown; fragmentInit(0) starts
        // on the data fragment.
        dataDeal();
        fragmentInit(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==ActivityId) {
            if(data!=null) {
                IntentResult<String> intentResult = new IntentResult<>();
                IntentEntity intent = intentResult.getIntentPar(data);
                // A returned code of 1 sends the user to LoginActivity and closes this screen; any
                // other code leaves it open.
                if (intent.getCode() == 1) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                }
            }
        } else if(requestCode==2) {
            if (data == null) {
                return;
            }
            String codedContent = data.getStringExtra("codedContent");
            if(codedContent!=null) {
                // Any exception in parsing or in the getter chain, such as a null
                // merchantcardCoupon, falls to the catch and opens the detail screen with error
                // set to true instead.
                try {
                    CardBean cardBean = JsonHelper.deserialize(codedContent, CardBean.class);
                    String id = cardBean.getMerchantcardCoupon().getId();
                    String pwd = cardBean.getMerchantcardCoupon().getPwd();
                    Intent intent = new Intent(context, CardTicketDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("pwd", pwd);
                    // action is 1 on this path, while ManualInputFragment sends 2.
                    intent.putExtra("action", 1);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(context, CardTicketDetailActivity.class);
                    intent.putExtra("error", true);
                    startActivity(intent);
                }
            }
        }
    }

    //验证卡劵
    private void queryCardVoucherDetails(final String id, final String pwd) {
        // Sends the card id and password with a set to 1; a success reply opens the detail screen
        // with the same values, anything else is shown as a toast.
        ReqCardVoucherDetails mReq = new ReqCardVoucherDetails();
        mReq.setA(1);
        mReq.setCardVoucherId(id);
        mReq.setConsumerPassword(pwd);
        MessageHelper.sendMallMessage(mReq, new HttpMallCallback<ResCardVoucherDetails>(this) {
            @Override
            public void onMessage(ResCardVoucherDetails message) {
                // "0" is the success status; comparing from the literal side avoids a
                // NullPointerException when getS returns null.
                if ("0".equals(message.getS())) {
                    Intent intent = new Intent(context, CardTicketDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("pwd", pwd);
                    intent.putExtra("action", 1);
                    startActivity(intent);
                } else {
                    SingleToast.show(context, message.getD());
                }
            }

            @Override
            public void onError(int c, String d) {
                // Transport or server errors show their text d as a toast.
                SingleToast.show(context, d);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    //数据处理
    private void dataDeal() {
        // Appends without clearing, so a second call would duplicate every menu entry.
        for (int i = 0; i < dropDownViewStrings.length; i++) {
            EntityTwoVar var = new EntityTwoVar();
            var.setValue(dropDownViewStrings[i]);
            var.setKey(i);
            dropDownViewList.add(var);
        }
    }

    /**
     * 初始化Fragment
     */
    public void fragmentInit(Integer position) {

        //传递type给HomeOrderFragment和HomeSaleFragment
        homeOrderFragment.setType(type);
        homeSaleFragment.setType(type);

        // Example: position 1 is stored in the model and selects homeOrderFragment below.
        model.setPosition(position);
        FragmentManager fm = getChildFragmentManager();
        //开启事务
        FragmentTransaction transaction = fm.beginTransaction();

        Bundle bundle = new Bundle();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment showFragment = null;
        // A position outside 0 to 2 leaves showFragment null: the previous fragment is still
        // hidden, nothing is shown, and currentFragment becomes null.
        switch (model.getPosition()) {
            case 0:
                showFragment = homeDataFragment;
                break;
            case 1:
                showFragment = homeOrderFragment;
                break;
            case 2:
                showFragment = homeSaleFragment;
                break;
            default:
                break;
        }
        if (showFragment != null) {
            // An already added fragment is only shown again; a type of 1 is pushed through
            // setSelection so it switches its own tab.
            if (showFragment.isAdded()) {
                //如果fragment已添加并且type==1,则设置fragment的选中
                if (type == 1) {
                    if (showFragment instanceof HomeSaleFragment) {
                        ((HomeSaleFragment)showFragment).setSelection(type);
                        ((HomeSaleFragment)showFragment).setType(type);
                    }
                    if(showFragment instanceof HomeOrderFragment) {
                        ((HomeOrderFragment)showFragment).setSelection(type);
                    }
                    // Reset so a later plain nav-bar tap does not reapply the broadcast's
                    // selection.
                    this.type = 0;
                }
                transaction.show(showFragment);
            } else {
                // On first display the fragment gets an empty Bundle, is put on the back stack and
                // added to mFrameLayout.
                showFragment.setArguments(bundle);
                transaction.addToBackStack(null);
                transaction.add(R.id.mFrameLayout, showFragment);
                this.type = 0;
            }
        }
        // commitAllowingStateLoss lets the commit run even after the state is saved, such as when
        // a broadcast arrives while paused, instead of throwing IllegalStateException; the change
        // can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = showFragment;
    }


    public void setBarText() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stops onResume from registering updateReceiver again on each resume.
        if (!isUpdateReceiver) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("update");
            context.registerReceiver(updateReceiver, filter);
            isUpdateReceiver = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateReceiver != null&&isUpdateReceiver) {
            context.unregisterReceiver(updateReceiver);
            isUpdateReceiver=false;
        }
        if(receiver!=null){
            // receiver is set by its field initializer and registered in initUI, so it is
            // unregistered here unconditionally.
            context.unregisterReceiver(receiver);
        }
    }

    //切换Fragment
    public void onClickNavBar(int position) {
        // Forwards the nav-bar position straight to fragmentInit; type is left as it is.
        fragmentInit(position);
    }

    //扫一扫
    public void onHomeScanCode() {
        Intent intent = new Intent(context, QScanActivity.class);
        startActivity(intent);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a "cmd" of "intent" acts; missing extras default to 0. Example: position 2 with
            // type 1 sets type to 1, then fragmentInit(2) shows the sale fragment and calls
            // setSelection(1) if it was already added.
            String action = intent.getStringExtra("cmd");
            if("intent".equals(action)) {
                int position = intent.getIntExtra("position",0);
                type = intent.getIntExtra("type",0);//接受type
                fragmentInit(position);
            }
        }
    };

    /**
     * 广播管理
     */
    protected BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        // Registered for the "update" action in onResume; it logs each action it receives.
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("广播接收到的消息outReceiver:" + intent.getAction());
            if (intent.getAction().equals("update")) {
            }
        }
    };
}
