/*
 * Collects a cultivation diary entry from five text fields, a remark and chosen photos, then
 * submits it to the server. A submit tap validates the fields and takes a shared lock. With no
 * photos it posts the log at once. Otherwise it compresses each photo on a worker thread, requests
 * upload names and temporary storage credentials, uploads every file to object storage in
 * parallel, and posts the log with those names once all uploads succeed. The lock, progress bar
 * and binding are shared by these callbacks, and a layout listener pads the root view above the
 * soft keyboard.
 */
package app.khl.gdktxtech.com.diary.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.MyDialogView;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.diary.message.ReqUploadCultivationLog;
import app.khl.gdktxtech.com.diary.message.ReqUploadImage;
import app.khl.gdktxtech.com.diary.message.ResUploadCultivationLog;
import app.khl.gdktxtech.com.diary.message.ResUploadImage;
import app.khl.gdktxtech.com.diary.model.DiaryUploadModel;
import app.khl.gdktxtech.com.diary.model.FarmOssTokenInfoEntity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryUploadFragmentBinding;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;

import cn.alnotia.tools.album.AlbumEntity;
import cn.alnotia.utils.DisplayUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.kingseek.app.common.util.ImageUtils;

public class DiaryUploadFragment extends BaseFragment {

    //数据绑定实体类
    private DiaryUploadModel model = new DiaryUploadModel();
    /**
     * Bound in initUI; the submit, result and keyboard code all dereference it, so they depend on
     * initUI having run first.
     */
    private DiaryUploadFragmentBinding binding;

    //输入入框

    private EditText mEdInput1, mEdInput2, mEdInput3,
            mEdInput4, mEdInput5;

