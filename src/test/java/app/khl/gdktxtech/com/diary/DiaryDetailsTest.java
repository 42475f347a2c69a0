/*
 * Opens the cultivation diary details the way a farm user does, by going from the farm home's 日记
 * tab to a batch row. It checks the header texts, the binding class of each log row, and the
 * Intent of the upload button. openFromList does the navigation and waits until the log list has
 * loaded. rows() collects data-binding objects from the ListView's children, which lets the tests
 * tell which row layout each log was given.
 */
package app.khl.gdktxtech.com.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.widget.ListView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.diary.activity.DiaryDetailsActivity;
import app.khl.gdktxtech.com.diary.activity.DiaryUploadActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem1Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem2Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem3Binding;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItemEndBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Cultivation diary details, opened from a row of the home's 日记 list after a farm login. */
@RunWith(RobolectricTestRunner.class)
public class DiaryDetailsTest {

    /** Header, period, days grown, maturity, the logs newest first each in its layout, and the upload button. */
    @Test
    public void detailsFromListRow() {
        // This class has no @Before method, so each test sets up the server itself.
        AppTesting.server();
        Activity details = openFromList(null, "SB20240001");
        List<String> texts = AppTesting.texts(details);
        // The expected date is today plus 120 days, which matches 180天 minus 60天 in the same
        // header.
        assertTrue(texts.toString(), texts.containsAll(List.of("SB20240001", "进行中", "散养土鸡", "土鸡认养半年套餐",
                "180天", "60天", LocalDate.now().plusDays(120).toString(), "上传日记")));

        List<ViewDataBinding> rows = rows(details);
        // Five logs plus the final end row.
        assertEquals(6, rows.size());
        Class<?>[] layouts = {DiaryDetailsItem1Binding.class, DiaryDetailsItem2Binding.class, DiaryDetailsItem1Binding.class,
                DiaryDetailsItem2Binding.class, DiaryDetailsItem1Binding.class, DiaryDetailsItemEndBinding.class};
        // Each inner array lists texts that must appear somewhere in that row; containsAll ignores
        // their order and any extra text.
        String[][] shown = {{"今日喂养", "健康成长中", "日喂养次数：", "3次", "2次"}, {"生长超前", "成长评估", "进度超前"},
                {"第二次疫苗", "健康成长中"}, {"长势良好", "成长评估", "符合标准"}, {"入栏，开始养殖", "开始养殖", "0.3kg", "1次"},
                {"没有更多记录了"}};
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("row " + i, layouts[i], rows.get(i).getClass());
            List<String> row = AppTesting.texts(rows.get(i).getRoot());
            assertTrue(row.toString(), row.containsAll(List.of(shown[i])));
        }
        // The newest log's time shows the date with dots instead of dashes followed by " 10:00",
        // for example yyyy.MM.dd 10:00.
        assertTrue(AppTesting.texts(rows.get(0).getRoot()).contains(LocalDate.now().toString().replace('-', '.') + " 10:00"));

        AppTesting.click(AppTesting.textView(details, "上传日记"));
        Intent upload = shadowOf(details).getNextStartedActivity();
        assertEquals(DiaryUploadActivity.class.getName(), upload.getComponent().getClassName());
        // The upload screen gets the batch id and goods type 1 from the details.
        assertEquals("B0001", upload.getStringExtra("schemeBatchId"));
        assertEquals(1, upload.getIntExtra("goodsType", 0));
    }

    /** An ended batch: a processLevel 4 growth log shows the mature layout, and there is no upload button. */
    @Test
    public void endedBatchShowsMatureRecordWithoutUpload() {
        AppTesting.server();
        // The 已结束 tab must be selected before this batch's row shows.
        Activity details = openFromList("已结束", "SB20240013");
        List<ViewDataBinding> rows = rows(details);
        // Three logs plus the end row.
        assertEquals(4, rows.size());
        assertEquals(DiaryDetailsItem3Binding.class, rows.get(0).getClass());
        assertTrue(AppTesting.texts(rows.get(0).getRoot()).containsAll(List.of("产品成熟", "产品成熟，可以领用")));
        assertEquals(DiaryDetailsItem2Binding.class, rows.get(1).getClass());
        assertEquals(DiaryDetailsItem1Binding.class, rows.get(2).getClass());
        assertNotNull(AppTesting.textView(details, "已结束"));
        assertNull(AppTesting.textView(details, "进行中"));
        // AppTesting.textView returns null when no view shows the text, so these checks prove the
        // status and upload button are absent.
        assertNull(AppTesting.textView(details, "上传日记"));
    }

    /** Logs in, opens the 日记 tab (and a state tab), taps the batch's row and opens the details it starts. */
    public static Activity openFromList(String stateTab, String batchNo) {
        Activity home = AppTesting.farmHome();
        AppTesting.click(AppTesting.textView(home, "日记"));
        // A null tab keeps the list's default state tab.
        if (stateTab != null) {
            AppTesting.idleUntil("the diary list", () -> AppTesting.textView(home, stateTab) != null);
            AppTesting.click(AppTesting.textView(home, stateTab));
        }
        // The row appears only after the list has loaded, so the test waits for it before
        // clicking.
        AppTesting.idleUntil("the row " + batchNo, () -> AppTesting.textView(home, batchNo) != null);
        AppTesting.click(AppTesting.textView(home, batchNo));
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(DiaryDetailsActivity.class, intent).setup().get();
        // The end row is the last to appear, so waiting for it ensures all logs are in.
        AppTesting.idleUntil("the diary details", () -> AppTesting.textView(details, "没有更多记录了") != null);
        return details;
    }

    /** The bindings of the log list's rows, top to bottom (without the list's header and footer). */
    public static List<ViewDataBinding> rows(Activity details) {
        ListView list = details.findViewById(R.id.mListView);
        List<ViewDataBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Header and footer views carry no binding, so getBinding returns null for them and
            // they are dropped.
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding != null) {
                rows.add(binding);
            }
        }
        return rows;
    }
}
