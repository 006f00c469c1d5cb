// Stand-in for a library-internal completion callback the app's merged helper implements: told
// once the work it waited for is done.
package p2;

public interface s_2 {
    void onComplete2();
}
