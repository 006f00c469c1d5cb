package app.rx;

import app.rx.disposable.DisposableHandle;

/**
 * Stand-in for RxJava's SingleObserver: gets its disposable, then one success or one error.
 */
public interface SingleResultObserver {
    void onSubscribe(DisposableHandle disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
