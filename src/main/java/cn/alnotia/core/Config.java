/*
 * Framework constants: a shared-cache name and a device-info directory path computed once at class
 * load.
 */
package cn.alnotia.core;

import cn.alnotia.utils.FileUtils;

/**
 * <p>
 * 本框架的配置类。
 */
public class Config {

    // ============================================================================================

    /* 共享缓存的名称 */
    public static final String CACHE_SHARED_NAME = "KTX_SHARED_CACHE";


    // ============================================================================================
    // 设备信息目录
    public static String DEVICE_PATH = null;

    static {
        // Runs on first use of the class, so the path reflects the FileUtils SD root at that
        // moment.
        DEVICE_PATH = FileUtils.getSDRootDir() + "/ktx/device";
    }
}
