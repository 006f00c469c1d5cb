package app.editor;

/**
 * The frame editor as EditorClickHandler keeps it (its state field). The handler reads the sort
 * tab's title through it.
 */
public interface EditorState {
    String getString(int resId);
}
