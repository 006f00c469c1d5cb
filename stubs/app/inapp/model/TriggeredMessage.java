/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.inapp.model;

/** A message with the name of the event that triggered it. */
public class TriggeredMessage {
    public MessageContent message;
    public String eventName;
}
