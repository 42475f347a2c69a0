package app.khl.gdktxtech.app.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void explore() throws Exception {
        AppTesting.server();
        App app = App.getInstance();
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        push.addCategory(app.getPackageName());
        push.putExtra(JPushInterface.EXTRA_MESSAGE, "您有新的订单");
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"event\":\"订单P202400001待发货\",\"id\":\"10001\",\"type\":\"1\"}");
        app.sendBroadcast(push);
        AppTesting.idleUntil("x", () -> true);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("NOTES " + shadowOf(nm).getAllNotifications());
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println(n.extras + " " + n.contentIntent + " " + shadowOf(n.contentIntent).getSavedIntent());
            n.contentIntent.send();
            AppTesting.idleUntil("x", () -> true);
            System.out.println("STARTED " + shadowOf(app).getNextStartedActivity());
        }
    }
}
