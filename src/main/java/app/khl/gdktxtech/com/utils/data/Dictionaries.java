/*
 * Holds string key constants for account, session and device values and for a login flag. Each
 * value equals its constant's name except IsLogin, whose value starts with a lowercase letter.
 */
package app.khl.gdktxtech.com.utils.data;

public class Dictionaries {
    public static final String MerchantId = "MerchantId";
    public static final String AccountType = "AccountType";
    public static final String UserName = "UserName";
    public static final String UserId = "UserId";
    public static final String SessionId = "SessionId";
    public static final String TokenId = "TokenId";
    public static final String MobileNo = "MobileNo";
    public static final String MobileSys = "MobileSys";
    public static final String AppSystem = "AppSystem";
    //是否是用户登录状态
    public final static String IsLogin = "isLogin";
    public final static String mobile = "mobile";
    public final static String name = "name";
    /**
     * userName and UserName name different keys that differ only in case, so callers must pick the
     * right one.
     */
    public final static String userName = "userName";
    public final static String password = "password";
    public final static String merchantName = "merchantName";
}
