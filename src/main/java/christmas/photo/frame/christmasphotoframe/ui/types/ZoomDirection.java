package christmas.photo.frame.christmasphotoframe.ui.types;

/** Direction of the collage item's continuous zoom. */
public enum ZoomDirection {
    ZOOM_IN, ZOOM_OUT
}
