package common;

import app.dispatch.ObjectDispatcher;

/**
 * The collage editor's shared state: its layout mode and the dispatcher its item views report to.
 */
public final class DimenUtils {

    public static int mode;

    public static ObjectDispatcher dispatcher;
}
