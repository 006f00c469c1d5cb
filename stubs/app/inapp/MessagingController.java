/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.inapp;

import app.editor.MessageDisplay;
import app.inapp.display.CallbacksFactory;

/** The in-app messaging runtime: the display that shows a triggered message, if one is set. */
public class MessagingController {
    public MessageDisplay display;
    public CallbacksFactory callbacksFactory;
}
