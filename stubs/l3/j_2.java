// Stand-in for a library-internal holder of the shared payload sender (B.c).
package l3;

public class j_2 {
    public static final class B {
        public static p3.P_2 c = new p3.P_2();
    }
}
