package app.backgrounds.click;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class ListenerRegistry {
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
      this.enabled = enabled;
   }

   public ListenerRegistry(FragmentManager owner) {
      // A FragmentManager owner starts disabled, with kind fixed at 8.
      this(false);
      this.kind = 8;
      this.owner = owner;
   }
}
