package app.callback;

import crashlog.AnalyticsReceiver;

/**
 * Receives the analytics event receiver once it is registered. Its single method allows a lambda.
 */
public interface OnEventListener {
    void onEvent(AnalyticsReceiver analyticsReceiver);
}
