package async;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl, under the name the app's code
 * uses. It wraps the caller's continuation: a value given before getResult() is returned by
 * getResult() directly; one given after resumes the wrapped continuation. Cancellation only
 * marks the handle; a value arriving after it is dropped.
 */
public final class SuspendHandle implements Continuation {
    public final int resumeMode;
    public final Continuation delegate;
    private boolean cancellable;
    private boolean cancelled;
    private boolean suspended;
    private boolean done;
    private Object value;

    public SuspendHandle(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void enableCancellation() {
        cancellable = true;
    }

    public synchronized void cancel() {
        if (cancellable) {
            cancelled = true;
        }
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        boolean resumeNow;
        synchronized (this) {
            if (done || cancelled) {
                return;
            }
            done = true;
            value = result;
            resumeNow = suspended;
        }
        if (resumeNow) {
            delegate.resumeWith(result);
        }
    }

    /** The value when it is already there (a failure is thrown), else the suspended marker. */
    public Object getResult() {
        Object result;
        synchronized (this) {
            if (!done) {
                suspended = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            result = value;
        }
        if (result instanceof Result.Failure) {
            Throwable t = ((Result.Failure) result).exception;
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        return result;
    }
}
