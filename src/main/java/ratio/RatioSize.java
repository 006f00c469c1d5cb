/*
 * Holds a fixed width:height pair and derives the float ratio from it on each call.
 */
package ratio;

/**
 * An aspect ratio width:height; getRatio() is width over height.
 */
public class RatioSize {
    public final int width;
    public final int height;

    public RatioSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Float division, e.g. 16:9 gives about 1.78; a height of 0 gives Infinity (or NaN for 0:0)
     * rather than an exception.
     */
    public float getRatio() {
        return (float) this.width / (float) this.height;
    }
}
