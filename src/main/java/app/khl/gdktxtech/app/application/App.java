/*
 * Application subclass that wires up process-wide services at start-up and keeps a registry of
 * activities that can be finished in groups. onCreate stores the instance in a static field, then
 * sets up crash handling, the shared AppConfig store, Fresco image loading, JSON deserializers and
 * push messaging, with foreground tracking last. Activities join the list through addActivity and
 * leave it only through the close methods or exit, which finish them. The close variants select
 * activities by identity, by class-name substring, or by an exact-name keep list. Version lookups
 * fall back to fixed defaults when the package query fails.
 */
package app.khl.gdktxtech.app.application;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.khl.gdktxtech.app.exception.CrashHandler;
import app.khl.gdktxtech.app.json.JsonFarmHelper;
import app.khl.gdktxtech.app.json.JsonMallHelper;
import app.khl.gdktxtech.app.net.resmsg.ResMallMessage;
import app.khl.gdktxtech.app.network.ResMallMessageDeserializer;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.JsonDeserializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class App extends Application {

    private static App APP;
    protected SharedPreferences sharedPreferences;
    private List<Activity> activityList = new LinkedList<>();

    @Override
    public void onCreate() {
        // Assigned before anything else so that getContext and getInstance already return this
        // object while the rest of onCreate runs; before onCreate they return null.
        APP = this;
        super.onCreate();

        //Fresco
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build();

        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());

        // 记录用户配置
        sharedPreferences = getSharedPreferences("MyConfig", 0);
        // AppConfig gets its Context and preferences here, ahead of the code below, because its
        // getters and setters pass that context to SharedCache.
        AppConfig.getInstance().setContext(this);
        AppConfig.getInstance().init(sharedPreferences);

        Fresco.initialize(this, config);

        //解析自定义Json
        JsonFarmHelper.initJsonDeserializer();
        // The mall deserializer comes from an overridable method, so a subclass can register its
        // own for ResMallMessage.
        JsonMallHelper.initJsonDeserializer(ResMallMessage.class, getMallJsonDeserializer());

        //Jpush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);


        Foreground.get().init(this);
    }


    protected JsonDeserializer getMallJsonDeserializer() {
        return new ResMallMessageDeserializer();
    }


    public static App getContext() {
        return APP;
    }

    public static App getInstance() {
        return APP;
    }

    public int getVersionCode() {
        // Stays 1 when the package lookup throws; the exception is only printed.
        int versionCode = 1;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getVersionName() {
        String versionName = "1.0.0";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void exit() {
        // Copying and clearing the list before finishing means the loop below never iterates the
        // registry itself; System.exit then ends the process.
        List<Activity> list = new ArrayList<>();
        for (Activity activity : activityList) {
            list.add(activity);
        }

        activityList.clear();

        for (Activity activity : list) {
            activity.finish();
        }

        System.exit(0);
    }

    /**
     * 按类名退出
     *
     **/
    public void close(Activity currentActivity) {
        // Selects only the registered entry that is the same object as currentActivity; a null
        // argument selects nothing.
        List<Activity> closeList = new ArrayList<>();
        for (Activity activity : activityList) {
            String temp = activity.getClass().getName().toString();
            if ((activity != null) && (currentActivity != null)
                    && activity == currentActivity && temp.equals(currentActivity.getClass().getName())) {
                closeList.add(activity);
            }
        }
        if (closeList == null || closeList.isEmpty())
            return;
        for (Activity activity : closeList) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void close(String clazzName) {
        // Matches by substring of the fully qualified class name, so a clazzName of "Home" closes
        // every registered activity whose class name contains Home.
        List<Activity> closeList = new ArrayList<>();
        for (Activity activity : activityList) {
            String temp = activity.getClass().getName().toString();
            if ((activity != null) && (temp.indexOf(clazzName) != -1)) {
                closeList.add(activity);
            }
        }
        if (closeList == null || closeList.isEmpty())
            return;
        for (Activity activity : closeList) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void close(String clazzName, List<String> exceptions) {
        // The exceptions list must hold exact fully qualified names; a substring there does not
        // spare an activity.
        List<Activity> closeList = new ArrayList<>();
        for (Activity activity : activityList) {
            String temp = activity.getClass().getName().toString();
            if ((activity != null) && (temp.indexOf(clazzName) != -1)
                    && !exceptions.contains(temp)) {
                closeList.add(activity);
            }
        }
        if (closeList == null || closeList.isEmpty())
            return;
        for (Activity activity : closeList) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void closeOther(List<String> clazzNames) {
        // Closes every registered activity whose fully qualified class name is not exactly in
        // clazzNames; an empty list closes them all.
        List<Activity> closeList = new ArrayList<>();
        for (Activity activity : activityList) {
            String temp = activity.getClass().getName().toString();
            if ((activity != null)
                    && (clazzNames.indexOf(temp) == -1)) {
                closeList.add(activity);
            }
        }
        if (closeList == null || closeList.isEmpty())
            return;
        for (Activity activity : closeList) {
            activityList.remove(activity);
            activity.finish();
        }
    }


    public Activity getTopActivity() {
        return Foreground.get().getTopActivity();
    }


    public Activity getMerchantMainActivity() {
        // Returns the first HomeMerchantActivity in registration order, or null when none is
        // registered.
        if (activityList != null && !activityList.isEmpty()) {
            Iterator<Activity> iterator = activityList.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity instanceof HomeMerchantActivity) {
                    return activity;
                }
            }
        }
        return null;
    }

}
