package download;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.editor.FolderPaths;
import app.util.ImageDownloadTask;

/**
 * Download of an effect style made of two images (front and back). When the front image has
 * arrived it is shown and the back image (secondUrl) is fetched with a follow-up callback; when
 * that one arrives it is shown and the progress bar goes away. Names are cache names without
 * ".webp".
 */
public final class DownloadCallback implements app.download.DownloadCallback {
    public final Context context;
    public final String fileName;
    public final ProgressBar progressBar;
    public final String secondFileName;
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final String secondUrl;

    public DownloadCallback(Context context, String fileName, ProgressBar progressBar, String secondFileName, ImageView imageView, ImageView secondImageView, String secondUrl) {
        this.context = context;
        this.fileName = fileName;
        this.progressBar = progressBar;
        this.secondFileName = secondFileName;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.secondUrl = secondUrl;
    }

    @Override
    public void onComplete() {
        String path = FolderPaths.getCacheDirectory(this.context) + this.fileName + ".webp";
        this.imageView.setImageBitmap(BitmapFactory.decodeFile(path, new BitmapFactory.Options()));
        if (this.secondUrl != null) {
            new ImageDownloadTask(this.context, new DownloadCallback(this.context, this.secondFileName, this.progressBar, null, this.secondImageView, null, null)).execute(this.secondUrl);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
