package app.sticker.overlay;

import android.view.MotionEvent;

import app.editor.StickerListener;
import christmas.photo.frame.christmasphotoframe.frame.StickerView;

/**
 * A small shared object whose kind picks its role. Kind 22 is the delete icon of the frame
 * editor's stickers: lifting the finger on it removes the current sticker. Kind 20 is the delete
 * icon of the other sticker views, kind 23 the image picker's shared instance.
 */
public final class LottieSourceHolder implements StickerListener, FallbackCallback {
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

    /** Kind 20 on the editor's sticker canvas: the delete icon of the sticker canvas: lifting the finger on it removes the selected sticker. */
    @Override
    public void onRelease(stickers.StickerCanvas stickerCanvas, MotionEvent event) {
        if (stickerCanvas.currentSticker != null) {
            stickerCanvas.stickers.remove(stickerCanvas.currentSticker);
            stickerCanvas.setHandlingSticker(null);
        }
    }

    @Override
    public void onDrag(stickers.StickerCanvas stickerCanvas, MotionEvent event) {
    }

    @Override
    public void onPress(stickers.StickerCanvas stickerCanvas, MotionEvent event) {
    }
}
