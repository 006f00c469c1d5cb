package app.editor;

/**
 * A dialog step run on the main thread by TaskMessageHandler.
 */
public interface Dismissable {
    void onDone();
}
