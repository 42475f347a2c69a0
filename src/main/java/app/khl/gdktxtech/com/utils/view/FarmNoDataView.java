/*
 * Empty-state widget: each constructor inflates the view_no_data layout into this LinearLayout and
 * keeps references to the image and the container inside it. Callers then swap the image or show
 * and hide that inner container, while this view's own visibility is left as it is.
 */
package app.khl.gdktxtech.com.utils.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.khl.gdktxtech.com.khcome.R;

public class FarmNoDataView extends LinearLayout {

    private ImageView mIvNoContent;
    private RelativeLayout mLayoutNoData;

    public FarmNoDataView(Context context) {
        super(context);
        initViewNoData(context);
    }

    public FarmNoDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViewNoData(context);
    }

    public FarmNoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewNoData(context);
    }

    /**
     * 初始化
     */
    public void initViewNoData(Context context){
        // Inflated against this parent but not attached, then added by addView below, so the root
        // takes layout params built from this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_no_data, this, false);
        mIvNoContent = (ImageView)view.findViewById(R.id.mIvNoContent);
        mLayoutNoData=(RelativeLayout)view.findViewById(R.id.mLayoutNoData);
        addView(view);
    }

    /**
     * 设置img样式
     */
    public void setmIvNoContentRed(){
        mIvNoContent.setImageResource(R.drawable.icon_content_empty);
    }

    /**
     * 设置no_data 控制
     */
    public void setNoDataVisible(boolean isVisible){
        if(isVisible){
            mLayoutNoData.setVisibility(VISIBLE);
        }else{
            mLayoutNoData.setVisibility(GONE);
        }
    }

    /**
     * Takes any View visibility constant; INVISIBLE keeps the space, whereas
     * setNoDataVisible(false) uses GONE and frees it.
     */
    public void setLayoutVisibility(int visibility){
        mLayoutNoData.setVisibility(visibility);
    }

}
