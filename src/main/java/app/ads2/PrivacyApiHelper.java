package app.ads2;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;

/**
 * Static helpers around Privacy Sandbox request builders and activity options.
 */
public abstract class PrivacyApiHelper {

    /**
     * Allows background activity starts for pending intents sent with these options.
     *
     * @return the same options with background activity starts allowed
     */
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions baseOptions) {
        // This method needs the API level that introduced it; older platforms lack it.
        return baseOptions.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
        );
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // A fixed SDK name, so every topics request built through here carries the same caller
        // name.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    // Intentionally empty
    public static void stubOne() {}

    // Intentionally empty
    public static void stubTwo() {}
}
