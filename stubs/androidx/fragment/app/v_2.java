// Stand-in for a library view's SavedState (library internal, not public): a saved view state that the merged
// creator app.widgets.ParcelableCreatorFactory builds from a parcel.
package androidx.fragment.app;

import android.os.Parcel;


import androidx.customview.view.AbsSavedState;

public class v_2 extends AbsSavedState {

    public v_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
