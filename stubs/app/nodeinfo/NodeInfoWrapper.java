// Stand-in for androidx core's accessibility node info wrapper (library internal, renamed): the
// platform node info it wraps.
package app.nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;

    public void addAction(int action) {
        info.addAction(action);
    }

    public void setHintText(CharSequence hint) {
        info.setHintText(hint);
    }

    public void setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo item) {
        info.setCollectionItemInfo(item);
    }
}
