/*
 * Seek bar listener for a DialogBuilder's text style editor, with the mode choosing which setting
 * the bar controls. Each change writes the progress to that setting's label, applies it to the
 * preview text and stores it in the CropStyle. The modes are: 0 text opacity, 1 horizontal
 * padding, 2 vertical padding, 3 background opacity, 4 text size, and any other mode the corner
 * radius. The opacity bars are inverted. Whenever background opacity or radius changes, the
 * background is rebuilt as a new GradientDrawable from the style's colour, opacity and radius.
 */
package app.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;
import android.widget.TextView;

import util.ViewUtils;
import app.style.CropStyle;

public final class StyleSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final DialogBuilder fragment;

    public StyleSeekListener(DialogBuilder fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                String progressText = String.valueOf(progress);
                fragment.textAlphaLabel.setText(progressText);
                // Inverted: progress 0 gives alpha 255 (fully opaque), and progress 55 gives 200.
                int alpha = 255 - progress;
                CropStyle style = fragment.style;
                style.textAlpha = alpha;
                CropStyle TextColor = fragment.style;
                int alphTextColour = alpha;
                int r = Color.red(TextColor.textColor);
                int g = Color.green(fragment.style.textColor);
                int b = Color.blue(fragment.style.textColor);
                // Only the alpha changes; red, green and blue come from the stored textColor. For
                // example, alpha 200 on white gives 0xC8FFFFFF.
                int finalColor = Color.argb(alphTextColour, r, g, b);
                fragment.previewText.setTextColor(finalColor);
                return;
            }
            case 2: {
                String progressText = String.valueOf(progress);
                fragment.paddingHeightLabel.setText(progressText);
                TextView textView = fragment.previewText;
                // Top and bottom both get the progress converted from dp to pixels, while left and
                // right keep their current padding. The style stores the raw dp value.
                int vertical = ViewUtils.dpToPx(fragment.requireContext(), progress);
                int left = textView.getPaddingLeft();
                int right = textView.getPaddingRight();
                int bottom = ViewUtils.dpToPx(fragment.getContext(), progress);
                textView.setPadding(left, vertical, right, bottom);
                fragment.style.paddingHeight = progress;
                return;
            }
            case 3: {
                String progressText = String.valueOf(progress);
                fragment.backgroundAlphaLabel.setText(progressText);
                // Same inversion as mode 0, applied to the background fill.
                int alpha = 255 - progress;
                CropStyle style1 = fragment.style;
                style1.backgroundAlpha = alpha;
                int r = Color.red(fragment.style.backgroundColor);
                int g = Color.green(fragment.style.backgroundColor);
                int b = Color.blue(fragment.style.backgroundColor);
                GradientDrawable gradientDrawable1 = new GradientDrawable();
                gradientDrawable1.setColor(Color.argb(fragment.style.backgroundAlpha, r, g, b));
                // The stored radius is reapplied, so changing the opacity keeps the corners as
                // they were.
                gradientDrawable1.setCornerRadius(ViewUtils.dpToPx(fragment.requireContext(), fragment.style.backgroundRadius));
                fragment.previewText.setBackground(gradientDrawable1);
                return;
            }
            case 4: {
                String progressText = String.valueOf(progress);
                fragment.textSizeLabel.setText(progressText);
                // Sizes below 15 are raised to 15. For example, progress 10 gives size 15 while
                // the label still shows 10.
                int textSize = Math.max(progress, 15);
                fragment.previewText.setTextSize(textSize);
                fragment.style.textSize = textSize;
                break;
            }

            case 1: {
                String progressText = String.valueOf(progress);
                fragment.paddingWidthLabel.setText(progressText);
                TextView textView = fragment.previewText;
                // Left and right are set from the progress in dp; top and bottom are kept.
                int left = ViewUtils.dpToPx(fragment.requireContext(), progress);
                int top = textView.getPaddingTop();
                int right = ViewUtils.dpToPx(fragment.getContext(), progress);
                int bottom = textView.getPaddingBottom();
                textView.setPadding(left, top, right, bottom);
                fragment.style.paddingWidth = progress;
                return;
            }
            default: {
                String shadowAlpha = String.valueOf(progress);
                fragment.radiusLabel.setText(shadowAlpha);
                // The radius is stored in dp and converted to pixels for the drawable. The fill
                // reuses the stored background opacity and colour, so only the corners change.
                fragment.style.backgroundRadius = progress;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius((float) ViewUtils.dpToPx(fragment.requireContext(), progress));
                CropStyle style = fragment.style;
                int alpha = style.backgroundAlpha;
                int argb = Color.argb(alpha,
                        Color.red(style.backgroundColor), Color.green(fragment.style.backgroundColor), Color.blue(fragment.style.backgroundColor));
                drawable.setColor(argb);
                fragment.previewText.setBackground(drawable);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {

    }

    private void handleSeekEventL(SeekBar seekBar) {
    }

    private void handleSeekEventK(SeekBar seekBar) {
    }

    private void handleSeekEventJ(SeekBar seekBar) {
    }

    private void handleSeekEventI(SeekBar seekBar) {
    }

    private void handleSeekEventH(SeekBar seekBar) {
    }

    private void handleSeekEventG(SeekBar seekBar) {
    }

    private void handleSeekEventF(SeekBar seekBar) {
    }

    private void handleSeekEventE(SeekBar seekBar) {
    }

    private void handleSeekEventD(SeekBar seekBar) {
    }

    private void handleSeekEventC(SeekBar seekBar) {
    }

    private void handleSeekEventB(SeekBar seekBar) {
    }

    private void handleSeekEventA(SeekBar seekBar) {
    }
}
