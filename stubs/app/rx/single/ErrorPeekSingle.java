package app.rx.single;

/**
 * Stand-in for RxJava's SingleDoOnError: holds the consumer that sees an error before it goes
 * downstream.
 */
public final class ErrorPeekSingle {
    public Object errorConsumer;
}
