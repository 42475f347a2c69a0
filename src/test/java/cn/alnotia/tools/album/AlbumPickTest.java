/*
 * Tests two album pieces under Robolectric. AlbumCropActivity lists images from MediaStore, sends
 * the tapped one to the system crop action and returns the crop. AlbumMenuWindow starts the camera
 * or calls its listener for the album. setUp mounts external storage and registers the media
 * provider from DiaryUploadTest under the MediaStore authority, so the grid reads the row the crop
 * test inserts. Both tests expect files to be passed as content URIs built on PROVIDER.
 */
package cn.alnotia.tools.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.diary.DiaryUploadTest;

import cn.alnotia.R;
import cn.alnotia.tools.album.view.AlbumMenuWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The crop picker and the camera-or-album menu, which no screen of the app starts yet. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickTest {

    /**
     * Picture and camera files are expected as content URIs under this authority and the
     * DCIM/Camera path, with only the file name appended.
     */
    private static final String PROVIDER = "content://app.khl.gdktxtech.com.khcome.provider/external/DCIM/Camera/";

    @Before
    public void setUp() {
        // The external public directory used below is only looked up while storage reports as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DiaryUploadTest.MediaProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void cropPicksAPictureAndReturnsTheCrop() throws IOException {
        // A small real file is written in DCIM/Camera so that the stored path exists. Only its
        // name and path are checked by the assertions.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File picture = new File(dir, "IMG_1.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, picture.getAbsolutePath());
        // DATE_ADDED is in seconds, so the milliseconds are divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // Aspect 3:2 and output 300 by 200 go in here and are expected unchanged on the crop
        // intent.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AlbumCropActivity.class)
                .putExtra(AlbumCropActivity.ALBUM_CROP_ASPECT_X, 3).putExtra(AlbumCropActivity.ALBUM_CROP_ASPECT_Y, 2)
                .putExtra(AlbumCropActivity.ALBUM_CROP_OUTPUT_X, 300).putExtra(AlbumCropActivity.ALBUM_CROP_OUTPUT_Y, 200);
        Activity crop = Robolectric.buildActivity(AlbumCropActivity.class, start).setup().get();
        GridView grid = crop.findViewById(R.id.mGridView);
        // The album loads asynchronously, and the single inserted picture gives exactly one grid
        // cell.
        AppTesting.idleUntil("the pictures", () -> grid.getChildCount() == 1);
        assertEquals("最近添加", ((TextView) crop.findViewById(R.id.mTvTitle)).getText().toString());

        // Tapping the image starts the crop for a result. Nothing actually runs, so the test
        // inspects the recorded intent and request code.
        grid.getChildAt(0).findViewById(R.id.mDraweeView).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(crop).getNextStartedActivityForResult();
        Intent cropIntent = forResult.intent;
        assertEquals(AlbumCropActivity.ALBUM_CROP_REQUEST_CODE, forResult.requestCode);
        assertEquals("com.android.camera.action.CROP", cropIntent.getAction());
        assertEquals(PROVIDER + "IMG_1.jpg", cropIntent.getDataString());
        assertEquals("image/*", cropIntent.getType());
        assertEquals(List.of(3, 2, 300, 200), List.of(cropIntent.getIntExtra("aspectX", 0), cropIntent.getIntExtra("aspectY", 0),
                cropIntent.getIntExtra("outputX", 0), cropIntent.getIntExtra("outputY", 0)));
        // return-data asks the crop to put the bitmap in the result's data extra, which is what
        // the result delivered below supplies.
        assertTrue(cropIntent.getBooleanExtra("return-data", false));

        Bitmap cropped = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Delivers the crop result as if the crop had returned it. AlbumCropActivity then finishes
        // with RESULT_OK and hands back the very same bitmap instance, which assertSame checks.
        shadowOf(crop).receiveResult(cropIntent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertSame(cropped, shadowOf(crop).getResultIntent().getParcelableExtra("data"));
    }

    @Test
    public void menuOpensCameraOrAlbumOrCancels() {
        // A plain Activity hosts the menu, so anything the menu starts is recorded on this host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> selected = new ArrayList<>();
        AlbumMenuWindow menu = new AlbumMenuWindow(host);
        // The listener covers only the album choice, and the list counts its calls.
        menu.setMenuListener(() -> selected.add("album"));

        choose(menu, "从相册选择");
        assertEquals(List.of("album"), selected);
        assertNull(shadowOf(host).getNextStartedActivity());

        // 取消 only closes the menu. It neither calls the listener nor starts an activity.
        choose(menu, "取消");
        assertEquals(1, selected.size());
        assertNull(shadowOf(host).getNextStartedActivity());

        choose(menu, "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(AlbumMenuWindow.ALBUM_REQUEST_CAPTURE_CAMEIA_CODE, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is told to write into the file the menu created, given as a provider URI with
        // that file's name.
        assertEquals(PROVIDER + menu.getCameraFile().getName(),
                String.valueOf(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        assertEquals(1, selected.size());
    }

    /** Shows the menu, taps the choice and lets it slide away. */
    private static void choose(AlbumMenuWindow menu, String choice) {
        menu.show();
        // 500 ms of idling lets the show animation finish before the tap, and the same again
        // afterwards lets the menu finish closing before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppTesting.textView(menu.getWindow().getDecorView(), choice).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(menu.isShowing());
    }
}
