/*
 * Dispatches three different clicks, chosen by index, for a ClickListener fragment's splash
 * editor. Index 0 resets the SplashSquareView to mode 0, shows the list again and redraws. Index 1
 * hands the activity, a placement name and a MultiCallback to b_2.O. Any other index calls
 * h(false, false) on the owner.
 */
package app.binding;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduling.MultiCallback;

import christmas.photo.frame.christmasphotoframe.editor.SplashSquareView;

public final class SplashModeClickListener implements View.OnClickListener {
  public final int index;
  public final ClickListener owner;

  public SplashModeClickListener(ClickListener clickListener, int i) {
    this.index = i;
    this.owner = clickListener;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        ClickListener clickListener = this.owner;
        ((SplashSquareView) clickListener.holder.splashView).setcSplashMode(0);
        ((RecyclerView) clickListener.holder.recyclerView).setVisibility(0);
        ((SplashSquareView) clickListener.holder.splashView).refreshDrawableState();
        ((SplashSquareView) clickListener.holder.splashView).invalidate();
        return;
      case 1:
        // owner can be assigned to a Fragment, so ClickListener is a Fragment subclass;
        // requireActivity throws if the fragment is not attached.
        Fragment fragment = this.owner;
        b_2.O(fragment.requireActivity(), "Interstitial_Saturation_Square_Background", new MultiCallback(fragment, 26));
        return;
      default:
        this.owner.h(false, false);
        return;
    }
  }
}
