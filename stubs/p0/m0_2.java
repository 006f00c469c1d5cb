// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: a holder's flags (a) and its pre- and
// post-layout infos (b, c), taken from and returned to the pool d.
package p0;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

public final class m0_2 {
    public static final Pools.SimplePool<m0_2> d = new Pools.SimplePool<>(20);
    public int a;
    public RecyclerView.ItemAnimator.ItemHolderInfo b;
    public RecyclerView.ItemAnimator.ItemHolderInfo c;

    public static m0_2 a() {
        m0_2 record = d.acquire();
        return record == null ? new m0_2() : record;
    }
}
