// Stand-in for androidx core's collection item info factory (library internal, renamed).
package app.util;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoFactory {
    public static AccessibilityNodeInfo.CollectionItemInfo obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
