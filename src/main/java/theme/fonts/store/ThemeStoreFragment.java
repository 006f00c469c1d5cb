/*
 * Shows the theme store list, loaded from a remote API when the device reports internet capability
 * and replaced by an offline layout otherwise. onCreateView builds the view binding by hand.
 * onViewCreated triggers the first load and wires the refresh and offline-tap listeners. onResume
 * re-checks connectivity only to toggle the list and offline layout. loadStore sends a request
 * with a small parameter map to the latest theme store endpoint and leaves the response to a
 * FontResponseHandler.
 */
package theme.fonts.store;

import android.content.Context;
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

import app.background.AppBroadcastReceiver;

import app.backgrounds.click.DeferredTask;

import app.concurrent.ApiClient;

import app.editor.FrameUtils;

import app.font.callback.FontResponseHandler;

import app.gallery.adapter.MultiTypeListAdapter;

import app.poster.PhotoHelper;

import binding.FragmentStoreBinding;

import views.ViewUtils;

import callbacks.ThemeStoreListener;

import java.util.HashMap;

public class ThemeStoreFragment extends Fragment {
    public FragmentActivity activity;
    public FragmentStoreBinding binding;
    public ThemeStoreListener listener;
    public MultiTypeListAdapter storeView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a ThemeStoreListener leaves listener null, since the cast happens
        // only after the type check.
        if (context instanceof ThemeStoreListener) {
            this.listener = (ThemeStoreListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle addCallback) {
        View view = getLayoutInflater().inflate(2131558897, container, false);
        // id always holds the view being looked up, so if a lookup fails, the exception names that
        // view's resource.
        int id = 2131363345;
        LinearLayout layout = (LinearLayout) ViewUtils.findChildViewById(2131363345, view);
        if (layout != null) {
            id = 2131363519;
            ProgressBar pb = (ProgressBar) ViewUtils.findChildViewById(2131363519, view);
            if (pb != null) {
                id = 2131363753;
                RecyclerView list = (RecyclerView) ViewUtils.findChildViewById(2131363753, view);
                if (list != null) {
                    id = 2131363945;
                    SwipeRefreshLayout swr = (SwipeRefreshLayout) ViewUtils.findChildViewById(2131363945, view);
                    if (swr != null) {
                        // binding and activity are set only when all four views were found, and
                        // the other methods rely on binding being present.
                        binding = new FragmentStoreBinding((RelativeLayout) view, layout, pb, list, swr);
                        this.activity = getActivity();
                        return binding.root;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; the message gives the resource name
        // of the first missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only visibility changes here; resuming does not reload the store.
        if (AppBroadcastReceiver.hasInternetCapability()) {
            binding.storeList.setVisibility(View.VISIBLE);
            binding.offlineLayout.setVisibility(View.GONE);
            return;
        }
        binding.storeList.setVisibility(View.GONE);
        binding.offlineLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadStore(0);
        binding.swipeRefresh.setOnRefreshListener(new DeferredTask(this, 19));
        binding.offlineLayout.setOnClickListener(new HideBannerClickListener(this));
    }

    /**
     * count 0, passed by onViewCreated and the offline tap, shows the progress bar; any other
     * value loads without it.
     */
    public final void loadStore(int count) {
        if (getActivity() != null) {
            if (AppBroadcastReceiver.hasInternetCapability()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("is_cache_enable", FrameUtils.defaultValue);
                map.put("package_id", "christmas.photo.frame.christmasphotoframe");
                if (count == 0) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.storeList.setVisibility(View.VISIBLE);
                binding.offlineLayout.setVisibility(View.GONE);
                // Handling of the response is left to the FontResponseHandler built with this
                // fragment.
                ApiClient.getInstance().request(getActivity(), FrameUtils.domain, "/api/latest-theme-store", map, 1, new FontResponseHandler(this, 5));
                return;
            }
            // When offline, any refresh spinner is stopped and the progress bar hidden before the
            // offline layout and a loading dialog are shown.
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.offlineLayout.setVisibility(View.VISIBLE);
            binding.storeList.setVisibility(View.GONE);
            PhotoHelper.showLoadingDialog(this.activity);
        }
    }
}
