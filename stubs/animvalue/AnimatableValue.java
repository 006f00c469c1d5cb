/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package animvalue;

import java.util.List;

/** An animatable value: its keyframes, kind telling which value type they hold. */
public class AnimatableValue {
    public final List keyframes;
    public final int kind;

    public AnimatableValue(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    public boolean isStatic() {
        return keyframes.isEmpty() || keyframes.size() == 1;
    }
}
