/*
 * Parcelable wrapper that, on its first write to a parcel, creates a BinderStub bound to itself
 * and writes that binder; onBundleReceived is an empty hook that subclasses can override.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.sticker.overlay.ParcelCreator;

public class BinderHolder implements Parcelable {
    public BinderInterface binder;
    public static final Parcelable.Creator<BinderHolder> CREATOR = new ParcelCreator(3);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized (this) {
            if (binder == null) {
                binder = new BinderStub(this);
            }
            out.writeStrongBinder(binder.asBinder());
        }
    }

    public void onBundleReceived(int requestCode, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
