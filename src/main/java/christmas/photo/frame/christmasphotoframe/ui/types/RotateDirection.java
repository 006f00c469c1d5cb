package christmas.photo.frame.christmasphotoframe.ui.types;

/** Direction of the collage item's continuous rotation. */
public enum RotateDirection {
    ROTATE_L, ROTATE_R
}
