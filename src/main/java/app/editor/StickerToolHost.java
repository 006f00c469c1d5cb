package app.editor;

/**
 * The screen that hosts the sticker tool (the frame editor): told when the sticker panel closes.
 */
public interface StickerToolHost {
}
