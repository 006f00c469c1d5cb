// Stand-in for Play services' telemetry client (library internal, renamed): not connected here.
package telemetry;

public class TelemetryClient extends com.google.android.gms.common.internal.f_2 {
}
