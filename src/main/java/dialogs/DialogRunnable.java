package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;

/**
 * Posted to the main thread by the splash screen (kind 2) when remote config names a newer
 * version: shows the update prompt with the given message, whose button opens the redirect link,
 * and tells the splash callback that an update is pending (onAdReady(true)), so the splash stays
 * where it is instead of moving on.
 */
public final class DialogRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final String redirectLink;
    public final LoadingAdCallback callback;
    public final int kind;

    public DialogRunnable(Activity activity, String message, String redirectLink, LoadingAdCallback callback, int kind) {
        this.activity = activity;
        this.message = message;
        this.redirectLink = redirectLink;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this.activity)
                .setMessage(this.message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.redirectLink)));
                    } catch (ActivityNotFoundException e) {
                        // No app can open the link; the prompt just closes.
                    }
                })
                .show();
        this.callback.onAdReady(true);
    }
}
