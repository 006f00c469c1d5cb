// Stand-in for androidx.core's WindowInsetsCompat as R8 renamed it (M.o0_2): a holds the
// implementation, d the system window top inset.
package M;

public class o0_2 {
    public final m0_2 a;
    public final int top;

    public o0_2(m0_2 impl, int top) {
        this.a = impl;
        this.top = top;
    }

    public int d() {
        return top;
    }
}
