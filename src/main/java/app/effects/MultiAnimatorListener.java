/*
 * One AnimatorListenerAdapter is shared by several animations, with kind choosing the behaviour
 * and the two stored objects cast to whatever that kind expects. On end, depending on kind, it
 * resets a ripple layout, forwards to an AnimationCallback, restores a dragged row's alpha,
 * reports a finished swipe, or unregisters a scene-transition animator. Start and cancel are
 * forwarded only for kinds 1 and 4, and for kind 1 only, respectively.
 */
package app.effects;

import compat.AnimationCallback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.balysv.materialripple.MaterialRippleLayout;
import com.woxthebox.draglistview.DragItemRecyclerView;
import com.woxthebox.draglistview.swipe.ListSwipeItem;

import drag.DragItemCallback;

import androidx.recyclerview.widget.RecyclerView;

import swipe.SwipeItemHandler;

import transition.SceneTransition;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

  public final Object first;
  public final Object second;
  public final int kind;

  /**
   * @param ignore not used
   */
  public MultiAnimatorListener(int kind, Object first, Object others, boolean ignore) {
    this.kind = kind;
    this.first = first;
    this.second = others;
  }

  /**
   * The argument order differs from the other constructor: start is stored in second and end in
   * first.
   */
  public MultiAnimatorListener(Object start, int which, Object end) {
    this.kind = which;
    this.second = start;
    this.first = end;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (kind) {
      case 0:
      final MaterialRippleLayout layout = (MaterialRippleLayout) second;
      // A non-persistent ripple collapses to radius 0 and restores its configured alpha so the
      // next press starts from scratch.
      if (!(Boolean) PrivateMembers.get(layout, "ripplePersistent")) {
        layout.setRadius(0);
        layout.setRippleAlpha((Integer) PrivateMembers.get(layout, "rippleAlpha"));
      }
      // For a ripple, first holds the deferred click, which runs only when rippleDelayClick is
      // set, so the click waits until the ripple has finished.
      if (first != null && (Boolean) PrivateMembers.get(layout, "rippleDelayClick")) {
        ((Runnable) first).run();
      }

      layout.getChildView().setPressed(false);
      break;
      case 1:
      ((AnimationCallback) first).onEnd();
      break;
      case 2:
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) first;
        holder.itemView.setAlpha(1);
        DragItemRecyclerView.m0((DragItemRecyclerView) ((DragItemCallback) second).recyclerView);
        break;
      case 3:
      ListSwipeItem swipeItem = (ListSwipeItem) first;
      // onItemSwipeEnded is reported only when swipeItem.B is set.
      if (swipeItem.B) {
        ((SwipeItemHandler) second).onItemSwipeEnded(swipeItem);
      }
      break;
      case 4:
      ((androidx.collection.ArrayMap) first).remove(animation);
      ((SceneTransition) second).currentAnimators.remove(animation);
      break;
      default:
      super.onAnimationEnd(animation);
      ((ViewGroup) first).animate().translationX(0f).translationY(0f).alpha(1.0f)
              .setDuration(((Application) second).getResources().getInteger(
                      android.R.integer.config_longAnimTime))
              .setListener(null);
      break;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (kind) {
      case 1:
      ((AnimationCallback) first).onStart();
      break;
      case 4:
      ((SceneTransition) second).currentAnimators.add(animation);
      break;
      default:
      super.onAnimationStart(animation);
      break;
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    switch (kind) {
      case 1:
      ((AnimationCallback) first).onCancel((View) second);
      break;
      default:
      super.onAnimationCancel(animation);
      break;
    }
  }
}
