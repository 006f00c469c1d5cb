package christmas.photo.frame.christmasphotoframe.ui.types;

/** Which effect screen's result the editor saves. */
public enum FilterOperation {
    BLUR, EFFECT
}
