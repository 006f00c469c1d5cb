package app.seek;

import app.editor.FrameSelectionListener;
import app.editor.ImageLoadTask2;
import app.editor.ToolSeekBarListener;

/**
 * Hands the started thumbnail loader of a slider panel back to its ToolSeekBarListener, which
 * keeps it as its running task. The kind tells which panel asked; all take the same path.
 */
public final class SeekPanelLoader implements FrameSelectionListener {
    public final Object target;
    public final int kind;

    public SeekPanelLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFrameChosen(ImageLoadTask2 frame) {
        ((ToolSeekBarListener) target).toolState = frame;
    }
}
