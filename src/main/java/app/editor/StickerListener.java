/*
 * Receives flip, move and touch events from a StickerView, each with its MotionEvent; StickerItem
 * relays them.
 */
package app.editor;

import android.view.MotionEvent;

import christmas.photo.frame.christmasphotoframe.frame.StickerView;

public interface StickerListener {
    void onStickerFlipped(StickerView stickerView, MotionEvent event);
    void onStickerMoved(StickerView stickerView, MotionEvent event);
    void onStickerTouched(StickerView stickerView, MotionEvent event);
}
