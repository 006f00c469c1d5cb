package styles;

import android.app.Activity;

import app.style.CropStyle;
import textsticker.TextSticker;

/**
 * The sticker that a chosen text style puts on the editor canvas in place of the one being
 * handled: a text sticker with the style it was made with, and the editor it belongs to.
 */
public class StyleApplier extends TextSticker {
    public final Activity activity;

    public StyleApplier(Activity activity, CropStyle style) {
        super(style);
        this.activity = activity;
    }
}
