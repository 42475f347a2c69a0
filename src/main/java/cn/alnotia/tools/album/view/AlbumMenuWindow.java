/*
 * Shows a bottom-anchored option dialog with camera, album and cancel choices, animated in and
 * out. show() slides the option panel up while the full-screen backdrop fades in, and every choice
 * calls hideMenu, which reverses the animation and dismisses the dialog only when it ends. The
 * camera and album actions run 300 ms later so the exit animation can finish first. The camera
 * choice creates a timestamped JPEG path, launches the capture activity for result and keeps the
 * file for getCameraFile. The album choice is handed to OnMenuListener.
 */
package cn.alnotia.tools.album.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.alnotia.R;
import cn.alnotia.utils.DisplayUtils;
import cn.alnotia.utils.UIUtils;
import cn.alnotia.view.dialog.UIDialog;

import java.io.File;

/**
 *
 * 图片选择菜单
 *
 */
public class AlbumMenuWindow extends UIDialog {

	public final static int ALBUM_REQUEST_CODE = 1001;
	public final static int ALBUM_REQUEST_CAPTURE_CAMEIA_CODE = 1000;

	private Context context;
	private LayoutInflater inflater;
	private OnMenuListener listener;
	/**
	 * Target file of the last camera launch; null until the camera option runs with storage
	 * mounted.
	 */
	private File cameraFile;
	private final static String CAMERA_PATH = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ "/Camera";
	private int max;

	private View mDialogView, mBottomView;
	private TextView mTvCamera, mTvAlbum, mTvCancel;
	/**
	 * Refers to the dialog itself so the anonymous animation listeners can dismiss it.
	 */
	private AlbumMenuWindow mUIDialog = this;

	public AlbumMenuWindow(Context context) {
		super(context, R.style.translucent_mdailog);
		initUI(context);
	}

	public void initUI(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		View view = inflater.inflate(R.layout.view_album_option, null);
		setContentView(view);
		getWindow().setWindowAnimations(R.style.album_menu);
		setGravity(Gravity.BOTTOM);
		mDialogView = view.findViewById(R.id.mDialogView);
		mBottomView = view.findViewById(R.id.mBottomView);
		mTvCamera = (TextView) view.findViewById(R.id.mTvCamera);
		mTvAlbum = (TextView) view.findViewById(R.id.mTvAlbum);
		mTvCancel = (TextView) view.findViewById(R.id.mTvCancel);

		// Stretches the backdrop to screen width and screen height minus the status bar, so it
		// covers the visible area and catches taps outside the panel; the Activity cast means
		// context must be an Activity.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDialogView.getLayoutParams();
		DisplayMetrics dm = DisplayUtils.getScrrent(context);
		params.width = dm.widthPixels;
		params.height = dm.heightPixels
				- DisplayUtils.getStatusHeight((Activity) context); // 屏幕高度减去状态栏高度
		mDialogView.requestLayout();
		mDialogView.setOnClickListener(new OnViewClickListner());
		mTvCamera.setOnClickListener(new OnViewClickListner());
		mTvAlbum.setOnClickListener(new OnViewClickListner());
		mTvCancel.setOnClickListener(new OnViewClickListner());
	}

	@Override
	public void show() {
		super.show();
		showMenu();
	}

	public void setMenuListener(OnMenuListener listener){
		this.listener = listener;
	}

	public File getCameraFile(){
		return cameraFile;
	}

	/**
	 * Compares with the literal state string "mounted", the value of Environment.MEDIA_MOUNTED.
	 */
	private boolean isExitsSdcard() {
		if (Environment.getExternalStorageState().equals("mounted")) {
			return true;
		} else {
			return false;
		}
	}

