/*
 * Runs a screen for resetting or changing a password. The user requests a verification code for a
 * mobile number, and a one-second countdown locks the resend control while it runs. Once a code of
 * at least four characters is typed and both password fields match, a change request is sent with
 * an MD5 hash of the new password. The Timer thread only posts message 0x111, and the main-thread
 * Handler alone updates seconds and the bound model. onClickSendCode must run before onClickNext
 * can succeed, because it sets isSendCode and its reply sets smsCodeIntent.
 */
package app.khl.gdktxtech.com.login.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.entity.IntentEntity;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MD5Util;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.IntentResult;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordActivityBinding;
import app.khl.gdktxtech.com.login.message.ReqChangePassword;
import app.khl.gdktxtech.com.login.message.ReqSendSmsCode;
import app.khl.gdktxtech.com.login.message.ResChangePassword;
import app.khl.gdktxtech.com.login.message.ResSendSmsCode;
import app.khl.gdktxtech.com.login.model.ForgetPasswordModel;

import cn.alnotia.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

// 忘记密码,
public class ForgetPasswordFragment extends BaseFragment {

    /**
     * Model bound to the layout; it holds the intent type, the captured mobile, the countdown
     * label and the flags that gate the next step.
     */
    private ForgetPasswordModel model = new ForgetPasswordModel();

    private ForgetPasswordActivityBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here so the intent type is set before initUI picks the title.
        // IntentType 1 gives the reset title, and any other value or a missing bundle gives the
        // change title.
        Bundle bundle = getArguments();
        if (bundle != null) {
            model.setIntentType(bundle.getInt("IntentType", 0));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.forget_password_activity;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setModel(model);
        binding.setFragment(this);
        model.setSecondsString("发送验证码");
        if (model.getIntentType() == 1) {
            binding.mTvTitle.setText("找回密码");
        } else {
            binding.mTvTitle.setText("修改密码");
        }
        // The field is prefilled from config, but the model's mobile is only set when a code is
        // requested, so submit uses the number captured at that moment rather than later edits.
        binding.mEdMobile.setText(AppConfig.getInstance().getMobileNo());
        mEdCodeListener();
        if (AppConfig.getInstance().getMobileSys().equals("sys_miui")) {
            binding.mReTitle.setBackgroundResource(R.color.title_bar_background);
        }

    }
    public void mEdCodeListener() {
        binding.mEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked. For example "1234" sets next state 1 and "123" sets
                // 0, and the content is not compared with the code from the reply here.
                if (s.length() >= 4){
                    model.setNextState(1);
                } else {
                    model.setNextState(0);
                }

            }
        });
    }




    /**
     * Receives the confirmation password after onClickNext has checked both fields; the SMS code
     * is read from its field at submit time.
     */
    private void submit(String mEdPassword2) {
        ReqChangePassword reqChangePassword = new ReqChangePassword();
        reqChangePassword.setNewPassword(MD5Util.md5(mEdPassword2));
        reqChangePassword.setSmsCode(binding.mEdCode.getText().toString());
        reqChangePassword.setMobileNo(model.getMobile());
        MessageHelper.sendMessage(reqChangePassword, new HttpFarmCallback<ResChangePassword>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResChangePassword body) {
                // Only respCode 0 is treated as success. Code 1 is handed back through
                // IntentResult, and then the stored user config is cleared.
                if (body.getHead().getRespCode() == 0) {
                    SingleToast.show("修改密码成功");
                    IntentEntity intentEntity = new IntentEntity();
                    intentEntity.setCode(1);
                    new IntentResult<>().IntentFinish(getActivity(), intentEntity);
                    AppConfig.getInstance().clearUserConfig();
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }
        });
    }

    /**
     * Countdown value, shared between the timer ticks and the send-code error path; it starts at
     * 60 and goes back to 60 once it reaches zero.
     */
    private int  seconds = 60;
    private Timer timer;
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0x111:
                    // Trace: the first tick fires at once and takes 60 to 59, so 59 shows
                    // immediately. After 60 ticks it is 0, and the 61st tick restores the resend
                    // label, re-enables the control and cancels the timer.
                    if (seconds <= 60 && seconds > 0) {
                        seconds--;
                        model.setSecondsString( seconds + "");
                        model.setSendCode(1);
                        binding.mTvCodeString.setClickable(false);
                    } else if (seconds <= 0){
                        model.setSecondsString("重新获取");
                        model.setSendCode(0);
                        seconds = 60;
                        binding.mTvCodeString.setClickable(true);
                        if (timer != null){
                            timer.cancel();
                            timer = null;
                        }
                    }
                    break;
            }
            // Returning false means Handler's own handleMessage is also invoked after this
            // callback.
            return false;
        }
    });
    /**
     * 获取验证码
     */
    public void onClickSendCode() {
        model.setIsSendCode(1);
        model.setMobile(binding.mEdMobile.getText().toString().trim());
        if (StringUtils.isEmpty(model.getMobile())){
            SingleToast.show("手机号不能为空");
        } else {
            // The timer is created lazily, and it is nulled when the countdown ends or the view is
            // destroyed, so a later request builds a fresh one.
            if (timer == null) {
                timer = new Timer();
            }
            // Zero delay and a 1000 ms period; the task runs on the Timer thread, so it only posts
            // a message instead of touching views.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0x111);
                }
            }, 0, 1000);
            ReqSendSmsCode reqSendSmsCode = new ReqSendSmsCode();
            reqSendSmsCode.setType(1);
            reqSendSmsCode.setMobileNo(model.getMobile());
            MessageHelper.sendMessage(reqSendSmsCode, new HttpFarmCallback<ResSendSmsCode>(this) {

                @Override
                public void onMessage(ResFarmHead head, ResSendSmsCode body) {
                    // A non-null reply marks the code as obtained, which is the second check in
                    // onClickNext.
                    if (body != null) {
                        model.setSmsCode(body.getSmsCode());
                        model.setSmsCodeIntent(true);
                    }
                }

                @Override
                public void onError(int errorId, String errorMsg) {
                    SingleToast.show(errorMsg);
                    // Forcing seconds to 0 makes the next tick end the countdown and re-enable
                    // resend.
                    seconds = 0;
                }
            });
        }
    }
    /**
     * 下一步状态，
     * @param isGreen 状态值
     */
    public void onClickNext(int isGreen) {
        // The checks run in order: code requested, reply received, both passwords non-empty, then
        // equal. The first failure shows a toast and stops there.
        if (isGreen == 1) {
            if (model.getIsSendCode() == 0){
                SingleToast.show("您还未发送过验证码");
            } else if (!model.isSmsCodeIntent()){
                SingleToast.show("验证码验证有误");
            } else {
                String mEdPassword = binding.mEdPassword.getText().toString().trim();
                String mEdPassword2 = binding.mEdPassword2.getText().toString().trim();

                if (StringUtils.isEmpty(mEdPassword)) {
                    SingleToast.show("密码不能为空");
                } else if (StringUtils.isEmpty(mEdPassword2)) {
                    SingleToast.show("密码不能为空");
                } else if (!mEdPassword.equals(mEdPassword2)) {
                    SingleToast.show("两次输入的密码不一致");
                } else {
                    submit(mEdPassword2);
                }
            }
        } else {
            SingleToast.show("请把信息填写完整");

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment pauses.
        MyUtils.hindKeyBord(context,view);
    }

    @Override
    public void onDestroyView() {
        // Stops the timer and drops queued ticks before the view goes, so the handler cannot
        // update the released binding.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(0x111);
        super.onDestroyView();
    }

    public void onClickGoBlack() {
        finish();
    }

}
