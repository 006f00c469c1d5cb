/*
 * Holds deferred actions for a MaterialRippleLayout. Mode 0 clears the child's pressed state. Any
 * other mode performs the click unless a long press already happened in the current gesture.
 */
package app.effects;

import android.view.View;
import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleClickRunnable implements Runnable {

    public final int mode;
    public final MaterialRippleLayout layout;

    public RippleClickRunnable(MaterialRippleLayout layout, int mode) {

        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.getChildView().setPressed(false);
                break;
            default:
                // The flag is cleared in GestureListener's onDown and set from the child's
                // long-click result in onLongPress, so a consumed long press suppresses this
                // click.
                if (!(Boolean) PrivateMembers.get(layout, "hasPerformedLongPress")) {
                    View mChild = layout.getChildView();
                    // Inside an AdapterView the click is delivered as an item click with the
                    // layout's position and the adapter's item id, or id 0 when there is no
                    // adapter. An INVALID_POSITION skips the click.
                    if (layout.getParent() instanceof AdapterView) {
                        AdapterView vg = (AdapterView) layout.getParent();
                        final int position = vg.getPositionForView(layout);
                        long id = vg.getAdapter() == null ? 0 : vg.getAdapter().getItemId(position);
                        if (position != AdapterView.INVALID_POSITION) {
                            vg.performItemClick(layout, position, id);
                        }
                    } else if ((Boolean) PrivateMembers.get(layout, "rippleInAdapter")) {
                        AdapterView vg = (AdapterView) PrivateMembers.call(layout, "findParentAdapterView", new Class[0]);
                        final int position = vg.getPositionForView(layout);
                        long id = vg.getAdapter() == null ? 0 : vg.getAdapter().getItemId(position);
                        if (position != AdapterView.INVALID_POSITION) {
                            vg.performItemClick(layout, position, id);
                        }
                    } else {
                        mChild.performClick();
                    }
                }
                break;
        }
    }
}
