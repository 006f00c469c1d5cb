/*
 * Builds a RatioSize from the crop fragment's bitmap width and height and passes it to
 * onShapeSelected on each click.
 */
package app.binding;

import android.view.View;

import ratio.RatioSize;

/**
 * Keeps the crop frame at the picture's own shape.
 */
public final class AbpClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public AbpClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The bitmap must be set before a click; a 1200x800 picture gives a 1200:800 ratio.
        fragment.onShapeSelected(new RatioSize(fragment.bitmap.getWidth(), fragment.bitmap.getHeight()));
    }
}
