/*
 * Returns the absolute path of the primary external storage directory that Environment reports.
 */
package cn.alnotia.utils;

import android.os.Environment;

/**
 * 文件相关的工具类
 */
public class FileUtils {

    /**
     * 获取SD卡的根目录
     */
    public static String getSDRootDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
