// Stand-in for a gRPC-java internal: ExponentialBackoffPolicy (1 s, times 1.6, at most
// 2 min, with 20% jitter).
package app.transport;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class BackoffPolicies {
    public static Policy newPolicy() {
        return new Policy();
    }

    public static final class Policy {
        private final Random random = new Random();
        private long nextBackoffNanos = TimeUnit.SECONDS.toNanos(1);

        public long nextBackoffNanos() {
            long current = this.nextBackoffNanos;
            this.nextBackoffNanos = Math.min((long) (current * 1.6), TimeUnit.MINUTES.toNanos(2));
            return current + (long) ((this.random.nextDouble() * 0.4 - 0.2) * current);
        }
    }
}
