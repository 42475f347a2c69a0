/*
 * Logs a user in to one of two backends, chosen by the account type held in the model. For type 1,
 * it first requests a session id and only then sends the MD5-hashed credentials to the mall
 * service; any other type sends them straight to the farm service. On success, each path stores
 * the user's details in the AppConfig singleton and calls goIntent. goIntent opens the matching
 * home screen or, for type 1, a target activity named by the "goto" entry of the params bundle.
 * That bundle is read from the fragment arguments on attach and can be replaced later by a
 * broadcast whose cmd is "goto". A layout listener pads the root view by the keyboard height so
 * the form stays above it.
 */
package app.khl.gdktxtech.com.login.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MD5Util;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.utils.SystemUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.home.activity.HomeActivity;
import app.khl.gdktxtech.com.khcome.Manifest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.LoginIndexActivityBinding;
import app.khl.gdktxtech.com.login.activity.ForgetPasswordActivity;
import app.khl.gdktxtech.com.login.activity.ForgetPasswordMerchantActivity;
import app.khl.gdktxtech.com.login.message.ReqLogin;
import app.khl.gdktxtech.com.login.message.ResLogin;
import app.khl.gdktxtech.com.login.model.LoginModel;
import app.khl.gdktxtech.com.utils.filter.TextKeyListenerFilter;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.login.message.ReqSession;
import app.khl.gdktxtech.merchant.login.message.ReqUserLogin;
import app.khl.gdktxtech.merchant.login.message.ResSession;
import app.khl.gdktxtech.merchant.login.message.ResUserLogin;
import app.khl.gdktxtech.merchant.utils.device.DeviceUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.alnotia.utils.DisplayUtils;

import java.util.HashSet;
import java.util.Set;

public class LoginFragment extends BaseFragment {
    private LoginIndexActivityBinding binding;
    /**
     * True while the layout listener judges the keyboard open and has padded the view. It lets the
     * listener clear the padding once when the keyboard closes.
     */
    protected boolean softKeyboardLock = false;
    private LoginModel model = new LoginModel();
    /**
     * Registered in initUI and unregistered in onDestroy, so the two calls must stay paired across
     * the fragment's life.
     */
    private MBroadcastReceiver receiver = new MBroadcastReceiver();
    private LinearLayout mProgressLin;
    private TextView mText;
    /**
     * Action the receiver is registered for; senders must also hold the app's BROADCAST permission
     * passed at registration.
     */
    public static final String RECEIVER_ACTION = "APP.KHL.GDKTXTECH.COM.LOGIN.RECEIVER_ACTION";
    /**
     * Extras for the jump after a type 1 login; the "goto" key holds a fully qualified activity
     * class name.
     */
    private Bundle params;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Missing arguments, or arguments without a nested "params" bundle, leave params null,
        // which goIntent treats as no redirect.
        Bundle bundle = getArguments();
        if (bundle != null) {
            params = bundle.getBundle("params");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.login_index_activity;
    }

