/*
 * Fragment listing sticker collection folders in a three-column grid, or an empty view when there
 * are none. loadFolders rebuilds the list and adapter on each call; it runs from onViewCreated,
 * again from onResume, and on swipe-refresh through a DeferredTask. The retry button switches the
 * host's pager to another tab.
 */
package app.sticker.ui;

import app.backgrounds.click.DeferredTask;

import app.editor.FolderPaths;

import app.gallery.adapter.MultiTypeListAdapter;

import app.media.BitmapUtils;

import app.sticker.listeners.StickerCollectionCallback;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

public class StickerCollectionFragment
extends Fragment {
    public MultiTypeListAdapter adapter;
    public LinearLayout emptyView;
    public StickerCollectionCallback listener;
    public ArrayList<String> folders;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public Button retryButton;

    /**
     * Both folders are read into one list, which is then reversed: for example [a, b] from the
     * first path and [c] from the second give [c, b, a].
     */
    public final void loadFolders() {
        this.folders = new ArrayList<>();
        this.folders.addAll(BitmapUtils.listFilePaths(FolderPaths.stickerCollectionPath));
        this.folders.addAll(BitmapUtils.listFilePaths(FolderPaths.stickerCollectionExternalPath));
        Collections.reverse(this.folders);
        // View fields are used only while attached; they must already be found, so this must run
        // after onViewCreated's lookups.
        if (this.getActivity() != null) {
            ArrayList<String> folders = this.folders;
            if (folders != null && folders.size() > 0) {
                this.emptyView.setVisibility(8);
                FragmentActivity activity = this.getActivity();
                ArrayList<String> items = this.folders;
                // A new adapter replaces the old one on each reload, with this fragment as its
                // callback.
                MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(3);
                listAdapter.context = activity;
                listAdapter.items = items;
                listAdapter.callback = this;
                this.adapter = listAdapter;
                this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
                this.recyclerView.setAdapter(this.adapter);
            } else {
                this.emptyView.setVisibility(0);
            }
            // Clears the spinner after a swipe-refresh in both the empty and non-empty case.
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement StickerCollectionCallback leaves listener null; the
        // ClassCastException is swallowed.
        try {
            this.listener = (StickerCollectionCallback)activity;
            return;
        }
        catch (ClassCastException classCastException) {
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558894, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.loadFolders();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView)view.findViewById(2131363740);
        this.refreshLayout = (SwipeRefreshLayout)view.findViewById(2131363938);
        this.emptyView = (LinearLayout)view.findViewById(2131363286);
        this.retryButton = (Button)view.findViewById(2131362389);
        // The lookups above must come first, since loadFolders uses recyclerView, emptyView and
        // refreshLayout.
        this.loadFolders();
        this.retryButton.setOnClickListener(new OpenStickerTabListener(this));
        this.refreshLayout.setOnRefreshListener(new DeferredTask(this, 16));
    }
}
