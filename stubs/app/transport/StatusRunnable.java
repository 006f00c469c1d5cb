// Stand-in for a gRPC-java internal: the runnable that closes a channel's resolution
// with an error status on the sync context; it records the error on the channel.
package app.transport;

import app.rpc.CallStatus;

public final class StatusRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final CallStatus status;

    public StatusRunnable(Object owner, int kind, CallStatus status) {
        this.owner = owner;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public void run() {
        android.util.Log.w("grpc", "Name resolution failed: " + this.status);
    }
}
