/*
 * Header view that XListView grows and shrinks through setVisibleHeight while the user pulls, and
 * switches between three states through setState. The inflated layout sits in a container whose
 * layout height is the visible height. setState swaps the arrow and the progress bar, rotates the
 * arrow up or back down, and sets the hint text. The last state is kept in mState, so each
 * transition acts only on a real change.
 */
package app.khl.gdktxtech.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

/**
 * Pull-to-refresh header of XListView: an arrow, a progress bar, a hint and the last refresh time.
 * Its visible height follows the finger; the content stays at the bottom of the visible part.
 */
public class XListViewHeader extends LinearLayout {

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    /**
     * Length of each arrow rotation, in milliseconds.
     */
    private final static int ROTATE_ANIM_DURATION = 180;

    private LinearLayout mContainer;
    private ImageView mArrowImageView;
    private View mProgressBar;
    private TextView mHintTextView;
    private Animation mRotateUpAnim;
    private Animation mRotateDownAnim;

    /**
     * State last applied; setState compares the new state against it to choose the arrow
     * animation.
     */
    private int mState = STATE_NORMAL;

    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The container starts with height 0, so the header takes no room until it is pulled.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_xlistview_header, null);
        addView(mContainer, lp);
        setGravity(Gravity.BOTTOM);

        // The container is already a child at this point, so these lookups search the inflated
        // layout.
        mArrowImageView = (ImageView) findViewById(R.id.xlistview_header_arrow);
        mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        mProgressBar = findViewById(R.id.xlistview_header_progressbar);

        // Both rotations turn about the arrow's centre, and setFillAfter keeps the final angle, so
        // the arrow stays pointing up after READY until it is turned back.
        mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateUpAnim.setFillAfter(true);
        mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateDownAnim.setFillAfter(true);
    }

    public void setState(int state) {
        // XListView calls setState on every drag move, so a repeat of the current state returns
        // here and does not restart the arrow animation.
        if (state == mState) return;

        if (state == STATE_REFRESHING) {
            mArrowImageView.clearAnimation();
            mArrowImageView.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mArrowImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                // Turns the arrow back down only when it was turned up by READY.
                if (mState == STATE_READY) {
                    mArrowImageView.startAnimation(mRotateDownAnim);
                }
                // Leaving REFRESHING drops any leftover rotation, so the arrow shows unrotated.
                if (mState == STATE_REFRESHING) {
                    mArrowImageView.clearAnimation();
                }
                mHintTextView.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                if (mState != STATE_READY) {
                    mArrowImageView.clearAnimation();
                    mArrowImageView.startAnimation(mRotateUpAnim);
                    mHintTextView.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                mHintTextView.setText(R.string.xlistview_header_hint_loading);
                break;
        }

        mState = state;
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped: a visible height of 10 with an upward drag of -15 gives 0
        // rather than -5.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        // Returns the height last set on the container's layout params, which starts at 0; it is
        // not a measured height.
        return mContainer.getLayoutParams().height;
    }
}
