package download;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

import app.editor.FolderPaths;
import app.util.ImageDownloadTask;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.DripView;

/**
 * Two-file download of the Neon and Art screens: when the front file is done the back file
 * (secondUrl) is fetched with the same callback; when both are done the progress bar goes and both
 * views show their files from the download folder.
 */
public final class DownloadCallback implements app.download.DownloadCallback {
    public final BaseActivity activity;
    public final String firstName;
    public final ProgressBar progressBar;
    public final String secondName;
    public final DripView firstView;
    public final DripView secondView;
    public final String secondUrl;
    public int completed = 0;

    public DownloadCallback(BaseActivity activity, String firstName, ProgressBar progressBar, String secondName, DripView firstView, DripView secondView, String secondUrl) {
        this.activity = activity;
        this.firstName = firstName;
        this.progressBar = progressBar;
        this.secondName = secondName;
        this.firstView = firstView;
        this.secondView = secondView;
        this.secondUrl = secondUrl;
    }

    @Override
    public void onComplete() {
        completed++;
        if (completed == 1) {
            new ImageDownloadTask(activity, this).execute(secondUrl);
            return;
        }
        progressBar.setVisibility(View.GONE);
        File file = new File(FolderPaths.getCacheDirectory(activity) + firstName + ".webp");
        File file2 = new File(FolderPaths.getCacheDirectory(activity) + secondName + ".webp");
        if (file.exists() && file2.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            firstView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            secondView.setImageBitmap(BitmapFactory.decodeFile(file2.getAbsolutePath(), options));
        }
    }
}
