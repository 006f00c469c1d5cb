package app.util;

/**
 * Told to go on once the ad dialog in front of the splash screen is closed.
 */
public interface SplashAdCallback {
    void proceed();
}
