/*
 * Loading-indicator wrapper that inflates the progressbar layout only when initProgressLin is
 * called, not in its constructors, and keeps the progressBarLin container. Every visibility setter
 * dereferences that container, so one of the init methods must run first or the setter throws a
 * NullPointerException. Both init methods show the container right away.
 */
package app.khl.gdktxtech.com.utils.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.khl.gdktxtech.com.khcome.R;

public class ProgressLin extends LinearLayout {

    private LinearLayout progressBarLin;

    public ProgressLin(Context context) {
        super(context);

    }

    public ProgressLin(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLin(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initProgressLin(Context context){
        // Inflating with this as root attaches the layout and returns this view, so findViewById
        // searches all of its children.
        View view = LayoutInflater.from(context).inflate(R.layout.progressbar, this);
        progressBarLin = (LinearLayout) view.findViewById(R.id.progressBarLin);
        setProgressBarLin(View.VISIBLE);

    }

    public void initProgressLin(Context context, String text){
        View view = LayoutInflater.from(context).inflate(R.layout.progressbar, this);
        progressBarLin = (LinearLayout) view.findViewById(R.id.progressBarLin);

        // The id comes from the cn.alnotia library's R class, so the progressbar layout must contain
        // a view with that id.
        TextView textHint = (TextView) view.findViewById(cn.alnotia.R.id.text);
        textHint.setText(text);

        setProgressBarLin(View.VISIBLE);

    }

    // 设置进度条
    public void setProgressBarLin(int visibleType) {
        // Takes any View visibility constant; the Gone and Visible methods below are fixed
        // shortcuts.
        progressBarLin.setVisibility(visibleType);
    }

    // 取消进度条
    public void setProgressBarLinGone() {
        progressBarLin.setVisibility(View.GONE);
    }

    // 显示进度条
    public void setProgressBarLinVisible() {
        progressBarLin.setVisibility(View.VISIBLE);
    }

}
