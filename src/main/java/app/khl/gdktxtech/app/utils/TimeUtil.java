/*
 * Formats dates with SimpleDateFormat using the China locale; getDate applies a fixed pattern to
 * the current time.
 */
package app.khl.gdktxtech.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 按格式把日期转为字符串
     */
    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间,格式 yyyy-M-d HH:mm:ss
     */
    public static String getDate() {
        // Month and day are not zero-padded, and hours use the 24-hour clock.
        return dateToStr(new Date(), "yyyy-M-d HH:mm:ss");
    }
}
