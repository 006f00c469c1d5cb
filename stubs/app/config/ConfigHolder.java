// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap: the keys map with its "changed"
// mark, the queued serializer slot, the owning metadata and whether the keys are internal.
package app.config;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.config.store.ConfigSnapshot;

public class ConfigHolder {
    public final Object staleFlag = new AtomicMarkableReference<ConfigSnapshot>(new ConfigSnapshot(), false);
    public final Object pendingSlot = new AtomicReference<Runnable>(null);
    public final Object binding;
    public final boolean source;

    public ConfigHolder(Object binding, boolean source) {
        this.binding = binding;
        this.source = source;
    }
}
