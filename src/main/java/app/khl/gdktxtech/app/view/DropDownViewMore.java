/*
 * Drop-down selector that shows a header row and, when the header or its arrow is tapped, opens a
 * popup list of key and value pairs under it. The constructors inflate nothing; one of the setData
 * overloads must be called first, which stores the list and callback, then runs init to inflate
 * the header into this view and initPopWindow to build the list content. Choosing a row passes
 * that row's key to the callback and dismisses the popup, and each tap on the header builds a new
 * popup around the same list content.
 */
package app.khl.gdktxtech.app.view;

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
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.entity.EntityTwoVar;
import app.khl.gdktxtech.com.khcome.R;

import java.util.List;

public class DropDownViewMore extends LinearLayout {
    private LinearLayout mLnDropDownView;
    private ImageView mIvDropDownIcon;
    private TextView mTitle;
    private View view;
    private LayoutInflater layoutInflater;
    private Context context;
    private View contentView;
    private View topView;
    private List<EntityTwoVar> dataList;
    private PopupWindow popupWindow = null;
    /**
     * Receives the key of the chosen row; it is called without a null check, so it must be set
     * whenever the list can be shown.
     */
    private onSelectNameCallback onSelectNameCallback;
    private ImageView mSrcIcon;
    //布局最外层控件
    private int dropdownViewLin = R.layout.dropdown_view_lin_more;
    /**
     * Popup content layout, which must contain a ListView with id mListView, and row layout, which
     * must contain a TextView with id mTvText; the third setData overload can replace either.
     */
    private int farmPopupWindowView = R.layout.dropdown_popupwindow_view;
    private int dropDowViewLinItem = R.layout.dropdown_view_lin_more_item;


    public DropDownViewMore(Context context) {
        super(context);
    }

    public DropDownViewMore(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownViewMore(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Context context) {
        this.context = context;
        // The inflater comes from the view's own context, while the context argument is only
        // stored for the list adapter; initPopWindow uses this field, so init must run before it.
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the header is added to this view and the returned view is this
        // view itself, so each call of init adds another copy of the header.
        view = layoutInflater.inflate(dropdownViewLin, this, true);
        mTitle = (TextView) view.findViewById(R.id.mTitle);
        mIvDropDownIcon = (ImageView) view.findViewById(R.id.mIvDropDownIcon);
        mSrcIcon = (ImageView) view.findViewById(R.id.src_icon);
        mLnDropDownView = (LinearLayout) view.findViewById(R.id.mLnDropDownView);
        if (AppConfig.getInstance().getAccountType() == 1) {
            mSrcIcon.setImageResource(R.drawable.acount_icon3x);
        } else {
            mSrcIcon.setImageResource(R.drawable.acount3x_farm);
        }
        //设置点击事件
        mLnDropDownView.setOnClickListener(new MyOnClickListener());
        mIvDropDownIcon.setOnClickListener(new MyOnClickListener());
    }


    public void setData(Context context, final List<EntityTwoVar> dataList, onSelectNameCallback onSelectNameCallback) {
        this.dataList = dataList;
        this.onSelectNameCallback = onSelectNameCallback;
        init(context);
        initPopWindow();
    }

    /**
     * Only this overload sets topView, which makes showPopWindow use a fixed 300 pixel width
     * instead of the header's width.
     */
    public void setData(Context context, View topView, List<EntityTwoVar> dataList, onSelectNameCallback
            onSelectNameCallback) {
        this.dataList = dataList;
        this.topView = topView;
        this.onSelectNameCallback = onSelectNameCallback;
        init(context);
        initPopWindow();
    }

    public void setData(Context context, final List<EntityTwoVar> dataList, int dropdownViewLin, int
            farmPopupWindowView, int dropDowViewLinItem, onSelectNameCallback onSelectNameCallback) {
        this.dataList = dataList;
        this.onSelectNameCallback = onSelectNameCallback;
        // A zero id keeps the default layout, so callers can override just one of the three; the
        // overrides are stored before init and initPopWindow read them.
        if (dropdownViewLin != 0) {
            this.dropdownViewLin = dropdownViewLin;
        }
        if (farmPopupWindowView != 0) {
            this.farmPopupWindowView = farmPopupWindowView;
        }
        if (dropDowViewLinItem != 0) {
            this.dropDowViewLinItem = dropDowViewLinItem;
        }
        init(context);
        initPopWindow();
    }

    private void initPopWindow() {
        contentView = layoutInflater.inflate(farmPopupWindowView, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.mListView);
        ListBindAdapter<EntityTwoVar> adapter = new ListBindAdapter<EntityTwoVar>(context, dataList,
                dropDowViewLinItem) {
            @Override
            public void convert(ViewDataBinding binding, final EntityTwoVar item, int position) {
                super.convert(binding, item, position);
                TextView mTvText = (TextView) binding.getRoot().findViewById(R.id.mTvText);
                mTvText.setText(item.getValue());
                mTvText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the key, not the displayed value, and closes the popup
                        // afterwards.
                        onSelectNameCallback.onSelectNameCallback(item.getKey());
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
        // popupWindow stays null until the first showPopWindow call; since each call replaces it,
        // only the newest popup is dismissed.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //显示popWindow
    public void showPopWindow() {
        if (topView != null) {
            // 300 raw pixels, not scaled for density; without topView the width matches the
            // header's measured width, which is zero if the header has not been measured yet.
            popupWindow = new PopupWindow(contentView, 300, LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, view.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(getResources().getDrawable(cn.alnotia.R.color.white));
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        //点击空白快消失
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    //回调选中项的key
    public interface onSelectNameCallback {
        void onSelectNameCallback(int key);
    }

}
