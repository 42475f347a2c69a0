/*
 * Reports an image decode outcome: a ZXing Result, or failure.
 */
package app.khl.gdktxtech.com.scan.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {

    /* 解析成功 */
    void onImageDecodeSuccess(Result result);

    /* 失败 */
    void onImageDecodeFailed();
}
