package binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of a store list page (stickers, fonts, text themes): the list, its progress bar, the
 * offline message and the pull-to-refresh wrapper.
 */
public final class FragmentStoreBinding {
    public final RelativeLayout root;
    public final LinearLayout offlineLayout;
    public final ProgressBar progressBar;
    public final RecyclerView storeList;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentStoreBinding(RelativeLayout root, LinearLayout offlineLayout, ProgressBar progressBar, RecyclerView storeList, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.offlineLayout = offlineLayout;
        this.progressBar = progressBar;
        this.storeList = storeList;
        this.swipeRefresh = swipeRefresh;
    }
}
