/*
 * Static helpers for strings: an emptiness test, an MD5 hex digest that can be cut to its middle,
 * the current time and date re-formatting with SimpleDateFormat in Locale.CHINA, random numbers of
 * a set digit count, and HALF_UP decimal formatting through the shared format helper.
 */
package cn.alnotia.utils;

import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 字符串处理工具类
 */
public class StringUtils {

    /**
     * Indexed by a 4-bit value to give its lowercase hex digit.
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private static final Random RANDOM = new Random();

    /**
     * 字符串是否为空(null或长度为0)
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 获取MD5值(小写十六进制)
     *
     * @param data 数据
     * @param len  结果的长度:32为完整值,16为取中间的16位
     */
    public static String getMD5(byte[] data, int len) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(data);
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The high half comes first; the mask drops the sign bits that >> spreads over a
                // negative byte, e.g. 0xA3 gives 'a' and then '3'.
                builder.append(HEX_DIGITS[(b >> 4) & 0x0f]);
                builder.append(HEX_DIGITS[b & 0x0f]);
            }
            String md5 = builder.toString();
            // An MD5 is 16 bytes, so the full text is 32 characters; a length of 0 or less, or of
            // 32 and more, returns it whole.
            if (len <= 0 || len >= md5.length()) {
                return md5;
            }
            // The shorter value is cut from the middle, e.g. 16 gives characters 8 to 23.
            int start = (md5.length() - len) / 2;
            return md5.substring(start, start + len);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 获取当前时间,格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrenTime() {
        // A new SimpleDateFormat is made per call, since one instance keeps state while working
        // and may not be shared between threads without locking.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 转换日期格式
     *
     * @param outPattern 输出的格式
     * @param inPattern  输入的格式
     * @param date       输入的日期
     * @return 按输出格式的日期;为空返回"",无法解析时原样返回
     */
    public static String getFormatDate(String outPattern, String inPattern, String date) {
        if (isEmpty(date)) {
            return "";
        }
        try {
            Date value = new SimpleDateFormat(inPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(outPattern, Locale.CHINA).format(value);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 获取指定位数的随机数,如5位为10000到99999
     */
    public static int getRandom(int digits) {
        int min = 1;
        for (int i = 1; i < digits; i++) {
            min *= 10;
        }
        // e.g. 3 digits: min is 100 and nextInt(900) gives 0 to 899, so the result is 100 to 999.
        // For 1 or fewer digits min stays 1, giving 1 to 9.
        return min + RANDOM.nextInt(min * 9);
    }

    /**
     * 按格式格式化浮点数(四舍五入),如 formatFloat(2.5f, "0") 为 "3"
     */
    public static String formatFloat(float value, String pattern) {
        return format(pattern).format(value);
    }

    /**
     * 按格式格式化双精度数(四舍五入)
     */
    public static String formatDouble(double value, String pattern) {
        return format(pattern).format(value);
    }

    private static DecimalFormat format(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        // DecimalFormat rounds HALF_EVEN by default, which would turn 2.5 into 2; HALF_UP gives 3.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
