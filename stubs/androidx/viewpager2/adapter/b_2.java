// Stand-in for androidx.viewpager2's FragmentStateAdapter internals as its grace-period runnable
// reads them: the grace-period flag j and the fragment clean-up s (nothing is kept here to clean).
package androidx.viewpager2.adapter;

public class b_2 {
    public boolean j;

    public void s() {
    }
}
