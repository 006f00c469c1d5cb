/*
 * Drives the editor's filter panel. It binds the panel's views inside the activity window, sizes a
 * horizontal strip from the screen size, and fills that strip asynchronously with numbered filter
 * thumbnails. Tapping a thumbnail only reports its number to the activity through FilterListener.
 * currentBitmap, set through setCurrentBitmap, is what Apply copies into savedBitmap and what
 * Cancel restores from it. The seek bar maps 0–100 percent to the preview ImageView's alpha of
 * 0–255. Apply, Cancel and a handled Back all hide the panel and show the top toolbar again.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;
import common.util.Logger;

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.CancelableTask;
import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;
import christmas.photo.frame.christmasphotoframe.callback.TaskCallback;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.FilterListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

/**
 * onTouch receives the Apply, Cancel and Original buttons, which initViews registers through
 * AppUtils.setOnTouch. The seek bar callbacks receive the transparency slider.
 */
public class ListFilter implements SeekBar.OnSeekBarChangeListener, TouchListener {
    /**
     * Handle to the running thumbnail load, stored by TaskCapture when loadAsync creates it.
     * cancelLoading stops it and clears the handle.
     */
    CancelableTask loadTask;
    PhotoEditorActivity activity;
    @BindView(R.id.bgOriginFilter)
    ImageView bgOriginFilter;
    @BindView(R.id.filterApply)
    ImageView filterApply;
    @BindView(R.id.filterCancel)
    ImageView filterCancel;
    @BindView(R.id.filterOriginal)
    RelativeLayout filterOriginal;
    @BindView(R.id.layoutListFilter)
    RelativeLayout layoutListFilter;
    @BindView(R.id.listFilter)
    LinearLayout listFilter;
    @BindView(R.id.loadingListFilter)
    ProgressBar loadingListFilter;
    @BindView(R.id.seekBarAlphaFilter)
    SeekBar seekBarAlphaFilter;
    @BindView(R.id.txtAlphaFilter)
    TextView txtAlphaFilter;
    @BindView(R.id.txtTitleAlphaFilter)
    TextView txtTitleAlphaFilter;
    @BindView(R.id.txtfilter)
    TextView txtfilter;
    /**
     * Strip height in pixels, equal to scaleFactor percent of ScreenMetrics.screenSize. For
     * example, screenSize 1080 gives 1080 / 100 * 12 = 129.6, truncated to 129.
     */
    private int baseSize;
    private Bitmap currentBitmap;
    private float scaleFactor = 12;
    private int itemWidth;
    private int itemHeight;
    /**
     * Decoded from a drawable resource in the constructor. scaleBitmap uses it as the source image
     * when it rescales.
     */
    private Bitmap originalBitmap;
    /**
     * Bitmap kept by the last Apply. Null means nothing has been applied yet, and cancelFilter and
     * scaleBitmap branch on that.
     */
    private Bitmap savedBitmap;
    private boolean applied = false;
    private ImageView previewView;
    private FilterListener listener;

    /**
     * The order matters: activity and previewView must be set before initViews, which binds
     * against the activity window and starts loading thumbnails that use the sizes it computes.
     */
    public ListFilter(PhotoEditorActivity photoEditorActivity, ImageView imageView) {
        this.activity = photoEditorActivity;
        this.previewView = imageView;
        this.originalBitmap = BitmapFactory.decodeResource(photoEditorActivity.getResources(), R.drawable.mylibsutil_bg_null);
        // The activity itself is the FilterListener that receives thumbnail selections.
        setListener(photoEditorActivity);
        initViews();
    }

    // Maps an alpha value (0-255) to the seek bar's percent.
    private void updateProgress(float f) {
        // Example: the default 255 * 0.25 = 63.75 gives 63.75 / 2.55 = 25 percent. The seek bar
        // then calls onProgressChanged, which turns 25 back into 25 * 2.55 = 63.75, stored as
        // alpha 63.
        int i = (int) (f / 2.55f);
        Logger.log("PHOTOFILTER", "PROGRESS: " + i);
        this.seekBarAlphaFilter.setProgress(i);
    }

    private void setListener(FilterListener filterListener) {
        this.listener = filterListener;
    }

