package app.backgrounds.click;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.callbacks.BillingCallback;
import app.callbacks.ListenerCallTask;
import com.android.billingclient.api.Purchase;
import billing.BillingConnection;
import billing.BillingStateListener;
import billing.PurchasesUpdatedListener;
import billing.DrawStyle;
import steps.StepCallback;

/**
 * Two holders in one class, as the screens use it:
 * - a screen's view binding: root and the views first..fifth (in the order the screen passes them);
 * - the billing holder of the splash and premium screens: the billing client, the product ids of
 *   the purchases found ("inapp" and "subs"), the screen's billing callback, and the end of a
 *   purchase flow;
 * - a list row holder (kind 13): the row's views;
 * - the frame editor's step bar: header, left and right arrows, list and tools row;
 * - a queue of strings kept in preferences (create): the entries, stored joined by separator;
 * - the shared offscreen context the filter library draws in (getInstance, start/stop, bind/unbind);
 * - the end of a sticker download picked in the sticker store (kind 1): the file goes back to the
 *   store under "finalPath".
 */
public final class ActivityBinding implements BillingStateListener, PurchasesUpdatedListener, StepCallback {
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

    public int kind;
    public Object titleView;
    public Object subtitleView;
    public Object imageView;
    public Object iconView;
    public Object countView;

    public Object prefs;
    public Object key;
    public Object separator;
    public Object queue;
    public Object executor;
    public Object target;

    public Object header;
    public Object imageLeft;
    public Object imageRight;
    public Object recycler;
    public Object toolsLayout;

    public Object progressBar;
    public Object progressText;
    public File file;
    public String name;

    private static ActivityBinding sharedContext;

    public ActivityBinding(Object root, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ActivityBinding(int kind) {
        this.kind = kind;
    }

    /** Download of the sticker name into the folder of file, started from the sticker store. */
    public ActivityBinding(Activity activity, View progressBar, View progressText, File file, String name, int kind) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.file = file;
        this.name = name;
        this.kind = kind;
    }

    /** Download finished: the sticker goes back to the store screen, which closes. */
    @Override
    public void onCheck() {
        ((View) progressBar).setVisibility(View.GONE);
        ((View) progressText).setVisibility(View.GONE);
        Intent intent = new Intent();
        // file is <collection>/<folder>/<n>.webp; the sticker was saved as <collection>/<name>,
        // the path the store also answers for a sticker it already holds.
        intent.putExtra("finalPath", file.getParentFile().getParent() + "/" + name);
        activity.setResult(-1, intent);
        activity.finish();
    }

    /** Download failed: the progress views go away. */
    @Override
    public void onStep() {
        ((View) progressBar).setVisibility(View.GONE);
        ((View) progressText).setVisibility(View.GONE);
    }

    /** The preference queue under "topic_operation_queue", entries separated by ",", read back now. */
    public static ActivityBinding create(SharedPreferences sharedPreferences, Executor executor) {
        ActivityBinding store = new ActivityBinding(0);
        store.prefs = sharedPreferences;
        store.key = "topic_operation_queue";
        store.separator = ",";
        store.executor = executor;
        ArrayDeque entries = new ArrayDeque();
        store.queue = entries;
        synchronized (entries) {
            String stored = sharedPreferences.getString("topic_operation_queue", "");
            if (!TextUtils.isEmpty(stored) && stored.contains(",")) {
                for (String entry : stored.split(",", -1)) {
                    if (!TextUtils.isEmpty(entry)) {
                        entries.add(entry);
                    }
                }
            }
        }
        return store;
    }

    /** The shared offscreen drawing context of the filter library. */
    public static synchronized ActivityBinding getInstance() {
        if (sharedContext == null) {
            sharedContext = new ActivityBinding(0);
        }
        return sharedContext;
    }

    /**
     * start/stop and bind/unbind bracket the filter library's work on the calling thread; the
     * filter library is a stand-in in this build and draws without a context, so there is nothing
     * to make current or release.
     */
    public void start() {
    }

    public void stop() {
    }

    public void bind() {
    }

    public void unbind() {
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
        BillingConnection connection = new BillingConnection(activity, this);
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

    /**
     * The end of a purchase flow: each purchase made goes to the callback (ListenerCallTask, which
     * makes the user premium); any other end (cancelled, failed) leaves the screen unpaid.
     */
    @Override
    public void onPurchasesUpdated(DrawStyle result, List purchases) {
        if (result.responseCode == 0 && purchases != null) {
            for (Object purchase : purchases) {
                ((Handler) mainHandler).post(new ListenerCallTask(this, null, (Purchase) purchase));
            }
            return;
        }
        ((Handler) mainHandler).post(new ListenerCallTask(this));
    }
}
