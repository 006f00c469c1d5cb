package app.binding;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.core.DispatchTask;
import app.editor.StringCallback;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;

/**
 * One poster category tab of the cut-out editor (the "position" argument is the index in
 * SharedState.lists): its posters in a row; the chosen poster's template list (JSON) goes to the
 * editor, which loads it. The tab of the poster chosen on the home screen (SharedState.count)
 * hands that poster (SharedState.label) to the editor when it opens.
 */
public class ControllerHolder extends Fragment {
    public String path;
    /** The poster list whose selection follows the chosen poster's index. */
    public app.editor.adapter.PosterAdapter controller;

    public void setPath(String path) {
        this.path = path;
        if (getActivity() instanceof StringCallback) {
            ((StringCallback) getActivity()).onResult(path);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check, container, false);
        RecyclerView list = view.findViewById(R.id.RvCategoryCheck);
        int categoryId = getArguments() != null ? getArguments().getInt("position") : 0;
        ArrayList lists = SharedState.getInstance().lists;
        if (lists != null && categoryId < lists.size()) {
            this.controller = new app.editor.adapter.PosterAdapter(getActivity(),
                    ((AllCategoryFrames) lists.get(categoryId)).getPosters(), this, categoryId, this);
            list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(this.controller);
            view.findViewById(R.id.tv_empty).setVisibility(View.GONE);
            if (categoryId == SharedState.getInstance().count && SharedState.getInstance().label != null) {
                setPath(SharedState.getInstance().label);
            }
            new Handler().post(new DispatchTask(this, 16));
        }
        return view;
    }
}
