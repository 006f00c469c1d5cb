/*
 * Fetches the online background library list and switches the page between a progress bar, the
 * list and an offline retry view according to network state. onCreateView must build the binding
 * first; onViewCreated then loads page 0 and wires pull-to-refresh and a tap on the offline view
 * to the same load. The server's reply goes to a response handler that is given this fragment.
 * onResume only re-toggles the list and offline view by connectivity and never refetches.
 */
package app.gradient;

import app.background.AppBroadcastReceiver;

import app.gallery.adapter.MultiTypeListAdapter;

import app.font.callback.FontResponseHandler;

import app.concurrent.ApiClient;

import app.editor.FrameUtils;

import app.poster.PhotoHelper;

import views.ViewUtils;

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

import binding.FragmentStoreBinding;

import java.util.HashMap;

/**
 * The store tab of BackgroundCollectionActivity: lists the online background libraries. Built like
 * its siblings FontStoreFragment, LatestStickerStoreFragment and ThemeStoreFragment; the response
 * is applied by FontResponseHandler type 2, and a click on a library goes through
 * CropRatioClickListener kind 1 to callbacks (the hosting BackgroundCollectionActivity).
 */
public class StoreFragment extends Fragment
{
	public FragmentStoreBinding binding;
	public MultiTypeListAdapter adapter;
	public FragmentActivity activity;
	public Object callbacks;

	/**
	 * Page 0 shows the progress bar. When offline, refresh stops, the list is swapped for the
	 * retry view and a dialog is shown.
	 */
	public final void loadStore(int pageNo)
	{
		// A detached fragment has no activity for the request, so nothing runs and the views stay
		// as they were.
		if (getActivity() != null)
		{
			if (AppBroadcastReceiver.hasInternetCapability())
			{
				HashMap params = new HashMap();
				params.put("is_cache_enable", FrameUtils.defaultValue);
				params.put("package_id", "christmas.photo.frame.christmasphotoframe");

				if (pageNo == 0)
				{
					binding.progressBar.setVisibility(View.VISIBLE);
				}
				// The retry view is cleared before the reply arrives, so a retry that is now
				// online shows the list at once.
				binding.offlineLayout.setVisibility(View.GONE);
				binding.storeList.setVisibility(View.VISIBLE);

				// The endpoint is named like the sibling stores (no caller names it).
				ApiClient.getInstance().request(getActivity(), FrameUtils.domain, "/api/latest-background-store", params, 1, new FontResponseHandler(this, 2));
			}
			else
			{
				// Only a running refresh is stopped, so an offline pull does not leave the spinner
				// turning.
				if (binding.swipeRefresh.isRefreshing())
				{
					binding.swipeRefresh.setRefreshing(false);
				}
				binding.progressBar.setVisibility(View.GONE);
				binding.offlineLayout.setVisibility(View.VISIBLE);
				binding.storeList.setVisibility(View.GONE);
				// Uses the activity cached in onCreateView, not getActivity().
				PhotoHelper.showLoadingDialog(activity);
			}
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		callbacks = context;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		// Same layout and ids as FontStoreFragment.
		View inflate = getLayoutInflater().inflate(2131558892, viewGroup, false);
		// id1 always holds the id of the last lookup, so when the chain falls through, the
		// exception names the first missing view. For example, a layout without the progress bar
		// stops with id1 set to the progress bar's id.
		int id1 = 2131363345;
		LinearLayout offlineLayout = (LinearLayout) ViewUtils.findChildViewById(2131363345, inflate);

		if (offlineLayout != null)
		{
			id1 = 2131363510;
			ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(2131363510, inflate);

			if (progressBar != null)
			{
				id1 = 2131363746;
				RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131363746, inflate);

				if (recyclerView != null)
				{
					id1 = 2131363941;
					SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(2131363941, inflate);

					if (swipeRefreshLayout != null)
					{
						// binding is set only when all four views exist; otherwise the method
						// throws, so later methods can use binding without a null check.
						binding = new FragmentStoreBinding((RelativeLayout) inflate, offlineLayout, progressBar, recyclerView, swipeRefreshLayout);
						activity = getActivity();
						return binding.root;
					}
				}
			}
		}

		String resourceName = inflate.getResources().getResourceName(id1);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Connectivity is checked again on each resume, but no new request is made, so coming back
		// online shows whatever the list already holds.
		if (AppBroadcastReceiver.hasInternetCapability())
		{
			binding.storeList.setVisibility(View.VISIBLE);
			binding.offlineLayout.setVisibility(View.GONE);
		}
		else
		{
			binding.storeList.setVisibility(View.GONE);
			binding.offlineLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		super.onViewCreated(view, bundle);

		// Runs after onCreateView has set binding, which loadStore needs.
		loadStore(0);

		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				loadStore(0);
			}
		});

		binding.offlineLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// If the device is still offline, loadStore shows this view again and opens the
				// dialog.
				binding.offlineLayout.setVisibility(View.GONE);
				loadStore(0);
			}
		});
	}
}
