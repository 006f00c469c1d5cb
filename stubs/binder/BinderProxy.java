// Stand-in for a Play services internal binder proxy (renamed).
package binder;

import android.os.IBinder;

public class BinderProxy {
    public String descriptor;
    public IBinder remote;
}
