/*
 * Robolectric tests that drive the farm home screen through its views, much as a user would.
 * Before each test, logIn builds a logged-in home whose first list already holds rows. Each test
 * then taps text in the bottom bar, top bar, state tabs, list rows or account menu. It polls
 * AppTesting.idleUntil until the visible list shows the expected row count or texts. The list
 * under test is looked up again each time from the pager's current page fragment, so the checks
 * follow page changes. Empty states are reached by clearing a collection on the server and pulling
 * to refresh; started activities are read back from the shadow activity.
 */
package app.khl.gdktxtech.com.home;

import static app.khl.gdktxtech.AppTesting.clickRow;
import static app.khl.gdktxtech.AppTesting.footer;
import static app.khl.gdktxtech.AppTesting.row;
import static app.khl.gdktxtech.AppTesting.rowTexts;
import static app.khl.gdktxtech.AppTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.diary.activity.DiaryDetailsActivity;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.ForgetPasswordActivity;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.com.search.activity.SearchActivity;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;
import app.khl.gdktxtech.merchant.home.activity.AboutUsActivity;
import app.khl.gdktxtech.standin.StandInServer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The farm home after a farm login: bottom bar, top bar, state tabs, the three lists, rows, the menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Source of every list's data; tests clear its "farm" collections to empty a list, and use
     * url() to build the expected image addresses.
     */
    private StandInServer server;
    /**
     * Rebuilt by logIn before every test, so the selected tabs and sort order never carry over
     * from one test to the next.
     */
    private Activity home;

    @Before
    public void logIn() {
        // farmHome waits for the first list to fill, so each test starts with rows already loaded.
        server = AppTesting.server();
        home = farmHome();
    }

    @Test
    public void bottomBarSwitchesTabsIconsColoursHintAndSearchType() {
        // The home opens on the first bottom tab, showing that tab's search hint and records
        // starting at the first enjoy number.
        assertNavBar(0, "领用号/产品名称");
        assertTrue(rowTexts(list(), 0).contains("1001000001"));

        click(home.findViewById(R.id.mLnNavBar), "踏青");
        assertNavBar(1, "踏青号/产品名称");
        // Switching bottom tabs loads another list asynchronously, so the rows are awaited before
        // they are read.
        AppTesting.idleUntil("visits", () -> rows(list()) > 0);
        assertTrue(rowTexts(list(), 0).contains("2001000001"));
        click(home.findViewById(R.id.mTitleView), "踏青号/产品名称");
        // getNextStartedActivity removes the intent it returns, so each title tap is checked at
        // once; searchType matches the bottom tab's index, here 1.
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("searchType", -1));

        click(home.findViewById(R.id.mLnNavBar), "日记");
        assertNavBar(2, "发布号/产品名称");
        AppTesting.idleUntil("batches", () -> rows(list()) > 0);
        assertTrue(rowTexts(list(), 0).contains("SB20240001"));
        click(home.findViewById(R.id.mTitleView), "发布号/产品名称");
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("searchType", -1));

        // Going back to the first tab proves the hint and searchType return to 0, not only that
        // later tabs set them.
        click(home.findViewById(R.id.mLnNavBar), "领用");
        assertNavBar(0, "领用号/产品名称");
        click(home.findViewById(R.id.mTitleView), "领用号/产品名称");
        assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra("searchType", -1));
    }

    @Test
    public void topBarPicksTodaySevenDaysOrAll() {
        // To claim (status 2): 001-003 today, 004-008 in the last seven days, 009-012 before.
        assertEquals(3, rows(list()));
        // Each top-bar choice reloads the list: seven days adds 5 to today's 3, giving 8 rows.
        click(home.findViewById(R.id.mLnBarTop), "近七日");
        AppTesting.idleUntil("seven days", () -> rows(list()) == 8);
        click(home.findViewById(R.id.mLnBarTop), "全部");
        // Twelve records exist, but only the first page of 10 is shown.
        AppTesting.idleUntil("all", () -> rows(list()) == 10);
        click(home.findViewById(R.id.mLnBarTop), "今日");
        AppTesting.idleUntil("today again", () -> rows(list()) == 3);
        // After the cycle, the label picked last is the one drawn in the selected colour.
        assertEquals(textColor(R.color.font_green), ((TextView) find(home.findViewById(R.id.mLnBarTop), "今日")).getCurrentTextColor());
    }

    @Test
    public void stateTabsPageThroughTheListsAndTheSortTabTogglesTheOrder() {
        // Tapping a state tab moves the pager; the second page lists the single claimed record.
        click(home.findViewById(R.id.mLnState), "已认领");
        AppTesting.idleUntil("claimed", () -> pager().getCurrentItem() == 1 && rows(list()) == 1);
        assertEquals("1001000013", enjoyNo(0));
        assertStripUnder(1);
        assertEquals(textColor(R.color.font_green), ((TextView) find(home.findViewById(R.id.mLnState), "已认领")).getCurrentTextColor());
        // The pager prepares the next page ahead of time; waiting for its four rows keeps that
        // first load from racing the sort tap that follows.
        AppTesting.idleUntil("the next page's first load", () -> rows(list(home, 2)) == 4);

        // Today's four, newest first, then oldest first.
        click(home.findViewById(R.id.mLnState), "时间");
        // The first tap on the sort tab both moves to page 2 and orders newest first, shown by the
        // down icon.
        AppTesting.idleUntil("newest first", () -> pager().getCurrentItem() == 2 && rows(list()) == 4);
        assertEquals("1001000013", enjoyNo(0));
        assertEquals(R.drawable.icon_price_down, resId(sortIcon()));
        assertStripUnder(2);
        click(home.findViewById(R.id.mLnState), "时间");
        // The row count is 4 in both orders, so the first row's number is what tells the reversed
        // load has arrived.
        AppTesting.idleUntil("oldest first", () -> rows(list()) == 4 && "1001000001".equals(enjoyNo(0)));
        assertEquals(R.drawable.icon_price_up, resId(sortIcon()));

        // Paging on to the last page selects its tab and resets the sort icon.
        pager().setCurrentItem(3);
        // Paging with setCurrentItem highlights the tab just as a tap does.
        AppTesting.idleUntil("all states", () -> rows(list()) == 4);
        assertEquals(textColor(R.color.font_green), ((TextView) find(home.findViewById(R.id.mLnState), "全部")).getCurrentTextColor());
        assertEquals(R.drawable.icon_price, resId(sortIcon()));

        // Paging back to the time tab lists it newest first again, as its icon says.
        pager().setCurrentItem(2);
        // Coming back, the page is newest first again with the down icon, rather than keeping the
        // oldest-first order chosen before.
        AppTesting.idleUntil("newest first again", () -> rows(list()) == 4 && "1001000013".equals(enjoyNo(0)));
        assertEquals(R.drawable.icon_price_down, resId(sortIcon()));
    }

    @Test
    public void aResortAfterLoadMoreStartsAgainFromPageOne() {
        // The same sequence runs on the first two bottom tabs, each starting from "all" with the
        // time sort.
        for (String tab : Arrays.asList("领用", "踏青")) {
            click(home.findViewById(R.id.mLnNavBar), tab);
            click(home.findViewById(R.id.mLnBarTop), "全部");
            click(home.findViewById(R.id.mLnState), "时间");
            AppTesting.idleUntil(tab + ", page 1", () -> pager().getCurrentItem() == 2 && rows(list()) == 10);
            loadMore(list());
            AppTesting.idleUntil(tab + ", page 2", () -> rows(list()) > 10);
            // Total after two pages, e.g. 12, which the re-sorted list must reach again.
            int all = rows(list());
            click(home.findViewById(R.id.mLnState), "时间");
            // Exactly 10 rows after the re-sort shows page one was reloaded rather than appended
            // to the 12 already shown.
            AppTesting.idleUntil(tab + ", re-sorted page 1", () -> resId(sortIcon()) == R.drawable.icon_price_up && rows(list()) == 10);
            loadMore(list());
            AppTesting.idleUntil(tab + ", re-sorted page 2", () -> rows(list()) == all);
        }
    }

    @Test
    public void receiveListShowsItsRowsLoadsMoreRefreshesAndEmpties() {
        click(home.findViewById(R.id.mLnBarTop), "全部");
        // Page 1 holds 10 of the 12 records.
        AppTesting.idleUntil("page 1", () -> rows(list()) == 10);
        // Oldest reservation first: 012 ... 004, 001; the row in its own layout, with the order's picture.
        List<String> first = rowTexts(list(), 0);
        assertTrue(first.toString(), first.containsAll(Arrays.asList(
                "1001000012", "待认领", "鱼塘", "生态草鱼", "鱼塘认养套餐")));
        // The first row's picture must come from the order's image at the server's address.
        assertShowsImage(list(), 0, server.url() + "/standin/goods4.png");

        loadMore(list());
        // Page 2 appends the last 2 records, giving 12; in this order the row at index 11 is
        // 1001000003.
        AppTesting.idleUntil("page 2", () -> rows(list()) == 12);
        assertEquals("1001000003", enjoyNo(11));
        // With every record shown, the footer loses its click listener, so loadMore would fail
        // here.
        assertFalse("load-more stops at the last page", footer(list()).hasOnClickListeners());

        pullToRefresh(list());
        AppTesting.idleUntil("page 1 again", () -> rows(list()) == 10);
        assertEquals("1001000012", enjoyNo(0));
        // A refresh drops back to page 1 and gives the footer its listener again.
        assertTrue(footer(list()).hasOnClickListeners());

        // Only an emptied collection followed by a refresh makes the no-data layout appear.
        server.clear("farm", "enjoys");
        pullToRefresh(list());
        AppTesting.idleUntil("no data", () -> rows(list()) == 0 && noDataShown());
    }

    @Test
    public void springListLoadsMoreAndEmpties() {
        click(home.findViewById(R.id.mLnNavBar), "踏青");
        click(home.findViewById(R.id.mLnBarTop), "全部");
        AppTesting.idleUntil("to confirm, page 1", () -> rows(list()) == 10);
        assertFalse(noDataShown());
        List<String> first = rowTexts(list(), 0);
        // A visit row shows its number, its status and a head count.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("2001000012", "待确认", "5人")));
        assertShowsImage(list(), 0, server.url() + "/standin/goods4.png");
        loadMore(list());
        AppTesting.idleUntil("page 2", () -> rows(list()) == 12);
        assertTrue(rowTexts(list(), 11).contains("2001000002"));
        assertFalse(footer(list()).hasOnClickListeners());

        server.clear("farm", "visits");
        pullToRefresh(list());
        AppTesting.idleUntil("no data", () -> rows(list()) == 0 && noDataShown());
    }

    @Test
    public void diaryListLoadsMoreAndEmpties() {
        click(home.findViewById(R.id.mLnNavBar), "日记");
        click(home.findViewById(R.id.mLnBarTop), "全部");
        AppTesting.idleUntil("running, page 1", () -> rows(list()) == 10);
        List<String> first = rowTexts(list(), 0);
        assertTrue(first.toString(), first.containsAll(Arrays.asList("SB20240011", "进行中", "脐橙树年度认养")));
        assertShowsImage(list(), 0, server.url() + "/standin/goods3.png");
        loadMore(list());
        // Page 2 adds a single batch: 11 records in all.
        AppTesting.idleUntil("page 2", () -> rows(list()) == 11);
        assertTrue(rowTexts(list(), 10).contains("SB20240001"));
        assertFalse(footer(list()).hasOnClickListeners());

        // Ended batches (status 0), then all of them (queryStatus 2).
        click(home.findViewById(R.id.mLnState), "已结束");
        // The ended page holds three batches, and its first row carries the ended status text.
        AppTesting.idleUntil("ended", () -> pager().getCurrentItem() == 1 && rows(list()) == 3);
        assertTrue(rowTexts(list(), 0).contains("已结束"));
        click(home.findViewById(R.id.mLnState), "全部");
        AppTesting.idleUntil("all", () -> pager().getCurrentItem() == 2 && rows(list()) == 10);

        server.clear("farm", "batches");
        pullToRefresh(list());
        AppTesting.idleUntil("no data", () -> rows(list()) == 0 && noDataShown());
    }

    @Test
    public void noNetworkShowsTheToastAndSendsNothing() {
        // The shadow ConnectivityManager reports no active network. The server data is then
        // cleared, so any request that went out would empty the list; keeping the 3 rows shows
        // none was sent.
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        server.clear("farm", "enjoys");
        pullToRefresh(list());
        AppTesting.idleUntil("toast", () -> "亲,您的网络异常哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("the rows stay", 3, rows(list()));
    }

    @Test
    public void aRowOpensItsDetailsWithTheExtras() {
        clickRow(list(), 0);
        // Receive and visit rows start their details for a result, while diary rows use a plain
        // start, so different shadow getters are read.
        ShadowActivity.IntentForResult receive = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ReceiveDetailsActivity.class.getName(), receive.intent.getComponent().getClassName());
        assertEquals("1001000001", receive.intent.getStringExtra("enjoyNo"));
        assertEquals("土鸡认养半年套餐", receive.intent.getStringExtra("schemeName"));
        // Building the details screen from the same intent shows that its extras are enough to
        // load and show that record.
        Activity details = Robolectric.buildActivity(ReceiveDetailsActivity.class, receive.intent).setup().get();
        AppTesting.idleUntil("enjoy details", () -> AppTesting.texts(details).contains("1001000001"));

        click(home.findViewById(R.id.mLnNavBar), "踏青");
        AppTesting.idleUntil("visits", () -> rows(list()) > 0);
        clickRow(list(), 0);
        Intent spring = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SpringDetailsActivity.class.getName(), spring.getComponent().getClassName());
        assertEquals("2001000001", spring.getStringExtra("id"));
        assertEquals("土鸡认养半年套餐", spring.getStringExtra("schemeName"));
        Activity visit = Robolectric.buildActivity(SpringDetailsActivity.class, spring).setup().get();
        AppTesting.idleUntil("visit details", () -> AppTesting.texts(visit).contains("2001000001"));

        click(home.findViewById(R.id.mLnNavBar), "日记");
        AppTesting.idleUntil("batches", () -> rows(list()) > 0);
        clickRow(list(), 0);
        Intent diary = shadowOf(home).getNextStartedActivity();
        assertEquals(DiaryDetailsActivity.class.getName(), diary.getComponent().getClassName());
        // The diary row passes its whole CultivationBean as a serializable extra, not just its
        // number.
        assertEquals("SB20240001", ((CultivationBean) diary.getSerializableExtra("CultivationBean")).getSchemeBatchNo());
        assertEquals("土鸡认养半年套餐", diary.getStringExtra("schemeName"));
        Activity batch = Robolectric.buildActivity(DiaryDetailsActivity.class, diary).setup().get();
        AppTesting.idleUntil("diary details", () -> AppTesting.texts(batch).contains("SB20240001"));
    }

    @Test
    public void menuChangesPasswordShowsAboutUsAndLogsOut() {
        menu("修改密码");
        ShadowActivity.IntentForResult password = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ForgetPasswordActivity.class.getName(), password.intent.getComponent().getClassName());
        menu("关于我们");
        assertEquals(AboutUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // About-us opens over the home, which stays open.
        assertFalse(home.isFinishing());

        menu("退出登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logging out finishes the home, clears the login flag and leaves an empty user id.
        assertTrue(home.isFinishing());
        assertFalse(AppConfig.getInstance().isLogin());
        assertEquals("", AppConfig.getInstance().getUserId());
    }

    // ---- the app's own path to the home, and what a user sees and does there ----

    /** Logs in as farm01 through the login screen and opens the home the login starts, shown as on a device. */
    static Activity farmHome() {
        // AppTesting.shown gives the home a device-like layout, so list rows and popups have real
        // sizes.
        Activity home = AppTesting.shown(AppTesting.farmHome());
        AppTesting.idleUntil("the first list", () -> rows(list(home)) > 0);
        return home;
    }

    private void assertNavBar(int position, String hint) {
        // The three arrays share the bottom bar's order, so index i means the same tab in each.
        String[] names = {"领用", "踏青", "日记"};
        int[] selected = {R.drawable.icon_receive_g, R.drawable.icon_spring_g, R.drawable.icon_diary_g};
        int[] normal = {R.drawable.icon_receive, R.drawable.icon_spring, R.drawable.icon_diary};
        for (int i = 0; i < 3; i++) {
            TextView text = (TextView) find(home.findViewById(R.id.mLnNavBar), names[i]);
            // The tab icon is the first child of the label's parent.
            ImageView icon = (ImageView) ((ViewGroup) text.getParent()).getChildAt(0);
            // The tab name is the failure message, so a failing check names the tab.
            assertEquals(names[i], textColor(i == position ? R.color.font_green : R.color.font_gray), text.getCurrentTextColor());
            assertEquals(names[i], i == position ? selected[i] : normal[i], resId(icon.getDrawable()));
        }
        assertNotNull(find(home.findViewById(R.id.mTitleView), hint));
    }

    /** The strip's tab under the current page lines up with the state tab of that page. */
    private void assertStripUnder(int page) {
        // The strip's tab views are the children of its first child; position and width must agree
        // with the state tab to within one pixel.
        View state = ((ViewGroup) home.findViewById(R.id.mLnState)).getChildAt(page);
        View tab = ((ViewGroup) ((ViewGroup) home.findViewById(R.id.mPst)).getChildAt(0)).getChildAt(page);
        assertEquals(state.getLeft(), tab.getLeft(), 1f);
        assertEquals(state.getWidth(), tab.getWidth(), 1f);
    }

    /**
     * The row's picture view asks Fresco for the record's image and the picture arrives from the server. (Robolectric's
     * default graphics can't decode into Fresco's reused bitmaps, so the check stops at the fetched image.)
     */
    private void assertShowsImage(XListView list, int row, String url) {
        // getChildAt counts only the views on screen, including headers. With 1 header, row 0 and
        // the first visible position at 0, this reads child 1.
        SimpleDraweeView image = findDrawee(list.getChildAt(list.getHeaderViewsCount() + row - list.getFirstVisiblePosition()));
        assertNotNull(image.getController());
        // Finding the image in Fresco's disk cache proves the fetch from the server completed.
        AppTesting.idleUntil("the picture", () -> Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(url)));
    }

    /**
     * A depth-first search in child order: it returns the first SimpleDraweeView found, or null
     * when the subtree holds none.
     */
    private static SimpleDraweeView findDrawee(View view) {
        if (view instanceof SimpleDraweeView) {
            return (SimpleDraweeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SimpleDraweeView found = findDrawee(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void menu(String item) {
        // Tapping the account entry opens a popup, read back as the app's latest popup window.
        click(home.findViewById(R.id.mDropDownViewMore), "账户");
        View popup = shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
        // The popup content is measured at 300 px wide and up to 800 px high, then laid out, so
        // its items have bounds before one is tapped.
        popup.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 300, popup.getMeasuredHeight());
        click(popup, item);
    }

    private ViewPager pager() {
        return (ViewPager) home.findViewById(R.id.mViewPager);
    }

    private Drawable sortIcon() {
        // The sort icon is the second child of the view that holds the time label.
        ViewGroup sortTab = (ViewGroup) find(home.findViewById(R.id.mLnState), "时间").getParent();
        return ((ImageView) sortTab.getChildAt(1)).getDrawable();
    }

    private XListView list() {
        return list(home);
    }

    /** The list of the state page the pager shows. */
    public static XListView list(Activity home) {
        // Follows whatever page the pager shows at the moment of the call.
        return list(home, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    /** The list of a state page: the page fragment the pager's adapter put there, or null while there is none. */
    private static XListView list(Activity home, int position) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.mViewPager);
        Fragment page = page(((FragmentActivity) home).getSupportFragmentManager(), pager, position);
        // Returns null while no page fragment exists, so idleUntil conditions must allow for a
        // null list until it appears.
        return page == null ? null : (XListView) page.getView().findViewById(R.id.mListView);
    }

    private static Fragment page(FragmentManager fm, ViewPager pager, int position) {
        for (Fragment f : fm.getFragments()) {
            // The tag carries the pager id and the position. The view check also requires the
            // fragment's view to sit in this pager, which skips a fragment whose view is gone or
            // elsewhere.
            if (("android:switcher:" + pager.getId() + ":" + position).equals(f.getTag())
                    && f.getView() != null && f.getView().getParent() == pager) {
                return f;
            }
            // The pager may belong to a nested fragment, so the search also goes into the child
            // managers of added fragments.
            Fragment inner = f.isAdded() ? page(f.getChildFragmentManager(), pager, position) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private boolean noDataShown() {
        // The no-data layout is a sibling of the list inside the list's parent.
        return ((View) list().getParent()).findViewById(R.id.mLayoutNoData).isShown();
    }

    private String enjoyNo(int i) {
        List<String> texts = rowTexts(list(), i);
        // The enjoy number is the text right after its label; if the label is missing, indexOf
        // gives -1 and the first text is returned.
        return texts.get(texts.indexOf("领用号：") + 1);
    }

    /** A tap on the list's footer, as a user asks for more. */
    private static void loadMore(XListView list) {
        // Failing here, instead of clicking a dead footer, marks a page-count mismatch clearly.
        assertTrue("load-more is on", footer(list).hasOnClickListeners());
        footer(list).performClick();
    }

    /** A finger pulling the top of the list far down and letting go. */
    public static void pullToRefresh(XListView list) {
        // All events share time t: down at y 10, thirteen moves from 40 to 400 in 30 px steps,
        // then up, for a 390 px drag.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 400; y += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    private static int textColor(int colorId) {
        // Resolves the colour through the app context so it compares directly with
        // getCurrentTextColor.
        return ContextCompat.getColor(App.getInstance(), colorId);
    }

    private static int resId(Drawable drawable) {
        // The Robolectric shadow reports the resource id the drawable was built from, so icons
        // compare as ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static View find(View scope, String text) {
        return AppTesting.textView(scope, text);
    }

    /** Taps the text below a view (or the nearest parent that takes taps) and lets the screen settle. */
    static void click(View scope, String text) {
        TextView view = AppTesting.textView(scope, text);
        // The text is the assertion message, naming the label that was not found.
        assertNotNull(text, view);
        AppTesting.click(view);
        // A condition that is true at once, used only to let pending work run.
        AppTesting.idleUntil(text, () -> true);
    }
}
