package app.sticker.overlay;

import android.view.MotionEvent;

import stickers.StickerCanvas;

/**
 * What a handle icon of the sticker canvas (EditorIcon.listener) does with the touch that landed
 * on it: onDrag when the finger goes down, onPress while it moves, onRelease when it lifts.
 */
public interface FallbackCallback {
    void onDrag(StickerCanvas stickerCanvas, MotionEvent motionEvent);

    void onPress(StickerCanvas stickerCanvas, MotionEvent motionEvent);

    void onRelease(StickerCanvas stickerCanvas, MotionEvent motionEvent);
}
