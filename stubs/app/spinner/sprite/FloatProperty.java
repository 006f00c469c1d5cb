// Stand-in for SpinKit's FloatProperty (com.github.ybq:Android-SpinKit, not served): a float-valued
// property of a sprite that its animators set.
package app.spinner.sprite;

import android.util.Property;

public abstract class FloatProperty extends Property<Sprite, Float> {
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setValue(Sprite sprite, float value);

    @Override
    public void set(Sprite sprite, Float value) {
        setValue(sprite, value.floatValue());
    }
}
