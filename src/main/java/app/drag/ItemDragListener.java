package app.drag;

/**
 * Told about a drag-reorder in a font list: each move from one position to another, the end of a
 * drag at a position, and the final order change from the start position to the end position.
 */
public interface ItemDragListener {
    void onMove(int from, int to);

    void onItemClearedAfterDrag(int position);

    void onOrderChanged(int from, int to);
}
