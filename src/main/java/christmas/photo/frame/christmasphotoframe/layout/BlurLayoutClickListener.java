/*
 * Handles taps on the blur editor's buttons, with the constructor's mode choosing one of five
 * actions on the shared BlurLayout activity. The actions hand off to an ad-gated task, close the
 * screen, switch the preview between the original and blurred bitmaps, or reset the preview zoom.
 * The bitmaps and the BlurView live in static fields of BlurLayout, so every branch reads and
 * writes that shared state, not per-listener copies.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.graphics.Bitmap;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.editor.BlurView;

import android.support.v4.media.session.b_2;

import androidx.core.content.ContextCompat;

public final class BlurLayoutClickListener implements View.OnClickListener {

    public final BlurLayout blur;
    /**
     * Chooses the branch in onClick: 0 to 3 are distinct actions, and any other value runs the
     * default reset.
     */
    public final int mode;

    public BlurLayoutClickListener(BlurLayout blur, int mode) {
        this.mode = mode;
        this.blur = blur;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {

            // Passes the activity, the key "Interstitial_Blur" and a LayoutActionTask in mode 3 to
            // b_2.O.
            case 0: {
                Bitmap bitmap = BlurLayout.blurredBitmap;
                b_2.O(blur, "Interstitial_Blur", new LayoutActionTask(blur, 3));
                break;
            }

            // Runs the normal back handling and then finishes the activity explicitly as well.
            case 1: {
                Bitmap bitmap = BlurLayout.blurredBitmap;
                blur.onBackPressed();
                blur.finish();
                break;
            }

            // Shows the original photo: swaps the two highlight colors onto the original tab and
            // sets originalMode, which CaptureTask reads later to decide whether a fresh blur may
            // replace the preview.
            case 2: {
                blur.blurIcon.setColorFilter(ContextCompat.getColor(blur, 2131100238));
                blur.originalIcon.setColorFilter(ContextCompat.getColor(blur, 2131100463));
                blur.blurText.setTextColor(ContextCompat.getColor(blur, 2131100238));
                blur.originalText.setTextColor(ContextCompat.getColor(blur, 2131100463));
                blur.originalMode = true;
                BlurView blurView = BlurLayout.blurView;
                // Clears any touch gesture in progress and copies the current draw matrix into
                // matrixValues before the redraw, so the new bitmap keeps the present pan and
                // zoom.
                blurView.touchMode = 0;
                blurView.currentBitmap = BlurLayout.originalBitmap;
                blurView.drawMatrix.getValues(blurView.matrixValues);
                BlurLayout.blurView.updateBitmap();
                break;
            }

            // Mirror of case 2: highlights the blur tab, clears originalMode and shows the static
            // blurred bitmap.
            case 3: {
                blur.blurIcon.setColorFilter(ContextCompat.getColor(blur, 2131100463));
                blur.originalIcon.setColorFilter(ContextCompat.getColor(blur, 2131100238));
                blur.blurText.setTextColor(ContextCompat.getColor(blur, 2131100463));
                blur.originalText.setTextColor(ContextCompat.getColor(blur, 2131100238));
                blur.originalMode = false;
                BlurView blurView = BlurLayout.blurView;
                blurView.touchMode = 0;
                blurView.currentBitmap = BlurLayout.blurredBitmap;
                blurView.drawMatrix.getValues(blurView.matrixValues);
                BlurLayout.blurView.updateBitmap();
                break;
            }

            // Resets zoom to a factor of 1.0 and rebuilds the matrix; it sets the same tab colors
            // as case 2 but leaves originalMode and the shown bitmap unchanged.
            default: {
                Bitmap bitmap = BlurLayout.blurredBitmap;
                BlurLayout.blurView.reset();
                BlurView blurView = BlurLayout.blurView;
                //update variables
                blurView.FACTOR = 1.0F;
                blurView.applyFactor();
                BlurLayout.blurView.updateMatrix();
                BlurLayout.blurView.refresh();
                blur.blurIcon.setColorFilter(ContextCompat.getColor(blur, 2131100238));
                blur.blurText.setTextColor(ContextCompat.getColor(blur, 2131100238));
                blur.originalIcon.setColorFilter(ContextCompat.getColor(blur, 2131100463));
                blur.originalText.setTextColor(ContextCompat.getColor(blur, 2131100463));
                break;
            }
        }
    }
}
