// Stand-in for the internals of Material's BottomSheetBehavior that its insets listener writes:
// top inset (v), bottom inset (u), gesture bottom inset (l), whether padding follows the bottom,
// left and right insets (n, o, p) and whether the left, right and top margins do (r, s, t); G()
// recomputes the peek height from them; the settle step reads K, J and A.
package sheet;

public class BottomSheetBehavior {
    public int v;
    public int u;
    public int l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;
    public boolean s;
    public boolean t;
    public int peekHeight;

    public void G() {
        peekHeight = Math.max(peekHeight, l + u);
    }

    /** The settle step's view: K the drag helper, J the state, A(state) sets the state. */
    public app.sheet.SheetAnimator K;
    public int J;

    public void A(int state) {
        J = state;
    }
}
