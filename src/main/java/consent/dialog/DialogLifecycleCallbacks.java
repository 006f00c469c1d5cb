/*
 * Keeps the host's dialog tied to a live activity. When an activity is created while the host
 * holds a dialog and its shouldShow flag is set, the dialog is re-owned by that activity and the
 * holder is pointed at it. The stored callbacks instance is swapped for one bound to that
 * activity, and the dialog is shown again. When the watched activity is destroyed during a
 * configuration change with the dialog still wanted, the dialog is only dismissed. Any other
 * destruction clears the dialog, drops the holder's activity, unregisters the stored callbacks and
 * reports an error with code 3 to the form listener.
 */
package consent.dialog;

import app.consent.FormError;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.consent.ConsentFormListener;

public final class DialogLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

   public final DislikeAdapter host;
   /**
    * Only the destruction of this activity is acted on; the created callback does not compare
    * against it.
    */
   public final Activity activity;

   public DialogLifecycleCallbacks(DislikeAdapter host, Activity activity) {
      this.host = host;
      this.activity = activity;
   }

   @Override
   public final void onActivityCreated(Activity createdActivity, Bundle bundle) {
      DislikeAdapter host = this.host;
      Dialog dialog = host.dialog;
      if (dialog != null && host.shouldShow) {
         dialog.setOwnerActivity(createdActivity);
         ActivityHolder holder = host.activityHolder;
         if (holder != null) {
            holder.activity = createdActivity;
         }
         AtomicReference callbacksRef = host.lifecycleCallbacks;
         // getAndSet(null) claims the stored instance so it is unregistered once; when none is
         // stored, no replacement is registered.
         DialogLifecycleCallbacks previous = (DialogLifecycleCallbacks) callbacksRef.getAndSet(null);
         if (previous != null) {
            previous.host.activity.unregisterActivityLifecycleCallbacks(previous);
            DialogLifecycleCallbacks replacement = new DialogLifecycleCallbacks(host, createdActivity);
            host.activity.registerActivityLifecycleCallbacks(replacement);
            callbacksRef.set(replacement);
         }
         Dialog currentDialog = host.dialog;
         if (currentDialog != null) {
            currentDialog.show();
         }
      }
   }

   @Override
   public final void onActivityDestroyed(Activity destroyedActivity) {
      if (destroyedActivity != this.activity) {
         return;
      }

      // A configuration change with no dialog falls through to the full teardown below.
      if (destroyedActivity.isChangingConfigurations() && this.host.shouldShow) {
         if (this.host.dialog != null) {
            this.host.dialog.dismiss();
            return;
         }
      }

      FormError error = new FormError(3, "Activity is destroyed.");
      if (this.host.dialog != null) {
         this.host.dialog.dismiss();
         this.host.dialog = null;
      }

      this.host.activityHolder.activity = null;
      DialogLifecycleCallbacks previous = (DialogLifecycleCallbacks)this.host.lifecycleCallbacks.getAndSet(null);
      if (previous != null) {
         previous.host.activity.unregisterActivityLifecycleCallbacks(previous);
      }

      // Clearing the listener before calling it means it hears of the dismissal at most once.
      ConsentFormListener listener = (ConsentFormListener)this.host.formListener.getAndSet(null);
      if (listener != null) {
         listener.onConsentFormDismissed(error.getError());
      }
   }

   @Override
   public final void onActivityPaused(Activity pausedActivity) {
   }

   @Override
   public final void onActivityResumed(Activity resumedActivity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity savedActivity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity startedActivity) {
   }

   @Override
   public final void onActivityStopped(Activity stoppedActivity) {
   }
}
