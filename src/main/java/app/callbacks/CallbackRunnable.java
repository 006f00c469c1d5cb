/*
 * Runnable that forwards a billing outcome to a BillingCallback: mode 0 calls onSuccess2, and any
 * other mode calls onFailure2.
 */
package app.callbacks;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final BillingCallback listener;

    public CallbackRunnable(BillingCallback listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            listener.onSuccess2();
            return;
        }
        listener.onFailure2();
    }
}
