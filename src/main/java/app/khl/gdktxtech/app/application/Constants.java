/*
 * Holds fixed server addresses, image URL prefixes, storage paths and flags shared across the app.
 */
package app.khl.gdktxtech.app.application;

import android.os.Environment;

public final class Constants {

    // The server addresses; the system properties khcome.farm.url and khcome.mall.url may point them elsewhere.
    public static final String HOST = System.getProperty("khcome.farm.url", "https://merchant-api.example:9200/adoption-merchant-server/inter/api");
    public static final String MALL_API = System.getProperty("khcome.mall.url", "https://mall-api.example/index/index");
    public static final String NEW_MALL_HOST = "http://wap.mall.example";
    /**
     * The image prefixes differ only in the folder under /uploadfiles/ that is appended to
     * NEW_MALL_HOST.
     */
    public static final String NEW_MALL_IMAGE_URL = NEW_MALL_HOST + "/uploadfiles/thumb/360X360X1/";
    public static final String NEW_MALL_MIDDLE_IMAGE_URL = NEW_MALL_HOST + "/uploadfiles/thumb/750X750X1/";
    public static final String NEW_MALL_BIG_IMAGE_URL = NEW_MALL_HOST + "/uploadfiles/";
    public static final String NEW_MALL_API = "http://api-merchant.mall.example/index/index?json=";
    public static final String NEW_MALL_KEY = "YOUR_MALL_KEY";
    public static final String FARM_KEY = "YOUR_FARM_KEY";
    /**
     * These paths are computed once, when the class loads, from the external storage directory,
     * and all of them sit under its KTXH folder.
     */
    public static final String KTXH_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/KTXH/";
    public static final String KTXH_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/KTXH/ktxh_cache/";
    public static final String KTXH_APK = Environment.getExternalStorageDirectory().getAbsolutePath() + "/KTXH/apk/";

    public static final boolean ISTEST = false;
    /**
     * CLIENT_NO and RMB are not final, so any code may reassign them at run time.
     */
    public static String CLIENT_NO = "1";
    // Debug Setting
    public static final boolean TOAST_BUG = false;
    public static String RMB = "¥";
    public static final int DEBUGLEVEL = 0;

}
