package handlers;

import android.content.Intent;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
import com.jaltanix.customadstimer.OnAdCompleteListener;

/**
 * After the sticker store's interstitial (kind 1): the sticker picked in the chooser goes back to
 * the screen that opened the store, under "finalStickerPath" with RESULT_OK.
 */
public final class AdCloseHandler implements OnAdCompleteListener {
    public final StickerCollectionActivity activity;
    public final int kind;

    public AdCloseHandler(StickerCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdCompleted() {
        if (this.kind == 1) {
            Intent intent = new Intent();
            intent.putExtra("finalStickerPath", this.activity.selectedPath);
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
    }
}
