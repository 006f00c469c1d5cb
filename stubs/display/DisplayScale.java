/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package display;

import android.content.res.Resources;

/** Lottie's Utils.dpScale(): the display density. */
public final class DisplayScale {
    private DisplayScale() {
    }

    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
