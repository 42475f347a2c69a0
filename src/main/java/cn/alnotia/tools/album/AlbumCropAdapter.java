/*
 * Grid adapter that shows each AlbumEntity's file as a square thumbnail and reports a tap on a
 * thumbnail to an OnAlbumListener by its position. getView binds a recycled ViewHolder and shows
 * spacer and line views only on the first and last rows of a four-column grid. It then points the
 * SimpleDraweeView at a downsampled Fresco request for the photo path. The list is held by
 * reference, so later changes to it show once the owner refreshes the adapter.
 */
package cn.alnotia.tools.album;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.alnotia.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

/**
 * 裁剪相册的适配器:只显示照片,点击照片去裁剪
 */
public class AlbumCropAdapter extends BaseAdapter {

    /**
     * Held as given, not copied; getCount, getItem and getView read it directly.
     */
    private List<AlbumEntity> list;
    private LayoutInflater inflater;
    /**
     * May be null; OnViewClickListener checks it before each call.
     */
    private OnAlbumListener listener;
    /**
     * Target decode size for Fresco's ResizeOptions, in pixels; width is set equal to height so
     * thumbnails are square.
     */
    private int width;
    private int height;

    public AlbumCropAdapter(Context context, List<AlbumEntity> list, OnAlbumListener listener) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        // Thumbnails are decoded at the same square size as in the selection album.
        height = context.getResources().getDimensionPixelSize(R.dimen.x139);
        width = height;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumEntity entity = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_album_crop, null);
            holder.mDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.mDraweeView);
            holder.mEmptyView1 = convertView.findViewById(R.id.mEmptyView1);
            holder.mLineTop = convertView.findViewById(R.id.mLineTop);
            holder.mEmptyView2 = convertView.findViewById(R.id.mEmptyView2);
            holder.mLineBottom = convertView.findViewById(R.id.mLineBottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The grid has 4 columns: the first row gets the top spacer, the last row the bottom one.
        holder.mEmptyView1.setVisibility(View.GONE);
        holder.mLineTop.setVisibility(View.GONE);
        holder.mEmptyView2.setVisibility(View.GONE);
        holder.mLineBottom.setVisibility(View.GONE);
        // The row index is position / 4, so positions 0 to 3 are row 0.
        if (position / 4 == 0) {
            holder.mEmptyView1.setVisibility(View.VISIBLE);
            holder.mLineTop.setVisibility(View.VISIBLE);
        }
        // The last row index is (size - 1) / 4; with 10 photos it is 2, so positions 8 and 9 get
        // the bottom spacer, and with 3 photos both checks hold and the single row gets both
        // spacers.
        if (position / 4 == (list.size() - 1) / 4) {
            holder.mEmptyView2.setVisibility(View.VISIBLE);
            holder.mLineBottom.setVisibility(View.VISIBLE);
        }
        // A new listener is made on each bind so that a recycled view reports the position it
        // shows now, not the one it was created for.
        holder.mDraweeView.setOnClickListener(new OnViewClickListener(position));

        // The entity holds a local file path, so it is turned into a file URI for Fresco.
        Uri uri = Uri.parse("file://" + entity.getPath());
        // ResizeOptions make Fresco decode a bitmap near width x height instead of the full-size
        // photo.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(width, height)).build();
        // Passing the old controller lets Fresco reuse it for the recycled view rather than
        // building a new one from scratch.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(holder.mDraweeView.getController()).setImageRequest(request).build();
        holder.mDraweeView.setController(controller);
        return convertView;
    }

    /**
     * 点击事件
     */
    private class OnViewClickListener implements View.OnClickListener {

        private int position;

        public OnViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(position);
            }
        }
    }

    /**
     * 点击回调处理类
     */
    public interface OnAlbumListener {

        /**
         * 点击照片
         */
        void onClick(int position);
    }

    /**
     * 显示界面的Holder
     */
    private static class ViewHolder {
        SimpleDraweeView mDraweeView;
        View mEmptyView1;
        View mLineTop;
        View mEmptyView2;
        View mLineBottom;
    }
}
