package app.editor;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * Refreshes the frame editor on the UI thread; kind 0, once the sticker panel closes in photo
 * editor mode, hides the stickers' selection icons.
 */
public final class EditorRefreshTask implements ActionCallback {
    public final PhotoEditorActivity activity;
    public final int kind;

    public EditorRefreshTask(PhotoEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        switch (kind) {
            case 0:
                activity.setStickerIconsVisible(false);
                break;
        }
    }
}
