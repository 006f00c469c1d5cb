/*
 * Shows the online font store. loadStoreFonts sends a GET-style request to
 * "/api/latest-font-store" when a network is available and passes the reply to
 * FontResponseHandler(this, 3); otherwise it shows the offline layout. The binding is built
 * manually in onCreateView, and every later method relies on it. Swipe refresh goes through
 * DeferredTask(this, 15), and tapping the offline layout reloads the first page through
 * ReloadClickListener.
 */
package app.fonts.ui;

import app.backgrounds.click.DeferredTask;

import app.background.AppBroadcastReceiver;

import app.gallery.adapter.MultiTypeListAdapter;

import app.font.callback.FontResponseHandler;

import app.concurrent.ApiClient;

import app.editor.FrameUtils;

import app.fonts.listener.FontStoreListener;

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

public class FontStoreFragment extends Fragment
{
	public FragmentStoreBinding binding;
	public MultiTypeListAdapter fontCache;
	public FontStoreListener listener;
	public FragmentActivity parentActivity;

	/**
	 * pageNo is not sent with the request. It only decides whether the progress bar is shown,
	 * which happens for page 0 alone.
	 */
	public final void loadStoreFonts(int pageNo)
	{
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
				binding.offlineLayout.setVisibility(View.GONE);
				binding.storeList.setVisibility(View.VISIBLE);

				ApiClient apiClient = ApiClient.getInstance();
				FragmentActivity fragmentActivity = getActivity();
				String domain = FrameUtils.domain;
				int getCallType = 1;
				apiClient.request(fragmentActivity, domain, "/api/latest-font-store", params, getCallType, new FontResponseHandler(this, 3));
			}
			else
			{
				// The offline path stops the refresh spinner, hides the progress bar and the list,
				// shows the offline layout, and opens a dialog on the activity captured in
				// onCreateView.
				if (binding.swipeRefresh.isRefreshing())
				{
					binding.swipeRefresh.setRefreshing(false);
				}
				binding.progressBar.setVisibility(View.GONE);
				binding.offlineLayout.setVisibility(View.VISIBLE);
				binding.storeList.setVisibility(View.GONE);
				PhotoHelper.showLoadingDialog(parentActivity);
			}
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// listener stays null when the host does not implement FontStoreListener.
		if (context instanceof FontStoreListener)
		{
			listener = (FontStoreListener) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		View inflate = getLayoutInflater().inflate(2131558892, viewGroup, false);
		// id1 always holds the ID currently being looked up, so the exception names the first view
		// that is missing. Each successful lookup moves id1 on before the next one.
		int id1 = 2131363345;
		LinearLayout findChildViewById = (LinearLayout) ViewUtils.findChildViewById(2131363345, inflate);

		if (findChildViewById != null)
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
						// parentActivity is captured here and is used later by the offline branch
						// of loadStoreFonts.
						binding = new FragmentStoreBinding((RelativeLayout) inflate, findChildViewById, progressBar, recyclerView, swipeRefreshLayout);
						parentActivity = getActivity();
						return binding.root;
					}
				}
			}
		}

		// Reached only when one of the four lookups returned null, so the fragment fails at once
		// instead of running with a partial binding.
		String resourceName = inflate.getResources().getResourceName(id1);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Only the list and offline visibility follow connectivity here. No new request is made on
		// resume.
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

		// The first page is requested as soon as the view exists, before the refresh and reload
		// listeners are attached.
		loadStoreFonts(0);

		binding.swipeRefresh.setOnRefreshListener(new DeferredTask(this, 15));

		binding.offlineLayout.setOnClickListener(new ReloadClickListener(this));
	}
}
