package attrs;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Styleable attribute sets read by the app's own views. autoResizeTextView is the
 * PMAutoResizeTextView set: background, foreground, inner shadow colour/dx/dy/radius, outer shadow
 * colour/dx/dy/radius, stroke colour/join/miter/width and typeface, at indices 0 to 14.
 */
public final class AttrIds {
    public static final int[] autoResizeTextView = R.styleable.PMAutoResizeTextView;
}
