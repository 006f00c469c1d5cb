// Stand-in for Play services App Set's fetch task: reads the app-scoped id from the helper's
// preferences (creating and storing a random one the first time), stamps its last-used time and
// completes the task with it.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

import app.poster.PhotoHelper;

public final class DeferredTask implements Runnable {
    public final PhotoHelper helper;
    public final int kind;
    public final TaskCompletionSource taskSource;

    public DeferredTask(PhotoHelper helper, int kind, TaskCompletionSource taskSource) {
        this.helper = helper;
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        Context context = (Context) this.helper.target;
        SharedPreferences prefs = PhotoHelper.getAppSetIdPrefs(context);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).commit();
        }
        try {
            PhotoHelper.storeAppSetIdLastUsedTime(context);
            this.taskSource.trySetResult(id);
        } catch (Exception e) {
            this.taskSource.trySetException(e);
        }
    }
}
