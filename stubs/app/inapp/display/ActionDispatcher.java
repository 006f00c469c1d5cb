/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.inapp.display;

/** Opens the action url of a clicked message. */
public class ActionDispatcher {
}
