/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package v5;

/** FirebaseInAppMessagingDisplayCallbacks: reports impressions, clicks and dismissals. */
public interface s_2 {
}
