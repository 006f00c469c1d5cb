package app.editor;

/**
 * The frame editor as EditorClickHandler keeps it (its state field). The handler only stores it,
 * so the type declares nothing.
 */
public interface EditorState {
}
