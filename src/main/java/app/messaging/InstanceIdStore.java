/*
 * Wraps the ActivityBinding whose queue holds "!"-joined string entries. One instance is shared
 * through instanceRef, and its store field must be set by the creator before peekToken runs.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

import app.backgrounds.click.ActivityBinding;

public final class InstanceIdStore {
    public static WeakReference<InstanceIdStore> instanceRef;
    public ActivityBinding store;
    public final ScheduledThreadPoolExecutor executor;

    /**
     * store stays null here until the creator assigns it.
     */
    public InstanceIdStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
    }

    // Reads the head of the queue and splits it into its two "!"-separated parts.
    public final synchronized ArrowTouchCallback peekToken() {
        ActivityBinding store = this.store;
        String entry;
        // Locks the queue itself around peek, which reads the entry without removing it.
        synchronized ((ArrayDeque) store.queue) {
            entry = (String) ((ArrayDeque) store.queue).peek();
        }
        Pattern pattern = ArrowTouchCallback.PATTERN;
        boolean empty = TextUtils.isEmpty(entry);
        ArrowTouchCallback arrowTouchCallback = null;
        if (!empty) {
            // Limit -1 keeps trailing empty parts. "a!" gives two parts and is accepted, while
            // "a!b!c" gives three and yields null.
            String[] parts = entry.split("!", -1);
            if (parts.length == 2) {
                arrowTouchCallback = new ArrowTouchCallback(parts[0], parts[1]);
            }
        }
        return arrowTouchCallback;
    }
}
