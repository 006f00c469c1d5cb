// Stand-in for Crashlytics' UserMetadata as the code reads it: the user id and the metadata store.
package app.crash;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class ActivityBinding {
    public final Object userIdReference = new AtomicMarkableReference<String>(null, false);
    public final Object configStore;

    public ActivityBinding(Object configStore) {
        this.configStore = configStore;
    }
}
