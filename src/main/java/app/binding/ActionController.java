package app.binding;

import android.os.Handler;

/**
 * Turns an ad's completion into a message for its handler: mode picks the message (see
 * RecyclerAdapterBridge.onAdCompleted), dispatch sends what, arg and the flag (as arg2 1 or 0).
 */
public final class ActionController {
    public int mode;
    public Handler handler;

    public void dispatch(int what, int arg, boolean flag) {
        if (handler != null) {
            handler.obtainMessage(what, arg, flag ? 1 : 0).sendToTarget();
        }
    }
}
