// Stand-in for Lottie's AnimatableValue (library internal, renamed): keyframes that make an
// animation.
package anim;

import java.util.List;

import keyframe.KeyframeAnimation;

public interface AnimatableSource {
    KeyframeAnimation createAnimation();

    boolean isStatic();

    List getKeyframes();
}
