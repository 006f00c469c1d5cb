/*
 * Each click flips the visibility of the crop fragment's ratio list between shown and gone.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the list of crop ratios.
 */
public final class AspectRatioClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public AspectRatioClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RecyclerView list = fragment.binding.ratioList;
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE; GONE also frees the
        // list's space in the layout.
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
