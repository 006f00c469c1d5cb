/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package rxplugins;

/** io.reactivex.exceptions.UndeliverableException. */
public final class UndeliveredErrorException extends IllegalStateException {
    public UndeliveredErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
