/*
 * Stand-in for Firebase Cloud Messaging, which has no server here: no message is ever delivered
 * and no sync task is run. b is the application context the library keeps.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.util.Log;

public class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    /** Schedules a background sync task after a delay in seconds; with no server there is nothing to sync. */
    public static void b(Object syncTask, long delaySeconds) {
        Log.d("FirebaseMessaging", "no messaging server here; sync skipped");
    }
}
