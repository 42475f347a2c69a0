/*
 * Shows the device's pictures in a grid, one album directory at a time, and lets the user pick one
 * to crop with the system crop action, returning the cropped bitmap as the result. On creation it
 * registers a local broadcast receiver, reads crop ratio and output size from the intent, and
 * starts a ScanPictureTask whose callback fills the grid from the first directory found. The back
 * button opens AlbumDirListActivity with the scanned directories, and that page answers with local
 * broadcasts that either switch the shown directory or close this page. A picture tap starts the
 * crop for result, and onActivityResult finishes with RESULT_OK and the bitmap, or with
 * RESULT_CANCELED.
 */
package cn.alnotia.tools.album;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.alnotia.R;
import cn.alnotia.tools.album.task.ScanPictureTask;
import cn.alnotia.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 照片裁剪页面
 * 
 */
public class AlbumCropActivity extends Activity {
	/**
	 * Action shared with AlbumDirListActivity; the cmd extra carries one of the two commands
	 * below.
	 */
	public final static String ALBUM_RECEIVER_ACTION = "cn.alnotia.ablum.receiver.action";// 广播的过滤ACTION标识
	public static final String ALBUM_CMD_CHANGE_DIR = "album.cmd.change.dir";// 广播通知切换相册
	public static final String ALBUM_CMD_CLOSE = "album.cmd.close";// 广播通知关闭页面

	/**
	 * Intent extra keys callers use to set the crop ratio and output pixel size; missing ones
	 * default to 1:1 and 200 by 200.
	 */
	public static final String ALBUM_CROP_ASPECT_X = "aspectX";// 裁剪比例X
	public static final String ALBUM_CROP_ASPECT_Y = "aspectY";// 裁剪比例Y
	public static final String ALBUM_CROP_OUTPUT_X = "outputX";// 输出图像的尺寸X
	public static final String ALBUM_CROP_OUTPUT_Y = "outputY";// 输出图像的尺寸Y
	/**
	 * Request code used to match the crop result in onActivityResult.
	 */
	public static final int ALBUM_CROP_REQUEST_CODE = 10020;// 裁剪后回调标识

	// 相机照片目录
	private static final String CAMERA_DIR_PAHT = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			.getAbsolutePath() + "/Camera";

	private Context context = this;

	private Button mBtnBack;
	private TextView mTvTitle;
	private TextView mTvCancel;
	private GridView mGridView;

	private AlbumCropAdapter adapter;
	/**
	 * Rows shown in the grid; the adapter holds this same list, so it is cleared and refilled in
	 * place rather than replaced.
	 */
	public ArrayList<AlbumEntity> list = new ArrayList<AlbumEntity>();
	/**
	 * Created with the activity so the same instance is registered in initUI and unregistered in
	 * onDestroy.
	 */
	private MBroadcastReceiver receiver = new MBroadcastReceiver();// 接收广播

	/**
	 * Directory now shown; stays null until the scan callback finds at least one directory.
	 */
	private AlbumDirEntity mCurrentDirEntity;
	/**
	 * Set by the scan callback and handed to the directory list page; null before the scan
	 * finishes.
	 */
	public ArrayList<AlbumDirEntity> mDirList;// 相册目录列表

