/*
 * Shows one group's frames in a two-column staggered grid. Creating the view registers a local
 * receiver for "DOWNLOAD_FRAME" and builds a list of ListFrameModel entries numbered from 1 up to
 * countText. It then creates the adapter on first use or refreshes the existing one. frameId and
 * countText must be set before the view is created. onDestroy unregisters the receiver through the
 * same hostActivity.
 */
package app.editor;

import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.background.AppBroadcastReceiver;
import androidx.fragment.app.Fragment;
import app.binding.RecyclerAdapterBridge;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.ListFrameModel;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.WeakHashMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FrameListFragment extends Fragment {
	public FrameListAdapter adapter;
	public FrameCallback frameListener;
	public String frameId;
	public String countText;
	public RecyclerView recyclerView;
	public Activity hostActivity; 
	public final AppBroadcastReceiver downloadReceiver = new AppBroadcastReceiver(7, this, false);
	public final RecyclerAdapterBridge adapterCallback = new RecyclerAdapterBridge(this);

	@Override
	public void onAttach(Context context) {
		/**
		 * 이 Frag의 부모 액티비티 가져오기
		 */
		super.onAttach(context);
		// The context must be an Activity, or this cast throws ClassCastException; hostActivity is
		// later used for broadcast registration and for building the adapter.
		hostActivity = (Activity) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frame_list_fragment, parent, false);

		LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, new IntentFilter("DOWNLOAD_FRAME"));

		recyclerView = view.findViewById(R.id.recyclerView);

		getActivity();

		LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);

		WeakHashMap viewMap = M.P_2.a;
		ViewCompat.setNestedScrollingEnabled(recyclerView, false);

		// Two columns, scrolling vertically.
		StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(gridLayoutManager);
		// On first creation adapter is still null here; it is replaced further down once the list
		// is built.
		recyclerView.setAdapter(adapter);
		/**
		 * 그룹의 프레임 리스트 가져오기
		 */
		final String countText = this.countText;
		final RecyclerAdapterBridge callback = this.adapterCallback;

		/**
		 * prefs : 설정값을 가져온다.
		 */
		final int width = FrameUtils.scaleWidth;
		SharedPreferences prefs = ViewUtils.preferences;
		String ratio = prefs.getString("ratio", "3:4");

		// With no ratio or no count, the view is returned with no items built.
		if (ratio.isEmpty() || countText == null || countText.isEmpty()) {
			return view;
		}

		// A non-numeric count throws NumberFormatException here.
		int size =Integer.parseInt(countText);
		ArrayList<Object> posters = new ArrayList<>();



		// For 9:16, when b_2.t() is false, a plain Object is inserted before each item whose index
		// mod 4 equals 2; size 7 gives [1, 2, Object, 3, 4, 5, 6, Object, 7].
		if (ratio.equals("9:16") && !android.support.v4.media.session.b_2.t()) {
			if (size > 0) {
				for (int i = 0; i < size; ++i) {
					if (i % 4 == 2) {
						posters.add(new Object());
					}
					// Each model gets the group id and a 1-based frame number.
					posters.add(new ListFrameModel(frameId, i + 1));
				}
			}
		} else if (size > 0) {
			for (int i = 0; i < size; ++i) {
				posters.add(new ListFrameModel(frameId, i + 1));
			}
		}

		/**
		 * 어댑터 셋팅
		 * 최초 생성시
		 */
		if (adapter == null) {

			//intialize adapter
			adapter = new FrameListAdapter(hostActivity, posters, ratio, false, callback);

			//set adapter
			recyclerView.setAdapter(adapter);
		} else {
			// A surviving adapter is reused: the grid scrolls to the top and every row is rebound.
			recyclerView.smoothScrollToPosition(0);

			/**
			 * 화면 새로고침
			 */
			adapter.notifyDataSetChanged();
		}

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreateView and must use the same hostActivity instance.
		LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
	}
}
