package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the AmbilWarna colour picker dialog (yuku ambilwarna, not served here), under the
 * name the code uses. Plainest working form: a preview strip and hue, saturation, value (and, when
 * alpha is supported, alpha) bars; OK hands the colour to the listener. LayoutReadyListener calls
 * updateCursor, updateAlphaCursor and updateTarget and reads hsv, alphaEnabled and alphaView.
 */
public class ColorPickerDialog {

    /** Receives the colour chosen with OK, or the cancel. */
    public interface OnColorListener {
        void onOk(ColorPickerDialog dialog, int color);

        void onCancel(ColorPickerDialog dialog);
    }

    public final AlertDialog dialog;
    public final boolean alphaEnabled;
    public final float[] hsv = new float[3];
    public int alpha;
    public final View alphaView;
    public final Object listener;
    final SeekBar hueBar;
    final SeekBar saturationBar;
    final SeekBar valueBar;
    final SeekBar alphaBar;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, Object listener) {
        this.alphaEnabled = supportsAlpha;
        this.listener = listener;
        if (!supportsAlpha) {
            color = color | 0xff000000;
        }
        Color.colorToHSV(color, this.hsv);
        this.alpha = Color.alpha(color);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        this.alphaView = new View(context);
        layout.addView(this.alphaView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        this.hueBar = addBar(context, layout, 360);
        this.saturationBar = addBar(context, layout, 100);
        this.valueBar = addBar(context, layout, 100);
        this.alphaBar = supportsAlpha ? addBar(context, layout, 255) : null;
        updateCursor();
        if (supportsAlpha) {
            updateAlphaCursor();
        }
        updateTarget();

        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (seekBar == hueBar) {
                    hsv[0] = progress;
                } else if (seekBar == saturationBar) {
                    hsv[1] = progress / 100f;
                } else if (seekBar == valueBar) {
                    hsv[2] = progress / 100f;
                } else {
                    ColorPickerDialog.this.alpha = progress;
                }
                updateTarget();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        this.hueBar.setOnSeekBarChangeListener(change);
        this.saturationBar.setOnSeekBarChangeListener(change);
        this.valueBar.setOnSeekBarChangeListener(change);
        if (this.alphaBar != null) {
            this.alphaBar.setOnSeekBarChangeListener(change);
        }

        // No cancel listener is set, so closing with back or an outside touch never calls
        // onCancel, unlike AmbilWarna, which reports that cancel too.
        this.dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A listener that is not an OnColorListener is silently skipped, whereas
                        // AmbilWarna's constructor accepts only its own listener type.
                        if (ColorPickerDialog.this.listener instanceof OnColorListener) {
                            ((OnColorListener) ColorPickerDialog.this.listener).onOk(ColorPickerDialog.this, getColor());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (ColorPickerDialog.this.listener instanceof OnColorListener) {
                            ((OnColorListener) ColorPickerDialog.this.listener).onCancel(ColorPickerDialog.this);
                        }
                    }
                })
                .create();
    }

    private static SeekBar addBar(Context context, LinearLayout layout, int max) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    public int getColor() {
        int rgb = Color.HSVToColor(this.hsv);
        return (this.alpha << 24) | (rgb & 0x00ffffff);
    }

    /** Moves the hue, saturation and value bars to hsv. */
    public void updateCursor() {
        this.hueBar.setProgress((int) this.hsv[0]);
        this.saturationBar.setProgress((int) (this.hsv[1] * 100));
        this.valueBar.setProgress((int) (this.hsv[2] * 100));
    }

    /** Moves the alpha bar to the current alpha. */
    public void updateAlphaCursor() {
        if (this.alphaBar != null) {
            this.alphaBar.setProgress(this.alpha);
        }
    }

    /** Shows the current colour in the preview strip. */
    public void updateTarget() {
        this.alphaView.setBackgroundColor(getColor());
    }

    public void show() {
        this.dialog.show();
    }
}
