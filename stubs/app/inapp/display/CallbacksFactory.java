/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.inapp.display;

import app.inapp.model.EventReporter;
import app.inapp.time.TimeSource;

/** The shared dependencies each message's display callbacks are built from. */
public class CallbacksFactory {
    public CollectionSettings collectionSettings;
    public ActionDispatcher actionDispatcher;
    public MessageStore messageStore;
    public TimeSource timeSource;
    public LimitChecker limitChecker;
    public LimitSettings limitSettings;
    public EventReporter eventReporter;
}
