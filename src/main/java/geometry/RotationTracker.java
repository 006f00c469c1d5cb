package geometry;

import android.graphics.PointF;

/**
 * A 2D vector (the span between two fingers) used to measure how far a two-finger gesture has
 * turned.
 */
public class RotationTracker extends PointF {

    public RotationTracker() {
    }

    /** Scales this vector to length 1; a zero vector gives NaN components. */
    public final void normalize() {
        float length = (float) Math.sqrt(this.x * this.x + this.y * this.y);
        this.x /= length;
        this.y /= length;
    }

    /**
     * The signed angle in degrees turned from vector1 to vector2 (0 to 90 gives +90); both vectors
     * are normalized in place.
     */
    public static float getAngle(RotationTracker vector1, RotationTracker vector2) {
        vector1.normalize();
        vector2.normalize();
        return (float) ((Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x)) * 57.29577951308232d);
    }
}
