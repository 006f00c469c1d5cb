package app.editing;

import app.style.CropStyle;

/**
 * The screen that opened the text dialog for a new text: told the text and its style when Done
 * is pressed with some text, or that the edit was cancelled (Done with no text).
 */
public interface StickerEditListener {
    void onStickerCreated(CropStyle data);

    void onEditCancelled();
}
