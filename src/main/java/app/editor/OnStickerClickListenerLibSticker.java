package app.editor;

/**
 * The host of StickerLibFragment: the fragment requires its activity to implement this and then
 * hands the tapped sticker to it (StickerActivityLibSticker).
 */
public interface OnStickerClickListenerLibSticker {
}
