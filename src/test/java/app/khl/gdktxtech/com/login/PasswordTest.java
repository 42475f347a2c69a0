/*
 * Walks the farm and merchant password screens end to end: open one from a home menu or from the
 * login screen's forgot link, request a code, read the code the server issued with farmSmsCode or
 * mallSmsCode, and confirm. After a change made from a home menu, backToLogin hands the screen's
 * result to the home screen, which opens login. assertRefused then shows that the old password no
 * longer works. The merchant screen's countdown carries an "s" suffix, and that screen gets a
 * session of its own before asking for a code.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.app.entity.IntentEntity;
import app.khl.gdktxtech.com.home.activity.HomeActivity;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordActivityBinding;
import app.khl.gdktxtech.com.khcome.databinding.ForgetPasswordMerchantActivityBinding;
import app.khl.gdktxtech.com.khcome.databinding.LoginIndexActivityBinding;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Farm and merchant password changes against the stand-in; the next login needs the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void farmPasswordChangeFromTheMenuCountsDownAndTheNextLoginNeedsTheNewPassword() {
        StandInServer server = AppTesting.server();
        // Logs in through the UI and opens the farm home screen that login started.
        Activity home = open(login(start(), false, "farm01", "123456"));
        menu(home, "修改密码");
        // The intent is kept because backToLogin must return the result to home under the same
        // request intent.
        Intent forResult = shadowOf(home).getNextStartedActivity();
        Activity screen = open(forResult);
        ForgetPasswordActivityBinding b = binding(screen);
        assertEquals("修改密码", b.mTvTitle.getText().toString());
        // The mobile number is filled in from the logged-in user.
        assertEquals("13800000001", b.mEdMobile.getText().toString());

        tap(b.mTvCodeString);
        // A range of 57 to 59 allows a second or two to pass between the send and the read.
        int first = countdown(b.mTvCodeString, "");
        assertTrue(first >= 57 && first <= 59);
        // The send view stops taking clicks while it counts down.
        assertFalse(b.mTvCodeString.isClickable());
        // Waits for the text to move off the first value, which shows the countdown is ticking.
        AppTesting.idleUntil("the next second", () -> !String.valueOf(first).equals(b.mTvCodeString.getText().toString()));
        assertTrue(countdown(b.mTvCodeString, "") < first);
        // The code is read from the server only after the send, since that is when the server
        // issues it.
        String code = server.farmSmsCode("13800000001");
        assertNotNull(code);
        b.mEdCode.setText(code);
        b.mEdPassword.setText("654321");
        b.mEdPassword2.setText("654321");
        confirm(screen);
        AppTesting.idleUntil("the change", screen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // A successful change also logs the user out locally.
        assertFalse(AppConfig.getInstance().isLogin());

        Activity login = backToLogin(home, forResult, screen);
        // The old password is refused and the new one opens the farm home screen.
        assertRefused(login, false, "farm01", "123456");
        assertEquals(HomeActivity.class.getName(), login(login, false, "farm01", "654321").getComponent().getClassName());
    }

    /** Forgot password from the login screen: its checks, an unknown mobile, a wrong code. */
    @Test
    public void farmPasswordChecksShowTheirToasts() {
        StandInServer server = AppTesting.server();
        Activity login = start();
        tap(textView(login, "忘记密码?"));
        Activity screen = open(shadowOf(login).getNextStartedActivity());
        ForgetPasswordActivityBinding b = binding(screen);
        // Reached from the login screen, the same screen has a different title than it has from
        // the menu.
        assertEquals("找回密码", b.mTvTitle.getText().toString());

        // With every field empty, the completeness check fails first.
        confirm(screen);
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        b.mEdCode.setText("1234");
        confirm(screen);
        // A code typed before any send is refused with its own message.
        assertEquals("您还未发送过验证码", ShadowToast.getTextOfLatestToast());
        tap(b.mTvCodeString);
        // A send with an empty mobile number is refused locally, before any request.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        confirm(screen);
        // After a send attempt, even a refused one, confirming no longer reports that no code was
        // sent; it reports that the code check failed.
        assertEquals("验证码验证有误", ShadowToast.getTextOfLatestToast());

        b.mEdMobile.setText("13812345678");
        tap(b.mTvCodeString);
        // For an unregistered number the countdown starts, then stops at "重新获取", and the view
        // takes clicks again.
        AppTesting.idleUntil("the countdown to stop", () -> "重新获取".equals(b.mTvCodeString.getText().toString()));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertTrue(b.mTvCodeString.isClickable());

        b.mEdMobile.setText("13800000001");
        tap(b.mTvCodeString);
        // The model's flag marks that the server accepted the code request.
        AppTesting.idleUntil("the code", () -> b.getModel().isSmsCodeIntent());
        b.mEdPassword.setText("654321");
        // Only the first password is set, so the password check fails here.
        confirm(screen);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Two different passwords give the mismatch toast.
        b.mEdPassword2.setText("654320");
        confirm(screen);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        b.mEdPassword2.setText("654321");
        // Picks a code that cannot match the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        b.mEdCode.setText(server.farmSmsCode("13800000001").equals("000000") ? "111111" : "000000");
        // The reset lets the wait below see only this confirm's toast.
        ShadowToast.reset();
        confirm(screen);
        AppTesting.idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The refused change left the password as it was, so 654321 is still refused for farm01.
        assertRefused(login, false, "farm01", "654321");
    }

    /** Forgot password from the login screen, with no session yet: Session, SMSCode a=1 and a=2, UserUpdatePassword. */
    @Test
    public void merchantPasswordResetThenTheNextLoginNeedsTheNewPassword() {
        StandInServer server = AppTesting.server();
        Activity login = start();
        // Switches to merchant mode first, so the forgot link opens the merchant screen.
        tap(LoginTest.<LoginIndexActivityBinding>binding(login).mExchange);
        tap(textView(login, "忘记密码?"));
        Activity screen = open(shadowOf(login).getNextStartedActivity());
        ForgetPasswordMerchantActivityBinding b = binding(screen);
        assertEquals("找回密码", b.mTvTitle.getText().toString());
        // The send view stays disabled until account and mobile are filled.
        assertFalse(b.mTvCodeString.isEnabled());
        b.mEdAccount.setText("merchant01");
        b.mEdMobile.setText("13900000001");
        // No session exists yet; after the send one is stored, so the screen must obtain a session
        // before asking for a code.
        assertTrue(TextUtils.isEmpty(AppConfig.getInstance().getSessionId()));

        tap(b.mTvCodeString);
        assertTrue(countdown(b.mTvCodeString, "s") >= 57);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.getInstance().getSessionId().isEmpty());
        assertFalse(b.mTvCodeString.isEnabled());
        b.mEdCode.setText(server.mallSmsCode("13900000001"));
        b.mEdPassword.setText("654321");
        b.mEdPassword2.setText("654321");
        confirm(screen);
        AppTesting.idleUntil("the change", screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The result's "en" extra holds an IntentEntity whose code is 1.
        assertEquals(1, ((IntentEntity) shadowOf(screen).getResultIntent().getSerializableExtra("en")).getCode());

        // The login screen opened at the start is still in place and is reused for both attempts.
        assertRefused(login, true, "merchant01", "123456");
        assertEquals(HomeMerchantActivity.class.getName(),
                login(login, true, "merchant01", "654321").getComponent().getClassName());
    }

    /** Change password from the merchant menu: the account comes from login; a wrong code is refused, then the right one. */
    @Test
    public void merchantPasswordChangeFromTheMenuRefusesAWrongCodeAndReturnsToLogin() {
        StandInServer server = AppTesting.server();
        Activity home = open(login(start(), true, "merchant01", "123456"));
        menu(home, "修改密码");
        Intent forResult = shadowOf(home).getNextStartedActivity();
        Activity screen = open(forResult);
        ForgetPasswordMerchantActivityBinding b = binding(screen);
        assertEquals("修改密码", b.mTvTitle.getText().toString());
        // The account comes from the login and cannot be edited on this path.
        assertEquals("merchant01", b.mEdAccount.getText().toString());
        assertEquals("13900000001", b.mEdMobile.getText().toString());
        assertFalse(b.mEdAccount.isEnabled());

        tap(b.mTvCodeString);
        assertTrue(countdown(b.mTvCodeString, "s") >= 57);
        String code = server.mallSmsCode("13900000001");
        // A wrong code is chosen the same way as on the farm screen.
        b.mEdCode.setText(code.equals("000000") ? "111111" : "000000");
        b.mEdPassword.setText("654321");
        b.mEdPassword2.setText("654321");
        ShadowToast.reset();
        confirm(screen);
        AppTesting.idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The right code is accepted on the same screen after the refusal, without a new send.
        b.mEdCode.setText(code);
        confirm(screen);
        AppTesting.idleUntil("the change", screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Activity login = backToLogin(home, forResult, screen);
        // After the change from the menu, the old merchant password is refused as well.
        assertRefused(login, true, "merchant01", "123456");
    }

    /** Waits for the send-code view to count down ("59", or "59s" on the merchant screen); answers the seconds. */
    private static int countdown(TextView view, String unit) {
        // Digits followed by the unit: "" matches "59" and "s" matches "59s". This keeps waiting
        // while the view still shows its idle label.
        AppTesting.idleUntil("the countdown", () -> view.getText().toString().matches("\\d+" + unit));
        String text = view.getText().toString();
        // Strips the unit before parsing; "59s" has length 3, so the first two characters give 59.
        return Integer.parseInt(text.substring(0, text.length() - unit.length()));
    }

    /** Taps the shown one of the two "确定" views (grey while incomplete, coloured when complete). */
    private static void confirm(Activity screen) {
        // Lets the binding swap which "确定" view shows. tap() then requires the found view to be
        // shown, so picking the hidden one fails the test.
        AppTesting.idleUntil("the rebind", () -> true);
        tap(textView(screen, "确定"));
    }

    /** Hands the password screen's result to the home screen, which opens login and closes. */
    private static Activity backToLogin(Activity home, Intent forResult, Activity screen) {
        // Result code 2 is the code this path's screens return, and the home screen then opens
        // login.
        assertEquals(2, shadowOf(screen).getResultCode());
        // receiveResult delivers the result to home as if the password screen had just closed.
        shadowOf(home).receiveResult(forResult, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Returns a new login activity opened from the intent home started.
        return open(next);
    }

    private static void assertRefused(Activity login, boolean merchant, String account, String password) {
        LoginIndexActivityBinding b = binding(login);
        // The same mode toggle as in login(): tap the switch only when the mode differs.
        if (merchant != (b.getModel().getAccountType() == 1)) {
            tap(b.mExchange);
        }
        b.mEdPhoneNum.setText(account);
        b.mEdPassword.setText(password);
        // The reset lets the wait below see only this attempt's toast.
        ShadowToast.reset();
        tap(b.mTvLoginButton);
        AppTesting.idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts no home screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
