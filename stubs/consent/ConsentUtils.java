/*
 * Stand-in for Dagger/Hilt provider internals (under the names the app's merged holder uses). Only
 * the members called.
 */
package consent;

/** Preconditions.checkNotNullFromProvides. */
public final class ConsentUtils {
    private ConsentUtils() {
    }

    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
