/*
 * Applies a tapped mirror style to the host mirror screen. The tapped position becomes the
 * adapter's selection, and that item's background resource is shown. All three overlays are
 * hidden, the style id picks which of the two style overlays is visible, and then the collage view
 * redraws and the list rebinds.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MirrorFragment;
import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * ViewHolder for a collage style item.
 */
public final class CollageItemHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final View badge;
    public final MultiStyleAdapter adapter;

    public CollageItemHolder2(MultiStyleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.ivScreenshot);
        badge = view.findViewById(R.id.ivBorder);
        ConstraintLayout layoutItemContainer = view.findViewById(R.id.clLayoutItem);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // A tap while the holder has no bound position, such as during a layout change, is
        // ignored, so the item list is never indexed with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MultiStyleAdapter adapter = this.adapter;
        adapter.selectedPosition = position;

        // The adapter's host and items are untyped, so this casts the host to MirrorFragment and
        // each item to MirrorItem; any other type throws ClassCastException here.
        MirrorFragment binding = (MirrorFragment) adapter.host;
        MirrorItem item = (MirrorItem) ((ArrayList) adapter.items).get(position);

        binding.binding.backgroundImage.setBackgroundResource(item.backgroundResource);
        binding.binding.backgroundImage.setVisibility(View.VISIBLE);

        // These three overlays are hidden on every tap, whatever the style id turns out to be.
        binding.binding.firstOverlay.setVisibility(View.GONE);
        binding.binding.secondOverlay.setVisibility(View.GONE);
        binding.binding.thirdOverlay.setVisibility(View.GONE);

        // 3D-1..3D-12 show the standard overlay, 3D-13..3D-15 the extended one; other styles leave both as they are
        String styleId = item.styleId;

        // Matching is by exact string, so "3D-7" shows the standard overlay but "3d-7" or "3D-07"
        // matches neither branch.
        if (styleId.equals("3D-1") || styleId.equals("3D-2") || styleId.equals("3D-3")
                || styleId.equals("3D-4") || styleId.equals("3D-5") || styleId.equals("3D-6")
                || styleId.equals("3D-7") || styleId.equals("3D-8") || styleId.equals("3D-9")
                || styleId.equals("3D-10") || styleId.equals("3D-11") || styleId.equals("3D-12")) {
            binding.binding.standardStyleOverlay.setVisibility(View.VISIBLE);
            binding.binding.extendedStyleOverlay.setVisibility(View.GONE);
        } else if (styleId.equals("3D-13") || styleId.equals("3D-14") || styleId.equals("3D-15")) {
            binding.binding.standardStyleOverlay.setVisibility(View.GONE);
            binding.binding.extendedStyleOverlay.setVisibility(View.VISIBLE);
        }

        // The invalidate makes the collage draw again with the new background, and
        // notifyDataSetChanged rebinds every item after the selection change.
        binding.binding.collageView.invalidate();
        adapter.notifyDataSetChanged();
    }
}
