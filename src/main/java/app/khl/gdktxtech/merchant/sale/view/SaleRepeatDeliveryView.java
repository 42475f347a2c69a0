/*
 * Inflates the home_sale_repeat_delivery_view layout at full screen width, binds the service
 * entity as model together with the context, and appends the bound view as a child.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleRepeatDeliveryViewBinding;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

import cn.alnotia.utils.DisplayUtils;

public class SaleRepeatDeliveryView extends RelativeLayout {

    public SaleRepeatDeliveryView(Context context) {
        super(context);
    }

    public SaleRepeatDeliveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleRepeatDeliveryView(Context context,
                                  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initDetailsView(Context context,HomeSaleListEntity service) {
        // Inflated without a parent, the root keeps no params of its own, so the screen width and
        // wrapped height are applied explicitly.
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.home_sale_repeat_delivery_view, null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoView.setLayoutParams(params);
        HomeSaleRepeatDeliveryViewBinding infoBind = DataBindingUtil.bind(infoView);
        infoBind.setModel(service);
        infoBind.setContext(context);
        // Repeated calls add further copies rather than rebinding the existing one.
        addView(infoView);
    }
}
