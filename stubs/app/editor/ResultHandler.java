// Stand-in for RxJava's Consumer of the upstream disposable (the onSubscribe step of a callback
// observer).
package app.editor;

import app.rx.disposable.DisposableHandle;

public interface ResultHandler {
    void accept(DisposableHandle disposable);
}
