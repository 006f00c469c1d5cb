package app.editor;

/**
 * The cut-out editor told about a StickerView2: the gestures of GestureListener (taps, the resize
 * and rotate handles), and its removal by the delete icon.
 */
public interface StickerCallback extends GestureListener {
    void onRemove();
}
