package callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;
import steps.StepCallback;

/**
 * End of a sticker download into the user's sticker collection (kind 2): the progress views go
 * away either way, and a finished download refreshes the grid so the sticker shows as saved.
 */
public final class DownloadCallback implements StepCallback {
    public final StickerChooserActivity activity;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final File file;
    public final int kind;

    public DownloadCallback(StickerChooserActivity activity, ProgressBar progressBar, TextView progressText, File file, int kind) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onCheck() {
        this.progressBar.setVisibility(View.GONE);
        this.progressText.setVisibility(View.GONE);
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStep() {
        this.progressBar.setVisibility(View.GONE);
        this.progressText.setVisibility(View.GONE);
    }
}
