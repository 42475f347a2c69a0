/*
 * Adds a data-bound group-details block to this container. initDetailsView inflates the layout,
 * sizes it to the full screen width and binds the order, context and fragment into it, then
 * appends it as a child. Each call appends another block and removes none.
 */
package app.khl.gdktxtech.merchant.order.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeGroupDetailsViewBinding;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.DisplayUtils;

public class GroupDetailsView extends RelativeLayout {

    public GroupDetailsView(Context context) {
        super(context);
    }

    public GroupDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initDetailsView(Context context, OrderDetails entity,
                                HomeOrderDetailsFragment fragment) {
        // Inflating with a null parent discards the root's XML layout size, so the next lines must
        // set LayoutParams explicitly.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_group_details_view,
                null);
        // The width is the display's pixel width, not MATCH_PARENT, so on a 1080-pixel-wide screen
        // the block is 1080 pixels wide whatever this container's own width.
        int width = DisplayUtils.getScrrent(context).widthPixels;
        LayoutParams param = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(param);
        HomeGroupDetailsViewBinding binding = DataBindingUtil.bind(inflate);
        binding.setModel(entity);
        binding.setContext(context);
        binding.setFragment(fragment);
        addView(inflate);
    }
}
