package listeners;

/**
 * Role the sticker store screen takes as host of its store page.
 */
public interface StickerStoreListener {
}
