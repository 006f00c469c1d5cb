package rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.K1_2;

import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask2;
import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;
import utils.ViewUtils;

/**
 * Submit of the rating dialog: the dialog closes and the app counts as rated, so the dialog is
 * not offered again; four or five stars also open the app's store page, fewer send the review
 * text to the content server (BackgroundTask2, which skips an empty one), whose answer thanks the
 * user.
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
        } else {
            Bundle event = new Bundle();
            event.putInt("rating", stars);
            K1_2 ratingData = new K1_2(4, this.holder, event, false);
            String review = this.holder.reviewText.getText().toString();
            new Thread(new BackgroundTask2(review, stars, Build.MODEL, (PhotoShareActivity) this.activity, ratingData)).start();
        }
    }
}
