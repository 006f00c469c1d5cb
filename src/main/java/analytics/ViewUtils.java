/*
 * Logs Firebase Analytics events. logEvent sends an empty bundle and logEventValue sends one
 * string under "value"; both go through logEventBundle, which hands the name and bundle to the
 * context's FirebaseAnalytics instance.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events.
 */
public final class ViewUtils {

    public static void logEvent(Context context, String name) {
        logEventBundle(context, name, new Bundle());
    }

    public static void logEventValue(Context context, String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        logEventBundle(context, name, bundle);
    }

    public static void logEventBundle(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).a(params, name);
    }
}
