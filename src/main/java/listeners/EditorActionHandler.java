package listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.editor.ColorPickerDialog;

/**
 * Done on the colour dialog's hex field: hides the keyboard and moves the picker to the typed
 * colour ("ff0000", "#80ff0000"). Text that is no colour turns red; a valid one gets the field's
 * own text colours back. The colour dialog passes kind 1.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final ColorPickerDialog dialog;

    public EditorActionHandler(ColorPickerDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String text = dialog.hexInput.getText().toString().trim();
        try {
            int color = Color.parseColor(text.startsWith("#") ? text : "#" + text);
            dialog.colorPicker.b(color, true);
            dialog.hexInput.setTextColor(dialog.textColors);
        } catch (IllegalArgumentException e) {
            dialog.hexInput.setTextColor(Color.RED);
        }
        return true;
    }
}
