// Stand-in for com.google.android.material.progressindicator.DrawableWithAnimatedVisibilityChange
// (library internal, package-private): its grow fraction.
package indicator;

import android.graphics.drawable.Drawable;

public abstract class FractionDrawable extends Drawable {
    public float fraction;

    public float getFraction() {
        return this.fraction;
    }
}
