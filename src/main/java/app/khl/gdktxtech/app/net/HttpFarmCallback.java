/*
 * Base OkHttp callback for farm APIs: parseNetworkResponse reads the body, picks the target Type
 * by the api key from ResMessageDeserializer's type map, deserializes it and records a status.
 * onResponse then routes the parsed message to the subclass's onMessage or to onError by the
 * head's response code. Response codes 5 or 6 also broadcast an "out" intent through the stored
 * context. setApi must be called before the response arrives, since the api string selects the
 * type.
 */
package app.khl.gdktxtech.app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import app.khl.gdktxtech.app.json.JsonFarmHelper;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.app.network.ResMessageDeserializer;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.utils.MyUtils;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpFarmCallback<T> extends Callback<ResFarmMessage> {

    public static final int RESP_CODE_SUCCESS = 0;

    protected boolean showDialog = false;
    private String api;

    private Context context;

    public HttpFarmCallback(Context context) {
        this.context = context;
    }

    /**
     * context stays null when the fragment or its activity is missing, and a later "out" broadcast
     * would then throw inside the parse try block.
     */
    public HttpFarmCallback(Fragment fragment) {
        if (fragment != null) {
            if (fragment.getActivity() != null) {

                this.context = fragment.getContext();
            }
        }
    }

    public HttpFarmCallback(Activity activity) {
        if (activity != null) {
            this.context = activity;
        }
    }

    public HttpFarmCallback() {

    }

    public HttpFarmCallback setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return HttpFarmCallback.this;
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
    public ResFarmMessage parseNetworkResponse(Response response) throws Exception {
        // body().string() consumes the stream, so the body can be read only this once.
        String content = response.body().string();
        LogUtils.i("TCJ", ("api：" + api + " 返回报文：" + content));
        ResFarmMessage resMsg = null;
        // Status is set to -5 for an empty body, -4 when parsing produced nothing, and 0
        // (RESP_CODE_SUCCESS) once a message exists.
        if (TextUtils.isEmpty(content)) {
            Status = -5;
        } else {
            try {
                // The lookup by api decides the concrete message subtype Gson builds; the result
                // is cast back to ResFarmMessage.
                resMsg = (ResFarmMessage) JsonFarmHelper.deserialize(content, (Type) ResMessageDeserializer.getTypeMap().get(api));

                // 通知登出
                if (!MyUtils.isNullOrEmpty(resMsg.getHead()) && (resMsg.getRespCode() == 6 || resMsg.getRespCode() == 5)) {
                    // If sending this broadcast throws, the catch only logs it and resMsg keeps
                    // its parsed value, so Status still becomes 0.
                    Intent intent = new Intent();
                    intent.setAction("out");
                    context.sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("内容解析异常！", e);
            }
            if (resMsg == null) {
                Status = -4;
            } else {
                Status = RESP_CODE_SUCCESS;
            }
        }
        return resMsg;
    }

    public abstract void onMessage(ResFarmHead head, T resMsg);

    @Override
    public void onResponse(ResFarmMessage resMsg) {
        try {
            if (resMsg != null) {
                ResFarmHead head = resMsg.getHead();
                // Example: a head with respCode 0 goes to onMessage, a head with respCode 3 gives
                // onError(3, respMsg), and a missing head or message gives onError(-5).
                if (head != null && head.getRespCode() ==RESP_CODE_SUCCESS) {
                    // The cast to T is unchecked; if the subclass's T does not match the parsed
                    // type, the ClassCastException is raised inside this try and ends as
                    // onError(-6).
                    onMessage(head, (T) resMsg);
                } else if (head != null) {
                    onError(head.getRespCode(), head.getRespMsg());
                } else {
                    onError(-5, ("内容为空"));
                }
            } else {
                onError(-5, ("内容为空"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("内容处理异常！", e);
            onError(-6, ("内容处理异常！"));
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * Key into ResMessageDeserializer's type map, also printed in the response log; set it before
     * the request completes.
     */
    public void setApi(String api) {
        this.api = api;
    }


}
