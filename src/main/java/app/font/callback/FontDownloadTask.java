/*
 * Prepares the target location for one font download, then posts a FontFileInstaller to the UI
 * thread, since that installer changes views. The executor running this task travels along so the
 * installer can shut it down after it acts.
 */
package app.font.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class FontDownloadTask implements Runnable {
    public final FontChooserActivity activity;
    public final String folderPath;
    public final String fileName;
    public final String extension;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final String fontName;
    public final boolean finishWithResult;
    public final ExecutorService executor;

    public FontDownloadTask(FontChooserActivity fontChooserActivity, String folderPath, String fileName, String extension, ProgressBar progressBar, TextView textView, String fontName, boolean finishWithResult, ExecutorService executorService) {
        this.activity = fontChooserActivity;
        this.folderPath = folderPath;
        this.fileName = fileName;
        this.extension = extension;
        this.progressBar = progressBar;
        this.statusText = textView;
        this.fontName = fontName;
        this.finishWithResult = finishWithResult;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        int i = FontChooserActivity.UNSET_VALUE;
        FontChooserActivity fontChooserActivity = this.activity;
        String folder = this.folderPath;
        File file = new File(folder);
        if (!file.exists()) {
            // mkdirs also creates missing parent folders; its boolean result is ignored.
            file.mkdirs();
        }
        // Example: folder fonts, name abc and extension ttf give fonts/abc.ttf.
        File fontFile = new File(folder + "/" + this.fileName + "." + this.extension);
        // fontName lands in the installer's remotePath slot, so it becomes the path after the
        // domain in the download URL, and the folder File becomes its download directory.
        fontChooserActivity.runOnUiThread(new FontFileInstaller(fontChooserActivity, fontFile, this.progressBar, this.statusText, this.fontName, file, this.fileName, this.extension, this.finishWithResult, folder, this.executor));
    }
}
