package textsticker;

import app.style.CropStyle;

import sticker.Sticker;

/**
 * A text sticker of the editor and the collage: its text colour and the style it was made with.
 */
public class TextSticker extends Sticker {
    public int color;
    public CropStyle style;

    public TextSticker(CropStyle style) {
        this.style = style;
        if (style != null) {
            this.color = style.textColor;
            this.alpha = style.textAlpha;
        }
    }
}
