/*
 * Renders the after-sale progress timeline. It inflates a container layout at full screen width,
 * then fills its mListView with one inflated row per SaleProgressModel, in list order. Before a
 * row is bound, its model is told its index and the list size. The row is then bound with the
 * model, the context and the service entity. Only the first row gets the larger circle marker.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleProgressViewBinding;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;
import app.khl.gdktxtech.merchant.sale.model.SaleProgressModel;

import cn.alnotia.utils.DisplayUtils;

import java.util.List;

public class SaleProgressView extends RelativeLayout {

    private Context context;
    private List<SaleProgressModel> list;

    public SaleProgressView(Context context) {
        super(context);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleProgressView(Context context,
                            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initDetailsView(Context context, List<SaleProgressModel> list, HomeSaleListEntity service) {
        this.list = list;
        this.context = context;
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.home_sale_progress_view, null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoView.setLayoutParams(params);
        HomeSaleProgressViewBinding mBinding = DataBindingUtil.bind(infoView);
        mBinding.setContext(context);

        // A null list counts as size 0. The container is still added, just with no rows.
        int size = list == null ? 0 : list.size();
        // Clears any children the layout itself places in mListView, so only the generated rows
        // remain.
        mBinding.mListView.removeAllViews();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                SaleProgressModel item = list.get(i);
                // Writes the index and the total into the caller's own items. With three steps,
                // for example, the items get positions 0, 1 and 2, each with list size 3.
                item.setPosition(i);
                item.setListSize(size);
                View mItemView = View.inflate(context, R.layout.home_sale_progress_view_item, null);


                //第一个圆点较大，其他较小
                ImageView mIvCircle = (ImageView) mItemView.findViewById(R.id.mIvCircle);
                // The cast needs mIvCircle's parent in the item layout to be a LinearLayout; any
                // other parent type throws ClassCastException.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mIvCircle.getLayoutParams();
                if (i == 0) {
                    param.width = context.getResources().getDimensionPixelSize(cn.alnotia.R.dimen.x25);
                    param.height = context.getResources().getDimensionPixelSize(cn.alnotia.R.dimen.x25);
                } else {
                    param.width = context.getResources().getDimensionPixelSize(cn.alnotia.R.dimen.x18);
                    param.height = context.getResources().getDimensionPixelSize(cn.alnotia.R.dimen.x18);
                }
                // The params object was changed in place, so a new layout pass is requested for
                // the new size to take effect.
                mIvCircle.requestLayout();


                // item layout binding variables
                ViewDataBinding itemBind = DataBindingUtil.bind(mItemView);
                itemBind.setVariable(67, item);
                itemBind.setVariable(26, context);
                itemBind.setVariable(77, service);
                mBinding.mListView.addView(mItemView);
            }
        }

        addView(infoView);
    }
}
