/*
 * Robolectric tests cover the merchant's about-us screen, reached through LoginTest's helpers. The
 * first test reads the version text and opens the call dialog twice: 放弃 closes it with no call,
 * and 拨打, once CALL_PHONE is granted, starts an ACTION_CALL. It then closes the screen through 返回.
 * The second test taps 拨打 without the permission, sees the permission request, grants it, and
 * delivers the result by hand, after which the call goes out. assertCall checks the call intent's
 * action and number.
 */
package app.khl.gdktxtech.merchant.home;

import static app.khl.gdktxtech.AppTesting.textView;
import static app.khl.gdktxtech.com.login.LoginTest.login;
import static app.khl.gdktxtech.com.login.LoginTest.menu;
import static app.khl.gdktxtech.com.login.LoginTest.open;
import static app.khl.gdktxtech.com.login.LoginTest.start;
import static app.khl.gdktxtech.com.login.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.merchant.home.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** About us from the merchant menu: the version, a call to the service number through DeleteAlertDialog, back. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void aboutUsShowsTheVersionOffersACallAndGoesBack() {
        AppTesting.server();
        // This logs in as merchant01 through the login screen and opens the merchant home it lands
        // on.
        Activity home = open(login(start(), true, "merchant01", "123456"));
        menu(home, "关于我们");
        Activity about = open(shadowOf(home).getNextStartedActivity());
        assertEquals(AboutUsActivity.class, about.getClass());
        assertTrue(AppTesting.texts(about).contains("客汇来 v1.0"));

        // The tap target is the row around the number, not the number's own view.
        View phone = (View) about.findViewById(R.id.tel_phone).getParent();
        tap(phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTesting.texts(dialog.getWindow().getDecorView()).contains("400-000-0000"));
        tap(textView(dialog.getWindow().getDecorView(), "放弃"));
        assertFalse(dialog.isShowing());
        // Cancelling starts nothing.
        assertNull(shadowOf(about).getNextStartedActivity());

        // With the permission granted up front, 拨打 calls at once, with no request first.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(phone);
        tap(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        assertCall(shadowOf(about).getNextStartedActivity());

        // 返回 is tapped through its parent, the clickable back area.
        tap((View) textView(about, "返回").getParent());
        assertTrue(about.isFinishing());
    }

    /** Without CALL_PHONE the call waits for the user's grant, then goes out. */
    @Test
    public void theCallAsksForThePermissionFirst() {
        AppTesting.server();
        // This screen is opened directly, without a login, and CALL_PHONE is not granted.
        Activity about = open(new Intent(App.getInstance(), AboutUsActivity.class));
        tap((View) about.findViewById(R.id.tel_phone).getParent());
        tap(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        // Robolectric records a permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(about).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(about).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);

        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is set before the callback because the activity may check the permission again
        // before it calls. The callback is invoked by hand because Robolectric does not deliver
        // it.
        about.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertCall(shadowOf(about).getNextStartedActivity());
    }

    private static void assertCall(Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }
}
