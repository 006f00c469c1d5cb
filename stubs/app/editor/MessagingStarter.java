/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.editor;

/** Starts the in-app messaging runtime once the installation id is known. */
public class MessagingStarter {
}
