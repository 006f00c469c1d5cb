/*
 * Stand-in for RxJava / Reactive Streams internals (under the names the app's merged classes use).
 * Only the members called, in their plainest working form.
 */
package subscriber;

/** org.reactivestreams.Subscriber. */
public interface Subscriber {
    void onSubscribe(Object subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
