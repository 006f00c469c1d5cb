package drag;

import java.util.ArrayList;

import app.editor.GalleryFragment;
import app.editor.PhotoTaskCallback;
import app.editor.ShareDialogListener;

/**
 * The gallery's sort, chosen in its sort dialog: the list the dialog holds is sorted off the UI
 * thread by the chosen option (GalleryFragment.sortList), then its grid is redrawn. Kind 6 is the
 * open album's photos, kind 7 the album list.
 */
public final class DragPositionHolder implements PhotoTaskCallback {
    public final ShareDialogListener listener;
    public final int which;
    public final int kind;

    public DragPositionHolder(ShareDialogListener listener, int which, int kind) {
        this.listener = listener;
        this.which = which;
        this.kind = kind;
    }

    @Override
    public void runInBackground() {
        GalleryFragment fragment = (GalleryFragment) listener.payload;
        synchronized (fragment) {
            GalleryFragment.sortList(fragment, which, (ArrayList) listener.holder, 0);
        }
    }

    @Override
    public void onComplete() {
        GalleryFragment fragment = (GalleryFragment) listener.payload;
        switch (kind) {
            case 6:
                fragment.photoAdapter.notifyDataSetChanged();
                break;
            case 7:
                fragment.bucketAdapter.notifyDataSetChanged();
                break;
        }
    }
}
