package listeners;

import android.widget.TextView;

import app.progress.StepCallback;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

/**
 * Progress of one of the three downloads of a text theme (kind 0 font, 1 theme, 2 thumbnail):
 * its own percentage goes in progress[0], and the shown total is the mean of the three.
 */
public final class DownloadProgressListener implements StepCallback {
    public final ThemeFontChooserActivity activity;
    public final int[] progress;
    public final int[] totalProgress;
    public final int[] otherProgress;
    public final int[] lastProgress;
    public final TextView percentageText;
    public final int kind;

    public DownloadProgressListener(ThemeFontChooserActivity activity, int[] progress, int[] totalProgress, int[] otherProgress, int[] lastProgress, TextView percentageText, int kind) {
        this.activity = activity;
        this.progress = progress;
        this.totalProgress = totalProgress;
        this.otherProgress = otherProgress;
        this.lastProgress = lastProgress;
        this.percentageText = percentageText;
        this.kind = kind;
    }

    @Override
    public void onProgress(long current, long total) {
        if (total > 0) {
            this.progress[0] = (int) (current * 100 / total);
        }
        this.totalProgress[0] = (this.progress[0] + this.otherProgress[0] + this.lastProgress[0]) / 3;
        this.percentageText.setText(this.totalProgress[0] + "%");
    }
}
