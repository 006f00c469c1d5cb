/*
 * Holds a pager's saved position and adapter state, written to and rebuilt from a Parcel. CREATOR
 * builds it through ParcelableCreatorFactory kind 0, which calls the Parcel constructor.
 */
package app.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.EditorUtils;
import androidx.customview.view.AbsSavedState;

public final class PagerSavedState extends AbsSavedState {
   public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelableCreatorFactory(0);
   public Parcelable adapterState;
   public ClassLoader classLoader;
   public int position;

   public PagerSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      ClassLoader resolvedLoader = loader;
      // A null loader falls back to this class's own loader, and the loader chosen is stored in
      // classLoader.
      if(loader == null) {
         resolvedLoader = PagerSavedState.class.getClassLoader();
      }

      // Reads must follow writeToParcel's order: super state, then position, then adapter state.
      this.position = parcel.readInt();
      this.adapterState = parcel.readParcelable(resolvedLoader);
      this.classLoader = resolvedLoader;
   }

   @Override
   public final String toString() {
      return EditorUtils.appendToBuilder((new StringBuilder("FragmentPager.SavedState{")).append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.position);
      parcel.writeParcelable(this.adapterState, flags);
   }

   /**
    * Position starts at 0, and adapterState and classLoader start at null until set.
    */
   public PagerSavedState(Parcelable superState) {
      super(superState);
   }
}
