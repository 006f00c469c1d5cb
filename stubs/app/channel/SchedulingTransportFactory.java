// Stand-in for a gRPC-java internal: the transport factory's scheduled executor.
package app.channel;

import java.util.concurrent.ScheduledExecutorService;

public class SchedulingTransportFactory {
    public final ScheduledExecutorService scheduledExecutor;

    public SchedulingTransportFactory(ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }
}
