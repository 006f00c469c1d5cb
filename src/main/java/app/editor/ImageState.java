package app.editor;

/**
 * The picture as it stood before the opacity tool was opened.
 */
public final class ImageState {
}
