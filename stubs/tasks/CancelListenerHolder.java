// Stand-in for GMS Tasks' internal OnCanceledCompletionListener: the canceled listener kept
// under its lock.
package tasks;

public class CancelListenerHolder {
    public final Object lock = new Object();
    public Object listener;

    public CancelListenerHolder(Object listener) {
        this.listener = listener;
    }
}
