// Stand-in for datatransport's SchedulerConfig.ConfigValue: base and maximum backoff delay of one
// priority, in milliseconds.
package app.scheduling;

public final class BackoffConfig {
    public final long baseDelay;
    public final long maxDelay;

    public BackoffConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
