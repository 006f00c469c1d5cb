// Stand-in for Crashlytics' KeysMap: the custom key values of a session.
package app.config.store;

import java.util.HashMap;
import java.util.Map;

public class ConfigSnapshot {
    public final Map<String, String> values = new HashMap<>();
}
