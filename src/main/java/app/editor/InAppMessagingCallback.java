/*
 * One object that serves several unrelated callback interfaces, with mode affecting only
 * createInstance. The Authenticator and Dns methods delegate to OkHttp's defaults, onProgress
 * ignores updates, and onSuccess passes a message containing the received installation ID to
 * b_2.x. createInstance sends mode 2 to TransportRegistrar.c, mode 3 to TransportRegistrar.b and
 * any other mode to TransportRegistrar.a.
 */
package app.editor;

import android.support.v4.media.session.b_2;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.List;

import app.components.InstanceFactory;
import app.messaging.AdRequestConfig;
import app.progress.StepCallback;
import tasks.SuccessListener;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class InAppMessagingCallback implements StepCallback, InstanceFactory, Authenticator, Dns, SuccessListener {
    public final int mode;

    public InAppMessagingCallback(int mode) {
        this.mode = mode;
    }

    @Override // okhttp3.Authenticator
    public Request authenticate(Route route, Response response) throws java.io.IOException {
        // Authenticator.NONE returns null, so an authentication challenge is handed back to the
        // caller rather than retried.
        return Authenticator.NONE.authenticate(route, response);
    }

    @Override
    public void onProgress(long downloaded, long total) {
    }

    @Override
    public Object createInstance(AdRequestConfig request) {
        switch (mode) {
            case 2:
                return TransportRegistrar.c(request);
            case 3:
                return TransportRegistrar.b(request);
            default:
                return TransportRegistrar.a(request);
        }
    }

    @Override // okhttp3.Dns
    public List lookup(String str) throws java.net.UnknownHostException {
        return Dns.SYSTEM.lookup(str);
    }

    @Override // tasks.SuccessListener
    public void onSuccess(Object obj) {
        // The result must be a String, or the cast fails.
        b_2.x("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

    /**
     * This constructor only fixes mode to 1 and does not keep the MessagingStarter argument.
     */
    public InAppMessagingCallback(MessagingStarter source) {
        mode = 1;
    }
}
