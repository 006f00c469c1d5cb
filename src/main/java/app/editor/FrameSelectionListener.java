package app.editor;

/**
 * Notified with the image load task of the frame the user picked from the list.
 */
public interface FrameSelectionListener
{
    void onFrameChosen(ImageLoadTask2 frame);
}
