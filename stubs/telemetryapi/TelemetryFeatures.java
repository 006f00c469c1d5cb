// Stand-in for Play services' client-telemetry feature list (library internal, renamed).
package telemetryapi;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
}
