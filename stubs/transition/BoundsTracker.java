// Stand-in for androidx.transition.ChangeBounds.ViewBounds (library internal, private): the corners
// set by the top-left and bottom-right properties and how often each ran.
package transition;

import android.view.View;

public class BoundsTracker {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;
    public View view;
}
