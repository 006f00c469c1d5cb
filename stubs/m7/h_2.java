// Stand-in for a library-internal holder (renamed m7.h_2) whose v holds the function a call is
// passed on to.
package m7;

public class h_2 {
    public Object v;
}
