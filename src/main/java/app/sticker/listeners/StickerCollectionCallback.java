package app.sticker.listeners;

/**
 * The sticker store screen that hosts the saved-stickers tab.
 */
public interface StickerCollectionCallback {
}
