/*
 * Installs itself as the process-wide default uncaught-exception handler and remembers the one it
 * replaced, so each crash is logged and saved to a file before it is passed down the chain. init
 * must run first, because saving needs the context that init stores.
 */
package app.khl.gdktxtech.app.exception;

import android.content.Context;
import android.os.Build;

import app.khl.gdktxtech.app.utils.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handler for uncaught exceptions: it logs the crash, writes it to a file in the app's files
 * directory (crash/crash-&lt;time&gt;.txt) and then hands it to the handler that was installed
 * before, which ends the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when already installed keeps a second init from storing this handler as its own
        // predecessor, which would make uncaughtException call itself forever.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.e("程序异常退出：" + thread.getName(), ex);
        saveCrashInfo(ex);
        // Without a previous handler, nothing here ends the process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        // File names have one-second resolution, so a second crash within the same second
        // overwrites the file, since FileWriter truncates it.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".txt")));
            writer.println("time: " + time);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            ex.printStackTrace(writer);
        } catch (Exception e) {
            LogUtils.e("保存崩溃信息失败", e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
