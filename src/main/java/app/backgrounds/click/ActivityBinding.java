package app.backgrounds.click;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BillingCallback;
import billing.BillingConnection;
import billing.BillingStateListener;
import billing.DrawStyle;

/**
 * Two holders in one class, as the screens use it:
 * - a screen's view binding: root and the views first..fifth (in the order the screen passes them);
 * - the billing holder of the splash and premium screens: the billing client, the product ids of
 *   the purchases found ("inapp" and "subs") and the screen's billing callback.
 */
public final class ActivityBinding implements BillingStateListener {
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public Activity activity;
    public Object client;
    public Object callback;
    public Object mainHandler;
    public List subscriptionIds;
    public List inAppIds;

    public ActivityBinding(Object root, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Connects to billing. When the connection is up the callback's onFailure2 runs (the screen
     * goes on to query), when billing is not available its onSuccess2 runs.
     */
    public ActivityBinding(Activity activity, BillingCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.subscriptionIds = new ArrayList();
        this.inAppIds = new ArrayList();
        BillingConnection connection = new BillingConnection(activity);
        this.client = connection;
        connection.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(DrawStyle result) {
        if (result.responseCode == 0) {
            ((BillingCallback) callback).onFailure2();
        } else {
            ((BillingCallback) callback).onSuccess2();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((BillingCallback) callback).onSuccess2();
    }
}
