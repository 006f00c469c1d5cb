// Stand-in for Play services' telemetry service proxy (library internal, renamed).
package telemetry;

public class TelemetryService extends binder.BinderProxy {
}
