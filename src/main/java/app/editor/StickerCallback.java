package app.editor;

/**
 * The frame editor told about a StickerView2: taps, removal, and the resize and rotate handles.
 */
public interface StickerCallback {
    void onDoubleTap(StickerView2 sticker);
    void onTouchDown(StickerView2 sticker);
    void onTouchUp(StickerView2 sticker);
    void onRemove();
    void onScaleDown(StickerView2 sticker);
    void onScaleMove(StickerView2 sticker);
    void onScaleUp(StickerView2 sticker);
    void onRotateDown(StickerView2 sticker);
    void onRotateMove(StickerView2 sticker);
    void onRotateUp(StickerView2 sticker);
}
