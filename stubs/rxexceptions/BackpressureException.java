/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package rxexceptions;

/** io.reactivex.exceptions.MissingBackpressureException. */
public class BackpressureException extends RuntimeException {
    public BackpressureException(String message, Throwable cause) {
        super(message, cause);
    }
}
