package listeners;

/**
 * Role the sticker store screen takes as host of its sticker list pages.
 */
public interface StickerFragmentListener {
}
