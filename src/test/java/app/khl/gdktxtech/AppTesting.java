package app.khl.gdktxtech;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.home.activity.HomeActivity;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.login.activity.LoginActivity;

import app.khl.gdktxtech.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the tests and the start: one stand-in server per JVM, and idling the main looper until a result shows. */
public final class AppTesting {

    private static StandInServer server;

    private AppTesting() {
    }

    /** Starts the stand-in back end once, points the app at it, and gives it fresh seed state. */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
            server.useForApp();
        } else {
            server.reset();
        }
        return server;
    }

    /** Runs the main looper until the condition holds; OkHttp answers arrive there. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes an activity's window visible as the window manager does on a device. Robolectric's window session does not
     * report the app visible, so the window stays GONE and drawables set on views after the window is attached are
     * hidden: Fresco then never attaches their controllers and no picture loads.
     */
    public static <T extends Activity> T shown(T activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the visible TextViews below a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Logs in as farm01 through the real login screen and opens the HomeActivity it starts. */
    public static Activity farmHome() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.mEdPhoneNum)).setText("farm01");
        ((TextView) login.findViewById(R.id.mEdPassword)).setText("123456");
        click(textView(login, "农场主登录"));
        idleUntil("the farm login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        if (!HomeActivity.class.getName().equals(home.getComponent().getClassName())) {
            fail("login started " + home.getComponent());
        }
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** The first visible TextView below a view whose text is exactly the given one, or null. */
    public static TextView textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    /** A real click on the view, or on its nearest parent that takes clicks (a list row, say). */
    public static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The number of rows in a list, or -1 when there is no list. */
    public static int rows(XListView list) {
        return list == null ? -1 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** A row as the list makes it: its item layout, bound to its record. */
    public static View row(XListView list, int i) {
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View view = rows.getView(i, null, list);
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 320, view.getMeasuredHeight());
        return view;
    }

    public static List<String> rowTexts(XListView list, int i) {
        return texts(row(list, i));
    }

    /** A tap on a row, as a user taps the list. */
    public static void clickRow(XListView list, int i) {
        View row = row(list, i);
        while (!row.hasOnClickListeners()) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
        idleUntil("the tap", () -> true);
    }

    /** The list's load-more footer. */
    public static View footer(XListView list) {
        ListAdapter all = list.getAdapter();
        return all.getView(all.getCount() - 1, null, list);
    }
}
