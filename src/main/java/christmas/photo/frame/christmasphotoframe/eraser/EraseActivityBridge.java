package christmas.photo.frame.christmasphotoframe.eraser;

import android.app.Activity;

import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseActionListener;

/**
 * The eraser screen as EraseView's action listener: work finished off the UI thread is posted to
 * this activity.
 */
public final class EraseActivityBridge implements EraseActionListener {
    public final Activity activity;

    public EraseActivityBridge(Activity activity) {
        this.activity = activity;
    }
}
