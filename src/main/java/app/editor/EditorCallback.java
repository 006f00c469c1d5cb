package app.editor;

/**
 * The cut-out editor as seen by its pieces.
 */
public interface EditorCallback {
}
