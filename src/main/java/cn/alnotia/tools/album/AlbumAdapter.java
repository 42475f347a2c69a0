/*
 * Binds AlbumEntity items to grid cells that show a Fresco thumbnail, a check box and a selection
 * number. getView inflates or reuses a cell and keeps its child views in a ViewHolder tag;
 * setViewHolder does all the drawing, and updateView redraws a single visible cell without a full
 * refresh. Selection is not changed here: the image and the check area only report their position
 * to an OnAlbumListener, which decides and then calls back into updateView.
 */
package cn.alnotia.tools.album;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import cn.alnotia.R;
import cn.alnotia.view.viewgroup.TouchFrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

/**
 * 相册的适配器
 */
public class AlbumAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private List<AlbumEntity> list;
    private LayoutInflater inflater;
    private OnAlbumListener listener;
    private int height;
    private int width;


    public AlbumAdapter(Context context, List<AlbumEntity> list, OnAlbumListener listener) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        // Thumbnails are decoded as squares sized to the x139 dimension in pixels, which is passed
        // as ResizeOptions so Fresco can decode large photos smaller.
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
        // Ids are positions, so they change whenever the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumEntity entity = list.get(position);
        ViewHolder holder;
        // A null convertView means there is no cell to recycle; otherwise the holder stored in its
        // tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_album, null);
            holder.mDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.mDraweeView);
            holder.mCheckLayout = (TouchFrameLayout) convertView.findViewById(R.id.mCheckLayout);
            holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.mCheckBox);
            holder.mTvNumber = (TextView) convertView.findViewById(R.id.mTvNumber);
            holder.mEmptyView1 = convertView.findViewById(R.id.mEmptyView1);
            holder.mLineTop = convertView.findViewById(R.id.mLineTop);
            holder.mEmptyView2 = convertView.findViewById(R.id.mEmptyView2);
            holder.mLineBottom = convertView.findViewById(R.id.mLineBottom);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setViewHolder(holder, position, entity);
        return convertView;
    }

    /**
     * 更新某一个View
     */
    public void updateView(GridView mGridView, int position) {
        // GridView children are only the visible cells, so the child index is the position minus
        // the first visible position; first visible 8 and position 10 give child 2. Cells above
        // the screen give a negative offset and cells below it give a null child, and both are
        // skipped.
        int firstVisiblePosition = mGridView.getFirstVisiblePosition();
        if (position - firstVisiblePosition >= 0) {
            View view = mGridView.getChildAt(position - firstVisiblePosition);
            if (view == null) {
                return;
            }
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                return;
            }
            AlbumEntity entity = list.get(position);
            setViewHolder(holder, position, entity);
        }
    }

    /**
     * 设置ViewHolder
     */
    private void setViewHolder(ViewHolder holder, int position, AlbumEntity entity) {
        //设置序号
        if (entity.isChecked()) {
            holder.mTvNumber.setText(entity.getNumber() + "");
            holder.mTvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.mTvNumber.setVisibility(View.GONE);
        }
        holder.mCheckBox.setChecked(entity.isChecked());
        // Spacers are reset first because cells are recycled; otherwise a reused cell would keep
        // the previous row's top or bottom spacer.
        holder.mEmptyView1.setVisibility(View.GONE);
        holder.mLineTop.setVisibility(View.GONE);
        holder.mEmptyView2.setVisibility(View.GONE);
        holder.mLineBottom.setVisibility(View.GONE);
        // Positions are grouped in fours: group 0 gets the top spacer and line, and the group of
        // the last item gets the bottom ones. With 10 items, positions 0–3 get the top spacer and
        // 8–9 the bottom one; with four or fewer items the top branch wins and no bottom spacer
        // shows.
        if (position / 4 == 0) {
            holder.mEmptyView1.setVisibility(View.VISIBLE);
            holder.mLineTop.setVisibility(View.VISIBLE);
        } else if (position / 4 == (list.size() - 1) / 4) {
            holder.mEmptyView2.setVisibility(View.VISIBLE);
            holder.mLineBottom.setVisibility(View.VISIBLE);
        }
        // New listeners are attached on every bind so a recycled cell reports its current
        // position, not the one it was created for.
        holder.mDraweeView.setOnClickListener(new OnViewClickListener(position));
        holder.mCheckLayout.setOnClickListener(new OnCheckBoxClickListener(position, holder));
        Uri uri = Uri.parse("file://" + entity.getPath());
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(width, height)).build();
        // setOldController lets Fresco reuse the cell's existing controller when it loads the new
        // file URI.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(holder.mDraweeView.getController()).setImageRequest(request).build();
        holder.mDraweeView.setController(controller);
    }

    /**
     * 复选框的点击事件
     */
    private class OnCheckBoxClickListener implements View.OnClickListener {

        private int position;
        private ViewHolder holder;

        public OnCheckBoxClickListener(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the opposite of the entity's current flag as the requested state; only
                // the listener changes the entity itself.
                boolean z = !list.get(position).isChecked();
                listener.onChecked(z, position, holder);
            }
        }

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
         * 选择事件监听
         */
        void onChecked(boolean checkd, int position, ViewHolder holder);

        /**
         * 点击
         */
        void onClick(int position);

    }

    /**
     * 显示界面的Holder
     */
    public static class ViewHolder {
        SimpleDraweeView mDraweeView;
        TouchFrameLayout mCheckLayout;
        CheckBox mCheckBox;
        TextView mTvNumber;

        View mEmptyView1;
        View mLineTop;
        View mEmptyView2;
        View mLineBottom;
    }

}
