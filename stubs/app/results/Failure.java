// Stand-in for kotlin.Result.Failure.
package app.results;

/**
 * Stand-in for kotlin.Result.Failure: a result that holds the exception it failed with.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
