// Stand-in for androidx.core's ActivityRecreator runnables: kind 0 marks the token being
// recreated on the lifecycle callbacks, kind 1 unregisters the callbacks from the application.
package app.core;

import android.app.Application;

public final class RecreateTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RecreateTask(ActivityLifecycleHelper helper, int kind, Object token) {
        this.kind = kind;
        this.first = helper;
        this.second = token;
    }

    public RecreateTask(int kind, Application application, ActivityLifecycleHelper helper, boolean flag) {
        this.kind = kind;
        this.first = application;
        this.second = helper;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            ((ActivityLifecycleHelper) this.first).currentlyRecreatingToken = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityLifecycleHelper) this.second);
        }
    }
}
