/*
 * Decodes a barcode or QR code from an image Uri on its own thread and reports the outcome on the
 * main thread. run loads a downsampled bitmap through loadBitmap, copies its pixels into an
 * RGBLuminanceSource and passes it to the static decode. CaptureActivity also calls decode
 * directly for camera frames. Each run posts exactly one callback, success or failure.
 */
package app.khl.gdktxtech.com.scan.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 解析图片中的二维码/条码:在子线程读取Uri指向的图片并用ZXing识别,结果在主线程通过DecodeImgCallback返回。
 */
public class DecodeImgThread extends Thread {

    /* 图片最长边缩到这个尺寸附近再识别 */
    private static final int MAX_SIDE = 1024;

    private final Context context;
    private final Uri uri;
    private final DecodeImgCallback callback;

    public DecodeImgThread(Context context, Uri uri, DecodeImgCallback callback) {
        // Only the application context is kept, and it is used just for the content resolver.
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        Result result = null;
        try {
            Bitmap bitmap = loadBitmap();
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // The pixels are already copied into the array, so the bitmap is recycled before
                // the slower decode.
                bitmap.recycle();
                result = decode(new RGBLuminanceSource(width, height, pixels));
            }
        } catch (IOException | RuntimeException e) {
            result = null;
        }
        final Result decoded = result;
        // The callbacks update views, so they are posted to the main looper rather than called on
        // this thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (decoded != null) {
                    callback.onImageDecodeSuccess(decoded);
                } else {
                    callback.onImageDecodeFailed();
                }
            }
        });
    }

    private Bitmap loadBitmap() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size without allocating pixels.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        // A null stream counts as no image and ends in onImageDecodeFailed.
        if (in == null) {
            return null;
        }
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        // Doubles the sample size while the halved longest side stays at least MAX_SIDE. For
        // example, with 4000x3000, 4000/2=2000 ≥ 1024 gives 2, then 4000/4=1000 stops, so the
        // bitmap is about 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        // A fresh Options object clears inJustDecodeBounds, so this pass decodes real pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * 识别亮度数据,先用HybridBinarizer,识别不出再用GlobalHistogramBinarizer;都不行返回null
     */
    public static Result decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time for better accuracy; CHARACTER_SET tells the reader to take
        // the text as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // Clears reader state before the second binarizer is tried.
            reader.reset();
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs on both success and failure, leaving the reader reset.
            reader.reset();
        }
    }
}
