package app.sticker.listeners;

/**
 * The sticker store screen that hosts the latest-stickers tab.
 */
public interface StickerFragmentListener {
}
