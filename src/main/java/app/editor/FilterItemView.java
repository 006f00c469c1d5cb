/*
 * A filter thumbnail row in FilterEffectsActivity. A click goes through applyUnlock, which for
 * UnlockAction NONE calls setFilterClick. That method marks this item selected, passes its index
 * to the activity, swaps the activity's GPU filter when the type changes, re-renders, and moves
 * the intensity seek bar to this item's default. Lock data is read as JSON from shared
 * preferences, and the effect count from the assets folder.
 */
package app.editor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.tagged.TaggedHolder;
import christmas.photo.frame.christmasphotoframe.frame.FilterEffectsActivity;
import com.google.gson.Gson;
import utils.ViewUtils;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class FilterItemView extends LinearLayout {
    /**
     * Seven thumbnail resources, indexed by getThumb according to effectTarget's ordinal.
     */
    public static final int[] thumbIds = {2131232032, 2131232031, 2131232034, 2131232033, 2131232035, 2131232037, 2131232036};

    public FilterEffectsActivity activity;
    public View selectionView;
    public RelativeLayout labelContainer;
    public TextView titleView;
    public ImageView imageView;
    public UnlockAction unlockAction;
    public GPUImageFilter filter;
    public int defaultAdjuster;
    public int index;
    public String effectName;
    public FilterEffectsActivity owner;
    public StickerDownloadTask effectTarget;

    public FilterItemView(Context context) {
        super(context);
    }

    private int getThumb() {
        // Only ordinals 2, 17, 47, 55, 56, 57 and 67 have a thumbnail; for example ordinal 47
        // selects thumbIds[0], and any other ordinal throws IllegalArgumentException.
        switch (this.effectTarget.ordinal()) {
            case 2:
                return thumbIds[2];
            case 17:
                return thumbIds[3];
            case 47:
                return thumbIds[0];
            case 67:
                return thumbIds[1];
            case 55:
                return thumbIds[4];
            case 56:
                return thumbIds[5];
            case 57:
                return thumbIds[6];
            default:
                throw new IllegalArgumentException();
        }
    }

    private void setFilterClick(FilterItemCallback host) {
        // A null host leaves the item untouched.
        if (host != null) {
            View view = this.selectionView;
            // Visibility 0 is View.VISIBLE, which shows this item's selection marker.
            view.setVisibility(0);

            this.getTitle();
            GPUImageFilter selectedFilter = this.getFilter();
            int progress = this.getDefaultAdjuster();
            int position = this.getIndex();

            FilterEffectsActivity effectsActivity = (FilterEffectsActivity) host;
            effectsActivity.deselectOtherItems(position);

            // Swap the filter only when none is set or its type changes
            GPUImageFilter gpuFilter = effectsActivity.gpuFilter;
            // Re-clicking a filter of the same class keeps the current instance and adjuster; a
            // null selected filter is installed only when no filter is set yet.
            if (gpuFilter == null || (selectedFilter != null && !gpuFilter.getClass().equals(selectedFilter.getClass()))) {
                effectsActivity.gpuFilter = selectedFilter;
                GPUImageView gpuImageView = (GPUImageView) effectsActivity.binding.gpuImageView;
                gpuImageView.setFilter(selectedFilter);

                // A fresh TaggedHolder wraps the new filter; the seek bar container becomes
                // visible (0) only when the holder's target is non-null, and otherwise invisible
                // (4), so it keeps its space in the layout.
                TaggedHolder filterAdjuster = new TaggedHolder(effectsActivity.gpuFilter);
                effectsActivity.adjuster = filterAdjuster;

                int visibility = 4;
                LinearLayout layout = (LinearLayout) effectsActivity.binding.seekContainer;
                if (filterAdjuster.target != null) {
                    visibility = 0;
                }
                layout.setVisibility(visibility);
            }

            ((GPUImageView) effectsActivity.binding.gpuImageView).requestRender();

            int fallback = 0;
            SeekBar seekBar = (SeekBar) effectsActivity.binding.intensitySeekBar;
            // A default of -1 puts the seek bar at 0; any other value is used as the progress
            // directly.
            if (progress != -1) {
                fallback = progress;
            }
            seekBar.setProgress(fallback);
        }
    }

    public int getDefaultAdjuster() {
        return this.defaultAdjuster;
    }

    public GPUImageFilter getFilter() {
        return this.filter;
    }

    public ImageView getImage() {
        return this.imageView;
    }

    public int getIndex() {
        return this.index;
    }

    public String getTitle() {
        return this.titleView.getText().toString();
    }

    private ListHolder getLockEffect() {
        // An empty or missing EFFECTS_LOCK preference yields null; otherwise the stored JSON is
        // parsed into a ListHolder with Gson, which throws if the text is malformed.
        String effectList = ViewUtils.preferences.getString("EFFECTS_LOCK", "");
        if (TextUtils.isEmpty(effectList)) {
            return null;
        }
        return (ListHolder) new Gson().fromJson(effectList, ListHolder.class);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListenerForUnlockAds(UnlockAdsListener listener) {
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    private int getTotalEffects() {
        try {
            // Counts the entries in the assets folder named effects; an IOException is logged and
            // counted as 0.
            return this.activity.getAssets().list("effects").length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void applyUnlock(FilterItemView view, UnlockAction action, FilterEffectsActivity activity) {
        // ADS and RATE return without applying the filter; only NONE reaches setFilterClick, with
        // the activity as host.
        switch (action) {
            case ADS:
            case RATE:
                return;
            default:
                view.setFilterClick(activity);
                return;
        }
    }
}
