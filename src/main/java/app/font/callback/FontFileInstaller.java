/*
 * Runs on the UI thread after FontDownloadTask and decides what to do with one font file. A
 * missing file is downloaded when the network check passes, with the progress views shown,
 * progress written into the status text and the outcome passed to a FontDownloadListener; without
 * network PhotoHelper.showLoadingDialog is called instead. An existing file is either returned as
 * the activity result or only announced by a toast. The executor that ran FontDownloadTask is shut
 * down at the end of every branch.
 */
package app.font.callback;

import app.backgrounds.click.ProgressTextUpdater;
import app.editor.FrameUtils;
import app.poster.PhotoHelper;

import app.background.AppBroadcastReceiver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;

import download.DownloadBuilder;
import download.DownloadRequest;

public final class FontFileInstaller implements Runnable {
    public final FontChooserActivity activity;
    public final File targetFile;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final String remotePath;
    public final File downloadDir;
    public final String fileName;
    public final String extension;
    public final boolean finishWithResult;
    public final String folderPath;
    public final ExecutorService executor;

    public FontFileInstaller(FontChooserActivity fontChooserActivity, File file, ProgressBar progressBar, TextView textView, String remotePath, File downloadDir, String fileName, String extension, boolean finishWithResult, String folderPath, ExecutorService executorService) {
        this.activity = fontChooserActivity;
        this.targetFile = file;
        this.progressBar = progressBar;
        this.statusText = textView;
        this.remotePath = remotePath;
        this.downloadDir = downloadDir;
        this.fileName = fileName;
        this.extension = extension;
        this.finishWithResult = finishWithResult;
        this.folderPath = folderPath;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        int i = FontChooserActivity.UNSET_VALUE;
        FontChooserActivity fontChooserActivity = this.activity;
        File file = this.targetFile;
        boolean exists = file.exists();
        String name = this.fileName;
        String ext = this.extension;
        boolean returnResult = this.finishWithResult;
        String folder = this.folderPath;
        if (!exists) {
            if (AppBroadcastReceiver.hasInternetCapability()) {
                ProgressBar progressBar = this.progressBar;
                progressBar.setVisibility(View.VISIBLE);
                TextView textView = this.statusText;
                textView.setVisibility(View.VISIBLE);
                // Example: domain plus fonts/abc.ttf as remote path is fetched into the download
                // folder as abc.ttf, which is exactly where targetFile points, since both come
                // from the same folder, name and extension.
                DownloadRequest request = DownloadBuilder.create(FrameUtils.domain + "/" + this.remotePath, this.downloadDir.getPath(), name + "." + ext).build();
                request.progressListener = new ProgressTextUpdater(textView, 2);
                request.start(new FontDownloadListener(fontChooserActivity, progressBar, textView, file, returnResult, folder, name, ext));
            } else {
                PhotoHelper.showLoadingDialog(fontChooserActivity);
            }
        } else if (returnResult) {
            Intent intent = new Intent();
            intent.putExtra("finalPath", folder + "/" + name + "." + ext);
            fontChooserActivity.setResult(Activity.RESULT_OK, intent);
            fontChooserActivity.finish();
        } else {
            Toast.makeText(fontChooserActivity.activity, 2131886455, Toast.LENGTH_SHORT).show();
        }
        // shutdown lets already submitted work finish but takes no new tasks; it runs even while a
        // download is in progress, since the request was started without this executor.
        this.executor.shutdown();
    }
}
