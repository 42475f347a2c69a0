package app.khl.gdktxtech.com.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.home.activity.HomeActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.LoginIndexActivityBinding;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.com.utils.view.WithDeleteEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeExploreTest {

    static void png(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/farm-lists-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void explore() throws Exception {
        AppTesting.server();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((WithDeleteEditText) login.findViewById(R.id.mEdPhoneNum)).setText("farm01");
        ((WithDeleteEditText) login.findViewById(R.id.mEdPassword)).setText("123456");
        ((LoginIndexActivityBinding) DataBindingUtil.getBinding(((ViewGroup) login.findViewById(R.id.mLayoutFragment)).getChildAt(0))).mTvLoginButton.performClick();
        final Intent[] next = new Intent[1];
        AppTesting.idleUntil("home", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        Activity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        AppTesting.idleUntil("list", () -> AppTesting.texts(home).size() > 30);
        for (int i = 0; i < 100; i++) { Thread.sleep(50); AppTesting.idleUntil("img", () -> true); }
        png(home, "receive");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        com.facebook.common.logging.FLog.setMinimumLoggingLevel(com.facebook.common.logging.FLog.VERBOSE);
        com.facebook.datasource.DataSource<?> ds = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(com.facebook.imagepipeline.request.ImageRequest.fromUri(AppTesting.server().url() + "/standin/goods3.png"), null);
        com.facebook.datasource.DataSource<?> ds2 = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchEncodedImage(com.facebook.imagepipeline.request.ImageRequest.fromUri(AppTesting.server().url() + "/standin/goods4.png"), null);
        for (int i = 0; i < 60 && !(ds.isFinished() && ds2.isFinished()); i++) { Thread.sleep(50); AppTesting.idleUntil("img", () -> true); }
        System.out.println("DS " + ds.isFinished() + " " + ds.hasFailed() + " " + ds.getFailureCause() + " " + ds.getResult());
        if (ds.getFailureCause() != null) ds.getFailureCause().printStackTrace(System.out);
        System.out.println("DS2 " + ds2.isFinished() + " " + ds2.hasFailed() + " " + ds2.getFailureCause() + " " + ds2.getResult());
        dumpDrawees(home.getWindow().getDecorView());
        HomeFragmentBinding b = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(R.id.mLayoutFragment)).getChildAt(0));
        b.getRoot().findViewById(R.id.mFrameLayout);
        ((ViewGroup) b.getRoot()).getChildAt(3);
        clickText(home.getWindow().getDecorView(), "踏青");
        AppTesting.idleUntil("x", () -> true);
        Thread.sleep(1500);
        AppTesting.idleUntil("img", () -> true);
        System.out.println(AppTesting.texts(home));
        png(home, "spring");
        clickText(home.getWindow().getDecorView(), "日记");
        AppTesting.idleUntil("x", () -> true);
        Thread.sleep(1500);
        AppTesting.idleUntil("img", () -> true);
        System.out.println(AppTesting.texts(home));
        png(home, "diary");
        clickText(home.getWindow().getDecorView(), "全部");
        AppTesting.idleUntil("x", () -> true);
        Thread.sleep(1500);
        AppTesting.idleUntil("img", () -> true);
        System.out.println(AppTesting.texts(home));
        png(home, "diary-all");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }

    static void dumpDrawees(View v) {
        if (v instanceof com.facebook.drawee.view.SimpleDraweeView) {
            com.facebook.drawee.view.SimpleDraweeView d = (com.facebook.drawee.view.SimpleDraweeView) v;
            System.out.println("DRAWEE " + d.getController());
            android.graphics.drawable.Drawable top = d.getHierarchy().getTopLevelDrawable();
            System.out.println("  top " + top + " cur " + top.getCurrent());
            if (top instanceof com.facebook.drawee.drawable.FadeDrawable) {
                com.facebook.drawee.drawable.FadeDrawable f = (com.facebook.drawee.drawable.FadeDrawable) top;
                for (int i = 0; i < f.getNumberOfLayers(); i++) {
                    android.graphics.drawable.Drawable l = f.getDrawable(i);
                    while (l instanceof com.facebook.drawee.drawable.ForwardingDrawable) l = ((com.facebook.drawee.drawable.ForwardingDrawable) l).getCurrent();
                    System.out.println("  layer " + i + " " + l + " alpha? ");
                }
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dumpDrawees(((ViewGroup) v).getChildAt(i));
    }

    static boolean clickText(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof android.widget.TextView && t.contentEquals(((android.widget.TextView) v).getText())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v.performClick();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), t)) return true;
        return false;
    }
}
