/*
 * Stand-in for RxJava / Reactive Streams internals (under the names the app's merged classes use).
 * Only the members called, in their plainest working form.
 */
package checks;

/** io.reactivex.internal.functions.ObjectHelper. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
