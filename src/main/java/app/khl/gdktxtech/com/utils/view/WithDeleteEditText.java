/*
 * EditText that shows a clear icon in its right drawable slot only while the icon is allowed, the
 * field has focus and the text is not empty. The focus listener, the text watcher, showDrawable
 * and hideDrawable all call updateDeleteIcon to recompute this. A touch-up on the icon clears the
 * text. The view registers itself as its own focus listener, so setting another
 * OnFocusChangeListener replaces it and the icon stops following focus.
 */
package app.khl.gdktxtech.com.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.khl.gdktxtech.com.khcome.R;

/**
 * 带清除图标的输入框:获得焦点且有内容时右侧显示清除图标,点击图标清空内容。
 * hideDrawable() 后不再显示图标,showDrawable() 恢复。
 */
public class WithDeleteEditText extends EditText implements View.OnFocusChangeListener {

    private Drawable mDeleteDrawable;
    /**
     * Mirrors the last focus change delivered to onFocusChange; it starts false.
     */
    private boolean hasFocus;
    private boolean isShowDrawable = true;

    public WithDeleteEditText(Context context) {
        this(context, null);
    }

    public WithDeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WithDeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 布局里设置了 drawableRight 时用它,否则用默认的清除图标
        mDeleteDrawable = getCompoundDrawables()[2];
        if (mDeleteDrawable == null) {
            mDeleteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.farm_edit_delete);
        }
        // setCompoundDrawables uses the drawable's own bounds, so they must be set before the icon
        // can appear.
        mDeleteDrawable.setBounds(0, 0, mDeleteDrawable.getIntrinsicWidth(), mDeleteDrawable.getIntrinsicHeight());
        // Starts hidden, since the field has neither focus nor text yet.
        setDeleteIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the current right drawable means a tap clears only while the icon is actually
        // shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点在右侧图标范围内时清空
            boolean touchIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            // The icon region runs from the total right padding edge to the inner padding edge;
            // for example, width 600, totalPaddingRight 80 and paddingRight 20 give x between 520
            // and 580.
            if (touchIcon) {
                // The text watcher then hides the icon, because the length is now 0.
                setText("");
            }
        }
        // The event is still passed on, so normal cursor and focus handling runs.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateDeleteIcon();
    }

    /**
     * 允许显示清除图标
     */
    public void showDrawable() {
        isShowDrawable = true;
        updateDeleteIcon();
    }

    /**
     * 隐藏清除图标
     */
    public void hideDrawable() {
        isShowDrawable = false;
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        setDeleteIconVisible(isShowDrawable && hasFocus && length() > 0);
    }

    private void setDeleteIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables from the layout are
        // kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mDeleteDrawable : null, drawables[3]);
    }
}
