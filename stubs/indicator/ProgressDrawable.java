// Stand-in for com.google.android.material.progressindicator.IndeterminateDrawable (library
// internal, package-private): the alpha its segment colours are drawn with.
package indicator;

public abstract class ProgressDrawable extends FractionDrawable {
    public int totalAlpha = 255;
}
