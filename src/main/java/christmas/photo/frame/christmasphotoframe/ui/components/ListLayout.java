/*
 * Shows a bottom panel of layout thumbnails read from the app assets and reports which one is
 * tapped. The constructor binds views in the given frame and sizes the strip from
 * ScreenMetrics.screenSize. It then starts an asset build through runInBackground:
 * LayoutBuildCallback inflates one item per entry in "layout/<index>", wires an ItemClickListener
 * and posts a Glide preview load for each, and onComplete swaps the spinner for the items.
 * selectedItem is shared with ItemClickListener, which retints items through tintImage.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;
import common.util.Logger;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.CancelableTask;
import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;
import christmas.photo.frame.christmasphotoframe.callback.TaskCallback;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.LayoutSelectionListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.Glide;

import java.io.IOException;

public class ListLayout implements TouchListener {
    @BindView(R.id.layoutApply)
    ImageView layoutApply;
    @BindView(R.id.layoutBottomLayout)
    LinearLayout layoutBottomLayout;
    @BindView(R.id.layoutCancel)
    ImageView layoutCancel;
    @BindView(R.id.layoutListLayout)
    RelativeLayout layoutListLayout;
    @BindView(R.id.listLayout)
    LinearLayout listLayout;
    private PhotoEditorActivity activity;
    /**
     * Share of ScreenMetrics.screenSize, in percent, given to the thumbnail strip height.
     */
    private float heightPercent = 12.0f;
    /**
     * 70 % of layoutHeight, so a 230 pixel strip gives 161.
     */
    int contentHeight;
    LayoutSelectionListener selectionListener;

    private CancelableTask loadTask;
    @BindView(R.id.loadingListLayout)
    ProgressBar loadingListLayout;
    /**
     * Row shown tinted red; written by the build loop and by ItemClickListener.
     */
    RelativeLayout selectedItem = null;
    int visibleHeight;
    private int layoutHeight;
    /**
     * Asset subfolder number, used both for the folder listing and for the preview paths.
     */
    private int layoutIndex = -1;

    // Swallows clicks on the panel background.
    class LayoutNoOpClickListener implements View.OnClickListener {
        LayoutNoOpClickListener() {
        }

        @Override
        public void onClick(View view) {
        }
    }

    class LayoutBuildCallback implements LoadCallback {
        LinearLayout itemContainer;

        LayoutBuildCallback() {
        }

        @Override
        public void onBackground(boolean z) {
            // The number of entries in the asset folder decides how many items are built. The
            // files are then requested by number starting at 1, not by their listed names.
            int countLayouts = ListLayout.this.countLayouts();
            LayoutInflater from = LayoutInflater.from(ListLayout.this.activity);
            this.itemContainer = (LinearLayout) from.inflate(R.layout.pf_layout_linearlayout, null);
            int i = 0;
            while (i < countLayouts) {
                RelativeLayout relativeLayout = (RelativeLayout) from.inflate(R.layout.pf_item_list_layout, null);
                // The first built item is preselected, so it is tinted red when the panel is shown
                // before any tap.
                if (ListLayout.this.selectedItem == null) {
                    ListLayout.this.selectedItem = relativeLayout;
                }
                // Items are numbered from 1 so the number matches the "<n>.png" asset name; this
                // is also the number the selection listener receives.
                ListLayout.this.bindItemClick(relativeLayout, i + 1);
                this.itemContainer.addView(relativeLayout);
                ListLayout.this.loadLayoutPreview(relativeLayout, i + 1);
                i++;
            }
        }

        @Override
        public void onComplete() {
            // 8 is View.GONE.
            ListLayout.this.loadingListLayout.setVisibility(8);
            ListLayout.this.loadingListLayout.startAnimation(AnimationUtils.loadAnimation(ListLayout.this.activity, R.anim.fade_out));
            ListLayout.this.listLayout.addView(this.itemContainer);
            ListLayout.this.listLayout.startAnimation(AnimationUtils.loadAnimation(ListLayout.this.activity, R.anim.fade_in));
        }
    }

    class LoadTaskListener implements TaskCallback {
        LoadTaskListener() {
        }

        @Override
        public void onTaskCreated(CancelableTask task) {
            ListLayout.this.loadTask = task;
        }
    }

    public ListLayout(PhotoEditorActivity photoEditorActivity, FrameLayout frameLayout, int i) {
        this.activity = photoEditorActivity;
        this.layoutIndex = i;
        // The activity itself receives the onLayoutSelected calls.
        setSelectionListener(photoEditorActivity);
        initViews(frameLayout);
    }

    private void initViews(View view) {
        // Binding has to come first, because the fields used below are filled here.
        ButterKnife.bind(this, view);
        this.layoutBottomLayout.setOnClickListener(new LayoutNoOpClickListener());
        AppUtils.getInstance().attachTouchListener(this.layoutCancel, this);
        AppUtils.getInstance().attachTouchListener(this.layoutApply, this);
        // Example: a screenSize of 1920 gives 1920 / 100 * 12 = 230.4, which is truncated to a 230
        // pixel strip.
        this.layoutHeight = (int) (ScreenMetrics.screenSize / 100.0f * this.heightPercent);
        this.listLayout.getLayoutParams().height = this.layoutHeight;
        this.contentHeight = (int) (this.layoutHeight / 100.0f * 70.0f);
        this.visibleHeight = this.contentHeight;
        loadAssetItems();
    }

    private void bindItemClick(RelativeLayout relativeLayout, int i) {
        relativeLayout.setOnClickListener(new ItemClickListener(this, relativeLayout, i));
    }

    private int countLayouts() {
        try {
            // An IOException yields 0, so the panel is built with no items.
            return this.activity.getAssets().list("layout/" + this.layoutIndex).length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void dismiss() {
        setVisibility(View.GONE);
        // Hiding the panel brings the top toolbar back.
        this.activity.getToolsTop().setLayoutVisible(0);
    }

    private void loadLayoutPreview(RelativeLayout relativeLayout, int i) {
        // Glide's into() must run on the main thread, so each preview request is posted rather
        // than started inside the build loop.
        AppUtils.getInstance().runOnUiThread(new UiTask() {
            @Override
            public void run() {
                ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.imageLayout);
                String str = "file:///android_asset/layout/" + layoutIndex + "/" + i + ".png";
                Logger.info("TAG", "displayLayouts path = " + str);
                // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the asset
                // is decoded at full size.
                Glide.with(ListLayout.this.activity).asBitmap().load(Uri.parse(str)).into(new LayoutPreviewTarget(ListLayout.this, Integer.MIN_VALUE, Integer.MIN_VALUE, imageView));
            }
        });
    }

    private void loadAssetItems() {
        AppUtils.getInstance().runInBackground(new LayoutBuildCallback(), new LoadTaskListener());
    }

    /**
     * SRC_ATOP colours only the drawable's painted pixels and keeps its transparency; -65536 is
     * opaque red and -1 is opaque white. A null view, or a drawable that has not loaded yet, is
     * skipped. Setting the drawable again makes the view redraw.
     */
    void tintImage(ImageView imageView, int i) {
        Drawable drawable;
        if (imageView != null && (drawable = imageView.getDrawable()) != null) {
            drawable.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            imageView.setImageDrawable(drawable);
        }
    }

    public void cancelLoading() {
        if (this.loadTask != null) {
            // loadTask stays null until LoadTaskListener receives the task, and until then nothing
            // is cancelled.
            this.loadTask.cancel(true);
        }
    }

    public boolean hideIfVisible() {
        // 0 is View.VISIBLE. The method returns true only when the panel was showing and hiding
        // has been requested.
        if (this.layoutListLayout.getVisibility() != 0) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        // Apply and Cancel take the same path, because the selection was already reported when the
        // item was tapped.
        if (id == R.id.layoutApply) {
            dismiss();
        } else if (id == R.id.layoutCancel) {
            dismiss();
        }
    }

    public void setSelectionListener(LayoutSelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setVisibility(final int i) {
        // A request for the current visibility is dropped, so the tint and the fade-in run only on
        // a real change.
        if (this.layoutListLayout.getVisibility() != i) {
            AppUtils.getInstance().runOnUiThread(new UiTask() {
                @Override
                public void run() {
                    // red tint marks the selected layout
                    if (selectedItem != null) {
                        tintImage((ImageView) selectedItem.findViewById(R.id.imageLayout), -65536);
                    }
                    layoutListLayout.setVisibility(i);
                    if (i == 0) {
                        layoutListLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    }
                }
            });
        }
    }
}
