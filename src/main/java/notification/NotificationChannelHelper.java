/*
 * Builds a notification channel in two steps: createChannel gives it a fixed id, name and default
 * importance, then configureChannel adds a description and turns vibration on. Neither method
 * registers the channel with the system.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel (API 26+), created at start by MainApplication.
 */
public class NotificationChannelHelper {
    /**
     * Notifications posted to this channel must carry this same id.
     */
    public static final String CHANNEL_ID = "default_channel";

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("App notifications");
        channel.enableVibration(true);
    }
}
