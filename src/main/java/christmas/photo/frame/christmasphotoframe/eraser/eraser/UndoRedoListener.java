/*
 * Receives the counts of available undo and redo steps.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

public interface UndoRedoListener {
    void updateUndoState(int i, boolean states);
    void updateRedoState(int i, boolean states);
}
