package app.dragitems;

/**
 * An adapter whose rows can be dragged: it is told each step of a drag.
 */
public interface DraggableAdapter {
    void onMove(int from, int to);
}
