/*
 * Stand-in for RxJava / Reactive Streams internals (under the names the app's merged classes use).
 * Only the members called, in their plainest working form.
 */
package publisher;

import subscriber.Subscriber;

/** org.reactivestreams.Publisher. */
public interface PublisherSource {
    void subscribe(Subscriber subscriber);
}
