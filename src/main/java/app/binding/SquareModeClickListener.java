/*
 * Same three-way click dispatch as SplashModeClickListener, but the owner is a FourthResultDialog.
 * Index 0 resets its SplashSquareView to mode 0 and shows its list again; index 1 passes a
 * different placement name and MultiCallback code 27 to b_2.O; any other index calls h(false,
 * false).
 */
package app.binding;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduling.MultiCallback;

import christmas.photo.frame.christmasphotoframe.editor.SplashSquareView;

public final class SquareModeClickListener implements View.OnClickListener {
  public final int index;
  public final FourthResultDialog owner;

  public SquareModeClickListener(FourthResultDialog fourthResultDialog, int i) {
    this.index = i;
    this.owner = fourthResultDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        FourthResultDialog fourthResultDialog = this.owner;
        ((SplashSquareView) fourthResultDialog.holder.splashView).setcSplashMode(0);
        ((RecyclerView) fourthResultDialog.holder.recyclerView).setVisibility(0);
        ((SplashSquareView) fourthResultDialog.holder.splashView).refreshDrawableState();
        ((SplashSquareView) fourthResultDialog.holder.splashView).invalidate();
        return;
      case 1:
        // FourthResultDialog is a Fragment, as this assignment shows, so requireActivity throws
        // when it is not attached to an activity.
        Fragment fragment = this.owner;
        b_2.O(fragment.requireActivity(), "Interstitial_Saturation_Square", new MultiCallback(fragment, 27));
        return;
      default:
        this.owner.h(false, false);
        return;
    }
  }
}
