/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package checks;

/** io.reactivex.internal.functions.ObjectHelper.requireNonNull, as the scheduler helper calls it. */
public final class NullChecks {
    private NullChecks() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
