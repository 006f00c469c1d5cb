package app.rx;

import app.rx.disposable.DisposableHandle;

/**
 * Stand-in for RxJava's MaybeObserver: gets its disposable, then one success, an error or a plain
 * completion.
 */
public interface MaybeResultObserver {
    void onSubscribe(DisposableHandle disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
