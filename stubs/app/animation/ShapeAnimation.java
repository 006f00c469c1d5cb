// Stand-in for Lottie's ShapeKeyframeAnimation: the keyframes of one mask path.
package app.animation;

import java.util.List;

public class ShapeAnimation {
    public final List keyframes;

    public ShapeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
