/*
 * Handles the language screen's two buttons by action code: 0 either applies the selected language
 * directly or passes the activity to b_2.O under the key Interstitial_LanguageActivity with a
 * MultiCallback, depending on what b_2.t() returns; any other code closes the screen.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.support.v4.media.session.b_2;
import android.view.View;

import app.scheduling.MultiCallback;

public final class LanguageButtonListener implements View.OnClickListener {
    public final int action;
    public final LanguageSelectionActivity activity;

    /**
     * The action is fixed per button; any value but 0 makes this a close button.
     */
    public LanguageButtonListener(LanguageSelectionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageSelectionActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int i = LanguageSelectionActivity.selectedLanguageIndex;
                    if (b_2.t()) {
                        activity.applySelectedLanguage();
                    } else {
                        b_2.O(activity, "Interstitial_LanguageActivity", new MultiCallback(activity, 15));
                    }
                    return;
                }
            default:
                {
                    int i = LanguageSelectionActivity.selectedLanguageIndex;
                    activity.finish(); // Close the activity
                    return;
                }
        }
    }
}
