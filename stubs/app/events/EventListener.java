// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener (a listener for logged
// measurement events), under the name the app's copied classes use; only the type is used.
package app.events;

public interface EventListener {
}
