/*
 * Connects BackgroundChooserActivity to two callbacks. When an ad completes, the activity is
 * finished. When an action fires, its backgrounds are loaded again. Both callbacks act on the one
 * activity fixed at construction.
 */
package app.backgrounds.click;

import app.callbacks.ActionListener;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class ChooserActivityCallbacks implements ActionListener, OnAdCompleteListener {
   public final BackgroundChooserActivity activity;

   public ChooserActivityCallbacks(BackgroundChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdCompleted() {
      this.activity.finish();
   }

   @Override
   public void onAction() {
      // reading the static field makes sure the class is initialized
      BackgroundChooserActivity current = BackgroundChooserActivity.instance;
      this.activity.loadBackgrounds();
   }
}
