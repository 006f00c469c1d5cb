/*
 * Holds the same list views and helpers as the plain list binding, plus a footer row and a
 * framework ProgressBar. The constructor stores each reference unchanged in a final field, so the
 * set of views cannot change after construction.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import constraints.tracker.ProgressBinding;

import library.versions.DelegatingHolder;

public final class LoadingListBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout headerRow;

  public final LinearLayout footerRow;

  /**
   * progressBar is separate from the SwipeRefreshLayout's own pull indicator. Showing or hiding
   * one does not affect the other, so the caller must manage both.
   */
  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  public final DelegatingHolder itemAdapter;

  public final SwipeRefreshLayout refreshLayout;

  public final ProgressBinding refreshState;

  public LoadingListBinding(LinearLayout container, RelativeLayout rootLayout,
      LinearLayout headerRow, LinearLayout footerRow, ProgressBar progressBar,
      RecyclerView itemList, DelegatingHolder itemAdapter, SwipeRefreshLayout refreshLayout,
      ProgressBinding refreshState) {
    // The constructor assigns each field from the parameter of the same name, with no checks or
    // lookups.
    this.rootLayout = rootLayout;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.itemAdapter = itemAdapter;
    this.refreshLayout = refreshLayout;
    this.refreshState = refreshState;
  }
}
