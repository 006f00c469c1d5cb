// Stand-in for Lottie's Mask model as its mask keyframe animation reads it: the mask path
// keyframes and the opacity property that builds its animation.
package app.layers;

import java.util.List;

public class MaskLayer {
    public final Path path;
    public final Opacity opacity;

    public MaskLayer(List keyframes, int opacity) {
        this.path = new Path(keyframes);
        this.opacity = new Opacity(opacity);
    }

    public static class Path {
        public final List keyframes;

        public Path(List keyframes) {
            this.keyframes = keyframes;
        }
    }

    public static class Opacity {
        public final int value;

        public Opacity(int value) {
            this.value = value;
        }

        /** A constant opacity animation: its value is the opacity. */
        public Object createAnimation() {
            return Integer.valueOf(this.value);
        }
    }
}
