/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals, under the
 * names the app's merged adapter uses. No measurement backend here: log lines go to logcat.
 */
package app.sticker.overlay;

import android.util.Log;

/** The measurement log: one channel per level (primary/secondary variants for warn and info). */
public class MeasurementLogger {
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    public final LogChannel warnLog = new LogChannel(Log.WARN);
    public final LogChannel warnPrimaryLog = new LogChannel(Log.WARN);
    public final LogChannel warnSecondaryLog = new LogChannel(Log.WARN);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel infoPrimaryLog = new LogChannel(Log.INFO);
    public final LogChannel infoSecondaryLog = new LogChannel(Log.INFO);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
}
