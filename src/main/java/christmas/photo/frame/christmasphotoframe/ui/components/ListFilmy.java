/*
 * Manages the photo editor's overlay panel: a horizontal strip of numbered overlay thumbnails, an
 * opacity slider, and original, apply and cancel buttons acting on the overlay ImageView passed
 * in. The strip is built through the helper's loadAsync, and its task handle is kept so
 * cancelLoadTask can stop it. Tapping a thumbnail only reports its number to the activity, which
 * acts as FilmyListener. Bitmaps come in through setPendingBitmap; apply copies the pending one
 * into appliedBitmap, and cancel or isFilterShown roll the view back to appliedBitmap. Slider
 * progress maps to image alpha at 2.55 per step, and showing the panel maps the current alpha back
 * onto the slider.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.content.res.Resources;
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

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.CancelableTask;
import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;
import christmas.photo.frame.christmasphotoframe.callback.TaskCallback;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.FilmyListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import common.util.AppUtils;
import common.util.Logger;

import java.util.Locale;

public class ListFilmy implements SeekBar.OnSeekBarChangeListener, TouchListener
{
    @BindView(R.id.layoutListFilmy)
    RelativeLayout layoutListFilmy;

    @BindView(R.id.listFilmy)
    LinearLayout listFilmy;

    @BindView(R.id.FilmyOriginal)
    RelativeLayout FilmyOriginal;

    @BindView(R.id.FilmyApply)
    ImageView FilmyApply;

    @BindView(R.id.FilmyCancel)
    ImageView FilmyCancel;

    @BindView(R.id.seekBarAlphaFilmy)
    SeekBar seekBarAlphaFilmy;

    @BindView(R.id.txtAlphaFilmy)
    TextView txtAlphaFilmy;

    @BindView(R.id.txtFlimy)
    TextView txtFlimy;

    @BindView(R.id.loadingListFilmy)
    ProgressBar loadingListFilmy;

    @BindView(R.id.txtTitleAlphaFilmy)
    TextView txtTitleAlphaFilmy;
    @BindView(R.id.bgOriginFilmy)
    ImageView bgOriginFilmy;

    /**
     * Strip height, 12 percent of the screen width; thumbnails use it as their height and 80
     * percent of it as their width.
     */
    private int listHeight;
    private int itemHeight;
    private int itemWidth;
    private float heightPercent = 12;

    private PhotoEditorActivity activity;
    private FilmyListener filterListener;

    /**
     * Bitmap chosen most recently but not yet applied; null means no overlay is pending.
     */
    private Bitmap pendingBitmap;
    /**
     * Bitmap kept on apply and restored on cancel; null means no overlay has been applied.
     */
    private Bitmap appliedBitmap;
    private Bitmap defaultBitmap;
    private ImageView imageTarget;
    /**
     * Handle from loadAsync, held only so cancelLoadTask can stop the strip build.
     */
    private CancelableTask filterTask;

    /**
     * The activity doubles as the FilmyListener that receives thumbnail numbers. defaultBitmap is
     * decoded before the views are set up and is only handed out through getDefaultBitmap.
     */
    public ListFilmy(PhotoEditorActivity activity, ImageView imageView)
    {
        this.activity = activity;
        this.imageTarget = imageView;

        Resources res = activity.getResources();
        defaultBitmap = BitmapFactory.decodeResource(res, R.drawable.mylibsutil_bg_null);

        setFilterListener(activity);
        setupViews();
    }

    private void setupViews()
    {
        // Views are looked up in the activity's whole window, so the panel's ids must exist in the
        // activity layout.
        ButterKnife.bind(this, activity.getWindow().getDecorView());

        // A click listener that does nothing makes the panel consume taps on its background
        // instead of passing them to the views behind it.
        layoutListFilmy.setOnClickListener(new FilmyClickIgnore());
        AppUtils.getHelper().bindTouch(FilmyCancel, this);
        AppUtils.getHelper().bindTouch(FilmyApply, this);
        AppUtils.getHelper().bindTouch(FilmyOriginal, this);

        seekBarAlphaFilmy.setOnSeekBarChangeListener(this);

        // Sizes must be set before loadFilterList, because the thumbnail callbacks read itemWidth
        // and itemHeight. On a 1080-pixel-wide screen, 1080/100*12 = 129.6 gives a height of 129,
        // and 129/10*8 = 103.2 gives a width of 103.
        listHeight = (int)(ScreenMetrics.screenWidth / 100.0f * heightPercent);
        listFilmy.getLayoutParams().height = listHeight;
        itemHeight = listHeight;
        itemWidth = (int)(itemHeight / 10.0f * 8.0f);

        FilmyOriginal.getLayoutParams().width = itemWidth;
        FilmyOriginal.getLayoutParams().height = itemHeight;

        loadFilterList();
    }

    private void setFilterListener(FilmyListener listener)
    {
        filterListener = listener;
    }

    private void loadFilterList()
    {
        AppUtils.getHelper().loadAsync(new FilterListCallback(), new AsyncTaskCallback());
    }

    /**
     * With no applied overlay, the pending one is dropped and the activity is told the overlay is
     * off. Otherwise the applied bitmap goes back onto imageTarget and the preview is refreshed
     * before the overlay is reported on. Either way the panel closes and the top toolbar returns.
     */
    private void cancelFilter()
    {
        // Roll-back "imageTarget" to previous state (can be filtered or non-filtered)
        if (appliedBitmap == null) {
            pendingBitmap = null;
            activity.updateFilmyView(false);
        }
        else {
            pendingBitmap = this.appliedBitmap;
            this.imageTarget.setImageBitmap(this.appliedBitmap);
            activity.updateFilmyPreview();
            activity.updateFilmyView(true);
        }
        setLayoutVisibility(View.GONE);
        activity.getToolsTop().setLayoutVisible(View.VISIBLE);
    }

    public Bitmap getPendingBitmap()
    {
        return pendingBitmap;
    }

    public Bitmap getDefaultBitmap()
    {
        return defaultBitmap;
    }

    /**
     * Receives the handle of the task that loadAsync creates and stores it in filterTask.
     */
    class AsyncTaskCallback implements TaskCallback
    {
        @Override
        public void onTaskCreated(CancelableTask task)
        {
            filterTask = task;
        }
    }

    /**
     * onBackground fills filterContainer and onComplete attaches it, so onComplete depends on
     * onBackground having run first.
     */
    class FilterListCallback implements LoadCallback
    {
        LinearLayout filterContainer;

        @Override
        public void onBackground(boolean filterListCreated)
        {
            // Thumbnails are numbered from 1, not 0: with a count of 3 the containers get 1, 2 and
            // 3, and the same number goes to both the click handler and the thumbnail URL.
            int filterCount = AppConstants.filterCount;
            filterContainer = (LinearLayout)View.inflate(activity,
                    R.layout.pf_layout_linearlayout, null);
            for (int i = 0; i < filterCount; i++) {
                RelativeLayout container = (RelativeLayout) View.inflate(activity,
                        R.layout.pf_item_filter_mainactivity, null);
                bindFilterClick(container, i + 1);
                filterContainer.addView(container);
                // The thumbnail load is posted as a UiTask instead of running here.
                loadFilterThumbnail(container, i + 1);
            }
        }

        @Override
        public void onComplete()
        {
            // The spinner fades out and is hidden, then the finished strip is added in one step
            // and faded in.
            loadingListFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            loadingListFilmy.setVisibility(View.GONE);
            listFilmy.addView(filterContainer);
            listFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }


    /**
     * Only a real change is posted. When showing, the slider is synced from the overlay: with an
     * applied overlay it reads imageTarget's current alpha, otherwise it starts from 63.75.
     */
    public void setLayoutVisibility(final int visibility)
    {
        if (layoutListFilmy != null && layoutListFilmy.getVisibility() != visibility) {
            AppUtils.getHelper().post(new UiTask() {
                @Override
                public void run()
                {
                    layoutListFilmy.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListFilmy.startAnimation(
                                AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        if (imageTarget == null)
                            return;
                        // Without an applied overlay, start at a quarter of full alpha
                        float imageAlpha = (appliedBitmap != null)?
                                                        imageTarget.getImageAlpha() : 63.75f;
                        // setProgress fires onProgressChanged when the value changes, and that
                        // writes alpha back to imageTarget. Opening without an applied overlay
                        // therefore sets the overlay to alpha 63, since 25 * 2.55 = 63.75 is
                        // truncated.
                        showAlphaProgress(imageAlpha);
                    }
                }
            });
        }
    }

    /**
     * Inverse of onProgressChanged: 255 gives 100 and 63.75 gives 25. Truncation in both
     * directions loses a little, so alpha 200 gives progress 78, which maps back to 198.
     */
    private void showAlphaProgress(float imageAlpha)
    {
        int progress = (int)(imageAlpha / 2.55f);
        Logger.log("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaFilmy.setProgress(progress);
    }

    /**
     * The URL is the prefix plus the suffix, formatted with the thumbnail number in the default
     * locale. Glide loads it at original size, the bitmap is scaled to a square of itemHeight, and
     * the frame shows it at itemWidth by itemHeight.
     */
    private void loadFilterThumbnail(final RelativeLayout layout, final int index)
    {
        AppUtils.getHelper().post(new UiTask() {
            @Override
            public void run()
            {
                final ImageView imgFrame = (ImageView)layout.findViewById(R.id.image_frame);
                final ImageView imgSelected = (ImageView)layout.findViewById(R.id.image_selected);
                final ImageView imgIconCheck = (ImageView)layout.findViewById(R.id.image_icon_check);
                String fullUrl = String.format(Locale.getDefault(),
                        AppConstants.thumbnailUrlPrefix + AppConstants.thumbnailUrlSuffix, index);
                try {
                    Glide.with(activity)
                            .asBitmap()
                            .load(fullUrl)
                            .into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap source = AppUtils.getHelper().scaleBitmap(resource,
                                            itemHeight, itemHeight);
                                    imgFrame.getLayoutParams().width = itemWidth;
                                    imgFrame.getLayoutParams().height = itemHeight;
                                    imgFrame.setImageBitmap(source);

                                    imgSelected.getLayoutParams().width = itemWidth;
                                    imgSelected.getLayoutParams().height = itemHeight;
                                    layout.getLayoutParams().width = itemWidth;
                                    layout.getLayoutParams().height = itemHeight;

                                    // The check icon is a square a quarter of itemWidth: 103 gives
                                    // 25.75, so 25 pixels, and it starts hidden.
                                    int marginValue = (int) (itemWidth / 100.0f * 25.0f);
                                    imgIconCheck.getLayoutParams().width = marginValue;
                                    imgIconCheck.getLayoutParams().height = marginValue;
                                    imgIconCheck.setVisibility(View.GONE);
                                }
                            });
                }
                catch (IllegalArgumentException exc)
                {
                }
            }
        });
    }

    /**
     * The number is captured per row; the click posts FilterSelectAction, which passes the number
     * to filterListener when one is set.
     */
    private void bindFilterClick(final RelativeLayout layout, final int index)
    {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view)
            {
                AppUtils.getHelper().post(new FilterSelectAction());
            }

            class FilterSelectAction implements UiTask {
                @Override
                public void run()
                {
                    if (filterListener != null)
                        filterListener.onFilmySelected(index);
                }
            }
        });
    }

    /**
     * Only stores the overlay waiting to be applied; nothing is shown or applied here.
     */
    public void setPendingBitmap(Bitmap value)
    {
        pendingBitmap = value;
    }

    @Override
    public void onTouch(View view, MotionEvent event)
    {
        switch (view.getId()) {
            case R.id.FilmyCancel:
                cancelFilter();
                break;

            case R.id.FilmyApply:
                // Apply makes the pending overlay the roll-back point for later cancels, and that
                // includes null after Original was chosen.
                appliedBitmap = pendingBitmap;
                setLayoutVisibility(View.GONE);
                activity.getToolsTop().setLayoutVisible(View.VISIBLE);
                break;

            // Original clears only the pending overlay and keeps the panel open; appliedBitmap is
            // untouched, so cancel can still bring back the last applied overlay.
            case R.id.FilmyOriginal:
                pendingBitmap = null;
                activity.updateFilmyView(false);
                break;
        }
    }

    /**
     * When the panel is visible it is closed through cancelFilter, which discards unapplied
     * changes, and true is returned; otherwise nothing changes.
     */
    public boolean isFilterShown()
    {
        if (layoutListFilmy.getVisibility() != View.VISIBLE)
            return false;
        cancelFilter();
        return true;
    }

    /**
     * Cancels with interruption allowed and clears the handle, so later calls do nothing until a
     * new task is recorded.
     */
    public void cancelLoadTask()
    {
        if (filterTask != null) {
            filterTask.cancel(true);
            filterTask = null;
        }
    }

    /**
     * Runs for both user drags and programmatic setProgress. Each step is 2.55 alpha units:
     * progress 50 gives (int)127.5 = 127 and the label "50 %".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser)
    {
        if (imageTarget == null)
            return;
        int    alpha = (int)(i * 2.55f);
        Logger.log("PHOTOOverlay", "ALPHA: " + alpha);
        imageTarget.setImageAlpha(alpha);
        txtAlphaFilmy.setText(i + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }

    class FilmyClickIgnore implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {}
    }
}
