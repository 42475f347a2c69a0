/*
 * Adds a shipment-details block, bound to the order and context, to this container.
 * initDetailsView takes no fragment. It inflates the layout, forces full screen width and appends
 * it; repeated calls stack further copies.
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
import app.khl.gdktxtech.com.khcome.databinding.HomeShipmentsDetailsViewBinding;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.DisplayUtils;

public class ShipmentsDetailsView extends RelativeLayout {

	public ShipmentsDetailsView(Context context) {
		super(context);
	}

	public ShipmentsDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShipmentsDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void initDetailsView(Context context, OrderDetails entity) {
		// Inflated without a parent, so the root's layout size from XML is dropped and replaced by
		// the params set two lines below.
		View inflate = LayoutInflater.from(context).inflate(R.layout.home_shipments_details_view, null);
		// For example, on a 1080-pixel-wide display the block is 1080 pixels wide, even inside a
		// narrower parent.
		int width = DisplayUtils.getScrrent(context).widthPixels;
		LayoutParams param = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		inflate.setLayoutParams(param);
		HomeShipmentsDetailsViewBinding binding = DataBindingUtil.bind(inflate);
		binding.setModel(entity);
		binding.setContext(context);
		addView(inflate);
	}
}
