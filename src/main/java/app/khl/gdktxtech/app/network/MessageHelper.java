/*
 * Builds and sends requests to two back ends through HttpService: farm calls go to Constants.HOST
 * and mall calls go to Constants.MALL_API. createRequest wraps each farm body in a ReqMessage
 * whose head carries the user, token, version, timestamp and an MD5 check code. createMallRequest
 * wraps each mall body; the result is serialized, signed into field m, serialized again and posted
 * as the form field json. All methods are static and read shared state from App and AppConfig.
 */
package app.khl.gdktxtech.app.network;

import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.application.Constants;
import app.khl.gdktxtech.app.json.JsonFarmHelper;
import app.khl.gdktxtech.app.json.JsonHelper;
import app.khl.gdktxtech.app.json.JsonMallHelper;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.net.HttpService;
import app.khl.gdktxtech.app.net.reqmsg.ReqBody;
import app.khl.gdktxtech.app.net.reqmsg.ReqHead;
import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;
import app.khl.gdktxtech.app.net.reqmsg.ReqMallMessage;
import app.khl.gdktxtech.app.net.reqmsg.ReqMessage;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.utils.MD5Util;
import app.khl.gdktxtech.app.utils.NetWorkUtil;
import app.khl.gdktxtech.app.utils.TimeUtil;
import app.khl.gdktxtech.app.view.SingleToast;

import cn.alnotia.utils.StringUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessageHelper {

	public static void sendMessage(ReqBody msgBody, HttpFarmCallback callback) {
		if (!NetWorkUtil.isNetworkAvailable(App.getInstance())) {
			SingleToast.show("当前网络不可用");
		}
		if (callback != null) {
			// Tags the callback with the trade id it answers; when the callback is null, this step
			// is skipped.
			callback.setApi(msgBody.getTradeId());
		}
		String url = Constants.HOST;
		LogUtils.i("--->" + url);


		HttpService.post(url, createRequest(msgBody.getTradeId(), msgBody), callback);
	}

	/**
	 * Unlike sendMessage, nothing is uploaded when the network check fails; only the toast
	 * appears.
	 */
	public static void sendUploadMessage(ReqBody msgBody, Map<String, File> files, HttpFarmCallback callback) {
		if (!NetWorkUtil.isNetworkAvailable(App.getContext())) {
			SingleToast.show("当前网络不可用");
		}else {
			if (callback != null) {
				callback.setApi(msgBody.getTradeId());
			}
			String url = Constants.HOST;
			HttpService.upload(url, createRequest(msgBody.getTradeId(), msgBody), files, callback);
		}
	}

	public static ReqMessage createRequest(String tradeId, ReqBody reqBody) {
		int version = App.getContext().getVersionCode();
		String userId = AppConfig.getInstance().getUserId();
		String tokenId = AppConfig.getInstance().getTokenId();
		// The same timestamp string feeds both the hash and the head, so both carry the same
		// second.
		String timestamp = TimeUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss");
		String jsonStr = JsonFarmHelper.serialize(reqBody);
		String api_key = "YOUR_ADOPTION_API_KEY";
		// signature over version, trade id, client, time, body and key
		String code = MD5Util.md5(version + tradeId + Constants.CLIENT_NO + timestamp + jsonStr + api_key);
		// The user and token go into the head but are not part of the hash.
		ReqHead head = new ReqHead(tradeId);
		head.setTimestamp(timestamp);
		head.setClientNo(Constants.CLIENT_NO);
		head.setVersionNo(String.valueOf(version));
		head.setUserId(userId);
		head.setTokenId(tokenId);
		head.setValidCode(code);
		ReqMessage message = new ReqMessage(head, reqBody);
		return message;
	}
	
	public static void sendMallMessage(ReqMallBody msgBody, HttpMallCallback callback) {
		if (!NetWorkUtil.isNetworkAvailable(App.getContext())) {
		}

		String url = Constants.MALL_API;

		Map<String, String> params = new HashMap<>();
		ReqMallMessage reqMallMessage = createMallRequest(msgBody.getTradeId(), msgBody);

		String msg = JsonMallHelper.serialize(reqMallMessage);
		String api_key = "YOUR_MALL_API_KEY";

		// Hashed before m is set, so m is not part of its own input.
		String m=MD5Util.md5((msg+api_key).getBytes(),"standard");

		reqMallMessage.setM(m);

		// Serialized a second time so that the sent JSON includes m.
		params.put("json", JsonMallHelper.serialize(reqMallMessage));
		LogUtils.i("请求TCJ",JsonHelper.serialize(reqMallMessage));
		HttpService.post(url + "?json=", params, callback);
	}

	/**
	 * s comes from the stored session id and t from StringUtils.getCurrenTime; the version code is
	 * sent as text.
	 */
	public static ReqMallMessage createMallRequest(String tradeId, ReqMallBody reqMallBody) {
		String n = tradeId;
		String s = AppConfig.getInstance().getSessionId();
		String t = StringUtils.getCurrenTime();
		int version = App.getContext().getVersionCode();
		ReqMallMessage message = new ReqMallMessage(n, s, t, reqMallBody, String.valueOf(version));
		return message;
	}
}
