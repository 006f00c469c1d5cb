package collage;

import app.style.CropStyle;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

import textsticker.TextSticker;

/**
 * Posted on the collage grid once a text style is done: puts a text sticker with that style on the
 * grid in place of the one being edited.
 */
public final class FrameApplier implements Runnable {
    public final CollageActivity activity;
    public final CropStyle style;

    public FrameApplier(CollageActivity activity, CropStyle style) {
        this.activity = activity;
        this.style = style;
    }

    @Override
    public void run() {
        activity.binding.gridView.addSticker(new TextSticker(style));
    }
}
