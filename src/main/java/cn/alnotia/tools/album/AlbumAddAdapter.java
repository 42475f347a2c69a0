/*
 * Backs a grid of chosen pictures in which each entry is either a thumbnail or an add button,
 * chosen by the entity's own type value. getView inflates a different layout for each type, keeps
 * its child views in a holder stored as the view's tag, and then binds the row. Thumbnails are
 * loaded through Fresco at a fixed square size. Both kinds of row get a click listener that
 * remembers its position and passes the tap to the supplied OnAlbumItemClickListener:
 * close(position) for a thumbnail's close area, add() for the add icon.
 */
package cn.alnotia.tools.album;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.alnotia.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

/**
 * 上传图片列表
 * 
 */
public class AlbumAddAdapter extends BaseAdapter {
	/**
	 * View type values returned by getItemViewType; they must stay 0 and 1 because
	 * getViewTypeCount reports 2 and the list view needs types from 0 to count minus 1.
	 */
	public static final int TYPE_ONE = 0;// 图片
	public static final int TYPE_TWO = 1;// 添加按钮

	private Context context;
	/**
	 * Held by reference, so changes the owner makes to this list appear after
	 * notifyDataSetChanged.
	 */
	private List<AlbumEntity> list;
	private LayoutInflater inflater;
	private OnAlbumItemClickListener listener;

	/**
	 * Requested decode size for thumbnails; both are set from the same dimension, so images are
	 * resized to a square.
	 */
	private int width = 0;
	private int height = 0;

	public AlbumAddAdapter( Context context , List<AlbumEntity> list ,
			OnAlbumItemClickListener listener )
	{
		super();
		this.context = context;
		this.list = list;
		this.listener = listener;
		this.inflater = LayoutInflater.from(this.context);
		this.width = this.height = context.getResources()
						.getDimensionPixelSize(R.dimen.x161);
	}

	@Override
	public int getItemViewType( int position )
	{
		super.getItemViewType(position);
		// The view type comes straight from the entity, so each entity's getType must return
		// TYPE_ONE or TYPE_TWO for its row to be bound.
		return this.list.get(position).getType();
	}

	@Override
	public int getViewTypeCount()
	{
		// 图片与添加按钮两种类型
		return 2;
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
		final AlbumEntity entity = list.get(position);

		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;

		// The list view only offers a recycled view of the same type, so its tag can be cast to
		// the holder for that type.
		int type = getItemViewType(position);
		if( convertView == null )
		{
			switch (type)
			{
			case TYPE_ONE:// 图片
			{
				convertView = this.inflater.inflate(
						R.layout.adapter_album_image , null);

				holder1 = new ViewHolder1();
				holder1.mCloseLayout = (FrameLayout) convertView
						.findViewById(R.id.mCloseLayout);
				holder1.mDraweeView = (SimpleDraweeView) convertView
						.findViewById(R.id.mDraweeView);
				convertView.setTag(holder1);

				break;
			}
			case TYPE_TWO:// 添加按钮
			{
				convertView = this.inflater.inflate(
						R.layout.adapter_album_image_add , null);

				holder2 = new ViewHolder2();
				holder2.mIvIcon = (ImageView) convertView
						.findViewById(R.id.mIvIcon);
				convertView.setTag(holder2);

				break;
			}
			default:
				break;
			}
		}
		else
		{
			switch (type)
			{
			case TYPE_ONE:// 图片
			{
				holder1 = (ViewHolder1) convertView.getTag();
				break;
			}
			case TYPE_TWO:// 添加按钮
			{
				holder2 = (ViewHolder2) convertView.getTag();
				break;
			}

			default:
				break;
			}
		}

		switch (type)
		{
		case TYPE_ONE:// 图片
		{
			Uri uri = null;
			uri = Uri.parse("file://" + entity.getPath());

			final ImageRequest request = ImageRequestBuilder
					.newBuilderWithSource(uri).setResizeOptions(
							new ResizeOptions(this.width , this.height))
					.build();

			// Passing the old controller lets Fresco reuse it when a recycled view switches to
			// another image.
			PipelineDraweeController controller = (PipelineDraweeController) Fresco
					.newDraweeControllerBuilder()
					.setOldController(holder1.mDraweeView.getController())
					.setImageRequest(request).build();

			holder1.mDraweeView.setController(controller);
			// A new listener is set on every bind so a recycled view reports its current position,
			// not the one it was first built for.
			holder1.mCloseLayout
					.setOnClickListener(new OnViewClickListener(position));

			break;
		}
		case TYPE_TWO:// 添加按钮
		{
			holder2.mIvIcon.setOnClickListener(new OnViewClickListener(
					position));
			break;
		}
		default:
			break;
		}

		return convertView;
	}

	private static class ViewHolder1
	{
		FrameLayout mCloseLayout;
		SimpleDraweeView mDraweeView;
	}

	private static class ViewHolder2
	{
		ImageView mIvIcon;
	}

	private class OnViewClickListener implements View.OnClickListener
	{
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
				// The clicked view's id picks the callback, so one listener class serves both
				// layouts.
				if( v.getId() == R.id.mCloseLayout )
				{
					listener.close(this.position);
				}
				else if( v.getId() == R.id.mIvIcon )
				{
					listener.add();
				}
			}
		}

	}

	/**
	 * Implemented by the owner of the list; close receives the adapter position of the tapped
	 * thumbnail, while add takes no position.
	 */
	public interface OnAlbumItemClickListener
	{
		void close( int position );

		void add();
	}

}
