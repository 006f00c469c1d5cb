package callbacks;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

import colorpicker.ColorPickerDialog;

/**
 * Receives the colour picked in a ColorPickerDialog; the kind says what it is applied to.
 * Kind 19: the cut-out editor's full-screen colour dialog, applied as the selected texts' shadow
 * colour.
 */
public final class ColorPickerListener implements ColorPickerDialog.OnColorListener {
    public final Object target;
    public final int kind;

    public ColorPickerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onOk(ColorPickerDialog dialog, int color) {
        switch (this.kind) {
            case 19:
                ((CutOutFramesActivity) this.target).applyShadowColor(color);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(ColorPickerDialog dialog) {
    }
}
