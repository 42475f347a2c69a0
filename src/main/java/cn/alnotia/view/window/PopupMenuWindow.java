/*
 * A dialog pinned to the bottom of the screen that shows one row per menu string plus a cancel
 * row. Constructors store the strings in mListMeus and initUI inflates a row for each. show()
 * opens the dialog and slides the row panel up while fading in the full-screen backdrop. A tap on
 * the backdrop, the cancel row or any item runs hideMenu, which reverses both animations and
 * dismisses the dialog when they end. Item taps also report the row's index to the listener 300 ms
 * later.
 */
package cn.alnotia.view.window;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.alnotia.R;
import cn.alnotia.utils.DisplayUtils;
import cn.alnotia.utils.UIUtils;
import cn.alnotia.view.dialog.UIDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类似于iOS的弹出框类
 */
public class PopupMenuWindow extends UIDialog {
	/**菜单ITEM点击监听器*/
	public static interface OnMenuItemClickListener {
		/**
		 * Item点击回调
		 * @param view
		 * @param position
		 */
		public void onClick(View view, int position);
	}

	private LayoutInflater inflater;
	/**
	 * Lets the inner animation listeners call dismiss() on this dialog once the hide animation
	 * ends.
	 */
	private PopupMenuWindow mUIDialog = this;
	private Context context;

	public Object obj;
	/**栏目列表*/
	private List<String> mListMeus = new ArrayList<String>();
	private int max;
	private LinearLayout mBottomView;
	private View mDialogView;
	private OnMenuItemClickListener listener;
	private TextView mTvCancel;

	public PopupMenuWindow(Context context) {
		super(context, R.style.translucent_mdailog);
		initUI(context);
	}

	public PopupMenuWindow(Context context, String[] menus) {
		super(context, R.style.translucent_mdailog);
		if (menus != null && menus.length > 0) {
			mListMeus.clear();
			for (String string : menus) {
				mListMeus.add(string);
			}
		}
		initUI(context);
	}
	
	/**
	 * PopupMenuWindow 构造函数
	 * 
	 * @param context
	 * @param menus
	 * @param listener
	 */
	public PopupMenuWindow(Context context, String[] menus,OnMenuItemClickListener listener) {
		// Only a non-null, non-empty array replaces the list; otherwise the menu starts with no
		// items.
		super(context, R.style.translucent_mdailog);
		if (menus != null && menus.length > 0) {
			mListMeus.clear();
			for (String string : menus) {
				mListMeus.add(string);
			}
		}
		this.listener = listener;
		initUI(context);
	}

	@SuppressWarnings("deprecation")
	public void initUI(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		View contentView = inflater.inflate(R.layout.view_popup_menu_window, null);
		setContentView(contentView);
		// 屏幕底部显示
		getWindow().setWindowAnimations(R.style.default_dialog_style);
		setGravity(Gravity.BOTTOM);
		//控件初始化
		mDialogView = contentView.findViewById(R.id.mDialogView);
		mBottomView = (LinearLayout) contentView.findViewById(R.id.mBottomView);
		mTvCancel = (TextView) contentView.findViewById(R.id.mTvCancel);
		//计算对话框宽高
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDialogView.getLayoutParams();
		DisplayMetrics metrics = DisplayUtils.getScrrent(context);
		params.width = metrics.widthPixels;
		// The context must be an Activity because of this cast. The backdrop covers the whole
		// screen height except the status bar.
		params.height = metrics.heightPixels - DisplayUtils.getStatusHeight((Activity) context );
		mDialogView.requestLayout();
		//添加栏目
		if (!mListMeus.isEmpty()){
			for (int i = 0; i < mListMeus.size(); i++) {
				String item = mListMeus.get(i);
				//多少栏目就创建多少个显示
				View v = inflater.inflate(R.layout.view_item_popup_menu_window, null);
				TextView mTvItem = (TextView) v.findViewById(R.id.mTvItem);
				mTvItem.setText(item);//设置TEXT
				// The row index is stored as the tag so the click handler can pass it to the
				// listener as the position.
				mTvItem.setTag(i);
				mTvItem.setOnClickListener(new OnViewClickListner());
				// Rows go in at indices 0 to n-1, ahead of the layout's own children. This is why
				// setMenuList can remove exactly mListMeus.size() views starting at 0.
				mBottomView.addView(v, i);
			}
		}
		//点击事件监听
		mDialogView.setOnClickListener(new OnViewClickListner());
		mTvCancel.setOnClickListener(new OnViewClickListner());
	}

