/*
 * Binds one typeface to a font item's click. The typeface is applied to the adapter's edit field
 * and also recorded on the owning text style dialog as its custom font.
 */
package app.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

public final class FontSelectListener implements View.OnClickListener {
    public final FontListAdapter fontHolder;
    public final Typeface typeface;

    public FontSelectListener(FontListAdapter fontHolder, Typeface typeface) {
        this.fontHolder = fontHolder;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View v) {
        FontListAdapter fontListAdapter = fontHolder;
        EditText editText = (EditText) fontListAdapter.placeholder;
        Typeface typeface = this.typeface;
        // The edit field and the dialog are each checked separately, so the dialog still records
        // the font when the adapter has no field.
        if (editText != null) {
            editText.setTypeface(typeface);
        }
        TextStyleDialog textStyleDialog = (TextStyleDialog) fontListAdapter.owner;
        if (textStyleDialog != null) {
            textStyleDialog.hasCustomFont = true;
            textStyleDialog.customTypeface = typeface;
        }
    }
}
