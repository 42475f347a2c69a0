/*
 * Inflates the home_goods_details_view layout at full screen width and binds three things to it:
 * the service entity as model, one goods bean as service, and the context. The result is appended
 * as a child.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeGoodsDetailsViewBinding;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

import cn.alnotia.utils.DisplayUtils;

public class SaleGoodsDetailsView extends RelativeLayout {

    public SaleGoodsDetailsView(Context context) {
        super(context);
    }

    public SaleGoodsDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleGoodsDetailsView(Context context,
                                AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call binds exactly one goods bean, so every goods entry to show needs its own call.
     * Calling twice on the same view stacks two copies.
     */
    public void initDetailsView(Context context, HomeSaleListEntity service, HomeSaleListEntity.ServiceGoodsesBean goods) {
        // With no parent passed to inflate, the root has no params of its own, so screen width and
        // wrapped height are set explicitly.
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.home_goods_details_view, null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoView.setLayoutParams(params);
        HomeGoodsDetailsViewBinding infoBind = DataBindingUtil.bind(infoView);
        infoBind.setModel(service);
        infoBind.setService(goods);
        infoBind.setContext(context);
        addView(infoView);
    }
    
}
