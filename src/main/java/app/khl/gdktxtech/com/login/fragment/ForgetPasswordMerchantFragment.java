/*
 * Merchant screen for either recovering a forgotten password or changing the current one, chosen
 * by the "IntentType" argument (1 means recover, anything else means change). Text watchers record
 * the length of each of the five inputs and switch the model's next state on only while all are
 * non-empty, and an 11-character mobile enables sending a code. Sending a code needs a session id,
 * fetched first by querySessionId when missing; a successful send stores the server's sms id and
 * starts a one-second Timer whose ticks the handler turns into a countdown on the button.
 * Confirming re-sends the typed code for verification, and only a status of 0 leads to the reset
 * or update request, which carries the stored id and an MD5 of the password.
 */
package app.khl.gdktxtech.com.login.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.entity.IntentEntity;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.net.resmsg.ResMallMessage;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MD5Util;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.utils.SharedCache;
import app.khl.gdktxtech.app.utils.SystemUtils;
import app.khl.gdktxtech.app.view.IntentResult;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordMerchantActivityBinding;
import app.khl.gdktxtech.com.login.model.ForgetPasswordModel;
import app.khl.gdktxtech.com.utils.filter.TextKeyListenerFilter;
import app.khl.gdktxtech.merchant.login.message.ReqSession;
import app.khl.gdktxtech.merchant.login.message.ReqSmsCode;
import app.khl.gdktxtech.merchant.login.message.ReqUserUpdatePassword;
import app.khl.gdktxtech.merchant.login.message.ResSession;
import app.khl.gdktxtech.merchant.login.message.ResSmsCode;
import app.khl.gdktxtech.merchant.login.message.ResUserUpdatePassword;
import app.khl.gdktxtech.merchant.utils.device.DeviceUtils;

