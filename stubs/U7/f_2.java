// Stands in for kotlinx.coroutines.CancellableContinuationImpl (renamed library internal): holds the
// result once it arrives and hands it to the suspended continuation.
package U7;

public class f_2 {
    public static final Object SUSPENDED = new Object();
    public final int mode;
    public final Z5.p_2 delegate;
    private Object result = SUSPENDED;

    public f_2(int mode, Z5.p_2 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** initCancellability: nothing to set up here. */
    public void u() {
    }

    /** getResult: the result when it came already, else the suspension marker. */
    public synchronized Object t() {
        return result;
    }

    public void resume(Object value) {
        synchronized (this) {
            result = value;
        }
        if (delegate != null) {
            delegate.resumeWith(value);
        }
    }
}
