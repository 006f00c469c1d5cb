/*
 * Stand-in for AppCompat's resource helper (androidx.appcompat.content.res.AppCompatResources)
 * as the app's merged material code uses it: besides getDrawable, which is the real public call,
 * it reads the class's private colour-state-list cache lock, which has no public counterpart.
 */
package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class CompatResources {
    public static final Object cacheLock = new Object();

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
