// Stand-in for androidx core's accessibility delegate (library internal, renamed): each call goes
// to the platform's default delegate, and subclasses add to it.
package app.compat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.nodeinfo.NodeInfoWrapper;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        platformDelegate.onPopulateAccessibilityEvent(view, event);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return platformDelegate.performAccessibilityAction(view, action, arguments);
    }
}
