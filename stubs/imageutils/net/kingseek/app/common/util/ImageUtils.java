/*
 * Stand-in for net.kingseek.app.common.util.ImageUtils, a vendor helper library that no registry
 * serves. Only compressBitmap, which DiaryUploadFragment calls, is here. It really scales and
 * compresses the picture with Android's Bitmap API.
 */
package net.kingseek.app.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Reads the picture at srcPath, scales it down to fit within maxWidth x maxHeight (keeping its
     * proportions; smaller pictures keep their size), and writes it to dstPath as JPEG, lowering
     * the quality step by step until the file is at most maxSizeKB (or the quality reaches 10).
     *
     * @return "1" on success, "0" when the picture can't be read or written
     */
    public static String compressBitmap(String srcPath, String dstPath, int maxWidth, int maxHeight, int maxSizeKB) {
        Bitmap source = null;
        Bitmap scaled = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decodeFile(srcPath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                return "0";
            }
            // Decode at the largest power-of-two reduction that still covers the target size.
            int sampleSize = 1;
            while (width / (sampleSize * 2) >= maxWidth && height / (sampleSize * 2) >= maxHeight) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            source = decodeFile(srcPath, options);
            if (source == null) {
                return "0";
            }
            float ratio = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
            if (ratio < 1f) {
                int w = Math.max(1, Math.round(source.getWidth() * ratio));
                int h = Math.max(1, Math.round(source.getHeight() * ratio));
                scaled = Bitmap.createScaledBitmap(source, w, h, true);
            } else {
                scaled = source;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > maxSizeKB * 1024 && quality > 10) {
                quality -= 10;
                out.reset();
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            File dst = new File(dstPath);
            File dir = dst.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(dst);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
            return "1";
        } catch (IOException | RuntimeException e) {
            return "0";
        } finally {
            if (scaled != null && scaled != source) {
                scaled.recycle();
            }
            if (source != null) {
                source.recycle();
            }
        }
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) throws IOException {
        FileInputStream in = new FileInputStream(path);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
