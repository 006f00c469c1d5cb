package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import callbacks.DialogCallback;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Dialog helpers shared by the screens.
 */
public final class DialogUtils {
    private static final String PREMIUM_SCREEN =
            "christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumActivity";

    /** Gives the dialog a transparent window, so only its own layout shows. */
    public static void applyDialogStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The prompt before a rewarded step: watching the video runs callback.showRewardDialog,
     * going premium opens the premium screen. kind picks the message: 0 a poster template,
     * 1 saving the work, 2 (and any other) a locked item.
     */
    public static void showDialog(final Activity activity, int kind, final DialogCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int message;
        switch (kind) {
            case 0:
                message = R.string.reward_prompt_template;
                break;
            case 1:
                message = R.string.reward_prompt_save;
                break;
            default:
                message = R.string.reward_prompt_item;
                break;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.reward_prompt_title)
                .setMessage(message)
                .setPositiveButton(R.string.reward_prompt_watch, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callback.showRewardDialog();
                    }
                })
                .setNeutralButton(R.string.reward_prompt_premium, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The premium screen by name, so the dialog helpers build without it;
                        // the extra is FrameUtils.isFromSplashKey (false: not from the splash).
                        Intent intent = new Intent();
                        intent.setClassName(activity, PREMIUM_SCREEN);
                        intent.putExtra("isFromSplash", false);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
