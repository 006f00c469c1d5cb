package app.editor.adapter;

/**
 * A pair of int values.
 */
public final class IntPair {
    public final int first;
    public final int second;

    /**
     * Values are stored as given; no order or range is enforced.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
