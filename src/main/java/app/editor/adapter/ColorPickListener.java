package app.editor.adapter;

/** Callback invoked when a colour swatch is selected in [ColorPaletteAdapter]. */
public interface ColorPickListener {
    /** Called with the picked [item] when the user selects a colour. */
    void onColorPicked(ColorItem2 item);
}
