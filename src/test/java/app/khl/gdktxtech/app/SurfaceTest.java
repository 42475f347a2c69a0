/*
 * Drives the app's dialog, save popup, IntentResult helper, animation helpers and two activities
 * directly, each from a bare host, as a caller would. Shared helpers keep the steps short: idle
 * advances the main looper by 500 ms, tap sends a down and an up at x=100, and at, endPoint and
 * map sample an Animation on a 100 x 100 view and turn a mapped point into a rounded string to
 * compare.
 */
package app.khl.gdktxtech.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.activity.TestActivity;
import app.khl.gdktxtech.app.entity.IntentEntity;
import app.khl.gdktxtech.app.ui.SelectSavePopupWindow;
import app.khl.gdktxtech.app.utils.MyAnimationUtils;
import app.khl.gdktxtech.app.view.IntentResult;
import app.khl.gdktxtech.app.view.MyDialogView;
import app.khl.gdktxtech.com.home.activity.ScanActivity;
import app.khl.gdktxtech.com.khcome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's dialogs, helpers and screens that nothing in the app starts yet, each as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceTest {

    @Test
    public void myDialogShowsTitleContentAndAnswers() {
        // A plain Activity host with no layout of the app's own.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        MyDialogView.OnDialogClickListener listener = new MyDialogView.OnDialogClickListener() {
            public void Cancel() {
                answers.add("cancel");
            }

            public void Sure() {
                answers.add("sure");
            }
        };
        // The constructor shows the dialog by itself; the test reads it back with getLatestDialog.
        new MyDialogView(activity, "提示", "确定要删除吗?", listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // texts walks in layout order, so title and content come before the 取消 and 确定 buttons.
        assertEquals(List.of("提示", "确定要删除吗?", "取消", "确定"), AppTesting.texts(dialog.getWindow().getDecorView()));
        AppTesting.textView(dialog.getWindow().getDecorView(), "确定").performClick();
        assertFalse(dialog.isShowing());

        // A second dialog is needed because the first was dismissed by 确定.
        new MyDialogView(activity, "提示", "确定要删除吗?", listener);
        dialog = ShadowDialog.getLatestDialog();
        AppTesting.textView(dialog.getWindow().getDecorView(), "取消").performClick();
        assertFalse(dialog.isShowing());
        // The listener runs once per click, in click order: 确定 then 取消.
        assertEquals(List.of("sure", "cancel"), answers);
    }

    @Test
    public void selectSaveSavesCancelsOrClosesOnATapAbove() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> saved = new ArrayList<>();
        SelectSavePopupWindow popup = new SelectSavePopupWindow(activity, v -> saved.add("save"));
        View content = activity.findViewById(android.R.id.content);
        popup.showAtLocation(content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Lets the popup finish showing before its views are touched.
        idle();
        AppTesting.textView(popup.getContentView(), "保存图片").performClick();
        assertEquals(List.of("save"), saved);
        // Saving leaves the popup open; only 取消 or a tap above the options closes it.
        assertTrue(popup.isShowing());
        AppTesting.textView(popup.getContentView(), "取消").performClick();
        assertFalse(popup.isShowing());

        popup.showAtLocation(content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        idle();
        View menu = popup.getContentView();
        // design_option's top in the content view's coordinates, so top+5 lands just inside the
        // options and top-5 just above them.
        int top = menu.findViewById(R.id.design_option).getTop();
        // A tap on the options stays; one above them closes the popup.
        tap(menu, top + 5);
        assertTrue(popup.isShowing());
        tap(menu, top - 5);
        assertFalse(popup.isShowing());
        // Neither tap added a save, so only the first 保存图片 click counted.
        assertEquals(1, saved.size());
    }

    @Test
    public void intentResultPassesTheEntityThereAndBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it has its host before IntentPar runs.
        host.getFragmentManager().beginTransaction().add(fragment, "caller").commitNow();
        IntentEntity sent = new IntentEntity();
        sent.setCode(1);
        new IntentResult<TestActivity>().IntentPar(host, fragment, TestActivity.class, sent);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(280, started.requestCode);
        assertEquals(TestActivity.class.getName(), started.intent.getComponent().getClassName());

        // Builds the target with the intent as started, the way the system would deliver it.
        Activity target = Robolectric.buildActivity(TestActivity.class, started.intent).setup().get();
        // TestActivity's 提交 checks the diary form's fields.
        ((EditText) target.findViewById(R.id.mEdInput1)).setText("2.5");
        // performClick returns true because a listener ran; with only mEdInput1 filled, the form
        // check stops on an empty field and shows 请输入.
        assertTrue(AppTesting.textView(target, "提交").performClick());
        assertEquals("an empty field", "请输入", ShadowToast.getTextOfLatestToast());
        IntentResult<TestActivity> result = new IntentResult<>();
        // Reading the entity back from the target's extras shows code 1 survived the trip.
        IntentEntity received = result.getIntentPar(target.getIntent());
        assertEquals(1, received.getCode());
        received.setCode(2);
        // IntentFinish sets the result and finishes; the result code follows the entity's code, 2
        // here.
        result.IntentFinish(target, received);
        assertTrue(target.isFinishing());
        assertEquals(2, shadowOf(target).getResultCode());
        assertEquals(2, result.getIntentPar(shadowOf(target).getResultIntent()).getCode());
    }

    @Test
    public void animationsTurnSlideAndFade() {
        // The arrow turns half round about its middle, and back on to a full turn; both stay where they end.
        assertEquals("[100.0, 100.0]", endPoint(MyAnimationUtils.getArrowAnimationUp(), 0, 0));
        // endPoint maps the origin at the end: up sends (0,0) to (100,100), a half turn about
        // (50,50), and down sends it back to (0,0), a full turn.
        assertEquals("[0.0, 0.0]", endPoint(MyAnimationUtils.getArrowAnimationDown(), 0, 0));
        // fillAfter keeps the end state once the animation stops.
        assertTrue(MyAnimationUtils.getArrowAnimationUp().getFillAfter());
        // Showing slides down 100 px into place and fades in; hiding folds up to the top edge and fades out.
        Transformation start = at(MyAnimationUtils.ShowAnimationSet(), 0);
        // At time 0 the origin sits 100 px above its place with alpha 0.
        assertEquals("[0.0, -100.0] 0.0", map(start.getMatrix(), 0, 0) + " " + start.getAlpha());
        Transformation shown = at(MyAnimationUtils.ShowAnimationSet(), 500);
        assertEquals("[0.0, 0.0] 1.0", map(shown.getMatrix(), 0, 0) + " " + shown.getAlpha());
        Transformation hidden = at(MyAnimationUtils.HiddenAnimationSet(), 500);
        // The bottom-edge point (0,100) maps to (0,0), so the view is squeezed onto its top edge,
        // with alpha 0.
        assertEquals("[0.0, 0.0] 0.0", map(hidden.getMatrix(), 0, 100) + " " + hidden.getAlpha());
    }

    @Test
    public void testActivityShowsTheDiaryForm() {
        Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<String> texts = AppTesting.texts(activity);
        // containsAll allows other texts, and texts.toString() as the message shows the real list
        // on failure.
        assertTrue(texts.toString(), texts.containsAll(List.of("平均重量(kg)", "成长进度(%)", "预计重量(kg)", "备注", "上传照片(最多3张)", "提交")));
        int[] inputs = {R.id.mEdInput1, R.id.mEdInput2, R.id.mEdInput3, R.id.mEdInput4, R.id.mEdInput5};
        for (int id : inputs) {
            EditText input = activity.findViewById(id);
            assertEquals("请输入", input.getHint().toString());
        }
        assertTrue(((ViewGroup) activity.findViewById(R.id.mAlbumSelectedView)).getChildCount() > 0);
    }

    @Test
    public void scanActivityOpensWithoutAScreenInIt() {
        Activity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        // ScanActivity adds no fragment to its container on creation.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.mLayoutFragment)).getChildCount());
    }

    // ---- helpers ----

    private static void idle() {
        // Moves the paused main looper's clock on 500 ms, running the tasks due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(View view, int y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time, so no long press is seen; y is in the receiving view's
            // own coordinates.
            MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** The animation's state after the given time on a 100 x 100 view. */
    private static Transformation at(Animation animation, long millis) {
        // Width, height and parent size are all 100, so relative values resolve against 100 px.
        animation.initialize(100, 100, 100, 100);
        // With start time 0, the time passed to getTransformation is the elapsed milliseconds.
        animation.setStartTime(0);
        Transformation t = new Transformation();
        animation.getTransformation(millis, t);
        return t;
    }

    private static String endPoint(Animation animation, float x, float y) {
        return map(at(animation, animation.getDuration()).getMatrix(), x, y);
    }

    private static String map(Matrix matrix, float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        // Rounding removes float noise, e.g. 99.99997 becomes 100 and prints as "[100.0, 100.0]".
        return Arrays.toString(new float[]{Math.round(point[0]), Math.round(point[1])});
    }
}
