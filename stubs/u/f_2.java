// Stand-in for the R8 enum-unboxing helper of WorkManager's NetworkType (library internal): an unboxed enum value is
// its ordinal plus one (0 stands for null), and d() gives the ordinal back.
package u;

public final class f_2 {
    public static int d(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
