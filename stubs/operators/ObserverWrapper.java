// Stand-in for an RxJava Maybe operator's observer: keeps its upstream disposable in itself (as
// MaybeBridge) and the downstream observer it forwards to.
package operators;

import app.rx.maybe.MaybeBridge;

public class ObserverWrapper extends MaybeBridge {
    public Object downstream;
}
