package app.editor;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * The frame editor as its sticker-capture and gesture callbacks reach it.
 */
public final class EditorHost {
    public final PhotoEditorActivity editor;

    public EditorHost(PhotoEditorActivity editor) {
        this.editor = editor;
    }
}
