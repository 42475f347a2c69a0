/*
 * Robolectric tests that place each widget in a bare activity, drive it with synthetic touches,
 * text-page adapters or a tapped menu item, and check the callbacks, texts, sizes and dot margins
 * it ends up with. Looper time moves only through idle, which touch and frames call after every
 * event or drawn frame, so each step also runs 16 ms of posted work. All touches land at x 50, so
 * only y changes between events.
 */
package cn.alnotia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;

import cn.alnotia.R;
import cn.alnotia.view.imageview.MaxBorderDraweeView;
import cn.alnotia.view.pulltorefresh.PullToRefreshBase;
import cn.alnotia.view.pulltorefresh.PullToRefreshListView;
import cn.alnotia.view.viewgroup.LabelImageView;
import cn.alnotia.view.viewgroup.MoveFrameLayout;
import cn.alnotia.view.viewpager.IndexViewPager;
import cn.alnotia.view.viewpager.MBannerViewPager;
import cn.alnotia.view.window.PopupMenuWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The library's controls that no screen of the app uses yet, each as a caller would use it. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void pullToRefreshListRefreshesAndCompletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshListView view = new PullToRefreshListView(activity);
        view.getListView().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"一", "二", "三"}));
        List<String> calls = new ArrayList<>();
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            public void onPullDownToRefresh() {
                calls.add("down");
            }

            public void onPullUpToRefresh() {
                calls.add("up");
            }

            public void onScrollChange(boolean firstVisible, boolean lastVisible) {
            }
        });
        activity.setContentView(view);
        // Runs the main-looper work that is due now, such as the first layout, without moving the
        // clock, so the list is laid out before the first touch.
        idle(0);
        // The finger goes down on the list at its top and pulls 400 px down, then lets go.
        touch(view, MotionEvent.ACTION_DOWN, 50);
        // Seven moves at y 90, 150, … 450, each 60 px past the last and each followed by 16 ms of
        // idling, so the pull builds up gradually.
        for (int y = 90; y <= 450; y += 60) {
            touch(view, MotionEvent.ACTION_MOVE, y);
        }
        // Past the pull threshold, the header shows its release text before the finger is lifted.
        assertTrue(AppTesting.texts(view).contains("释放刷新"));
        touch(view, MotionEvent.ACTION_UP, 450);
        // Releasing a downward pull reports only the pull-down callback, once, and leaves the list
        // refreshing.
        assertEquals(List.of("down"), calls);
        assertTrue(view.isRefreshing());
        assertTrue(AppTesting.texts(view).contains("正在刷新..."));

        view.completeRefresh();
        // Gives the header 500 ms to scroll back out; a scrollY of 0 means it is fully hidden
        // again.
        idle(500);
        assertFalse(view.isRefreshing());
        assertEquals(0, view.getScrollY());
        assertFalse(AppTesting.texts(view).contains("正在刷新..."));
    }

    @Test
    public void bannerPagesOnItsOwnWithDots() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both dot diameters are 10 px, so the dot offsets checked below are exact pixel counts.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.banner_view_hollow_diameter, "10px")
                .addAttribute(R.attr.banner_view_solid_diameter, "10px").build();
        MBannerViewPager banner = new MBannerViewPager(activity, attrs);
        // A 1080×400 size gives the banner a nonzero width and height, which frames needs, because
        // Bitmap.createBitmap rejects a zero dimension.
        activity.setContentView(banner, new ViewGroup.LayoutParams(1080, 400));
        // Three pictures C A B C A: the first and last are the bridges for going round.
        banner.setAdapter(pages(activity, "C", "A", "B", "C", "A"));
        // The test relies on the child order: the pager at 0 and the dot frame at 1.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        FrameLayout dots = (FrameLayout) banner.getChildAt(1);
        idle(0);
        // Item 0 is a bridge page, so the banner opens on item 1, the first real picture.
        assertEquals(1, pager.getCurrentItem());
        // Four dot children for three real pages. The third hollow dot sits at 2 × 20 = 40 px, and
        // the solid dot at 0 marks the first real page.
        assertEquals(4, dots.getChildCount());
        assertEquals(40, margin(dots.getChildAt(2)));
        assertEquals(0, margin(dots.getChildAt(3)));

        // From the last bridge page (a swipe past the end) it goes round to the first real one.
        pager.setCurrentItem(4);
        // Around 44 frames of 16 ms let the scroll to item 4 finish and the wrap back to item 1
        // happen.
        frames(banner, 700);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0, margin(dots.getChildAt(3)));

        // The wait is 3.2 s of real time, not looper time. Afterwards the banner is expected one
        // page on, at item 2, with the solid dot moved 20 px.
        Thread.sleep(3200);
        frames(banner, 700);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(20, margin(dots.getChildAt(3)));
    }

    @Test
    public void indexPagerMovesItsDot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexViewPager view = new IndexViewPager(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.solid_circle, "@drawable/shape_solid_circle_black").build());
        activity.setContentView(view);
        List<Integer> selected = new ArrayList<>();
        view.setOnPageChangeListener(new IndexViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                selected.add(position);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        view.setAdapter(pages(activity, "1", "2", "3"));
        FrameLayout dots = (FrameLayout) view.getChildAt(1);
        assertEquals(4, dots.getChildCount());
        // Selecting page 2 must report onPageSelected exactly once; 1000 ms of idling lets the
        // scroll settle.
        view.setCurrentItem(2);
        idle(1000);
        assertEquals(List.of(2), selected);
        // d is a dot's width. For page 2 the solid dot is expected at 4d, that is 2d per page, the
        // same step as in the banner (20 px for 10 px dots).
        int d = dots.getChildAt(0).getLayoutParams().width;
        assertEquals(4 * d, margin(dots.getChildAt(3)));
        assertEquals(shadowOf(((ViewGroup) dots.getChildAt(3)).getChildAt(0).getBackground()).getCreatedFromResId(),
                R.drawable.shape_solid_circle_black);
    }

    @Test
    public void labelImageShowsIconAndLabelInASquare() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LabelImageView view = new LabelImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.src, "@drawable/icon_diary")
                .addAttribute(R.attr.text, "日记").build());
        // The view inflates its own children under the ids mIvIcon and mTvLabel and fills them
        // from the src and text attributes.
        assertEquals(R.drawable.icon_diary, shadowOf(((ImageView) view.findViewById(R.id.mIvIcon)).getDrawable()).getCreatedFromResId());
        assertEquals("日记", ((TextView) view.findViewById(R.id.mTvLabel)).getText().toString());
        // Width is fixed at 300 and height may go up to 1000. A measured height of 300 shows that
        // the height follows the width.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(300, view.getMeasuredHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void maxBorderDraweeFitsTheImageInItsBounds() throws IOException {
        // NATIVE graphics mode makes compress write a real PNG that the view can decode later.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tall.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 480×1280 image, ratio 3:8. To fit 240×320, the height 320 is the limit, so the
            // width becomes 480 × 320 / 1280 = 120.
            Bitmap.createBitmap(480, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaxBorderDraweeView view = new MaxBorderDraweeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.max_border_width, "240px").addAttribute(R.attr.max_border_height, "320px")
                .addAttribute(android.R.attr.maxWidth, "240px").addAttribute(android.R.attr.maxHeight, "320px").build());
        // Starting at 10×10 lets the wait below tell when the view has resized itself to the
        // loaded image.
        activity.setContentView(view, new ViewGroup.LayoutParams(10, 10));
        view.setImageURI(Uri.fromFile(file));
        AppTesting.idleUntil("the image", () -> view.getLayoutParams().width != 10);
        assertEquals(120, view.getLayoutParams().width);
        assertEquals(320, view.getLayoutParams().height);
    }

    @Test
    public void moveFrameReportsDragReleaseAndClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoveFrameLayout view = new MoveFrameLayout(activity);
        activity.setContentView(view);
        idle(0);
        List<String> calls = new ArrayList<>();
        view.setOnMoveListener(new MoveFrameLayout.OnMoveListener() {
            public void move(int x, int y, int width, int height) {
                calls.add("move " + x + "," + y);
            }

            public void release(int x, int y, int width, int height) {
                calls.add("release " + x + "," + y);
            }

            public void onClick() {
                calls.add("click");
            }
        });
        // Without interception a drag is left to the children.
        touch(view, MotionEvent.ACTION_DOWN, 100);
        touch(view, MotionEvent.ACTION_MOVE, 300);
        touch(view, MotionEvent.ACTION_UP, 300);
        // With interception on, the drag from y 100 to 300 is reported as a move and a release at
        // x 50, y 300.
        view.setIntercept(true);
        touch(view, MotionEvent.ACTION_DOWN, 100);
        touch(view, MotionEvent.ACTION_MOVE, 300);
        touch(view, MotionEvent.ACTION_UP, 300);
        view.setIntercept(true);
        // A 2 px movement counts as a tap, so only onClick is reported.
        touch(view, MotionEvent.ACTION_DOWN, 500);
        touch(view, MotionEvent.ACTION_UP, 502);
        // The first gesture, made before interception was turned on, added nothing.
        assertEquals(List.of("move 50,300", "release 50,300", "click"), calls);
    }

    @Test
    public void popupMenuCallsBackTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // The callback receives the tapped view and its index among the given items.
        PopupMenuWindow menu = new PopupMenuWindow(activity, new String[]{"编辑", "删除"},
                (v, position) -> picked.add(position + " " + ((TextView) v).getText()));
        menu.show();
        idle(500);
        assertEquals(menu, ShadowDialog.getLatestDialog());
        // The menu adds a cancel item after the given items.
        assertEquals(List.of("编辑", "删除", "取消"), AppTesting.texts(menu.getWindow().getDecorView()));
        AppTesting.textView(menu.getWindow().getDecorView(), "删除").performClick();
        idle(500);
        assertEquals(List.of("1 删除"), picked);
        // Picking an item calls back with index 1 and dismisses the menu.
        assertFalse(menu.isShowing());

        menu.show();
        idle(500);
        // Cancel only dismisses; picked stays at one entry.
        AppTesting.textView(menu.getWindow().getDecorView(), "取消").performClick();
        idle(500);
        assertFalse(menu.isShowing());
        assertEquals(1, picked.size());
    }

    // ---- helpers ----

    private static void idle(long millis) {
        // Runs every task due within the window and advances the main looper's clock by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen's frames for a while: drawing runs the pager's scrolling. */
    private static void frames(View view, long millis) {
        // The bitmap takes the view's size, so this helper works only after layout has given the
        // view a nonzero size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // One draw and 16 ms of idling per frame. For 700 ms that is t = 0 … 688, which is 44
        // frames.
        for (long t = 0; t < millis; t += 16) {
            view.draw(canvas);
            idle(16);
        }
    }

    private static void touch(View view, int action, int y) {
        long now = SystemClock.uptimeMillis();
        // Arguments are downTime, eventTime, action, x 50, y and meta state 0. Down and event time
        // are the same for every event.
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
        idle(16);
    }

    private static int margin(View view) {
        // The cast requires margin layout params. The dots' left margin is their horizontal
        // offset.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
    }

    /** A pager adapter of text pages, as a banner's caller gives it. */
    private static PagerAdapter pages(Activity activity, String... texts) {
        return new PagerAdapter() {
            public int getCount() {
                return texts.length;
            }

            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so identity is the test for a
                // match.
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(activity);
                page.setText(texts[position]);
                // The page must be added to the container here, and destroyItem removes that same
                // view.
                container.addView(page);
                return page;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }
}
