// Stand-in for androidx.core's ObjectsCompat.equals as R8 renamed it (L.a_2.a).
package L;

public class a_2 {
    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
