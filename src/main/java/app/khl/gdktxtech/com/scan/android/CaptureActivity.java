/*
 * Scans a QR code from the live camera preview or from a picked gallery image and hands the
 * decoded text to handleDecode, which by default returns it to the caller and finishes. The camera
 * opens only while the surface exists and CAMERA permission is granted; surfaceCreated, onResume
 * and a permission grant each call openCamera, and onPause and surfaceDestroyed call closeCamera.
 * Preview frames come one at a time through a one-shot callback that is re-armed after each failed
 * decode. Gallery images are decoded on a DecodeImgThread, which reports back on the main thread.
 */
package app.khl.gdktxtech.com.scan.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.scan.decode.DecodeImgCallback;
import app.khl.gdktxtech.com.scan.decode.DecodeImgThread;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * 扫一扫:相机预览逐帧识别二维码,也可以从相册选一张图片识别。
 * 识别成功后把内容放在 "codedContent" 里返回(RESULT_OK)并关闭;取消返回时没有数据。
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback,
        DecodeImgCallback {

    /**
     * Extra key that handleDecode puts the decoded text under in the result intent.
     */
    public static final String CODED_CONTENT = "codedContent";

    /**
     * The two request codes keep the picker result and the permission result apart in their
     * callbacks.
     */
    private static final int REQUEST_CODE_IMAGE = 0x101;//选择图片
    private static final int REQUEST_CODE_CAMERA = 0x102;//相机权限
    private static final String HINT_SCAN = "将二维码放入框内,即可自动扫描";

    protected TextView mTvScanTitle;
    protected TextView mTvScanHint;
    protected TextView mTvScanManual;
    private SurfaceView mSurfaceView;
    private Camera camera;
    /**
     * True from surfaceCreated until surfaceDestroyed; onResume and the permission callback open
     * the camera only while it is set, since the preview needs a surface to draw on.
     */
    private boolean hasSurface;
    /**
     * Makes the permission dialog appear at most once per activity instance, so after a denial
     * later openCamera calls only show the hint instead of asking again.
     */
    private boolean cameraPermissionRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed 90-degree preview rotation set in openCamera assumes this portrait
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 加入App的界面列表,可以按类名关闭
        App.getInstance().addActivity(this);
        setContentView(R.layout.scan_capture_activity);
        mSurfaceView = (SurfaceView) findViewById(R.id.mScanSurfaceView);
        mTvScanTitle = (TextView) findViewById(R.id.mTvScanTitle);
        mTvScanHint = (TextView) findViewById(R.id.mTvScanHint);
        mTvScanManual = (TextView) findViewById(R.id.mTvScanManual);
        findViewById(R.id.mTvScanBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mTvScanAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        // The camera is first opened from surfaceCreated, registered here; on first launch
        // onResume runs while hasSurface is still false.
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers coming back from another screen while the surface is still alive, so
        // surfaceCreated will not fire again.
        if (hasSurface) {
            openCamera(mSurfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // Frees the camera and stops frame callbacks before the activity leaves the foreground.
        closeCamera();
        super.onPause();
    }

    /**
     * 从相册选择二维码图片
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as backing out of the picker, leaves the screen scanning as
        // before.
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mTvScanHint.setText("正在识别...");
            // The thread posts its outcome to onImageDecodeSuccess or onImageDecodeFailed on the
            // main looper, so both can touch views.
            new DecodeImgThread(this, data.getData(), this).start();
        }
    }

    @Override
    public void onImageDecodeSuccess(Result result) {
        // Closing the camera first stops further preview frames from being decoded while the
        // screen hands the result on.
        closeCamera();
        mTvScanHint.setText(HINT_SCAN);
        handleDecode(result.getText());
    }

    @Override
    public void onImageDecodeFailed() {
        mTvScanHint.setText(HINT_SCAN);
        SingleToast.show("未识别到二维码,请换一张图片试试");
    }

    /**
     * 处理识别出的内容:返回给调用的界面
     */
    protected void handleDecode(String content) {
        Intent intent = new Intent();
        intent.putExtra(CODED_CONTENT, content);
        setResult(RESULT_OK, intent);
        // setResult comes before finish, so the caller receives RESULT_OK with the content extra.
        finish();
    }

    /* ===================== 相机预览 ===================== */

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // surfaceCreated and onResume can both reach here while the camera is already open, so a
        // second open is skipped.
        if (camera != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mTvScanHint.setText("没有相机权限,可以从相册选择二维码图片");
            if (!cameraPermissionRequested) {
                cameraPermissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            }
            return;
        }
        try {
            // Camera.open() returns null when there is no back-facing camera and throws when the
            // camera is unavailable; both end in the hint below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            mTvScanHint.setText("无法打开相机,可以从相册选择二维码图片");
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // Releases the camera that was just opened, since it cannot show a preview without the
            // display.
            closeCamera();
            mTvScanHint.setText("无法打开相机,可以从相册选择二维码图片");
            return;
        }
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        // The continuous-picture mode is set only when the device lists it, because setParameters
        // throws on an unsupported mode.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.startPreview();
        mTvScanHint.setText(HINT_SCAN);
        // Asks for just the next frame; onPreviewFrame re-arms it only after a failed decode, so
        // one frame is decoded at a time.
        camera.setOneShotPreviewCallback(this);
    }

    private void closeCamera() {
        if (camera != null) {
            // Clearing the callback before stopping and releasing means no further frame is handed
            // to onPreviewFrame.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant with the surface still present opens the camera; a denial leaves the hint
        // and the gallery option.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && hasSurface) {
            openCamera(mSurfaceView.getHolder());
        }
    }

    /**
     * 识别一帧预览画面(二维码不受方向影响,不用旋转),识别不出时再取下一帧
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // No preview format is set, so frames use the default NV21, whose first width*height bytes
        // are the luminance plane this source reads; for example, 1280x720 gives 921600 luminance
        // bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop spans the whole frame, from 0,0 at full width and height, so a code anywhere in
        // view is found.
        Result result = DecodeImgThread.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false));
        if (result != null) {
            onImageDecodeSuccess(result);
        } else {
            camera.setOneShotPreviewCallback(this);
        }
    }
}
