/*
 * Stand-in for Firebase Crashlytics' internal FileStore (its root directory), under the name the
 * app's merged holder uses.
 */
package settings;

import java.io.File;

public class ActivityBinding {
    public Object rootDir;

    public ActivityBinding(File rootDir) {
        this.rootDir = rootDir;
    }
}
