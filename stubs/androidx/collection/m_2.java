// Stands in for androidx.collection.SparseArrayCompat's internals (renamed library internal: its
// package-private keys n, values u and size v, which the loader code reads directly).
package androidx.collection;

public class m_2 {
    public int[] n = new int[10];
    public Object[] u = new Object[10];
    public int v;
}
