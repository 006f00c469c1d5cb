package app.editor.adapter;

/** Color or drawable resource picker item used by the background controls. */
public final class BackgroundItem {
    public int value;
    /**
     * When true, value is a color int; otherwise it is a drawable resource id.
     */
    public boolean isColor;
}
