// Stand-in for the measurement SDK's internal feature flag key read by its app receiver.
package overlay;

public final class FeatureFlags {
    public static final String TRIGGER_NOTIFICATION = "measurement.rb.attribution.notify_app_delegate_on_trigger";
}
