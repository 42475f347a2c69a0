/*
 * Builds the service-details block with a list of ordered goods. initDetailsView inflates the
 * outer layout at screen width and binds the fragment. It then adds one bound row per goods entry
 * to the goods container, binds the model and context, and appends the result as a child of this
 * layout.
 */
package app.khl.gdktxtech.merchant.order.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeServiceDetailsViewBinding;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.DisplayUtils;

import java.util.List;

public class ServiceDetailsView extends RelativeLayout {

    public ServiceDetailsView(Context context) {
        super(context);
    }

    public ServiceDetailsView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public ServiceDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
    }

    public void initDetailsView(Context context, OrderDetails entity,
	                            HomeOrderDetailsFragment fragment) {
	View mDetailView = LayoutInflater.from(context).inflate(R.layout.home_service_details_view,
	        null);
	// The screen's pixel width replaces the root's XML width, which is lost because the layout was
	// inflated without a parent.
	int width = DisplayUtils.getScrrent(context).widthPixels;

	LayoutParams param = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

	mDetailView.setLayoutParams(param);
	HomeServiceDetailsViewBinding binding = DataBindingUtil.bind(mDetailView);
	binding.setFragment(fragment);
	List<OrderDetails.OrderGoods> array = entity.getOrderGoodses();
	// A null or empty goods list adds no rows. No clearing is needed, because the container
	// belongs to the view inflated in this call.
	if (array != null && !array.isEmpty()) {
	    for (OrderDetails.OrderGoods item : array) {
		View itemView = View.inflate(context, R.layout.home_order_details_view_goods_item,
		        null);
		ViewDataBinding itemBind = DataBindingUtil.bind(itemView);
		// Both raw numbers are generated variable ids that must match the row layout's variables.
		// A mismatch makes setVariable return false and leaves the row blank.
		itemBind.setVariable(67, item);
		itemBind.setVariable(26, context);
		binding.mLayoutGoodsList.addView(itemView);
	    }
	}
	binding.setModel(entity);
	binding.setContext(context);

	addView(mDetailView);
    }

}
