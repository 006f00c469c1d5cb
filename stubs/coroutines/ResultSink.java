/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation as the play-services task await
 * resumes it (under the name the app's merged dispatcher uses): set a result or cancel.
 */
package coroutines;

public interface ResultSink {
    void setResult(Object result);

    void cancel(Object cause);
}
