/*
 * Check-change listener that serves two kinds of target, chosen by mode. Mode 0 drives a
 * DialogBuilder's background toggle: it updates the style's backgroundEnabled flag and either
 * strips the background from the preview text or reapplies it. Any other mode treats the target as
 * a Chip. It passes the change to two listeners read from the chip by field name: first the group,
 * which checks or unchecks the chip, then the chip's internal change listener.
 */
package app.binding;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

import app.checkable.ChipCheckGroup;
import app.effects.PrivateMembers;
import chips.ChipCheckListener;
import app.editor.CallbackAdapter;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (mode) {
            case 0:
                DialogBuilder builder = (DialogBuilder) this.target;

                if (!checked) {
                    // Turning the toggle off clears the flag, removes the background and makes the
                    // preview text wrap its content both ways.
                    builder.style.backgroundEnabled = false;
                    builder.previewText.setBackgroundResource(0);
                    builder.previewText.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

                } else if (!builder.backgroundSwitch.isPressed() && !builder.style.backgroundEnabled
                        ) {
                    // The switch is checked without a press while the style still has the
                    // background off. The switch is put back off and the background is reapplied
                    // with the flag false.
                    builder.backgroundSwitch.setChecked(false);
                    builder.style.backgroundEnabled = false;
                    builder.applyBackground();
                } else {
                    builder.style.backgroundEnabled = true;
                    builder.applyBackground();
                }
                break;
            default:
                Chip chip = (Chip) this.target;
                ChipCheckListener stateListener = (ChipCheckListener) PrivateMembers.get(chip, "onCheckedStateChangeListener");
                if (stateListener != null) {
                    CallbackAdapter hostHelper = (CallbackAdapter) stateListener;
                    ChipCheckGroup group = (ChipCheckGroup) hostHelper.target;
                    // Unchecking passes the group's selectionRequired flag. notifyChanged runs
                    // only when check or uncheck reports a change.
                    if (checked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.notifyChanged();
                    }
                }
                // Called even when there is no group listener or the group reported no change.
                CompoundButton.OnCheckedChangeListener completeListener = (CompoundButton.OnCheckedChangeListener) PrivateMembers.get(chip, "onCheckedChangeListenerInternal");
                if (completeListener != null) {
                    completeListener.onCheckedChanged(compoundButton, checked);
                }
                break;
        }
    }
}
