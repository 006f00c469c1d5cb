/*
 * Dialog for choosing a colour: dragging in the ColorPickerView updates oldColorPanel, while
 * newColorPanel keeps the starting colour. The OK button, or a tap on oldColorPanel, passes
 * oldColorPanel's colour to callback, and any other click just closes. Every click records both
 * colours in savedBundle before dismissing, and the next show() puts them back, so reopening the
 * same dialog resumes where it was left.
 */
package app.editor;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import christmas.photo.frame.christmasphotoframe.frame.ColorPickerPanelView;
import christmas.photo.frame.christmasphotoframe.frame.ColorPickerView;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import listeners.EditorActionHandler;

public final class ColorPickerDialog extends Dialog implements ColorPickerView.OnColorChangedListener, View.OnClickListener {
    public final ColorStateList textColors;
    public final EditText hexInput;
    public final ColorPickerView colorPicker;
    public final ColorPickerPanelView newColorPanel;
    public IntCallback callback;
    public final ColorPickerPanelView oldColorPanel;
    public Bundle savedBundle;

    /**
     * The initial colour goes to newColorPanel and to the picker; callback must be assigned by the
     * caller, or confirmed colours are not reported.
     */
    public ColorPickerDialog(PhotoEditorActivity activity, int color) {
        super(activity);

        requestWindowFeature(1);
        getWindow().setSoftInputMode(48);

        View dialogView = LayoutInflater.from(getContext()).inflate(2131558631, null);
        setContentView(dialogView);

        Button okButton = (Button) dialogView.findViewById(2131362392);
        okButton.setOnClickListener(this);
        Button cancelButton = (Button) dialogView.findViewById(2131362399);
        cancelButton.setOnClickListener(this);

        setTitle(2131886664);

        colorPicker = (ColorPickerView) dialogView.findViewById(2131362519);
        newColorPanel = (ColorPickerPanelView) dialogView.findViewById(2131363487);
        oldColorPanel = (ColorPickerPanelView) dialogView.findViewById(2131363474);

        hexInput = (EditText) dialogView.findViewById(2131362786);
        hexInput.setInputType(524288);
        textColors = hexInput.getTextColors();

        hexInput.setOnEditorActionListener(new EditorActionHandler(this, 1));

        ((LinearLayout) newColorPanel.getParent()).setPadding(
                Math.round(colorPicker.getDrawingOffset()),
                0,
                Math.round(colorPicker.getDrawingOffset()),
                0);

        newColorPanel.setOnClickListener(this);
        oldColorPanel.setOnClickListener(this);
        colorPicker.setOnColorChangedListener(this);
        newColorPanel.setColor(color);
        colorPicker.b(color, true);
    }

    // The picked colour shows in oldColorPanel, the one OK reports.
    @Override
    public void onColorChanged(int color) {
        oldColorPanel.setColor(color);
    }

    // Stores the panel colors that show() restores
    public final void saveColors(boolean confirmed) {
        // Example: start with red in newColorPanel and drag to blue. Confirming stores blue under
        // both keys, so the next show() starts from blue; cancelling stores red as old_color and
        // blue as new_color, so newColorPanel shows red again.
        savedBundle = new Bundle();
        if (confirmed) {
            savedBundle.putInt("old_color", oldColorPanel.getColor());
            savedBundle.putInt("new_color", oldColorPanel.getColor());
        } else {
            savedBundle.putInt("old_color", newColorPanel.getColor());
            savedBundle.putInt("new_color", oldColorPanel.getColor());
        }
    }

    @Override
    public void onClick(View v) {
        // These are the ids looked up for oldColorPanel and okButton, so tapping the dragged
        // colour's panel confirms just like OK.
        if (v.getId() == 2131363474 || v.getId() == 2131362392) {
            // With no callback the choice is still saved for the next show(), just not reported.
            if (callback != null) {
                callback.onResult(oldColorPanel.getColor());
            }
            saveColors(true);
        } else {
            saveColors(false);
        }
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // On the first show savedBundle is null, so the constructor's colours stay.
        if (savedBundle != null) {
            newColorPanel.setColor(savedBundle.getInt("old_color"));
            colorPicker.b(savedBundle.getInt("new_color"), true);
        }
    }
}
