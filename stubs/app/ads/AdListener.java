// Stand-in for the Mobile Ads SDK internal ad listener binder: told that a load failed.
package app.ads;

import android.os.RemoteException;

public interface AdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
