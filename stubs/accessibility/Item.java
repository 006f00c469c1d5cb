// Stand-in for androidx AccessibilityNodeInfoCompat (library internal, renamed).
package accessibility;

public class Item {
}
