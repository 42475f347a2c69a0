/*
 * Abstract LinearLayout that sets the contract for pull indicators: sizing, binding child views
 * from an inflated root, and switching display among reset, refreshing, hidden and per-state
 * updates. PullToRefreshListView calls initUI right after inflating an indicator, so subclasses
 * can assume it has run before any display method is called.
 */
package cn.alnotia.view.pulltorefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

@SuppressLint("NewApi")
public abstract class PullBaseView extends LinearLayout {
	public int contentSize;

	public PullBaseView(Context context) {
		super(context);
	}

	public PullBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PullBaseView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public abstract void setHeight(int height);

	public abstract void setWidth(int width);

	public abstract void initUI(View mHeaderFooterView);

	public abstract void reset();

	public abstract void hideAllViews();

	public abstract void refreshing();

	public abstract void onStateChange(State state, Mode direction, float scale);
}
