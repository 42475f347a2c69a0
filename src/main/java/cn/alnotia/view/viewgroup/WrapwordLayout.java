/*
 * Builds one child per adapter item and places them left to right, starting a new row when the
 * next child would run past the inner width. setAdapter moves the shared observer from the old
 * adapter to the new one, and each change the adapter reports rebuilds every child through
 * buildChildren. onMeasure and onLayout apply the same wrap test to the children's measured sizes
 * and skip GONE children, so layout depends on a measure pass having run first.
 */
package cn.alnotia.view.viewgroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 自动换行的布局:子View从左到右排列,一行放不下时换到下一行。
 * 子View由适配器生成,适配器数据变化(notifyDataSetChanged)时重新生成。
 */
public class WrapwordLayout extends ViewGroup {

    private ListAdapter adapter;
    /**
     * The same instance is registered and later unregistered, so setAdapter can detach it from the
     * old adapter.
     */
    private DataSetObserver observer = new AdapterDataSetObserver();

    public WrapwordLayout(Context context) {
        super(context);
    }

    public WrapwordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapwordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public WrapwordLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置适配器,并按适配器生成子View
     */
    public void setAdapter(ListAdapter adapter) {
        // Detaching first stops the old adapter's changes from rebuilding this layout once it is
        // replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs for a null adapter too, which just clears the children.
        buildChildren();
    }

    /**
     * 按适配器重新生成全部子View
     */
    private void buildChildren() {
        // Nothing is recycled: every rebuild drops all views, and getView below gets a null
        // convertView, so each item yields a new view.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without a width limit everything stays on one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The rowWidth > 0 test puts a child wider than the limit on its own row without an
            // empty row before it. With a limit of 100 and widths 60, 50, 30: 60 starts row one,
            // 60+50=110 wraps, then 50+30=80 fits, giving usedWidth max(60, 80)=80.
            if (rowWidth > 0 && rowWidth + childWidth > maxRowWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                usedHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // Closes the last row, which the loop never adds; with no visible children both stay 0 and
        // only padding remains.
        usedWidth = Math.max(usedWidth, rowWidth);
        usedHeight += rowHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize takes the spec size under EXACTLY and caps the wanted size under AT_MOST.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in this view's own coordinates; it matches onMeasure's limit when the final
        // width equals the width spec, so rows break at the same children.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Mirrors rowWidth > 0 in onMeasure: a row's first child never wraps.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            // Children are top-aligned in their row; a shorter child is not centred.
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    /**
     * 适配器数据变化时重新生成子View
     */
    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Only onChanged is handled; an invalidation leaves the current children in place.
            buildChildren();
        }
    }
}
