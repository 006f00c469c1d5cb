/*
 * Drives the overlay picker panel: a strip of numbered overlay thumbnails, an "original" tile, an
 * opacity slider and Apply/Cancel buttons. Construction binds views from the activity's decor
 * view, sizes the tiles and builds AppConstants.overlayCount items through runInBackground. Taps
 * go to PresetClickListener, which reports the number to the activity. previewBitmap holds the
 * current choice and is set from outside, while appliedBitmap keeps what Apply last confirmed.
 * Cancel and hideIfVisible restore that confirmed image into targetImage, and the slider sets
 * targetImage's alpha.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import christmas.photo.frame.christmasphotoframe.ui.listener.OverlaySelectionListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

public class ListOverlay implements SeekBar.OnSeekBarChangeListener, TouchListener {
    CancelableTask loadTask;
    @BindView(R.id.bgOriginOverlay)
    ImageView bgOriginOverlay;
    PhotoEditorActivity activity;
    /**
     * Overlay last confirmed with Apply. It is null until the first Apply, or after an Apply made
     * with no preview.
     */
    Bitmap appliedBitmap;
    /**
     * Strip height in pixels: 12 % of ScreenMetrics.screenSize.
     */
    int baseHeight;
    float heightPercent = 12.0f;
    @BindView(R.id.listOverlay)
    LinearLayout listOverlay;
    @BindView(R.id.loadingListOverlay)
    ProgressBar loadingListOverlay;
    OverlaySelectionListener overlayListener;
    @BindView(R.id.OverlayApply)
    ImageView overlayApply;
    @BindView(R.id.OverlayCancel)
    ImageView overlayCancel;
    int overlayHeight;
    @BindView(R.id.OverlayOriginal)
    RelativeLayout overlayOriginal;
    @BindView(R.id.seekBarAlphaOverlay)
    SeekBar seekBarAlphaOverlay;
    @BindView(R.id.txtAlphaOverlay)
    TextView txtAlphaOverlay;
    @BindView(R.id.txtTitleAlphaOverlay)
    TextView txtTitleAlphaOverlay;
    @BindView(R.id.txtoverlay)
    TextView txtoverlay;

    int overlayWidth;

    // Swallows clicks on the panel background.
    class OverlayNoOpClickListener implements View.OnClickListener {
        OverlayNoOpClickListener() {
        }

        @Override
        public void onClick(View view) {
        }
    }

    class OverlayBuildCallback implements LoadCallback {
        LinearLayout itemContainer;

        OverlayBuildCallback() {
        }

        @Override
        public void onBackground(boolean z) {
            int overlayCount = AppConstants.overlayCount;
            this.itemContainer = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            int i = 0;
            while (i < overlayCount) {
                RelativeLayout relativeLayout = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                bindItemClick(relativeLayout, i + 1);
                this.itemContainer.addView(relativeLayout);
                loadThumbnail(relativeLayout, i + 1);
                i++;
            }
        }

        @Override
        public void onComplete() {
            loadingListOverlay.setVisibility(View.GONE);
            loadingListOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            listOverlay.addView(this.itemContainer);
            listOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }

    class OverlayLoadTaskListener implements TaskCallback {
        OverlayLoadTaskListener() {
        }

        @Override
        public void onTaskCreated(CancelableTask task) {
            ListOverlay.this.loadTask = task;
        }
    }

    Bitmap defaultBitmap;
    @BindView(R.id.layoutListOverlay)
    RelativeLayout layoutListOverlay;
    /**
     * Overlay currently shown but not yet confirmed; the original tile clears it.
     */
    Bitmap previewBitmap;
    /**
     * Image view whose bitmap and alpha this panel controls.
     */
    ImageView targetImage;

    public ListOverlay(PhotoEditorActivity photoEditorActivity, ImageView imageView) {
        this.activity = photoEditorActivity;
        this.targetImage = imageView;
        // Decoded once here and returned by getDefaultBitmap.
        defaultBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.mylibsutil_bg_null);
        setOverlayListener(photoEditorActivity);
        initViews();
    }

    private void updateAlphaProgress(float f) {
        // Converts a 0 to 255 alpha into slider percent. For example, 255 / 2.55 is about 100 and
        // 63.75 / 2.55 is about 25, and the fraction is dropped.
        int i = (int) (f / 2.55f);
        Logger.debug("PHOTOOverlay", "PROGRESS: " + i);
        this.seekBarAlphaOverlay.setProgress(i);
    }

    private void setOverlayListener(OverlaySelectionListener listener) {
        this.overlayListener = listener;
    }

    private void applyOverlay() {
        // With nothing confirmed, the overlay is cleared and hidden. Otherwise the confirmed
        // bitmap replaces any unconfirmed preview on targetImage, so this acts as a revert.
        if (this.appliedBitmap == null) {
            this.previewBitmap = null;
            this.activity.updateOverlayView(false);
        } else {
            this.previewBitmap = this.appliedBitmap;
            this.targetImage.setImageBitmap(this.appliedBitmap);
            this.activity.updateOverlayPreview();
            this.activity.updateOverlayView(true);
        }
        // 8 is View.GONE; the top toolbar is shown again afterwards.
        setVisibility(8);
        this.activity.getToolsTop().setLayoutVisible(0);
    }

    private void initViews() {
        // Views are looked up across the whole window, not inside a given container.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        this.layoutListOverlay.setOnClickListener(new OverlayNoOpClickListener());
        AppUtils.getInstance().attachTouchListener(this.overlayCancel, this);
        AppUtils.getInstance().attachTouchListener(this.overlayApply, this);
        AppUtils.getInstance().attachTouchListener(this.overlayOriginal, this);
        this.seekBarAlphaOverlay.setOnSeekBarChangeListener(this);
        this.baseHeight = (int) (ScreenMetrics.screenSize / 100.0f * this.heightPercent);
        this.listOverlay.getLayoutParams().height = this.baseHeight;
        this.overlayHeight = this.baseHeight;
        // Tiles are 8 wide for every 10 tall, so a 230 pixel strip gives 184 by 230 tiles.
        this.overlayWidth = (int) (this.baseHeight / 10.0f * 8.0f);
        this.overlayOriginal.getLayoutParams().width = this.overlayWidth;
        this.overlayOriginal.getLayoutParams().height = this.overlayHeight;
        loadAssetItems();
    }

    /**
     * The one-based number becomes the index reported through onOverlaySelected.
     */
    void bindItemClick(RelativeLayout relativeLayout, int i) {
        relativeLayout.setOnClickListener(new PresetClickListener(this, i));
    }

    public Bitmap getDefaultBitmap() {
        return this.defaultBitmap;
    }

    public Bitmap getPreviewBitmap() {
        return this.previewBitmap;
    }

    /**
     * ThumbnailLoader is posted to the UI thread and starts the Glide request there.
     */
    void loadThumbnail(RelativeLayout relativeLayout, int i) {
        AppUtils.getInstance().runOnUiThread(new ThumbnailLoader(this, relativeLayout, i));
    }

    private void loadAssetItems() {
        AppUtils.getInstance().runInBackground(new OverlayBuildCallback(), new OverlayLoadTaskListener());
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
    }

    public void cancelLoading() {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
            // Clearing the field makes a repeated call do nothing.
            this.loadTask = null;
        }
    }

    public boolean hideIfVisible() {
        // Only a visible panel is closed. Closing it this way reverts like Cancel rather than
        // applying the preview.
        if (this.layoutListOverlay.getVisibility() != 0) {
            return false;
        }
        applyOverlay();
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Without a target image the slider moves but nothing changes, not even the label.
        if (this.targetImage != null) {
            // Slider percent to 0 to 255 alpha: progress 50 gives 127.5, which is truncated to
            // 127. The label shows the raw percent.
            int i2 = (int) (((float) i) * 2.55f);
            Logger.debug("PHOTOOverlay", "ALPHA: " + i2);
            this.targetImage.setImageAlpha(i2);
            this.txtAlphaOverlay.setText(i + " %");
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
            case R.id.OverlayApply:
                // Confirms the current preview, which may be null. Unlike Cancel, it does not
                // touch targetImage, so whatever is shown stays.
                this.appliedBitmap = this.previewBitmap;
                setVisibility(View.GONE);
                this.activity.getToolsTop().setLayoutVisible(0);
                return;
            case R.id.OverlayCancel:
                applyOverlay();
                return;
            case R.id.OverlayOriginal:
                // Clears the unconfirmed choice and hides the overlay view, while the panel stays
                // open and appliedBitmap is unchanged.
                this.previewBitmap = null;
                this.activity.updateOverlayView(false);
                return;
            default:
                return;
        }
    }

    public void setVisibility(final int i) {
        // The null check covers an unbound view, and a request for the current state does nothing.
        if (this.layoutListOverlay != null && this.layoutListOverlay.getVisibility() != i) {
            AppUtils.getInstance().runOnUiThread(new UiTask() {
                @Override
                public void run() {
                    layoutListOverlay.setVisibility(i);
                    // When the panel is shown it fades in, and the slider is moved to match the
                    // target's opacity.
                    if (i == 0) {
                        layoutListOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        // With no target image there is no alpha to read, so the slider keeps its
                        // position.
                        if (targetImage == null) {
                            return;
                        }
                        // without an applied overlay the slider starts at 25 %
                        updateAlphaProgress(appliedBitmap != null ? targetImage.getImageAlpha() : 63.75f);
                    }
                }
            });
        }
    }
}
