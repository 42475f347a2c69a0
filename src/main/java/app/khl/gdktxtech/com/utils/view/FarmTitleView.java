/*
 * Title bar built on TitleView that wires its inherited left and right layouts to click callbacks.
 * The constructor runs init(null), so by default a left click finishes no activity and only calls
 * the left listener. Both handlers read the listener fields at click time, so listeners set after
 * construction still fire.
 */
package app.khl.gdktxtech.com.utils.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FarmTitleView extends TitleView {

    public Activity activity;
    public onRightButtonClickListener onRightButtonClickListener;
    public onLeftButtonClickListener onLeftButtonClickListener;

    public FarmTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling init again with an Activity replaces both click handlers, so that a left click
        // also finishes that Activity.
        init(null);
    }

    public void setOnRightButtonClickListener(onRightButtonClickListener onRightButtonClickListener) {
        this.onRightButtonClickListener = onRightButtonClickListener;
    }

    public void setOnLeftButtonClickListener(onLeftButtonClickListener onLeftButtonClickListener) {
        this.onLeftButtonClickListener = onLeftButtonClickListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 右侧布局点击事件的回调
     */
    public interface onRightButtonClickListener {
        void rightButtonClick();
    }

    public interface onLeftButtonClickListener {
        void leftButtonClick();
    }

    /**
     * 默认初始化
     */
    public void init(final Activity activity) {
        layoutLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before the left listener, so the listener still fires once the
                // activity is finishing.
                if (activity != null) {
                    activity.finish();
                }
                if (onLeftButtonClickListener != null) {
                    onLeftButtonClickListener.leftButtonClick();
                }
            }
        });
        layoutRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightButtonClickListener != null) {
                    onRightButtonClickListener.rightButtonClick();
                }
            }
        });
    }

}
