/*
 * Callback interface that receives each AnalyticsReceiver event through onEvent.
 */
package app.callback;

import crashlog.AnalyticsReceiver;

public interface OnEventListener {
    void onEvent(AnalyticsReceiver event);
}
