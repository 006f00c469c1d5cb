/*
 * Click listener for a crop-shape button: it passes a 10 by 10 RatioSize to the fragment's
 * onShapeSelected.
 */
package app.binding;

import android.view.View;

import ratio.RatioSize;

/**
 * Lets the crop frame take any shape.
 */
public final class FreeCropClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public FreeCropClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onShapeSelected(new RatioSize(10, 10));
    }
}
