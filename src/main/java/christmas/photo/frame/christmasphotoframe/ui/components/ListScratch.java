/*
 * Drives the scratch picker panel of the photo editor. At construction it binds its views, sizes
 * the list row from the screen height and starts an async load. That load inflates one tappable
 * thumbnail per scratch image and reports taps to the activity as 1-based indices. Two bitmaps
 * track state: appliedBitmap holds the current choice, and pendingBitmap holds the last one
 * committed with Apply, which Cancel restores. A seek bar maps 0–100 percent to the preview
 * ImageView's 0–255 image alpha.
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
import christmas.photo.frame.christmasphotoframe.ui.listener.OverlayListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

public class ListScratch implements SeekBar.OnSeekBarChangeListener,TouchListener{
    private ImageView imageView;
    private OverlayListener overlayListener;
    /**
     * Decoded once in the constructor and only handed out through getDefaultBitmap.
     */
    private Bitmap defaultBitmap;
    /**
     * The current selection: setBitmap sets it, Original clears it, and Cancel resets it from
     * pendingBitmap.
     */
    private Bitmap  appliedBitmap;
    /**
     * Null means nothing has been committed yet. In that case Cancel clears the preview, and
     * reopening the panel starts the alpha at 25 percent.
     */
    private Bitmap pendingBitmap; // ✅ ảnh đã "Apply" mới được ghi
    /**
     * Handed over by TaskResultListener when loadAsync creates the load; cancelTask cancels it and
     * drops the reference.
     */
    private CancelableTask task;
    private PhotoEditorActivity activity;
    private int listHeight; //list item
    private int itemSize;
    private int imageSize; //image
    /**
     * Percent of screen height given to the list row; initViews derives listHeight, imageSize and
     * itemSize from it.
     */
    private float itemWidthPercent = 12.0f;
    @BindView(R.id.bgOriginScratch)
    ImageView bgOriginScratch;
    @BindView(R.id.ScratchApply)
    ImageView scratchApply;
    @BindView(R.id.txtscratches)
    TextView txtscratches;
    @BindView(R.id.ScratchCancel)
    ImageView scratchCancel;
    @BindView(R.id.ScratchOriginal)
    RelativeLayout scratchOriginal;
    @BindView(R.id.layoutListScratch)
    RelativeLayout layoutListScratch;
    @BindView(R.id.listScratch)
    LinearLayout listScratch;
    @BindView(R.id.loadingListScratch)
    ProgressBar loadingListScratch;
    @BindView(R.id.seekBarAlphaScratch)
    SeekBar seekBarAlphaScratch;
    @BindView(R.id.txtAlphaScratch)
    TextView txtAlphaScratch;
    @BindView(R.id.txtTitleAlphaScratch)
    TextView txtTitleAlphaScratch;
    /**
     * The activity doubles as the OverlayListener that receives item taps. activity and imageView
     * must be set before initViews, because binding, size setup and loadItems all read them.
     */
    public ListScratch(PhotoEditorActivity pActivity, ImageView previewView) {
        this.activity = pActivity;
        this.imageView = previewView;
        this.defaultBitmap = BitmapFactory.decodeResource(pActivity.getResources(), R.drawable.mylibsutil_bg_null);

        setOverlayListener(pActivity);
        initViews();
    }

    /**
     * Converts a 0–255 alpha to 0–100 progress by dividing by 2.55 and truncating, so 127 gives
     * 49.8, which becomes 49. setProgress then fires onProgressChanged when the value changes,
     * writing 49 * 2.55 = 124 back to the image.
     */
    private void applyAlpha(float pAlpha) {
        int progress = (int)(pAlpha / 2.55f);
        Logger.debug("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaScratch.setProgress(progress);
    }
    /**
     * onBackground builds itemLayout and onComplete attaches it, so onComplete relies on
     * onBackground having run first on the same instance.
     */
    class ListLoadCallback implements LoadCallback {
        LinearLayout itemLayout;
        @Override
        public void onComplete() {
            loadingListScratch.setVisibility(View.GONE);
            loadingListScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            listScratch.addView(itemLayout);
            listScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
        @Override
        public void onBackground(final boolean pIsSmallDraw) {

            // Items are numbered from 1, so loop index i becomes position i + 1 for both the click
            // handler and the thumbnail file name.
            int total = AppConstants.scratchesCount;
            // Inflate và thêm từng item vào layoutList
            itemLayout = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            for (int i = 0; i < total; i++) {
                final RelativeLayout rlItem = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                bindItemClick(rlItem, i + 1);
                itemLayout.addView(rlItem);
                loadItemThumbnail(rlItem, i + 1);
            }
        }
    }
    /**
     * Posted through runOnUi because it touches views. The path is built with Locale.US so the
     * number is formatted the same on every device locale. Integer.MIN_VALUE is Glide's
     * original-size marker, so the full image is fetched and only then shrunk.
     */
    private void loadItemThumbnail(final RelativeLayout rlItem, final int pos) {
        AppUtils.getInstance().runOnUi(new UiTask() {
            @Override
            public void run() {
                final ImageView imageFrame = (ImageView) rlItem.findViewById(R.id.image_frame);
                final ImageView imageSelected = (ImageView) rlItem.findViewById(R.id.image_selected);
                final ImageView imageIcon = (ImageView) rlItem.findViewById(R.id.image_icon_check);
                String filePath = String.format(Locale.US, AppConstants.resourcePrefix + AppConstants.scratchNameFormat, pos);
                try {
                    Glide.with(activity).asBitmap().load(filePath).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> pTransition) {
                            // The bitmap is squared to imageSize, but the frame it sits in is
                            // itemSize wide, 80 percent of its height.
                            Bitmap resized = AppUtils.getInstance().resizeBitmap(bitmap, imageSize, imageSize);
                            imageFrame.getLayoutParams().width = itemSize;
                            imageFrame.getLayoutParams().height = imageSize;
                            imageFrame.setImageBitmap(resized);
                            imageSelected.getLayoutParams().width = itemSize;
                            imageSelected.getLayoutParams().height = imageSize;
                            rlItem.getLayoutParams().width = itemSize;
                            rlItem.getLayoutParams().height = imageSize;
                            // The check icon is 25 percent of the item width; with itemSize 184 it
                            // is 46 pixels square.
                            int iconSize = (int) (itemSize / 100F * 25);
                            imageIcon.getLayoutParams().width = iconSize;
                            imageIcon.getLayoutParams().height = iconSize;
                            imageIcon.setVisibility(View.GONE);
                        }
                    });
                } catch (IllegalArgumentException ignore) {

                }
            }
        });
    }

    private void setOverlayListener(OverlayListener pListener) {
        overlayListener = pListener;
    }

    /**
     * The tap is re-posted through runOnUi, and the captured 1-based index reaches
     * onScratchSelected. Taps are ignored while no listener is set.
     */
    private void bindItemClick(RelativeLayout rlItem, final int i) {
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.getInstance().runOnUi(new ItemClickAction());
            }

            class ItemClickAction implements UiTask {
                @Override
                public void run() {
                    if (overlayListener != null) {
                        overlayListener.onScratchSelected(i);
                    }
                }
            }
        });
    }

    private void initViews() {
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        layoutListScratch.setOnClickListener(new EmptyClickListener());
        AppUtils.getInstance().setTouchListener(scratchCancel, this);
        AppUtils.getInstance().setTouchListener(scratchApply, this);
        AppUtils.getInstance().setTouchListener(scratchOriginal, this);
        seekBarAlphaScratch.setOnSeekBarChangeListener(this);
        // Example: a 1920 pixel tall screen gives listHeight = 1920 / 100 * 12 = 230. imageSize is
        // then 230, and itemSize is 230 / 10 * 8 = 184.
        listHeight = (int) (ScreenMetrics.screenHeight / 100F * itemWidthPercent);
        listScratch.getLayoutParams().height = listHeight;
        imageSize = listHeight;
        itemSize = (int) (listHeight / 10F * 8);
        scratchOriginal.getLayoutParams().width = itemSize;
        scratchOriginal.getLayoutParams().height = imageSize;
        loadItems();
    }

    /**
     * The load works through the two callbacks: ListLoadCallback fills the list, and
     * TaskResultListener keeps the task so cancelTask can stop it.
     */
    private void loadItems() {
        AppUtils.getInstance().loadAsync(new ListLoadCallback(), new TaskResultListener());
    }

    /**
     * Stores the task so cancelTask can stop an unfinished load.
     */
    class TaskResultListener implements TaskCallback {
        @Override
        public void onTaskCreated(CancelableTask pTask) {
            task = pTask;
        }
    }

    /**
     * Giving the panel a click listener makes it clickable, so taps on its empty area are consumed
     * instead of falling through to views underneath.
     */
    class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View pView) {

        }
    }

    /**
     * Reverts to the last Apply. With nothing committed, the scratch is removed from the editor.
     * Otherwise the committed bitmap goes back on the preview and the activity is told to refresh
     * and show it.
     */
    private void cancelChanges() {
        if (pendingBitmap == null) {
            appliedBitmap = null;
            activity.updateScratchView(false);
        } else {
            appliedBitmap = pendingBitmap;
            imageView.setImageBitmap(pendingBitmap);
            activity.updateScratchPreview();

            activity.updateScratchView(true);
        }
        // Either way the panel closes and the top tool bar comes back.
        setListVisible(View.GONE);
        activity.getToolsTop().setLayoutVisible(View.VISIBLE);
    }

    public Bitmap getDefaultBitmap() {
        return defaultBitmap;
    }

    /**
     * Posts only when the visibility actually changes, so the fade-in runs once per real opening.
     * The null check covers a call made before binding has filled layoutListScratch.
     */
    public void setListVisible(final int pVisible) {

        if (layoutListScratch != null && layoutListScratch.getVisibility() != pVisible) {
            AppUtils.getInstance().runOnUi(new UiTask() {
                @Override
                public void run() {
                    layoutListScratch.setVisibility(pVisible);
                    if (pVisible == View.VISIBLE) {
                        layoutListScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));

                        if (imageView == null)
                            return;

                        float imgAlpha;

                        // 63.75 is 25 percent of 255, so with nothing committed the seek bar opens
                        // at 25. Otherwise it reflects the image's current alpha.
                        if (pendingBitmap != null)
                            imgAlpha = imageView.getImageAlpha();
                        else
                            imgAlpha = 63.75F;

                        applyAlpha(imgAlpha);
                    }

                }
            });
        }
    }

    /**
     * Changes only the current selection; the preview image and pendingBitmap are left as they
     * are.
     */
    public void setBitmap(Bitmap pSelectedBitmap) {

        appliedBitmap = pSelectedBitmap;
    }

    /**
     * Dispatches by the touched view's id for the three buttons registered in initViews.
     */
    @Override
    public void onTouch(View view, MotionEvent motionEvent) { ///onclick
        int id = view.getId();
        switch (id) {
            case R.id.ScratchCancel:
                cancelChanges();
                break;
            case R.id.ScratchApply:
                // Commits the current selection, which Cancel will restore later; the preview
                // itself is not changed here.
                pendingBitmap = appliedBitmap;
                setListVisible(View.GONE);
                activity.getToolsTop().setLayoutVisible(View.VISIBLE);
                break;
            // Clears only the current selection, so a later Cancel still brings back the committed
            // pendingBitmap.
            case R.id.ScratchOriginal:
                appliedBitmap=null;
                activity.updateScratchView(false);

        }
    }

    public Bitmap getAppliedBitmap() {
        return appliedBitmap;
    }

    /**
     * Returns true and reverts through cancelChanges when the panel is showing; returns false and
     * does nothing otherwise.
     */
    public boolean closeIfOpen() {
        boolean visible = layoutListScratch.getVisibility() == View.VISIBLE;

        if (!visible)
            return false;
        else {
            cancelChanges();
        }
        return true;
    }

    /**
     * Cancels the pending load and clears the reference, so later calls do nothing until a new
     * task is stored.
     */
    public void cancelTask() {
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (imageView == null)
            return;
        int alpha = (int)(progress * 2.55f);
        Logger.debug("PHOTOOverlay", "ALPHA: " + alpha);
        imageView.setImageAlpha(alpha);

        txtAlphaScratch.setText(progress + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
