// Stand-in for Lottie's BaseKeyframeAnimation (library internal, renamed): walks a keyframe list.
package keyframe;

import java.util.List;

public abstract class KeyframeAnimation {
    public final List keyframes;
    public float progress;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
