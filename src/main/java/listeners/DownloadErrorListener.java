package listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;
import steps.StepCallback;

/**
 * End of a text-theme download (kind 0 the font, 1 the thumbnail): a finished file is marked as
 * downloaded and the chooser hands back the theme once all three files are there; a failed one
 * hides the progress.
 */
public final class DownloadErrorListener implements StepCallback {
    public final ThemeFontChooserActivity activity;
    public final ProgressBar progressBar;
    public final TextView percentageText;
    public final int kind;

    public DownloadErrorListener(ThemeFontChooserActivity activity, ProgressBar progressBar, TextView percentageText, int kind) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.percentageText = percentageText;
        this.kind = kind;
    }

    @Override
    public void onCheck() {
        if (this.kind == 0) {
            this.activity.fontsDownloaded[0] = true;
        } else {
            this.activity.themeThumbDownloaded[0] = true;
        }
        if (this.activity.fontsDownloaded[0] && this.activity.themeDownloaded[0] && this.activity.themeThumbDownloaded[0]) {
            this.progressBar.setVisibility(View.GONE);
            this.percentageText.setVisibility(View.GONE);
        }
        ThemeFontChooserActivity.checkDownloadsCompleted(this.activity);
    }

    @Override
    public void onStep() {
        this.progressBar.setVisibility(View.GONE);
        this.percentageText.setVisibility(View.GONE);
    }
}
