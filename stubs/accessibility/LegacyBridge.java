// Stand-in for androidx AccessibilityNodeProviderCompat's pre-26 bridge (library internal).
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public final class LegacyBridge extends AccessibilityNodeProvider {
    public final Object compat;

    public LegacyBridge(Object compat) {
        this.compat = compat;
    }
}
