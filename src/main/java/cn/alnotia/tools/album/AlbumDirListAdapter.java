/*
 * Backs the directory list: each row shows a directory's name, its picture count and a square
 * cover loaded through Fresco. The cover is the directory's first picture, or a bundled default
 * drawable when it has none. Row views are reused through a holder kept as the tag, and a tap on a
 * row's click area reports that row's position to the OnItemListener.
 */
package cn.alnotia.tools.album;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alnotia.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册目录列表
 * 
 */
public class AlbumDirListAdapter extends BaseAdapter {
	private Context context;
	private List<AlbumDirEntity> list;
	private LayoutInflater inflater;

	/**
	 * Decode size for covers; both come from the same dimension, so covers are resized to a
	 * square.
	 */
	private int width;
	private int height;

	/**
	 * May be null, in which case row taps are ignored.
	 */
	private OnItemListener listener;// 监听

	public AlbumDirListAdapter( Context context ,
			List<AlbumDirEntity> list , OnItemListener listener )
	{
		super();
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(this.context);

		this.width = this.height = context.getResources()
				.getDimensionPixelSize(R.dimen.x160);

		this.listener = listener;
	}

	@Override
	public int getCount()
	{
		return this.list.size();
	}

	@Override
	public Object getItem( int position )
	{
		return this.list.get(position);
	}

	@Override
	public long getItemId( int position )
	{
		return position;
	}

	@Override
	public View getView( int position , View convertView , ViewGroup parent )
	{
		ViewHolder holder = null;
		AlbumDirEntity entity = list.get(position);
		if( convertView == null )
		{
			holder = new ViewHolder();
			convertView = this.inflater.inflate(
					R.layout.adapter_album_dir_list , null);

			holder.mClickLayout = (RelativeLayout) convertView
					.findViewById(R.id.mClickLayout);
			holder.mDraweeView = (SimpleDraweeView) convertView
					.findViewById(R.id.mDraweeView);
			holder.mTvDirName = (TextView) convertView
					.findViewById(R.id.mTvDirName);
			holder.mTvNumber = (TextView) convertView
					.findViewById(R.id.mTvNumber);
			holder.mEmptyView1 = convertView.findViewById(R.id.mEmptyView1);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// The spacer view is shown only above the first row and is hidden otherwise, because a
		// recycled first-row view can be bound to a later position.
		if( position == 0 )
		{
			holder.mEmptyView1.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.mEmptyView1.setVisibility(View.GONE);
		}

		ArrayList<AlbumEntity> picList = entity.getList();
		Uri uri = null;
		if( picList != null && !picList.isEmpty() )
		{
			// The count text is the number of pictures followed by 张, e.g. 12 pictures gives 12张.
			holder.mTvNumber.setText(picList.size() + "张");

			// The directory's first picture serves as its cover.
			String pPath = picList.get(0).getPath();
			uri = Uri.parse("file://" + pPath);
		}
		else
		{
			holder.mTvNumber.setText("0张");

			uri = Uri.parse("res://" + context.getPackageName() + "/"
					+ R.drawable.icon_alum_defualt_photo);
		}

		final ImageRequest request = ImageRequestBuilder
				.newBuilderWithSource(uri).setResizeOptions(
						new ResizeOptions(this.width , this.height)).build();

		// Passing the old controller lets Fresco reuse it when a recycled row shows another cover.
		PipelineDraweeController controller = (PipelineDraweeController) Fresco
				.newDraweeControllerBuilder()
				.setOldController(holder.mDraweeView.getController())
				.setImageRequest(request).build();

		holder.mDraweeView.setController(controller);

		holder.mTvDirName.setText(entity.getDirName());
		// A new listener is set on every bind so a recycled row reports its current position.
		holder.mClickLayout.setOnClickListener(new OnViewClickListener(
				position));

		return convertView;
	}

	/*************************************************
	 * 
	 * 内部类：相册目录列表
	 * 
	 *************************************************/
	public static class ViewHolder {
		/**
		 * Built and filled only in getView, then read back from the row's tag.
		 */
		RelativeLayout mClickLayout;
		SimpleDraweeView mDraweeView;
		TextView mTvDirName;
		TextView mTvNumber;
		View mEmptyView1;
	}

	/*************************************************
	 * 
	 * 内部类：点击监听
	 * 
	 *************************************************/
	private class OnViewClickListener implements View.OnClickListener {
		private int position;

		public OnViewClickListener( int position )
		{
			super();
			this.position = position;
		}

		@Override
		public void onClick( View v )
		{
			if( listener != null )
			{
				listener.onClick(this.position);
			}
		}

	}

	/*************************************************
	 * 
	 * 相册目录列表 -- 监听
	 * 
	 *************************************************/
	public interface OnItemListener {
		/**
		 * Receives the adapter position, which the owner uses as an index into the same list it
		 * passed in.
		 */
		void onClick( int position );
	}

}
