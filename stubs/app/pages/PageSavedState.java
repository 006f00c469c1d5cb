// Stand-in for androidx.viewpager2.widget.ViewPager2.SavedState (library internal, not public): a saved view state that the merged
// creator app.widgets.ParcelableCreatorFactory builds from a parcel.
package app.pages;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class PageSavedState extends AbsSavedState {
    public int savedId;
    public int savedIndex;
    public Parcelable nestedState;

    public PageSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
