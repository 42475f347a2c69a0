/*
 * Robolectric tests cover the visit details screen after a farm login. The first test opens the
 * details from a row of the home's 踏青 list and confirms the visit. It then delivers the screen's
 * result back to the home, checks that the pending list reloads without the visit and that the 已确认
 * page lists it after a pull to refresh, and reopens the same intent. The second test opens two
 * details screens for one visit, so the later confirmation is refused by the server. The open
 * helper builds a details screen and waits until its visit data has loaded.
 */
package app.khl.gdktxtech.com.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.home.HomeTest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;
import app.khl.gdktxtech.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Visit details, opened from a row of the home's 踏青 list after a farm login. */
@RunWith(RobolectricTestRunner.class)
public class SpringDetailsTest {

    private static final String VISIT = "2001000001";

    /**
     * Details fill, 确认踏青 confirms, back closes, the list reloads without the confirmed row, and the 已确认 page lists
     * it once refreshed.
     */
    @Test
    public void confirmFromListRow() {
        // The server handle is kept so its stored visit record can be checked after the
        // confirmation.
        StandInServer server = AppTesting.server();
        Activity home = AppTesting.farmHome();
        AppTesting.click(AppTesting.textView(home, "踏青"));
        AppTesting.idleUntil("the visit list", () -> AppTesting.textView(home, VISIT) != null);
        AppTesting.click(AppTesting.textView(home, VISIT));
        // The request is kept so the details result can be delivered back to the home, and so the
        // same intent can reopen the details later.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity details = open(request.intent);
        List<String> texts = AppTesting.texts(details);
        assertTrue(texts.toString(), texts.containsAll(List.of("待确认", VISIT, "2人", "散养土鸡", "土鸡认养半年套餐",
                "2份", "确认踏青")));
        // The visit carries exactly one goods row.
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.mGoodsLinDetailsView)).getChildCount());

        AppTesting.click(AppTesting.textView(details, "确认踏青"));
        AppTesting.idleUntil("the confirmation", () -> AppTesting.textView(details, "已确认") != null);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertNull(AppTesting.textView(details, "确认踏青"));
        assertNull(AppTesting.textView(details, "待确认"));
        // On the server, a confirmed visit has status 2.
        assertEquals(2, server.record("farm", "visits", "visitNo", VISIT).get("status").getAsInt());

        details.findViewById(R.id.layoutLeft).performClick();
        assertTrue(details.isFinishing());
        Intent result = shadowOf(details).getResultIntent();
        // The isRefresh extra tells the home to reload its list.
        assertTrue(result.getBooleanExtra("isRefresh", false));
        shadowOf(home).receiveResult(request.intent, shadowOf(details).getResultCode(), result);
        // Once the reload finishes, the next pending visit shows and the confirmed one has left
        // the list.
        AppTesting.idleUntil("the reload", () -> AppTesting.textView(home, "2001000002") != null);
        assertNull(AppTesting.textView(home, VISIT));

        AppTesting.click(AppTesting.textView(home, "已确认"));
        // The 已确认 page only shows the new row after a pull to refresh.
        HomeTest.pullToRefresh(HomeTest.list(home));
        AppTesting.idleUntil("the 已确认 page", () -> AppTesting.rows(HomeTest.list(home)) == 2);
        assertTrue(AppTesting.rowTexts(HomeTest.list(home), 0).containsAll(List.of(VISIT, "已确认")));

        Activity again = open(request.intent);
        assertTrue(AppTesting.texts(again).contains("已确认"));
        assertNull(AppTesting.textView(again, "确认踏青"));
    }

    /** A confirmation the server refuses (confirmed meanwhile) shows its message and changes nothing. */
    @Test
    public void refusedSecondConfirmShowsServerMessage() {
        AppTesting.server();
        AppTesting.farmHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpringDetailsActivity.class)
                .putExtra("id", VISIT).putExtra("schemeName", "土鸡认养半年套餐");
        Activity first = open(intent);
        // Both screens load before either one confirms, so the second still shows 待确认 when its
        // button is tapped.
        Activity second = open(intent);
        AppTesting.click(AppTesting.textView(first, "确认踏青"));
        AppTesting.idleUntil("the first confirmation", () -> AppTesting.textView(first, "已确认") != null);

        AppTesting.click(AppTesting.textView(second, "确认踏青"));
        AppTesting.idleUntil("the refusal", () -> "该预约不是待确认状态，不能确认".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppTesting.texts(second).contains("待确认"));
        // A refused confirmation sets no result, so the home would not reload.
        assertNull(shadowOf(second).getResultIntent());
    }

    private static Activity open(Intent intent) {
        Activity details = Robolectric.buildActivity(SpringDetailsActivity.class, intent).setup().get();
        // The details count as loaded once "AO20240001" appears, a text that the loaded visit
        // shows in both tests.
        AppTesting.idleUntil("the details", () -> AppTesting.textView(details, "AO20240001") != null);
        return details;
    }
}
