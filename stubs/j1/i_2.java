// Stands in for the puzzle library's Line (renamed library internal): its start (l) and end (n) points.
package j1;

import android.graphics.PointF;

public class i_2 {
    private final PointF start = new PointF();
    private final PointF end = new PointF();

    public PointF l() {
        return start;
    }

    public PointF n() {
        return end;
    }
}
