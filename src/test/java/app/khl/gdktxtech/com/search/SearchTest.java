/*
 * Robolectric tests cover the search screen that opens from each tab of the farm home. Each test
 * first logs in and shows the home, then uses openSearch to switch tab, tap that tab's search bar
 * and open the SearchActivity it starts. The search helper types a word and taps 搜索. loadAll keeps
 * tapping the list footer until load-more turns off, then counts the rows by the number shown
 * after a label and checks that no two rows are alike. Opening a row must start the matching
 * details screen, which is then built and waited on until the record loads.
 */
package app.khl.gdktxtech.com.search;

import static app.khl.gdktxtech.AppTesting.clickRow;
import static app.khl.gdktxtech.AppTesting.footer;
import static app.khl.gdktxtech.AppTesting.row;
import static app.khl.gdktxtech.AppTesting.rowTexts;
import static app.khl.gdktxtech.AppTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.diary.activity.DiaryDetailsActivity;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.com.search.activity.SearchActivity;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Search of enjoy orders, visits and cultivation batches, opened from the farm home's tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * This is rebuilt before each test by logIn, so no test depends on the tab or list state
     * another test left behind.
     */
    private Activity home;

    @Before
    public void logIn() {
        AppTesting.server();
        home = AppTesting.shown(AppTesting.farmHome());
    }

    @Test
    public void searchesEnjoyOrdersPageByPageAndOpensOne() {
        // Each tab's search screen uses that tab's hint as its EditText hint, which openSearch
        // checks.
        Activity search = openSearch("领用", "领用号/产品名称");
        search(search, "1001");
        // 15 enjoy orders: page 2 is the next one, not page 3.
        assertEquals(15, loadAll(search, "领用号："));
        clickRow(results(search), 0);
        ShadowActivity.IntentForResult details = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(ReceiveDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        // The first result row is order 1001000012, and it is passed on together with its status,
        // 2.
        assertEquals("1001000012", details.intent.getStringExtra("enjoyNo"));
        assertEquals(2, details.intent.getIntExtra("status", 0));
        Activity shown = Robolectric.buildActivity(ReceiveDetailsActivity.class, details.intent).setup().get();
        AppTesting.idleUntil("the enjoy order", () -> AppTesting.texts(shown).contains("1001000012"));
        assertTrue(AppTesting.texts(shown).contains("鱼塘认养套餐"));
    }

    @Test
    public void searchesVisitsPageByPageAndOpensOne() {
        Activity search = openSearch("踏青", "踏青号/产品名称");
        search(search, "2001");
        // There are 16 visits: one full page of 10, then a second page of 6.
        assertEquals(16, loadAll(search, "踏青号："));
        clickRow(results(search), 0);
        Intent details = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(SpringDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Visit rows pass their number as "id", not as "enjoyNo".
        assertEquals("2001000016", details.getStringExtra("id"));
        Activity shown = Robolectric.buildActivity(SpringDetailsActivity.class, details).setup().get();
        AppTesting.idleUntil("the visit", () -> AppTesting.texts(shown).contains("2001000016"));
        assertTrue(AppTesting.texts(shown).contains("鱼塘认养套餐"));
    }

    @Test
    public void searchesBatchesByNumberOrNameAndOpensOne() {
        Activity search = openSearch("日记", "发布号/产品名称");
        search(search, "SB2024");
        // Batches match either by batch number, as here, or by goods name, as in the next search.
        assertEquals(14, loadAll(search, "发布号："));

        search(search, "脐橙");
        AppTesting.idleUntil("the orange batches", () -> rows(results(search)) == 3);
        assertTrue(rowTexts(results(search), 0).contains("赣南脐橙"));
        clickRow(results(search), 0);
        // Batch rows start their details with a plain startActivity, while enjoy and visit rows
        // start them for a result.
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DiaryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The whole batch travels as a Serializable extra, so the details screen can render it
        // without a lookup by id.
        CultivationBean batch = (CultivationBean) details.getSerializableExtra("CultivationBean");
        assertEquals("赣南脐橙", batch.getGoodsName());
        Activity shown = Robolectric.buildActivity(DiaryDetailsActivity.class, details).setup().get();
        AppTesting.idleUntil("the batch", () -> AppTesting.texts(shown).contains(batch.getSchemeBatchNo()));
    }

    @Test
    public void noMatchShowsTheNoDataViewAndAnEmptyWordIsRefused() {
        Activity search = openSearch("领用", "领用号/产品名称");
        // Whitespace-only input counts as empty, so it shows a toast and nothing is added to the
        // result frame.
        search(search, "   ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.mFrameLayout)).getChildCount());

        search(search, "1001");
        AppTesting.idleUntil("matches", () -> rows(results(search)) == 10);
        // A new word replaces the earlier 10 rows rather than appending to them.
        search(search, "没有这个");
        AppTesting.idleUntil("no match", () -> rows(results(search)) == 0
                && search.findViewById(R.id.mFarmNoDataView).findViewById(R.id.mLayoutNoData).isShown());
        // With no match, load-more stays off.
        assertFalse(footer(results(search)).hasOnClickListeners());
    }

    @Test
    public void backHidesTheKeyboardAndCloses() {
        Activity search = openSearch("领用", "领用号/产品名称");
        EditText input = (EditText) search.findViewById(R.id.mEditText);
        InputMethodManager keyboard = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.requestFocus();
        // The keyboard is shown first so the assertion after the back tap proves that back hides
        // it.
        keyboard.showSoftInput(input, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // The back control is found by its content description.
        AppTesting.click(withDescription(search.getWindow().getDecorView(), "返回"));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(search.isFinishing());
    }

    /** Switches the home to a tab and taps its search bar; opens the SearchActivity it starts. */
    private Activity openSearch(String tab, String hint) {
        AppTesting.click(AppTesting.textView(home.findViewById(R.id.mLnNavBar), tab));
        // The title bar switches to the tab's search hint once the tab has loaded, so the tap
        // below waits for it.
        AppTesting.idleUntil(tab, () -> AppTesting.textView(home.findViewById(R.id.mTitleView), hint) != null);
        AppTesting.click(AppTesting.textView(home.findViewById(R.id.mTitleView), hint));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity search = AppTesting.shown(Robolectric.buildActivity(SearchActivity.class, intent).setup().get());
        assertEquals(hint, ((EditText) search.findViewById(R.id.mEditText)).getHint().toString());
        return search;
    }

    private static void search(Activity search, String word) {
        ((EditText) search.findViewById(R.id.mEditText)).setText(word);
        AppTesting.click(AppTesting.textView(search.getWindow().getDecorView(), "搜索"));
        // The condition always holds, so this wait ends at its first check. Callers wait for the
        // rows they expect themselves.
        AppTesting.idleUntil("the search", () -> true);
    }

    /** Loads page after page until load-more stops; the number of rows, all of them different. */
    private static int loadAll(Activity search, String label) {
        // Pages hold 10 rows, so page 1 is complete at 10.
        AppTesting.idleUntil("page 1", () -> rows(results(search)) == 10);
        while (footer(results(search)).hasOnClickListeners()) {
            int before = rows(results(search));
            footer(results(search)).performClick();
            // A tap either adds rows or turns load-more off, so either way the loop can go on.
            // With 15 orders, it goes 10, then 15 with the footer off, then the loop exits.
            AppTesting.idleUntil("the next page", () -> rows(results(search)) > before
                    || !footer(results(search)).hasOnClickListeners());
        }
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < rows(results(search)); i++) {
            List<String> texts = rowTexts(results(search), i);
            // In each row, the number is the text right after its label.
            numbers.add(texts.get(texts.indexOf(label) + 1));
        }
        // A page fetched twice would repeat numbers and shrink the set, and the message then lists
        // every number.
        assertEquals(numbers.toString(), numbers.size(), new HashSet<>(numbers).size());
        return numbers.size();
    }

    private static XListView results(Activity search) {
        return (XListView) search.findViewById(R.id.mListView);
    }

    private static View withDescription(View view, String description) {
        // String.valueOf turns a missing description into "null", so a view without one never
        // matches a real description.
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // The search is depth-first and returns the first match, or null if no view in the tree
        // matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
