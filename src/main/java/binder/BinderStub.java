package binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The local binder of a BinderHolder: a transaction carries a result code and an optional bundle,
 * which the holder receives through onBundleReceived.
 */
public final class BinderStub extends Binder implements BinderInterface {
    public final BinderHolder holder;

    public BinderStub(BinderHolder holder) {
        this.holder = holder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            int resultCode = data.readInt();
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            holder.onBundleReceived(resultCode, bundle);
            return true;
        }
        return false;
    }
}
