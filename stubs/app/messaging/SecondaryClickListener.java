package app.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in for Firebase Messaging's internal TopicsSubscriber (holds the topic-operation store and
 * runs its queue), under the name the app's code uses. No topic sync runs here: it only holds
 * what it is given.
 */
public final class SecondaryClickListener {
    public final FirebaseMessaging messaging;
    public final AppMetadata metadata;
    public final InstanceIdStore store;
    public final RpcClient rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public SecondaryClickListener(FirebaseMessaging messaging, AppMetadata metadata, InstanceIdStore store, RpcClient rpc, Context context, ScheduledThreadPoolExecutor executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
