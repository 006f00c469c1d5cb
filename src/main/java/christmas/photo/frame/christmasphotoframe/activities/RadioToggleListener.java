/*
 * Checked-change handler for a RadioGroup in CutOutFramesActivity. It enables and colours two text
 * fields when its own radio button is checked, and greys, disables and resets them otherwise.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Holds the activity for resources and state, plus the one button and two fields it toggles.
 */
public final class RadioToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final CutOutFramesActivity activity;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final RadioButton radioButton;

    public RadioToggleListener(CutOutFramesActivity cutOutFramesActivity, RadioButton radioButton, EditText firstEditText, EditText secondEditText) {
        this.activity = cutOutFramesActivity;
        this.radioButton = radioButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Tests the captured button rather than the checked id i, so any change in the group
        // re-evaluates the same button.
        if (this.radioButton.isChecked()) {
            this.firstEditText.setEnabled(true);
            this.secondEditText.setEnabled(true);
            this.firstEditText.setTextColor(this.activity.getResources().getColor(R.color.enable_color));
            this.secondEditText.setTextColor(this.activity.getResources().getColor(R.color.enable_color));
        } else {
            this.firstEditText.setTextColor(this.activity.getResources().getColor(R.color.disable_color));
            this.secondEditText.setTextColor(this.activity.getResources().getColor(R.color.disable_color));
            this.firstEditText.setEnabled(false);
            this.secondEditText.setEnabled(false);
            // Unchecking sets isTextEnabled to true, and resetAspectFields then acts on the fields
            // that were just disabled.
            this.activity.isTextEnabled = true;
            this.activity.resetAspectFields(this.firstEditText, this.secondEditText);
        }
    }
}
