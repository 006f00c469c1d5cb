package app.callback;

import app.session.Event;

/**
 * Receives each Event. Its single method allows a lambda.
 */
public interface OnEventListener {
    void onEvent(Event event);
}
