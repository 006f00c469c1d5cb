/*
 * Builds a single-column list of app entries from JSON. It uses a cached copy in preferences when
 * one exists, and otherwise fetches asynchronously. onAttach must run first, because the stored
 * activity is passed to the adapter and to the loader. When the cache is empty, a
 * RecyclerAdapterBridge wrapping this fragment is handed to AppDataUtils.loadAppData. That
 * bridge's onSuccess and onFailed read the binding fields set here to hide the progress bar and
 * attach the adapter.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.model.AllAppData;

import com.jaltanix.customadstimer.AppDataUtils;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import app.editor.adapter.MediaAdapter;
import app.editor.FrameUtils;
import app.holders.ViewBundle;
import com.google.gson.Gson;
import app.background.AppBroadcastReceiver;
import views.ViewUtils;
import androidx.core.view.ViewCompat;
import app.viewsupport.ViewSupport;

public class FrameListFragment extends Fragment {

    /**
     * Holds the inflated root, progress bar and list. RecyclerAdapterBridge.onSuccess and onFailed
     * read binding.progress and binding.list, so these must be assigned in onCreateView before any
     * load result arrives.
     */
    public ViewBundle binding;
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = this.getLayoutInflater().inflate(2131558661, null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, control
        // falls through to the end with i unchanged, so the exception names the first missing
        // view.
        int i = 2131363520;
        ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(2131363520, inflate);
        if (progressBar != null) {
            i = 2131363606;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131363606, inflate);
            if (recyclerView != null) {
                i = 2131363630;
                RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363630, inflate);
                if (relativeLayout != null) {
                    i = 2131363755;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findChildViewById(2131363755, inflate);
                    if (relativeLayout2 != null) {
                        i = 2131364233;
                        TextView textView = (TextView) ViewUtils.findChildViewById(2131364233, inflate);
                        if (textView != null) {
                            // The two relative layouts and the text view are only checked for
                            // presence; they are not kept in the binding.
                            this.binding = new ViewBundle((LinearLayout) inflate, progressBar, recyclerView, 18, false);

                            // Without internet capability the progress bar and list are left as
                            // the layout defines them, and no adapter is set.
                            if (AppBroadcastReceiver.hasInternetCapability()) {
                                ((ProgressBar) binding.progress).setVisibility(View.VISIBLE);
                                // An empty default means no earlier successful load has stored
                                // JSON under moreAppDataKey.
                                String s = utils.ViewUtils.preferences.getString(FrameUtils.moreAppDataKey, "");
                                if (!s.isEmpty()) {
                                    ((ProgressBar) binding.progress).setVisibility(View.GONE);
                                    // A cached array of two objects gives a two-element list for
                                    // MediaAdapter. A cached "[]" gives an empty list, so no
                                    // adapter is set and the list stays blank.
                                    List<AllAppData> asList = Arrays.asList((AllAppData[]) new Gson().fromJson(s, AllAppData[].class));
                                    if (!asList.isEmpty()) {
                                        MediaAdapter appListAdapter = new MediaAdapter(activity, asList);
                                        ((RecyclerView) binding.list).setAdapter(appListAdapter);
                                    }

                                } else {
                                    // The progress bar stays visible until the bridge reports
                                    // back: onSuccess hides it, stores the JSON and sets the
                                    // adapter, while onFailed only hides it.
                                    AppDataUtils.loadAppData(activity, new RecyclerAdapterBridge(this));
                                }

                            }


                            // A span count of 1 with orientation 1 (vertical) makes the grid
                            // behave as a plain vertical list.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, 1, false);
                            ((RecyclerView) binding.list).setLayoutManager(gridLayoutManager);
                            WeakHashMap weakHashMap = ViewSupport.animatorMap;
                            // With nested scrolling off, the list does not pass nested scroll
                            // events to a scrolling parent.
                            ViewCompat.setNestedScrollingEnabled((RecyclerView) binding.list, false);

                            return (LinearLayout) binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
