package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote config values of the app.
 */
public class RemoteValues {

    public static String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
