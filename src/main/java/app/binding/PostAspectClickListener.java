package app.binding;

import android.view.View;

import ratio.RatioSize;

/**
 * Keeps the crop frame at the 4:5 shape of a post.
 */
public final class PostAspectClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public PostAspectClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onShapeSelected(new RatioSize(4, 5));
    }
}
