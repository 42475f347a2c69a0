/*
 * Builds the after-sale detail panel for one service entity and opens its full-size images when a
 * thumbnail is tapped. initDetailsView stores the context and the entity's image lists in fields.
 * It then inflates and binds the layout at full screen width, gives the three thumbnail views one
 * shared click listener and adds the panel as a child. A tap becomes an index from 0 to 2, and
 * showBigImages starts PhotoActivity on the big image list at that index.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.app.activity.PhotoActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleAfterDetailsViewBinding;
import app.khl.gdktxtech.merchant.sale.model.HomeSaleListEntity;

import cn.alnotia.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleAfterDetailsView extends RelativeLayout {
    /**
     * Set by initDetailsView and read when a thumbnail is tapped. The click listeners are attached
     * in the same call, so the field is set before any tap can reach it.
     */
    private Context context;

    public SaleAfterDetailsView(Context context) {
        super(context);
    }

    public SaleAfterDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleAfterDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both lists start empty and are replaced only when the entity returns a non-null list. A null
     * entity or null list therefore keeps whatever an earlier call stored.
     */
    private List<String> imageList = new ArrayList<>();
    private List<String> bigImageList = new ArrayList<>();

    public void initDetailsView(Context context, HomeSaleListEntity service) {
        this.context = context;
        if (service != null && service.getImageList() != null) {
            imageList = service.getImageList();
        }
        if (service != null && service.getBigImageList() != null) {
            bigImageList = service.getBigImageList();
        }

        // Inflating with no parent leaves the root without usable layout parameters, so
        // RelativeLayout params with the screen width and wrapped height are set by hand.
        View view = View.inflate(context, R.layout.home_sale_after_details_view, null);
        int width = DisplayUtils.getScrrent(context).widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        HomeSaleAfterDetailsViewBinding bind = DataBindingUtil.bind(view);
        bind.setModel(service);
        bind.setContext(context);
        bind.mImageView1.setOnClickListener(new OnMyClickListener());
        bind.mImageView2.setOnClickListener(new OnMyClickListener());
        bind.mImageView3.setOnClickListener(new OnMyClickListener());
        // Each call adds another bound panel; nothing removes one added before.
        addView(view);
    }

    private class OnMyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads the bigImageList field at tap time, so the list from the latest
            // initDetailsView call is used.
            switch (v.getId()) {
                case R.id.mImageView1:
                    showBigImages(context, bigImageList, 0);
                    break;
                case R.id.mImageView2:
                    showBigImages(context, bigImageList, 1);
                    break;
                case R.id.mImageView3:
                    showBigImages(context, bigImageList, 2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 展示大图
     * @param position 从0开始
     */
    public void showBigImages(Context context, List<String> bigImageList, int position) {
        // The size check ignores taps that have no matching image. With two big images, tapping
        // the third thumbnail asks for position 2, 2 > 2 is false, and nothing opens.
        if (bigImageList != null && bigImageList.size() > position) {
            // Copies the URLs into an ArrayList so the Serializable putExtra overload accepts
            // them. PhotoActivity gets them under imageUrls and the start index under index.
            ArrayList<String> imageUrls = new ArrayList<String>();
            for (String url : bigImageList) {
                imageUrls.add(url);
            }
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("index", position);
            context.startActivity(intent);
        }
    }
}
