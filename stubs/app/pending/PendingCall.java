// Stand-in for kotlinx.coroutines' CancellableContinuation.
package app.pending;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuation: resumes the suspended caller with a
 * value (or a Failure).
 */
public interface PendingCall {
    void resume(Object value);
}
