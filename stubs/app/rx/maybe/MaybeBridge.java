package app.rx.maybe;

import app.rx.disposable.DisposableHandle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for an RxJava Maybe observer that keeps its upstream disposable in itself.
 */
public class MaybeBridge extends AtomicReference<DisposableHandle> {
}
