package christmas.photo.frame.christmasphotoframe.ui.types;

/** Photo transform applied by the editor in single-photo mode. */
public enum TransformType {
    ROTATE, FLIP_H, FLIP_V
}
