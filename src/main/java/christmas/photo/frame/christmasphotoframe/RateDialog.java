/*
 * Builds the rating dialog in code, with a five-star RatingBar centred in a LinearLayout as its
 * view; the rating listener is attached after create() so it can dismiss the dialog.
 */
package christmas.photo.frame.christmasphotoframe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import common.util.PrefsStore;

/**
 * Asks for a star rating. Four or five stars open the app's store page; any rating given marks the
 * app as rated ("isRated" = 1), so the screens stop asking. "Later" leaves it unrated.
 */
public class RateDialog {
    public void show(final Activity activity) {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Whole-star steps keep the rating an integer from 1 to 5, so the test below splits the
        // choices at four stars.
        ratingBar.setStepSize(1.0f);
        LinearLayout container = new LinearLayout(activity);
        container.setGravity(android.view.Gravity.CENTER);
        container.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("How do you like it?")
                .setView(container)
                .setNegativeButton("Later", null)
                .create();
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Skips changes set by code and a zero rating, so only a real tap counts.
            if (!fromUser || rating <= 0) {
                return;
            }
            PrefsStore.putInt("isRated", 1);
            dialog.dismiss();
            if (rating >= 4) {
                openStorePage(activity);
            }
        });
        dialog.show();
    }

    private static void openStorePage(Activity activity) {
        try {
            // The market: link needs a store app; without one, ActivityNotFoundException leads to
            // the web page for the same package id.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
