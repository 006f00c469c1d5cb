package styles;

import android.app.Activity;

import app.style.CropStyle;
import sticker.Sticker;

/**
 * The sticker that a chosen text style puts on the editor canvas in place of the one being
 * handled: it keeps the style it was made with and the editor it belongs to.
 */
public class StyleApplier extends Sticker {
    public final Activity activity;
    public final CropStyle style;

    public StyleApplier(Activity activity, CropStyle style) {
        this.activity = activity;
        this.style = style;
    }
}
