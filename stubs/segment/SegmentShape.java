/*
 * Stand-in for the puzzle-layout library's straight area (a rectangle bounded by four lines),
 * under the name the app's code uses. Only the members called; the bounds come from the four
 * lines (left/right lines give x, top/bottom lines give y).
 */
package segment;

public final class SegmentShape {
    public EdgeSegment topEdge;
    public EdgeSegment leftEdge;
    public EdgeSegment rightEdge;
    public EdgeSegment bottomEdge;

    public SegmentShape(EdgeSegment leftEdge, EdgeSegment topEdge, EdgeSegment rightEdge, EdgeSegment bottomEdge) {
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
    }

    public float getStartX() {
        return leftEdge.start.x;
    }

    public float getStartY() {
        return topEdge.start.y;
    }

    public float getEndX() {
        return rightEdge.start.x;
    }

    public float getEndY() {
        return bottomEdge.start.y;
    }

    public float getWidth() {
        return getEndX() - getStartX();
    }

    public float getHeight() {
        return getEndY() - getStartY();
    }
}
