// Stand-in for the Install Referrer library's InstallReferrerServiceConnection: marks the client
// connected when the Play Store service binds, and disconnected when it goes away.
package app.sticker.overlay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.adrequest.AdRequestBuilder;
import app.referrer.ReferrerParams;

public class ReferrerServiceConnection implements ServiceConnection {
    public final ReferrerParams params;
    public final int kind;
    public final AdRequestBuilder listener;

    public ReferrerServiceConnection(ReferrerParams params, int kind, AdRequestBuilder listener) {
        this.params = params;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.params.service = service;
        this.params.state = 2;
        this.listener.notifyResult(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.params.service = null;
        this.params.state = 0;
    }
}
