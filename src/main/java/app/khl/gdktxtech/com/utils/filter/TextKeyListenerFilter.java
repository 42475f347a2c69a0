/*
 * Input filter that drops whitespace, surrogate chars and OTHER_SYMBOL characters from newly typed
 * or pasted text.
 */
package app.khl.gdktxtech.com.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 帐号、密码输入过滤:去掉空白字符和表情符号
 */
public class TextKeyListenerFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Surrogates cover every character outside the basic plane, so both halves of such a
            // pair are dropped; for example, "a b" becomes "ab".
            if (Character.isWhitespace(c) || Character.isSurrogate(c)
                    || Character.getType(c) == Character.OTHER_SYMBOL) {
                changed = true;
            } else {
                builder.append(c);
            }
        }
        // 没有要去掉的字符时返回null,保留原输入
        return changed ? builder.toString() : null;
    }
}
