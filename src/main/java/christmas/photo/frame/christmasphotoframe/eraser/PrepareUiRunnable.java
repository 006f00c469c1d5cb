package christmas.photo.frame.christmasphotoframe.eraser;

import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;

/**
 * UI-thread step of BitmapPrepareTask types 0 and 1: 0 undoes the last eraser change, any other
 * value redoes it.
 */
public final class PrepareUiRunnable implements Runnable {
    public final BitmapPrepareTask task;
    public final int type;

    public PrepareUiRunnable(BitmapPrepareTask task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        EraseView eraseView = task.activity.eraseView;
        if (eraseView == null) {
            return;
        }
        switch (type) {
            case 0:
                eraseView.undoChange();
                return;
            default:
                eraseView.redoChange();
                return;
        }
    }
}
