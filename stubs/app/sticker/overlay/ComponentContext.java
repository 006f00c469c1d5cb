// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the "app went to background" event
// with its times and the holder of the measurement service.
package app.sticker.overlay;

public class ComponentContext {
    public final services.AdRequestBuilder serviceHolder;
    public final long elapsedMillis;
    public final long timestampMillis;

    public ComponentContext(services.AdRequestBuilder serviceHolder, long elapsedMillis, long timestampMillis) {
        this.serviceHolder = serviceHolder;
        this.elapsedMillis = elapsedMillis;
        this.timestampMillis = timestampMillis;
    }
}
