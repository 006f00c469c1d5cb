package christmas.photo.frame.christmasphotoframe.ui.types;

/** Which tool set the editor bottom bar shows. */
public enum ToolsMode {
    FOR_PHOTO_EDITOR, FOR_PHOTO_COLLAGE
}
