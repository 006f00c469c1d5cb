// Stand-in for a library-internal drag callback (renamed).
package drag;

public interface DragListCallback {
    void onHandleDragStarted();

    void onDragSucceeded();
}
