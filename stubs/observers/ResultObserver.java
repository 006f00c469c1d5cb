// Stand-in for an RxJava downstream observer as a callback observer forwards to it: one value, an
// error or a plain completion.
package observers;

public interface ResultObserver {
    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
