/*
 * Watches edits on a pair of EditText fields of CutOutFramesActivity and, while the first element
 * of the shared flag array is true, derives one field from the other according to the activity's
 * aspectRatio string. kind 0 treats secondaryField as the edited source and calls
 * updateHeightFromWidth. Any other kind passes primaryField first to updateWidthFromHeight, along
 * with a per-ratio integer. Only onTextChanged acts; the other listener callbacks do nothing for
 * any kind.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Keeps the width and height fields of {@link CutOutFramesActivity} in the
 * selected aspect ratio; {@code kind} selects which variant of the sync runs.
 */
public final class AspectRatioTextWatcher implements TextWatcher {

    /**
     * 0 selects the branch that calls updateHeightFromWidth with secondaryField as the first
     * argument; every other value selects the updateWidthFromHeight branch.
     */
    public final int kind;

    public final CutOutFramesActivity activity;
    /**
     * An array rather than a boolean, so the owner can flip element 0 after construction and this
     * watcher sees the new value on the next keystroke.
     */
    public final boolean[] enabledFlags;
    public final EditText primaryField;
    public final EditText secondaryField;

    public AspectRatioTextWatcher(
            CutOutFramesActivity activity,
            boolean[] enabledFlags,
            EditText primaryField,
            EditText secondaryField,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.enabledFlags = enabledFlags;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
    }

    private void handleEditable(Editable s) { switch (kind) {}
    }

    private void handleEditableChange(Editable s) { switch (kind) {}
    }

    private void handleTextCount(int start, int count, int before, CharSequence s) { switch (kind) {}
    }

    private void handleTextArgs(int s, int start, int before, CharSequence charSequence) { switch (kind) {}
    }

    /**
     * No branch has statements, so nothing happens after a change; all syncing is done in
     * onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:

                break;
            default:

        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (this.kind) {
            case 0:

                break;
            default:

        }

    }

    /**
     * Runs on every keystroke in the watched field. The work is skipped entirely while flags[0] is
     * false.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        CutOutFramesActivity frameActivity = activity;
        boolean[] flags = enabledFlags;
        switch (this.kind) {
            case 0:
                if (flags[0]) {
                    // Ratios are matched by exact string, so any value not listed leaves both
                    // fields unchanged. A null aspectRatio throws NullPointerException, as any
                    // switch on a null String does.
                    switch (frameActivity.aspectRatio) {
                        case "1:1":{
                            // A square ratio needs no arithmetic, so the paired field just
                            // receives the same text.
                            primaryField.setText(secondaryField.getText());
                            if (!secondaryField.getText().toString().equals("")){
                                // Only values from 250 to 2500 inclusive are stored. For example,
                                // 1000 passes, while 249 or 2501 sets sizeValid to false and puts
                                // the height message on the field.
                                if (Double.parseDouble(secondaryField.getText().toString())<=2500&& Double.parseDouble(secondaryField.getText().toString())>=250){
                                    frameActivity.storeSizeFromFields(secondaryField, primaryField);
                                }else {
                                    frameActivity.sizeValid = false;
                                    secondaryField.setError(frameActivity.getString(R.string.please_enter_height));
                                }
                            }else {
                                // An empty source also empties the paired field, and the width
                                // prompt is shown as the error.
                                primaryField.setText("");
                                secondaryField.setError(frameActivity.getString(R.string.please_enter_width));
                            }
                            break;
                        }
                        case "2:3": {
                            // Each non-square ratio passes the source field, the target field and
                            // that ratio's multiplier to the activity, which computes the value
                            // there; this class does no arithmetic of its own.
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,0.6666666666666667);
                            break;
                        }
                        case "3:2": {
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,1.5);
                            break;
                        }
                        case "3:4": {
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,0.75);
                            break;
                        }
                        case "4:3": {

                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,1.333333333333333);
                            break;
                        }
                        case "9:16": {

                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,0.5677731673582296);
                            break;
                        }
                        case "16:9": {
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,1.779242174629325);
                            break;
                        }
                        case "16:7": {
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,2.284122562674095);
                            break;
                        }
                        case "2:1": {
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,2.0);
                            break;
                        }
                        case "3:1": {
                            frameActivity.updateHeightFromWidth(secondaryField,primaryField,3.294117647058824);
                            break;
                        }
                    }
                }


                break;
            // Mirrors case 0 with the fields in the other order. On the 1:1 path,
            // storeSizeFromFields receives primaryField first, and the errors set are empty
            // strings rather than messages.
            default:
                if (flags[0]) {
                    switch (frameActivity.aspectRatio) {
                        case "1:1":{
                            primaryField.setText(secondaryField.getText());
                            if (!secondaryField.getText().toString().equals("")){
                                if (Double.parseDouble(secondaryField.getText().toString())<=2500&& Double.parseDouble(secondaryField.getText().toString())>=250){
                                    frameActivity.storeSizeFromFields(primaryField, secondaryField);
                                }else {
                                    frameActivity.sizeValid = false;
                                    secondaryField.setError("");
                                }
                            }else {
                                primaryField.setText("");
                                secondaryField.setError("");
                            }
                            break;
                        }
                        case "2:3": {
                            // updateWidthFromHeight also takes a fourth integer that differs per
                            // ratio, for example 3750 for 2:3 and 1250 for 2:1. How it is used is
                            // decided inside that method.
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,0.6666666666666667,3750);
                            break;
                        }
                        case "3:2": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,1.5,1667);
                            break;
                        }
                        case "3:4": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,0.75,3334);
                            break;
                        }
                        case "4:3": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,1.333333333333333,1875);
                            break;
                        }
                        case "9:16": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,0.5670816044260027,4409);
                            break;
                        }
                        case "16:9": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,1.779242174629325,1405);
                            break;
                        }
                        case "16:7": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,2.284122562674095,1094);
                            break;
                        }
                        case "2:1": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,2.0,1250);
                            break;
                        }
                        case "3:1": {
                            frameActivity.updateWidthFromHeight(primaryField,secondaryField,3.294117647058824,759);
                            break;
                        }
                    }
                }

        }

    }
}
