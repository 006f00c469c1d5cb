// Stand-in for Lottie's keyframe-list animation (library internal, renamed).
package keyframe;

import java.util.List;

public final class KeyframeListAnimation extends KeyframeAnimation {
    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }
}
