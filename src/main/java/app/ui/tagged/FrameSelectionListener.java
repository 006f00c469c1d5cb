package app.ui.tagged;

/**
 * A frame list's selection callback: the position of the frame picked (the cut-out screen's frame
 * list). Not the editor's FrameSelectionListener, which hands over a loaded frame.
 */
public interface FrameSelectionListener {
    void onItemSelected(int position);
}
