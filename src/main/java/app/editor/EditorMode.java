/*
 * Three fixed editor modes; the sticker panel code branches on whether the activity's mode is
 * PHOTO_EDITOR or one of the other two.
 */
package app.editor;

public enum EditorMode {
    PHOTO_EDITOR,
    PHOTO_COLLAGE,
    PHOTO_FRAME
}
