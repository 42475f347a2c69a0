/*
 * Classifies the device ROM by probing system properties and the build display string, and returns
 * one of the four SYS_ constants. getSystem tests for MIUI, then EMUI, then Flyme, and falls back
 * to SYS_OTHER; getProperty reads each property through reflection on android.os.SystemProperties.
 */
package app.khl.gdktxtech.app.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 手机系统(ROM)类型
 */
public class SystemUtils {

    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_OTHER = "sys_other";

    /**
     * 返回ROM标记,不会为null
     */
    public static String getSystem() {
        // The checks run in this order, so a device reporting both MIUI and EMUI properties counts
        // as MIUI. A null or empty property value counts as absent.
        if (!TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"))
                || !TextUtils.isEmpty(getProperty("ro.miui.ui.version.code"))) {
            return SYS_MIUI;
        }
        if (!TextUtils.isEmpty(getProperty("ro.build.version.emui"))
                || !TextUtils.isEmpty(getProperty("ro.build.hw_emui_api_level"))) {
            return SYS_EMUI;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return SYS_FLYME;
        }
        return SYS_OTHER;
    }

    /**
     * 读取系统属性,读不到时返回null
     */
    private static String getProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
