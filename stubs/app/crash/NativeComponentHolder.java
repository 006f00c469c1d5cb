// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: holds the native component
// once its provider delivers it.
package app.crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponentHolder> owner = new AtomicReference<>(null);
}
