package app.khl.gdktxtech.merchant.order;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import app.khl.gdktxtech.AppTesting;
import app.khl.gdktxtech.com.khcome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotsTest {
    static void shot(View root, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/orders-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    static Object call(String m, Object... a) throws Exception {
        for (Method x : HomeOrderDetailsTest.class.getDeclaredMethods()) {
            if (x.getName().equals(m) && x.getParameterCount() == a.length) { x.setAccessible(true); return x.invoke(null, a); }
        }
        throw new RuntimeException(m);
    }
    @Test
    public void shots() throws Exception {
        HomeOrderDetailsTest t = new HomeOrderDetailsTest();
        t.setUp();
        for (String[] o : new String[][]{{"1","10015","10","1"},{"1","10002","2","1"},{"2","20023","2","7"}}) {
            Activity d = (Activity) call("open", Integer.parseInt(o[0]), o[1], Integer.parseInt(o[2]), Integer.parseInt(o[3]));
            AppTesting.idleUntil("x", () -> ((android.view.ViewGroup) d.findViewById(R.id.mOrderDetailsView)).getChildCount() > 0);
            shot(d.getWindow().getDecorView(), o[1] + "-a");
        }
        Activity d = (Activity) call("open", 1, "10015", 10, 1);
        AppTesting.idleUntil("x", () -> ((android.view.ViewGroup) d.findViewById(R.id.mOrderDetailsView)).getChildCount() > 0);
        call("click", d, "拒绝取消");
        View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shot(dlg, "dialog-cancel");
        ((EditText) dlg.findViewById(R.id.mEditText)).setText("已经发出");
        call("click", dlg, "确定");
        AppTesting.idleUntil("x", () -> ((android.view.ViewGroup) d.findViewById(R.id.mOrderDetailsView)).getChildCount() > 1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shot(d.getWindow().getDecorView(), "10015-b");
    }
}
