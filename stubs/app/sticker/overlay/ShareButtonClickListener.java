/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals, under the
 * names the app's merged adapter uses. No measurement backend here: log lines go to logcat.
 */
package app.sticker.overlay;

/**
 * The switch map from a log level's ordinal (error, warn, info, debug, verbose) to the case the
 * merged adapter switches on: 1 error, 2 warn, 3 info, 4 debug, 5 verbose.
 */
public final class ShareButtonClickListener {
    public static final int[] switchMap = {1, 2, 3, 4, 5};

    private ShareButtonClickListener() {
    }
}
