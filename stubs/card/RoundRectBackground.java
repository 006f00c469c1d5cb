// Stand-in for CardView's rounded shadow background (androidx.cardview internal, not public):
// elevation, corner radius and the two card flags, with the bounds update and redraw it is asked
// for.
package card;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class RoundRectBackground extends GradientDrawable {
    public float elevation;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {
        setCornerRadius(this.radius);
        if (bounds != null) {
            setBounds(bounds);
        }
    }
}
