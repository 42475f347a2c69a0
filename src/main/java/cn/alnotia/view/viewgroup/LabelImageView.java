/*
 * A compound view that inflates a layout holding an icon and a label as its own children, then
 * fills both from XML attributes read once at construction.
 */
package cn.alnotia.view.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.alnotia.R;

public class LabelImageView extends LinearLayout {

    private ImageView mIvIcon;
    private TextView mTvLabel;

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The order matters: initAttributes writes into mIvIcon and mTvLabel, which stay null
        // until initView has found them.
        initView();
        initAttributes(context, attrs);
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // lookups below search those children.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_label_image, this);
        mIvIcon = layout.findViewById(R.id.mIvIcon);
        mTvLabel = layout.findViewById(R.id.mTvLabel);
    }

    private void initAttributes(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelImageViewStyle);
        // A default of -1 marks an absent src attribute, and the icon then keeps whatever the
        // layout gives it.
        int imgResId = typedArray.getResourceId(R.styleable.LabelImageViewStyle_src , -1);
        String text = typedArray.getString(R.styleable.LabelImageViewStyle_text);
        typedArray.recycle();
        if(imgResId != -1){
            mIvIcon.setImageResource(imgResId);
        }
        // A missing text attribute gives null here, which is passed to the label as it is.
        mTvLabel.setText(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is measured against the width spec, so a view given exactly 100 px of width
        // is also given exactly 100 px of height.
        super.onMeasure(widthMeasureSpec,widthMeasureSpec);//高度PK宽度
    }
}
