/*
 * Holds one image-adjustment session's state: brightness, contrast, saturation and warmth start at
 * 0, the border flag starts on until hide() clears it, and the shape starts as NONE. The min, max,
 * range and default values are fixed at construction and read back through getters.
 */
package app.editor;

public final class AdjustState {
    public boolean hasBorder = true;

    public float brightness = 0;
    public float contrast = 0;
    public float saturation = 0;
    public float warmth = 0;

    public ShapeType shape = ShapeType.NONE;

    public final float minValue;
    public final float maxValue;
    public final float range;
    public final float defaultValue;

    public AdjustState(float minValue, float maxValue, float range, float defaultValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.range = range;
        this.defaultValue = defaultValue;
    }

    public final float getDefaultValue() {
        return defaultValue;
    }

    public final float getRange() {
        return range;
    }

    public final void hide() {
        hasBorder = false;
    }

    public final void setEffectType(ShapeType type) {
        this.shape = type;
    }
}
