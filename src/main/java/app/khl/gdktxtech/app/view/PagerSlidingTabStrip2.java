package app.khl.gdktxtech.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * PagerSlidingTabStrip whose tabs share the width equally, with the indicator line only as wide
 * as the title of the tab.
 */
public class PagerSlidingTabStrip2 extends PagerSlidingTabStrip {

    public PagerSlidingTabStrip2(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected LinearLayout.LayoutParams createTabLayoutParams() {
        return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
    }

    @Override
    protected int getIndicatorInset(TextView tab) {
        float textWidth = tab.getPaint().measureText(tab.getText().toString());
        return Math.max(0, (int) (tab.getWidth() - textWidth) / 2);
    }
}
