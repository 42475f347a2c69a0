/*
 * Static helpers reading device and package information from a Context: an identifier that falls
 * back to a stored random UUID, and the app's version name.
 */
package app.khl.gdktxtech.merchant.utils.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceUtils {

    private static final String PREFERENCES_NAME = "device";
    private static final String KEY_DEVICE_ID = "deviceId";

    /**
     * 设备唯一标识：取系统的 ANDROID_ID；取不到时生成一个 UUID 并保存，以后一直用它
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // The fallback sits in private preferences, so it survives restarts but is lost when app
        // data is cleared, after which a new UUID is made.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            // apply writes in the background; the new id is returned right away.
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /**
     * 当前应用的版本名
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
