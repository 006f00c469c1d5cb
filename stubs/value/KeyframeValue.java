// Stand-in for Lottie's Keyframe (library internal, renamed): a value that may not change.
package value;

public class KeyframeValue {
    public Object startValue;
    public Object endValue;

    public boolean isStatic() {
        return startValue == endValue;
    }
}
