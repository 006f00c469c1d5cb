package picker;

import android.content.Context;

/**
 * Stand-in for the AmbilWarna colour picker dialog under a second name the code uses; it is
 * colorpicker.ColorPickerDialog.
 */
public class OptionsDialog extends colorpicker.ColorPickerDialog {

    public OptionsDialog(Context context, int color, boolean supportsAlpha, Object listener) {
        super(context, color, supportsAlpha, listener);
    }
}
