/*
 * Drawable base with a public float array that animation update listeners write into.
 */
package app.animation2;

import app.animation.AnimatedDrawableBase;

public final class AnimatedFloatDrawable
extends AnimatedDrawableBase {
    public float[] values;
}
