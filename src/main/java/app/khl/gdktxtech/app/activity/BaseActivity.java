/*
 * Hosts a single fragment for each screen. It locks portrait orientation and, when the runtime
 * class has a StatusBar annotation with transparent set, makes the window full-screen. It inflates
 * a shared layout and, when the class has a Content annotation, builds the named fragment by
 * reflection, passes it the intent extras plus a "title" entry, and places it in the fragment
 * container. Restart, activity results and non-back key events are then forwarded to that
 * fragment. Each instance also registers a receiver for the "out" action; in the instance matching
 * the app's top activity it clears user config and shows a blocking dialog that leads to the login
 * screen.
 */
package app.khl.gdktxtech.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.khl.gdktxtech.app.annotation.Content;
import app.khl.gdktxtech.app.annotation.StatusBar;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.com.khcome.Manifest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;

import cn.alnotia.utils.DisplayUtils;
import cn.alnotia.view.dialog.UIDialog;

public class BaseActivity extends FragmentActivity {
    /**
     * Points at this activity; the dialog's inflater, constructor and login intent all use it.
     */
    protected Context context = BaseActivity.this;
    /**
     * Set only when the Content annotation resolves to a usable class, so every forwarding method
     * checks it for null first.
     */
    private BaseFragment mBaseFragment;
    protected boolean softKeyboardLock;
    protected FragmentManager manager;

    /**
     * Created in onCreate and unregistered in onDestroy, so each live instance holds exactly one
     * registration.
     */
    MBroadcastReceiver receiver = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        IntentFilter filter = new IntentFilter();
        filter.addAction("out");
        receiver = new MBroadcastReceiver(this);
        // Only senders holding this permission reach the receiver; the null handler makes
        // onReceive run on the main thread.
        registerReceiver(receiver, filter, Manifest.permission.BROADCAST, null);
        Class<?> clazz = getClass();
        boolean isStatusBarTransparent = false;
        // The annotation is read from the runtime subclass, so each screen chooses for itself;
        // without the annotation the status bar is left as it is.
        if (clazz.isAnnotationPresent(StatusBar.class)) {
            StatusBar statusBar = clazz.getAnnotation(StatusBar.class);
            if (statusBar != null) {
                isStatusBarTransparent = statusBar.transparent();
            }
        }
        App.getInstance().addActivity(this);

        //修改状态栏为全透明
        if (isStatusBarTransparent)
            DisplayUtils.fullWindow(this);

        //设置布局
        setContentView(R.layout.activity_common);
        //得到Fragment管理器
        manager = getSupportFragmentManager();
        //开启一个事务
        FragmentTransaction transaction = manager.beginTransaction();
        // The transaction goes on the back stack even when no fragment ends up being placed.
        transaction.addToBackStack(null);
        //获取目标Fragment
        if (clazz.isAnnotationPresent(Content.class)) {
            Content content = clazz.getAnnotation(Content.class);
            if (content != null) {
                // Must be a fully qualified class name of a BaseFragment with an accessible
                // no-argument constructor; any failure is caught below, logged, and the empty
                // transaction is still committed.
                String name = content.name();     //获取目标Fragment的包名+类名
                String title = content.title();
                // Stored before the extras are copied into the fragment's arguments, so the
                // fragment can read the title under the "title" key.
                getIntent().putExtra("title", title);    //将title存到Intent

                //替换Fragment
                try {
                    Class<?> contentClazz = Class.forName(name);
                    mBaseFragment = (BaseFragment) contentClazz.newInstance();
                    mBaseFragment.setArguments(getIntent().getExtras());
                    transaction.replace(R.id.mLayoutFragment, mBaseFragment);
                } catch (Exception e) {
                    LogUtils.i("TAG", "异常:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // Commits even if state was already saved, accepting that the change may be lost on state
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart is a BaseFragment method, not a framework fragment callback, so it must be
        // relayed by hand.
        if (mBaseFragment != null) {
            mBaseFragment.onRestart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Dismissing here stops the dialog's window from outliving the destroyed activity.
        if (myUIDialog != null && myUIDialog.isShowing()) {
            myUIDialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mBaseFragment != null) {
            mBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        boolean isDispose = true;
        // On back, a non-root activity finishes, while the root one sends a HOME intent so the
        // task moves to the background instead of ending. Other keys return the fragment's answer,
        // or true when there is no fragment. The result of super is ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isTaskRoot()) {
                finish();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } else {
            if (mBaseFragment != null)
                isDispose = mBaseFragment.onKeyDown(keyCode, event);    //将事件交给Fragment处理
        }

        return isDispose;
    }

    /**
     * 另一台设备登录
     */
    private UIDialog myUIDialog;
    private Button button;

    /**
     * Builds a new dialog on each call. Back and outside touches cannot close it, so the button is
     * the only way out: it dismisses the dialog, opens LoginActivity and finishes this activity.
     */
    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_hint, null);
        TextView mTvTitle = (TextView) view.findViewById(R.id.mTvTitle);
        TextView mTvMessage = (TextView) view.findViewById(R.id.mTvMessage);
        button = (Button) view.findViewById(R.id.button);
        myUIDialog = new UIDialog(context, view);
        myUIDialog.setCancelable(false);
        myUIDialog.setCanceledOnTouchOutside(false);
        mTvMessage.setText("您的账号于另外一台设备登录");
        mTvTitle.setText("提示");
        button.setText("确定");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUIDialog.dismiss();
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every BaseActivity registers its own instance, so one "out" broadcast reaches all live
     * screens; the check below limits the dialog to the top one.
     */
    protected class MBroadcastReceiver extends BroadcastReceiver {
        private Activity activity;

        public MBroadcastReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("广播接收到的消息outReceiver:" + intent.getAction());
            if (intent.getAction().equals("out")) {
                String activityName = App.getContext().getTopActivity().getClass().getName();
                long activityHashCode = App.getContext().getTopActivity().hashCode();
                // Matches on either hashCode or class name, so another instance of the same class
                // also matches when one of its kind is on top.
                if (activity.hashCode() == activityHashCode || activity.getClass().getName().equals(activityName)) {
                    //只在栈顶的Activity弹窗
                    initDialog();
                    myUIDialog.show();
                    //清除用户信息
                    AppConfig.getInstance().clearUserConfig();
                }

            }
        }
    }


}
