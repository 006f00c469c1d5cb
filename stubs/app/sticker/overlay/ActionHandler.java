// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the upload-side database
// component. No measurement database exists here.
package app.sticker.overlay;

import android.database.sqlite.SQLiteDatabase;

public class ActionHandler {
    public final FrameworkBridge bridge;
    public final Object app;

    public ActionHandler(FrameworkBridge bridge) {
        this.bridge = bridge;
        this.app = bridge.app;
        bridge.initializedCount++;
    }

    public void initialize() {
    }

    public void cleanup() {
    }

    public void checkWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean hasDatabase() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public Diagnostics logger() {
        return this.bridge.logger();
    }
}
