package app.backgrounds.click;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class ListenerRegistry extends OnBackPressedCallback {
   /**
    * Copy-on-write lets listeners be added or removed while the list is being iterated.
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public boolean enabled;
   public int kind;
   public Object owner;

   /**
    * Activity registries start enabled, and kind comes from the caller.
    */
   public ListenerRegistry(BaseActivity activity, int kind) {
      this(true);
      this.kind = kind;
      this.owner = activity;
   }

   public ListenerRegistry(boolean enabled) {
      super(enabled);
      this.enabled = enabled;
   }

   public ListenerRegistry(FragmentManager owner) {
      // A FragmentManager owner starts disabled, with kind fixed at 8.
      this(false);
      this.kind = 8;
      this.owner = owner;
   }

   /**
    * The back press this callback receives: a fragment manager's callback (kind 8) pops its back
    * stack; an activity's callback closes its screen.
    */
   @Override
   public void handleOnBackPressed() {
      if (this.kind == 8) {
         ((FragmentManager) this.owner).popBackStackImmediate();
      } else if (this.owner instanceof Activity) {
         ((Activity) this.owner).finish();
      }
   }
}
