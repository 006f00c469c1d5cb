/*
 * Click handler for a frame tile. If the image already exists on disk, the file name goes straight
 * to the adapter's holderFactory. Otherwise the image is downloaded into the adapter's folder
 * under internal files while the tile's loading and progress views are shown. The adapter's
 * hasMore flag allows one download at a time, and BrushPaintHolder receives the target path and
 * name when the download runs.
 */
package app.editor;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import app.background.AppBroadcastReceiver;
import download.DownloadBuilder;
import download.DownloadRequest;
import app.paint.BrushPaintHolder;

public final class SaveImageClickListener implements View.OnClickListener {
    public final FrameAdapter owner;
    public final File file;
    public final String fileName;
    public final int index;
    public final FrameViewHolder holder;
    public final String url;

    public SaveImageClickListener(FrameAdapter owner, File file, String fileName, int index, FrameViewHolder holder, String url) {
        this.owner = owner;
        this.file = file;
        this.fileName = fileName;
        this.index = index;
        this.holder = holder;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.file.exists()) {
            this.owner.holderFactory.onResult(this.fileName);
            return;
        }
        // Without network capability the click does nothing and shows no message.
        if (AppBroadcastReceiver.hasInternetCapability()) {
            FrameAdapter my = this.owner;
            if (my.hasMore) {
                Context editor = my.editor;
                Toast.makeText(editor, editor.getString(2131886748), 0).show();
                return;
            }
            // The flag is set before the download starts, so taps on any tile of this adapter are
            // refused with a toast while it stays true.
            my.hasMore = true;
            FrameViewHolder holder = this.holder;
            holder.loadingOverlay.setVisibility(0);
            // The image name is built from index + 1, so the tile at index 0 uses 1.
            int nextIndex = this.index + 1;
            String formattedPath = String.format(Locale.ENGLISH, a_2.v(new StringBuilder()
                    .append(my.editor.getFilesDir().getAbsolutePath()).append("/"), my.folder, "/"));
            File outputDir = new File(formattedPath);
            if (!outputDir.exists()) {
                outputDir.mkdir();
            }

            String imageName = a_2.q(nextIndex, ".image_", ".png");
            holder.downloadProgress.setVisibility(0);
            DownloadRequest downloadRequest = DownloadBuilder.create(this.url, outputDir.getPath(), imageName).build();
            // InAppMessagingCallback's onProgress is empty, so no progress numbers reach the tile
            // during the download.
            downloadRequest.progressListener = new InAppMessagingCallback(0);
            downloadRequest.start(new BrushPaintHolder(this, formattedPath, imageName, 24, false));
        }
    }
}
