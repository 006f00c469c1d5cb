package app.dragitems;

/**
 * Told about row moves in a draggable list: onMove while a row passes another, onItemMoved when
 * the order changes, onItemRemoved when a row is swiped away. Positions are adapter positions.
 */
public interface ItemMoveListener {
    void onMove(int from, int to);

    void onItemMoved(int from, int to);

    void onItemRemoved(int position);
}
