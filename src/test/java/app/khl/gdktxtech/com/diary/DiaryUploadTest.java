/*
 * Covers the diary upload form, reached through the app's own path: farm login, search, details,
 * then upload. picture() writes a solid-colour image under DCIM/<bucket> and inserts a row into
 * MediaProvider, which setUp registers under the MediaStore authority. The album screens list
 * those rows. Results from the album, preview and camera are handed back with receiveResult,
 * because each screen is built on its own. Submits are checked against the server's stored batch
 * logs and its OSS objects. openUpload also stores the details Intent in detailsIntent, so a test
 * can reopen the details after a submit.
 */
package app.khl.gdktxtech.com.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.com.diary.activity.DiaryDetailsActivity;
import app.khl.gdktxtech.com.diary.activity.DiaryUploadActivity;
import app.khl.gdktxtech.com.home.activity.HomeActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.com.search.activity.SearchActivity;
import app.khl.gdktxtech.standin.StandInServer;

import cn.alnotia.tools.album.AlbumActivity;
import cn.alnotia.tools.album.AlbumDirEntity;
import cn.alnotia.tools.album.AlbumDirListActivity;
import cn.alnotia.tools.album.AlbumEntity;
import cn.alnotia.tools.album.AlbumPreviewActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The diary upload form, the photo picker (album, camera) and the upload of photos to OSS and of the log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiaryUploadTest {

    /**
     * This is the server returned by AppTesting.server(); tests read stored logs and uploaded
     * objects from it.
     */
    private StandInServer server;
    /**
     * Set by openUpload, and used to reopen the details screen after a submit.
     */
    private Intent detailsIntent;

    @Before
    public void setUp() {
        server = AppTesting.server();
        // Registers the in-test media store so that album queries and picture() inserts reach
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Camera permission is granted by default; one test revokes it to see the screen close.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void submitWithTwoAlbumPhotos() throws Exception {
        // The pictures were added 10, 20 and 30 seconds ago, so the newest-first order is IMG_1,
        // IMG_2, shot.png.
        picture("Camera", "IMG_1.jpg", 1600, 1200, 10);
        picture("Camera", "IMG_2.jpg", 1200, 1600, 20);
        picture("Screenshots", "shot.png", 400, 300, 30);
        Activity upload = openUpload("SB20240001");
        fillForm(upload, "1.8", "3", "2", "40", "2.5");
        ((TextView) upload.findViewById(R.id.remark)).setText("两张新照片");

        Activity album = openAlbum(upload);
        // The upload screen asks the album for at most 3 photos.
        assertEquals(3, album.getIntent().getIntExtra(AlbumActivity.ALBUM_MAX_NUMBER_PHOTO, 0));
        assertEquals("最近添加", text(album, R.id.mTvTitle));
        GridView grid = album.findViewById(R.id.mGridView);
        assertEquals(3, grid.getCount());
        // The first two grid cells are the two JPEGs, the newest ones.
        grid.getChildAt(0).findViewById(R.id.mCheckLayout).performClick();
        grid.getChildAt(1).findViewById(R.id.mCheckLayout).performClick();
        // The finish button's text ends with the selected count.
        assertEquals("2)", text(album, R.id.mBtnFinish));
        album.findViewById(R.id.mBtnFinish).performClick();
        // The album has finished, and its result is delivered to the upload screen by hand.
        returnAlbum(upload, album);
        ViewGroup photos = upload.findViewById(R.id.mAlbumSelectedView);
        assertEquals("two photos and the add tile", 3, photos.getChildCount());

        clickText(upload, "提交");
        // The screen closes when the log is sent, but the photo objects may land separately, so
        // the wait checks both.
        AppTesting.idleUntil("the log and both photos", () -> upload.isFinishing() && server.ossObjects().size() == 2);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject log = lastLog("B0001");
        assertEquals("两张新照片", log.get("remark").getAsString());
        assertEquals("40", log.get("growthPercent").getAsString());
        JsonArray images = log.getAsJsonArray("image");
        Set<String> names = new HashSet<>();
        for (int i = 0; i < images.size(); i++) {
            String url = images.get(i).getAsString();
            // Only JPEGs were picked, so every stored name must end in .jpg.
            assertTrue(url, url.endsWith(".jpg"));
            names.add(url.substring(url.lastIndexOf('/') + 1));
        }
        Set<String> stored = new HashSet<>();
        for (String name : names) {
            // Objects are keyed as bucket name, slash, file name.
            stored.add(StandInServer.BUCKET + "/" + name);
        }
        assertEquals(stored, server.ossObjects());
        // The photos arrive compressed to fit 800 x 800: the newest (first) is 1600 x 1200, the second 1200 x 1600.
        Set<String> sizes = new HashSet<>();
        for (String name : names) {
            byte[] bytes = server.ossObject(StandInServer.BUCKET, name);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            sizes.add(bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        // Each side is halved: 1600 x 1200 becomes 800 x 600, and 1200 x 1600 becomes 600 x 800.
        assertEquals(Set.of("800x600", "600x800"), sizes);

        // Reopening the details from the stored Intent shows the newly added log.
        Activity details = Robolectric.buildActivity(DiaryDetailsActivity.class, detailsIntent).setup().get();
        AppTesting.idleUntil("the details with the new log", () -> AppTesting.texts(details).contains("两张新照片"));
    }

    @Test
    public void aFailedPhotoUploadOrRefusedPhotoNamesSendNoLogAndHideTheProgress() throws Exception {
        picture("Camera", "IMG_1.jpg", 800, 600, 10);
        Activity upload = openUpload("SB20240001");
        // The count is taken before submitting so that it can be compared afterwards.
        int logs = logCount("B0001");
        fillForm(upload, "1.8", "3", "2", "40", "2.5");
        Activity album = openAlbum(upload);
        ((GridView) album.findViewById(R.id.mGridView)).getChildAt(0).findViewById(R.id.mCheckLayout).performClick();
        album.findViewById(R.id.mBtnFinish).performClick();
        returnAlbum(upload, album);

        // The picked photo is gone from the device, so its upload fails.
        new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), "IMG_1.jpg").delete();
        clickText(upload, "提交");
        // The hidden progress bar marks the end of the failed attempt.
        AppTesting.idleUntil("the failed upload", () -> upload.findViewById(R.id.progressBarLin).getVisibility() == View.GONE);
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        // A failed photo upload must not store a log or any object.
        assertEquals(logs, logCount("B0001"));
        assertTrue(server.ossObjects().isEmpty());

        // The server forgets the login, so the photo names are refused. (A new tap counts 500 ms after the last.)
        server.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        clickText(upload, "提交");
        // The wait ends on the login-expired toast, which shows the server refused the photo
        // names.
        AppTesting.idleUntil("the refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The progress bar is hidden on this path too.
        assertEquals(View.GONE, upload.findViewById(R.id.progressBarLin).getVisibility());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void cameraShotRemovedThenSubmitWithoutPhotos() throws Exception {
        // Storage is reported as mounted before the screen opens; the camera Intent must carry an
        // EXTRA_OUTPUT address for the test to write to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity upload = openUpload("SB20240001");
        ViewGroup photos = upload.findViewById(R.id.mAlbumSelectedView);
        // The add tile's icon opens the bottom menu of photo sources.
        photos.findViewById(R.id.mIvIcon).performClick();
        clickInDialog(R.id.mTvCamera);
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes its shot to the given address and answers RESULT_OK without data.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The shot is written through the content resolver to the address the upload screen
        // supplied.
        try (OutputStream out = App.getInstance().getContentResolver().openOutputStream(output)) {
            solid(640, 480).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A null data Intent makes the screen read the shot from its own output address.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("the shot and the add tile", 2, photos.getChildCount());
        // The close control on the shot's tile removes the shot.
        photos.getChildAt(0).findViewById(R.id.mCloseLayout).performClick();
        assertEquals("only the add tile", 1, photos.getChildCount());
        // The only child left is the add tile, which holds the mIvIcon view.
        assertNotNull(photos.getChildAt(0).findViewById(R.id.mIvIcon));

        fillForm(upload, "1.8", "3", "2", "40", "2.5");
        ((TextView) upload.findViewById(R.id.remark)).setText("没有照片");
        clickText(upload, "提交");
        AppTesting.idleUntil("the log", upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject log = lastLog("B0001");
        assertEquals("没有照片", log.get("remark").getAsString());
        // Without photos the log carries an empty image array and nothing goes to OSS.
        assertEquals(0, log.getAsJsonArray("image").size());
        assertTrue(server.ossObjects().isEmpty());
    }

    @Test
    public void refusedSubmitCanBeSentAgain() {
        Activity upload = openUpload("SB20240001");
        int logs = logCount("B0001");
        // A lone "." in the first field is refused as not a valid number.
        fillForm(upload, ".", "3", "2", "40", "2.5");
        clickText(upload, "提交");
        AppTesting.idleUntil("the refusal", () -> "请填写正确的数字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
        // A refused submit stores no log.
        assertEquals(logs, logCount("B0001"));

        ((TextView) upload.findViewById(R.id.mEdInput1)).setText("1.8");
        clickText(upload, "提交");
        AppTesting.idleUntil("the second submit", upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The second submit adds exactly one log.
        assertEquals(logs + 1, logCount("B0001"));
    }

    @Test
    public void formForTheGoodsTypeNamesWhatIsMissing() {
        // SB20240011 is fruit: watering and fertilizer instead of feeding and vaccines.
        Activity upload = openUpload("SB20240011");
        List<String> texts = AppTesting.texts(upload);
        // The labels show that the form's second and third fields changed for this goods type.
        assertTrue(texts.toString(), texts.contains("日浇水次数(次)") && texts.contains("累计施肥量(次)"));
        int logs = logCount("B0011");
        String[] values = {"1.8", "3", "2", "40", "2.5"};
        String[] missing = {"请输入平均重量", "请输入日浇水次数(次)", "请输入累计施肥量(次)", "请输入成长进度", "请输入重量"};
        for (int i = 0; i < missing.length; i++) {
            // The form is copied each round so that only field i is blank.
            String[] form = values.clone();
            // A single space is treated as missing, as the expected toast shows.
            form[i] = " ";
            fillForm(upload, form);
            clickText(upload, "提交");
            // Idling lets the toast be posted before it is read.
            AppTesting.idleUntil("the toast", () -> true);
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(upload.isFinishing());
        // No attempt in the loop may close the screen or store a log.
        assertEquals(logs, logCount("B0011"));
    }

    @Test
    public void withoutCameraPermissionTheScreenCloses() {
        // Revokes the permission that setUp granted, before the screen opens.
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.CAMERA);
        Activity upload = openUpload("SB20240001");
        // The permission prompt shows as soon as the screen opens.
        assertTrue(AppTesting.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("权限提示"));
        // Confirming the prompt finishes the upload screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvSure).performClick();
        assertTrue(upload.isFinishing());
    }

    @Test
    public void albumSwitchesDirectory() throws Exception {
        // The ages are 10, 20, 30 and 40 seconds across three buckets, so the recent view shows
        // all four pictures.
        picture("Camera", "IMG_1.jpg", 800, 600, 10);
        picture("Screenshots", "shot_1.png", 400, 300, 20);
        picture("Screenshots", "shot_2.png", 400, 300, 30);
        picture("Download", "saved.jpg", 400, 300, 40);
        Activity upload = openUpload("SB20240001");
        Activity album = openAlbum(upload);
        GridView grid = album.findViewById(R.id.mGridView);
        assertEquals(4, grid.getCount());
        // A photo is selected before switching, so the test can check that the selection is
        // cleared.
        grid.getChildAt(0).findViewById(R.id.mCheckLayout).performClick();

        // The back button opens the directory list instead of closing the album.
        album.findViewById(R.id.mBtnBack).performClick();
        Intent dirIntent = shadowOf(album).getNextStartedActivity();
        Activity dirs = Robolectric.buildActivity(AlbumDirListActivity.class, dirIntent).setup().get();
        ListView list = dirs.findViewById(R.id.mListView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            AlbumDirEntity dir = (AlbumDirEntity) list.getItemAtPosition(i);
            names.add(dir.getDirName() + " " + (dir.getList() == null ? 0 : dir.getList().size()));
        }
        // The list names each directory with its photo count; a directory with no list counts as
        // 0. Directories with no pictures are listed too.
        assertEquals(List.of("最近添加 4", "相机胶卷 1", "截屏 2", "示例相册 0", "微信 0", "QQ 0", "Download 1"), names);
        View row = list.getChildAt(2);
        assertEquals("截屏", ((TextView) row.findViewById(R.id.mTvDirName)).getText().toString());
        assertEquals("2张", ((TextView) row.findViewById(R.id.mTvNumber)).getText().toString());
        // Picking the 截屏 row switches the album's directory and closes the list.
        row.findViewById(R.id.mClickLayout).performClick();
        AppTesting.idleUntil("the switch", () -> "截屏".equals(text(album, R.id.mTvTitle)));
        assertTrue(dirs.isFinishing());
        assertEquals(2, grid.getCount());
        // shot_1 was added 20 seconds ago and shot_2 30 seconds ago, so shot_1 is newest and comes
        // first.
        assertTrue(((AlbumEntity) grid.getItemAtPosition(0)).getPath().endsWith("/Screenshots/shot_1.png"));
        assertFalse("the selection starts again", album.findViewById(R.id.mBtnFinish).isEnabled());

        // Cancel in the directory list closes the album too.
        album.findViewById(R.id.mBtnBack).performClick();
        Activity dirs2 = Robolectric.buildActivity(AlbumDirListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        dirs2.findViewById(R.id.mTvCancel).performClick();
        AppTesting.idleUntil("the album closing", album::isFinishing);
        // Cancelling in the directory list closes the album with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
    }

    @Test
    public void albumPreviewChoosesAPhoto() throws Exception {
        // IMG_1 is newer, so it takes grid cell 0 and IMG_2 takes cell 1.
        picture("Camera", "IMG_1.jpg", 800, 600, 10);
        picture("Camera", "IMG_2.jpg", 800, 600, 20);
        Activity upload = openUpload("SB20240001");
        Activity album = openAlbum(upload);
        GridView grid = album.findViewById(R.id.mGridView);
        // Tapping the image itself, rather than its check area, opens the preview for result.
        grid.getChildAt(1).findViewById(R.id.mDraweeView).performClick();
        Intent intent = shadowOf(album).getNextStartedActivityForResult().intent;
        Activity preview = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup().get();
        // The title shows the position: the second of two.
        assertEquals("2/2", text(preview, R.id.mTvTitle));
        preview.findViewById(R.id.mCheckBox).performClick();
        // The button reads the chosen count against the maximum of 3.
        assertEquals("完成(1/3)", text(preview, R.id.mBtnFinish));
        preview.findViewById(R.id.mBtnFinish).performClick();
        // The preview's result is passed to the album, which finishes and passes on its own
        // result.
        shadowOf(album).receiveResult(intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        returnAlbum(upload, album);
        ViewGroup photos = upload.findViewById(R.id.mAlbumSelectedView);
        assertEquals("the photo and the add tile", 2, photos.getChildCount());
        ArrayList<?> chosen = (ArrayList<?>) shadowOf(album).getResultIntent().getSerializableExtra(AlbumActivity.DATA_CALL_BACK_KEY);
        assertEquals(1, chosen.size());
        // The chosen photo is the one that was previewed, IMG_2.
        assertTrue(((AlbumEntity) chosen.get(0)).getPath().endsWith("/Camera/IMG_2.jpg"));
    }

    // ---- the way there, as the app goes ----

    /** Logs in as farm01, searches the diary tab for the batch, opens it and its upload button. */
    private Activity openUpload(String batchNo) {
        // The login screen is built without an Intent and logs in as a farm owner.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.mEdPhoneNum)).setText("farm01");
        ((TextView) login.findViewById(R.id.mEdPassword)).setText("123456");
        clickText(login, "农场主登录");
        AppTesting.idleUntil("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        clickText(home, "日记");
        // Tapping the search hint on the diary tab opens SearchActivity.
        clickText(home, "发布号/产品名称");
        Activity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) search.findViewById(R.id.mEditText)).setText(batchNo);
        clickText(search, "搜索");
        // find() skips EditText, so the batch number typed into the search box does not match;
        // only a result row does.
        AppTesting.idleUntil("the batch found", () -> find(search.getWindow().getDecorView(), batchNo) != null);
        clickText(search, batchNo);
        // Stored so the test can reopen the details after a submit.
        detailsIntent = shadowOf(search).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(DiaryDetailsActivity.class, detailsIntent).setup().get();
        AppTesting.idleUntil("the details", () -> AppTesting.texts(details).contains("上传日记"));
        clickText(details, "上传日记");
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(DiaryUploadActivity.class.getName(), intent.getComponent().getClassName());
        Activity upload = Robolectric.buildActivity(DiaryUploadActivity.class, intent).setup().get();
        // Idling lets the form finish its start-up work before the test touches it.
        AppTesting.idleUntil("the form", () -> true);
        return upload;
    }

    /** The add tile, then "album" in its menu: starts AlbumActivity and waits for its scan. */
    private static Activity openAlbum(Activity upload) {
        upload.findViewById(R.id.mAlbumSelectedView).findViewById(R.id.mIvIcon).performClick();
        // The album choice starts AlbumActivity for a result, which the test reads back from the
        // shadow.
        clickInDialog(R.id.mTvAlbum);
        Intent intent = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        Activity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        GridView grid = album.findViewById(R.id.mGridView);
        // The album loads its pictures asynchronously, so the test waits for grid cells to appear.
        AppTesting.idleUntil("the album's pictures", () -> grid.getChildCount() > 0);
        return album;
    }

    private static void returnAlbum(Activity upload, Activity album) {
        // Only a finished album has a result to pass back.
        assertTrue(album.isFinishing());
        // The request is matched by an Intent naming AlbumActivity, the component the upload
        // screen started.
        shadowOf(upload).receiveResult(new Intent(upload, AlbumActivity.class), shadowOf(album).getResultCode(),
                shadowOf(album).getResultIntent());
    }

    /** The add tile's bottom menu shows, a choice hides it and acts after its 300 ms slide. */
    private static void clickInDialog(int id) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // 400 ms is more than the menu's 300 ms slide, so the chosen action has run when this
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void fillForm(Activity upload, String... values) {
        // The ids are in the form's field order, and values must hold at least five entries.
        int[] ids = {R.id.mEdInput1, R.id.mEdInput2, R.id.mEdInput3, R.id.mEdInput4, R.id.mEdInput5};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) upload.findViewById(ids[i])).setText(values[i]);
        }
    }

    private JsonObject lastLog(String batchId) {
        // Looks up the batch record by schemeBatchId; new logs are appended, so the last entry is
        // the newest.
        JsonArray logs = server.record("farm", "batches", "schemeBatchId", batchId).getAsJsonArray("logs");
        return logs.get(logs.size() - 1).getAsJsonObject();
    }

    private int logCount(String batchId) {
        return server.record("farm", "batches", "schemeBatchId", batchId).getAsJsonArray("logs").size();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the nearest clickable view around the visible text (not an input's). */
    private static void clickText(Activity activity, String text) {
        // assertNotNull names the missing text when no visible view shows it.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets the click's work run before the caller continues.
        AppTesting.idleUntil(text, () -> true);
    }

    private static View find(View view, String text) {
        // A hidden view and its whole subtree are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Inputs are skipped so that typed text, such as a search term, is never clicked as a
        // label.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- pictures on the device ----

    /** A picture file in the bucket's folder, entered in the media store as the scanner finds it. */
    private static void picture(String bucket, String name, int width, int height, long addedSecondsAgo) throws IOException {
        // Each bucket is a folder under the public DCIM directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), bucket);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file format follows the extension: .png is written as PNG and anything else as
            // JPEG.
            solid(width, height).compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // DATE_ADDED is in seconds, set back by addedSecondsAgo, so smaller values are newer.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000 - addedSecondsAgo);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        // The insert goes to MediaProvider, which keeps the row for later album queries.
        App.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static Bitmap solid(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills the bitmap with a single colour.
        bitmap.eraseColor(Color.rgb(90, 160, 60));
        return bitmap;
    }

    /** The device's media store, which Robolectric lacks: keeps inserted rows, answers queries newest first. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The rows are kept in insertion order and only sorted when a query asks for it.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the row count after the add, so the first row gets 1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<ContentValues> sorted = new ArrayList<>(rows);
            // Only the exact "date_added DESC" order is honoured; any other sort order returns
            // rows as inserted.
            if ((MediaStore.Images.Media.DATE_ADDED + " DESC").equals(sortOrder)) {
                sorted.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.Images.Media.DATE_ADDED),
                        a.getAsLong(MediaStore.Images.Media.DATE_ADDED)));
            }
            // The columns follow the projection, and a key missing from a row gives null in that
            // column.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : sorted) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
