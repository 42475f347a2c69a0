/*
 * Stand-in for com.zhy.http.okhttp.callback.Callback of the customised okhttputils fork the app was
 * built with (not served by any registry). It holds only the members that HttpFarmCallback and
 * HttpMallCallback use; the requests themselves are made by the app's own app.khl.gdktxtech.app.net.HttpService
 * on okhttp3, which calls these methods.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * Result of parseNetworkResponse, set by the subclass while it parses.
     */
    public int Status;

    /**
     * Id of the view or screen that made the request; handed to onBefore and onAfter.
     */
    public int viewId;

    /**
     * Called on the main thread before the request is sent.
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * Called on the main thread after onResponse, onError or onCancel.
     */
    public void onAfter(int id) {
    }

    /**
     * Called on the worker thread with the HTTP answer; the result goes to onResponse.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(T response);

    public abstract void onError(int errorId, String errorMsg);

    public abstract void onCancel();
}
