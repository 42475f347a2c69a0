/*
 * Inflates the home_sale_details_view layout at full screen width and binds three values to it:
 * the owning HomeSaleDetailsFragment, the service entity as model, and the context. The bound view
 * is then appended as a child.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleDetailsViewBinding;
import app.khl.gdktxtech.merchant.sale.fragment.HomeSaleDetailsFragment;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

import cn.alnotia.utils.DisplayUtils;

public class SaleOrderDetailsView extends RelativeLayout {
    public SaleOrderDetailsView(Context context) {
        super(context);
    }

    public SaleOrderDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleOrderDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initDetailsView(Context context, HomeSaleListEntity service, HomeSaleDetailsFragment fragment){
        // The layout is inflated with no parent, so the params set below supply its width and
        // height.
        View view = LayoutInflater.from(context).inflate(R.layout.home_sale_details_view,null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        HomeSaleDetailsViewBinding bind = DataBindingUtil.bind(view);
        // Binding the fragment gives the layout's expressions access to it alongside the entity.
        bind.setFragment(fragment);
        bind.setModel(service);
        bind.setContext(context);
        // Each call appends another bound copy; earlier ones stay in place.
        addView(view);
    }
}
