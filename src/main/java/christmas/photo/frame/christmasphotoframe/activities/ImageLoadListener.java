package christmas.photo.frame.christmasphotoframe.activities;

/**
 * Marks the collage screen as the host of its photo work (ImageTask); its FilterSelectListener
 * method runs the picked filter over the collage's photos.
 */
public interface ImageLoadListener {
}