    @Override
    protected void initUI() {

        IntentFilter intentFilter = new IntentFilter(RECEIVER_ACTION);
        context.registerReceiver(receiver, intentFilter, Manifest.permission.BROADCAST, null);
        // Binds the layout inflated from getContentViewId and exposes this fragment and the model
        // to its bindings.
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);
        mProgressLin = (LinearLayout) view.findViewById(R.id.progressBarLin);
        mText =  (TextView) view.findViewById(cn.alnotia.R.id.text);
        binding.mEdPhoneNum.setFilters(new InputFilter[]{new TextKeyListenerFilter()});
        binding.mEdPassword.setFilters(new InputFilter[]{new TextKeyListenerFilter()});
        mText.setText("正在登陆...");
        // A stored type of 1 keeps the merchant login; any other stored value, such as 0 or 3,
        // falls back to type 2.
        if (AppConfig.getInstance().getAccountType() == 1) {
            model.setAccountType(1);
        } else {
            model.setAccountType(2);
        }
        // Runs on every layout pass of the root view, which is how keyboard show and hide events
        // are detected.
        view.getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardLayoutListener);
        // Prefills the name saved by the last successful login; both login paths store it.
        if (AppConfig.getInstance().getUserName() != null) {
            binding.mEdPhoneNum.setText(AppConfig.getInstance().getUserName());
        }
    }

    private void merchantLogin(final String mEdPhoneNumString, String mEdPasswordString) {
        // The same MD5 hash is saved in AppConfig and put in the request, so the request carries
        // only the hash, not the typed password.
        String password = MD5Util.md5(mEdPasswordString);
        AppConfig.getInstance().setPassword(password);
        ReqUserLogin req = new ReqUserLogin();
        req.setName(mEdPhoneNumString);
        req.setPassword(password);
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResUserLogin>(this) {
            /**
             *
             * @param body 响应实体对象
             */
            @Override
            public void onMessage(ResUserLogin body) {
                // A null body changes nothing here; the progress bar is still hidden in onAfter.
                if (body != null) {
                    Log.d("-->", body.toString());
                    AppConfig.getInstance().setLogin(true);
                    AppConfig.getInstance().setAppSystem("merchant");
                    AppConfig.getInstance().setUserName(mEdPhoneNumString);
                    AppConfig.getInstance().setUserId(body.getId());
                    AppConfig.getInstance().setName(body.getName());
                    AppConfig.getInstance().setMobile(body.getMobile());
                    AppConfig.getInstance().setMerchantName(body.getMerchantName());
                    // Push is resumed, then the merchant id is registered as both the alias and
                    // the only tag, before navigating away.
                    JPushInterface.resumePush(context);
                    Set<String> set = new HashSet<>();
                    set.add(body.getMerchantId());
                    // mTagAliasCallback retries this call when the result code is 6002.
                    JPushInterface.setAliasAndTags(App.getContext(), body.getMerchantId(), set, mTagAliasCallback);
                    goIntent();
                }
            }

            /**
             * 获取到一个返回对象，但是主动抛出了一个错误对象
             *
             * @param errorId 错误编码
             * @param errorMsg 错误说明
             */
            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Hides the overlay shown by submit, ending the two-request merchant sequence
                // started in querySessionId.
                mProgressLin.setVisibility(View.GONE);
            }
        });
    }



    /**
     * First step of the merchant login. The device token is the MD5 of the device id, and
     * deviceType is 2. On a non-null body, the session id is saved before merchantLogin runs, so
     * the second request is built after it is stored. The progress bar is hidden here only on a
     * null body or an error, not in onAfter. This keeps it visible while merchantLogin's request
     * runs; merchantLogin's own onAfter hides it.
     */
    private void querySessionId(final String mEdPhoneNumString, final String mEdPasswordString) {
        ReqSession req = new ReqSession();
        req.setDeviceToken(MD5Util.md5(DeviceUtils.getDeviceId(context).getBytes(), "standard"));
        req.setDeviceType(2);
        req.setA(2);
        req.setVersion(DeviceUtils.getVersion(context));
        req.setModel(SystemUtils.getSystem());
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResSession>(this) {
            /**
             *
             * @param body 响应实体对象
             */
            @Override
            public void onMessage(ResSession body) {
                if (body != null) {
                    AppConfig.getInstance().setSessionId(body.getSessionId());
                    merchantLogin(mEdPhoneNumString, mEdPasswordString);
                } else {
                    mProgressLin.setVisibility(View.GONE);
                }
            }

            /**
             * 获取到一个返回对象，但是主动抛出了一个错误对象
             *
             * @param errorId 错误编码
             * @param errorMsg 错误说明
             */
            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
                mProgressLin.setVisibility(View.GONE);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    /**
     * Farm login uses sendMessage rather than sendMallMessage, with device type 3. Success needs a
     * non-null body with a non-empty tokenId; anything else shows a generic failure toast.
     */
    private void farmLogin(final String mEdPhoneNumString, String mEdPasswordString) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setLoginName(mEdPhoneNumString);
        reqLogin.setPassword(MD5Util.md5(mEdPasswordString));
        reqLogin.setDeviceType(3);
        MessageHelper.sendMessage(reqLogin, new HttpFarmCallback<ResLogin>(this) {
            /**
             * @param head 响应对象头部信息
             */
            @Override
            public void onMessage(ResFarmHead head, ResLogin body) {
                if (body != null && !MyUtils.isNullOrEmpty(body.getTokenId())) {
                    // Saves the token and ids before goIntent so they are in AppConfig when the
                    // home screen opens.
                    AppConfig.getInstance().setTokenId(body.getTokenId());
                    AppConfig.getInstance().setMerchantId(body.getMerchantId());
                    AppConfig.getInstance().setUserId(body.getUserId());
                    AppConfig.getInstance().setMobileNo(body.getMobileNo());
                    AppConfig.getInstance().setLogin(true);
                    AppConfig.getInstance().setAppSystem("farm");
                    AppConfig.getInstance().setUserName(mEdPhoneNumString);
                    goIntent();
                } else {
                    SingleToast.show("登录失败...请重试");
                }

            }

            /**
             * 获取到一个返回对象，但是主动抛出了一个错误对象
             *
             * @param errorId 错误编码
             * @param errorMsg 错误说明
             */
            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                mProgressLin.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 忘记密码
     */
    public void forgetPassword() {
        // Type 1 opens the merchant reset screen and any other type opens the farm one; both pass
        // IntentType 1.
        if (model.getAccountType() == 1) {
            Intent intent = new Intent(context, ForgetPasswordMerchantActivity.class);
            intent.putExtra("IntentType", 1);
            startActivity(intent);
        } else {
            Intent intent =  new Intent(context, ForgetPasswordActivity.class);
            intent.putExtra("IntentType", 1);
            startActivity(intent);
        }
    }

    /**
     * 提交
     */
    public void submit(){
        // Both fields are trimmed, so input of only spaces counts as empty. A password's leading
        // and trailing spaces are also dropped before hashing.
        String mEdPhoneNumString = binding.mEdPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(mEdPhoneNumString)) {
            SingleToast.show("请输入帐号");
            return;
        }
        String mEdPasswordString = binding.mEdPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mEdPasswordString)) {
            SingleToast.show("请输入密码");
            return;
        }
        // Shown before either request is sent; the request callbacks hide it again.
        mProgressLin.setVisibility(View.VISIBLE);
        if (model.getAccountType() == 1) {
            querySessionId(mEdPhoneNumString, mEdPasswordString);
        } else {
            farmLogin(mEdPhoneNumString, mEdPasswordString);
        }
    }

    /**
     * 切换账号类型
     */
    public void changeAccountType() {
        // Flips between types 1 and 2. Both fields are cleared so credentials typed for one system
        // are not submitted to the other.
        if (model.getAccountType() == 1) {
            model.setAccountType(2);
            binding.mEdPhoneNum.setText("");
            binding.mEdPassword.setText("");
        } else {
            model.setAccountType(1);
            binding.mEdPhoneNum.setText("");
            binding.mEdPassword.setText("");
        }
    }


    /**
     * 登录成功后跳转到首页或指定的界面
     */
    public void goIntent(){
        // For type 1 with a non-empty "goto", it builds a two-activity stack with
        // HomeMerchantActivity beneath the target, then closes. Otherwise it saves the account
        // type in AppConfig and opens the home screen for that type. If the class lookup or the
        // start throws, the error is printed and the login screen stays open.
        if (model.getAccountType() == 1) {
            if (params != null && !TextUtils.isEmpty(params.getString("goto"))) {
                try {
                    String classPath = (String) params.get("goto");
                    Intent saveIntent = new Intent(context, HomeMerchantActivity.class);
                    Intent intent = new Intent(context, Class.forName(classPath));
                    // Every params entry, including "goto" itself, is copied when its value is one
                    // of the listed types; values of other types, such as a nested Bundle, are
                    // dropped.
                    Set<String> set = params.keySet();
                    for (String key : set) {
                        Object val = params.get(key);
                        // String is tested before CharSequence, so plain strings use the String
                        // overload of putExtra.
                        if (val instanceof String) {
                            intent.putExtra(key, (String) val);
                        } else if (val instanceof Boolean) {
                            intent.putExtra(key, (Boolean) val);
                        } else if (val instanceof Byte) {
                            intent.putExtra(key, (Byte) val);
                        } else if (val instanceof CharSequence) {
                            intent.putExtra(key, (CharSequence) val);
                        } else if (val instanceof Double) {
                            intent.putExtra(key, (Double) val);
                        } else if (val instanceof Float) {
                            intent.putExtra(key, (Float) val);
                        } else if (val instanceof Integer) {
                            intent.putExtra(key, (Integer) val);
                        } else if (val instanceof Long) {
                            intent.putExtra(key, (Long) val);
                        } else if (val instanceof Short) {
                            intent.putExtra(key, (Short) val);
                        }
                    }
                    // Starting both intents together puts the merchant home beneath the target, so
                    // Back from the target returns there.
                    context.startActivities(new Intent[]{saveIntent, intent});
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Saving the type makes the next initUI open the same login type.
                AppConfig.getInstance().setAccountType(1);
                startActivity(new Intent(context, HomeMerchantActivity.class));
                finish();
            }

        } else {
            AppConfig.getInstance().setAccountType(2);
            startActivity(new Intent(context, HomeActivity.class));
            finish();
        }
    }

    /**
     * 极光推送
     */
    private final TagAliasCallback mTagAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, final String alias, final Set<String> tags) {
             // Code 0 needs no action. Code 6002 schedules a retry with the same alias and a copy
             // of the tags, handing this same callback back so retries repeat while 6002 is
             // returned. Other codes are not acted on.
             switch (code) {
                case 0:
                    break;
                case 6002:
                    // timed out, retry after 60s
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppConfig.getInstance();
                            Set<String> set = new HashSet<>();
                            if (tags != null) {
                                set.addAll(tags);
                            }
                            JPushInterface.setAliasAndTags(App.getContext(), alias, set, mTagAliasCallback);
                        }
                    }, 60 * 1000);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
            }
        }
    };


    /**
     * Only a cmd of "goto" replaces params; a broadcast without a "params" extra sets params to
     * null and so clears any redirect.
     */
    private class MBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("cmd");
            if ("goto".equals(action)) {
                Bundle bundle = intent.getBundleExtra("params");
                params = bundle;
            }

        }
    }



    /**
     * Treats the bottom gap between the screen height and the visible window frame as keyboard
     * height. For example, on a 1920 px screen with the frame ending at 1100, the gap is 820,
     * which is above 1920 / 5 = 384, so the bottom padding becomes 820. A gap of 96 from a
     * navigation bar stays under the limit and adds no padding.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onKeyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {

            Rect tempRect = new Rect();
            view.getWindowVisibleDisplayFrame(tempRect);
            int bottomOffset = DisplayUtils.getScrrent(context).heightPixels - tempRect.bottom;
            if (bottomOffset > DisplayUtils.getScrrent(context).heightPixels / 5f) {
                view.setPadding(0, 0, 0, bottomOffset);
                softKeyboardLock = true;
            } else {
                // Padding is cleared only when it was set earlier, so ordinary layout passes with
                // no keyboard do not call setPadding.
                if (softKeyboardLock) {
                    view.setPadding(0, 0, 0, 0);
                }
                softKeyboardLock = false;
            }
        }
    };

}
