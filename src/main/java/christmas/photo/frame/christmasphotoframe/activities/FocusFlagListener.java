/*
 * Focus listener that writes the new focus state into the first slot of a caller-supplied array;
 * both index branches do the same, so index does not change the result.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class FocusFlagListener implements View.OnFocusChangeListener {
    /**
     * The array is held by reference, so the caller sees each write to flags[0].
     */
    public final boolean[] flags;
    public final int index;

    public FocusFlagListener(boolean[] flags, int i) {
        this.index = i;
        this.flags = flags;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.index) {
            case 0: {
                AppCompatImageView sharedView = CutOutFramesActivity.previewImageView;
                this.flags[0] = z;
                return;
            }
            default: {
                AppCompatImageView sharedView = CutOutFramesActivity.previewImageView;
                this.flags[0] = z;
                return;
            }
        }
    }
}
