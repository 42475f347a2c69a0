/*
 * LinearLayout acting as a dropdown; the constructors inflate nothing, so setData must be called
 * before it shows anything. setData stores the list and callback, swaps in any non-zero layouts,
 * then init inflates the box into this view and wires its clicks, and initPopWindow builds the
 * list content once. Each tap on the box or icon creates a new PopupWindow around that content, as
 * wide as the box, and tapping an item sets the box text, reports the item's id and closes the
 * popup.
 */
package app.khl.gdktxtech.merchant.utils.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.khl.gdktxtech.app.adapter.ListBindAdapter;
import app.khl.gdktxtech.app.entity.EntityTwoVar;
import app.khl.gdktxtech.com.khcome.R;

import java.util.List;

/**
 * 下拉选择框：列表显示每项的 value，选中后框里显示该项的 value，并回调该项的 id
 */
public class DropDownView extends LinearLayout {
    private LinearLayout mLnDropDownView;
    private ImageView mIvDropDownIcon;
    private TextView mTitle;
    private View view;
    private LayoutInflater layoutInflater;
    private Context context;
    private View contentView;
    private List<EntityTwoVar> dataList;
    /**
     * Holds only the most recently created popup; closePopWindow dismisses that one.
     */
    private PopupWindow popupWindow = null;
    /**
     * Called without a null check when an item is tapped, so setData needs a non-null callback.
     */
    private onSelectNameCallback onSelectNameCallback;
    //选择框的布局
    private int dropdownViewText = R.layout.dropdown_view_text;
    //弹出窗口的布局
    private int popupWindowView = R.layout.dropdown_popupwindow_view;
    //列表项的布局
    private int dropDownViewItem = R.layout.dropdown_view_lin_more_item;

    public DropDownView(Context context) {
        super(context);
    }

    public DropDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, so view is this DropDownView itself;
        // each init call appends another copy of the box layout.
        view = layoutInflater.inflate(dropdownViewText, this, true);
        mTitle = (TextView) view.findViewById(R.id.mTitle);
        mIvDropDownIcon = (ImageView) view.findViewById(R.id.mIvDropDownIcon);
        mLnDropDownView = (LinearLayout) view.findViewById(R.id.mLnDropDownView);
        //设置点击事件
        mLnDropDownView.setOnClickListener(new MyOnClickListener());
        mIvDropDownIcon.setOnClickListener(new MyOnClickListener());
    }

    /**
     * 布局传 0 时用默认布局。布局里要有 mTitle、mIvDropDownIcon、mLnDropDownView（选择框），
     * mListView（弹出窗口），mTvText（列表项）
     */
    public void setData(Context context, List<EntityTwoVar> dataList, int dropdownViewText, int popupWindowView,
                        int dropDownViewItem, onSelectNameCallback onSelectNameCallback) {
        this.dataList = dataList;
        this.onSelectNameCallback = onSelectNameCallback;
        if (dropdownViewText != 0) {
            this.dropdownViewText = dropdownViewText;
        }
        if (popupWindowView != 0) {
            this.popupWindowView = popupWindowView;
        }
        if (dropDownViewItem != 0) {
            this.dropDownViewItem = dropDownViewItem;
        }
        // Order matters: layout fields must be set before inflating, and init must precede
        // initPopWindow because it sets layoutInflater and context.
        init(context);
        initPopWindow();
    }

    private void initPopWindow() {
        // Inflated once; every later PopupWindow wraps this same view and its adapter.
        contentView = layoutInflater.inflate(popupWindowView, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.mListView);
        ListBindAdapter<EntityTwoVar> adapter = new ListBindAdapter<EntityTwoVar>(context, dataList,
                dropDownViewItem) {
            @Override
            public void convert(ViewDataBinding binding, final EntityTwoVar item, int position) {
                super.convert(binding, item, position);
                TextView mTvText = (TextView) binding.getRoot().findViewById(R.id.mTvText);
                mTvText.setText(item.getValue());
                mTvText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For an item with id "7" and value "Express A", the box shows "Express A"
                        // and the callback gets "7" before the popup closes.
                        mTitle.setText(item.getValue());
                        onSelectNameCallback.onSelectNameCallback(item.getId());
                        closePopWindow();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    //定义监听类
    private class MyOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Box and icon both open the popup; any other id is ignored.
            switch (v.getId()) {
                case R.id.mLnDropDownView:
                    showPopWindow();
                    break;
                case R.id.mIvDropDownIcon:
                    showPopWindow();
                    break;
                default:
                    break;
            }
        }
    }

    //关闭popWindow
    private void closePopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //显示popWindow，和选择框一样宽
    public void showPopWindow() {
        // Width comes from this view's measured width, which is 0 before the first layout pass;
        // the previous window object is replaced, not reused.
        popupWindow = new PopupWindow(contentView, view.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(cn.alnotia.R.color.white));
        popupWindow.setOutsideTouchable(true);
        //点击空白处消失
        popupWindow.setFocusable(true);
        // Anchored directly below this view with no offset.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    //回调选中项的id
    public interface onSelectNameCallback {
        void onSelectNameCallback(String id);
    }

}
