/*
 * Main screen with three tabs holding receive, spring and diary children, plus a more-menu,
 * search, QR scanning and a double-back exit. initUI builds the menu entries, resets the tab to 0,
 * wires the menu callback and shows the first child. Nav-bar taps update the shared HomeModel
 * position and swap children through fragmentInit. Scan results and password-change results return
 * through onActivityResult: a V or E prefix routes to a details screen, and a code of 1 sends the
 * user back to login.
 */
package app.khl.gdktxtech.com.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.entity.EntityTwoVar;
import app.khl.gdktxtech.app.entity.IntentEntity;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.view.DropDownViewMore;
import app.khl.gdktxtech.app.view.IntentResult;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.home.model.HomeModel;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeFragmentBinding;
import app.khl.gdktxtech.com.login.activity.ForgetPasswordActivity;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.com.scan.android.CaptureActivity;
import app.khl.gdktxtech.com.search.activity.SearchActivity;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;
import app.khl.gdktxtech.merchant.home.activity.AboutUsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Request code for the password-change screen. onActivityResult matches on it to decide
     * whether to return to login.
     */
    public static final int ActivityId = 40961;
    private HomeFragmentBinding binding;
    private HomeModel model = new HomeModel();
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always falls outside the two-second window.
     */
    private long firstTime = 0;

    private ReceiveFragment fragment1 = new ReceiveFragment();
    private SpringFragment fragment2 = new SpringFragment();
    private DiaryFragment fragment3 = new DiaryFragment();

    private List<EntityTwoVar> dropDownViewList = new ArrayList<>();
    /**
     * Menu labels in order. dataDeal uses each index as the entry key, and the callback's cases 0,
     * 1 and 2 depend on this order.
     */
    private String[] dropDownViewStrings = {"修改密码", "退出登录", "关于我们"};

    @Override
    protected int getContentViewId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        // Menu entries must be built before setData receives the list. Position is reset to 0
        // before fragmentInit so the first tab is shown.
        dataDeal();
        model.setPosition(0);
        binding.mDropDownViewMore.setData(context, this.view, dropDownViewList, new DropDownViewMore.onSelectNameCallback() {
            @Override
            public void onSelectNameCallback(int id) {
                switch (id) {
                    case 0: //修改密码
                        Intent intent1 = new Intent(context, ForgetPasswordActivity.class);
                        startActivityForResult(intent1, ActivityId);
                        break;
                    case 1: //退出登录
                        // Logout clears the stored user config before opening login and finishing
                        // this screen.
                        AppConfig.getInstance().clearUserConfig();
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();
                        break;
                    case 2: //关于我们
                        Intent intent = new Intent(context, AboutUsActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        fragmentInit();

        // When the reported system is the sys_miui value, the title bar gets an explicit
        // background colour.
        String hardware = AppConfig.getInstance().getMobileSys();
        if (hardware.equals("sys_miui")) {
            binding.mTitleView.setBackgroundResource(R.color.title_bar_background);
        }
    }

    public void onClickGoBlack() {
        finish();
    }

    /**
     * 数据处理.
     */
    private void dataDeal() {
        // Each call appends, so entries accumulate if this runs more than once.
        for (int i = 0; i < dropDownViewStrings.length; i++) {
            EntityTwoVar entityTwoVar = new EntityTwoVar();
            entityTwoVar.setValue(dropDownViewStrings[i]);
            entityTwoVar.setKey(i);
            dropDownViewList.add(entityTwoVar);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ActivityId) {
            if (data != null) {
                IntentEntity result = new IntentResult<String>().getIntentPar(data);
                // A result code of 1 from the password screen restarts at login and closes this
                // screen. Any other code, or a null intent, leaves it open.
                if (result.getCode() == 1) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                }
            }
        } else if (requestCode == 2) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (content != null) {
                    CharSequence StrNo = content.subSequence(0, 1);
                    // E.g. V123 opens spring details with id 123, and E45 opens receive details
                    // with enjoyNo 45. Any other prefix only shows a toast. The extras are passed
                    // as CharSequence values.
                    if (StrNo.toString().equals("V")) {
                        CharSequence NoStr2 = content.subSequence(1, content.length());
                        Intent intent = new Intent(context, SpringDetailsActivity.class);
                        intent.putExtra("id", NoStr2);
                        startActivityForResult(intent, 0x111);
                    } else if (StrNo.toString().equals("E")) {
                        CharSequence qrNo = content.subSequence(1, content.length());
                        Intent intent = new Intent(context, ReceiveDetailsActivity.class);
                        intent.putExtra("enjoyNo", qrNo);
                        startActivityForResult(intent, 0x111);
                    } else {
                        SingleToast.show("您扫的二维码不支持领用或踏青");
                    }
                }
            }
        }
    }

    public void fragmentInit() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle arguments = new Bundle();
        // Unlike the tab children inside them, these children receive an empty Bundle. Positions
        // outside 0 to 2 leave the transaction uncommitted.
        switch (model.getPosition()) {
            case 0:
                fragment1.setArguments(arguments);
                transaction.addToBackStack(null);
                transaction.replace(R.id.mFrameLayout, fragment1);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                fragment2.setArguments(arguments);
                transaction.addToBackStack(null);
                transaction.replace(R.id.mFrameLayout, fragment2);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                fragment3.setArguments(arguments);
                transaction.addToBackStack(null);
                transaction.replace(R.id.mFrameLayout, fragment3);
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    public void onClickNavBar(int position) {
        model.setPosition(position);
        fragmentInit();
    }

    public void onClickSearch() {
        Intent intent = new Intent(context, SearchActivity.class);
        // The current tab index is passed as the searchType extra.
        intent.putExtra("searchType", model.getPosition());
        startActivity(intent);
    }

    public void onClickScanCode() {
        Intent intentScanCode = new Intent(context, CaptureActivity.class);
        startActivityForResult(intentScanCode, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-up of Back is handled here. Other keys and key-down events fall through to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            long secondTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit. A press at t shows the hint and is consumed, and a
            // second at t+1500 ends the process with System.exit. A second press at t+2500 instead
            // resets the timer and shows the hint again.
            if (secondTime - firstTime > 2000) {
                firstTime = secondTime;
                SingleToast.show("再按一次退出程序");
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private static void setLayoutScale(View view, int height, int width,
                                       LayoutAnimationController.AnimationParameters parameters) {
        // Copies the view's current layout params into new RelativeLayout params. It then
        // overrides height, width and layout-animation parameters before applying them.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                view.getLayoutParams());
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.layoutAnimationParameters = parameters;
        view.setLayoutParams(layoutParams);
    }
}
