// Stand-in for CardView's shadow padding arithmetic (androidx.cardview internal, not public): the
// padding a shadow of the given elevation and corner radius needs.
package card;

public final class RoundRectHelper {
    static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float verticalPadding(float elevation, float radius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (elevation * 1.5f + (1 - COS_45) * radius);
        }
        return elevation * 1.5f;
    }

    public static float horizontalPadding(float elevation, float radius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (elevation + (1 - COS_45) * radius);
        }
        return elevation;
    }
}
