package app.gradient;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.backgrounds.click.ActionClickListener;
import app.editor.FolderPaths;
import app.gallery.adapter.MultiTypeListAdapter;
import app.media.BitmapUtils;
import christmas.photo.frame.christmasphotoframe.R;

/**
 * The "collection" page of the background store: the backgrounds already downloaded into
 * FolderPaths.backgroundCollectionPath, three to a row (the list adapter's kind 0 rows: tap opens
 * the crop, the remove icon deletes). callbacks is the host activity. With nothing downloaded the
 * page shows a button that moves the pager to the store page.
 */
public class BackgroundsFragment extends Fragment {
    public Object callbacks;
    public RecyclerView backgroundList;
    public Button emptyActionButton;
    public MultiTypeListAdapter adapter;
    public ArrayList backgroundPaths;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.callbacks = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        this.backgroundList = new RecyclerView(context);
        this.backgroundList.setLayoutManager(new GridLayoutManager(context, 3));
        root.addView(this.backgroundList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.emptyActionButton = new Button(context);
        this.emptyActionButton.setText(R.string.bg_store_tab);
        this.emptyActionButton.setOnClickListener(new ActionClickListener(this, 5));
        root.addView(this.emptyActionButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBackgrounds();
    }

    /** Lists the downloaded backgrounds again; called on every resume. */
    public final void loadBackgrounds() {
        if (getActivity() == null || this.backgroundList == null) {
            return;
        }
        this.backgroundPaths = BitmapUtils.listFilePaths(FolderPaths.backgroundCollectionPath);
        MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(0);
        listAdapter.context = getActivity();
        listAdapter.items = this.backgroundPaths;
        listAdapter.callback = this;
        this.adapter = listAdapter;
        this.backgroundList.setAdapter(listAdapter);
        this.emptyActionButton.setVisibility(this.backgroundPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
