package stickers;

/**
 * The sticker operation listener a StickerCanvas hands out (getOnStickerOperationListener); the
 * handle icons only check whether one is set.
 */
public interface CanvasListener {
}
