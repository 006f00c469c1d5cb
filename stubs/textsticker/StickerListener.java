// Stand-in for the sticker view library's listener (library internal, renamed): told when a
// sticker changes, is being edited, or its controls go away.
package textsticker;

import sticker.Sticker;

public interface StickerListener {
    void onStickerUpdated(Sticker sticker);

    void onStickerProgress(Sticker sticker);

    void openTextEditor(Sticker sticker);

    void hideProgressBar();

    void hideLoadingBar();
}
