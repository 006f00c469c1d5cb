// Stand-in for the ads SDK's internal clock holder (renamed q3.f_2); b is its shared instance.
package q3;

public class f_2 {
    public static final f_2 b = new f_2();
}
