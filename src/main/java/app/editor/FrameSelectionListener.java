package app.editor;

/**
 * Notified with the FrameItem the user picked from the list.
 */
public interface FrameSelectionListener
{
    void onFrameChosen(FrameItem frame);
}
