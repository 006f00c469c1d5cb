// Stand-in for a gRPC-java internal: a call Deadline.
package app.rpc;

public final class CallDeadline {
    public final long deadlineNanos;

    public CallDeadline(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    public boolean isExpired() {
        return System.nanoTime() - this.deadlineNanos >= 0;
    }
}
