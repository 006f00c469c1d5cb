package editor;

import app.editor.ZoomListener;

/**
 * The frame editor's ZoomLayout listener: ZoomLayout reads host as the PhotoEditorActivity whose
 * overlay scale and busy state it updates.
 */
public final class EditorZoomListener implements ZoomListener {
    public final Object host;

    public EditorZoomListener(Object host) {
        this.host = host;
    }
}
