/*
 * Checks the enjoy-order details screen against records the test server holds after a farm login:
 * filling from the server, claiming, refusing a second claim, and computing the order total.
 * Opening goes through the private open(), which waits for order AO20240001, so it fits only the
 * ENJOY number. The total test builds its own activity and waits for AO20240003 instead. A claim
 * is checked both on the screen and in the server record.
 */
package app.khl.gdktxtech.com.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Enjoy-order details, opened from a row of the home's receive list after a farm login. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveDetailsTest {

    /**
     * The enjoy number of an unclaimed record, used both as list row text and as the intent extra.
     */
    private static final String ENJOY = "1001000001";

    /** Details fill, 认领 claims, the title's left button closes, and the list reloads without the claimed row. */
    @Test
    public void claimFromListRow() {
        StandInServer server = AppTesting.server();
        Activity home = AppTesting.farmHome();
        // The receive list fills asynchronously, so the test waits for the row before clicking it.
        AppTesting.idleUntil("the receive list", () -> AppTesting.textView(home, ENJOY) != null);
        AppTesting.click(AppTesting.textView(home, ENJOY));
        // The details screen is started for a result, so its result can later be handed back to
        // home.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity details = open(request.intent);
        List<String> texts = AppTesting.texts(details);
        // Passing the texts as the failure message shows what the screen held when the check
        // fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("2只", "待认领", "王小明", "13700000011", "农场配送",
                "杭州市西湖区文三路100号", "请提前备好", "散养土鸡", "土鸡认养半年套餐", "AO20240001", "2份", "确认认领")));
        LinearLayout services = details.findViewById(R.id.mLinService);
        assertEquals(1, services.getChildCount());
        // One service row holds two texts: the name and its bracketed price.
        assertEquals(List.of("宰杀清洗", " (5.00元)"), AppTesting.texts(services));
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.mGoodsLinDetailsView)).getChildCount());

        AppTesting.click(AppTesting.textView(details, "确认认领"));
        AppTesting.idleUntil("the claim", () -> AppTesting.textView(details, "已认领") != null);
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast());
        assertNull(AppTesting.textView(details, "确认认领"));
        assertNull(AppTesting.textView(details, "待认领"));
        // The server's record for this enjoy number moves to status 3 after the claim.
        assertEquals(3, server.record("farm", "enjoys", "enjoyNo", ENJOY).get("status").getAsInt());

        // The title's left button closes the screen with isRefresh set in its result.
        details.findViewById(R.id.layoutLeft).performClick();
        assertTrue(details.isFinishing());
        Intent result = shadowOf(details).getResultIntent();
        assertTrue(result.getBooleanExtra("isRefresh", false));
        // Delivering the result makes home reload the list, where 1001000002 appears and the
        // claimed row is gone.
        shadowOf(home).receiveResult(request.intent, shadowOf(details).getResultCode(), result);
        AppTesting.idleUntil("the reload", () -> AppTesting.textView(home, "1001000002") != null);
        assertNull(AppTesting.textView(home, ENJOY));

        // Reopening the same intent reads the claimed state back from the server.
        Activity again = open(request.intent);
        assertTrue(AppTesting.texts(again).contains("已认领"));
        assertNull(AppTesting.textView(again, "确认认领"));
    }

    /** A claim the server refuses (the order was claimed meanwhile) shows its message and changes nothing. */
    @Test
    public void refusedSecondClaimShowsServerMessage() {
        AppTesting.server();
        AppTesting.farmHome();
        // The intent is built directly with enjoyNo and schemeName instead of coming from a list
        // row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveDetailsActivity.class)
                .putExtra("enjoyNo", ENJOY).putExtra("schemeName", "土鸡认养半年套餐");
        Activity first = open(intent);
        // Both screens open before any claim, so the second still offers the claim button.
        Activity second = open(intent);
        AppTesting.click(AppTesting.textView(first, "确认认领"));
        AppTesting.idleUntil("the first claim", () -> AppTesting.textView(first, "已认领") != null);

        AppTesting.click(AppTesting.textView(second, "确认认领"));
        // Waits for the server's exact refusal text.
        AppTesting.idleUntil("the refusal", () -> "该领用不是待认领状态，不能认领".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppTesting.texts(second).contains("待认领"));
        // A refused claim sets no result on the screen.
        assertNull(shadowOf(second).getResultIntent());
    }

    /** The order's total is its quantity times the unit price: AO20240003 is 2 × 1280.00. */
    @Test
    public void orderTotalCountsTheQuantity() {
        AppTesting.server();
        AppTesting.farmHome();
        // Built directly because the private open() waits for AO20240001, which this order does
        // not show.
        Activity details = Robolectric.buildActivity(ReceiveDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReceiveDetailsActivity.class).putExtra("enjoyNo", "1001000003")).setup().get();
        AppTesting.idleUntil("the order", () -> AppTesting.textView(details, "AO20240003") != null);
        // 2 × 1280.00 gives 2560.00, next to the quantity 2份.
        assertTrue(AppTesting.texts(details).toString(), AppTesting.texts(details).containsAll(List.of("2份", "2560.00")));
    }

    private static Activity open(Intent intent) {
        Activity details = Robolectric.buildActivity(ReceiveDetailsActivity.class, intent).setup().get();
        // Waits for order AO20240001 to show, so this helper only fits intents for ENJOY.
        AppTesting.idleUntil("the details", () -> AppTesting.textView(details, "AO20240001") != null);
        return details;
    }
}
