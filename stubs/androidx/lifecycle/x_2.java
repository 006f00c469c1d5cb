// Stand-in for androidx.lifecycle.ProcessLifecycleOwner's internals as its delayed pause/stop
// runnable reads them: started count n, resumed count u, pause sent v, stop sent w, registry y.
package androidx.lifecycle;

public class x_2 implements LifecycleOwner {
    public int n;
    public int u;
    public boolean v = true;
    public boolean w = true;
    public final LifecycleRegistry y = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.y;
    }
}
