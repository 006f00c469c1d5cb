/*
 * Fragment that fetches the latest sticker store from the server and switches between the store
 * list, a progress bar and an offline layout by connectivity. onCreateView binds the views and
 * caches the activity, which loadStickers needs, and onViewCreated starts the first load and wires
 * swipe-refresh and offline-layout taps. The request's result goes to a FontResponseHandler
 * holding this fragment. Choosing a sticker set opens StickerChooserActivity through the hosting
 * StickerCollectionActivity.
 */
package app.sticker.ui;

import app.backgrounds.click.ActionClickListener;
import app.backgrounds.click.DeferredTask;

import app.background.AppBroadcastReceiver;

import app.concurrent.ApiClient;

import app.editor.FrameUtils;

import app.font.callback.FontResponseHandler;

import app.gallery.adapter.MultiTypeListAdapter;

import app.poster.PhotoHelper;

import app.sticker.listeners.StickerFragmentListener;

import views.ViewUtils;

import binding.FragmentStoreBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;

import java.util.HashMap;

public class LatestStickerStoreFragment
extends Fragment {
    public FragmentActivity activity;
    public MultiTypeListAdapter adapter;
    public FragmentStoreBinding binding;
    public StickerFragmentListener listener;

    /**
     * mode 0 marks the first load; any other value is a reload that leaves the progress bar alone,
     * since the swipe spinner already shows activity.
     */
    public final void loadStickers(int mode) {
        FragmentActivity activity = this.activity;
        // activity is set only in onCreateView, so calls before the view exists do nothing.
        if (activity == null) {
            return;
        }
        if (AppBroadcastReceiver.hasInternetCapability()) {
            HashMap params = new HashMap<>();
            params.put("is_cache_enable", FrameUtils.defaultValue);
            params.put("package_id", "christmas.photo.frame.christmasphotoframe");
            // only the first load shows the progress bar
            if (mode == 0) {
                this.binding.progressBar.setVisibility(0);
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE: online shows the list and hides the
            // offline layout.
            this.binding.storeList.setVisibility(0);
            this.binding.offlineLayout.setVisibility(8);
            // The response is handled asynchronously by the FontResponseHandler, which receives
            // this fragment.
            ApiClient.getInstance().request(activity, FrameUtils.domain, "/api/latest-sticker-store", params, 1, new FontResponseHandler(this, 4));
        } else {
            SwipeRefreshLayout refreshLayout = this.binding.swipeRefresh;
            // Stops a pull-to-refresh spinner that would otherwise keep spinning with no request
            // sent.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            this.binding.progressBar.setVisibility(8);
            this.binding.offlineLayout.setVisibility(0);
            this.binding.storeList.setVisibility(8);
            PhotoHelper.showLoadingDialog(this.activity);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement StickerFragmentListener, listener stays null.
        if (context instanceof StickerFragmentListener) {
            this.listener = (StickerFragmentListener)context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.getLayoutInflater().inflate(2131558895, viewGroup, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // loop of checks falls through and the exception names that view; for example, a missing
        // progress bar leaves id at the second ID.
        int id = 2131363345;
        LinearLayout noInternetLayout = (LinearLayout)ViewUtils.findChildViewById(2131363345, view);
        if (noInternetLayout != null) {
            id = 2131363511;
            ProgressBar progressBar = (ProgressBar)ViewUtils.findChildViewById(2131363511, view);
            if (progressBar != null) {
                id = 2131363748;
                RecyclerView recyclerView = (RecyclerView)ViewUtils.findChildViewById(2131363748, view);
                if (recyclerView != null) {
                    id = 2131363942;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewUtils.findChildViewById(2131363942, view);
                    if (refreshLayout != null) {
                        this.binding = new FragmentStoreBinding((RelativeLayout)view, noInternetLayout, progressBar, recyclerView, refreshLayout);
                        // Cached here because loadStickers reads activity rather than calling
                        // getActivity.
                        this.activity = this.getActivity();
                        return this.binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only toggles list and offline visibility on return to the screen; it starts no new
        // request.
        if (AppBroadcastReceiver.hasInternetCapability()) {
            this.binding.storeList.setVisibility(0);
            this.binding.offlineLayout.setVisibility(8);
        } else {
            this.binding.storeList.setVisibility(8);
            this.binding.offlineLayout.setVisibility(0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Initial load with mode 0, which shows the progress bar; loadStickers needs binding, set
        // in onCreateView.
        this.loadStickers(0);
        this.binding.swipeRefresh.setOnRefreshListener(new DeferredTask(this, 17));
        this.binding.offlineLayout.setOnClickListener(new ActionClickListener(this, 8));
    }

    /**
     * The hosting activity must be a StickerCollectionActivity, or the cast throws
     * ClassCastException. Request code 20 makes the chooser's result arrive in that activity's
     * onActivityResult, not in this fragment.
     */
    public final void openStickerChooser(String folderPath, String name, int totalCount, String isPro) {
        StickerCollectionActivity collectionActivity = (StickerCollectionActivity)this.listener;
        Intent intent = new Intent(collectionActivity.activity, StickerChooserActivity.class);
        intent.putExtra("FOLDER_PATH", folderPath);
        intent.putExtra("ChristmasPhotoFrame", name);
        intent.putExtra("TOTAL_COUNT", totalCount);
        intent.putExtra("IS_PRO", isPro);
        collectionActivity.startActivityForResult(intent, 20);
    }

}
