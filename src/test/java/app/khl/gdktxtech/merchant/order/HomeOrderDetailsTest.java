/*
 * Tests of the order details activity against the mall server records. Each test opens the
 * activity either from the merchant home's order list or from an intent carrying the same extras
 * the list passes. It waits for the status text in the newest details section, taps bottom-bar and
 * dialog buttons, then checks toasts, the server's order record, and the broadcasts recorded by
 * the application shadow. setUp logs in as merchant01 before every test, so the screens opened
 * from an intent run in that session. The find helper skips invisible views and searches children
 * from the last one back, so when a reload appends a fresh copy of a section, its texts win over
 * the old copy's.
 */
package app.khl.gdktxtech.merchant.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.order.activity.HomeOrderDetailsActivity;
import app.khl.gdktxtech.standin.StandInServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** HomeOrderDetailsActivity: the order, its bottom-bar actions and their dialogs, against the stand-in mall server. */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderDetailsTest {

    private StandInServer server;
    /**
     * The merchant home from login; only the price test navigates it, but every test needs the
     * session that login creates.
     */
    private Activity home;

    @Before
    public void setUp() {
        server = AppTesting.server();
        home = login();
    }

    /** From the merchant home: 订单 tab, the row, then 修改价格 with the dialog pre-filled (total minus freight). */
    @Test
    public void modifyPriceFromTheOrderList() {
        click(home, "订单");
        AppTesting.idleUntil("the order rows", () -> find(home.getWindow().getDecorView(), "P202400020") != null);
        click(home, "P202400020");
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The low 16 bits hold the request code; a start for result from a fragment can set the
        // upper bits.
        assertEquals(200, started.requestCode & 0xffff);
        Activity details = Robolectric.buildActivity(HomeOrderDetailsActivity.class, started.intent).setup().get();
        loaded(details, "待支付");
        // The order total shown before the change is 129.70.
        assertTrue(shown(details).contains("¥ 129.70"));

        click(details, "修改价格");
        View dialog = dialog();
        EditText cash = (EditText) dialog.findViewById(R.id.mEditText);
        // The price field is pre-filled with the total minus freight: 129.70 - 10.00 = 119.70.
        assertEquals("119.70", cash.getText().toString());
        assertEquals("10.00", ((EditText) dialog.findViewById(R.id.mEditText2)).getText().toString());
        cash.setText("88.50");
        ((EditText) dialog.findViewById(R.id.mEditText2)).setText("6");
        click(dialog, "确定");
        AppTesting.idleUntil("修改成功", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new total is price plus freight: 88.50 + 6 = 94.50.
        assertEquals("94.50", server.record("mall", "orders", "id", "10020").get("totalCash").getAsString());
        AppTesting.idleUntil("the new price", () -> shown(details).contains("¥ 94.50"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(details).contains("待支付"));
        // A successful change is announced with an order-update broadcast whose cmd is "update".
        assertTrue(sent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION", "update"));
    }

    @Test
    public void cancelOrder() {
        Activity details = open(1, "10001", 2, 1);
        loaded(details, "待发货");
        click(details, "取消订单");
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("缺货");
        click(dialog, "确定");
        AppTesting.idleUntil("取消成功", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        loaded(details, "已取消");
        assertTrue(shown(details).contains("缺货"));
        // A cancelled order has no actions left, so the bottom bar is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.mBottomView).getVisibility());
        // Cancelling sets a type 1 order to status 6.
        assertEquals(6, server.record("mall", "orders", "id", "10001").get("status").getAsInt());
        assertTrue(sent("APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION", "cancel"));
        // A cancel sends two broadcasts: one for the order lists and one for the home screen's
        // data.
        assertTrue(sent("APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION", "update_order"));
    }

    /** An empty reason or consumption code is refused in the dialog, which stays open; nothing is sent. */
    @Test
    public void emptyFieldsKeepTheDialog() {
        Activity details = open(1, "10001", 2, 1);
        loaded(details, "待发货");
        click(details, "取消订单");
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("  ");
        click(dialog, "确定");
        // A reason of only spaces counts as empty, so the input is trimmed before the check.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The status is still 2, so no cancel reached the server.
        assertEquals(2, server.record("mall", "orders", "id", "10001").get("status").getAsInt());

        // Type 2 is a service order; status 2 with delivery mode 7 shows the consume action.
        Activity service = open(2, "20023", 2, 7);
        loaded(service, "待消费");
        click(service, "确认消费");
        // The code field is left empty here.
        click(dialog(), "确定");
        assertEquals("请输入消费码", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refuseAndAgreeToTheBuyersCancel() {
        // Status 10 is a cancel the buyer asked for, which the merchant must refuse or accept.
        Activity refused = open(1, "10015", 10, 1);
        loaded(refused, "取消中");
        click(refused, "拒绝取消");
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("已经发出");
        click(dialog, "确定");
        AppTesting.idleUntil("拒绝成功", () -> "拒绝成功".equals(ShadowToast.getTextOfLatestToast()));
        loaded(refused, "待发货");
        // Refusing puts the order back to status 2.
        assertEquals(2, server.record("mall", "orders", "id", "10015").get("status").getAsInt());

        Activity agreed = open(1, "10016", 10, 1);
        loaded(agreed, "取消中");
        // Agreeing needs no dialog and sends at once.
        click(agreed, "同意取消");
        AppTesting.idleUntil("取消成功", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        loaded(agreed, "已取消");
        assertEquals(6, server.record("mall", "orders", "id", "10016").get("status").getAsInt());
    }

    /** A wrong code is refused by the server and the dialog stays for another try; the right one consumes. */
    @Test
    public void confirmConsumption() {
        Activity details = open(2, "20023", 2, 7);
        loaded(details, "待消费");
        click(details, "确认消费");
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("861025");
        click(dialog, "确定");
        AppTesting.idleUntil("消费码错误", () -> "消费码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The server refused the code, but the dialog stays open with its fields for another try.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("861024");
        ((EditText) dialog.findViewById(R.id.mEditText2)).setText("两位成人");
        click(dialog, "确定");
        AppTesting.idleUntil("消费成功", () -> "消费成功".equals(ShadowToast.getTextOfLatestToast()));
        loaded(details, "已消费");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(details).contains("861024"));
        assertTrue(shown(details).contains("两位成人"));
        // A consumed service order has status 3.
        assertEquals(3, server.record("mall", "orders", "id", "20023").get("status").getAsInt());
    }

    /** Express delivery asks for courier, tracking number and freight; pickup ships at once. */
    @Test
    public void ship() {
        Activity details = open(1, "10002", 2, 1);
        loaded(details, "待发货");
        click(details, "确认发货");
        // Express delivery opens its dialog only after the courier list arrives, so the test waits
        // for it.
        AppTesting.idleUntil("the courier list", () -> ShadowDialog.getLatestDialog() != null);
        View dialog = dialog();
        assertTrue(AppTesting.texts(dialog).contains("快递配送"));
        dialog.findViewById(R.id.mLnDropDownView).performClick();
        // The courier dropdown is a popup window, which the application shadow records.
        PopupWindow couriers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Runs the main looper's queued work for 100 ms so the popup's list is in place before a
        // courier is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(couriers.getContentView(), "中通快递");
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("ZTO123456");
        ((EditText) dialog.findViewById(R.id.mEditText2)).setText("12.00");
        click(dialog, "确定");
        AppTesting.idleUntil("发货成功", () -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        loaded(details, "已发货");
        List<String> texts = shown(details);
        assertTrue(texts.toString(), texts.contains("中通快递") && texts.contains("ZTO123456"));
        JsonObject shipped = server.record("mall", "orders", "id", "10002");
        assertEquals("ZTO123456", shipped.get("shippingSn").getAsString());
        // The freight is stored as the text entered, with two decimals.
        assertEquals("12.00", shipped.get("actualFreight").getAsString());

        // Delivery mode 5 is pickup, which ships without a dialog.
        Activity pickup = open(1, "10003", 2, 5);
        loaded(pickup, "待发货");
        click(pickup, "确认发货");
        // The wait checks the server's status (3 means shipped) rather than a toast.
        AppTesting.idleUntil("发货成功", () -> server.record("mall", "orders", "id", "10003").get("status").getAsInt() == 3);
        loaded(pickup, "已发货");
    }

    @Test
    public void stockUp() {
        Activity details = open(1, "10001", 2, 1);
        loaded(details, "待发货");
        click(details, "备货");
        AppTesting.idleUntil("备货成功", () -> "备货成功".equals(ShadowToast.getTextOfLatestToast()));
        AppTesting.idleUntil("备货中", () -> find(details.getWindow().getDecorView(), "备货中") != null);
        // After stocking up, the button reads 备货中 and is disabled; the server status is 9.
        assertFalse(find(details.getWindow().getDecorView(), "备货中").isEnabled());
        assertEquals(9, server.record("mall", "orders", "id", "10001").get("status").getAsInt());
    }

    /** A screen left open after the order was cancelled elsewhere: the server refuses, the toast says why. */
    @Test
    public void refusedAction() {
        Activity stale = open(1, "10001", 2, 1);
        loaded(stale, "待发货");
        // A second screen on the same order cancels it, leaving the first one showing an outdated
        // status.
        Activity other = open(1, "10001", 2, 1);
        loaded(other, "待发货");
        click(other, "取消订单");
        ((EditText) dialog().findViewById(R.id.mEditText)).setText("缺货");
        click(dialog(), "确定");
        AppTesting.idleUntil("cancelled", () -> server.record("mall", "orders", "id", "10001").get("status").getAsInt() == 6);
        click(stale, "备货");
        // The stale screen still sends the request, and the server's refusal reason becomes the
        // toast.
        AppTesting.idleUntil("the refusal", () -> "当前订单状态不能备货".equals(ShadowToast.getTextOfLatestToast()));
        // On a refusal the screen keeps its old button.
        assertNotNull(find(stale.getWindow().getDecorView(), "备货"));
    }

    /** 拨打 asks in a dialog, then dials; without the permission it asks for it and dials once granted. */
    @Test
    public void callTheBuyer() {
        Activity details = open(1, "10001", 2, 1);
        loaded(details, "待发货");
        // The dial button sits in the buyer-info section; the newest copy is used.
        click(section(details, R.id.mOrderDetailsInfoView), "拨打");
        View dialog = dialog();
        // The dialog shows the buyer's number before dialing.
        assertTrue(AppTesting.texts(dialog).contains("13700000022"));
        click(dialog, "拨打");
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        assertNotNull(asked);
        // Without the call permission, tapping asks for it and starts no call.
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(details).getNextStartedActivity().getAction()));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Granting only through the shadow is not enough; the activity must receive the result
        // callback to place the call.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The call goes to the number shown, as a tel: URI.
        assertEquals("tel:13700000022", dial.getDataString());
    }

    /** Logs in as merchant01 through the real login screen; answers the merchant home it starts. */
    private Activity login() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first tap switches the form to merchant login, and the second one below submits it.
        click(login, "商家登录");
        ((EditText) login.findViewById(R.id.mEdPhoneNum)).setText("merchant01");
        ((EditText) login.findViewById(R.id.mEdPassword)).setText("123456");
        click(login, "商家登录");
        AppTesting.idleUntil("the merchant home", () -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeMerchantActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The details screen with the extras the order list passes. */
    private static Activity open(int type, String id, int status, int deliveryMode) {
        // Building the screen directly skips the order list, but the extras must match what the
        // list passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeOrderDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        intent.putExtra("deliveryMode", deliveryMode);
        return Robolectric.buildActivity(HomeOrderDetailsActivity.class, intent).setup().get();
    }

    private static void loaded(Activity details, String status) {
        // Only the newest copy of the details section is searched, so a status text from an
        // earlier load does not count.
        AppTesting.idleUntil("the order " + status, () -> find(section(details, R.id.mOrderDetailsView), status) != null);
    }

    /** The newest copy of a details section (each load adds one). */
    private static View section(Activity details, int id) {
        ViewGroup container = (ViewGroup) details.findViewById(id);
        // An empty container is returned as it is, so find on it returns null.
        return container.getChildCount() == 0 ? container : container.getChildAt(container.getChildCount() - 1);
    }

    private static List<String> shown(Activity details) {
        return AppTesting.texts(details);
    }

    private boolean sent(String action, String cmd) {
        // All broadcasts the application sent since the test began are searched, so a matching one
        // from an earlier step also counts.
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction()) && cmd.equals(i.getStringExtra("cmd"))) {
                return true;
            }
        }
        return false;
    }

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // Requiring the dialog to be showing stops a closed dialog from a previous step from being
        // used.
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " in " + AppTesting.texts(root), v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // An always-true condition still lets queued work run once after the click.
        AppTesting.idleUntil("the click", () -> true);
    }

    /** The last visible TextView with the text (the newest copy of a section). */
    private static View find(View view, String text) {
        // Invisible subtrees are skipped, so hidden buttons and closed sections are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searching the children from the last one back finds the newest copy of a section
            // first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
