package app.rx.error;

/**
 * Stand-in for RxJava's CompositeException: carries two throwables raised by one event, the first
 * as the cause and the second suppressed.
 */
public final class CombinedException extends RuntimeException {
    public CombinedException(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
