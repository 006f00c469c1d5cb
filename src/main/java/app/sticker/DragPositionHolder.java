package app.sticker;

/**
 * The tapped library sticker kept while the storage permission is asked: its sticker folder and
 * its 1-based position in that folder.
 */
public final class DragPositionHolder {
    public final int kind;
    public int position;
    public Object sticker;

    public DragPositionHolder(int kind, byte unused) {
        this.kind = kind;
    }
}