    /**
     * With no saved bitmap, the current choice is dropped and the activity is told to turn the
     * filter view off. Otherwise the saved bitmap becomes current again and is shown on the
     * preview. In both cases the panel becomes GONE (8) and the top tools become VISIBLE (0).
     */
    private void cancelFilter() {
        if (this.savedBitmap == null) {
            this.currentBitmap = null;
            this.activity.updateFilterView(false);
        } else {
            this.currentBitmap = this.savedBitmap;
            this.previewView.setImageBitmap(this.savedBitmap);
            this.activity.updateFilterPreview();
            this.activity.updateFilterView(true);
        }
        setLayoutVisible(8);
        this.activity.getToolsTop().setLayoutVisible(0);
    }

    private void initViews() {
        // Binds against the activity's decor view, so every bound id must belong to the activity's
        // own layout.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        layoutListFilter.setOnClickListener(new FilterClickConsumer());

        AppUtils.getInstance().setOnTouch(filterCancel, this);
        AppUtils.getInstance().setOnTouch(filterApply, this);
        AppUtils.getInstance().setOnTouch(filterOriginal, this);
        seekBarAlphaFilter.setOnSeekBarChangeListener(this);
        // Worked example: baseSize 129 gives itemWidth = 129 / 10 * 8 = 103.2, truncated to 103.
        // Each cell is therefore about 4:5, width to height.
        baseSize = (int) ((((float) ScreenMetrics.screenSize) / 100.0f) * scaleFactor);
        listFilter.getLayoutParams().height = baseSize;
        itemHeight = baseSize;
        itemWidth = (int) ((((float) baseSize) / 10.0f) * 8.0f);
        filterOriginal.getLayoutParams().width = itemWidth;
        filterOriginal.getLayoutParams().height = itemHeight;
        // Loading starts last because thumbnail layout reads itemWidth and itemHeight, which are
        // computed just above.
        loadFilters();
    }

    private void loadFilters() {
        // FilterLoader builds and attaches the rows. TaskCapture keeps the returned task so that
        // cancelLoading can stop it.
        AppUtils.getInstance().loadAsync(new FilterLoader(), new TaskCapture());
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    /**
     * Does nothing when the views are not bound or the panel already has this visibility;
     * otherwise the change runs through AppUtils.runTask. On showing (0), the slider starts at the
     * preview's current alpha when a filter was applied, or at 25 percent otherwise.
     */
    public void setLayoutVisible(final int i) {
        if (layoutListFilter != null && layoutListFilter.getVisibility() != i) {
            AppUtils.getInstance().runTask(new UiTask() {
                @Override
                public void run() {
                    layoutListFilter.setVisibility(i);
                    if (i == 0) {
                        layoutListFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        if (previewView != null) {
                            updateProgress(savedBitmap != null ? previewView.getImageAlpha() : 255.0f * 0.25f);
                        }
                    }
                }
            });
        }
    }

    public void setCurrentBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public boolean isNotApplied() {
        return !this.applied;
    }

    /**
     * Returns false when the panel is not VISIBLE, so the caller handles Back itself. Otherwise
     * Back behaves like Cancel.
     */
    public boolean handleBack() {
        if (layoutListFilter.getVisibility() != 0) {
            return false;
        }
        cancelFilter();
        return true;
    }

    /**
     * cancel(true) and then clearing the field make a second call a no-op.
     */
    public void cancelLoading() {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
            this.loadTask = null;
        }
    }

