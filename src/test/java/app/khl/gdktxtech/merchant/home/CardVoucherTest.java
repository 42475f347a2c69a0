/*
 * Robolectric tests cover the merchant voucher flow. A voucher QR or a typed card number and
 * password lead to CardTicketDetailActivity, where 立即核销 writes the voucher off on the server and
 * plays a sound. The tests also check a refused second write-off, a wrong password, a code that is
 * not a voucher, and manual input. They reuse ScanTest's pick and qr to feed pictures to
 * QScanActivity. merchantHome logs in first, because the scanner and details screens are used only
 * after a merchant login. The helpers open started screens, scan a code into a details intent, and
 * build a details screen once its voucher shows.
 */
package app.khl.gdktxtech.merchant.home;

import static app.khl.gdktxtech.com.scan.ScanTest.pick;
import static app.khl.gdktxtech.com.scan.ScanTest.qr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.login.LoginTest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.scan.android.QScanActivity;
import app.khl.gdktxtech.merchant.home.activity.CardTicketDetailActivity;
import app.khl.gdktxtech.merchant.home.activity.HomeMerchantActivity;
import app.khl.gdktxtech.merchant.home.activity.ManualInputActivity;
import app.khl.gdktxtech.merchant.home.fragment.CardTicketDetailFragment;
import app.khl.gdktxtech.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Merchant scan, voucher details, write-off and manual input (QScanActivity, CardTicketDetail, ManualInput). */
@RunWith(RobolectricTestRunner.class)
public class CardVoucherTest {

    /**
     * A voucher code is JSON that carries the card id and its password.
     */
    private static final String VOUCHER = "{\"merchantcardCoupon\":{\"id\":\"880001\",\"pwd\":\"135790\"}}";

