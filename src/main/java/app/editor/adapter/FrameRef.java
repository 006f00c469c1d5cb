package app.editor.adapter;

import mask.MaskFrame;

/** A frame together with its position. */
public final class FrameRef {
    public final MaskFrame frame;
    /**
     * Index paired with the frame, fixed at construction.
     */
    public final int position;

    public FrameRef(MaskFrame frame, int position) {
        this.frame = frame;
        this.position = position;
    }
}