	private void showMenu() {
		mBottomView.clearAnimation();
		mDialogView.clearAnimation();
		// Before the first layout pass the panel's measured height is 0, which would make the
		// slide start at its resting place; measuring first gives the real offset.
		if (mBottomView.getMeasuredHeight() == 0) {
			UIUtils.measureView(mBottomView);
		}
		// API 14 and up animates properties, and status 0 makes the backdrop visible when the
		// slide starts. Example: a 200 px panel moves from translationY 200 to 0 while the
		// backdrop fades from 0 to 1.
		if (Build.VERSION.SDK_INT >= 14) {
			ObjectAnimator anim1 = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_Y,
					new float[] { mBottomView.getMeasuredHeight(), 0 });
			anim1.addListener(new OnMenuAnimListener(0));
			anim1.start();
			ObjectAnimator anim2 = ObjectAnimator.ofFloat(mDialogView, View.ALPHA,
					new float[] { 0, 1 });
			anim2.start();
		}else{
			// Older APIs use view animations: both views stay invisible until the animation
			// starts, so they do not flash at their final position, and fill-after holds the end
			// state after the 300 ms run.
			mDialogView.setVisibility(View.INVISIBLE);
			mBottomView.setVisibility(View.INVISIBLE);
			int value = mBottomView.getMeasuredHeight();
			TranslateAnimation anim1 = new TranslateAnimation(0, 0, value, 0);
			anim1.setFillAfter(true);
			anim1.setDuration(300);
			anim1.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mDialogView.setVisibility(View.VISIBLE);
					mBottomView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mBottomView.clearAnimation();
					mDialogView.clearAnimation();
					mDialogView.setVisibility(View.VISIBLE);
					mBottomView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {}
			});
			AlphaAnimation anim2 = new AlphaAnimation(0, 1);
			anim2.setFillAfter(true);
			anim2.setDuration(300);
			mBottomView.startAnimation(anim1);
			mDialogView.startAnimation(anim2);
		}
	}

	private void hideMenu() {
		mBottomView.clearAnimation();
		mDialogView.clearAnimation();

		if (mBottomView.getMeasuredHeight() == 0) {
			UIUtils.measureView(mBottomView);
		}

		// Reverse of showMenu: status 1 hides the backdrop and dismisses the dialog when the slide
		// ends, so the dialog stays open through the whole exit animation.
		if (Build.VERSION.SDK_INT >= 14) {
			ObjectAnimator anim1 = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_Y,
					new float[] { 0, mBottomView.getMeasuredHeight() });
			anim1.addListener(new OnMenuAnimListener(1));
			anim1.start();
			ObjectAnimator anim2 = ObjectAnimator.ofFloat(mDialogView, View.ALPHA,
					new float[] { 1, 0 });
			anim2.start();
		} else {
			TranslateAnimation anim1 = new TranslateAnimation(0, 0, 0,mBottomView.getMeasuredHeight());
			anim1.setFillAfter(true);
			anim1.setDuration(300);
			AlphaAnimation anim2 = new AlphaAnimation(1, 0);
			anim2.setFillAfter(true);
			anim2.setDuration(300);
			// On older APIs, dismissal is tied to the end of the fade instead.
			anim2.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {}

				@Override
				public void onAnimationRepeat(Animation animation) {}

				@Override
				public void onAnimationEnd(Animation animation) {
					mDialogView.setVisibility(View.GONE);
					mBottomView.setVisibility(View.GONE);
					mBottomView.clearAnimation();
					mDialogView.clearAnimation();
					mUIDialog.dismiss();
				}
			});
			mBottomView.startAnimation(anim1);
			mDialogView.startAnimation(anim2);
		}
	}

	private class OnViewClickListner implements View.OnClickListener {

		@Override
		public void onClick(final View v) {
			if (v.getId() == R.id.mTvCamera) {
				hideMenu();
				// Waits 300 ms, the length of the exit animation, before launching the camera.
				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isExitsSdcard()) {
							Toast.makeText(context, "SD卡不存在!", Toast.LENGTH_SHORT)
									.show();
							return;
						}
						// Names the file after the current time in milliseconds, e.g.
						// 1500000000000.jpg, under DCIM/Camera; mkdirs creates the folder if it is
						// absent.
						cameraFile = new File(CAMERA_PATH,
								System.currentTimeMillis() + ".jpg");
						cameraFile.getParentFile().mkdirs();
						Intent intent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						Uri uri = null;
						// From Android N on, file URIs given to other apps are rejected, so
						// FileProvider supplies a content URI under authority packageName +
						// ".provider", which must match a provider declared for the app.
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
							uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
						}else{
							uri = Uri.fromFile(cameraFile);
						}
						// The camera writes to this file, and the result arrives in the activity's
						// onActivityResult under request code 1000; getCameraFile then gives its
						// location.
						intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
						((Activity) context).startActivityForResult(intent,
								ALBUM_REQUEST_CAPTURE_CAMEIA_CODE);
					}
				}, 300);
			} else if (v.getId() == R.id.mTvAlbum) {
				hideMenu();
				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The album choice is left to the listener; without one, nothing happens.
						if(listener != null){
							listener.onSelected();
						}
					}
				}, 300);
			} else if (v.getId() == R.id.mTvCancel) {
				hideMenu();
			}else if(v.getId() == R.id.mDialogView){
				hideMenu();
			}
		}
	}

	/**
	 * Drives visibility for the property animations: status 0 marks the show animation, 1 the hide
	 * animation.
	 */
	private class OnMenuAnimListener implements Animator.AnimatorListener {

		private int status;

		public OnMenuAnimListener(int status) {
			this.status = status;
		}

		@Override
		public void onAnimationStart(Animator animation) {
			if (status == 0) {
				mDialogView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if (status == 1) {
				mDialogView.setVisibility(View.GONE);
				mUIDialog.dismiss();
			}
		}

		@Override
		public void onAnimationCancel(Animator animation) {}

		@Override
		public void onAnimationRepeat(Animator animation) {}

	}

	public interface OnMenuListener{
		void onSelected();
	}
}
