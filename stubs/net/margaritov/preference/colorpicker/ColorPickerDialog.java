/*
 * Stand-in for the ColorPickerPreference library's dialog (net.margaritov.preference.colorpicker),
 * which is not served here. It shows the app's own copy of that library's colour picker view
 * (frame.ColorPickerView) with an OK button; OK reports the picked colour to the listener.
 */
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import christmas.photo.frame.christmasphotoframe.frame.ColorPickerView;

/**
 * Unlike the library's dialog, which shows old and new colour panels and reports the colour when
 * the new panel is tapped, this stub has no panels and reports only through its OK button.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final ColorPickerView picker;
    private OnColorChangedListener listener;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        picker = new ColorPickerView(context);
        picker.b(initialColor, false);
        int size = Math.round(280 * context.getResources().getDisplayMetrics().density);
        root.addView(picker, new LinearLayout.LayoutParams(size, size));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorChanged(picker.getColor());
            }
            dismiss();
        });
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setAlphaSliderVisible(boolean visible) {
        picker.setAlphaSliderVisible(visible);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }
}
