package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the tool taps of the editor bottom bar (ToolsBottom); state 0 is press, 1 release. */
public interface EditorController {
    void onToolsBottomVisibilityChanged(int visibility);

    void onChangePhoto();

    void onRotate(int state);

    void onFlipHorizontal();

    void onFlipVertical();

    void onZoomIn(int state);

    void onZoomOut(int state);

    void onRotateLeft(int state);

    void onRotateRight(int state);
}
