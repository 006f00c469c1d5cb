package app.editor.adapter;

import ratio.RatioSize;

/** Callback fired when an entry is chosen in [RatioAdapter]. */
public interface ShapeListener {
    /** Called with the chosen [item] when the user selects an entry. */
    void onShapeSelected(RatioSize item);
}
