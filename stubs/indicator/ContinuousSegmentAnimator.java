// Stand-in for com.google.android.material.progressindicator.LinearIndeterminateContiguousAnimatorDelegate
// (library internal, package-private): the state its animation-fraction property drives.
package indicator;

import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Unlike the Material delegate, nothing here moves segments or colours when animationFraction
 * changes.
 */
public class ContinuousSegmentAnimator {
    public float animationFraction;
    public Object drawable;
    public Object segmentPositions = new float[6];
    public Object segmentColors = new int[3];
    public Interpolator interpolator;
    public BaseProgressIndicatorSpec spec;
    public int colorIndex;
    public boolean colorDirty;
}
