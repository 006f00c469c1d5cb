// Stand-in for a gRPC-java internal: SynchronizationContext's ManagedRunnable (a scheduled
// task, whether it started or was cancelled).
package app.rpc;

public final class ScheduledTask {
    public volatile boolean started;
    public volatile boolean cancelled;
}
