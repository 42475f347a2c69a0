/*
 * Top pull indicator, built like the footer but with an extra time text that reset shows and
 * hideAllViews hides. initUI binds the children by id and builds two 200 ms rotations between 0
 * and -180 degrees about the icon centre. onStateChange uses the last recorded state so that the
 * arrow turns only when crossing between PULL_TO_REFRESH and RELEASE_TO_REFRESH. Every display
 * method dereferences the bound children, so initUI must first run with a non-null view.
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
public class PullHeaderView extends PullBaseView {
	private ProgressBar mProgressBar;
	private ImageView mIvIcon;
	private TextView mTvHint;
	private TextView mTvTime;
	private Animation mAnimToDown, mAnimToUp;
	/**
	 * Starts as RESET and is rewritten by reset and refreshing, so the first PULL_TO_REFRESH after
	 * either only records the state; the rotation starts on the next crossing.
	 */
	private State mLastState = State.RESET;

	public PullHeaderView(Context context) {
		super(context);
	}

	public PullHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PullHeaderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	public void initUI(View mHeaderFooterView) {
		if (mHeaderFooterView != null) {
			mProgressBar = (ProgressBar) mHeaderFooterView.findViewById(R.id.mProgressBar);
			mIvIcon = (ImageView) mHeaderFooterView.findViewById(R.id.mIvIcon);
			mTvHint = (TextView) mHeaderFooterView.findViewById(R.id.mTvHint);
			mTvTime = (TextView) mHeaderFooterView.findViewById(R.id.mTvTime);
			mAnimToDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, .5f,
					RotateAnimation.RELATIVE_TO_SELF, .5f);
			mAnimToDown.setDuration(200);
			mAnimToDown.setFillAfter(true);
			mAnimToUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, .5f,
					RotateAnimation.RELATIVE_TO_SELF, .5f);
			mAnimToUp.setDuration(200);
			mAnimToUp.setFillAfter(true);
		}
	}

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
	 * Progress bar goes GONE, and icon, hint and time return to visible, undoing hideAllViews;
	 * clearAnimation drops any rotation held by setFillAfter.
	 */
	@Override
	public void reset() {
		Log.i("TCJ", "==============reset================");
		mLastState = State.RESET;
		mProgressBar.setVisibility(View.GONE);
		mIvIcon.clearAnimation();
		mIvIcon.setVisibility(View.VISIBLE);
		mTvHint.setVisibility(View.VISIBLE);
		mTvTime.setVisibility(View.VISIBLE);
		mTvHint.setText("下拉刷新");
	}

	@Override
	public void hideAllViews() {
		mProgressBar.setVisibility(View.GONE);
		mIvIcon.setVisibility(View.INVISIBLE);
		mTvHint.setVisibility(View.INVISIBLE);
		mTvTime.setVisibility(View.INVISIBLE);
	}

	/**
	 * The icon goes GONE here, unlike the footer's INVISIBLE, so it gives up its layout space
	 * while the progress bar shows; the time text keeps whatever visibility it had.
	 */
	@Override
	public void refreshing() {
		Log.i("TCJ", "==============refreshing================");
		mLastState = State.REFRESHING;
		mIvIcon.clearAnimation();
		mProgressBar.setVisibility(View.VISIBLE);
		mIvIcon.setVisibility(View.GONE);
		mTvHint.setText("正在刷新...");
	}

	/**
	 * Example: after PULL_TO_REFRESH, a RELEASE_TO_REFRESH call sets the release hint and runs
	 * mAnimToUp, turning the arrow from 0 to -180. Going back runs mAnimToDown from -180 to 0 and
	 * restores the pull hint.
	 */
	@Override
	public void onStateChange(State state, Mode mode, float scale) {
		Log.i("refresh", "PullHeaderView->state->" + state + "  mode-->" + mode + "  scale-->" + scale);
		if (mLastState == State.PULL_TO_REFRESH && state == State.RELEASE_TO_REFRESH) {
			mIvIcon.clearAnimation();
			mTvHint.setText("释放刷新");
			mIvIcon.startAnimation(mAnimToUp);
		} else if (mLastState == State.RELEASE_TO_REFRESH && state == State.PULL_TO_REFRESH) {
			mIvIcon.clearAnimation();
			mTvHint.setText("下拉刷新");
			mIvIcon.startAnimation(mAnimToDown);
		}
		mLastState = state;
	}

}
