package app.khl.gdktxtech.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.activity.PhotoActivity;
import app.khl.gdktxtech.com.diary.DiaryDetailsTest;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsItem1Binding;

import cn.alnotia.tools.album.view.PhotoDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoViewerTest {

    @Test
    public void explore() {
        AppTesting.server();
        Activity details = DiaryDetailsTest.openFromList(null, "SB20240001");
        DiaryDetailsItem1Binding newest = (DiaryDetailsItem1Binding) DiaryDetailsTest.rows(details).get(0);
        newest.mIvIcon2.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        System.out.println(intent + " " + intent.getExtras());
        Activity photo = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(50); } catch (InterruptedException e) { }
        }
        dump(photo.getWindow().getDecorView(), "");
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> ds =
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(
                        com.facebook.imagepipeline.request.ImageRequest.fromUri(intent.getStringArrayListExtra("imageUrls").get(0)), null);
        for (int i = 0; i < 50 && !ds.isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(50); } catch (InterruptedException e) { }
        }
        System.out.println("finished=" + ds.isFinished() + " failed=" + ds.hasFailed() + " result=" + ds.getResult());
        if (ds.getFailureCause() != null) ds.getFailureCause().printStackTrace(System.out);
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            System.out.println("THREAD " + e.getKey().getName() + " " + e.getKey().getState());
            for (StackTraceElement el : e.getValue()) System.out.println("    " + el);
        }
    }

    static void dump(View v, String indent) {
        String extra = "";
        if (v instanceof PhotoDraweeView) {
            extra = " hasImage=" + ((PhotoDraweeView) v).getHierarchy().hasImage() + " drawable=" + ((PhotoDraweeView) v).getDrawable();
        }
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " lp=" + v.getLayoutParams() + extra);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
