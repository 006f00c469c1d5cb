// Stand-in for a gRPC-java internal: ManagedChannelImpl as the resolution listener reads
// it: its synchronization context, the pending resolve handle, the backoff policy and its
// provider, the channel logger and the transport factory.
package app.transport;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.internal.measurement.K1_2;

import app.channel.SchedulingTransportFactory;
import app.rpc.ScheduledTask;

public class ChannelCore {
    public final SyncContext syncContext = new SyncContext();
    public K1_2 resolveHandle;
    public BackoffPolicies.Policy backoffPolicy;
    public final Object backoffProvider = new Object();
    public final ChannelLogger logger = new ChannelLogger();
    public final TransportFactory transportFactory;

    public ChannelCore(SchedulingTransportFactory delegate) {
        this.transportFactory = new TransportFactory(delegate);
    }

    public static class TransportFactory {
        public final SchedulingTransportFactory delegate;

        public TransportFactory(SchedulingTransportFactory delegate) {
            this.delegate = delegate;
        }
    }

    public static class ChannelLogger {
        public void log(int level, String message, Object[] args) {
            android.util.Log.d("grpc", java.text.MessageFormat.format(message, args));
        }
    }

    /** Runs tasks one at a time, in order, on whichever thread drains the queue. */
    public static class SyncContext {
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        private boolean draining;

        public void execute(Runnable task) {
            synchronized (this) {
                this.queue.add(task);
                if (this.draining) {
                    return;
                }
                this.draining = true;
            }
            while (true) {
                Runnable next;
                synchronized (this) {
                    next = this.queue.poll();
                    if (next == null) {
                        this.draining = false;
                        return;
                    }
                }
                next.run();
            }
        }

        /** Schedules the task; the handle keeps the task state (u_3) and its future (v). */
        public K1_2 schedule(final Runnable task, long delay, TimeUnit unit, ScheduledExecutorService executor) {
            final ScheduledTask state = new ScheduledTask();
            ScheduledFuture<?> future = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    execute(new Runnable() {
                        @Override
                        public void run() {
                            if (!state.cancelled) {
                                state.started = true;
                                task.run();
                            }
                        }
                    });
                }
            }, delay, unit);
            return new K1_2(0, future, state, false);
        }
    }
}
