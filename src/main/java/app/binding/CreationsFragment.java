package app.binding;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.media.MediaLoadTask;
import christmas.photo.frame.christmasphotoframe.R;

/**
 * The "my creations" tab of the home screen: a two-column grid of the saved photos, an empty label
 * when there are none, and a loading bar while the folder is read. Other screens set dataChanged
 * after deleting or saving a photo, so the list is read again when the tab comes back.
 */
public final class CreationsFragment extends Fragment {
    public static boolean dataChanged;

    public Views binding;
    public Activity activity;
    public ArrayList items = new ArrayList();

    /** The tab's three views, read by the list display (TaskRunnable kind 23). */
    public static final class Views {
        public final View root;
        public final View emptyLabel;
        public final View itemList;
        public final View loadingBar;

        Views(View root, View emptyLabel, View itemList, View loadingBar) {
            this.root = root;
            this.emptyLabel = emptyLabel;
            this.itemList = itemList;
            this.loadingBar = loadingBar;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        FrameLayout root = new FrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(activity);
        empty.setText(R.string.pc_message_no_photo);
        empty.setVisibility(View.GONE);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ProgressBar loading = new ProgressBar(activity);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        binding = new Views(root, empty, list, loading);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataChanged && binding != null) {
            dataChanged = false;
            refresh();
        }
    }

    /**
     * Reads the saved photos again on a worker thread; the result is shown on the UI thread.
     */
    public void refresh() {
        if (binding == null) {
            return;
        }
        binding.loadingBar.setVisibility(View.VISIBLE);
        new Thread(new MediaLoadTask(this)).start();
    }
}
