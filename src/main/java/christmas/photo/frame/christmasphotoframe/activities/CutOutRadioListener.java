/*
 * Keeps CutOutFramesActivity.radioChecked in step with one radio button whenever its group reports
 * a change.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

public final class CutOutRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton radioButton;
    public final CutOutFramesActivity activity;

    public CutOutRadioListener(CutOutFramesActivity cutOutFramesActivity, RadioButton radioButton) {
        this.activity = cutOutFramesActivity;
        this.radioButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CutOutFramesActivity cutOutFramesActivity = this.activity;
        AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
        cutOutFramesActivity.getClass();
        // Reads this listener's own button, not the checked id i, so the flag is true only while
        // that button is checked; CutOutFramesTask mode 11 reads it when saving.
        cutOutFramesActivity.radioChecked = radioButton.isChecked();
    }
}
