// Stand-in for androidx WindowInsetsCompat (library internal, renamed): system window insets.
package viewcompat;

public final class ViewInsets {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Keeps only these four values, while androidx's copy also keeps the other inset kinds.
     */
    public ViewInsets replace(int left, int top, int right, int bottom) {
        return new ViewInsets(left, top, right, bottom);
    }
}
