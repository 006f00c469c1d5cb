package app.editor.adapter;

import app.frame.FrameModel;

/** A frame together with its position. */
public final class FrameRef {
    public final FrameModel frame;
    /**
     * Index paired with the frame, fixed at construction.
     */
    public final int position;

    public FrameRef(FrameModel frame, int position) {
        this.frame = frame;
        this.position = position;
    }
}
