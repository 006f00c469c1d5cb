/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.inapp.display;

import app.inapp.model.EventReporter;
import app.inapp.model.MessageContent;
import app.inapp.time.TimeSource;

/** The callbacks of one shown message (impression, click, dismiss); nothing is recorded here. */
public class MessageCallbacks {
    public MessageCallbacks(MessageStore messageStore, TimeSource timeSource, LimitChecker limitChecker,
            LimitSettings limitSettings, EventReporter eventReporter, CollectionSettings collectionSettings,
            ActionDispatcher actionDispatcher, MessageContent message, String eventName) {
    }
}
