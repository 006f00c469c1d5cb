// Stand-in for RxJava's SingleDoOnSuccess: holds the consumer that sees a value before it goes
// downstream.
package operators;

public final class SuccessHookSource {
    public Object onSuccessAction;
}