	@Override
	public void show() {
		// The dialog is shown first so its views exist in a window before they are animated.
		super.show();
		showMenu();
	}

	/**
	 * 根据字符串栏目数组添加栏目
	 * @param menus
	 */
	public void setMenuList(String[] menus) {
		if (menus != null&&menus.length > 0) {
			// Only the first mListMeus.size() children are removed, so the list size must match
			// the number of rows built. For example, 3 old rows and a new 2-item array remove
			// children 0 to 2 and then add 2 rows at indices 0 and 1. A null or empty array
			// changes nothing.
			mBottomView.removeViews(0, mListMeus.size());
			mListMeus.clear();
			for (int i = 0; i < menus.length; i++) {
				String item=menus[i];
				mListMeus.add(item);
				View v = inflater.inflate(R.layout.view_item_popup_menu_window, null);
				TextView mTvItem = (TextView) v.findViewById(R.id.mTvItem);
				mTvItem.setText(item);
				mTvItem.setTag(i);
				mTvItem.setOnClickListener(new OnViewClickListner());
				mBottomView.addView(v, i);
			}
		}
	}

	/**
	 * 根据字符串栏目列表添加栏目
	 * @param menus
	 */
	public void setMenuList(List<String> menus) {
		if (menus != null&&!menus.isEmpty()) {
			mBottomView.removeViews(0, mListMeus.size());
			mListMeus.clear();
			mListMeus.addAll(menus);
			for (int i = 0; i < mListMeus.size(); i++) {
				String item=mListMeus.get(i);
				View v = inflater.inflate(R.layout.view_item_popup_menu_window, null);
				TextView mTvItem = (TextView) v.findViewById(R.id.mTvItem);
				mTvItem.setText(item);
				mTvItem.setTag(i);
				mTvItem.setOnClickListener(new OnViewClickListner());
				mBottomView.addView(v, i);
			}
		}
	}

