// Stand-in for com.google.android.material.progressindicator.LinearIndeterminateDisjointAnimatorDelegate
// (library internal, package-private): the state its animation-fraction property drives.
package indicator;

import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Plain fields only: unlike the Material delegate, a new animationFraction updates no segment
 * position or colour here.
 */
public class StaggeredSegmentAnimator {
    public static final int[] segmentDurations = new int[]{533, 567, 850, 750};
    public static final int[] segmentDelays = new int[]{1267, 1000, 333, 0};
    public float animationFraction;
    public Object drawable;
    public Object segmentPositions = new float[4];
    public Object segmentColors = new int[2];
    public Interpolator[] interpolators;
    public BaseProgressIndicatorSpec spec;
    public int colorIndex;
    public boolean colorDirty;
}
