package app.editor.adapter;

import mask.MaskFrame;

/** Receives a frame selected from a frame picker. */
public interface OnFrameSelectedListener {
    /**
     * Receives the frame at the picker's clamped selected position.
     */
    void onFrameSelected(MaskFrame frame);
}
