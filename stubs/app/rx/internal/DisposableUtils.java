package app.rx.internal;

import app.rx.disposable.DisposableHandle;
import app.rx.maybe.MaybeBridge;

/**
 * Stand-in for RxJava's DisposableHelper.setOnce: the first disposable is kept; a later one is
 * disposed at once.
 */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static boolean attach(MaybeBridge holder, DisposableHandle disposable) {
        if (holder.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        return false;
    }
}
