// Stand-in for a coroutines cancellation handler.
package app.signals;

/**
 * Stand-in for a coroutines cancellation handler: told when the work is cancelled.
 */
public interface CancelCallback {
    void onCancel();
}
