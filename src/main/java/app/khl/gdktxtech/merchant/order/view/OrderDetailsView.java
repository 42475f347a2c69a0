/*
 * Builds the order-details block. For orders of type 1 it copies the address into the order; for
 * all other types it inflates one row per information entry into the service list. initDetailsView
 * binds the fragment first. Rows are added before the model and context are bound, and the
 * finished view is appended as a child.
 */
package app.khl.gdktxtech.merchant.order.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderDetailsViewBinding;
import app.khl.gdktxtech.merchant.order.fragment.HomeOrderDetailsFragment;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

import cn.alnotia.utils.DisplayUtils;

import java.util.List;

public class OrderDetailsView extends RelativeLayout {
    public OrderDetailsView(Context context) {
        super(context);
    }

    public OrderDetailsView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public OrderDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
    }

    public void initDetailsView(Context context, OrderDetails entity,
                                HomeOrderDetailsFragment homeOrderDetailsFragment) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_order_details_view, null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        LayoutParams param = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(param);
        HomeOrderDetailsViewBinding binding = DataBindingUtil.bind(inflate);
        binding.setFragment(homeOrderDetailsFragment);
        // When this block is null, the address and row steps are both skipped and the entity is
        // bound unchanged.
        OrderDetails.InformationBeans informations = entity.getInformations();
        if (informations != null) {
            // Type 1 takes the address path. Any other value, such as 0 or 2, builds service rows
            // instead.
            if (entity.getType() == 1) {
                OrderDetails.InformationBeans.AddressBean address =
                        informations.getAddress();
                // The address is written onto the entity because the layout binds the entity, not
                // the address. An empty address leaves the entity's current value in place.
                if (!MyUtils.isNullOrEmpty(address)) {
                    entity.setAddressBean(address);
                }
            } else {
                List<OrderDetails.InformationBeans.InformationBean> information =
                        informations.getInformation();
                // Clears the row container before filling it, so it holds only rows built in this
                // call.
                binding.mServiceListView.removeAllViews();
                // A null or empty list leaves the container empty after the clear above.
                if (information != null && !information.isEmpty()) {
                    for (OrderDetails.InformationBeans.InformationBean item : information) {
                        View itemView =
                                View.inflate(context, R.layout.home_order_details_view_item,
                                        null);
                        // setVariable takes a generated variable id. This raw number must match
                        // the row layout's variable, otherwise setVariable returns false and the
                        // row shows no data.
                        DataBindingUtil.bind(itemView).setVariable(67, item);
                        binding.mServiceListView.addView(itemView);
                    }
                }
            }
        }
        // The model is bound only after the entity may have gained its address above.
        binding.setModel(entity);
        binding.setContext(context);
        addView(inflate);
    }

}
