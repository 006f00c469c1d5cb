package app.rx.disposable;

/**
 * Stand-in for RxJava's Disposable: a subscription that can be cancelled.
 */
public interface DisposableHandle {
    void dispose();
}
