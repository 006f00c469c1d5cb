package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the back and save taps of the editor top bar (ToolsTop). */
public interface EditorToolsListener {
    void onBackClick();

    void onSaveClick();
}
