package app.binding;

/**
 * Holds the screen an image task works for (target); after the ad, the task starts for it.
 */
public class ImageTaskHolder {
    public Object target;

    public ImageTaskHolder(Object target) {
        this.target = target;
    }
}
