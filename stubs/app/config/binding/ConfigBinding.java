// Stand-in for Crashlytics' UserMetadata as the key serializer reads it: the metadata store and
// the session id.
package app.config.binding;

public class ConfigBinding {
    public final Object store;
    public final Object key;

    public ConfigBinding(Object store, Object key) {
        this.store = store;
        this.key = key;
    }
}
