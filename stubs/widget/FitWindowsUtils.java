// Stand-in for appcompat's ViewUtils (library internal, renamed): the hidden
// View.computeFitSystemWindows method, when reflection finds it.
package widget;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public final class FitWindowsUtils {
    public static Method computeFitSystemWindowsMethod;

    static {
        try {
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            computeFitSystemWindowsMethod.setAccessible(true);
        } catch (Exception e) {
            computeFitSystemWindowsMethod = null;
        }
    }
}
