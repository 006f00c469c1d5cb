package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import billingparams.SubscriptionConfig;
import purchases.SubscriptionQueryBuilder;
import query.ProductQueryParams;

/**
 * Stand-in for the Play Billing client (BillingClient) under the name the app uses. There is no
 * Play Store here: the connection comes up, every purchase query answers "no purchases" (the user
 * is unpaid), no product details arrive and a purchase flow cannot start (billing unavailable).
 * Answers arrive on the main thread, as from the real client.
 */
public class BillingConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingConnection(Context context) {
    }

    public void startConnection(final BillingStateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(new DrawStyle(0));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isConnected() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void disconnect() {
        ready = false;
    }

    public void queryPurchases(SubscriptionQueryBuilder params, final PurchasesListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesResult(new DrawStyle(0), new ArrayList());
            }
        });
    }

    /** Same as queryPurchases (the name the premium screen uses). */
    public void f(SubscriptionQueryBuilder params, PurchasesListener listener) {
        queryPurchases(params, listener);
    }

    /** No product details are served: the listener is never called. */
    public void queryProductDetails(ProductQueryParams params, Object listener) {
    }

    /** Same as queryProductDetails (the name the premium screen uses). */
    public void e(ProductQueryParams params, Object listener) {
        queryProductDetails(params, listener);
    }

    public DrawStyle launchPurchase(Activity activity, SubscriptionConfig config) {
        return new DrawStyle(3);
    }
}
