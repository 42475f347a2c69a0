/*
 * Robolectric tests drive the farm scan flow from end to end. The home's 扫一扫 button starts
 * CaptureActivity for a result, and the helpers feed it a generated QR picture through its album
 * picker. The scanner's result intent is then handed back to the home, and the home's next started
 * activity shows where that code is routed. All three tests call AppTesting.server() before
 * opening any screen. pick and qr are public because the merchant voucher tests reuse them against
 * a different scanner.
 */
package app.khl.gdktxtech.com.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.com.scan.android.CaptureActivity;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Farm scan: the home's scan button, CaptureActivity decoding a QR picture, and the home routing the result. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void farmScanOfVisitCodeOpensVisitDetails() throws Exception {
        AppTesting.server();
        Activity home = AppTesting.farmHome();
        Intent scan = scanFromHome(home);
        // A code that starts with V routes to visit details, and the prefix is dropped from the
        // id: "V2001000001" gives id "2001000001".
        Intent details = routeScan(home, scan, "V2001000001");
        assertEquals(SpringDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2001000001", details.getExtras().getString("id"));
        Activity spring = Robolectric.buildActivity(SpringDetailsActivity.class, details).setup().get();
        // "09:00" appears only once the details screen has loaded this visit from the server.
        AppTesting.idleUntil("the visit details", () -> AppTesting.texts(spring).toString().contains("09:00"));
    }

    @Test
    public void farmScanRoutesEnjoyCodeAndRefusesOthers() throws Exception {
        AppTesting.server();
        Activity home = AppTesting.farmHome();
        // An E prefix routes to ReceiveDetailsActivity, so "E1001000001" gives enjoyNo
        // "1001000001".
        Intent details = routeScan(home, scanFromHome(home), "E1001000001");
        assertEquals(ReceiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1001000001", details.getExtras().getString("enjoyNo"));

        // Each scan needs a fresh tap on the home to get its own request intent. A code with
        // neither prefix makes the home start nothing, so routeScan returns null.
        assertNull(routeScan(home, scanFromHome(home), "http://example.com/1"));
        assertEquals("您扫的二维码不支持领用或踏青", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureWithoutCodeKeepsScannerOpen() throws Exception {
        AppTesting.server();
        Activity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A solid white picture holds no code, so the decoder must fail.
        blank.eraseColor(0xFFFFFFFF);
        pick(capture, blank);
        AppTesting.idleUntil("the decode failure", () -> "未识别到二维码,请换一张图片试试".equals(ShadowToast.getTextOfLatestToast()));
        // On a failed decode the scanner stays open and keeps its usual hint, so the user can pick
        // another picture.
        assertFalse(capture.isFinishing());
        assertEquals("将二维码放入框内,即可自动扫描", ((TextView) capture.findViewById(R.id.mTvScanHint)).getText().toString());
    }

    /** Taps the farm home's scan button; it asks CaptureActivity for a result. */
    private static Intent scanFromHome(Activity home) {
        AppTesting.click(AppTesting.textView(home, "扫一扫"));
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        // The same start is taken from the plain started-activity queue too, so routeScan's final
        // getNextStartedActivity sees only what the home starts after the result.
        assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        return scan;
    }

    /** Decodes a QR picture of the text in a real CaptureActivity, hands its result to the home, and returns what the home started. */
    private static Intent routeScan(Activity home, Intent scan, String text) throws Exception {
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        pick(capture, qr(text));
        // Decoding finishes asynchronously, and the scanner finishes itself once it has set its
        // result.
        AppTesting.idleUntil("the decoded code", capture::isFinishing);
        ShadowActivity shadow = shadowOf(capture);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(text, shadow.getResultIntent().getStringExtra("codedContent"));
        // The result is matched to the home's request through the same intent that was started for
        // a result.
        shadowOf(home).receiveResult(scan, shadow.getResultCode(), shadow.getResultIntent());
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps "相册" in a scanner and hands back the picture as the picker's result. */
    public static void pick(Activity scanner, Bitmap picture) throws Exception {
        scanner.findViewById(R.id.mTvScanAlbum).performClick();
        Intent request = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(scanner).getNextStartedActivity();
        // The picture is written to a real PNG in the app cache, so the scanner reads it through a
        // file Uri just as it would read a picked image.
        File file = File.createTempFile("scan", ".png", App.getContext().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        shadowOf(scanner).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A QR code picture of the text, made with ZXing's writer, with a white margin. */
    public static Bitmap qr(String text) throws Exception {
        // ZXing's writer adds its own quiet zone inside the 400×400 matrix, which gives the white
        // margin.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // The pixels are row-major, so index = y * width + x; for example, x=3, y=2 in a
                // 400-wide matrix lands at 803. Set modules become opaque black and the rest
                // opaque white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
