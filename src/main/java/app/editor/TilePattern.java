package app.editor;

import java.util.ArrayList;

/**
 * Cell layouts for the collage counts that CPF.frame.ManagerCollage does not lay out itself.
 * Cells are AdjustState objects read as x (minValue), y (maxValue), width (range) and height
 * (defaultValue) inside a width x height frame.
 * The kind passed to the constructor picks the photo count of getTiles: 4 gives 3 photos, 2 gives
 * 5, 1 gives 8 and 3 gives 9. getOutline lays out 7 photos whatever the kind.
 * Each layout is a list of bands: rows stacked top to bottom (or columns left to right), each band
 * split evenly into the given number of cells. A layout number past the last one wraps around to
 * the first; a number below 1 gives null.
 */
public final class TilePattern {
    public final ArrayList<AdjustState> pieces = new ArrayList<>();
    public final int kind;
    public float width;
    public float height;
    public float offsetX;
    public float offsetY;
    public float pieceWidth;
    public float pieceHeight;
    public AdjustState piece;

    // {0 = rows / 1 = columns, cells per band...}
    private static final int[][] LAYOUTS_3 = {
            {1, 1, 1, 1}, {0, 1, 1, 1}, {1, 1, 2}, {0, 1, 2}, {1, 2, 1}, {0, 2, 1}
    };
    private static final int[][] LAYOUTS_5 = {
            {0, 2, 3}, {0, 3, 2}, {1, 2, 3}, {1, 3, 2}, {0, 2, 1, 2}, {1, 2, 1, 2}, {0, 1, 4}, {1, 1, 4}
    };
    private static final int[][] LAYOUTS_7 = {
            {0, 3, 4}, {0, 4, 3}, {1, 3, 4}, {1, 4, 3}, {0, 2, 3, 2}, {1, 2, 3, 2}, {0, 3, 1, 3}, {1, 3, 1, 3}
    };
    private static final int[][] LAYOUTS_8 = {
            {0, 4, 4}, {1, 4, 4}, {0, 3, 2, 3}, {1, 3, 2, 3}, {0, 2, 2, 2, 2}, {1, 2, 2, 2, 2}
    };
    private static final int[][] LAYOUTS_9 = {
            {0, 3, 3, 3}, {0, 4, 1, 4}, {1, 4, 1, 4}, {0, 2, 3, 4}, {1, 2, 3, 4}, {0, 3, 2, 2, 2}, {1, 3, 2, 2, 2}
    };

    public TilePattern(int kind, float width, float height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    /**
     * The cells for this pattern's photo count (see the class comment) in layout layoutIndex.
     * The list returned is pieces itself.
     */
    public final ArrayList<AdjustState> getTiles(int layoutIndex) {
        int[][] layouts;
        if (kind == 4) {
            layouts = LAYOUTS_3;
        } else if (kind == 2) {
            layouts = LAYOUTS_5;
        } else if (kind == 1) {
            layouts = LAYOUTS_8;
        } else if (kind == 3) {
            layouts = LAYOUTS_9;
        } else {
            return null;
        }
        return build(layouts, layoutIndex);
    }

    /**
     * The cells of a 7-photo collage in layout layoutIndex. The list returned is pieces itself.
     */
    public final ArrayList<AdjustState> getOutline(int layoutIndex) {
        return build(LAYOUTS_7, layoutIndex);
    }

    private ArrayList<AdjustState> build(int[][] layouts, int layoutIndex) {
        if (layoutIndex < 1) {
            return null;
        }
        int[] layout = layouts[(layoutIndex - 1) % layouts.length];
        pieces.clear();
        boolean columns = layout[0] == 1;
        int bands = layout.length - 1;
        float bandSize = (columns ? width : height) / bands;
        for (int b = 0; b < bands; b++) {
            int count = layout[b + 1];
            float cellSize = (columns ? height : width) / count;
            for (int c = 0; c < count; c++) {
                if (columns) {
                    pieces.add(new AdjustState(b * bandSize, c * cellSize, bandSize, cellSize));
                } else {
                    pieces.add(new AdjustState(c * cellSize, b * bandSize, cellSize, bandSize));
                }
            }
        }
        return pieces;
    }
}
