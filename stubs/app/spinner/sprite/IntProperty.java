// Stand-in for SpinKit's IntProperty (com.github.ybq:Android-SpinKit, not served): an int-valued
// property of a sprite that its animators set.
package app.spinner.sprite;

import android.util.Property;

public abstract class IntProperty extends Property<Sprite, Integer> {
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setValue(Sprite sprite, int value);

    @Override
    public void set(Sprite sprite, Integer value) {
        setValue(sprite, value.intValue());
    }
}
