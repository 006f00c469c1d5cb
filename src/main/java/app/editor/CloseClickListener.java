/*
 * Click handler that ends the given StickerActivityLibSticker with result code 0, the platform's
 * cancelled code, and without result data.
 */
package app.editor;

import android.view.View;

import app.sticker.overlay.DispatchHelper;
import christmas.photo.frame.christmasphotoframe.frame.StickerActivityLibSticker;

/**
 * Closes the current sticker activity and sets result to cancelled.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final StickerActivityLibSticker activity;

    public CloseClickListener(StickerActivityLibSticker activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StickerActivityLibSticker host = this.activity;
        DispatchHelper helper = host.dispatchHelper;
        // The result is set before finish() because the activity hands its result back to the
        // caller when it finishes.
        host.setResult(0);
        host.finish();
    }
}
