package app.sticker.overlay;

import android.view.MotionEvent;

import app.editor.StickerListener;
import christmas.photo.frame.christmasphotoframe.frame.StickerView;

/**
 * A small shared object whose kind picks its role. Kind 22 is the delete icon of the frame
 * editor's stickers: lifting the finger on it removes the current sticker. Kind 20 is the delete
 * icon of the other sticker views, kind 23 the image picker's shared instance.
 */
public final class LottieSourceHolder implements StickerListener {
    public static LottieSourceHolder instance;

    public final int kind;

    public LottieSourceHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStickerTouched(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onStickerMoved(StickerView stickerView, MotionEvent event) {
    }

    /**
     * The finger was lifted on the icon.
     */
    @Override
    public void onStickerFlipped(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
