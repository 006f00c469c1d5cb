package binding;

import android.widget.FrameLayout;

import christmas.photo.frame.christmasphotoframe.frame.StickerView;

/**
 * The frame editor's content views held by its TutorialBinding: the sticker layer over the photo
 * and the container of the preview.
 */
public final class TutorialController {
    public final StickerView stickerView;
    public final FrameLayout previewContainer;

    public TutorialController(StickerView stickerView, FrameLayout previewContainer) {
        this.stickerView = stickerView;
        this.previewContainer = previewContainer;
    }
}
