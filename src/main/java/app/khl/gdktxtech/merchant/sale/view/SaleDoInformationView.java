/*
 * Inflates the home_sale_do_information layout at full screen width, binds the service entity as
 * its model together with the context, and appends the result as a child of this view.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleDoInformationBinding;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

import cn.alnotia.utils.DisplayUtils;

public class SaleDoInformationView extends RelativeLayout {

    public SaleDoInformationView(Context context) {
        super(context);
    }

    public SaleDoInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleDoInformationView(Context context,
                                 AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initDetailsView(Context context,HomeSaleListEntity service) {
        // The layout is inflated without a parent, so its root gets explicit params: the screen
        // width from DisplayUtils and a wrapped height.
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.home_sale_do_information, null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoView.setLayoutParams(params);
        HomeSaleDoInformationBinding infoBind = DataBindingUtil.bind(infoView);
        infoBind.setModel(service);
        infoBind.setContext(context);
        // Calling initDetailsView again appends a second bound copy instead of replacing the
        // first.
        addView(infoView);
    }
}
