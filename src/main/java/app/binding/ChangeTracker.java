package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import christmas.photo.frame.christmasphotoframe.R;
import consent.dialog.DispatchTask;

/**
 * My creations tab of MainActivity: the pictures saved by the app, newest first, in a two-column
 * grid (MediaAdapter mode 1; a tap opens PhotoDetailActivity). consent DispatchTask 25 reads the
 * list off the UI thread and TaskRunnable 23 shows it.
 */
public class ChangeTracker extends Fragment {

    /**
     * Set when a saved picture is deleted or changed elsewhere; the tab reloads on its next resume.
     */
    public static boolean dataChanged = false;
    public Activity activity;
    public Activity hostActivity;
    public Binding binding;
    public ArrayList items = new ArrayList();

    /**
     * Views of the tab.
     */
    public static final class Binding {
        public Object emptyLabel;
        public Object itemList;
        public Object loadingBar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.hostActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_my_creations, container, false);
        Binding binding2 = new Binding();
        binding2.emptyLabel = (TextView) view.findViewById(R.id.emptyLabel);
        binding2.itemList = (RecyclerView) view.findViewById(R.id.itemList);
        binding2.loadingBar = (ProgressBar) view.findViewById(R.id.loadingBar);
        this.binding = binding2;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataChanged) {
            dataChanged = false;
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && dataChanged) {
            dataChanged = false;
            refresh();
        }
    }

    /**
     * Reloads the saved pictures; the list shows once the loader posts it back.
     */
    public void refresh() {
        if (binding == null) {
            return;
        }
        ((ProgressBar) binding.loadingBar).setVisibility(View.VISIBLE);
        new Thread(new DispatchTask(this, 25)).start();
    }
}
