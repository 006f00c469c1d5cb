package app.listeners;

import app.binding.MosaicEditorFragment;
import app.util.ProgressListener;
import christmas.photo.frame.christmasphotoframe.editor.MosaicView;

/**
 * A degree wheel's listener; kind picks the setting it drives. Kind 24 is the mosaic brush: the
 * wheel's value, in dp, becomes the width of the next strokes.
 */
public final class ScrollHandler implements ProgressListener {
    public final Object target;
    public final int kind;

    public ScrollHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProgress(int value) {
        switch (kind) {
            case 24: {
                MosaicView mosaicView = ((MosaicEditorFragment) target).mosaicView;
                mosaicView.setBrushWidth(value * mosaicView.getResources().getDisplayMetrics().density);
                return;
            }
            default:
                return;
        }
    }
}
