/*
 * Computes MD5 digests and renders them as lowercase hex, either in full or as the middle sixteen
 * characters.
 */
package app.khl.gdktxtech.app.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要,输出小写十六进制
 */
public class MD5Util {

    private static final char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 字符串(UTF-8)的32位md5
     */
    public static String md5(String str) {
        // A fixed UTF-8 encoding keeps the digest the same whatever the device's default charset
        // is.
        return md5(str.getBytes(Charset.forName("UTF-8")), "standard");
    }

    /**
     * @param mode "standard" 为32位md5,其它为16位md5(32位的第9到24位)
     */
    public static String md5(byte[] data, String mode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(data);
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so the shift keeps the sign bits and the mask is needed:
                // byte 0xAB (-85) >> 4 is -6, and -6 & 0x0f gives 10, which is 'a'.
                chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            String hex = new String(chars);
            return "standard".equals(mode) ? hex : hex.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
