// Stand-in for androidx AccessibilityNodeProviderCompat's API 26 bridge (library internal).
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public final class ModernBridge extends AccessibilityNodeProvider {
    public final Object compat;

    public ModernBridge(Object compat) {
        this.compat = compat;
    }
}
