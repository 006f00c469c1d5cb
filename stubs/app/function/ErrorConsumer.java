package app.function;

/**
 * Stand-in for RxJava's Consumer: takes one value and may throw.
 */
public interface ErrorConsumer {
    void accept(Object value) throws Throwable;
}
