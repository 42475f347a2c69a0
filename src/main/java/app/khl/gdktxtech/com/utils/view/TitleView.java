/*
 * Title bar that inflates farm_title_view into itself and keeps the left area, right area and
 * title text. It then applies android:text and android:textColor from the layout attributes. If
 * the layout gave no background, it falls back to the title bar colour. setLeftOnClickListener
 * wires the left area to a caller's action, such as going back.
 */
package app.khl.gdktxtech.com.utils.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

/**
 * 标题栏:左侧返回区域 layoutLeft、居中标题、右侧区域 layoutRight。
 * 标题文字取布局中的 android:text,颜色取 android:textColor(默认白色);
 * 布局没有给背景时使用标题栏的绿色背景。
 */
public class TitleView extends RelativeLayout {

    // obtainStyledAttributes 要求按属性id升序排列
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.text};

    protected View layoutLeft;
    protected View layoutRight;
    protected TextView mTvTitleText;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.farm_title_view, this);
        layoutLeft = findViewById(R.id.layoutLeft);
        layoutRight = findViewById(R.id.layoutRight);
        mTvTitleText = (TextView) findViewById(R.id.mTvTitleText);
        // Index 0 is textColor and index 1 is text, matching the order of ATTRS.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // If the layout gave no text, getText returns null and the title is shown empty.
        mTvTitleText.setText(a.getText(1));
        ColorStateList color = a.getColorStateList(0);
        // Without a textColor the colour from farm_title_view stays in place.
        if (color != null) {
            mTvTitleText.setTextColor(color);
        }
        a.recycle();
        // Any android:background is already applied by the super constructor, so only a missing
        // one is replaced.
        if (getBackground() == null) {
            setBackgroundResource(R.color.title_bar_background);
        }
    }

    /**
     * 左侧返回区域的点击事件
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        layoutLeft.setOnClickListener(listener);
    }
}