    /**
     * Does nothing until something has been applied. Otherwise it replaces the saved bitmap with
     * originalBitmap scaled to the saved bitmap's size, makes that the current one and sets
     * applied. For example, an 800x600 saved bitmap is replaced by originalBitmap scaled to
     * 800x600.
     */
    public void scaleBitmap() {
        if (this.savedBitmap == null) {
            return;
        }
        this.savedBitmap = Bitmap.createScaledBitmap(this.originalBitmap, this.savedBitmap.getWidth(), this.savedBitmap.getHeight(), true);
        this.currentBitmap = this.savedBitmap;
        this.applied = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (this.previewView != null) {
            // Percent to alpha. 50 gives 127.5, stored as 127, and 100 gives 255. The label shows
            // the raw percent, for example "50 %".
            int i2 = (int) (((float) i) * 2.55f);
            Logger.log("PHOTOFILTER", "ALPHA: " + i2);
            this.previewView.setImageAlpha(i2);
            this.txtAlphaFilter.setText(i + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.filterApply:
                // Keeps the current choice as the one Cancel restores later, and clears the
                // applied flag that isNotApplied reports.
                this.applied = false;
                this.savedBitmap = this.currentBitmap;
                setLayoutVisible(8);
                this.activity.getToolsTop().setLayoutVisible(0);
                return;
            case R.id.filterCancel:
                cancelFilter();
                return;
            case R.id.filterOriginal:
                // Clears only the current choice. savedBitmap stays, and the panel stays open.
                this.currentBitmap = null;
                this.activity.updateFilterView(false);
                return;
            default:
                return;
        }
    }

    /**
     * i is the 1-based filter number substituted into the thumbnail path. Glide loads the bitmap
     * at its original size, because Integer.MIN_VALUE is Glide's size-original marker. On arrival
     * the bitmap is resized to an itemHeight square and shown in a cell that is itemWidth by
     * itemHeight.
     */
    void loadThumbnail(final RelativeLayout relativeLayout, final int i) {
        AppUtils.getInstance().runTask(new UiTask() {
            @Override
            public void run() {
                final ImageView imageView = relativeLayout.findViewById(R.id.image_frame);
                final ImageView imageView2 = relativeLayout.findViewById(R.id.image_selected);
                final ImageView imageView3 = relativeLayout.findViewById(R.id.image_icon_check);
                String format = String.format(Locale.getDefault(), AppConstants.basePath + AppConstants.filterThumbFormat, Integer.valueOf(i));
                Log.e("TAG", "doWork: " + format);
                try {
                    Glide.with(activity).asBitmap().load(format).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            Bitmap scaled = ((AppUtils) null).getInstance().resizeBitmap(bitmap, itemHeight, itemHeight);
                            imageView.getLayoutParams().width = itemWidth;
                            imageView.getLayoutParams().height = itemHeight;
                            imageView.setImageBitmap(scaled);
                            imageView2.getLayoutParams().width = itemWidth;
                            imageView2.getLayoutParams().height = itemHeight;
                            relativeLayout.getLayoutParams().width = itemWidth;
                            relativeLayout.getLayoutParams().height = itemHeight;
                            // The check icon is 25 percent of the cell width. For itemWidth 103
                            // that is 25.75, truncated to 25. It starts hidden.
                            int i = (int) (((float) itemWidth) / 100.0f * 25.0f);
                            imageView3.getLayoutParams().width = i;
                            imageView3.getLayoutParams().height = i;
                            imageView3.setVisibility(View.GONE);
                        }
                    });
                } catch (IllegalArgumentException e) {
                    System.out.println(e);
                }
            }
        });
    }

    /**
     * Each click goes through AppUtils.runTask and reports the 1-based filter number i to the
     * listener, if one is set.
     */
    void bindItemClick(final RelativeLayout relativeLayout, final int i) {
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.getInstance().runTask(new UiTask() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFilterSelected(i);
                        }
                    }
                });
            }
        });
    }

    /**
     * container is shared state. onComplete adds whatever onBackground left in it, so it relies on
     * onBackground having run first.
     */
    class FilterLoader implements LoadCallback {
        LinearLayout container;

        @Override
        public void onComplete() {
            // Hides the spinner and fades the filled strip in.
            loadingListFilter.setVisibility(View.GONE);
            loadingListFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            listFilter.addView(container);
            listFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }

        @Override
        public void onBackground(boolean complete) {
            int count = AppConstants.filterCount;
            container = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            // Builds AppConstants.filterCount cells. Each one gets its click handler before its
            // thumbnail load is queued.
            for (int i = 0; i < count; i++) {
                RelativeLayout inflate = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                // Numbers start at 1, so the click callback and the thumbnail path use the same
                // value. With filterCount 3, the cells are 1, 2 and 3.
                bindItemClick(inflate, i + 1);
                container.addView(inflate);
                loadThumbnail(inflate, i + 1);
            }
        }
    }

    // Swallows clicks on the panel background.
    class FilterClickConsumer implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Receives the CancelableTask that loadAsync creates, so the panel can cancel it later.
     */
    class TaskCapture implements TaskCallback {
        @Override
        public void onTaskCreated(CancelableTask cancelableTask) {
            ListFilter.this.loadTask = cancelableTask;
        }
    }
}
