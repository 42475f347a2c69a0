package app.khl.gdktxtech.app.view;

import android.content.Context;
import android.widget.Toast;

import app.khl.gdktxtech.app.application.App;

/**
 * One Toast for the whole app: a new message replaces the text of the one on screen instead of
 * queueing another toast behind it.
 */
public class SingleToast {

    private static Toast toast;

    public static void show(String msg) {
        show(App.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
