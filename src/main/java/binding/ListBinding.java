/*
 * Holds references to a list layout's views and helpers: a root RelativeLayout, a header row, a
 * RecyclerView, an item adapter object, a SwipeRefreshLayout and a refresh-state object. The
 * constructor stores each reference unchanged in a final field.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import constraints.tracker.ProgressBinding;

import library.versions.DelegatingHolder;

public final class ListBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout headerRow;

  public final RecyclerView itemList;

  public final DelegatingHolder itemAdapter;

  /**
   * SwipeRefreshLayout shows its spinner when the user pulls down. Registering the refresh
   * listener and clearing the refreshing flag afterwards is left to the caller.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ProgressBinding refreshState;

  public ListBinding(LinearLayout container, RelativeLayout rootLayout, LinearLayout headerRow,
      RecyclerView itemList, DelegatingHolder itemAdapter, SwipeRefreshLayout refreshLayout,
      ProgressBinding refreshState) {
    // The fields are assigned with no null checks, so a missing view shows up only when a caller
    // dereferences its field.
    this.rootLayout = rootLayout;
    this.headerRow = headerRow;
    this.itemList = itemList;
    this.itemAdapter = itemAdapter;
    this.refreshLayout = refreshLayout;
    this.refreshState = refreshState;
  }
}
