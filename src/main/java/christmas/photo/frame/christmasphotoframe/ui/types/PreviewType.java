package christmas.photo.frame.christmasphotoframe.ui.types;

/** Which list a preview image loaded by the editor is applied to. */
public enum PreviewType {
    FILTER, BACKGROUND, FRAME, FILMY_OVERLAY, SCRATCHES, OVERLAY
}
