package app.paint;

import android.view.View;
import android.widget.Toast;

import app.editor.FrameAdapter;
import app.editor.SaveImageClickListener;
import steps.StepCallback;

/**
 * End of one frame download of the editor's frame list (kind 24): the row's progress goes away,
 * the list takes the next download, and a frame that arrived goes to the editor just as a frame
 * already on disk does.
 */
public final class BrushPaintHolder implements StepCallback {
    public final SaveImageClickListener listener;
    public final String dirPath;
    public final String fileName;
    public final int kind;
    public final boolean flag;

    public BrushPaintHolder(SaveImageClickListener listener, String dirPath, String fileName, int kind, boolean flag) {
        this.listener = listener;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.kind = kind;
        this.flag = flag;
    }

    /** The download failed. */
    @Override
    public void onStep() {
        FrameAdapter owner = listener.owner;
        owner.hasMore = false;
        listener.holder.downloadProgress.setVisibility(View.GONE);
        Toast.makeText(owner.editor, owner.editor.getString(christmas.photo.frame.christmasphotoframe.R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
    }

    /** The file is written. */
    @Override
    public void onCheck() {
        FrameAdapter owner = listener.owner;
        owner.hasMore = false;
        listener.holder.downloadProgress.setVisibility(View.GONE);
        listener.holder.loadingOverlay.setVisibility(View.GONE);
        owner.holderFactory.onResult(listener.fileName);
    }
}
