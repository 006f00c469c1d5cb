// Stand-in for LongSparseArray's internals as RecyclerView's view-info store uses them: size g(),
// value at h(i), the values array v, the shared deleted marker x and the garbage flag n.
package androidx.collection;

public class f_2 {
    public static final Object x = new Object();
    public long[] keys = new long[10];
    public Object[] v = new Object[10];
    public int size;
    public boolean n;

    public int g() {
        return size;
    }

    public Object h(int index) {
        return v[index];
    }
}
