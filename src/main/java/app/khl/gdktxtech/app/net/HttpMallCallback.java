/*
 * Base OkHttp callback for mall APIs: parseNetworkResponse reads and logs the body, parses it with
 * JsonMallHelper's message Gson and records a status. onResponse then checks the inner body's
 * string status to call the subclass's onMessage or onError. Status "1101" also clears the stored
 * session ID, and "1107" broadcasts an "out" intent when a context is held. Constructors set the
 * inherited viewId from the holder's hashCode and, where available, keep a weak activity reference
 * and a context.
 */
package app.khl.gdktxtech.app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.json.JsonMallHelper;
import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.app.net.resmsg.ResMallMessage;
import app.khl.gdktxtech.app.utils.LogUtils;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;

import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpMallCallback<T extends ResMallBody> extends Callback<ResMallMessage> {
    public static final int StatusCode_OK = 0;
    public static final int StatusCode_FAIL = 1;
    public static final int StatusCode_OFFLINE = 1107;

    protected boolean showDialog = true;
    private WeakReference<Activity> holderActivity;
    private Context context;

    /**
     * A null activity throws here at hashCode, whereas the Fragment constructor tolerates null.
     */
    public HttpMallCallback(Activity activity) {
        viewId = activity.hashCode();
        holderActivity = new WeakReference<>(activity);
        this.context = activity;
    }

    /**
     * Callbacks built from a bare id hold no context, so the "1107" broadcast is skipped for them.
     */
    public HttpMallCallback(int viewId){
        //不显示提示
        this.showDialog = false;
        this.viewId = viewId;
    }

    public HttpMallCallback setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return HttpMallCallback.this;
    }

    public HttpMallCallback(Context context) {
        viewId = context.hashCode();
        this.context = context;
    }

    /**
     * Shortcuts that report fixed failure codes: -1 offline, -4 parse error, -5 empty content.
     */
    public void offLine(){
        onError(-1, "网络不可用");
    }
    public void contentError(){
        onError(-4, "内容解析出错！");
    }
    public void contentEmpty(){
        onError(-5, "找不到内容！");
    }

    /**
     * holder.get() has type F, so this delegates to the Fragment constructor; a cleared reference
     * passes null and leaves viewId, holderActivity and context unset.
     */
    public <F extends Fragment> HttpMallCallback(WeakReference<F> holder) {
        this(holder.get());
    }

    public HttpMallCallback(Fragment fragment) {
        if (fragment != null) {
            viewId = fragment.hashCode();
            holderActivity = new WeakReference<>(fragment.getActivity());
            this.context = fragment.getContext();
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
    }

    @Override
    public ResMallMessage parseNetworkResponse(Response response) throws Exception {
        String content = response.body().string();
        LogUtils.i(("返回报文：" + content));
        LogUtils.i("TCJ","返回报文");
        LogUtils.i("TCJ","=========================================================");
        LogUtils.i("TCJ",content);
        LogUtils.i("TCJ","=========================================================");
        ResMallMessage resMallMsg = null;
        // Status is -5 for an empty body, -4 when parsing produced nothing, 0 (StatusCode_OK) on
        // success.
        if (TextUtils.isEmpty(content)) {
            Status = -5;
        } else {
            try {
                resMallMsg = JsonMallHelper.deserializeResMallMessage(content);
            } catch (Exception e) {
                LogUtils.e("内容解析异常！", e);
                e.printStackTrace();
            }
            if (resMallMsg == null) {
                Status = -4;
            } else {
                Status = StatusCode_OK;
            }
        }
        return resMallMsg;
    }

    public abstract void onMessage(T body);

    @Override
    public void onResponse(ResMallMessage resMallMsg) {
        try {
            if (resMallMsg != null) {
                ResMallBody body = resMallMsg.getQ();
                // The session ID taken from the outer message's s field is set on the body before
                // the null check, so a null body throws here and ends in the catch as onError(-6).
                body.setSessionId(resMallMsg.getS());
                if (body != null) {
                    String s = body.getS();
                    // Statuses are compared as strings: "0" dispatches to onMessage, and a null
                    // status throws and becomes onError(-6).
                    if (s.equals(String.valueOf(StatusCode_OK))) {
                        onMessage((T) resMallMsg.getQ());
                    } else {
                        // Example: "1011" gives onError(1011, d); "1101" clears the session ID,
                        // then gives onError(1101, d); any other value, including "1107", gives
                        // onError(1, d).
                        if ("1011".equals(body.getS())) {
                            onError(1011, body.getD());
                        } else if ("1101".equals(body.getS())) {
                            AppConfig.getInstance().setSessionId("");
                            onError(1101, body.getD());
                        } else {
                            onError(1, body.getD());
                        }
                        // This runs after onError, so subclasses see the error before the logout
                        // broadcast for status "1107".
                        if (s.equals(String.valueOf(StatusCode_OFFLINE)) && context != null) {
                            Intent intent = new Intent();
                            intent.setAction("out");
                            context.sendBroadcast(intent);
                        }
                    }
                } else {
                    onError(-6, "连接异常，请稍后再试");
                }
            } else {
                onError(-6, "连接异常，请稍后再试");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("连接异常，请稍后再试", e);
            onError(-6, "连接异常，请稍后再试");
        }
    }

    @Override
    public void onCancel() {

    }


}
