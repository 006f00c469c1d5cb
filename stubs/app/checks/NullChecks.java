// Stand-in for kotlin.jvm.internal.Intrinsics.
package app.checks;

import java.util.Arrays;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics: the null checks the Kotlin compiler inserts.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: " + name), NullChecks.class.getName());
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), NullChecks.class.getName());
        }
    }

    /** Drops the frames of className from the top of the trace. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
