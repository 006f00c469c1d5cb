/*
 * Stand-in for the collage sticker view library's operation listener (renamed library internal):
 * told when a sticker is touched, released, or opened for editing.
 */
package text;

import sticker.Sticker;

public interface StickerOperationListener {
    void updateProgressBar(Sticker sticker);

    void showProgressBar(Sticker sticker);

    void hideProgressBar();

    void dismissProgressBar();

    void openTextEditor(Sticker sticker);
}
