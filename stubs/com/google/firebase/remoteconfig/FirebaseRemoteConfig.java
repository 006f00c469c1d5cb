/*
 * Stand-in for Firebase Remote Config, which has no backend here: the values come from the app's
 * own defaults file shipped in assets (remote_config_defaults.json), whose server addresses point
 * at the local content server. As in-app defaults, the values are served before any fetch; a
 * fetch reads the file again. getString answers "" for unknown keys, as the real library does for
 * a key without a value.
 */
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    static final String DEFAULTS_ASSET = "remote_config_defaults.json";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;
    private boolean defaultsLoaded;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** setConfigSettingsAsync. */
    public Task<Void> a(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** fetchAndActivate: loads the defaults file; true when values were activated. */
    public Task<Boolean> c() {
        try {
            Map<String, String> fetched = readDefaults(currentApplication());
            synchronized (values) {
                boolean changed = !values.equals(fetched);
                values.clear();
                values.putAll(fetched);
                defaultsLoaded = true;
                return Tasks.forResult(changed);
            }
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "fetch failed: " + e);
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        synchronized (values) {
            if (!defaultsLoaded) {
                try {
                    values.putAll(readDefaults(currentApplication()));
                    defaultsLoaded = true;
                } catch (Exception e) {
                    Log.w("FirebaseRemoteConfig", "defaults not loaded: " + e);
                }
            }
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    static Map<String, String> readDefaults(Context context) throws Exception {
        Map<String, String> map = new HashMap<>();
        try (InputStream in = context.getAssets().open(DEFAULTS_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(json.get(key)));
            }
        }
        return map;
    }

    /** The real library gets its context from FirebaseApp; here the running application is asked. */
    static Context currentApplication() throws Exception {
        Application app = (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        if (app == null) {
            throw new IllegalStateException("no application");
        }
        return app;
    }
}
