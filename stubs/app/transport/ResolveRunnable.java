// Stand-in for a gRPC-java internal: the runnable that re-runs name resolution of the
// channel after a backoff.
package app.transport;

public final class ResolveRunnable implements Runnable {
    public final ChannelCore channel;
    public final int kind;

    public ResolveRunnable(ChannelCore channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.channel.resolveHandle = null;
    }
}
