package rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.ViewUtils;

/**
 * Submit of the rating dialog: the dialog closes and the app counts as rated, so the dialog is
 * not offered again; four or five stars also open the app's store page.
 */
public final class RateButtonClickListener implements View.OnClickListener {
    public final RateDialogHolder holder;
    public final Dialog dialog;
    public final Activity activity;

    public RateButtonClickListener(RateDialogHolder holder, Dialog dialog, Activity activity) {
        this.holder = holder;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int stars = this.holder.selectedStars;
        if (stars == 0) {
            return;
        }
        this.dialog.dismiss();
        ViewUtils.putInt(1, "isRated");
        if (stars >= 4) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No store app here: nothing more to open.
            }
        }
    }
}
