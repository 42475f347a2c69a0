/*
 * Receives JPush broadcasts and turns them into app navigation. A custom message is posted as a
 * local notification. Its tap intent is addressed back to this receiver with
 * ACTION_NOTIFICATION_OPENED and carries the push extras, so taps on these notifications and
 * opened-notification broadcasts both end in onClickNotification. That method reads "id" and
 * "type" from the EXTRA_EXTRA JSON. For a logged-in merchant session it opens the order or sale
 * detail screen directly; otherwise it packs the destination into a "goto" bundle for
 * LoginActivity. Registration and notification-received events are only logged.
 */
package app.khl.gdktxtech.app.jpush;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.utils.TimeUtil;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.order.activity.HomeOrderDetailsActivity;
import app.khl.gdktxtech.merchant.sale.activity.HomeSaleDetailsActivity;

import cn.jpush.android.api.JPushInterface;
import cn.alnotia.utils.AndroidUtil;
import cn.alnotia.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private final String TAG = JPushReceiver.class.getSimpleName();

    /**
     * Dispatches on the intent action; bundle is null when the intent has no extras, and
     * onClickNotification then does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtils.d(TAG, "onReceive - " + intent.getAction() + ", extras: \n"
                + AndroidUtil.printBundle(bundle));
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            LogUtils.d(TAG, "JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.d(TAG, "接受到推送下来的自定义消息");
            ///接受到推送下来的自定义消息
            onMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.d(TAG, "接受到推送下来的通知");
            ///接受到推送下来的通知
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.d(TAG, "用户点击打开了通知");

            ///用户点击打开了通知
            onClickNotification(context, bundle);
        } else {
            LogUtils.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 处理点击推送的消息
     *
     * @param context
     * @param bundle
     */
    private void onClickNotification(Context context, Bundle bundle) {
        LogUtils.i(TAG, "onClickNotification()");
        // Empty defaults mean a missing or empty EXTRA_EXTRA leaves both values empty, so the
        // check below skips all navigation.
        String id = "";
        String typestr = "";
        if (bundle != null) {
            try {
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                if (!TextUtils.isEmpty(extras)) {
                    JSONObject jsonObject = new JSONObject(extras);
                    // JSONObject.getString throws when a key is absent, sending the tap to the
                    // catch block; numbers are converted, so {"id":"42","type":3} gives id "42"
                    // and typestr "3".
                    id = jsonObject.getString("id");
                    typestr = jsonObject.getString("type");
                    LogUtils.i("KTX-CJ", "id->" + id);
                    LogUtils.i("KTX-CJ", "type->" + typestr);
                }
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(typestr)) {
                    // A non-numeric type makes parseInt throw, which the catch block also logs.
                    int type = Integer.parseInt(typestr);//推送的具体指令
                    Intent i = null;
                    boolean isLogin = AppConfig.getInstance().isLogin();//当前是否登陆
                    String appSystem = AppConfig.getInstance().getAppSystem();//当前系统的标示
                    // Only a logged-in session whose app system is "merchant" navigates directly;
                    // every other case, including logged out, goes through LoginActivity.
                    if (isLogin && "merchant".equals(appSystem)) {
                        //App已经登录，且是在商户端
                        boolean isDestoryed = true;
                        // isDestoryed decides whether the merchant home screen must be launched
                        // under the detail screen; it starts true, so any path that cannot show
                        // the activity alive rebuilds home.
                        Activity merchantMainActivity = App.getContext().getMerchantMainActivity();
                        // Activity.isDestroyed exists only from API 17, so older devices check the
                        // support FragmentManager instead, which needs the activity to be a
                        // FragmentActivity.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            // 大于4.2
                            if (merchantMainActivity == null
                                    || merchantMainActivity.isFinishing()
                                    || merchantMainActivity.isDestroyed()) {
                                isDestoryed = true;
                            } else {
                                isDestoryed = false;
                            }
                        } else {
                            // 小于4.2
                            // FragmentManager中引用的activity是否被销毁走这一行代码
                            if (merchantMainActivity == null) {
                                isDestoryed = true;
                            } else {
                                FragmentManager fragmentManager = ((FragmentActivity) merchantMainActivity).
                                        getSupportFragmentManager();
                                if (merchantMainActivity.isFinishing()
                                        || fragmentManager.isDestroyed()) {
                                    isDestoryed = true;
                                } else {
                                    isDestoryed = false;
                                }
                            }
                        }
                        // Types 1 and 2 both open HomeOrderDetailsActivity and type 3 opens
                        // HomeSaleDetailsActivity; App.close is asked to close that class by name
                        // before the new one starts.
                        switch (type) {
                            case 1:
                                App.getContext().close(HomeOrderDetailsActivity.class.getName());
                                i = new Intent(context, HomeOrderDetailsActivity.class);
                                break;
                            case 2:
                                App.getContext().close(HomeOrderDetailsActivity.class.getName());
                                i = new Intent(context, HomeOrderDetailsActivity.class);
                                break;
                            case 3:
                                App.getContext().close(HomeSaleDetailsActivity.class.getName());
                                i = new Intent(context, HomeSaleDetailsActivity.class);
                                break;
                        }
                        // NEW_TASK is needed because a receiver's context is not an activity; the
                        // detail screen gets type as an int and id as a string, for example 3 and
                        // "42".
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("type", type);
                        i.putExtra("id", id);
                        // With home gone, startActivities launches home and then the detail screen
                        // so back leads to home; otherwise only the detail screen starts over the
                        // live home.
                        if (isDestoryed) {
                            Intent homeIntent = new Intent(context, HomeMerchantActivity.class);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Intent[] intents = new Intent[]{homeIntent, i};
                            context.startActivities(intents);
                        } else {
                            context.startActivity(i);
                        }
                    } else {
                        // Without a merchant session the destination cannot open yet, so its class
                        // name goes under "goto" together with type and id for LoginActivity.
                        Bundle params = new Bundle();
                        switch (type) {
                            case 1:
                                params.putString("goto", HomeOrderDetailsActivity.class.getName());
                                break;
                            case 2:
                                params.putString("goto", HomeOrderDetailsActivity.class.getName());
                                break;
                            case 3:
                                params.putString("goto", HomeSaleDetailsActivity.class.getName());
                                break;
                        }
                        params.putInt("type", type);
                        params.putString("id", id);
                        // LoginActivity is the only class excluded from closeOther, so an existing
                        // login screen is not asked to close.
                        List<String> array = new ArrayList<>();//忽略的activity名单
                        array.add(LoginActivity.class.getName());
                        App.getContext().closeOther(array);
                        Activity topActivity = App.getContext().getTopActivity();
                        // A live LoginActivity on top receives the params through a broadcast with
                        // cmd "goto", and is then started again without params.
                        if (topActivity instanceof LoginActivity
                                && App.getContext().getTopActivity() != null
                                && !App.getContext().getTopActivity().isFinishing()) {
                            //如果最上层的页面是登录页，则发送广播
                            Intent intent = new Intent("APP.KHL.GDKTXTECH.COM.LOGIN.RECEIVER_ACTION");//定义广播
                            intent.putExtra("cmd", "goto");
                            intent.putExtra("params", params);
                            context.sendBroadcast(intent);
                            Intent intent2 = new Intent(context, LoginActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        } else {
                            // Otherwise a new LoginActivity gets the params bundle directly as its
                            // "params" extra.
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("params", params);
                            context.startActivity(intent);
                        }
                    }
                }
            } catch (Exception ex) {
                // Any JSON, parse or navigation exception ends the tap handling with a log entry.
                LogUtils.e(TAG, "点击通知栏的消息出错");
                ex.printStackTrace();
            }
        }
    }

    /**
     * 处理极光推送的消息
     *
     * @param context
     * @param bundle
     */
    private void onMessage(Context context, Bundle bundle) {
        LogUtils.i(TAG, "onMessage()");
        try {
            // The message text is used as both ticker and title, and the "event" extra becomes the
            // body.
            String title = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String sentTime = StringUtils.getFormatDate("HH:mm", "yyyy-M-d HH:mm:ss", TimeUtil.getDate());
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (!TextUtils.isEmpty(extras)) {
                // The TypeToken lets Gson parse the extras into a Map<String, String>; an absent
                // key then reads as null.
                java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                Gson gson = new Gson();
                Map<String, String> jMsgExtras = gson.fromJson(extras, type);
                String content = jMsgExtras.get("event");
                String id = jMsgExtras.get("id");
                String typestr = jMsgExtras.get("type");
                // A message without both id and type shows no notification, since its tap could
                // not be routed.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(typestr)) {
                    // The explicit intent brings the tap back to onReceive as an opened
                    // notification with the push bundle, whose EXTRA_EXTRA onClickNotification
                    // parses.
                    Intent resultIntent = new Intent(context, JPushReceiver.class);
                    resultIntent.setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
                    resultIntent.putExtras(bundle);
                    bundle.putString("id", id);
                    bundle.putString("type", typestr);
                    // id2 is both the notification id and the PendingIntent request code, so
                    // different values keep notifications from replacing each other.
                    int id2 = StringUtils.getRandom(5);
                    sendUINotification(context, resultIntent, id2, R.mipmap.ic_launcher, title, title, content, sentTime);
                }
            }
        } catch (Exception ex) {
            LogUtils.e(TAG, "处理极光推送的消息出错");
            ex.printStackTrace();
        }

    }


    /**
     * 发送通知栏
     *
     * @param icon
     * @param ticherText
     * @param title
     * @param content
     */
    public void sendUINotification(Context context, Intent resultIntent, int nofifyId, @DrawableRes int icon,
                                   String ticherText, String title, String content, String sendTime) {
        // Exceptions while building or posting are caught and printed, so they do not reach
        // onReceive.
        try {
            // From API 26 a notification must belong to a channel; older releases use
            // NotificationCompat with no channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name are fixed; creating a channel whose id already exists
                // adds no second one, so this runs safely on every message.
                String channelID = "10999";
                String channelName = "KHL_MERCHANT_CHANNEL";
                NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(true);

                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);

                Notification.Builder builder = new Notification.Builder(context, channel.getId());
                builder.setSmallIcon(icon);
                // The large icon is decoded from the same drawable resource as the small icon.
                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), icon);
                builder.setLargeIcon(largeIcon);
                builder.setTicker(ticherText);
                builder.setContentTitle(title);
                builder.setContentText(content);
                builder.setAutoCancel(true);
                // From API 26 the channel's settings, not these defaults, decide sound and
                // vibration.
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                builder.setContentText(content);
                builder.setContentTitle(title);
                builder.setChannelId(channelID);
                // Both branches use the notification id as request code, so each notification keeps
                // its own extras.
                PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context,
                        nofifyId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(resultPendingIntent);
                // The tag "KHL" plus the id identify the notification; a new one replaces a
                // visible one only when both match.
                manager.notify("KHL", nofifyId, builder.build());
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(icon);
                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), icon);
                builder.setLargeIcon(largeIcon);
                builder.setTicker(ticherText);
                builder.setContentTitle(title);
                builder.setContentText(content);
                builder.setAutoCancel(true);
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code and an equal intent.
                PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context,
                        nofifyId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(resultPendingIntent);
                // Same tag and id scheme as the API 26 branch, so both produce identical
                // replacement behaviour.
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify("KHL", nofifyId, builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
