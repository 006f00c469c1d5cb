/*
 * Handles clicks on FontChooserActivity buttons, with the action chosen once by the mode given to
 * the constructor, so one class serves several buttons.
 */
package app.font.callback;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;

public final class FontChooserClickListener implements View.OnClickListener {
    public final int mode;
    public final FontChooserActivity activity;

    public FontChooserClickListener(FontChooserActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FontChooserActivity activity = this.activity;
        // mode 0 goes back, any other mode hides the error view and reloads the fonts
        switch (mode) {
            case 0:
                int i = FontChooserActivity.UNSET_VALUE;
                // Going through the back dispatcher runs any back callbacks the activity
                // registered before the default close.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // headerRow is what FontResponseHandler shows when a load fails, so a retry clears
                // it before loading again.
                activity.binding.headerRow.setVisibility(View.GONE);
                activity.loadFonts();
                return;
        }
    }
}
