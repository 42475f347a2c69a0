/*
 * Footer row for a list that shows a hint text and a progress indicator for states such as ready,
 * loading, no data and bad network. setState picks which parts are visible and records the state
 * for getStatus. normal and loading only toggle the two parts, and hide and show only change the
 * content height; none of them update the recorded state. The footer starts in STATE_HIDE after
 * construction.
 */
package app.khl.gdktxtech.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

public class XListViewFooter extends LinearLayout {

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;
    public final static int STATE_HIDE = 3;
    public final static int STATE_NODATA = 4;
    public final static int STATE_BADNETWORK = 5;


    private View mContentView;
    private View mProgressBar;
    private TextView mHintView;


    /**
     * Last value passed to setState, even one that matches no case.
     */
    private int curStatus;

    public XListViewFooter(Context context) {
        super(context);

        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    // 设定状态显示,同时把curStatus记录下
    public void setState(int state) {
        curStatus = state;
        // Both parts are hidden first so each case only turns on what it needs; a value outside
        // the six constants leaves both hidden and the footer's own visibility unchanged.
        mHintView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        switch (state) {
            case STATE_READY:
                mHintView.setText(R.string.xlistview_footer_hint_ready);
                mHintView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;
            case STATE_LOADING:
                mProgressBar.setVisibility(View.VISIBLE);
                mHintView.setText(R.string.xlistview_header_hint_loading);
                mHintView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;
            case STATE_NORMAL:
                mHintView.setText(R.string.xlistview_footer_hint_normal);
                mHintView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;
            case STATE_HIDE:
                // GONE removes the whole footer from layout, unlike hide, which keeps the footer
                // visible with a zero-height content view.
                setVisibility(View.GONE);
                break;
            case STATE_NODATA:
                mHintView.setText(R.string.xlistview_header_hint_nodata);
                mHintView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;
            case STATE_BADNETWORK:
                mHintView.setText(R.string.xlistview_footer_hint_badnetwork);
                mHintView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;

        }
    }

    public void setBottomMargin(int height) {
        // Negative heights are ignored; the cast holds because initView gives mContentView
        // LinearLayout params.
        if (height < 0) return;
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        lp.bottomMargin = height;
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * normal status
     */
    public void normal() {
        mHintView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }


    /**
     * loading status
     */
    public void loading() {
        mHintView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * hide footer
     */
    public void hide() {
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }

    /**
     * show footer
     */
    public void show() {
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // Inflated without a parent, so the layout's root attributes are dropped and explicit
        // params are set after addView; setBottomMargin, hide and show depend on these being
        // LinearLayout params.
        mContentView = LayoutInflater.from(context).inflate(
                R.layout.common_xlistview_footer, null);
        addView(mContentView);
        mContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mProgressBar = mContentView
                .findViewById(R.id.xlistview_footer_progressbar);
        mHintView = (TextView) mContentView
                .findViewById(R.id.xlistview_footer_hint_textview);
        // Starts hidden with curStatus 3 until the list sets another state.
        setState(STATE_HIDE);

    }

    public int getStatus() {
        return curStatus;
    }
}