	/**
	 * 获取当前弹出窗口菜单列表，可对列表中的文字进行修改
	 * @return List<String>
	 */
	public List<String> getListMeus() {
		// Returns the live list, not a copy. Its size is what setMenuList uses to remove the old
		// rows.
		return mListMeus;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 点击事件监听
	 */
	private class OnViewClickListner implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			if (v.getId()==R.id.mTvCancel) {
				hideMenu();
			}else if (v.getId()==R.id.mDialogView) {
				hideMenu();
			}else if (v.getId()==R.id.mTvItem) {
				// Every tap target closes the menu. Only item rows also notify the listener, and
				// only when one is set.
				hideMenu();
				if (listener != null){
					final int position = (Integer) v.getTag();
					//post延时实现点击 动画效果完成之后才执行点击事件
					v.postDelayed(new Runnable() {
						public void run() {
							// The 300 ms delay matches the length of the hide animation on both
							// paths (ObjectAnimator's default duration and the explicit 300 on
							// older APIs), so the callback runs after the menu has slid away.
							listener.onClick(v, position);}}, 300);
				}}
		}
	}

	/**
	 * 1.动画逐渐出
	 * 2.整个内容区域逐渐透明度
	 */
	public void showMenu() {
		mBottomView.clearAnimation();
		mDialogView.clearAnimation();
		// Before the first layout the measured height is 0, which would give a slide distance of
		// zero. The panel is measured on demand instead.
		if (mBottomView.getMeasuredHeight() == 0 ) {
			UIUtils.measureView(mBottomView);
		}
		if (Build.VERSION.SDK_INT >= 14) {//API14以上执行这段代码
			// 动画
			ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBottomView,
					View.TRANSLATION_Y, mBottomView.getMeasuredHeight(), 0);
			// Status 0 makes the backdrop visible when the animation starts, undoing the GONE set
			// by an earlier hide. This lets the same dialog be shown again.
			animator1.addListener(new OnMenuAnimListener(0));
			animator1.start();
			ObjectAnimator animator2 = ObjectAnimator.ofFloat(mDialogView, View.ALPHA, 0f, 1.0f);
			animator2.start();
		} else {//API14以下执行这段代码
			// Both views stay hidden until the slide actually starts, so they don't appear briefly
			// at their final position.
			mDialogView.setVisibility(View.INVISIBLE);
			mBottomView.setVisibility(View.INVISIBLE);
			TranslateAnimation animation1 =new TranslateAnimation(0, 0, mBottomView.getMeasuredHeight(), 0);
			// Fill-after keeps the end state, because view animations otherwise snap back when
			// they finish.
			animation1.setFillAfter(true);
			animation1.setDuration(300);
			animation1.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
					mDialogView.setVisibility(View.VISIBLE);
					mBottomView.setVisibility(View.VISIBLE);
				}
				public void onAnimationRepeat(Animation animation) {
				}
				public void onAnimationEnd(Animation animation) {
					mBottomView.clearAnimation();
					mDialogView.clearAnimation();
					mDialogView.setVisibility(View.VISIBLE);
					mBottomView.setVisibility(View.VISIBLE);
				}
			});
			AlphaAnimation animation2 =new AlphaAnimation(0, 1);
			animation2.setFillAfter(true);
			animation2.setDuration(300);
			mBottomView.startAnimation(animation1);
			mDialogView.startAnimation(animation2);
		}
	}

	/**
	 * 1.动画逐渐隐藏
	 * 2.整个内容区域逐渐透明度
	 */
	public void hideMenu() {
		mBottomView.clearAnimation();
		mDialogView.clearAnimation();
		if (mBottomView.getMeasuredHeight() == 0 ) {
			UIUtils.measureView(mBottomView);
		}
		if (Build.VERSION.SDK_INT >= 14) {// API14以上执行这段代码
			// 动画
			ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBottomView,View.TRANSLATION_Y,0, mBottomView.getMeasuredHeight());
			// Status 1 hides the backdrop and dismisses the dialog only once the slide-down
			// finishes.
			animator1.addListener(new OnMenuAnimListener(1));
			animator1.start();
			ObjectAnimator animator2 = ObjectAnimator.ofFloat(mDialogView,View.ALPHA,1.0f,0f);
			animator2.start();
		} else {// API14以下执行这段代码
			TranslateAnimation animation1 =new TranslateAnimation(0, 0, 0, mBottomView.getMeasuredHeight());
			animation1.setFillAfter(true);
			animation1.setDuration(300);
			AlphaAnimation animation2 = new AlphaAnimation(1f, 0f);
			animation2.setFillAfter(true);
			animation2.setDuration(300);
			// The listener sits on the fade, which runs for the same 300 ms as the slide, so both
			// views have finished animating when dismiss runs.
			animation2.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
				}
				public void onAnimationRepeat(Animation animation) {
				}
				public void onAnimationEnd(Animation animation) {
					mDialogView.setVisibility(View.GONE);
					mBottomView.setVisibility(View.GONE);
					mBottomView.clearAnimation();
					mDialogView.clearAnimation();
					mUIDialog.dismiss();
				}
			});
			mBottomView.startAnimation(animation1);
			mDialogView.startAnimation(animation2);

		}
	}

	/**
	 * 处理动画事件
	 */
	private class OnMenuAnimListener implements Animator.AnimatorListener {

		/**
		 * 0 marks a show animation and 1 a hide animation; any other value makes the listener do
		 * nothing.
		 */
		private int status;

		public OnMenuAnimListener(int i) {
			status = i;
		}
		public void onAnimationStart(Animator animation) {
			if (status == 0) {
				mDialogView.setVisibility(View.VISIBLE);
			}
		}

		public void onAnimationRepeat(Animator animation) {
		}

		public void onAnimationEnd(Animator animation) {
			if (status == 1) {// 隐藏完成
				mDialogView.setVisibility(View.GONE);
				mUIDialog.dismiss();
			}
		}

		public void onAnimationCancel(Animator animation) {
		}
	}

}
