package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the hand-written bindings: finds a view by id among the children of a root.
 */
public final class ViewUtils {

    /** Searches the children of {@code rootView} (not the root itself) for {@code id}. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The collage layouts offered for count photos (at least 1): one row, one column, then for
     * three or more photos two rows and two columns split as evenly as the count allows, and for
     * four or more a near-square grid. Cells are fractions of the collage bounds.
     */
    public static java.util.ArrayList<grid.QueShotLayout> layoutsFor(int count) {
        int n = Math.max(1, count);
        java.util.ArrayList<grid.QueShotLayout> layouts = new java.util.ArrayList<>();
        layouts.add(new grid.QueShotLayout(gridCells(new int[]{n}, false)));
        if (n > 1) {
            layouts.add(new grid.QueShotLayout(gridCells(new int[]{n}, true)));
        }
        if (n >= 3) {
            int[] split = {(n + 1) / 2, n / 2};
            layouts.add(new grid.QueShotLayout(gridCells(split, false)));
            layouts.add(new grid.QueShotLayout(gridCells(split, true)));
        }
        if (n >= 4) {
            int lines = (int) Math.ceil(Math.sqrt(n));
            int[] split = new int[lines];
            for (int i = 0; i < n; i++) {
                split[i % lines]++;
            }
            if (lines != 2) {
                layouts.add(new grid.QueShotLayout(gridCells(split, false)));
                layouts.add(new grid.QueShotLayout(gridCells(split, true)));
            }
        }
        return layouts;
    }

    /** Cells for lines of counts[i] cells each: rows stacked top to bottom, or columns when vertical. */
    private static float[][] gridCells(int[] counts, boolean vertical) {
        int total = 0;
        for (int c : counts) {
            total += c;
        }
        float[][] cells = new float[total][];
        int k = 0;
        for (int line = 0; line < counts.length; line++) {
            float a0 = (float) line / counts.length;
            float a1 = (float) (line + 1) / counts.length;
            for (int i = 0; i < counts[line]; i++) {
                float b0 = (float) i / counts[line];
                float b1 = (float) (i + 1) / counts[line];
                cells[k++] = vertical ? new float[]{a0, b0, a1, b1} : new float[]{b0, a0, b1, a1};
            }
        }
        return cells;
    }
}
