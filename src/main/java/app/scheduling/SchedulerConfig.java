/*
 * Computes how long to wait before retrying a backend from a clock and per-key backoff settings.
 * The delay grows by powers of three with the attempt number, is raised to the time left until a
 * given timestamp, and is then capped by the backend's maxDelay. equals and hashCode compare the
 * clock and the settings map by value.
 */
package app.scheduling;

import app.time.Clock;
import transport.BackendKey;

import java.util.HashMap;

// Immutable holder of the clock and the per-key backoff settings.
public final class SchedulerConfig {

    public final Clock clock;

    /**
     * Maps each BackendKey to its BackoffConfig; computeDelay needs an entry for every key it is
     * asked about.
     */
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Example: baseDelay 30000, attempt 3, minTimestamp equal to now: the exponent is 2,
     * log(10000)/log(60000) is about 0.84 so the multiplier is 1, giving 9 × 30000 = 270000, then
     * the 0 ms gap changes nothing and maxDelay caps it. Attempt 1 gives exponent 0, and the
     * multiplier also ends at 1, so the result is baseDelay.
     */
    public final long computeDelay(BackendKey backendKey, long minTimestamp, int attemptNumber) {
        long deltaMs = minTimestamp - clock.now();
        BackoffConfig backoffConfig = (BackoffConfig) this.values.get(backendKey);
        // A baseDelay of 1 or less is replaced by 2 only inside the logarithm; the product below
        // still uses the raw value.
        long backoffTimeoutMs = backoffConfig.baseDelay;
        int exponentialBackoffCoefficient = attemptNumber - 1;
        double jitterMultiplier =
                Math.max(
                        1.0,
                        Math.log(10000.0)
                                / Math.log((backoffTimeoutMs > 1 ? backoffTimeoutMs : 2)
                                        * exponentialBackoffCoefficient));
        // The max with deltaMs keeps the wait at least until minTimestamp, and the min with
        // maxDelay applied last can shorten it again.
        return (long)
                Math.min(
                        Math.max(
                                (long)
                                        (Math.pow(3.0, exponentialBackoffCoefficient)
                                                * backoffTimeoutMs
                                                * jitterMultiplier),
                                deltaMs),
                        backoffConfig.maxDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) o;
            return this.clock.equals(that.clock) && this.values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the 1000003 multiplier so that configs equal under equals
        // also hash equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= clock.hashCode();
        h$ *= 1000003;
        h$ ^= values.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{"
                + "clock=" + clock + ", "
                + "values=" + values
                + "}";
    }
}
