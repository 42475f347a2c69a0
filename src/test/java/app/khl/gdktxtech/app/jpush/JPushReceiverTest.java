/*
 * Drives JPushReceiver with broadcasts sent the way the manifest registers it, then checks what
 * users would see: notifications read from the shadow NotificationManager and screens read from
 * the shadow application. Each test starts from AppTesting.server() in setUp. push() sends a
 * custom-message broadcast and returns the single notification it added. A tap is simulated by
 * sending that notification's contentIntent, and started() collects the Intent it launched. The
 * login helpers work the real login screen by finding views through their visible text and
 * clicking the nearest clickable ancestor.
 */
package app.khl.gdktxtech.app.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.notice.message.JPushMessage;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.order.activity.HomeOrderDetailsActivity;
import app.khl.gdktxtech.merchant.sale.activity.HomeSaleDetailsActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Push: the push service hands a broadcast to JPushReceiver as the manifest registers it; the receiver posts a
 * notification, and its tap opens the order or after-sale details (through the login screen when logged out).
 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    /**
     * The application instance; started screens and posted notifications are read through its
     * shadow.
     */
    private App app;

    @Before
    public void setUp() {
        // Runs before every test, so each test sees the server state that AppTesting.server() sets
        // up before App.getInstance() is read.
        AppTesting.server();
        app = App.getInstance();
    }

    @Test
    public void aMessageBecomesANotificationWhoseTapOpensTheDetailsForALoggedInMerchant() throws Exception {
        // The merchant home is built from the Intent that the real login starts and stays alive,
        // so the first tap finds a running home.
        Activity home = Robolectric.buildActivity(HomeMerchantActivity.class, login(launch(), "merchant01")).setup().get();
        // The title comes from EXTRA_MESSAGE and the text from the extras' "event" field; "id" and
        // "type" come back later as Intent extras, with type "1" read as the int 1.
        Notification note = push("您有一个新订单", "{\"event\":\"订单P202400001待发货\",\"id\":\"10001\",\"type\":\"1\"}");
        assertEquals("您有一个新订单", note.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("订单P202400001待发货", note.extras.getString(Notification.EXTRA_TEXT));
        // The second notification is posted now but tapped only after the home is finished, to
        // cover the path where no home is running.
        Notification saleNote = push("售后申请", "{\"event\":\"新的售后申请\",\"id\":\"30001\",\"type\":\"3\"}");

        note.contentIntent.send();
        Intent details = started();
        assertEquals(HomeOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("type", 0));
        assertEquals("10001", details.getStringExtra("id"));
        // While the home is alive the tap starts only the details screen, so the shadow's queue is
        // empty after it.
        assertNull("the live merchant home stays beneath", shadowOf(app).getNextStartedActivity());
        Activity order = Robolectric.buildActivity(HomeOrderDetailsActivity.class, details).setup().get();
        // idleUntil waits until the details screen has loaded and shows the order number.
        AppTesting.idleUntil("the order", () -> AppTesting.texts(order).contains("P202400001"));

        home.finish();
        // With the home gone, the tap starts both the home and the details; started() hands out
        // the details first and the home next.
        saleNote.contentIntent.send();
        Intent sale = started();
        assertEquals(HomeSaleDetailsActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals("the merchant home beneath", HomeMerchantActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("30001", sale.getStringExtra("id"));
        Activity saleDetails = Robolectric.buildActivity(HomeSaleDetailsActivity.class, sale).setup().get();
        // The after-sale number only appears once the details screen has loaded its data.
        AppTesting.idleUntil("the after-sale", () -> AppTesting.texts(saleDetails).contains("SH202400001"));
    }

    @Test
    public void aTapWhenLoggedOutGoesThroughTheLoginScreenToTheTarget() throws Exception {
        // The login screen stays open and logged out while the notification is tapped.
        Activity login = launch();
        push("服务订单", "{\"event\":\"订单F202400023待消费\",\"id\":\"20023\",\"type\":\"2\"}").contentIntent.send();
        Intent again = started();
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        // The launch mode is read from the package manager for the started component, so this
        // checks the manifest entry and not runtime behaviour.
        assertEquals("the open login screen is brought forward, not made again", ActivityInfo.LAUNCH_SINGLE_TOP,
                app.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);

        // The same login screen instance is used, so the test relies on the target having reached
        // the screen that is already open.
        Intent[] opened = loginWithTarget(login);
        assertEquals(HomeMerchantActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(HomeOrderDetailsActivity.class.getName(), opened[1].getComponent().getClassName());
        // The type "2" from the push extras must survive the trip through login.
        assertEquals(2, opened[1].getIntExtra("type", 0));
        Activity order = Robolectric.buildActivity(HomeOrderDetailsActivity.class, opened[1]).setup().get();
        AppTesting.idleUntil("the service order", () -> AppTesting.texts(order).contains("F202400023"));
    }

    @Test
    public void aTapWithNoScreenOpenStartsTheLoginScreenWithTheTarget() throws Exception {
        // No activity is built here, so the tap finds no open screen.
        push("售后申请", "{\"event\":\"新的售后申请\",\"id\":\"30002\",\"type\":\"3\"}").contentIntent.send();
        Intent intent = started();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The target screen travels as a class name under "goto" inside the "params" bundle.
        assertEquals(HomeSaleDetailsActivity.class.getName(), intent.getBundleExtra("params").getString("goto"));

        // The login screen is built from the started Intent, so it carries the goto target into
        // loginWithTarget.
        Intent[] opened = loginWithTarget(Robolectric.buildActivity(LoginActivity.class, intent).setup().get());
        assertEquals(HomeSaleDetailsActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals("30002", opened[1].getStringExtra("id"));
    }

    @Test
    public void registrationAndReceivedNotificationsAreOnlyLogged() {
        // Both actions go through broadcast(), so they carry the package category and the looper
        // is idled afterwards.
        broadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID));
        broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        List<String> logged = new ArrayList<>();
        // Only log lines under the "JPushReceiver" tag are collected, and each is matched against
        // the expected message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPushReceiver")) {
            logged.add(item.msg);
        }
        assertTrue(logged.toString(), logged.contains("JPush用户注册成功") && logged.contains("接受到推送下来的通知"));
        // Neither action may post a notification or start a screen.
        assertEquals(0, notifications().size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theHandlerACallerSetsGetsThePushMessage() {
        List<Integer> got = new ArrayList<>();
        // The handler runs on the main looper and records each message's what value.
        JPushHandler.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what);
            }
        });
        // There are three calls: a message while the handler is set, a null message, and a message
        // after the handler is cleared; the assertion expects exactly one delivery, from the first
        // call.
        new JPushHandler(app).handleMessage(new JPushMessage());
        new JPushHandler(app).handleMessage(null);
        JPushHandler.setHandler(null);
        new JPushHandler(app).handleMessage(new JPushMessage());
        // Idling lets any posted messages reach handleMessage before the list is checked.
        AppTesting.idleUntil("the handler", () -> true);
        assertEquals("one message, what=JPushComeNotify", Collections.singletonList(JPushHandler.JPushComeNotify), got);
    }

    /** The app's start: the launcher activity (the login screen). */
    private Activity launch() {
        // This is the Intent the launcher would use; the test expects it to resolve to
        // LoginActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    /** Where the push service hands over: a custom message broadcast as the manifest registers the receiver. */
    private Notification push(String title, String extras) {
        // The notifications present before the broadcast are removed from the list taken after it,
        // so only new ones count; the size check fails if the receiver posted none or more than
        // one.
        List<Notification> before = notifications();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, title);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        broadcast(intent);
        List<Notification> posted = notifications();
        posted.removeAll(before);
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private void broadcast(Intent intent) {
        // The package name is added as a category, mirroring how the manifest registers the
        // receiver; idling the looper lets the receiver run before the caller inspects the
        // results.
        intent.addCategory(app.getPackageName());
        app.sendBroadcast(intent);
        AppTesting.idleUntil("the receiver", () -> true);
    }

    private List<Notification> notifications() {
        // The list is copied so callers such as push() can remove items without touching the
        // shadow's own list.
        return new ArrayList<>(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications());
    }

    /** The last screen started (Robolectric hands out the latest start first). */
    private Intent started() {
        // Waits until some screen has been started, then takes it off the shadow's queue.
        AppTesting.idleUntil("a started screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Logs in as merchant01 on a login screen that carries a goto target; returns the screens it opens, bottom first. */
    private static Intent[] loginWithTarget(Activity login) {
        Intent target = login(login, "merchant01");
        // login() has already taken the latest start, which is the target; the next start handed
        // out is the home beneath it, so the array reads bottom first.
        Intent[] opened = {shadowOf(login).getNextStartedActivity(), target};
        assertEquals("the login screen closes", true, login.isFinishing());
        return opened;
    }

    /** Logs in as a merchant on the login screen; returns the first screen it starts. */
    private static Intent login(Activity login, String name) {
        // The decor view is the root that the text search walks.
        View root = login.getWindow().getDecorView();
        // The first click only switches to merchant mode; the wait ends when that button's text
        // comes before the farm-owner button in text order.
        click(root, "商家登录");
        AppTesting.idleUntil("the merchant login",
                () -> AppTesting.texts(root).indexOf("商家登录") < AppTesting.texts(root).indexOf("农场主登录"));
        ((EditText) login.findViewById(R.id.mEdPhoneNum)).setText(name);
        ((EditText) login.findViewById(R.id.mEdPassword)).setText("123456");
        // The second click, made with the fields filled in, submits the login.
        click(root, "商家登录");
        // The Intent is taken from the login activity's own shadow, not the application's.
        AppTesting.idleUntil("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static void click(View view, String text) {
        // A label is often not clickable itself, so the loop climbs to the nearest clickable
        // ancestor.
        View v = find(view, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static TextView find(View view, String text) {
        // Only exact text matches count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // The search is depth-first in child order and skips hidden groups, so the first visible
        // match wins.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
