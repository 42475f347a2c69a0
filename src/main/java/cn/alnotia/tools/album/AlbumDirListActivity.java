/*
 * Lists the album directories passed in by AlbumCropActivity and reports the user's choice back to
 * it through local broadcasts rather than an activity result. Picking a row sends the
 * change-directory command with that directory, while cancel and back send the close command, and
 * each of these paths then finishes this page.
 */
package cn.alnotia.tools.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.alnotia.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 本地相册目录列表
 * 
 */
public class AlbumDirListActivity extends Activity {
	private Context context = this;

	private TextView mTvCancel;
	private ListView mListView;

	private AlbumDirListAdapter adapter;
	private ArrayList<AlbumDirEntity> list;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_dir_list);

		initUI();
	}

	/**
	 * 初始化界面
	 */
	private void initUI()
	{
		// The directory list arrives as the Serializable data extra; if it is absent, an empty
		// list keeps the adapter usable.
		list = (ArrayList<AlbumDirEntity>) getIntent()
				.getSerializableExtra("data");
		if( list == null )
		{
			list = new ArrayList<AlbumDirEntity>();
		}

		this.mTvCancel = (TextView) findViewById(R.id.mTvCancel);
		this.mListView = (ListView) findViewById(R.id.mListView);

		this.adapter = new AlbumDirListAdapter(context , list ,
				new OnAlbumListener());
		this.mListView.setAdapter(adapter);
		this.adapter.notifyDataSetChanged();

		this.mTvCancel.setOnClickListener(new OnViewClickListener());
	}

	@Override
	public boolean onKeyDown( int keyCode , KeyEvent event )
	{
		// The superclass sees every key first; only back is consumed here, and other keys return
		// false.
		super.onKeyDown(keyCode , event);
		boolean res = false;

		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			// Back also broadcasts close, so the album or crop page underneath finishes with
			// RESULT_CANCELED instead of being shown again.
			Intent intent = new Intent(AlbumCropActivity.ALBUM_RECEIVER_ACTION);
			intent.putExtra("cmd" , AlbumCropActivity.ALBUM_CMD_CLOSE);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

			finish();

			res = true;
		}

		return res;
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
			if( v.getId() == R.id.mTvCancel )// 取消
			{
				// Cancel does the same as back: it tells the crop page to close and then finishes
				// this one.
				Intent intent = new Intent(
						AlbumCropActivity.ALBUM_RECEIVER_ACTION);
				intent.putExtra("cmd" , AlbumCropActivity.ALBUM_CMD_CLOSE);
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

				finish();
			}
		}

	}

	/*************************************************
	 * 
	 * 内部类：相册目录列表 -- 监听
	 * 
	 *************************************************/
	private class OnAlbumListener implements AlbumDirListAdapter.OnItemListener {

		@Override
		public void onClick( int position )
		{
			// Sent through LocalBroadcastManager, so only receivers registered in this app, such
			// as AlbumCropActivity's, get it.
			Intent intent = new Intent(AlbumCropActivity.ALBUM_RECEIVER_ACTION);
			intent.putExtra("cmd" , AlbumCropActivity.ALBUM_CMD_CHANGE_DIR);
			// The chosen directory is sent as a Serializable extra. The album or crop page ignores
			// it if it has the same name as the current one.
			intent.putExtra("data" , (Serializable) list.get(position));
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

			// Finishing returns to the page that opened this one.
			finish();
		}

	}
}