    @Test
    public void scannedVoucherIsWrittenOffOnce() throws Exception {
        StandInServer server = AppTesting.server();
        List<DataSource> played = new ArrayList<>();
        // Every sound the details screen loads is recorded. The reported 60000 ms duration lets
        // the player keep playing, so isPlaying can be checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        Activity home = merchantHome();
        AppTesting.click(AppTesting.textView(home, "扫码"));
        Activity scanner = open(home, QScanActivity.class);
        Intent intent = scan(scanner, VOUCHER);
        assertEquals("880001", intent.getStringExtra("id"));
        assertEquals("135790", intent.getStringExtra("pwd"));
        // A scanned voucher arrives with action 1, while manual input uses 2.
        assertEquals(1, intent.getIntExtra("action", 0));
        // The scanner stays open until the details screen starts.
        assertFalse(scanner.isFinishing());

        Activity details = Robolectric.buildActivity(CardTicketDetailActivity.class, intent).setup().get();
        assertTrue("the details close the scanner", scanner.isFinishing());
        AppTesting.idleUntil("the voucher", () -> AppTesting.texts(details).contains("卡券号：880001"));
        List<String> texts = AppTesting.texts(details);
        assertTrue(texts.toString(), texts.contains("未使用") && texts.contains("立即核销")
                && texts.contains("用户手机号：137****0030"));

        AppTesting.click(AppTesting.textView(details, "立即核销"));
        AppTesting.idleUntil("the write-off", () -> AppTesting.texts(details).contains("已核销"));
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        // On the server, a written-off voucher has status 5.
        assertEquals(5, server.record("mall", "vouchers", "cardVoucherId", "880001").get("status").getAsInt());
        // The write-off plays exactly one sound.
        assertEquals(1, played.size());
        assertTrue(player(details).isPlaying());

        // Written off, the button only rescans: no second UseCardVoucher.
        AppTesting.click(AppTesting.textView(details, "重新扫描"));
        // Once written off, the button starts a new scanner and closes the details.
        assertEquals(QScanActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void writeOffOfUsedVoucherIsRefused() {
        AppTesting.server();
        merchantHome();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent().putExtra("id", "880002").putExtra("pwd", "136901").putExtra("action", 1);
        Activity first = voucher(intent);
        // Both screens load while the voucher is still unused, so the second one still offers
        // 立即核销.
        Activity second = voucher(intent);
        AppTesting.click(AppTesting.textView(first, "立即核销"));
        AppTesting.idleUntil("the write-off", () -> AppTesting.texts(first).contains("已核销"));

        AppTesting.click(AppTesting.textView(second, "立即核销"));
        AppTesting.idleUntil("the refusal", () -> "该卡券已核销，不能重复核销".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the rescan control stays enabled, and the screen shows the voucher as
        // 已使用.
        assertTrue(second.findViewById(R.id.reScan1).isEnabled());
        assertTrue(AppTesting.texts(second).contains("已使用"));
    }

    @Test
    public void wrongPasswordOrOtherCodeShowsNotFoundPage() throws Exception {
        AppTesting.server();
        merchantHome();
        Activity scanner = Robolectric.buildActivity(QScanActivity.class).setup().get();
        Activity details = Robolectric.buildActivity(CardTicketDetailActivity.class,
                scan(scanner, VOUCHER.replace("135790", "135791"))).setup().get();
        AppTesting.idleUntil("the refusal", () -> AppTesting.texts(details).contains("卡券密码错误"));
        assertEquals(R.id.mScrollView2, visiblePage(details));

        // Not a voucher: the page shows without a query, and "重新扫描" goes back to the scanner left beneath.
        Activity scanner2 = Robolectric.buildActivity(QScanActivity.class).setup().get();
        // "V2001000001" is a farm visit code, not voucher JSON.
        Activity other = Robolectric.buildActivity(CardTicketDetailActivity.class, scan(scanner2, "V2001000001")).setup().get();
        assertTrue(AppTesting.texts(other).contains("未找到此卡券"));
        assertEquals(R.id.mScrollView2, visiblePage(other));
        AppTesting.click(AppTesting.textView(other, "重新扫描"));
        assertTrue(other.isFinishing());
        assertFalse(scanner2.isFinishing());
        // Here rescanning only finishes the details, with no new scanner started.
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void manualInputOpensVoucherDetails() {
        AppTesting.server();
        merchantHome();
        Activity scanner = Robolectric.buildActivity(QScanActivity.class).setup().get();
        AppTesting.click(AppTesting.textView(scanner, "手动输入券码"));
        Activity manual = open(scanner, ManualInputActivity.class);
        TextView ok = manual.findViewById(R.id.mOk);
        assertFalse(ok.isEnabled());
        ((TextView) manual.findViewById(R.id.card_num)).setText("880006");
        // The button stays disabled until both the card number and the password are filled.
        assertFalse(ok.isEnabled());
        ((TextView) manual.findViewById(R.id.code)).setText("000000");
        assertTrue(ok.isEnabled());

        ok.performClick();
        TextView error = manual.findViewById(R.id.mErrorTv);
        AppTesting.idleUntil("the error", () -> "卡券密码错误".equals(error.getText().toString()));
        // A wrong password shows the error in the form and starts nothing.
        assertNull(shadowOf(manual).getNextStartedActivity());

        ((TextView) manual.findViewById(R.id.code)).setText("141345");
        ok.performClick();
        AppTesting.idleUntil("the details", () -> shadowOf(manual).peekNextStartedActivity() != null);
        Intent intent = shadowOf(manual).getNextStartedActivity();
        assertEquals(CardTicketDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Vouchers reached by manual input carry action 2.
        assertEquals(2, intent.getIntExtra("action", 0));
        Activity details = voucher(intent);
        assertTrue(AppTesting.texts(details).contains("已核销"));

        // Already written off: the button rescans, closing the manual input beneath.
        AppTesting.click(AppTesting.textView(details, "重新扫描"));
        assertTrue(manual.isFinishing());
        assertEquals(QScanActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** The merchant home after merchant01 logs in through the login screen. */
    private static Activity merchantHome() {
        Intent home = LoginTest.login(LoginTest.start(), true, "merchant01", "123456");
        // A merchant login must land on the merchant home.
        assertEquals(HomeMerchantActivity.class.getName(), home.getComponent().getClassName());
        return LoginTest.open(home);
    }

    /** Opens the activity that the screen started last. */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        // This takes the next start from the queue, so a later call sees only starts that happen
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Decodes a QR picture of the text in the merchant scanner and returns the details intent it starts. */
    private static Intent scan(Activity scanner, String text) throws Exception {
        pick(scanner, qr(text));
        // A successful decode starts the details screen, and that start is awaited without taking
        // it from the queue.
        AppTesting.idleUntil("the decoded code", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent intent = shadowOf(scanner).getNextStartedActivity();
        assertEquals(CardTicketDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The voucher details screen with these extras, once its voucher shows. */
    private static Activity voucher(Intent extras) {
        // A copy of the extras gets an explicit component, so extras built without a class, as in
        // writeOffOfUsedVoucherIsRefused, still open the details.
        Intent intent = new Intent(extras).setClassName("app.khl.gdktxtech.com.khcome", CardTicketDetailActivity.class.getName());
        Activity details = Robolectric.buildActivity(CardTicketDetailActivity.class, intent).setup().get();
        AppTesting.idleUntil("the voucher", () -> AppTesting.texts(details).contains("卡券号：" + extras.getStringExtra("id")));
        return details;
    }

    private static int visiblePage(Activity details) {
        // The result is the id of whichever page is visible, checked first page first, or 0 when
        // neither is.
        return details.findViewById(R.id.mScrollView1).getVisibility() == android.view.View.VISIBLE ? R.id.mScrollView1
                : details.findViewById(R.id.mScrollView2).getVisibility() == android.view.View.VISIBLE ? R.id.mScrollView2 : 0;
    }

    private static MediaPlayer player(Activity details) throws Exception {
        // The player is read from the fragment's private mediaPlayer field. The fragment is the
        // one hosted in mLayoutFragment.
        Field field = CardTicketDetailFragment.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(((android.support.v4.app.FragmentActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.mLayoutFragment));
    }
}
