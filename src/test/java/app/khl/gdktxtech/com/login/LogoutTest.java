/*
 * Checks each way a logged-in user is sent back to the login screen: the logout menu entry, and
 * the server no longer accepting the login after the same merchant account logs in elsewhere or
 * the farm password is changed behind the app's back. Those outside actions use a separate
 * OkHttpClient that posts straight to the server's mall and farm URLs, so the app's own state
 * stays as it was until its next request. Each forced-logout test then makes the app send a
 * request, waits for the dialog, and confirms it to reach LoginActivity.
 */
package app.khl.gdktxtech.com.login;

import static app.khl.gdktxtech.AppTesting.textView;
import static app.khl.gdktxtech.com.login.LoginTest.binding;
import static app.khl.gdktxtech.com.login.LoginTest.login;
import static app.khl.gdktxtech.com.login.LoginTest.menu;
import static app.khl.gdktxtech.com.login.LoginTest.open;
import static app.khl.gdktxtech.com.login.LoginTest.start;
import static app.khl.gdktxtech.com.login.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.utils.MD5Util;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordMerchantActivityBinding;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.standin.StandInServer;

import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logout from the merchant menu, and the forced logout when the login is no longer valid (merchant and farm). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromTheMerchantMenuClearsTheUserAndOpensLogin() {
        AppTesting.server();
        Activity home = merchantHome();
        // Logout is handled without a server wait; the state is checked right after the menu
        // closes.
        menu(home, "退出登录");
        assertFalse(AppConfig.getInstance().isLogin());
        // The session id is cleared to an empty string, not to null.
        assertEquals("", AppConfig.getInstance().getSessionId());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLoginOnAnotherDeviceLogsTheTopScreenOut() throws IOException {
        StandInServer server = AppTesting.server();
        Activity home = merchantHome();
        // The password screen is opened first, so the forced logout shows on a screen above the
        // home screen.
        menu(home, "修改密码");
        Activity screen = open(shadowOf(home).getNextStartedActivity());
        ForgetPasswordMerchantActivityBinding b = binding(screen);

        // After this call the server has replaced the app's session with the other device's
        // session.
        loginElsewhere(server, "merchant01", "123456");
        // Requesting a code sends the app's old session, and the reply to that request starts the
        // forced logout.
        tap(b.mTvCodeString);
        AppTesting.idleUntil("the logged-out dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only one dialog is shown, even though the home screen below is still alive.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(dialog.isShowing());
        // The dialog's context wraps the password screen, so it belongs to the top activity and
        // not to home.
        assertEquals(screen, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(AppTesting.texts(dialog.getWindow().getDecorView()).contains("您的账号于另外一台设备登录"));
        assertEquals("您的账号已在另一台设备登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.getInstance().isLogin());

        // Confirming closes the dialog and opens login from the top screen only; home stays open
        // underneath.
        tap(textView(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aFarmPasswordResetElsewhereLogsTheFarmHomeOut() throws IOException {
        StandInServer server = AppTesting.server();
        Activity home = AppTesting.farmHome();
        // The farm password is changed outside the app, through the same farm endpoint the app
        // uses.
        OkHttpClient http = new OkHttpClient();
        farmPost(http, server, "sendSmsCode", "{\"mobileNo\":\"13800000001\"}");
        // The code is read back from the server for this mobile number, and the new password is
        // sent as the MD5 of 654321.
        farmPost(http, server, "changePassword", "{\"mobileNo\":\"13800000001\",\"smsCode\":\""
                + server.farmSmsCode("13800000001") + "\",\"newPassword\":\"" + MD5Util.md5("654321") + "\"}");

        // Tapping this tab makes the farm home screen send a new request, which the server now
        // refuses.
        AppTesting.click(textView(home.findViewById(R.id.mLnBarTop), "全部"));
        AppTesting.idleUntil("the logged-out dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTesting.texts(dialog.getWindow().getDecorView()).contains("您的账号于另外一台设备登录"));
        assertFalse(AppConfig.getInstance().isLogin());
        tap(textView(dialog.getWindow().getDecorView(), "确定"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private static void farmPost(OkHttpClient http, StandInServer server, String trade, String body) throws IOException {
        // The farm endpoint takes a JSON body: head.tradeId names the operation and body holds its
        // parameters.
        Request request = new Request.Builder().url(server.farmUrl()).post(RequestBody.create(
                MediaType.parse("application/json"), "{\"head\":{\"tradeId\":\"" + trade + "\"},\"body\":" + body + "}")).build();
        try (Response response = http.newCall(request).execute()) {
            // respCode 0 in the reply marks success; any other reply fails the step.
            assertTrue(response.body().string().contains("\"respCode\":0"));
        }
    }

    private static Activity merchantHome() {
        // The merchant home screen is reached through the full login UI, so the app holds a real
        // session.
        return open(login(start(), true, "merchant01", "123456"));
    }

    /** Another device logs in to the same account with its own session, which replaces the app's session. */
    private static void loginElsewhere(StandInServer server, String name, String password) throws IOException {
        OkHttpClient http = new OkHttpClient();
        // A "Session" call with an empty q returns a new session id in its "s" field.
        String session = JsonParser.parseString(post(http, server, "{\"n\":\"Session\",\"q\":{}}"))
                .getAsJsonObject().get("s").getAsString();
        // The login sent under that session carries the password as its MD5, like the farm change
        // above.
        String answer = post(http, server, "{\"n\":\"UserLogin\",\"s\":\"" + session + "\",\"q\":{\"name\":\"" + name
                + "\",\"password\":\"" + MD5Util.md5(password) + "\"}}");
        // The "s" inside "q" is "0" when the login is accepted.
        assertEquals("0", JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("q").get("s").getAsString());
    }

    private static String post(OkHttpClient http, StandInServer server, String json) throws IOException {
        // The mall endpoint takes a form with one field named json, unlike the farm endpoint's raw
        // JSON body.
        Request request = new Request.Builder().url(server.mallUrl())
                .post(new FormBody.Builder().add("json", json).build()).build();
        try (Response response = http.newCall(request).execute()) {
            // The body is read before try-with-resources closes the response.
            return response.body().string();
        }
    }
}
