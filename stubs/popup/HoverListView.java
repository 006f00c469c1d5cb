// Stand-in for appcompat's package-private DropDownListView: a popup list that updates its
// selector's state after a hover; hoverRunnable is the pending hover update.
package popup;

import android.content.Context;
import android.widget.ListView;

public class HoverListView extends ListView {
    public Runnable hoverRunnable;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (this.hoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