    /**
     * Copies the launch arguments into the model before the view is bound: goodsType falls back to
     * 0 when absent, and schemeBatchId is later copied into each log request.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (!MyUtils.isNullOrEmpty(bundle)) {
            model.setGoodsType(bundle.getInt("goodsType", 0));
            model.setSchemeBatchId(bundle.getString("schemeBatchId"));
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.diary_upload_fragment;
    }

    @Override
    protected void initUI() {
        // Binds the already created root view; the binding then supplies the inputs, title bar,
        // photo picker, progress bar and bottom button used throughout the fragment.
        binding = DataBindingUtil.bind(view);
        // Registers the keyboard listener defined at the end of the class, which runs on every
        // global layout pass of this view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardLayoutListener);
        binding.setFragment(this);
        binding.setModel(model);
        binding.mTitleView.setOnLeftButtonClickListener(new FarmTitleView.onLeftButtonClickListener() {
            @Override
            public void leftButtonClick() {
                // Hides the keyboard before finishing so it is not left open when the page closes.
                MyUtils.hindKeyBord(context, view);
                finish();
            }
        });
        //输入框
        mEdInput1 = binding.mEdInput1;
        mEdInput2 = binding.mEdInput2;
        mEdInput3 = binding.mEdInput3;
        mEdInput4 = binding.mEdInput4;
        mEdInput5 = binding.mEdInput5;

        //检查权限
        String[] mPermissionList = {
                Manifest.permission.CAMERA
        };
        // Without the camera permission the page is not usable: the dialog closes the fragment
        // whichever of its two buttons is pressed.
        if (!MyUtils.checkPermissions(mPermissionList, context)) {
            String hint = "当前应用缺少必要权限，该功能暂时无法使用。如若需要，请重新启动应用程序进行授权。";
            String title = "权限提示";
            new MyDialogView(context, title, hint, new MyDialogView.OnDialogClickListener() {
                @Override
                public void Sure() {
                    finish();
                }

                @Override
                public void Cancel() {
                    finish();
                }
            });
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled capture, are ignored. Request 1000
        // adds the camera file to the picker, and request 1001 adds the list returned under the
        // images extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                binding.mAlbumSelectedView.addCameraFile();
            } else if (requestCode == 1001) {
                ArrayList<AlbumEntity> images = (ArrayList<AlbumEntity>) data.getSerializableExtra("images");
                binding.mAlbumSelectedView.addImages(images);
            }
        }
    }

    /**
     * 检查输入框
     */
    private boolean checkEdText() {
        // Each field is trimmed and stored in the model before it is checked, so the model holds
        // values up to the first empty field; checking stops there with a toast and returns false.
        // The toasts for fields 2 and 3 take their label from the model by goodsType.
        String input1 = mEdInput1.getText().toString().trim();
        model.setAverageWeight(input1);
        if (TextUtils.isEmpty(input1)) {
            Toast.makeText(context, "请输入平均重量", Toast.LENGTH_SHORT).show();
            return false;
        }
        String input2 = mEdInput2.getText().toString().trim();
        model.setFeedTimes(input2);
        if (TextUtils.isEmpty(input2)) {
            Toast.makeText(context, "请输入" + model.getText(model.getGoodsType()), Toast.LENGTH_SHORT).show();
            return false;
        }
        String input3 = mEdInput3.getText().toString().trim();
        model.setVaccinesTimes(input3);
        if (TextUtils.isEmpty(input3)) {
            Toast.makeText(context, "请输入" + model.getText2(model.getGoodsType()), Toast.LENGTH_SHORT).show();
            return false;
        }
        String input4 = mEdInput4.getText().toString().trim();
        model.setCultivationPercent(input4);
        if (TextUtils.isEmpty(input4)) {
            Toast.makeText(context, "请输入成长进度", Toast.LENGTH_SHORT).show();
            return false;
        }
        String input5 = mEdInput5.getText().toString().trim();
        model.setExpectedWeight(input5);
        if (TextUtils.isEmpty(input5)) {
            Toast.makeText(context, "请输入重量", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 提交
     */
    public void onClickSubmit() {
        if (checkEdText()) {
            // The lock stops a second tap from starting another submission while one is in
            // progress. It is cleared from the request callbacks, not here.
            synchronized (locked) {
                if (!locked.isLocked) {
                    locked.isLocked = true;
                    submitPic();
                }
            }
        }
    }

    /**
     * 提交图片
     */
    public void submitPic() {
        // Shows the progress bar before any work; the request and upload callbacks below hide it
        // when a step ends.
        binding.mProgressLin.initProgressLin(context, "正在提交...");
        final List<AlbumEntity> images = binding.mAlbumSelectedView.getImageList();

        // With no photos the log is posted at once on the calling thread, skipping compression,
        // the token request and storage uploads.
        if (images == null || images.isEmpty()) {
            submitReq(null);
            return;
        }
        // Compression and the token request run on a new thread so the main thread is not blocked;
        // the lists built here are captured by the callbacks.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // files gets exactly one entry per selected image, in the same order, compressed
                // when possible, so files index j lines up with image j and with the name built
                // for it later.
                List<File> files = new ArrayList<>();
                List<File> compressFiles = new ArrayList<>();
                //1 压缩
                for (AlbumEntity album : images) {
                    File file = null;
                    // Takes the file name after the last slash and builds the target path from the
                    // cache upload folder, which is created on first use.
                    String originalPath = album.getPath();
                    int i = originalPath.lastIndexOf("/") + 1;
                    String substring = originalPath.substring(i);
                    String targetPath = context.getCacheDir() + "/upload/images/";
                    File file2 = new File(targetPath);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    targetPath = file2 + substring;
                    // Compresses with the arguments 800, 800 and 600; only the return value "1"
                    // counts as success, and any other result falls back to uploading the original
                    // file.
                    String isCompress = ImageUtils.compressBitmap(originalPath, targetPath, 800, 800, 600);
                    if ("1".equals(isCompress)) {
                        LogUtils.i("TCJ", "压缩成功:" + targetPath);
                        file = new File(targetPath);
                        compressFiles.add(file);
                    } else {
                        LogUtils.i("TCJ", "压缩失败:" + originalPath);
                        file = new File(originalPath);
                    }
                    if (file != null) {
                        files.add(file);
                    }
                }

                //2 上传图片,获取oss token
                try {
                    ReqUploadImage reqUploadImage = new ReqUploadImage();
                    // Asks the server for upload names and temporary credentials, with type 5 and
                    // a count equal to the number of selected images.
                    reqUploadImage.setType(5);
                    reqUploadImage.setCount(images.size());
                    MessageHelper.sendMessage(reqUploadImage, new HttpFarmCallback<ResUploadImage>() {

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // The lock is released 500 ms after the token request finishes,
                            // whatever its outcome, through the view's message queue.
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    locked.isLocked = false;
                                }
                            }, 500);

                        }

                        @Override
                        public void onError(int errorId, String errorMsg) {
                            // On a token error the progress is hidden and no photo is uploaded.
                            SingleToast.show(errorMsg);
                            binding.mProgressLin.setProgressBarLin(View.GONE);
                        }

                        @Override
                        public void onMessage(ResFarmHead head, ResUploadImage body) {
                            if (body != null) {
                                List<String> imagesNames = new ArrayList<>();
                                // Builds each object name from the server name at the same index
                                // plus the extension of the original path; for example server name
                                // abc with /sdcard/p.jpg gives abc.jpg. The list is read by image
                                // index, so it needs at least one name per image.
                                for (int j = 0; j < images.size(); j++) {
                                    List<String> ims = body.getImagesNames();
                                    AlbumEntity albumEntity = images.get(j);
                                    String mImgPath = albumEntity.getPath();
                                    int it = mImgPath.lastIndexOf(".");
                                    String substring = mImgPath.substring(it + 1, mImgPath.length());
                                    String s = ims.get(j) + "." + substring;
                                    imagesNames.add(s);
                                }
                                uploadOSS(imagesNames, body.getOssTokenInfo(), files);
                            }
                        }
                    });
                } catch (Exception e) {
                    // If sending the token request throws, the progress is hidden and the lock is
                    // still cleared, with the same 500 ms delay.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.mProgressLin.setProgressBarLin(View.GONE);
                            locked.isLocked = false;
                        }
                    }, 500L);
                }
            }
        }).start();
    }

    /**
     * Mutable flag wrapper used both as the monitor in onClickSubmit and as the in-progress
     * marker; it is set on the main thread and cleared from request callbacks and posted
     * runnables.
     */
    private class Locked {

        public boolean isLocked;

        public Locked(boolean isLocked) {
            this.isLocked = isLocked;
        }
    }

    /**
     * Starts unlocked; only onClickSubmit sets it to true.
     */
    private Locked locked = new Locked(false);

    /**
     * 上传oss服务器
     * <p>
     * //bucket 存储对象的容器
     * //endpoint 地域
     * //accessKeyId 服务器开放给客户端的临时访问id
     * //accessKeySecret 服务器开放给客户端的临时访问加密密码
     * //SecurityToken 服务器开放给客户端的临时访问token
     *
     * @param imgName  图片名称
     * @param tokenEtity
     */
    public void uploadOSS(final List<String> imgName, FarmOssTokenInfoEntity tokenEtity, final List<File> files) {
        // Hides the progress and returns without submitting the log when either the token or the
        // name list is null.
        if (tokenEtity == null || imgName == null) {
            binding.mProgressLin.setProgressBarLin(View.GONE);
            return;
        }
        // Builds a storage client from the temporary key id, secret and security token carried in
        // the token response.
        String endpoint = tokenEtity.getEndpoint();
        String accessKeyId = tokenEtity.getAccessKeyId();
        String accessKeySecret = tokenEtity.getAccessKeySecret();
        String securityToken = tokenEtity.getSecurityToken();
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        OSS oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
        // The log is submitted once every photo is uploaded; the first failure stops it (-1).
        final AtomicInteger uploading = new AtomicInteger(imgName.size());
        // Starts one asynchronous upload per name into the bucket from the token response, pairing
        // name j with file j, so both lists must share the same order and files needs at least as
        // many entries as names.
        for (int j = 0; j < imgName.size(); j++) {
            files.get(j).getAbsolutePath();
            PutObjectRequest put = new PutObjectRequest(tokenEtity.getBucket(), imgName.get(j), files.get(j).getAbsolutePath());
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    LogUtils.i("TCJ", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            //异步上传
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.i("TCJ", "上传成功");
                    LogUtils.i("TCJ", "ETag->" + result.getETag());
                    LogUtils.i("TCJ", "RequestId->" + result.getRequestId());
                    // Counter trace for three photos: 3, 2, 1, 0; only the success that brings it
                    // to exactly 0 posts the log, and view.post moves that call onto the UI
                    // thread.
                    if (uploading.decrementAndGet() == 0) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                submitReq(imgName);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }

                    if (serviceException != null) {
                        // 服务异常
                        LogUtils.i("TCJ", "OSS上传异常错误->" + serviceException.getErrorCode());
                        LogUtils.i("TCJ", "RequestId->" + serviceException.getRequestId());
                        LogUtils.i("TCJ", "RawMessage->" + serviceException.getRawMessage());
                    }
                    // getAndSet(-1) marks the batch failed: only the first failure sees a positive
                    // count and shows the toast, later failures read -1, and later successes
                    // decrement below zero so they never reach 0. For three photos, a success then
                    // a failure reads 2, so one toast shows and no log is sent.
                    if (uploading.getAndSet(-1) > 0) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                SingleToast.show("图片上传失败");
                                binding.mProgressLin.setProgressBarLin(View.GONE);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 数据提交
     * @param imagesNames
     */
    private void submitReq(List<String> imagesNames) {
        // Copies the validated values from the model and the remark text into the request; a null
        // or empty name list is sent as null images.
        ReqUploadCultivationLog req = new ReqUploadCultivationLog();
        req.setSchemeBatchId(model.getSchemeBatchId());
        req.setAverageWeight(model.getAverageWeight());
        req.setGrowthPercent(model.getCultivationPercent());
        req.setFeedTimes(model.getFeedTimes());
        req.setVaccinesTimes(model.getVaccinesTimes());
        req.setExpectedWeight(model.getExpectedWeight());
        req.setRemark(binding.remark.getText().toString());
        if (imagesNames == null || imagesNames.isEmpty()) {
            req.setImages(null);
        } else {
            req.setImages(imagesNames);
        }
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResUploadCultivationLog>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResUploadCultivationLog body) {
                // Only response code 0 counts as success and closes the page; other codes leave it
                // open with the fields still filled in.
                if (body.getHead().getRespCode() == 0) {
                    SingleToast.show("上传成功");
                    finish();
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // The progress bar is hidden and the lock cleared after both success and error.
                binding.mProgressLin.setProgressBarLin(View.GONE);
                locked.isLocked = false;
            }

        });
    }

    /**
     * Records that this listener padded the view for an open keyboard, so the closed branch clears
     * the padding only when it was set here.
     */
    protected boolean softKeyboardLock = false;
    private ViewTreeObserver.OnGlobalLayoutListener onKeyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            // Measures how much of the screen bottom the visible frame leaves out; more than a
            // fifth of the screen height is taken as an open keyboard. On a 1920-pixel screen with
            // frame bottom 1100, 820 exceeds 384, so the view is padded by 820 and the button
            // hidden; with bottom 1920 the gap is 0 and the button shows again.
            int mainInvisibleHeight = DisplayUtils.getScrrent(context).heightPixels - rect.bottom;
            if (mainInvisibleHeight > DisplayUtils.getScrrent(context).heightPixels / 5.0F) {
                view.setPadding(0, 0, 0, mainInvisibleHeight);
                softKeyboardLock = true;
                binding.mTvButton.setVisibility(View.GONE);
            } else {
                if (softKeyboardLock) {
                    view.setPadding(0, 0, 0, 0);
                }
                binding.mTvButton.setVisibility(View.VISIBLE);
                softKeyboardLock = false;
            }
        }
    };

}
