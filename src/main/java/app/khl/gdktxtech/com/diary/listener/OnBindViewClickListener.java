package app.khl.gdktxtech.com.diary.listener;

import android.view.View;

/**
 * 点击监听
 */
public interface OnBindViewClickListener {
    /**
     * 点击
     *
     * @param v
     * @param id 视图id的字符串型
     * @param t  点击内容
     */
    void onClick(View v, String id, Object t);
}
