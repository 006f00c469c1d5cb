// Stand-in for Material BottomSheetBehavior's settle runnable: the behaviour, the state it settles
// toward and whether it is already scheduled.
package app.sheet;

public class BottomSheetController {
    public Object behavior;
    public int targetState;
    public boolean settling;

    public void settleTo(int state) {
        targetState = state;
        settling = true;
    }
}
