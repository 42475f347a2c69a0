/*
 * Starts the app as a launcher would under Robolectric, then prints the first screen's visible
 * texts and saves a PNG of it. The server is started before the launcher activity is resolved from
 * the package manager and set up. After one pass of the main looper, the decor view's texts are
 * printed and the view is drawn into a bitmap that is written to target/start-screen.png.
 */
package app.khl.gdktxtech;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.khl.gdktxtech.app.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the stand-in server, App, and the manifest's launcher activity; prints the screen's texts and
 * saves a PNG of it as target/start-screen.png. Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Comes before the activity so its first requests reach the server; a second call in the
        // same JVM resets the server instead of starting another.
        AppTesting.server();
        App app = App.getInstance();
        // The manifest's launcher entry decides which activity runs; with none, launch is null and
        // the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // The condition is already true, so this only drains pending main-looper work once,
        // without waiting.
        AppTesting.idleUntil("the first screen", () -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getName() + ":");
        for (String text : AppTesting.texts(root)) {
            System.out.println("  " + text);
        }
        // Sized from the laid-out decor view; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; FileOutputStream fails if the target folder does not
        // exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
