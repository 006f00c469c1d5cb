/*
 * Stand-in for the puzzle-layout library's straight line (a cut between two points with the lines
 * it is attached to), under the name the app's code uses. Only the members called.
 */
package segment;

import android.graphics.PointF;

public final class EdgeSegment {
    public final PointF start;
    public final PointF end;
    public EdgeSegment topEdge;
    public EdgeSegment leftEdge;
    public EdgeSegment rightEdge;
    public EdgeSegment bottomEdge;
    public float scale;

    public EdgeSegment(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}
