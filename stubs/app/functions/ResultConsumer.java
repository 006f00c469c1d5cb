/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.functions;

/** A consumer of stream items (the triggered-message stream of the runtime). */
public interface ResultConsumer {
    void accept(Object obj);
}
