/*
 * Runnable that, in mode 0, tells the BillingCallback stored in the ActivityBinding's callback
 * field to retry; mode 1 only reads that field and calls nothing.
 */
package app.callbacks;

import app.backgrounds.click.ActivityBinding;

import com.android.billingclient.api.Purchase;

public final class ListenerCallTask implements Runnable {
    public final int mode;
    public final ActivityBinding billingData;

    /**
     * The string and purchase arguments are not stored; passing them only selects mode 0.
     */
    public ListenerCallTask(ActivityBinding billingData, String str, Purchase purchase) {
        this.mode = 0;
        this.billingData = billingData;
    }

    public ListenerCallTask(ActivityBinding billingData) {
        this.mode = 1;
        this.billingData = billingData;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            ((BillingCallback) billingData.callback).onRetry();
            return;
        }
        BillingCallback mBillingListener = (BillingCallback) billingData.callback;
        mBillingListener.getClass();
    }
}
