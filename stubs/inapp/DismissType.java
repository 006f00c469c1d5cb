// Stand-in for Firebase In-App Messaging display internals (renamed as the app uses them), which
// has no campaign server here: no in-app message is ever shown.
package inapp;

/** How a shown message was dismissed. */
public enum DismissType {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
