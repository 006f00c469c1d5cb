/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package animvalue;

import java.util.List;

/** An animatable point or scale value. */
public class AnimatableVectorValue extends AnimatableValue {
    public AnimatableVectorValue(List keyframes, int kind) {
        super(keyframes, kind);
    }
}
