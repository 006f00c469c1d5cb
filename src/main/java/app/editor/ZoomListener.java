package app.editor;

/**
 * Told by ZoomLayout about pinch zoom on the frame editor's content (ZoomLayout.setListener).
 */
public interface ZoomListener {
}
