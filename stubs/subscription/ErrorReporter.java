/*
 * Stand-in for RxJava / Reactive Streams internals (under the names the app's merged classes use).
 * Only the members called, in their plainest working form.
 */
package subscription;

import subscriber.Subscriber;

/** io.reactivex.internal.subscriptions.EmptySubscription: an empty subscription that ends at once. */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static void error(Throwable error, Subscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(error);
    }

    public static void complete(Subscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }
}
