/*
 * A click listener that makes the view it is set on act as the back key of the text-theme chooser.
 */
package listeners;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

/** The text-theme chooser's header goes back like the back key. */
public final class BackClickListener implements View.OnClickListener {
    public final ThemeFontChooserActivity activity;

    public BackClickListener(ThemeFontChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Going through the dispatcher lets any back callbacks the activity registered handle the
        // press first.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
