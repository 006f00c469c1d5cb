/*
 * Stand-in for Firebase Analytics, which has no backend here: events are written to logcat
 * (tag "FirebaseAnalytics") and go nowhere else.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** logEvent with its arguments the other way round, as the obfuscated callers use it. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }
}
