/*
 * Mirrors a sticker's image on each click by toggling its Y rotation between 0 and -180 degrees,
 * then redraws and re-lays out the sticker.
 */
package app.editor;

import android.view.View;

public final class FrameFlipListener implements View.OnClickListener {
    public final StickerView2 frame;

    public FrameFlipListener(StickerView2 frame) {
        this.frame = frame;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StickerView2 my = frame;
        // Any value other than exactly -180 counts as unflipped, so from 0 the first click goes to
        // -180 and the next returns to 0.
        my.mainImageView.setRotationY(my.mainImageView.getRotationY() == -180.0f ? 0.0f : -180.0f);
        my.mainImageView.invalidate();
        my.requestLayout();
    }
}
