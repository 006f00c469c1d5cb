/*
 * Receives the two outcomes of a font download started by FontFileInstaller, and both hide the
 * progress bar and status text that installer made visible. onStep then only shows a toast, while
 * onCheck hands the file to the media scanner, optionally returns its path to the caller and
 * finishes the chooser, and always tells the chooser's adapter its data changed. The folder, name
 * and extension are kept apart so the returned path can be rebuilt.
 */
package app.font.callback;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.backgrounds.click.MediaScanListener;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;

import java.io.File;

import steps.StepCallback;

public final class FontDownloadListener implements StepCallback {
    public final FontChooserActivity activity;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final File file;
    public final boolean finishWithResult;
    public final String folderPath;
    public final String fileName;
    public final String extension;

    public FontDownloadListener(FontChooserActivity fontChooserActivity, ProgressBar progressBar, TextView textView, File file, boolean finishWithResult, String folderPath, String fileName, String extension) {
        this.activity = fontChooserActivity;
        this.progressBar = progressBar;
        this.statusText = textView;
        this.file = file;
        this.finishWithResult = finishWithResult;
        this.folderPath = folderPath;
        this.fileName = fileName;
        this.extension = extension;
    }

    // Download failed
    @Override
    public final void onStep() {
        Toast.makeText(activity.activity, 2131886441, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
    }

    // Download finished
    @Override
    public final void onCheck() {
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        FontChooserActivity fontChooserActivity = activity;
        MediaScannerConnection.scanFile(fontChooserActivity.activity, new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
        if (finishWithResult) {
            Intent intent = new Intent();
            // Example: folder fonts, name abc and extension ttf give fonts/abc.ttf, the same path
            // FontDownloadTask built the target file from.
            intent.putExtra("finalPath", folderPath + "/" + fileName + "." + extension);
            fontChooserActivity.setResult(Activity.RESULT_OK, intent);
            fontChooserActivity.finish();
        }
        // finish() only schedules the close, so this toast and the adapter refresh still run after
        // a result has been set.
        Toast.makeText(fontChooserActivity.activity, 2131886454, Toast.LENGTH_SHORT).show();
        fontChooserActivity.adapter.notifyDataSetChanged();
    }
}
