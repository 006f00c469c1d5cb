package app.sticker.overlay;

import android.view.MotionEvent;

import app.editor.StickerListener;
import christmas.photo.frame.christmasphotoframe.frame.StickerView;

/**
 * A small object whose kind picks its role. Kind 22 is the flip icon of the frame editor's
 * stickers: lifting the finger on it mirrors the current sticker horizontally. Kind 20 is the edit
 * icon of the other sticker views, kind 23 the photo pager's page spec.
 */
public final class CacheHolderSettings implements StickerListener, FallbackCallback {
    public final int kind;

    public CacheHolderSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStickerTouched(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onStickerMoved(StickerView stickerView, MotionEvent event) {
    }

    /**
     * The finger was lifted on the icon; 1 is the horizontal direction.
     */
    @Override
    public void onStickerFlipped(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(1);
    }

    /** Kind 20 on the editor's sticker canvas: the edit icon of the sticker canvas: lifting the finger on it opens the selected sticker in the text editor. */
    @Override
    public void onRelease(stickers.StickerCanvas stickerCanvas, MotionEvent event) {
        if (stickerCanvas.currentSticker != null && stickerCanvas.stateCallback != null) {
            stickerCanvas.stateCallback.openTextEditor(stickerCanvas.currentSticker);
        }
    }

    @Override
    public void onDrag(stickers.StickerCanvas stickerCanvas, MotionEvent event) {
    }

    @Override
    public void onPress(stickers.StickerCanvas stickerCanvas, MotionEvent event) {
    }
}