	private int aspectX = 1;
	private int aspectY = 1;
	private int outputX = 200;
	private int outputY = 200;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_crop);

		initUI();
	}

	@Override
	protected void onDestroy()
	{
		// Pairs with the registration in initUI so commands can no longer reach a destroyed page.
		LocalBroadcastManager.getInstance(this.context).unregisterReceiver(
				this.receiver);
		super.onDestroy();
	}

	/**
	 * 初始化界面
	 */
	private void initUI()
	{
		IntentFilter intentFilter = new IntentFilter(ALBUM_RECEIVER_ACTION);
		// Registered for the whole life of the page, because the directory list page sends its
		// commands while this page sits beneath it.
		LocalBroadcastManager.getInstance(this.context).registerReceiver(
				this.receiver , intentFilter);

		this.aspectX = getIntent().getIntExtra(ALBUM_CROP_ASPECT_X , 1);
		this.aspectY = getIntent().getIntExtra(ALBUM_CROP_ASPECT_Y , 1);
		this.outputX = getIntent().getIntExtra(ALBUM_CROP_OUTPUT_X , 200);
		this.outputY = getIntent().getIntExtra(ALBUM_CROP_OUTPUT_Y , 200);

		this.mBtnBack = (Button) findViewById(R.id.mBtnBack);
		this.mTvTitle = (TextView) findViewById(R.id.mTvTitle);
		this.mTvCancel = (TextView) findViewById(R.id.mTvCancel);
		this.mGridView = (GridView) findViewById(R.id.mGridView);

		Drawable drawableLeft = ContextCompat.getDrawable(this.context ,
				R.drawable.icon_back_white);
		int leftImgWidth = this.context.getResources()
				.getDimensionPixelSize(R.dimen.x24);
		int leftImgHeight = this.context.getResources()
				.getDimensionPixelSize(R.dimen.x40);
		// 设置按钮左边图片
		drawableLeft.setBounds(0 , 0 , leftImgWidth , leftImgHeight);
		// setCompoundDrawables draws the drawable at its own bounds, so the bounds are set first
		// from the two dimension sizes.
		this.mBtnBack.setCompoundDrawables(drawableLeft , null , null , null);

		this.adapter = new AlbumCropAdapter(context , this.list ,
				new OnAlbumListener());
		this.mGridView.setAdapter(this.adapter);
		this.adapter.notifyDataSetChanged();

		this.mBtnBack.setOnClickListener(new OnViewClickListener());
		this.mTvCancel.setOnClickListener(new OnViewClickListener());

		// The scan runs asynchronously; the grid stays empty until OnScanPictureListener.callback
		// fills list.
		startScanPicture();
	}

	@Override
	protected void onActivityResult( int requestCode , int resultCode , Intent data )
	{
		super.onActivityResult(requestCode , resultCode , data);
		// Anything other than a successful crop for this request code, including a cancelled crop,
		// ends this page as cancelled.
		if( requestCode == ALBUM_CROP_REQUEST_CODE
				&& resultCode == RESULT_OK )
		{
			// With return-data set, the crop activity returns the bitmap itself in the data extra,
			// and it is passed on unchanged.
			Bitmap bitmap = data.getParcelableExtra("data");
			callback(RESULT_OK , bitmap);
		}
		else
		{
			callback(RESULT_CANCELED);
		}
	}

	/**
	 * 跳转到截图界面
	 * 
	 * @param uri
	 */
	private void cropImage( Uri uri )
	{
		// Implicit intent for the crop action; the aspect and output extras carry the values read
		// from the calling intent in initUI.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri , "image/*");
		// Grants the crop activity read access, which the FileProvider URI used on Android N and
		// later requires.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra("crop" , "true");
		intent.putExtra("aspectX" , aspectX);
		intent.putExtra("aspectY" , aspectY);
		intent.putExtra("outputX" , outputX);
		intent.putExtra("outputY" , outputY);
		intent.putExtra("scale" , true);
		intent.putExtra("return-data" , true);
		intent.putExtra("outputFormat" , Bitmap.CompressFormat.JPEG
				.toString());
		intent.putExtra("noFaceDetection" , true);

		startActivityForResult(intent , ALBUM_CROP_REQUEST_CODE);

	}

	/**
	 * 开始扫描图片
	 */
	private void startScanPicture()
	{
		ScanPictureTask spt = new ScanPictureTask(context ,
				new OnScanPictureListener());
		spt.execute();
	}

	/**
	 * 更新相册目录
	 * 
	 * @param mDirEntity
	 */
	private void updateDir( AlbumDirEntity mDirEntity )
	{
		// Only switches when a directory is already shown and the new one has a different name; a
		// command arriving before the first scan result is ignored.
		if( this.mCurrentDirEntity != null
				&& !this.mCurrentDirEntity.getDirName().equals(
						mDirEntity.getDirName()) )
		{
			this.mCurrentDirEntity = mDirEntity;

			this.mTvTitle.setText(this.mCurrentDirEntity.getDirName());

			this.list.clear();

			ArrayList<AlbumEntity> picList = this.mCurrentDirEntity.getList();
			if( picList != null && !picList.isEmpty() )
			{
				for( AlbumEntity cAlbumEntity : picList )
				{
					// Each picture is copied into a fresh entity with a key from
					// StringUtils.getMD5 of its path bytes and checked cleared, so the directory's
					// own entities are left as they are.
					AlbumEntity tempEntity = new AlbumEntity();

					String md5Key = cAlbumEntity.getPath();
					tempEntity.setKey(StringUtils.getMD5(md5Key.getBytes() ,
							16));
					tempEntity.setPath(md5Key);
					tempEntity.setChecked(false);
					this.list.add(tempEntity);
				}
			}

			this.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 返回结果
	 * 
	 * @param resDesc
	 *            结果标识
	 */
	private void callback( int resDesc )
	{
		callback(resDesc , null);
	}

	/**
	 * 返回结果
	 * 
	 * @param resDesc
	 *            结果标识
	 * @param bitmap
	 *            裁剪后图片
	 */
	private void callback( int resDesc , Bitmap bitmap )
	{
		// Both branches finish the page; only RESULT_OK attaches the bitmap, under the same data
		// key the crop result used.
		if( resDesc == RESULT_OK )
		{
			Intent data = new Intent();
			data.putExtra("data" , bitmap);
			setResult(RESULT_OK , data);

			finish();
		}
		else
		{
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public boolean onKeyDown( int keyCode , KeyEvent event )
	{
		boolean res = false;
		// Back is consumed and reported as cancelled; every other key returns false after the
		// superclass has handled it.
		super.onKeyDown(keyCode , event);
		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			callback(RESULT_CANCELED);

			res = true;
		}
		return res;
	}

	/*************************************************
	 * 
	 * 内部类：接收广播
	 * 
	 *************************************************/
	private class MBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive( Context context , Intent intent )
		{
			// Intents whose cmd matches neither command are ignored.
			String cmd = intent.getStringExtra("cmd");
			if( ALBUM_CMD_CHANGE_DIR.equals(cmd) )// 切换相册
			{
				AlbumDirEntity mDirEntity = (AlbumDirEntity) intent
						.getSerializableExtra("data");
				updateDir(mDirEntity);
			}
			else if( ALBUM_CMD_CLOSE.equals(cmd) )// 关闭窗口
			{
				callback(RESULT_CANCELED);
			}
		}

	}

	/*************************************************
	 * 
	 * 内部类：点击监听
	 * 
	 *************************************************/
	private class OnViewClickListener implements View.OnClickListener {

		@Override
		public void onClick( View v )
		{
			if( v.getId() == R.id.mBtnBack )// 标题
			{
				// Opens the directory picker with the scanned list; if the scan has not finished,
				// null is sent and that page shows an empty list.
				Intent intent = new Intent(context ,
						AlbumDirListActivity.class);
				intent.putExtra("data" , mDirList);
				startActivity(intent);
			}
			else if( v.getId() == R.id.mTvCancel )// 关闭
			{
				callback(RESULT_CANCELED);
			}
		}

	}

	/*************************************************
	 * 
	 * 内部类：上传图片相册 -- 监听
	 * 
	 *************************************************/
	private class OnAlbumListener implements AlbumCropAdapter.OnAlbumListener {

		@Override
		public void onClick( int position )
		{
			AlbumEntity mAlbumEntity = list.get(position);

			Uri uri = null;

			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
			{
				uri = FileProvider.getUriForFile(context ,
						context.getPackageName() + ".provider" ,
						new File(mAlbumEntity.getPath()));
			}
			else
			{
				uri = Uri.fromFile(new File(mAlbumEntity.getPath()));
			}

			cropImage(uri);
		}

	}

	/*************************************************
	 * 
	 * 内部类：扫描图片 -- 监听
	 * 
	 *************************************************/
	private class OnScanPictureListener implements
			ScanPictureTask.OnScanPictureListener {

		@Override
		public void callback( ArrayList<AlbumDirEntity> dirList )
		{
			// Stored even when null or empty so the directory list page gets whatever the scan
			// produced.
			mDirList = dirList;
			if( dirList != null && !dirList.isEmpty() )
			{
				// The first directory found is shown first; an empty or null result leaves the
				// title and grid unchanged.
				mCurrentDirEntity = dirList.get(0);

				mTvTitle.setText(mCurrentDirEntity.getDirName());

				ArrayList<AlbumEntity> picList = mCurrentDirEntity.getList();
				// Cleared before refilling so a repeated scan result does not add duplicate rows.
				list.clear();
				if( picList != null && !picList.isEmpty() )
				{
					for( AlbumEntity cAlbumEntity : picList )
					{
						AlbumEntity tempEntity = new AlbumEntity();

						String md5Key = cAlbumEntity.getPath();
						tempEntity.setKey(StringUtils.getMD5(md5Key
								.getBytes() , 16));
						tempEntity.setPath(md5Key);
						tempEntity.setChecked(false);
						list.add(tempEntity);
					}
				}

				adapter.notifyDataSetChanged();
			}
		}

	}
}
