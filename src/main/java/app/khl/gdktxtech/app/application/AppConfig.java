/*
 * Process-wide holder of user and session settings, reached through the single eagerly created
 * instance. App.onCreate must call setContext and init first. Each setter copies the value into a
 * field and writes it through SharedCache under a fixed key, and each getter reads it back from
 * SharedCache rather than from the field. clearUserConfig resets the login-related keys, and
 * updateStorage writes directly into the SharedPreferences handed to init.
 */
package app.khl.gdktxtech.app.application;

import android.content.Context;
import android.content.SharedPreferences;

import app.khl.gdktxtech.app.utils.SharedCache;
import app.khl.gdktxtech.app.utils.SystemUtils;

public class AppConfig {
    /**
     * Created when the class loads, so getInstance never returns null, but the instance has no
     * context until setContext runs.
     */
    private static AppConfig instance = new AppConfig();



    /**
     * Set only by init; updateStorage dereferences it, so updateStorage must not run before init.
     */
    private SharedPreferences userSp;

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void init(SharedPreferences sp) {
        this.userSp = sp;
    }

    public static AppConfig getInstance() {
        return instance;
    }


    private String name;
    private String mobile;
    private String password;
    private String appSystem;
    private String sessionId;
    private int AccountType;
    private String MobileSys; // 手机操作系统
    private boolean IsLogin;
    private String MerchantId;
    private String merchantName;
    private String TokenId;
    private String UserName;
    private String UserId;
    private String MobileNo;


    /**
     * Key case varies from pair to pair, such as AppSystem, SessionId and isLogin, so a new
     * accessor must reuse the exact key its partner writes.
     */
    public String getMerchantName() {
        return SharedCache.getString(context, "merchantName");
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        SharedCache.add(context, "merchantName", merchantName);
    }


    public String getName() {
        return SharedCache.getString(context, "name");
    }


    public void setName(String name) {
        this.name = name;
        SharedCache.add(context, "name", name);
    }


    public String getMobile() {
        return SharedCache.getString(context, "mobile");
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
        SharedCache.add(context, "mobile", mobile);
    }


    public String getPassword() {
        return SharedCache.getString(context, "password");
    }


    public void setPassword(String password) {
        this.password = password;
        SharedCache.add(context, "password", password);
    }


    public String getAppSystem() {
        return SharedCache.getString(context, "AppSystem");
    }


    public void setAppSystem(String appSystem) {
        this.appSystem = appSystem;
        SharedCache.add(context, "AppSystem", appSystem);
    }


    public String getSessionId() {
        return SharedCache.getString(context, "SessionId");
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        SharedCache.add(context, "SessionId", sessionId);
    }


    public int getAccountType() {
        return SharedCache.getInt(context, "AccountType");
    }


    public void setAccountType(int accountType) {
        AccountType = accountType;
        SharedCache.add(context, "AccountType", accountType);
    }


    /**
     * Ignores the value stored by setMobileSys and asks SystemUtils each time.
     */
    public String getMobileSys() {
        return SystemUtils.getSystem();
    }


    public void setMobileSys(String mobileSys) {
        MobileSys = mobileSys;
        SharedCache.add(context, "MobileSys", mobileSys);
    }


    public boolean isLogin() {
        return SharedCache.getBoolean(context, "isLogin");
    }


    /**
     * Stored under lower-case isLogin, which is also the key clearUserConfig resets.
     */
    public void setLogin(boolean login) {
        IsLogin = login;
        SharedCache.add(context, "isLogin", login);
    }


    public String getMerchantId() {
        return SharedCache.getString(context, "MerchantId");
    }


    public void setMerchantId(String merchantId) {
        MerchantId = merchantId;
        SharedCache.add(context, "MerchantId", merchantId);
    }


    public String getTokenId() {
        return SharedCache.getString(context, "TokenId");
    }


    public void setTokenId(String tokenId) {
        TokenId = tokenId;
        SharedCache.add(context, "TokenId", tokenId);
    }


    public String getUserName() {
        return SharedCache.getString(context, "UserName");
    }


    public void setUserName(String userName) {
        UserName = userName;
        SharedCache.add(context, "UserName", userName);
    }


    public String getUserId() {
        return SharedCache.getString(context, "UserId");
    }


    public void setUserId(String userId) {
        UserId = userId;
        SharedCache.add(context, "UserId", userId);
    }


    public String getMobileNo() {
        return SharedCache.getString(context, "MobileNo");
    }


    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
        SharedCache.add(context, "MobileNo", mobileNo);
    }

    public void clearUserConfig() {
        // isLogin is written twice, first as an empty string and then as false, so false is the
        // last value written for that key. Name, mobile, password, merchant name, TokenId,
        // UserName and AccountType are left untouched.
        SharedCache.add(context, "isLogin", "");
        SharedCache.add(context, "MerchantId", "");
        SharedCache.add(context, "UserId", "");
        SharedCache.add(context, "MobileNo", "");
        SharedCache.add(context, "isLogin", false);
        SharedCache.add(context, "MobileSys", "");
        SharedCache.add(context, "SessionId", "");
    }


    /**
     * A null key is ignored, a null value removes the key, and commit writes synchronously before
     * returning.
     */
    private void updateStorage(String key, String value) {
        if (key != null) {
            SharedPreferences.Editor editor = userSp.edit();
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, value);
            }
            editor.commit();
        }
    }

}
