/*
 * Builds a SecondaryClickListener in a background call, first getting the process-wide
 * InstanceIdStore or creating it from the "com.google.android.gms.appid" preferences. The store is
 * reached only through a static WeakReference. Once it has been garbage collected, the next call
 * makes a fresh store with a new ActivityBinding from the same preferences and executor.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.backgrounds.click.ActivityBinding;

public final class InstanceIdLoader
implements Callable {
    public final Context appContext;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata idStore;
    public final RpcClient helper;

    public InstanceIdLoader(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, AppMetadata metadata, RpcClient rpcClient) {
        this.appContext = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.idStore = metadata;
        this.helper = rpcClient;
    }

    @Override
    public final Object call() {
        Context appContext = this.appContext;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        AppMetadata idStore = this.idStore;
        RpcClient helper = this.helper;
        InstanceIdStore instance;
        // The store is shared through a weak reference and created lazily.
        synchronized (InstanceIdStore.class) {
            Reference reference = InstanceIdStore.instanceRef;
            if (reference != null) {
                instance = (InstanceIdStore) reference.get();
            } else {
                instance = null;
            }
            // A missing reference and a cleared one are treated alike: both lead to a new store.
            if (instance == null) {
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.android.gms.appid", 0);
                instance = new InstanceIdStore(sharedPreferences, executor);
                // The store field is assigned under the instance's own monitor, the same lock that
                // peekToken holds, and before the instance is published through instanceRef.
                synchronized (instance) {
                    instance.store = ActivityBinding.create(sharedPreferences, executor);
                }
                InstanceIdStore.instanceRef = new WeakReference<>(instance);
            }
        }
        // A new listener is built on every call, even when the store is reused.
        return new SecondaryClickListener(messaging, idStore, instance, helper, appContext, executor);
    }
}
