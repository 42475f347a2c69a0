/*
 * Relays a push-click event to a single Handler that is shared by the whole process and registered
 * through setHandler. handleMessage sends an empty message whose what is JPushComeNotify, and does
 * nothing while no handler is set. Errors are logged or swallowed.
 */
package app.khl.gdktxtech.app.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.khl.gdktxtech.app.notice.message.JPushMessage;
import app.khl.gdktxtech.app.utils.LogUtils;

public class JPushHandler {
    /**
     * Static, so every JPushHandler instance posts to whichever handler was registered last.
     */
    private static Handler mHandler;
    private Context context;

    public JPushHandler(Context context) {
        this.context = context;
    }

    private static final String TAG = JPushHandler.class.getSimpleName();
    /**
     * The what value receivers check to recognise a push event.
     */
    public static final int JPushComeNotify = 1;

    public void handleMessage(JPushMessage jPushMessage) {
        try {
            jPushMessage.getpContent();
            try {
                if (mHandler != null) {
                    Message message = Message.obtain();
                    // 定义一个状态码传递，在senMessage时会回调handler的handlerMessage
                    message.what = JPushComeNotify;
                    mHandler.sendMessage(message);
                }
            } catch (Throwable e) {
                LogUtils.e("用户点击推送", e);
            }
        } catch (Throwable th) {

        }

    }

    public static void setHandler(Handler handler) {
        mHandler = handler;
    }
}
