/*
 * Holds the three views of a selected-album item, looked up once when the holder is built: the
 * clickable frame, the image view, and the view named mUnableView.
 */
package cn.alnotia.tools.album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import cn.alnotia.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AlbumSelectedViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout mClickLayout;
    public SimpleDraweeView mDraweeView;
    public View mUnableView;

    public AlbumSelectedViewHolder(View itemView) {
        super(itemView);
        mClickLayout = (FrameLayout) itemView.findViewById(R.id.mClickLayout);
        mDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.mDraweeView);
        mUnableView = itemView.findViewById(R.id.mUnableView);
    }
}
