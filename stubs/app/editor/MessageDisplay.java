/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.editor;

import app.inapp.display.MessageCallbacks;
import app.inapp.model.MessageContent;

/** Shows an in-app message with the callbacks that record its impressions and clicks. */
public interface MessageDisplay {
    void displayMessage(MessageContent message, MessageCallbacks callbacks);
}
