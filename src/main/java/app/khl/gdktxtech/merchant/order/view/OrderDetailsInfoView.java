/*
 * Adds the order-info block to this container. initDetailsView inflates the layout, gives it full
 * screen width and wrapped height, and binds the order and fragment into it, but not the context.
 * Each call appends a new child; earlier ones stay.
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
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsInfoBinding;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.DisplayUtils;

public class OrderDetailsInfoView extends RelativeLayout {

    public OrderDetailsInfoView(Context context) {
        super(context);
    }

    public OrderDetailsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initDetailsView(Context context, OrderDetails entity,
                                HomeOrderDetailsFragment homeOrderDetailsFragment) {
        // With a null parent the root's XML width and height are ignored, so the LayoutParams set
        // below decide the size.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_order_details_info,
                null);
        // Uses the screen's pixel width, for example 720 on a 720-pixel display, regardless of how
        // wide this RelativeLayout is.
        int width = DisplayUtils.getScrrent(context).widthPixels;
        LayoutParams param = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(param);
        HomeOrderDetailsInfoBinding binding = DataBindingUtil.bind(inflate);

        binding.setModel(entity);
        binding.setFragment(homeOrderDetailsFragment);
        addView(inflate);
    }
}
