/*
 * Stand-in for an okio internal (the file class of okio's JVM helpers, Okio__JvmOkioKt, as the
 * app's minified build named it): only its private logger "okio.Okio", which has no public
 * counterpart in okio 3.x. Used by app.media.BitmapUtils.closeResponseBody.
 */
package okio;

import java.util.logging.Logger;

public final class r_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
