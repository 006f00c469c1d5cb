// Stand-in for a library view's SavedState (library internal, not public): a saved view state that the merged
// creator app.widgets.ParcelableCreatorFactory builds from a parcel.
package app.views;

import android.os.Parcel;


import androidx.customview.view.AbsSavedState;

public class ToolPanel extends AbsSavedState {

    public ToolPanel(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
