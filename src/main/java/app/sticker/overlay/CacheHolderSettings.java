package app.sticker.overlay;

import android.view.MotionEvent;

import app.editor.StickerListener;
import christmas.photo.frame.christmasphotoframe.frame.StickerView;

/**
 * A small object whose kind picks its role. Kind 22 is the flip icon of the frame editor's
 * stickers: lifting the finger on it mirrors the current sticker horizontally. Kind 20 is the edit
 * icon of the other sticker views, kind 23 the photo pager's page spec.
 */
public final class CacheHolderSettings implements StickerListener {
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
}
