/*
 * Stand-in for RxJava / Reactive Streams internals (under the names the app's merged classes use).
 * Only the members called, in their plainest working form.
 */
package subscription;

import subscriber.Subscriber;

/**
 * io.reactivex.internal.subscriptions.ScalarSubscription: emits its single value and completes on
 * the first positive request.
 */
public final class ValueEmitter {
    public final Subscriber subscriber;
    public final Object value;
    private boolean emitted;

    public ValueEmitter(Subscriber subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    public void request(long n) {
        if (n <= 0 || emitted) {
            return;
        }
        emitted = true;
        subscriber.onNext(value);
        subscriber.onComplete();
    }

    public void cancel() {
        emitted = true;
    }
}
