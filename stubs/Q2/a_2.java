// Stand-in for the data transport's default backend destination (CCTDestination).
package Q2;

public class a_2 {
    public static final Object e = "cct";
}
