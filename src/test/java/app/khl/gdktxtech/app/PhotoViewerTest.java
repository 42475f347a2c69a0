package app.khl.gdktxtech.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.activity.PhotoActivity;
import app.khl.gdktxtech.app.application.Constants;
import app.khl.gdktxtech.com.diary.DiaryDetailsTest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem1Binding;

import cn.alnotia.tools.album.view.PhotoDraweeView;
import cn.alnotia.view.viewpager.IndexViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The photo viewer, opened from a photo of the newest log in the diary details of B0001. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoViewerTest {

    /** Opens at the tapped (second) photo; a swipe goes to the first, the dot follows; a tap closes. */
    @Test
    public void opensAtTappedPhotoSwipesAndTapCloses() {
        AppTesting.server();
        Activity photo = openSecondPhoto();
        ViewPager pager = pager(photo);
        assertEquals(1, pager.getCurrentItem());
        View dot = dot(photo);
        assertEquals(2 * dot.getWidth(), ((FrameLayout.LayoutParams) dot.getLayoutParams()).leftMargin);

        touch(photo, pager.getWidth() * 0.2f, pager.getWidth() * 0.9f, 0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, ((FrameLayout.LayoutParams) dot.getLayoutParams()).leftMargin);
        assertFalse(photo.isFinishing());

        touch(photo, pager.getWidth() / 2f, pager.getWidth() / 2f, 0);
        assertTrue(photo.isFinishing());
    }

    /** A long press offers 保存图片, which writes the shown picture (log2.png) to the app's image folder. */
    @Test
    public void longPressSavesShownPicture() throws Exception {
        AppTesting.server();
        Activity photo = openSecondPhoto();
        Set<String> before = files();
        touch(photo, pager(photo).getWidth() / 2f, pager(photo).getWidth() / 2f, 1000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.design_save).performClick();
        AppTesting.idleUntil("the saved picture", () -> "图片保存到本地成功".equals(ShadowToast.getTextOfLatestToast()));

        Set<String> saved = files();
        saved.removeAll(before);
        assertEquals(1, saved.size());
        File savedFile = new File(Constants.KTXH_IMAGE, saved.iterator().next());
        // The media scanner only scans a file:// path, so the gallery learns of the picture.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(savedFile).equals(i.getData())));
        Bitmap file = BitmapFactory.decodeFile(savedFile.getPath());
        Bitmap shown;
        try (InputStream in = getClass().getResourceAsStream("/standin/log2.png")) {
            shown = BitmapFactory.decodeStream(in);
        }
        assertEquals(shown.getWidth(), file.getWidth());
        assertEquals(shown.getPixel(48, 48), file.getPixel(48, 48));
    }

    /** Logs in, opens the diary details of B0001 from its row and taps the second photo of the newest log. */
    private static Activity openSecondPhoto() {
        Activity details = DiaryDetailsTest.openFromList(null, "SB20240001");
        DiaryDetailsItem1Binding newest = (DiaryDetailsItem1Binding) DiaryDetailsTest.rows(details).get(0);
        newest.mIvIcon2.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        String base = AppTesting.server().url() + "/standin/";
        assertEquals(List.of(base + "log1.png", base + "log2.png"), intent.getSerializableExtra("imageUrls"));
        Activity photo = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        AppTesting.idleUntil("the photos", () -> shown(photo).getHierarchy().hasImage());
        return photo;
    }

    private static ViewPager pager(Activity photo) {
        return (ViewPager) ((ViewGroup) photo.findViewById(R.id.mViewPager)).getChildAt(0);
    }

    /** The indicator's sliding dot: the last child of the dot row below the pager. */
    private static View dot(Activity photo) {
        ViewGroup dots = (ViewGroup) ((IndexViewPager) photo.findViewById(R.id.mViewPager)).getChildAt(1);
        return dots.getChildAt(dots.getChildCount() - 1);
    }

    /** The PhotoDraweeView of the current page. */
    private static PhotoDraweeView shown(Activity photo) {
        ViewPager pager = pager(photo);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page.findViewById(R.id.mPhotoDraweeView);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /** A finger down at fromX, moved to toX, held holdMs and lifted, at mid height; then time runs on. */
    private static void touch(Activity photo, float fromX, float toX, long holdMs) {
        View pager = photo.findViewById(R.id.mViewPager);
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10 && toX != fromX; i++) {
            later(10);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, y, 0));
        }
        later(holdMs);
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
        later(1000);
        // A frame, as a device draws one: the pager's settling scroll (and with it the dot) moves on in computeScroll.
        View window = photo.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Set<String> files() {
        String[] names = new File(Constants.KTXH_IMAGE).list();
        return new HashSet<>(names == null ? List.of() : Arrays.asList(names));
    }
}
