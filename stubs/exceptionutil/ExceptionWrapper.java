/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package exceptionutil;

/** io.reactivex.internal.util.ExceptionHelper.wrapOrThrow: errors are thrown, runtime ones returned, others wrapped. */
public final class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
