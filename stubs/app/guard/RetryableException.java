// Stand-in for datatransport's SynchronizationException: the guard could not be taken, try later.
package app.guard;

public class RetryableException extends RuntimeException {
    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }
}
