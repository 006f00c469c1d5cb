package sdk;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import play.PlayTask;

/**
 * Stand-in for the Firebase Remote Config instance under the name the code uses. There is no
 * remote config server here: a fetch activates the app's own defaults (the values that
 * FirebaseRemoteConfig serves, from assets/remote_config_defaults.json) and succeeds; it fails
 * only when that file can't be read.
 */
public class SdkComponent {
    public final ListenerRegistry updateRegistry = new ListenerRegistry();

    public PlayTask fetchValues() {
        Task<Boolean> fetched = FirebaseRemoteConfig.getInstance().c();
        if (fetched.isSuccessful()) {
            return PlayTask.succeeded();
        }
        return PlayTask.failed(fetched.getException());
    }
}
