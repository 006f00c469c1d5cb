// Stand-in for Firebase In-App Messaging display internals (renamed as the app uses them), which
// has no campaign server here: no in-app message is ever shown.
package inapp;

/** The callbacks of the message being shown. */
public interface DisplayCallbacks {
}
