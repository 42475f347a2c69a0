/*
 * Container for order goods details: the constructors add nothing, and each initView call inflates
 * goods_lin_details_view, binds an OrderInfoBean to it and appends it as a new child, so repeated
 * calls stack several copies.
 */
package app.khl.gdktxtech.com.utils.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.GoodsLinDetailsViewBinding;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;

public class GoodsLinDetailsView extends LinearLayout {

    public GoodsLinDetailsView(Context context) {
        super(context);
    }

    public GoodsLinDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsLinDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(Context context, OrderInfoBean model){
        // A null root means the layout's own layout_ attributes are dropped, and addView gives it
        // this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.goods_lin_details_view, null);
        GoodsLinDetailsViewBinding binding = DataBindingUtil.bind(view);
        binding.setModel(model);
        addView(view);
    }


    public void initView(Context context, OrderInfoBean model, boolean isShowMoney){
        View view = LayoutInflater.from(context).inflate(R.layout.goods_lin_details_view, null);
        GoodsLinDetailsViewBinding binding = DataBindingUtil.bind(view);
        // Sets the flag on the caller's model before binding, so the first binding pass already
        // sees it; a null model throws here.
        model.setShowMoney(isShowMoney);
        binding.setModel(model);
        addView(view);
    }


}
