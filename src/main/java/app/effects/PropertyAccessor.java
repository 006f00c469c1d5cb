package app.effects;


import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.Arrays;
import androidx.core.view.ViewCompat;

import app.adutil.AdUtils;
import indicator.ContinuousSegmentAnimator;
import indicator.FractionDrawable;
import indicator.ProgressDrawable;
import indicator.StaggeredSegmentAnimator;

import transition.BoundsTracker;
import transition.ViewLayoutHelper;

/**
 * Exposes many animatable values through one android.util.Property subclass, with accessorKind
 * choosing both the target class and the value handled in get and set. The kinds cover a ripple's
 * radius and alpha, a SwitchCompat thumb position, progress fractions, view bounds, view alpha
 * and, by default, clip bounds. Kinds 6 to 10 are write-only, since get returns null for them. The
 * two segment animators turn the animated fraction into segment positions and colours and then
 * invalidate their ProgressDrawable.
 */
public final class PropertyAccessor extends Property {

    public final int accessorKind;

    public PropertyAccessor(Class type, String name, int accessorKind) {
        super(type, name);
        this.accessorKind = accessorKind;
    }

    @Override
    public final Object get(Object object) {
        switch (accessorKind) {
            case 0:
                // The radius getter is called by name through PrivateMembers rather than through a
                // public accessor.
                return PrivateMembers.call((MaterialRippleLayout) object, "getRadius", new Class[0]);
            case 1:
                return ((MaterialRippleLayout) object).getRippleAlpha();
            case 2:
                return PrivateMembers.get((SwitchCompat) object, "mThumbPosition");
            case 3:
                return ((FractionDrawable) object).getFraction();
            case 4:
                return ((ContinuousSegmentAnimator) object).animationFraction;
            case 5:
                return ((StaggeredSegmentAnimator) object).animationFraction;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return ViewLayoutHelper.impl.getViewAlpha((View) object);
            default:
                return ViewCompat.getClipBounds(((View) object));
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (accessorKind) {
            case 0:
                ((MaterialRippleLayout) object).setRadius((Float) value);
                break;
            case 1:
                ((MaterialRippleLayout) object).setRippleAlpha((Integer) value);
                break;
            case 2:
                PrivateMembers.call((SwitchCompat) object, "setThumbPosition", new Class[]{float.class}, (Float) value);
                break;
            case 3:
                FractionDrawable state = (FractionDrawable) object;
                float newFraction = (Float) value;
                // The drawable is redrawn only when the fraction actually changes.
                if (state.fraction != newFraction) {
                    state.fraction = newFraction;
                    state.invalidateSelf();
                }
                break;
            case 4:
                ContinuousSegmentAnimator state1 = (ContinuousSegmentAnimator) object;
                state1.animationFraction = (Float) value;
                // The fraction is scaled to elapsed time and divided by 667, and the second curve
                // runs 333/667 ahead of the first. A value of 0.5 gives elapsed 166 and input
                // 0.2489 for the first curve, and about 0.7481 for the second.
                final int elapsedMillis = (int) (state1.animationFraction * 333.0f);
                float[] positions = (float[]) state1.segmentPositions;
                // Positions are laid out as 0, head, head, tail, tail, 1; the paired entries share
                // the same value.
                positions[0] = 0f;
                float fraction = (float) elapsedMillis / 667;
                float interp = state1.interpolator.getInterpolation(fraction);
                positions[1] = interp;
                positions[2] = interp;
                interp = state1.interpolator
                        .getInterpolation(fraction + 0.49925038f);
                positions[3] = interp;
                positions[4] = interp;
                positions[5] = 1f;
                // Colours shift only once per colour change, and only while the second curve has
                // not yet reached 1.
                if (state1.colorDirty && interp < 1f) {
                    // Shift the recorded colors and put the current indicator color first.
                    int[] colors = (int[]) state1.segmentColors;
                    colors[2] = colors[1];
                    colors[1] = colors[0];
                    colors[0] = AdUtils.applyAlphaToColor(state1.spec
                            .indicatorColors[state1.colorIndex], ((ProgressDrawable) state1.drawable).totalAlpha);
                    state1.colorDirty = false;
                }
                ((ProgressDrawable) state1.drawable).invalidateSelf();
                break;
            case 5:
                StaggeredSegmentAnimator state2 = (StaggeredSegmentAnimator) object;
                state2.animationFraction = (Float) value;
                // A value of 0.5 maps to elapsed 900. Each of the four segments subtracts its own
                // delay and divides by its own duration, so its input is negative before its
                // delay; the interpolated result is clamped to the range 0 to 1.
                final int elapsedMillis1 = (int) (state2.animationFraction * 1800.0f);
                for (int i = 0; i < 4; i++) {
                    fraction = (float) (elapsedMillis1 - StaggeredSegmentAnimator.segmentDelays[i])
                            / StaggeredSegmentAnimator.segmentDurations[i];
                    float curveValue = Math.max(0f, Math.min(1f,
                            state2.interpolators[i].getInterpolation(fraction)));
                    ((float[]) state2.segmentPositions)[i] = curveValue;
                }
                if (state2.colorDirty) {
                    int color = AdUtils.applyAlphaToColor(state2.spec
                            .indicatorColors[state2.colorIndex], ((ProgressDrawable) state2.drawable).totalAlpha);
                    // Every segment takes the same current colour, with the drawable's alpha
                    // applied.
                    Arrays.fill((int[]) state2.segmentColors, color);
                    state2.colorDirty = false;
                }
                ((ProgressDrawable) state2.drawable).invalidateSelf();
                break;
            case 6:
                BoundsTracker swingAnimationY = (BoundsTracker) object;
                PointF animPos = (PointF) value;
                swingAnimationY.left = Math.round(animPos.x);
                swingAnimationY.top = Math.round(animPos.y);
                // Top-left and bottom-right come from two separate animators. Bounds are applied
                // only when both have reported the same number of times, and then both counts
                // reset. A top-left update gives counts 1 and 0 and does nothing; the matching
                // bottom-right update gives 1 and 1, which sets all four edges at once.
                swingAnimationY.topLeftCalls++;
                if (swingAnimationY.topLeftCalls == swingAnimationY.bottomRightCalls) {
                    ViewLayoutHelper.setBounds(swingAnimationY.view, swingAnimationY.left, swingAnimationY.top, swingAnimationY.right, swingAnimationY.bottom);
                    swingAnimationY.topLeftCalls = 0;
                    swingAnimationY.bottomRightCalls = 0;
                }
                break;
            case 7:
                BoundsTracker swingAnimationY1 = (BoundsTracker) object;
                PointF animPos1 = (PointF) value;
                swingAnimationY1.right = Math.round(animPos1.x);
                swingAnimationY1.bottom = Math.round(animPos1.y);
                swingAnimationY1.bottomRightCalls++;
                if (swingAnimationY1.topLeftCalls == swingAnimationY1.bottomRightCalls) {
                    ViewLayoutHelper.setBounds(swingAnimationY1.view, swingAnimationY1.left, swingAnimationY1.top, swingAnimationY1.right, swingAnimationY1.bottom);
                    swingAnimationY1.topLeftCalls = 0;
                    swingAnimationY1.bottomRightCalls = 0;
                }
                break;
            case 8:
                View view = (View) object;
                PointF pos10 = (PointF) value;
                // Only the bottom-right corner moves, and the top-left stays where it is.
                ViewLayoutHelper.setBounds(view, view.getLeft(), view.getTop(), Math.round(pos10.x), Math.round(pos10.y));
                break;
            case 9:
                View view1 = (View) object;
                PointF pos11 = (PointF) value;
                // Only the top-left corner moves, and the right and bottom edges stay put.
                ViewLayoutHelper.setBounds(view1, Math.round(pos11.x), Math.round(pos11.y), view1.getRight(), view1.getBottom());
                break;
            case 10:
                View view10 = (View) object;
                PointF pos = (PointF) value;
                int left = Math.round(pos.x);
                int top = Math.round(pos.y);
                // Moves the whole view to the point while keeping its current width and height.
                ViewLayoutHelper.setBounds(view10, left, top, left + view10.getWidth(), top + view10.getHeight());
                break;

            case 11:
                View alphaView = (View) object;
                float alpha = (float) value;
                ViewLayoutHelper.impl.setViewAlpha(alphaView, alpha);
                break;
            default:
                ViewCompat.setClipBounds(((View) object), (Rect) value);
                break;
        }

    }
}
