// Stand-in for kotlin.ResultKt.createFailure.
package app.failures;

import result.Failure;

/**
 * Stand-in for kotlin.ResultKt.createFailure.
 */
public final class Failures {
    public static Failure createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
