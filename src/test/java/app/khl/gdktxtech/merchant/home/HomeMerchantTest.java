/*
 * Robolectric tests that drive the merchant home screen end to end. Each test logs in through the
 * login activity, builds the merchant home from the intent it starts, clicks views found by their
 * visible text, and waits with AppTesting.idleUntil for the server's answers to reach the UI. The
 * server handle from setUp serves two purposes: monthOrders reads its seeded order records to
 * derive expected figures, and reset makes later requests fail. The helpers walk the view tree:
 * tab finds the shown tab fragment, page takes a list fragment from a pager's adapter, rows reads
 * the list's unwrapped adapter, and footer renders its last item. cancelOnServer changes orders
 * without going through the screens, so a later pull or return must reload to show the change.
 */
package app.khl.gdktxtech.merchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.fragment.BaseListFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.order.activity.HomeOrderDetailsActivity;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderFragment;
import app.khl.gdktxtech.merchant.order.message.ReqOrderCancel;
import app.khl.gdktxtech.merchant.order.message.ResOrderCancel;
import app.khl.gdktxtech.merchant.order.model.OrdersEntity;
import app.khl.gdktxtech.merchant.sale.activity.HomeSaleDetailsActivity;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleFragment;
import app.khl.gdktxtech.merchant.sale.model.ServicesEntityList;
import app.khl.gdktxtech.standin.StandInServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The merchant home after a merchant login - data tab, order pages, after-sale pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeMerchantTest {

    /**
     * Obtained again before every test; monthOrders reads seed records from it and one test resets
     * it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTesting.server();
    }

    @Test
    public void dataTabShowsTheSeedCountsTheTitleFollowsTheBarAndPullReloads() {
        // Logging in also loads the data tab, so the tiles appear without a tap.
        Activity home = login("merchant01");
        View root = home.getWindow().getDecorView();
        AppTesting.idleUntil("the tiles", () -> AppTesting.textView(root, "待处理订单") != null);
        // The month figures come from monthOrders because which seeded orders fall in the current
        // month depends on today's date; the other figures are fixed seed counts.
        assertEquals(Arrays.asList("待处理订单", "16", "售后申请", "16", "今日订单数", "6", "今日订单额", "¥ 1140.00",
                "本月订单数", String.valueOf((int) monthOrders()[0]),
                "本月订单额", String.format(Locale.ROOT, "¥ %.2f", monthOrders()[1])), tiles(home));
        // On the data tab the title bar shows the merchant's name; the other tabs replace it with
        // their own label.
        assertEquals("客汇来优选店", title(home));
        click(root, "订单");
        AppTesting.idleUntil("the order title", () -> "订单".equals(title(home)));
        click(root, "售后");
        AppTesting.idleUntil("the after-sale title", () -> "售后".equals(title(home)));
        click(root, "数据");
        AppTesting.idleUntil("the merchant's name", () -> "客汇来优选店".equals(title(home)));

        // Order 10001 counts both as pending and as today's order, so after the cancel and a pull
        // the counts drop from 16 to 15 and from 6 to 5, while after-sales stay at 16.
        cancelOnServer("10001");
        pull((ListView) home.findViewById(R.id.mListView));
        AppTesting.idleUntil("the reloaded tiles", () -> tiles(home).subList(0, 6).equals(
                Arrays.asList("待处理订单", "15", "售后申请", "16", "今日订单数", "5")));

        // After the reset the next pull is refused with the session-expired toast, and the tiles
        // keep the values from the last successful load.
        server.reset();
        pull((ListView) home.findViewById(R.id.mListView));
        AppTesting.idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("会话已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("待处理订单", tiles(home).get(0));
        assertEquals("the tiles keep their values", "15", tiles(home).get(1));
    }

    @Test
    public void tileTapsLandOnTheMatchingPages() {
        Activity home = login("merchant01");
        View root = home.getWindow().getDecorView();
        click(root, "订单");
        // The order tab opens on pager item 0, the 全部 page, once the 待发货 count has loaded.
        AppTesting.idleUntil("the order counts", () -> tab(home, HomeOrderFragment.class) != null
                && "待发货(13)".equals(label(tab(home, HomeOrderFragment.class), R.id.mRadioButton2)));
        assertEquals(0, pager(tab(home, HomeOrderFragment.class), R.id.mViewPager).getCurrentItem());
        click(root, "数据");
        AppTesting.idleUntil("the tiles", () -> AppTesting.textView(root, "待处理订单") != null);
        click(root, "待处理订单");
        // Tapping the pending-orders tile switches to the order tab and selects pager item 1, the
        // 待发货 page.
        AppTesting.idleUntil("the 待发货 page", () -> "订单".equals(title(home)) && tab(home, HomeOrderFragment.class) != null
                && pager(tab(home, HomeOrderFragment.class), R.id.mViewPager).getCurrentItem() == 1);

        click(root, "数据");
        AppTesting.idleUntil("the data tab", () -> AppTesting.textView(root, "售后申请") != null);
        click(root, "售后申请");
        // The after-sale tile does the same for the after-sale tab, selecting its 待处理 page.
        AppTesting.idleUntil("the 待处理 page", () -> "售后".equals(title(home)) && tab(home, HomeSaleFragment.class) != null
                && pager(tab(home, HomeSaleFragment.class), R.id.mViewPager).getCurrentItem() == 1);
        assertEquals("待处理(11)", label(tab(home, HomeSaleFragment.class), R.id.mRadioButton2));
    }

    @Test
    public void orderPagesFillLoadMoreCountAndRefresh() {
        Activity home = login("merchant01");
        click(home.getWindow().getDecorView(), "订单");
        AppTesting.idleUntil("the order tab", () -> tab(home, HomeOrderFragment.class) != null);
        Fragment orders = tab(home, HomeOrderFragment.class);
        BaseListFragment<?> toShip = page(orders, R.id.mViewPager, 1);
        // The first page holds 10 rows, out of the 13 that the 待发货 label counts.
        AppTesting.idleUntil("the 待发货 rows", () -> rows(toShip).size() == 10);
        // The expected order is the server's sort order, not ascending by order number.
        assertEquals(Arrays.asList("P202400003", "P202400002", "P202400001", "P202400004", "P202400013"),
                rows(toShip).subList(0, 5));
        assertEquals("待发货(13)", label(orders, R.id.mRadioButton2));
        assertEquals("待成团(1)", label(orders, R.id.mRadioButton3));

        // The footer is the load-more row; clicking it appends the next page, which here brings
        // the list to 13.
        footer(toShip).performClick();
        AppTesting.idleUntil("the second page", () -> rows(toShip).size() == 13);
        assertEquals("P202400012", rows(toShip).get(12));
        // Once the last page is in, the footer loses its click listener, so further taps do
        // nothing.
        assertFalse("load-more ends on the last page", footer(toShip).hasOnClickListeners());

        // Cancelling 10002 and pulling reloads the first page only: 10 rows without P202400002,
        // and the count drops from 13 to 12.
        cancelOnServer("10002");
        pull((ListView) toShip.getView().findViewById(R.id.mListView));
        AppTesting.idleUntil("the refreshed page", () -> rows(toShip).size() == 10 && !rows(toShip).contains("P202400002"));
        assertEquals("待发货(12)", label(orders, R.id.mRadioButton2));

        // Service orders have their own pager and radio buttons (mViewPager2, mRadioButtons2/3),
        // separate from the goods-order ones.
        click(orders.getView(), "服务订单");
        // The page is taken before the pager is shown; the wait below then lets it load its rows.
        BaseListFragment<?> toConsume = page(orders, R.id.mViewPager2, 1);
        AppTesting.idleUntil("the service pager", () -> orders.getView().findViewById(R.id.mViewPager2).isShown());
        assertEquals(Arrays.asList("F202400023", "F202400024", "F202400025"), rows(toConsume));
        assertEquals("待消费(3)", label(orders, R.id.mRadioButtons2));
        assertEquals("待成团(1)", label(orders, R.id.mRadioButtons3));
    }

    @Test
    public void afterSalePagesFillLoadMoreAndCount() {
        Activity home = login("merchant01");
        click(home.getWindow().getDecorView(), "售后");
        AppTesting.idleUntil("the after-sale tab", () -> tab(home, HomeSaleFragment.class) != null);
        Fragment sales = tab(home, HomeSaleFragment.class);
        BaseListFragment<?> pending = page(sales, R.id.mViewPager, 1);
        // 11 pending after-sales fill a first page of 10 and leave 1 for load-more.
        AppTesting.idleUntil("the 待处理 rows", () -> rows(pending).size() == 10);
        assertEquals("待处理(11)", label(sales, R.id.mRadioButton2));
        assertEquals("处理中(5)", label(sales, R.id.mRadioButton3));
        footer(pending).performClick();
        AppTesting.idleUntil("the second page", () -> rows(pending).size() == 11);
        // After the single extra row the footer is inert, but the 全部 page still has more pages, so
        // its footer keeps its listener.
        assertFalse(footer(pending).hasOnClickListeners());
        BaseListFragment<?> all = page(sales, R.id.mViewPager, 0);
        AppTesting.idleUntil("the 全部 rows", () -> rows(all).size() == 10);
        assertTrue(footer(all).hasOnClickListeners());
    }

    @Test
    public void aMerchantWithoutOrdersSeesZerosAndEmptyPages() {
        // merchant02 has no orders or after-sales in the seed.
        Activity home = login("merchant02");
        View root = home.getWindow().getDecorView();
        AppTesting.idleUntil("the tiles", () -> AppTesting.textView(root, "待处理订单") != null);
        assertEquals(Arrays.asList("待处理订单", "0", "售后申请", "0"), tiles(home).subList(0, 4));
        // With zero counts the tile taps leave the data tab in place, so the title still shows the
        // merchant's name.
        click(root, "待处理订单");
        click(root, "售后申请");
        // A condition that is already true still lets queued work run once before the title is
        // read.
        AppTesting.idleUntil("the taps", () -> true);
        assertEquals("客汇来二号店", title(home));

        click(root, "订单");
        AppTesting.idleUntil("the order tab", () -> tab(home, HomeOrderFragment.class) != null);
        BaseListFragment<?> all = page(tab(home, HomeOrderFragment.class), R.id.mViewPager, 0);
        // An empty order page holds one adapter row, the no-data row, rather than zero rows.
        AppTesting.idleUntil("the empty page", () -> rows(all).size() == 1);
        ListView list = (ListView) all.getView().findViewById(R.id.mListView);
        // The first child after the headers is that row, and its only text is the no-data message.
        assertEquals(Arrays.asList("暂无数据"), AppTesting.texts(list.getChildAt(list.getHeaderViewsCount())));

        click(root, "售后");
        AppTesting.idleUntil("the after-sale tab", () -> tab(home, HomeSaleFragment.class) != null);
        BaseListFragment<?> sales = page(tab(home, HomeSaleFragment.class), R.id.mViewPager, 0);
        // The after-sale page shows its empty state through a separate no-data view instead, so
        // its adapter stays empty.
        AppTesting.idleUntil("the empty after-sale page", () -> sales.getView() != null
                && sales.getView().findViewById(R.id.mFarmNoDataView).isShown());
        assertEquals(0, rows(sales).size());
    }

    @Test
    public void rowsOpenTheirDetailsAndTheOrderPageReloadsOnReturn() {
        Activity home = login("merchant01");
        View root = home.getWindow().getDecorView();
        click(root, "订单");
        AppTesting.idleUntil("the order tab", () -> tab(home, HomeOrderFragment.class) != null);
        BaseListFragment<?> toShip = page(tab(home, HomeOrderFragment.class), R.id.mViewPager, 1);
        AppTesting.idleUntil("the 待发货 rows", () -> rows(toShip).size() == 10);
        // P202400003 is the first row; loading the second page first checks that a return still
        // resets to page one.
        footer(toShip).performClick();
        AppTesting.idleUntil("the second page", () -> rows(toShip).size() == 13);
        click(toShip.getView(), "P202400003");
        // Order rows open the details screen for a result, which is what triggers the reload on
        // return.
        Intent details = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(HomeOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extras carry the order's type, id, status and delivery mode, which the details
        // screen needs to load and pick its actions.
        assertEquals(1, details.getIntExtra("type", 0));
        assertEquals("10003", details.getStringExtra("id"));
        assertEquals(2, details.getIntExtra("status", 0));
        assertEquals(5, details.getIntExtra("deliveryMode", 0));

        cancelOnServer("10003");
        // Whatever result the details screen returns, the page reloads from its first page.
        shadowOf(home).receiveResult(details, Activity.RESULT_CANCELED, null);
        AppTesting.idleUntil("the reloaded page", () -> !rows(toShip).contains("P202400003"));
        assertEquals("the page reloads from its first page", 10, rows(toShip).size());
        // With 10003 gone, P202400002 moves up to the first row.
        assertEquals("P202400002", rows(toShip).get(0));

        click(root, "售后");
        AppTesting.idleUntil("the after-sale tab", () -> tab(home, HomeSaleFragment.class) != null);
        BaseListFragment<?> allSales = page(tab(home, HomeSaleFragment.class), R.id.mViewPager, 0);
        AppTesting.idleUntil("the after-sale rows", () -> rows(allSales).size() == 10);
        click(allSales.getView(), "P202400002");
        // After-sale rows use a plain start, not a start for result.
        Intent sale = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeSaleDetailsActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals("30001", sale.getStringExtra("id"));
        assertEquals(1, sale.getIntExtra("status", 0));
    }

    @Test
    public void actionsOnTheDetailsScreensRefreshTheMatchingPagesAndTheDataTab() {
        Activity home = login("merchant01");
        View root = home.getWindow().getDecorView();
        AppTesting.idleUntil("the tiles", () -> AppTesting.textView(root, "待处理订单") != null);
        click(root, "订单");
        AppTesting.idleUntil("the order tab", () -> tab(home, HomeOrderFragment.class) != null);
        Fragment orders = tab(home, HomeOrderFragment.class);
        BaseListFragment<?> toShip = page(orders, R.id.mViewPager, 1);
        BaseListFragment<?> shipped = page(orders, R.id.mViewPager, 4);
        AppTesting.idleUntil("the order pages", () -> rows(toShip).size() == 10 && rows(shipped).size() == 1);
        click(toShip.getView(), "P202400003");
        // The details activity is built from the intent the row started, so it runs in the same
        // application as the home screen and its update broadcasts reach it.
        Activity details = Robolectric.buildActivity(HomeOrderDetailsActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        AppTesting.idleUntil("the order details", () -> AppTesting.textView(details.getWindow().getDecorView(), "确认发货") != null);
        click(details.getWindow().getDecorView(), "确认发货");
        // Shipping 10003 lowers 待发货 from 13 to 12 and adds it at the head of the 已发货 page (item
        // 4), which had held only P202400017.
        AppTesting.idleUntil("the refreshed order pages", () -> "待发货(12)".equals(label(orders, R.id.mRadioButton2))
                && rows(shipped).equals(Arrays.asList("P202400003", "P202400017")));

        click(root, "售后");
        AppTesting.idleUntil("the after-sale tab", () -> tab(home, HomeSaleFragment.class) != null);
        Fragment sales = tab(home, HomeSaleFragment.class);
        BaseListFragment<?> pending = page(sales, R.id.mViewPager, 1);
        AppTesting.idleUntil("the 待处理 rows", () -> rows(pending).size() == 10);
        ((ListView) pending.getView().findViewById(R.id.mListView)).setSelection(3);
        AppTesting.idleUntil("the third row on screen", () -> AppTesting.textView(pending.getView(), "P202400005") != null);
        click(pending.getView(), "P202400005");
        Activity sale = Robolectric.buildActivity(HomeSaleDetailsActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        AppTesting.idleUntil("the after-sale details", () -> AppTesting.textView(sale.getWindow().getDecorView(), "同意") != null);
        click(sale.getWindow().getDecorView(), "同意");
        // Agreeing moves one after-sale from 待处理 (11 to 10) to 处理中 (5 to 6).
        AppTesting.idleUntil("the refreshed after-sale pages", () -> "待处理(10)".equals(label(sales, R.id.mRadioButton2))
                && "处理中(6)".equals(label(sales, R.id.mRadioButton3)));

        click(root, "数据");
        // The shipped order has left the pending orders (16 to 15); the pending after-sale tile
        // still reads 16.
        AppTesting.idleUntil("the refreshed tiles", () -> tiles(home).subList(0, 4).equals(
                Arrays.asList("待处理订单", "15", "售后申请", "16")));
    }

    /** Logs in through the login screen as the merchant and opens the screen it starts. */
    static Activity login(String name) {
        // The first tap switches the form to merchant login; the wait checks that the merchant
        // entry now comes before the farmer entry in view order.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        click(root, "商家登录");
        AppTesting.idleUntil("the merchant login",
                () -> AppTesting.texts(root).indexOf("商家登录") < AppTesting.texts(root).indexOf("农场主登录"));
        ((EditText) login.findViewById(R.id.mEdPhoneNum)).setText(name);
        ((EditText) login.findViewById(R.id.mEdPassword)).setText("123456");
        // The second tap submits the filled form.
        click(root, "商家登录");
        AppTesting.idleUntil("the merchant home", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeMerchantActivity.class.getName(), intent.getComponent().getClassName());
        // The returned activity is the merchant home built from the started intent, not the login
        // screen.
        return Robolectric.buildActivity(HomeMerchantActivity.class, intent).setup().get();
    }

    /** A change made elsewhere (the buyer's cancel): the order leaves the pending counts. */
    private static void cancelOnServer(String id) {
        // The one-element array lets the anonymous callback set a flag that the wait below can
        // read.
        boolean[] done = new boolean[1];
        ReqOrderCancel req = new ReqOrderCancel();
        req.setA(1);
        req.setId(id);
        req.setReason("买家取消");
        // The request goes straight to the server, so no screen sees the change until it reloads.
        MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderCancel>(App.getInstance()) {
            @Override
            public void onMessage(ResOrderCancel body) {
                done[0] = true;
            }

            @Override
            public void onError(int code, String message) {
                // A refused cancel fails the test here instead of leaving the wait to time out.
                throw new AssertionError(message);
            }
        });
        AppTesting.idleUntil("the cancel on the server", () -> done[0]);
    }

    /** Paid, not cancelled orders of this month: count and sum of their totals, from the seed. */
    private double[] monthOrders() {
        // Months are compared by their "yyyy-MM" prefix, so a timestamp such as 2024-05-17...
        // counts in May 2024.
        String month = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date());
        double[] out = new double[2];
        // Two seeded id ranges are walked: 10001 to 10022, then it jumps to 20023 and runs to
        // 20030.
        for (int id = 10001; id <= 20030; id = id == 10022 ? 20023 : id + 1) {
            JsonObject o = server.record("mall", "orders", "id", String.valueOf(id));
            int status = o.get("status").getAsInt();
            // An order counts unless its status is 1 or the cancel status for its type (6 for type
            // 1, 5 otherwise). For example, a type 1 order with status 2 and a timestamp in this
            // month counts, while a type 2 order with status 5 does not.
            if (status != 1 && status != (o.get("type").getAsInt() == 1 ? 6 : 5)
                    && o.get("timestamp").getAsString().startsWith(month)) {
                out[0]++;
                out[1] += o.get("totalCash").getAsDouble();
            }
        }
        return out;
    }

    private static List<String> tiles(Activity home) {
        List<String> texts = AppTesting.texts(home);
        // Texts before the first tile label are dropped; if the tiles are missing, the whole
        // screen's texts are returned so a failed assertion shows them.
        int first = texts.indexOf("待处理订单");
        return first < 0 ? texts : texts.subList(first, texts.size());
    }

    private static String title(Activity home) {
        // The title is the second child of the top bar.
        return ((TextView) ((ViewGroup) home.findViewById(R.id.mLnSearch)).getChildAt(1)).getText().toString();
    }

    private static Fragment tab(Activity home, Class<? extends Fragment> type) {
        Fragment main = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.mLayoutFragment);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            // Child fragments can be present while hidden, so only the one of the requested type
            // that is currently shown counts.
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                return f;
            }
        }
        return null;
    }

    private static ViewPager pager(Fragment tab, int id) {
        return (ViewPager) tab.getView().findViewById(id);
    }

    private static BaseListFragment<?> page(Fragment tab, int pagerId, int index) {
        // The tests wait on the view of the fragment getItem returns, so that fragment must be the
        // one the pager shows.
        return (BaseListFragment<?>) ((android.support.v4.app.FragmentPagerAdapter) pager(tab, pagerId).getAdapter())
                .getItem(index);
    }

    private static String label(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    /** The order numbers (after-sale numbers) of a page's rows; null for the no-content row. */
    private static List<String> rows(BaseListFragment<?> page) {
        List<String> out = new ArrayList<>();
        if (page.getView() == null) {
            return out;
        }
        // Unwrapping the header adapter leaves out the pull header and the footer, so counts cover
        // data rows only.
        ListAdapter adapter = ((HeaderViewListAdapter) ((ListView) page.getView().findViewById(R.id.mListView))
                .getAdapter()).getWrappedAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Order rows give their order number; any other item is read as an after-sale and
            // gives its service number.
            out.add(item instanceof OrdersEntity ? ((OrdersEntity) item).getOrderSn() : ((ServicesEntityList) item).getServiceSn());
        }
        return out;
    }

    private static View footer(BaseListFragment<?> page) {
        ListView list = (ListView) page.getView().findViewById(R.id.mListView);
        // The last position of the wrapping adapter is the footer, and the view it returns there
        // is the load-more footer itself.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    /**
     * Pull-to-refresh: a finger dragged down from the top of the list, past the header's height. The header slides
     * back only when the list is drawn, which Robolectric doesn't do, so the pull stays short enough to leave rows
     * on screen.
     */
    private static void pull(ListView list) {
        // All events share one timestamp; the drag goes from y=20 down to y=240, 220 pixels in
        // steps of 20.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int y = 40; y <= 240; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 240, 0));
    }

    static void click(View root, String text) {
        // The text must already be laid out under root; otherwise the error lists the texts that
        // are there.
        View v = AppTesting.textView(root, text);
        if (v == null) {
            throw new AssertionError("no view " + text + " in " + AppTesting.texts(root));
        }
        // Labels are often plain TextViews, so the click goes to the nearest clickable ancestor,
        // which holds the listener.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
