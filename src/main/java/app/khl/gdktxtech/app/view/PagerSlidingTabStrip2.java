package app.khl.gdktxtech.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * PagerSlidingTabStrip with the indicator line only as wide as the title of the tab; a tab
 * without a title gets a line as wide as the tab.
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
    protected int getIndicatorInset(TextView tab) {
        if (tab.getText().length() == 0) {
            return 0;
        }
        float textWidth = tab.getPaint().measureText(tab.getText().toString());
        return Math.max(0, (int) (tab.getWidth() - textWidth) / 2);
    }
}
