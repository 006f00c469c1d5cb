// Stand-in for a gRPC-java internal: the runnable that delivers a call's close to its
// listener on the call executor. No remote call exists here, so it only logs.
package app.transport;

import app.rpc.CallHeaders;
import app.rpc.CallStatus;

public final class ClosedRunnable implements Runnable {
    public final Object listener;
    public final CallStatus status;
    public final CallHeaders trailers;

    public ClosedRunnable(Object listener, CallStatus status, CallHeaders trailers) {
        this.listener = listener;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        android.util.Log.d("grpc", "Call closed: " + this.status);
    }
}
