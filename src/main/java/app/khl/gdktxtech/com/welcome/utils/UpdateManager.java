/*
 * Downloads an APK from a URL and then opens the system package installer on it, with an optional
 * horizontal progress dialog. The static update entry point fills one shared instance and runs
 * update, which starts a background thread that calls downloadFile and then installApk. The
 * isCancel flag is set when the dialog is cancelled and is polled by the copy loop. It also
 * decides which listener callbacks fire, and those calls come from the background thread.
 */
package app.khl.gdktxtech.com.welcome.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import app.khl.gdktxtech.app.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {

	private Activity mActivity;

	private String mUpdateUrl;

	private String mPkgName;				// 指定升级包名

	private boolean mShowProgress;

	private boolean isCancel;

	/**
	 * Every call reuses this single instance; update overwrites all its fields, including
	 * resetting isCancel, before each run.
	 */
	private static UpdateManager instance;

	public interface UpdateListener {
		public void onDownlading(int current, int max);
		public void onDownloadFinished();
		public void onCancel();
		public void onComplete();
	}

	private UpdateListener mUpdateListener;

	public static void update(Activity activity, String pkgName, String updateUrl, boolean showProgress, UpdateListener listener) {

		LogUtils.d("启动更新程序");

		if (instance == null) {
			instance = new UpdateManager();
		}
		instance.mActivity = activity;
		instance.mUpdateUrl = updateUrl;
		instance.mPkgName = pkgName;
		instance.mShowProgress = showProgress;
		instance.mUpdateListener = listener;
		instance.isCancel = false;
		instance.update();
	}

	private void update() {

		final ProgressDialog pd;
		if (mShowProgress) {
			pd = new ProgressDialog(mActivity);
			pd.setCanceledOnTouchOutside(false);
			// Cancelling only raises isCancel and reports onCancel; the download thread sees the
			// flag at its next loop check and skips the install.
			pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					isCancel = true;
					if (mUpdateListener != null) {
						mUpdateListener.onCancel();
					}
				}
			});
			pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pd.setMessage("正在下载更新");
			pd.show();
		} else {
			pd = null;
		}

		new Thread() {
			@Override
			public void run() {
				try {
					File file = downloadFile(mUpdateUrl, pd);
					sleep(100);
					// A cancelled run skips the installer and onComplete, since the dialog
					// listener has already reported the cancel.
					if (!isCancel) {
						installApk(file);
						if (mShowProgress)
							pd.dismiss();

						if (mUpdateListener != null)
							mUpdateListener.onComplete();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (pd != null)
						pd.dismiss();
					// Failures are also reported as onCancel, but not after a user cancel, so the
					// cancel is never reported twice.
					if (mUpdateListener != null && !isCancel)
						mUpdateListener.onCancel();
				}
			}
		}.start();
	    
	}

	private File downloadFile(String path, ProgressDialog progressDialog) throws Exception {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	        URL url = new URL(path);
	        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
	        InputStream is = null;
	        FileOutputStream fos = null;
	        try {
	        conn.setConnectTimeout(5000);
			// getContentLength gives -1 when the server sends no length, and that value then
			// becomes the dialog maximum and the max passed to onDownlading.
			int totalBytes = conn.getContentLength();
			if (progressDialog != null) {
				progressDialog.setMax(totalBytes);
			}
	        is = conn.getInputStream();
			String fileName = "_updata.apk";
			// With pkgName "com.x" the file is "com.x_updata.apk"; with null it is just
			// "_updata.apk".
			if (mPkgName != null) fileName = mPkgName + fileName;
			// From 7.0 the installer reads the package through the FileProvider, so it is kept in the
			// app's own cache, where no other app can replace it; before 7.0 the installer needs it on
			// shared storage.
			File file = new File(Build.VERSION.SDK_INT >= 24 ? mActivity.getCacheDir() : Environment.getExternalStorageDirectory(), fileName);
	        if (file.exists()) {
	            file.delete();
	        }
	        fos = new FileOutputStream(file);
	        BufferedInputStream bis = new BufferedInputStream(is);
	        byte[] buf = new byte[1024];
	        int len;
			int bytes = 0;
	        // The flag is checked after every read, so a cancel stops the copy within one buffer.
	        // Counts are cumulative: for a 2500-byte body read in full buffers, onDownlading gets
	        // 1024, 2048, then 2500.
	        while ((len = bis.read(buf)) != -1 && !isCancel) {
				fos.write(buf, 0, len);
				bytes += len;
				if (mUpdateListener != null)
					mUpdateListener.onDownlading(bytes, totalBytes);
				if (progressDialog != null)
					progressDialog.setProgress(bytes);
	        }
			// When a dialog exists, its listener already sent onCancel, so onCancel is sent here
			// only when there is no dialog.
			if (mUpdateListener != null) {
				if (isCancel) {
					if (progressDialog == null)
						mUpdateListener.onCancel();
				} else {
					mUpdateListener.onDownloadFinished();
				}
			}
	        fos.flush();
	        return file;
	        } finally {
	        	// The nested finally blocks make sure the input stream is closed and the
	        	// connection is disconnected even if closing the output file throws.
	        	try {
	        		if (fos != null) fos.close();
	        	} finally {
	        		if (is != null) is.close();
	        		conn.disconnect();
	        	}
	        }
	    } else {
			return null;
		}
	}

	private void installApk(File file) {
		if (Build.VERSION.SDK_INT >= 24) { //版本在7.0以上是不能直接通过uri访问的
			//参数1:上下文, 参数2:Provider主机地址 和配置文件中保持一致   参数3:共享的文件
			Uri apkUri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName()+".provider", file);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// setFlags replaces any flags already set, so it runs first and the grant flags are
			// added after it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			//添加这一句表示对目标应用临时授权该Uri所代表的文件
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
			mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mActivity.startActivity(intent);
		}
	}

}
