/*
 * Turns farm envelopes into JSON or multipart requests and mall parameters into form requests,
 * then runs all of them through execute on one shared OkHttp client. execute posts onBefore to the
 * main thread, enqueues the call and parses the response on OkHttp's worker thread. It then posts
 * one outcome, followed by onAfter, back to the main thread. The error codes passed to onError are
 * -1 when the connection fails, -2 for a non-2xx HTTP status and -4 when parsing throws.
 */
package app.khl.gdktxtech.app.net;

import android.os.Handler;
import android.os.Looper;

import app.khl.gdktxtech.app.json.JsonFarmHelper;
import app.khl.gdktxtech.app.net.reqmsg.ReqMessage;
import app.khl.gdktxtech.app.utils.LogUtils;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the farm and mall messages with OkHttp. For each request the callback gets onBefore on the
 * main thread, parseNetworkResponse on the worker thread, then onResponse (or onError, or onCancel)
 * and onAfter on the main thread. The callback may be null; the request is sent all the same.
 */
public class HttpService {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");

    /**
     * One client for the whole app, so every request shares its connection pool and threads;
     * writes get 60 seconds, twice the connect and read limits.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Farm message: the envelope as a JSON body.
     */
    public static void post(String url, ReqMessage message, HttpFarmCallback callback) {
        String json = JsonFarmHelper.serialize(message);
        LogUtils.i("TCJ", "请求报文：" + json);
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MEDIA_TYPE_JSON, json))
                .build();
        execute(request, callback);
    }

    /**
     * Farm message with files: the envelope as the form field "json" and each file as a part named
     * by its key.
     */
    public static void upload(String url, ReqMessage message, Map<String, File> files, HttpFarmCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The envelope travels as text in the form field json, next to the file parts.
        builder.addFormDataPart("json", JsonFarmHelper.serialize(message));
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // Each file part is sent under its map key, with the file's own name as filename
                // and a generic binary content type.
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MEDIA_TYPE_FILE, file));
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        execute(request, callback);
    }

    /**
     * Mall message: the params as a form (url-encoded) body.
     */
    public static void post(String url, Map<String, String> params, HttpMallCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // FormBody url-encodes each field; the map's iteration order decides the order of
                // the fields.
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        execute(request, callback);
    }

    private static <T> void execute(final Request request, final Callback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // The callback's viewId is read once here and passed unchanged to onBefore and onAfter.
        final int id = callback == null ? 0 : callback.viewId;
        if (callback != null) {
            // onBefore is posted before the call is enqueued, and every outcome is posted to the
            // same main-looper queue, so onBefore always runs before onResponse, onError or
            // onCancel.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onBefore(request, id);
                }
            });
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("请求失败：" + request.url(), e);
                if (callback == null) {
                    return;
                }
                // A call cancelled through OkHttp also ends in onFailure; it is reported as
                // onCancel instead of as an error.
                if (call.isCanceled()) {
                    deliverCancel(handler, callback, id);
                } else {
                    deliverError(handler, callback, id, -1, "网络连接失败，请稍后再试");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (callback == null) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(handler, callback, id, -2, "服务器异常（" + response.code() + "）");
                        return;
                    }
                    T result;
                    try {
                        // Parsing runs here on the worker thread, so parseNetworkResponse may
                        // block but must not touch views.
                        result = callback.parseNetworkResponse(response);
                    } catch (Exception e) {
                        LogUtils.e("内容解析出错！", e);
                        deliverError(handler, callback, id, -4, "内容解析出错！");
                        return;
                    }
                    deliverResult(handler, callback, id, result);
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early returns and when there is no callback.
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverResult(Handler handler, final Callback<T> callback, final int id, final T result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // onAfter sits in finally, so it runs even if onResponse throws; the exception
                    // then still propagates on the main thread.
                    callback.onResponse(result);
                } finally {
                    callback.onAfter(id);
                }
            }
        });
    }

    private static void deliverError(Handler handler, final Callback<?> callback, final int id, final int errorId, final String errorMsg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(errorId, errorMsg);
                } finally {
                    callback.onAfter(id);
                }
            }
        });
    }

    private static void deliverCancel(Handler handler, final Callback<?> callback, final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onCancel();
                } finally {
                    callback.onAfter(id);
                }
            }
        });
    }
}
