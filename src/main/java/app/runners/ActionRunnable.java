package app.runners;

import android.graphics.Bitmap;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * A UI-thread step posted by the frame editor's background work; kind picks it. Kind 24 hands the
 * captured sticker picture to the editor, which keeps it as its cached picture.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ActionRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                ((PhotoEditorActivity) target).cachedBitmap = (Bitmap) value;
                return;
            default:
                return;
        }
    }
}
