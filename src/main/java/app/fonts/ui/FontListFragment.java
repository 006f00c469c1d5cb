/*
 * Lists the font files found in the font collection directory as a fixed-order list. loadFonts
 * rebuilds the path list and the FontModel list, then shows either a new adapter or the empty
 * view, and ends any pull-to-refresh. It runs from onViewCreated and again from every onResume,
 * while DeferredTask(this, 14) handles refresh gestures. The empty view's button is handled by
 * FontTabClickListener.
 */
package app.fonts.ui;

import app.backgrounds.click.DeferredTask;

import app.fontpicker.FontListAdapter;

import app.editor.FolderPaths;
import app.editor.StoragePaths;

import app.media.BitmapUtils;

import app.fonts.listener.FontListListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.poster.model.FontModel;
import christmas.photo.frame.christmasphotoframe.poster.store.utils.dragview.DragRecyclerView;

import java.util.ArrayList;

public class FontListFragment extends Fragment
{
	public LinearLayout emptyView;
	public Button emptyActionButton;
	/**
	 * fontPaths and fontModels are rebuilt together on each load and stay index-aligned.
	 */
	public ArrayList fontPaths;
	public ArrayList fontModels;
	public DragRecyclerView fontList;
	public SwipeRefreshLayout refreshLayout;
	public FontListAdapter adapter;
	public FontListListener listener;

	public final void loadFonts()
	{
		fontPaths = new ArrayList();
		String rootPath = FolderPaths.cameraDirectory;
		fontPaths.addAll(BitmapUtils.listFilePaths(StoragePaths.fontCollectionDirectory));

		fontModels = new ArrayList();
		for (int index = 0; index < fontPaths.size(); index++)
		{
			FontModel fontModel = new FontModel();
			// Each model's order is simply its index in the directory listing.
			fontModel.setOrder(index);
			fontModel.setFontPath((String) fontPaths.get(index));

			fontModels.add(fontModel);
		}

		if (getActivity() != null)
		{
			if (fontModels != null && fontModels.size() > 0)
			{
				emptyView.setVisibility(View.GONE);

				// A new adapter is built on every load rather than updating the existing one. Its
				// items and fragment are then set explicitly.
				adapter = new FontListAdapter(getActivity(), fontModels, 0);
				adapter.items = fontModels;
				adapter.fragment = this;
				// Reorder events go to FontOrderChangeListener with type 0, the branch that casts
				// the fragment to FontListFragment.
				adapter.listener = new FontOrderChangeListener(this, 0);

				fontList.setLayoutManager(new LinearLayoutManager(getActivity()));
				fontList.setAdapter(adapter);

				// Drag and swipe are both turned off on the adapter's recycler view callback, so
				// the list cannot be reordered or swiped by touch.
				adapter.recyclerView.getTouchHelperCallback().dragEnabled = false;
				adapter.recyclerView.getTouchHelperCallback().swipeEnabled = false;
			}
			else
			{
				emptyView.setVisibility(View.VISIBLE);
				fontList.setAdapter(null);
			}

			// This runs after both branches, so the refresh spinner stops whether or not any fonts
			// were found.
			if (refreshLayout.isRefreshing())
			{
				refreshLayout.setRefreshing(false);
			}
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		try
		{
			// The host activity is cast to FontListListener. If it does not implement it, the
			// ClassCastException is caught and listener stays null.
			listener = (FontListListener) context;
		}
		catch (ClassCastException e)
		{
			e.getLocalizedMessage();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(2131558890, container, false);
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		loadFonts();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		fontList = view.findViewById(2131362665);
		refreshLayout = view.findViewById(2131363939);
		emptyView = view.findViewById(2131363285);
		emptyActionButton = view.findViewById(2131362389);

		if (getActivity() != null)
		{
			// Fonts are loaded here and again in onResume, so the directory is read twice when the
			// fragment first appears.
			loadFonts();
		}

		emptyActionButton.setOnClickListener(new FontTabClickListener(this));

		refreshLayout.setOnRefreshListener(new DeferredTask(this, 14));
	}
}
