/*
 * Static helpers: emptiness checks over several types, a runtime-permission check, cents-to-yuan
 * formatting, date reformatting, keyboard hiding and directory creation. None of them keeps state.
 */
package app.khl.gdktxtech.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * 常用工具
 */
public class MyUtils {

    /**
     * null、空字符串、空集合、空Map、空Bundle都算空
     */
    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Only zero length counts, so a string of spaces is not empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof Bundle) {
            return ((Bundle) obj).isEmpty();
        }
        // Any other type, including an empty array, counts as non-empty.
        return false;
    }

    /**
     * 权限是否都已授予
     */
    public static boolean checkPermissions(String[] permissions, Context context) {
        // Stops at the first permission that is not granted; an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 金额处理:分转元,保留两位小数,如 1250 -> "12.50"
     */
    public static String dealMoney(int money) {
        // Scale 2 puts the decimal point two digits from the right, so 7 gives "0.07" and -150
        // gives "-1.50"; toPlainString never uses exponent notation.
        return BigDecimal.valueOf(money, 2).toPlainString();
    }

    /**
     * 时间节点显示:"yyyy-MM-dd HH:mm:ss" -> "yyyy.MM.dd HH:mm",空时返回"",格式不符时原样返回
     */
    public static String getDatetimeNodeStr(String time) {
        if (isNullOrEmpty(time)) {
            return "";
        }
        try {
            // New formatters are made on each call because SimpleDateFormat is not thread-safe.
            // parse reads only a leading match, so any text after the seconds is ignored.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            SimpleDateFormat out = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
            return out.format(in.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hindKeyBord(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Flag 0 hides the keyboard whatever way it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 目录不存在时创建
     */
    public static void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // Creates any missing parent directories too.
            file.mkdirs();
        }
    }
}
