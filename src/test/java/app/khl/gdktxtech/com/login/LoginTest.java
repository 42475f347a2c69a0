/*
 * Drives the login screen through Robolectric the way a user would. Every test calls
 * AppTesting.server() first, then start() opens the manifest's launcher activity, and binding()
 * reaches into the hosted fragment's data binding so tests can type into fields and tap views.
 * Each tap idles before and after, so server replies and rebinds arrive before the assertions. The
 * public static helpers (start, open, login, binding, tap, menu) are imported by the other login
 * tests, so a change to them changes those tests too.
 */
package app.khl.gdktxtech.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.PopupWindow;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.application.AppConfig;
import app.khl.gdktxtech.com.home.activity.HomeActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.LoginIndexActivityBinding;
import app.khl.gdktxtech.com.login.activity.LoginActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;

import cn.jpush.android.api.JPushInterface;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start at the login screen, and farm and merchant login through the real LoginFragment against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void appStartsAtLoginAndTheSwitchTurnsToMerchantModeAndBack() {
        // The server is set up before the first screen is built, because every screen opened below
        // sends its requests to it.
        AppTesting.server();
        Activity login = start();
        assertEquals(LoginActivity.class, login.getClass());
        // Checked as a subset, so other texts on the screen do not affect the result.
        assertTrue(AppTesting.texts(login).containsAll(Arrays.asList("账号", "密码", "忘记密码?")));
        LoginIndexActivityBinding b = binding(login);
        // Farm mode is the starting state: a green login button and an orange switch that offers
        // merchant login.
        assertMode(b, "农场主登录", R.drawable.shape_radius_fill_green, "商家登录", R.color.font_orange);
        // The fields are filled here only so the switch below can be shown to clear them.
        b.mEdPhoneNum.setText("farm01");
        b.mEdPassword.setText("123456");

        tap(b.mExchange);
        assertMode(b, "商家登录", R.drawable.shape_radius_fill_orange, "农场主登录", R.color.font_green);
        // Switching mode empties both fields, so a farm account typed earlier never carries into a
        // merchant login.
        assertEquals("", b.mEdPhoneNum.getText().toString());
        assertEquals("", b.mEdPassword.getText().toString());

        // A second tap restores farm mode, so the switch toggles both ways.
        tap(b.mExchange);
        assertMode(b, "农场主登录", R.drawable.shape_radius_fill_green, "商家登录", R.color.font_orange);
    }

    @Test
    public void farmLoginStoresTheUserAndOpensTheFarmHome() {
        AppTesting.server();
        Activity login = start();
        // Passing false keeps farm mode; login() waits until the next activity is started and
        // returns its intent.
        Intent next = login(login, false, "farm01", "123456");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The login screen closes itself after starting the home screen.
        assertTrue(login.isFinishing());
        // AppConfig is a singleton; the values below are the ones the server holds for farm01.
        AppConfig config = AppConfig.getInstance();
        assertTrue(config.isLogin());
        assertFalse(config.getTokenId().isEmpty());
        assertEquals("10001", config.getUserId());
        assertEquals("20001", config.getMerchantId());
        assertEquals("13800000001", config.getMobileNo());
        assertEquals("farm", config.getAppSystem());
        assertEquals("farm01", config.getUserName());
        // Farm accounts are type 2; login() and the password tests treat type 1 as merchant mode.
        assertEquals(2, config.getAccountType());
    }

    @Test
    public void merchantLoginStoresTheSessionSetsThePushAliasAndOpensTheMerchantHome() {
        AppTesting.server();
        Activity login = start();
        Intent next = login(login, true, "merchant01", "123456");
        assertEquals(HomeMerchantActivity.class.getName(), next.getComponent().getClassName());
        AppConfig config = AppConfig.getInstance();
        assertTrue(config.isLogin());
        // The merchant side stores a session id, where the farm test checks a token id.
        assertFalse(config.getSessionId().isEmpty());
        assertEquals("merchant", config.getAppSystem());
        assertEquals("merchant01", config.getName());
        assertEquals("13900000001", config.getMobile());
        assertEquals(1, config.getAccountType());
        // The alias and the single tag both take the same value from the merchant login, and push
        // is left running.
        assertEquals("5001", JPushInterface.getAlias());
        assertEquals(Collections.singleton("5001"), JPushInterface.getTags());
        assertFalse(JPushInterface.isPushStopped());
    }

    /** Wrong passwords show the server's message, empty fields the code's own toasts; nothing opens. */
    @Test
    public void refusedLoginsShowTheirMessageAndStayOnLogin() {
        AppTesting.server();
        Activity login = start();
        LoginIndexActivityBinding b = binding(login);
        // The progress view is looked up on the activity rather than in the binding; it must be
        // hidden again after each refusal.
        View progress = login.findViewById(R.id.progressBarLin);

        // With only the password filled, the account check fails first and shows its toast.
        b.mEdPassword.setText("123456");
        tap(b.mTvLoginButton);
        assertEquals("请输入帐号", ShadowToast.getTextOfLatestToast());
        b.mEdPhoneNum.setText("farm01");
        b.mEdPassword.setText("");
        tap(b.mTvLoginButton);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both empty-field checks run before any request, so the progress view never shows.
        assertEquals(View.GONE, progress.getVisibility());

        // The reset lets the wait below see only this attempt's toast; otherwise the earlier toast
        // would satisfy it at once.
        ShadowToast.reset();
        b.mEdPassword.setText("654321");
        tap(b.mTvLoginButton);
        // The refusal comes back from the server asynchronously, so the test waits for it instead
        // of reading the toast at once.
        AppTesting.idleUntil("the farm refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());

        ShadowToast.reset();
        tap(b.mExchange);
        b.mEdPhoneNum.setText("merchant01");
        b.mEdPassword.setText("654321");
        tap(b.mTvLoginButton);
        AppTesting.idleUntil("the merchant refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // On the merchant path the test waits for the progress view to hide, where the farm path
        // checks it right away.
        AppTesting.idleUntil("the progress to hide", () -> progress.getVisibility() == View.GONE);

        // After all four refused attempts, no activity has started, login stays open and no user
        // is stored.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(AppConfig.getInstance().isLogin());
    }

    /** The manifest's launcher activity, as the app starts. */
    public static Activity start() {
        App app = App.getInstance();
        // Resolving the launch intent through the package manager follows the manifest instead of
        // naming LoginActivity; the first test then checks which class it is.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the activity that an intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component and taken through setup(),
            // which runs create, start and resume. The intent is passed along so its extras reach
            // the activity.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test as an AssertionError,
            // not as a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen's own views; answers the activity it starts. */
    public static Intent login(Activity login, boolean merchant, String account, String password) {
        LoginIndexActivityBinding b = binding(login);
        // Account type 1 is merchant mode. The switch is tapped only when the current mode
        // differs, so the helper works from either mode; for example, merchant=true with type 2
        // taps once.
        if (merchant != (b.getModel().getAccountType() == 1)) {
            tap(b.mExchange);
        }
        b.mEdPhoneNum.setText(account);
        b.mEdPassword.setText(password);
        tap(b.mTvLoginButton);
        // A one-element array, because the lambda below cannot assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is captured inside the
        // condition; a second call afterwards would give null.
        AppTesting.idleUntil("login to open a home screen", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The binding of the fragment that a BaseActivity hosts. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The activity hosts its screen as a fragment in mLayoutFragment, and the binding is taken
        // from that fragment's root view. T is inferred from the caller's assignment, so asking
        // for the wrong binding type fails there with a ClassCastException.
        return DataBindingUtil.getBinding(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.mLayoutFragment).getView());
    }

    /** A tap as a user makes it: only on a shown, enabled view. */
    public static void tap(View view) {
        // The condition holds at once, so the call serves only for the idling that idleUntil does,
        // letting pending updates land before the view is checked.
        AppTesting.idleUntil("the screen to settle", () -> true);
        assertTrue("shown", view.isShown());
        assertTrue("enabled", view.isEnabled());
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails the tap.
        assertTrue(view.performClick());
        AppTesting.idleUntil("the tap", () -> true);
    }

    /** Opens a home screen's account menu (DropDownViewMore) and picks an entry. */
    public static void menu(Activity home, String entry) {
        // The menu opens from the inner view of DropDownViewMore, and the popup is taken as the
        // application's most recent one.
        tap(home.findViewById(R.id.mDropDownViewMore).findViewById(R.id.mLnDropDownView));
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(AppTesting.textView(popup.getContentView(), entry));
        // Picking an entry must also close the popup.
        assertFalse(popup.isShowing());
    }

    private static void assertMode(LoginIndexActivityBinding b, String button, int buttonBackground, String exchange,
                                   int exchangeColor) {
        // A mode switch changes the model, and the views update only when the binding applies its
        // pending changes, so the test waits for that.
        AppTesting.idleUntil("the rebind", () -> !b.hasPendingBindings());
        assertEquals(button, b.mTvLoginButton.getText().toString());
        // Drawables are compared by the resource they were created from, because two drawable
        // instances do not compare as equal.
        assertEquals(buttonBackground, shadowOf(b.mTvLoginButton.getBackground()).getCreatedFromResId());
        assertEquals(exchange, b.mExchange.getText().toString());
        // The colour resource is resolved to an int so it can be compared with the view's current
        // text colour.
        assertEquals(b.mExchange.getResources().getColor(exchangeColor), b.mExchange.getCurrentTextColor());
    }
}
