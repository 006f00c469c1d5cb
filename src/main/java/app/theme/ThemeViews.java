package app.theme;

import android.view.View;

/**
 * Views of the frame editor's text panel: option rows (first to eighth, tenth), its toolbar
 * (ninth) and two buttons (eleventh, twelfth). Callers cast each to its view class.
 */
public final class ThemeViews {
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    public final View eighth;
    public final View ninth;
    public final View tenth;
    public final View eleventh;
    public final View twelfth;

    public ThemeViews(View first, View second, View third, View fourth, View fifth, View sixth,
            View seventh, View eighth, View ninth, View tenth, View eleventh, View twelfth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    /** The text panel's toolbar, shown again when a text mode is chosen. */
    public View toolbarLayout;

    /** The overlay over the text panel, hidden when the panel closes. */
    public View overlay;
}
