/*
 * Handles a tap on a frame tile in FrameGalleryAdapter's non-zero mode: it moves the adapter's
 * selection to this tile and saves a background theme name built from the tile's position.
 */
package app.cutout;

import android.view.View;

import app.editor.FolderPaths;

import utils.ViewUtils;

public final class BackgroundColorClickListener implements View.OnClickListener {

    public final FrameGalleryAdapter adapter;
    public final int position;

    public BackgroundColorClickListener(FrameGalleryAdapter frameGalleryAdapter, int i) {
        this.adapter = frameGalleryAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {

        FrameGalleryAdapter galleryAdapter = this.adapter;
        // The old position is refreshed before selectedPosition changes, so that row rebinds
        // without its check mark.
        galleryAdapter.notifyItemChanged(galleryAdapter.selectedPosition);
        int selectedPos = this.position;
        galleryAdapter.selectedPosition = selectedPos;
        galleryAdapter.notifyItemChanged(selectedPos);
        // The stored value is the prefix plus the bound position, so a tap on position 3 saves
        // "text_bg_3".
        ViewUtils.putString(FolderPaths.bgThemeNameKey, "text_bg_" + this.position);
    }
}
