/*
 * A Robolectric test runs UpdateManager.update against a URL served by AppTesting.server(). It
 * records every listener callback, watches the progress dialog, and checks the downloaded file in
 * the cache together with the install intent started at the end. Because external storage is
 * marked as mounted before the update starts, the download runs with storage available.
 */
package app.khl.gdktxtech.com.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.welcome.utils.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The update download, which nothing in the app starts yet. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void downloadsWithProgressAndStartsTheInstall() throws Exception {
        String url = AppTesting.server().url() + "/apk/x.apk";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener may run on the download thread while the test reads this list, so the list
        // is copy-on-write.
        List<String> events = new CopyOnWriteArrayList<>();
        UpdateManager.update(activity, "khcome", url, true, new UpdateManager.UpdateListener() {
            public void onDownlading(int current, int max) {
                events.add(current + "/" + max);
            }

            public void onDownloadFinished() {
                events.add("finished");
            }

            public void onCancel() {
                events.add("cancel");
            }

            public void onComplete() {
                events.add("complete");
            }
        });
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在下载更新", shadowOf(progress).getMessage().toString());
        // "complete" is the last callback, so waiting for it means every earlier event has already
        // been recorded.
        AppTesting.idleUntil("the download", () -> events.contains("complete"));

        byte[] apk = "stand-in update package".getBytes(StandardCharsets.UTF_8);
        // The exact list allows a single progress event whose current and max both equal the byte
        // count. It also rules out a cancel and any out-of-order callback.
        assertEquals(List.of(apk.length + "/" + apk.length, "finished", "complete"), events);
        // The dialog's final progress matches the byte count, and the dialog is already dismissed.
        assertEquals(apk.length, progress.getProgress());
        assertFalse(progress.isShowing());
        // The file lands in the cache dir, named after the given app name followed by
        // "_updata.apk".
        File file = new File(activity.getCacheDir(), "khcome_updata.apk");
        assertEquals(new String(apk, StandardCharsets.UTF_8), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content Uri under the app's provider authority, not as a
        // file Uri.
        assertEquals("content://app.khl.gdktxtech.com.khcome.provider/cache/khcome_updata.apk", install.getDataString());
        // The read grant lets the installer open that content Uri.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
