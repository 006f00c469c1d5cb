// Stand-in for Lottie's static-value keyframe animation (library internal, renamed).
package keyframe;

import java.util.List;

public final class StaticKeyframeAnimation extends KeyframeAnimation {
    public final int kind;

    public StaticKeyframeAnimation(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
