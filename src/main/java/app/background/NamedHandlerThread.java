/*
 * Thin HandlerThread subclass whose constructor only forwards name and priority.
 */
package app.background;

import android.os.HandlerThread;

public final class NamedHandlerThread extends HandlerThread {

    public NamedHandlerThread(String name, int priority) {
        super(name, priority);
    }
}
