// Stand-in for the reactive library's "error not implemented" exception (renamed library
// internal): wraps an error that no consumer handled.
package errors;

public final class Failure extends RuntimeException {
    public Failure(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
