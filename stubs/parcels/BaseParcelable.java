package parcels;

import android.os.Parcelable;

/**
 * Stand-in for the Play services base class of "safe" parcelables (renamed library internal with no
 * public counterpart on the classpath): a Parcelable whose subclasses write their own fields.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
