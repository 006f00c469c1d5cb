/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package rxexceptions;

/** io.reactivex.exceptions.OnErrorNotImplementedException. */
public class NotImplementedErrorException extends RuntimeException {
    public NotImplementedErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
