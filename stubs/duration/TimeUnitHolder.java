/*
 * Stand-in for kotlin.time.DurationUnit (each unit holds its java.util.concurrent.TimeUnit), under
 * the name the app's code uses.
 */
package duration;

import java.util.concurrent.TimeUnit;

public enum TimeUnitHolder {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitHolder(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
