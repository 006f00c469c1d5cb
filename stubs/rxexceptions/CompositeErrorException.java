/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package rxexceptions;

/** io.reactivex.exceptions.CompositeException. */
public class CompositeErrorException extends RuntimeException {
    public CompositeErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
