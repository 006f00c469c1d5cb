// Stand-in for the install-referrer state listener that the setup task reports to: keeps the
// last setup result code (0 ok, 1 service unavailable, 2 feature not supported, 3 developer
// error, 4 permission error) and logs it.
package app.adrequest;

import android.app.Application;
import android.util.Log;

public class AdRequestBuilder {
    public final Object client;
    public final Application application;
    public int result = -1;

    public AdRequestBuilder(Object client, Application application) {
        this.client = client;
        this.application = application;
    }

    public void notifyResult(int code) {
        this.result = code;
        Log.d("InstallReferrer", "Install referrer setup finished: " + code);
    }
}
