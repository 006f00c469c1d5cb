// Stand-in for androidx.core's WindowInsetsCompat.Impl as R8 renamed it (M.m0_2); m tells
// whether the insets are consumed.
package M;

public class m0_2 {
    public boolean consumed;

    public boolean m() {
        return consumed;
    }
}