import cn.alnotia.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordMerchantFragment extends BaseFragment {
    private ForgetPasswordMerchantActivityBinding binding;
    private ForgetPasswordModel model = new ForgetPasswordModel();
    /**
     * Created when a send succeeds and cancelled and cleared either by the handler when the
     * countdown ends or in onDestroy; being null is what lets a later send create a fresh one.
     */
    private Timer timer;
    private final int MAX_SECONDS = 60;
    /**
     * Remaining countdown value; it is decremented once per tick and put back to MAX_SECONDS when
     * it reaches 0, and onError sets it to 0 so the next tick ends the countdown.
     */
    private int seconds = 60;
    /**
     * Last known lengths of the account, mobile, code and two password fields, written by the
     * watchers below; each watcher re-evaluates all five together.
     */
    int acount;
    int mobile;
    int code;
    int pwd1;
    int pwd2;
    /**
     * Sms code id returned by the server after a send (index 0); it travels as smscodeId in both
     * password requests and stays empty until a send succeeds.
     */
    private String id = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 获取Fragment上的intent参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            model.setIntentType(arguments.getInt("IntentType", 0));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.forget_password_merchant_activity;
    }

    @Override
    protected void initUI() {
        // The fragment itself is handed to the layout so bound views can reach its public methods
        // and the model's state.
        binding = (ForgetPasswordMerchantActivityBinding) DataBindingUtil.bind(view);
        binding.setModel(model);
        binding.setFragment(this);
        model.setSecondsString("获取验证码");
        if (model.getIntentType() == 1) {
            binding.mTvTitle.setText("找回密码");
        } else {
            binding.mTvTitle.setText("修改密码");
        }
        binding.mEdMobile.setText(AppConfig.getInstance().getMobileNo());
        initListener();

        if (AppConfig.getInstance().getMobileSys().equals("sys_miui")) {
            binding.mReTitle.setBackgroundResource(R.color.title_bar_background);
        }

        // Only the account and the two password fields get the key filter; mobile and code keep
        // their default input.
        binding.mEdAccount.setFilters(new InputFilter[]{new TextKeyListenerFilter()});
        binding.mEdPassword.setFilters(new InputFilter[]{new TextKeyListenerFilter()});
        binding.mEdPassword2.setFilters(new InputFilter[]{new TextKeyListenerFilter()});
    }

    public void initListener() {
        binding.mEdAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                acount = s.length();
                // Example: lengths 5, 11, 4, 6, 6 give next state 1; clearing any one field makes
                // its count 0 and the state drops back to 0.
                if (acount > 0 && mobile > 0 && code > 0 && pwd1 > 0 && pwd2 > 0) {
                    model.setNextState(1);
                } else {
                    model.setNextState(0);
                }
            }
        });

        binding.mEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.length();
                if (acount > 0 && mobile > 0 && code > 0 && pwd1 > 0 && pwd2 > 0) {
                    model.setNextState(1);
                } else {
                    model.setNextState(0);
                }
            }
        });

        //手机号监听
        binding.mEdMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the other watchers, this one works in onTextChanged; exactly 11
                // characters enable sending a code, so 10 or 12 disable it.
                if (s.length() == 11) {
                    model.setSendCode(1);
                } else {
                    model.setSendCode(0);
                }
                 mobile = s.length();
                if (acount > 0 && mobile > 0 && code > 0 && pwd1 > 0 && pwd2 > 0) {
                    model.setNextState(1);
                } else {
                    model.setNextState(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.mEdPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwd1 = s.length();
                if (acount > 0 && mobile > 0 && code > 0 && pwd1 > 0 && pwd2 > 0) {
                    model.setNextState(1);
                } else {
                    model.setNextState(0);
                }
            }
        });

        binding.mEdPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwd2 = s.length();
                if (acount > 0 && mobile > 0 && code > 0 && pwd1 > 0 && pwd2 > 0) {
                    model.setNextState(1);
                } else {
                    model.setNextState(0);
                }
            }
        });
    }

    /**
     * Nothing is submitted directly here: the code is verified first through sendSmsCode with
     * action 2 and index 1, and the last argument tells its callback whether to call the reset (1)
     * or the update (2) request afterwards.
     */
    private void submit(String password) {
        if (model.getIntentType() == 1) {
            sendSmsCode(2, 1, password, 1);
        } else {
            sendSmsCode(2, 1, password, 2);
        }
        ReqUserUpdatePassword req = new ReqUserUpdatePassword();
        req.setPassword(password);
    }

    /**
     * 商户修改密码
     */
    private void requestUserUpdatePassword(String password) {
        ReqUserUpdatePassword req = new ReqUserUpdatePassword();
        req.setMobile(AppConfig.getInstance().getMobile());
        req.setPassword(MD5Util.md5(password));
        req.setSmscodeId(id);
        req.setName(AppConfig.getInstance().getName());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResUserUpdatePassword>(this) {
            @Override
            public void onMessage(ResUserUpdatePassword body) {
                if (body != null) {
                    SingleToast.show("修改成功");
                    IntentEntity data = new IntentEntity();
                    data.setCode(1);
                    // On a non-null response the activity is finished with result code 1 and the
                    // stored user config is then cleared, which means the user has to sign in
                    // again with the new password.
                    new IntentResult<>().IntentFinish(ForgetPasswordMerchantFragment.this.getActivity(), data);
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
     * 密码找回
     *
     * @param pwd
     */
    private void requestUserResetPassword(String pwd) {
        // Recovery takes account and mobile from what was typed; toString on the field text is
        // never null, so comparing with "" catches the empty case.
        String name = binding.mEdAccount.getText().toString();//获取输入的用户名
        String mobile = binding.mEdMobile.getText().toString();//获取输入的手机号

        if ("".equals(name)) {
            SingleToast.show(context, "请输入账号");
            return;
        } else if ("".equals(mobile)) {
            SingleToast.show(context, "请输入手机号");
            return;
        }

        ReqUserUpdatePassword req = new ReqUserUpdatePassword();
        req.setName(name);
        req.setMobile(mobile);
        req.setPassword(MD5Util.md5(pwd));
        req.setSmscodeId(id);

        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResUserUpdatePassword>(this) {
            @Override
            public void onMessage(ResUserUpdatePassword body) {
                if (body != null) {
                    SingleToast.show("修改成功");
                    IntentEntity data = new IntentEntity();
                    data.setCode(1);
                    new IntentResult<>().IntentFinish(ForgetPasswordMerchantFragment.this.getActivity(), data);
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
     * 发送验证码点击
     */
    public void onClickSendCode() {
        // A send needs a session; without one, querySessionId fetches it and then makes the same
        // sendSmsCode(1, 0, "", 0) call itself.
        if (!TextUtils.isEmpty(AppConfig.getInstance().getSessionId())) {
            sendSmsCode(1, 0, "", 0);
        } else {
            querySessionId();
        }
    }

    /**
     * 发送验证码的请求
     *
     * @param action
     * @param index 判断是哪里调用
     * @param pwd
     */
    private void sendSmsCode(int action, int index, final String pwd, final int vertify) {
        // action 1 sends a code and action 2 verifies the typed one; index 0 means the send button
        // and 1 means the confirm button; vertify picks the follow-up request after a successful
        // verification. The sent flag is set before the mobile check, so onClickNext sees a send
        // attempt even if this returns early.
        model.setIsSendCode(1);
        model.setMobile(binding.mEdMobile.getText().toString().trim());
        if (StringUtils.isEmpty(model.getMobile())) {
            SingleToast.show("手机号不能为空");
            return;
        }
        ReqSmsCode req = new ReqSmsCode();
        req.setA(action);
        req.setType(2);
        // Verification attaches the typed code in the "where" part of the request; an empty code
        // shows a toast and sends nothing.
        if (action == 2) {
            String code = binding.mEdCode.getText().toString();
            if (!"".equals(code)) {
                ReqSmsCode.W where = new ReqSmsCode.W();
                where.setCode(Integer.valueOf(code));
                req.setW(where);
            } else {
                SingleToast.show(context, "请输入验证码");
                return;
            }
        }
        req.setMobile(model.getMobile());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResSmsCode>(this) {

            /*操作成功*/
            @Override
            public void onMessage(ResSmsCode body) {
                if (index == 1) {//点击确定
                    // For the confirm path any status other than 0 ends here silently, without the
                    // password request.
                    if (body.getStatus() == 0) {//验证码正确，开始修改
                        if (vertify == 1) {//找回密码
                            requestUserResetPassword(pwd);
                        } else if (vertify == 2) {//修改密码
                            requestUserUpdatePassword(pwd);
                        }
                    }
                } else {//点击发送验证码
                    // For the send path the returned id is kept for the later password request.
                    ForgetPasswordMerchantFragment.this.id = body.getId();
                }
            }

            /*返回消息包*/
            @Override
            public void onResponse(ResMallMessage resMallMsg) {
                // The raw envelope is checked only for the send path: a status string of "0" or
                // "1023" counts as sent and starts the countdown.
                super.onResponse(resMallMsg);
                if (index == 0) {
                    if (resMallMsg != null) {
                        if (resMallMsg.getQ() != null) {
                            if ("0".equals(resMallMsg.getQ().getS()) || "1023".equals(resMallMsg.getQ().getS())) {
                                SingleToast.show("验证码发送成功");
                                if (timer == null) {
                                    timer = new Timer();
                                }
                                // First tick fires at once and then every 1000 ms; TimerTask runs
                                // on the timer's own thread, so it only posts what 273 to the
                                // handler, which updates the views on the handler's looper.
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        handler.sendEmptyMessage(273);//发送消息
                                    }
                                }, 0, 1000);
                                //用于判断验证码是否输入
                                model.setSmsCodeIntent(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                // Error texts "0" and "1023" are not shown, matching the statuses treated as
                // success above.
                if (!"0".equals(errorMsg) && !"1023".equals(errorMsg)) {
                    SingleToast.show(errorMsg);
                }
                seconds = 0;
            }
        });
    }

    /**
     * 确定发送
     * 向服务器发送需要修改的密码
     * 向服务器发送手机验证码
     *
     * @param isclick
     */
    public void onClickNext(int isclick) {
        // Checks run in order: a code was sent, the send succeeded, both passwords are non-empty
        // after trimming, and they match; the first failure shows a toast and stops.
        if (isclick == 1) {
            //需要向服务器发送手机验证码
            if (model.getIsSendCode() == 0) {
                SingleToast.show("您还未发送过验证码");
                return;
            } else {
                //判断验证码是否正确
                if (!model.isSmsCodeIntent()) {
                    SingleToast.show("验证码验证有误");
                    return;
                } else {
                    String pwd = binding.mEdPassword.getText().toString().trim();
                    String pwd2 = binding.mEdPassword2.getText().toString().trim();
                    if (StringUtils.isEmpty(pwd)) {
                        SingleToast.show("密码不能为空");
                        return;
                    } else if (StringUtils.isEmpty(pwd2)) {
                        SingleToast.show("密码不能为空");
                        return;
                    } else if (!pwd.equals(pwd2)) {
                        SingleToast.show("两次输入的密码不一致");
                        return;
                    }
                    //向服务器发送修改密码
                    submit(pwd2);
                }
            }
        }
    }

    /**
     * 请求sessionId
     */
    private void querySessionId() {
        ReqSession req = new ReqSession();
        // Device token is the MD5 of the device id bytes with the "standard" option; on success
        // the session id is stored and the code send proceeds immediately.
        req.setDeviceToken(MD5Util.md5(DeviceUtils.getDeviceId(context).getBytes(), "standard"));
        req.setDeviceType(2);//设置设备类型
        req.setA(2);
        req.setVersion(DeviceUtils.getVersion(context));
        req.setModel(SystemUtils.getSystem());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResSession>(this) {
            @Override
            public void onMessage(ResSession body) {
                if (body != null) {
                    AppConfig.getInstance().setSessionId(body.getSessionId());
                    sendSmsCode(1, 0, "", 0);
                }

            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    /**
     * 验证码倒计时处理
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Handler(Callback) binds to the looper of the thread that constructs the fragment;
            // 273 is the only message handled, the same value the timer task posts.
            switch (msg.what) {
                case 273://时间在60s到0s之间
                    // Trace: seconds 60 becomes 59 on the immediate first tick, showing "59s";
                    // after the 60th tick it is 0, and the 61st tick restores the button text,
                    // enables sending, resets seconds to 60 and stops the timer.
                    if (seconds <= MAX_SECONDS && seconds > 0) {
                        seconds--;
                        model.setSecondsString((seconds) + "s");
                        model.setSendCode(0);
                        binding.mTvCodeString.setClickable(false);
                    } else if (seconds <= 0) {//时间等于0s时，相反
                        model.setSecondsString("重新获取");
                        model.setSendCode(1);
                        seconds = MAX_SECONDS;
                        binding.mTvCodeString.setClickable(true);
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * In recover mode (type 1) the account field shows its drawable and the name starts empty;
     * otherwise the drawable is hidden and the cached "name" is returned, with null turned into
     * "".
     */
    public String getUserName(int type) {
        String name = "";
        if (type == 1) {//忘记密码
            binding.mEdAccount.showDrawable();
        } else {//修改密码
            binding.mEdAccount.hideDrawable();
            name = SharedCache.getString(context, "name") == null ? "" : SharedCache.getString(context, "name");
        }
        return name;
    }

    /**
     * Same pattern as getUserName for the mobile field, reading the cached "mobile" value.
     */
    public String getUserPhone(int type) {
        String phone = "";
        if (type == 1) {//忘记密码
            binding.mEdMobile.showDrawable();
        } else {
            binding.mEdMobile.hideDrawable();
            phone = SharedCache.getString(context, "mobile") == null ? "" : SharedCache.getString(context, "mobile");
        }
        return phone;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment leaves the foreground.
        MyUtils.hindKeyBord(context, view);
    }

    @Override
    public void onDestroy() {
        // Stopping the timer and dropping queued messages keeps any pending tick from touching the
        // model or binding after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onClickGoBlack() {
        // finish comes from BaseFragment.
        finish();
    }

    /**
     * Exposes the binding so callers outside this class can reach the bound views.
     */
    public ForgetPasswordMerchantActivityBinding getBinding() {
        return binding;
    }
}
