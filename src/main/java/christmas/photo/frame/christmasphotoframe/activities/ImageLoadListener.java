package christmas.photo.frame.christmasphotoframe.activities;

/**
 * Marks the collage screen as the host that takes a picked photo path (its FilterSelectListener
 * method loads the photo into the selected cell).
 */
public interface ImageLoadListener {
}
