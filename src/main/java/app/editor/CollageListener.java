package app.editor;

/**
 * The frame editor that owns a ManagerCollage and hears about its cells.
 */
public interface CollageListener {
}
