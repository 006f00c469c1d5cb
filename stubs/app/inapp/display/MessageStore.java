/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.inapp.display;

/** Keeps the impressions of shown messages. */
public class MessageStore {
}
