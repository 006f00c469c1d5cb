/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals, under the
 * names the app's merged adapter uses. No measurement backend here: log lines go to logcat.
 */
package app.sticker.overlay;

/** The measurement component that owns the log. */
public class MainClickListener {
    private final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger logger() {
        return logger;
    }
}
