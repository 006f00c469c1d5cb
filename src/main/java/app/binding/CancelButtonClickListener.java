/*
 * Each click only calls dismiss() on the crop fragment it was built with, so no crop task runs.
 */
package app.binding;

import android.view.View;

/**
 * Closes the crop screen without cropping.
 */
public final class CancelButtonClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public CancelButtonClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
