/*
 * Stand-in for the Google Mobile Ads SDK's internal debug-logging state (an obfuscated gms
 * internal class with no public counterpart): the lock and the "debug logging on" flag read by
 * app.media.BitmapUtils.updateAdDebugLogging. Logging is never switched on here.
 */
package app.ads;

public final class AdDebugSettings {
    public static final Object lock = new Object();

    public static boolean enabled;
}
