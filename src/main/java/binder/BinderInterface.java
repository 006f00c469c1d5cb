package binder;

import android.os.IInterface;

/**
 * The binder side of a BinderHolder, written into a parcel so another process can send the
 * holder a result.
 */
public interface BinderInterface extends IInterface {
}
