/*
 * Fills MenuActivity's recycler view with frames from the server. show stores the grid style in a
 * static field and creates an instance. The constructor binds the view, shows progress and
 * requests /api/frame on AppConstants.domain with the package name. On success, Gson parses an
 * array, placeholder objects are mixed in, and FrameAdapter shows the result in a one-column grid.
 * An error only hides the progress.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;

import christmas.photo.frame.christmasphotoframe.ApiClient;
import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.model.FrameItem;
import christmas.photo.frame.christmasphotoframe.ui.adapter.FrameAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuNative implements View.OnClickListener, TouchListener {
    /**
     * Static and written by show just before construction, so populateRecycler reads the value
     * passed on the latest call.
     */
    private static int gridStyle;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private MenuActivity activity;

    /**
     * Binds against the activity's decor view, so the activity's content view must already be set.
     */
    private MenuNative(MenuActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        loadFrames();
    }

    private void loadFrames() {
        AppUtils.getInstance().showProgress(this.activity);
        Map<String, String> map = new HashMap<>();
        map.put("package_name", activity.getPackageName());
        ApiClient.getInstance().request(activity, 1, AppConstants.domain, "/api/frame", map,
                new ApiClient.ResponseCallback() {

                    @Override
                    public void onError(String response, String url) {
                        AppUtils.getInstance().hideProgress();
                    }

                    @Override
                    public void onSuccess(String response, String url) {
                        AppUtils.getInstance().hideProgress();
                        // A null or empty body leaves the list unpopulated, with progress already
                        // hidden.
                        if (response != null && !response.isEmpty()) {
                            FrameItem[] frameItems = new Gson().fromJson(response, FrameItem[].class);
                            List<FrameItem> list = new ArrayList<>(Arrays.asList(frameItems));

                            // A placeholder entry goes before every third item after the first
                            List<Object> updatedList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // For 7 frames, indices 3 and 6 trigger, giving F0 F1 F2 P F3 F4
                                // F5 P F6, which is 9 entries.
                                if (i % 3 == 0 && i != 0) {
                                    updatedList.add(new Object());
                                }
                                updatedList.add(list.get(i));
                            }
                            populateRecycler(updatedList);
                        }
                    }
                });
    }

    static void show(MenuActivity activity, int i) {
        gridStyle = i;
        new MenuNative(activity);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        onClick(view);
    }

    /**
     * Uses a single span column. FrameAdapter receives the mixed list of frames and placeholders
     * along with the static gridStyle.
     */
    void populateRecycler(List<Object> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        recycler_view.setLayoutManager(gridLayoutManager);
        FrameAdapter frameAdapter = new FrameAdapter(activity, list, gridStyle);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(frameAdapter);
    }
}
