package core;

import share.IntentLauncher;

/**
 * The app's shared helpers, one instance for the process.
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    public final IntentLauncher intentLauncher = new IntentLauncher();
}
