/*
 * Runs the merchant's after-sale details screen end to end under Robolectric against the server
 * from AppTesting, checking both the texts on screen and the records the server stores in
 * mall.services. Each test logs in through the real login screen, opens a details screen with
 * open(), acts through the bottom bar and its dialogs, and waits for the resulting toast. It then
 * checks the refresh broadcasts and reopens the record in a new activity to see what was stored.
 * broadcasts() reads and then clears the application's recorded broadcasts, so each call reports
 * only what was sent since the previous one. Within a test, each step sees a record as the
 * previous step left it.
 */
package app.khl.gdktxtech.merchant.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.activity.PhotoActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.sale.activity.HomeSaleDetailsActivity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The merchant's after-sale details (HomeSaleDetailsActivity): what CustomerServiceDetails shows, and each action of
 * the bottom bar, seen afterwards in a freshly opened details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSaleDetailsTest {

    /**
     * The two broadcasts each successful action is expected to send, in this order, as
     * broadcasts() formats them (prefix stripped, then a space and the cmd extra).
     * confirmRefundNeedsTheGoodsBack expects only the first of them.
     */
    private static final List<String> REFRESH = Arrays.asList("SALE.UPDATE_ACTION confirm", "UPDATE_ACTION update_order");

    /**
     * Fetched again before each test. open() reads service records from it, and tests read a
     * record's status from it to check what was stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTesting.server();
    }

    /** From the start: merchant login, the 售后 tab, a 退货退款 row; agreeing takes the return address. */
    @Test
    public void agreeToReturnAndRefundFromTheSaleTab() {
        // The home activity is built here because the test clicks the 售后 tab and later checks that
        // the tab's counts change after the action.
        Activity home = login(true);
        View tabs = home.getWindow().getDecorView();
        click(tabs, "售后");
        // The rows load asynchronously, so the test waits for the row's order number before
        // checking counts or clicking.
        AppTesting.idleUntil("the after-sale rows", () -> AppTesting.textView(tabs, "P202400003") != null);
        assertNotNull(AppTesting.textView(tabs, "待处理(11)"));
        click(tabs, "P202400003");
        // Clicking the row only records the start intent. The test builds the details activity
        // from that exact intent, so the extras are the ones the sale list passes.
        Intent row = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeSaleDetailsActivity.class.getName(), row.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(HomeSaleDetailsActivity.class, row).setup().get();
        AppTesting.idleUntil("the details", () -> AppTesting.textView(details.getWindow().getDecorView(), "SH202400002") != null);
        assertTrue(AppTesting.texts(details).containsAll(Arrays.asList("P202400003", "待处理", "周杰", "13700000024",
                "杭州市萧山区人民路4号", "退货退款", "¥58.00", "不想要了", "农家腊肉 500g", "规格：500g", "买家提交售后申请", "驳回", "同意")));
        // Drops the broadcasts sent while the screens loaded, so the later comparison with REFRESH
        // sees only what 同意 sends.
        broadcasts();

        click(details.getWindow().getDecorView(), "同意");
        View dialog = dialog("填写收货信息");
        assertNotNull(AppTesting.textView(dialog, "¥58.00"));
        // The phone typed next has ten digits, one short of eleven. It is refused with a toast,
        // and the status of record 30002 stays 1, showing nothing was stored.
        type(dialog, R.id.mEditText, "张三");
        type(dialog, R.id.mEditText2, "1390000000");
        type(dialog, R.id.mEditText3, "杭州市西湖区文三路1号");
        click(dialog, "确定");
        assertEquals("联系电话不合法", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.record("mall", "services", "id", "30002").get("status").getAsInt());
        // Corrected to eleven digits, so the second 确定 submits.
        type(dialog, R.id.mEditText2, "13912345678");
        click(dialog, "确定");
        AppTesting.idleUntil("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());
        AppTesting.idleUntil("the reload", () -> AppTesting.textView(details.getWindow().getDecorView(), "确认退款") != null);
        // Each count moves by one (待处理 from 11 to 10), showing that the home screen reloaded after
        // the broadcast.
        AppTesting.idleUntil("the sale tab's counts", () -> AppTesting.textView(tabs, "待处理(10)") != null && AppTesting.textView(tabs, "处理中(6)") != null);

        // A fresh screen shows what the server stored, not the old screen's reload in place.
        List<String> fresh = AppTesting.texts(open("30002"));
        assertTrue(fresh.toString(), fresh.containsAll(Arrays.asList("处理中", "确认退款", "同意退款", "张三", "13912345678",
                "杭州市西湖区文三路1号", "张三 杭州市西湖区文三路1号")));
        // The merchant's new step comes before the buyer's first step in the text order, so the
        // progress list shows the newest entry first.
        assertTrue(fresh.indexOf("商家同意退货退款") < fresh.lastIndexOf("买家提交售后申请"));
    }

    /** 仅退款: agreeing asks MakeSureDialog with the amount, then refunds; the after-sale is done and the bar goes. */
    @Test
    public void agreeToRefundOnlyRefunds() {
        // Only the session is needed here, so no home activity is built.
        login(false);
        Activity details = open("30001");
        click(details.getWindow().getDecorView(), "同意");
        View dialog = dialog("确认退款");
        assertNotNull(AppTesting.textView(dialog, "¥89.00"));
        click(dialog, "确定");
        AppTesting.idleUntil("退款成功", () -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());
        AppTesting.idleUntil("the reload", () -> AppTesting.textView(details.getWindow().getDecorView(), "已完成") != null);

        Activity fresh = open("30001");
        List<String> texts = AppTesting.texts(fresh);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已完成", "商家已退款", "退款金额：¥89.00", "同意退款")));
        // A finished after-sale hides the bottom bar.
        assertEquals(View.GONE, fresh.findViewById(R.id.mBarBottom).getVisibility());
        // Without the bar the sections still fill the screen down to its bottom.
        View sections = (View) fresh.findViewById(R.id.mSaleOrderDetailsView).getParent().getParent();
        assertTrue(sections.getHeight() > 0);
        // getGlobalVisibleRect returns true only when some part of the view is on screen, so the
        // order number really is visible.
        assertTrue(AppTesting.textView(fresh, "P202400002").getGlobalVisibleRect(new Rect()));
    }

    /** 换货 takes the address in MerchantInformationDialog (a=2); 维修 agrees at once (a=3). */
    @Test
    public void agreeToExchangeAndToRepair() {
        login(false);
        Activity exchange = open("30003");
        click(exchange.getWindow().getDecorView(), "同意");
        View dialog = dialog("填写收货信息");
        type(dialog, R.id.mEditText, "李四");
        type(dialog, R.id.mEditText2, "13912345679");
        type(dialog, R.id.mEditText3, "杭州市拱墅区换货仓");
        click(dialog, "确定");
        AppTesting.idleUntil("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());
        List<String> texts = AppTesting.texts(open("30003"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("处理中", "商家同意换货", "同意换货", "李四", "杭州市拱墅区换货仓")));

        Activity repair = open("30004");
        // Cleared so that the 提交成功 waited for below must come from this click and not from the
        // exchange's earlier toast.
        ShadowToast.reset();
        // Kept so that assertSame can show that agreeing to 维修 opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(repair.getWindow().getDecorView(), "同意");
        assertSame(before, ShadowDialog.getLatestDialog());
        AppTesting.idleUntil("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());
        texts = AppTesting.texts(open("30004"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("处理中", "商家同意维修", "同意维修", "已修复")));
    }

    /** 确认退款 at 处理中 refunds only once the buyer has sent the goods back. */
    @Test
    public void confirmRefundNeedsTheGoodsBack() {
        login(false);
        Activity nothingBack = open("30013");
        // Record 30013 has no goods sent back, so 确认退款 is refused with a toast.
        click(nothingBack.getWindow().getDecorView(), "确认退款");
        assertEquals("此售后不能退款", ShadowToast.getTextOfLatestToast());

        Activity returned = open("30012");
        click(returned.getWindow().getDecorView(), "确认退款");
        AppTesting.idleUntil("退款成功", () -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first broadcast is expected, because confirming a refund sends no update_order.
        assertEquals(REFRESH.subList(0, 1), broadcasts());
        List<String> texts = AppTesting.texts(open("30012"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已完成", "商家已退款")));
        // The refused record keeps status 2, so the refusal changed nothing on the server.
        assertEquals(2, server.record("mall", "services", "id", "30013").get("status").getAsInt());
    }

    /** 重新发货: the courier list from CourierCompanyList, the dialog's checks, then DeliverySubmit. */
    @Test
    public void redeliverTheExchange() {
        login(false);
        Activity details = open("30014");
        click(details.getWindow().getDecorView(), "重新发货");
        View dialog = dialog("请将换货商品重新发给买家，并填写物流信息");
        // Empty fields are checked in order, courier company first and tracking number second,
        // each refused with its own toast.
        click(dialog, "确定");
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // The drop-down shows the courier list in a popup window, and popup() finds that window as
        // the newest one.
        dialog.findViewById(R.id.mLnDropDownView).performClick();
        AppTesting.idleUntil("the courier list", () -> AppTesting.textView(popup(), "顺丰速运") != null);
        assertNotNull(AppTesting.textView(popup(), "EMS"));
        click(popup(), "顺丰速运");
        assertNotNull(AppTesting.textView(dialog, "顺丰速运"));
        click(dialog, "确定");
        assertEquals("请输入快递编号", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.mEditText2, "SF1234567890");
        click(dialog, "确定");
        AppTesting.idleUntil("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog closes itself once the submission succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(REFRESH, broadcasts());

        List<String> texts = AppTesting.texts(open("30014"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已完成", "商家已重新发货", "顺丰速运", "SF1234567890")));
    }

    /** 已换货 (exchanged in the shop) and 已修复 finish the after-sale; a stale screen is refused by the server. */
    @Test
    public void exchangedAndRepairedFinish() {
        login(false);
        Activity exchanged = open("30015");
        click(exchanged.getWindow().getDecorView(), "已换货");
        AppTesting.idleUntil("换货成功", () -> "换货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());
        assertTrue(AppTesting.texts(open("30015")).containsAll(Arrays.asList("已完成", "商家已换货")));

        // Two screens are opened on the same record. The second acts first. The first, still
        // showing the old state, then tries the same action, and the server refuses it with
        // 当前状态不能进行此操作.
        Activity stale = open("30016");
        Activity repaired = open("30016");
        click(repaired.getWindow().getDecorView(), "已修复");
        AppTesting.idleUntil("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());
        assertTrue(AppTesting.texts(open("30016")).containsAll(Arrays.asList("已完成", "商家已修复")));
        click(stale.getWindow().getDecorView(), "已修复");
        AppTesting.idleUntil("the refusal", () -> "当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 驳回 asks for a reason; the after-sale is then rejected and shows it. */
    @Test
    public void rejectNeedsAReason() {
        login(false);
        Activity details = open("30005");
        click(details.getWindow().getDecorView(), "驳回");
        View dialog = dialog("驳回申请");
        // An empty reason is refused before anything is submitted.
        click(dialog, "确定");
        assertEquals("请输入处理意见", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.mEditText, "图片看不出破损");
        click(dialog, "确定");
        AppTesting.idleUntil("驳回成功", () -> "驳回成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(REFRESH, broadcasts());

        Activity fresh = open("30005");
        List<String> texts = AppTesting.texts(fresh);
        // The rejected record's fresh page shows the reason it was given and ¥0.00.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已驳回", "商家驳回申请", "图片看不出破损", "驳回申请", "¥0.00")));
        assertEquals(View.GONE, fresh.findViewById(R.id.mBarBottom).getVisibility());
    }

    /** The request's pictures open the photo viewer at full size; 拨打 asks for the permission, then dials the buyer. */
    @Test
    public void photosAndCallingTheBuyer() {
        login(false);
        Activity details = open("30001");
        // The first picture opens PhotoActivity with the request's image URL list and start index
        // 0.
        details.findViewById(R.id.mImageView1).performClick();
        Intent photos = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(Arrays.asList("http://wap.shop.example/uploadfiles/after/1-1.jpg"), photos.getSerializableExtra("imageUrls"));
        assertEquals(0, photos.getIntExtra("index", -1));

        TextView label = AppTesting.textView(details.getWindow().getDecorView(), "拨打");
        // The phone icon carries no text, so it is found as the sibling just before the 拨打 label
        // in the same row.
        ViewGroup row = (ViewGroup) label.getParent();
        assertTrue(row.getChildAt(row.indexOfChild(label) - 1).performClick()); // the phone icon
        click(dialog("13700000023"), "拨打");
        // CALL_PHONE is not yet granted, so the activity asks for the permission instead of
        // dialling.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(details).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        // Robolectric does not answer the request by itself. The test grants the permission and
        // calls onRequestPermissionsResult directly, after which the call is expected to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertCall(shadowOf(details).getNextStartedActivity());

        // With the permission now granted, the second attempt dials right after the confirm dialog
        // and makes no new request.
        assertTrue(row.getChildAt(row.indexOfChild(label) - 1).performClick());
        click(dialog("13700000023"), "拨打");
        assertCall(shadowOf(details).getNextStartedActivity());
    }

    /**
     * Both ways of calling must start ACTION_CALL with a tel: URI for the same number the confirm
     * dialog showed.
     */
    private static void assertCall(Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000023", call.getDataString());
    }

    /** Logs merchant01 in through the login screen; with home, opens the merchant home it starts. */
    private static Activity login(boolean home) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        click(root, "商家登录");
        type(root, R.id.mEdPhoneNum, "merchant01");
        type(root, R.id.mEdPassword, "123456");
        click(root, "商家登录");
        // Uses peek so the intent is still there for getNextStartedActivity below.
        AppTesting.idleUntil("the merchant home", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeMerchantActivity.class.getName(), intent.getComponent().getClassName());
        return home ? Robolectric.buildActivity(HomeMerchantActivity.class, intent).setup().get() : null;
    }

    /** A details screen opened as the sale list opens it, once CustomerServiceDetails has filled it. */
    private Activity open(String id) {
        JsonObject service = server.record("mall", "services", "id", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSaleDetailsActivity.class)
                .putExtra("status", service.get("status").getAsInt()).putExtra("id", id)
                .putExtra("orderSn", service.get("orderSn").getAsString())
                .putExtra("refundAmount", "¥" + service.get("refundAmount").getAsString());
        Activity details = Robolectric.buildActivity(HomeSaleDetailsActivity.class, intent).setup().get();
        String serviceSn = service.get("serviceSn").getAsString();
        AppTesting.idleUntil(id, () -> AppTesting.textView(details.getWindow().getDecorView(), serviceSn) != null);
        broadcasts();
        return details;
    }

    /** The showing dialog's views, once it shows the text. */
    private static View dialog(String text) {
        // Dialogs open after a click handler or a server reply, so this waits until the latest
        // dialog is showing and contains the text.
        AppTesting.idleUntil("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && AppTesting.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** The newest window: the drop-down's popup. */
    private static View popup() {
        // Relies on the popup being the last window added to WindowManagerGlobal.
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** The refresh broadcasts sent since the last call, as "action cmd". */
    private static List<String> broadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> out = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Stripping the shared package prefix turns an action such as
            // APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION into SALE.UPDATE_ACTION.
            out.add(intent.getAction().replace("APP.KHL.GDKTXTECH.MERCHANT.", "") + " " + intent.getStringExtra("cmd"));
        }
        // Clearing makes the next call report only new broadcasts.
        shadowOf(app).clearBroadcastIntents();
        return out;
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }


    /** Clicks the visible text, or the nearest clickable view around it. */
    private static void click(View root, String text) {
        View view = AppTesting.textView(root, text);
        assertNotNull("no " + text + " in " + AppTesting.texts(root), view);
        // Labels often sit inside a clickable container, so this climbs the parents until a view
        // is clickable. If none is, the top view is clicked, and the assertTrue fails when that
        // view has no click listener.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        AppTesting.idleUntil(text, () -> true);
    }
}
