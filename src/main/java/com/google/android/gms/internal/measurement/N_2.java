package com.google.android.gms.internal.measurement;

import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

import app.editor.AdjustState;

/**
 * The app's shared one-line helpers: collage cell building, filter-string building,
 * list and message helpers.
 */
public final class N_2 {

    /** Adds the cell (x, y, width, height). */
    public static void m(float x, float y, float width, float height, ArrayList<AdjustState> cells) {
        cells.add(new AdjustState(x, y, width, height));
    }

    /** Adds the cell and gives the next offset: step * factor. */
    public static float u(float x, float y, float width, float height, ArrayList<AdjustState> cells, float step, float factor) {
        m(x, y, width, height, cells);
        return step * factor;
    }

    /** Adds the cell and gives the offset of the last cell on the line: total - size. */
    public static float d(float x, float y, float width, float height, ArrayList<AdjustState> cells, float total, float size) {
        m(x, y, width, height, cells);
        return total - size;
    }

    /** Appends the bar's value divided by divisor, then separator. */
    public static void t(IndicatorSeekBar seekBar, float divisor, StringBuilder builder, String separator) {
        builder.append(seekBar.getProgressFloat() / divisor);
        builder.append(separator);
    }

    /** Like {@link #t}, and gives the finished string. */
    public static String j(IndicatorSeekBar seekBar, float divisor, StringBuilder builder, String end) {
        t(seekBar, divisor, builder, end);
        return builder.toString();
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    /** The element fromEnd places from the end (1 = the last). */
    public static Object h(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    /** The text of an ad mode (for messages). */
    public static String v(int mode) {
        return String.valueOf(mode);
    }

    /** The text of an ad source index (for messages). */
    public static String w(int index) {
        return String.valueOf(index);
    }
}
