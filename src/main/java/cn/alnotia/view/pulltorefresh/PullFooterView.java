/*
 * Bottom pull indicator built from a progress bar, an arrow icon and a hint text. initUI looks up
 * the three children by id and builds two 200 ms rotations that turn the icon between 0 and 180
 * degrees. The display methods then toggle visibility and text, and onStateChange compares the
 * incoming state with the last one seen to decide when to turn the arrow. initUI must first run
 * with a non-null view, because every display method dereferences the bound children.
 */
package cn.alnotia.view.pulltorefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.alnotia.R;

@SuppressLint("NewApi")
public class PullFooterView extends PullBaseView {
	private ProgressBar mProgressBar;
	private ImageView mIvIcon;
	private TextView mTvHint;
	/**
	 * Both rotations pivot on the icon centre and keep their end pose through setFillAfter, so the
	 * arrow stays turned until clearAnimation is called.
	 */
	private Animation mAnimToDown, mAnimToUp;
	/**
	 * Holds the last state seen, so an animation starts only on a
	 * PULL_TO_REFRESH/RELEASE_TO_REFRESH crossing and not on every repeated callback; reset and
	 * refreshing also overwrite it.
	 */
	private State mLastState = State.RESET;

	public PullFooterView(Context context) {
		super(context);
	}

	public PullFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullFooterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PullFooterView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	public void initUI(View mHeaderFooterView) {
		if (mHeaderFooterView != null) {
			mProgressBar = (ProgressBar) mHeaderFooterView.findViewById(R.id.mProgressBar);
			mIvIcon = (ImageView) mHeaderFooterView.findViewById(R.id.mIvIcon);
			mTvHint = (TextView) mHeaderFooterView.findViewById(R.id.mTvHint);
			mAnimToDown = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, .5f,
					RotateAnimation.RELATIVE_TO_SELF, .5f);
			mAnimToDown.setDuration(200);
			mAnimToDown.setFillAfter(true);
			mAnimToUp = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, .5f,
					RotateAnimation.RELATIVE_TO_SELF, .5f);
			mAnimToUp.setDuration(200);
			mAnimToUp.setFillAfter(true);
		}
	}

	/**
	 * Does nothing while the view has no layout params, for example before it has been added to a
	 * parent.
	 */
	@Override
	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null) {
			lp.height = height;
			requestLayout();
		}
	}

	@Override
	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null) {
			lp.width = width;
			requestLayout();
		}
	}

	/**
	 * Clears any held rotation so the arrow returns to rest, and makes the icon and hint visible
	 * again after hideAllViews.
	 */
	@Override
	public void reset() {
		mLastState = State.RESET;
		mProgressBar.setVisibility(View.GONE);
		mIvIcon.clearAnimation();
		mIvIcon.setVisibility(View.VISIBLE);
		mTvHint.setVisibility(View.VISIBLE);
		mTvHint.setText("上拉加载");
	}

	@Override
	public void hideAllViews() {
		mProgressBar.setVisibility(View.GONE);
		mIvIcon.setVisibility(View.INVISIBLE);
		mTvHint.setVisibility(View.INVISIBLE);
	}

	@Override
	public void refreshing() {
		mLastState = State.REFRESHING;
		mProgressBar.setVisibility(View.VISIBLE);
		mIvIcon.clearAnimation();
		mIvIcon.setVisibility(View.INVISIBLE);
		mTvHint.setText("正在加载...");
	}

	/**
	 * Example: PULL_TO_REFRESH followed by RELEASE_TO_REFRESH turns the arrow from 0 to 180; the
	 * reverse order turns it back from 180 to 0. Two RELEASE_TO_REFRESH calls in a row start
	 * nothing, and any other pair only records the new state.
	 */
	@Override
	public void onStateChange(State state, Mode mode, float scale) {
		Log.i("refresh", "PullHeaderView->state->" + state + "  mode-->" + mode + "  scale-->" + scale);
		if (mLastState == State.PULL_TO_REFRESH && state == State.RELEASE_TO_REFRESH) {
			mIvIcon.clearAnimation();
			mTvHint.setText("释放加载");
			mIvIcon.startAnimation(mAnimToDown);
		} else if (mLastState == State.RELEASE_TO_REFRESH && state == State.PULL_TO_REFRESH) {
			mIvIcon.clearAnimation();
			mTvHint.setText("上拉加载");
			mIvIcon.startAnimation(mAnimToUp);
		}
		mLastState = state;
	}

}
