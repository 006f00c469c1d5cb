/*
 * Builds one selectable effect tile: the constructor inflates the item layout and binds its
 * thumbnail, title, root and selection marker. Callers set a title, then a filter type with its
 * default adjuster value; this creates the GPUImage filter and loads a thumbnail from assets named
 * after the title. A click listener installed through createClickListener checks the lock type.
 * With no lock, it shows the selection marker and reports title, filter, adjuster and index to the
 * FilterSelectListener.
 */
package christmas.photo.frame.christmasphotoframe.ui.components.effect;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;
import christmas.photo.frame.christmasphotoframe.ui.activity.FilterEffectsActivity;
import christmas.photo.frame.christmasphotoframe.ui.callback.UnlockListener;

import com.google.gson.Gson;

import common.util.AppSettingsOpener;
import common.util.Logger;
import common.util.PrefsStore;

import java.io.IOException;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class LayoutEffects extends LinearLayout {

    @BindView(R.id.gpu_image_filter)
    ImageView gpuImage;

    @BindView(R.id.relative_root_item_effects)
    RelativeLayout relativeRoot;

    @BindView(R.id.text_item_effects)
    TextView textTitleFilter;

    @BindView(R.id.viewEffectSelected)
    View viewSelected;
    private GPUImageFilter filter;
    private EffectCatalog.FilterType filterType;
    private FilterEffectsActivity activity;
    private FilterSelectListener listener;
    /**
     * Adjuster value given with the filter and passed unchanged to the listener on selection.
     */
    private int defaultAdjuster;
    private String thumbUrl = "";
    public enum LockType {
        ADS, RATE, NONE
    }

    /**
     * Seven drawables indexed by getThumb in filter-type order, from LOOKUP_AMATORKA at 0 to
     * SMOOTH_TOON at 6.
     */
    private static final int[] thumbIds = {
            R.drawable.img_effect_lookup,
            R.drawable.img_effect_colorbalance, R.drawable.img_effect_sharpness,
            R.drawable.img_effect_monochrome, R.drawable.img_effect_sketch,
            R.drawable.img_effect_toon, R.drawable.img_effect_smoothtoon
    };

    private boolean locked = false;
    /**
     * Stays -1 until setIndex is called, and that value is what gets reported on selection.
     */
    private int index = -1;
    private LockType lockType = LockType.NONE;

    // Locked effects do nothing on click
    private void handleClick(LockType lockType, FilterSelectListener listener) {
            // Only NONE, through the default branch, reaches setFilterClick.
            switch (lockType) {
                case ADS:
                    break;
                case RATE:
                    break;
                default:
                    setFilterClick(listener);
            }

    }

    private void onLockChanged() {

    }

    private void updateLockView(boolean isLocked) {

    }

    private void loadThumb() {
        thumbUrl = String.format(Locale.getDefault(), "file:///android_asset/effects/%s.jpg",
                getTitle().replace(" ", ""));
        Logger.log("EFFECTS", "URL THUMB: " + thumbUrl);
        AppSettingsOpener.loadImage(getContext(), gpuImage, thumbUrl, new ThumbLoadCallbackImpl());
    }

    class ThumbLoadCallbackImpl implements LoadCallback {
        ThumbLoadCallbackImpl() {
        }

        @Override
        public void onComplete() {
        }
    }


    class ItemClickListener implements View.OnClickListener {
        ItemClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Clicks that arrive before a listener is stored are ignored.
            if (listener != null) {
                handleClick(lockType, listener);
            }
        }
    }

    private EffectRecord getLockEffect() {
        // Reads a JSON string saved under EFFECTS_LOCK; a missing or empty value returns null
        // instead of going to Gson.
        String json = PrefsStore.getString("EFFECTS_LOCK", "");
        if (TextUtils.isEmpty(json))
            return null;

        return new Gson().fromJson(json, EffectRecord.class);
    }

    private int getThumb() {
        int thumb;
        // A filterType outside the seven mapped cases throws IllegalArgumentException, and a null
        // filterType throws NullPointerException from the switch itself.
        switch (filterType) {
            case LOOKUP_AMATORKA:
                thumb = thumbIds[0];
                break;
            case COLOR_BALANCE:
                thumb = thumbIds[1];
                break;
            case SHARPEN:
                thumb = thumbIds[2];
                break;
            case MONOCHROME:
                thumb = thumbIds[3];
                break;
            case SKETCH:
                thumb = thumbIds[4];
                break;
            case TOON:
                thumb = thumbIds[5];
                break;
            case SMOOTH_TOON:
                thumb = thumbIds[6];
                break;
            default:
                throw new IllegalArgumentException();
        }
        return thumb;
    }

    private int getTotalEffects() {
        try {
            // Counts the entries in the assets effects folder; on an IOException the trace is
            // printed and the count becomes 0.
            return activity.getAssets().list("effects").length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }


    private void setFilterClick(FilterSelectListener listener) {
        if (listener != null) {
            // Marks this tile selected before notifying, but does not clear the marker on other
            // tiles.
            showSelected(true);
            listener.onFilterSelected(getTitle(), getFilter(), getDefaultAdjuster(), getIndex());
        }
    }

    public View.OnClickListener createClickListener(FilterSelectListener h) {
        // Returns the same listener it installs on the root, so the caller can attach it elsewhere
        // too.
        listener = h;
        ItemClickListener itemClickListener = new ItemClickListener();
        relativeRoot.setOnClickListener(itemClickListener);
        return itemClickListener;
    }

    public LayoutEffects(Context context) {
        super(context);
        // Because of this cast, the view can only be created from a FilterEffectsActivity context;
        // any other context throws ClassCastException.
        activity = (FilterEffectsActivity) context;
        init();
    }

    public void init() {
        // Inflation must come before binding, because ButterKnife looks up the bound ids among the
        // children just added.
        inflate(getContext(), R.layout.pf_item_effect_filter, this);
        ButterKnife.bind(this);
        updateLockView(false);
    }

    public void setLockType(LockType i) {
        // ADS and RATE both count as locked.
        locked = i != LockType.NONE;
        lockType = i;
        onLockChanged();
        updateLockView(locked);
    }

    public void setFilter(EffectCatalog.FilterType filterType, int progress) {
        this.filterType = filterType;
        // The filter is created once per call and reused for every click until setFilter runs
        // again.
        filter = EffectCatalog.createFilter(getContext(), this.filterType);
        defaultAdjuster = progress;
        loadThumb();
    }

    public void showSelected(boolean isChecked) {
        // INVISIBLE keeps the marker's space in the layout, so tiles don't shift when the
        // selection changes.
        viewSelected.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    public int getDefaultAdjuster() {
        return defaultAdjuster;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public ImageView getImage() {
        return gpuImage;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        // The title is read back from the TextView, so it is whatever setTitle last stored.
        return textTitleFilter.getText().toString();
    }

    public void setIndex(int i) {

        index = i;
    }

    public void setListenerForUnlockAds(UnlockListener unlockListener) {
    }

    public void setTitle(String str) {
        textTitleFilter.setText(str);
    }

    public interface FilterSelectListener {
        /**
         * Receives the title, filter, default adjuster value and tile index, in that order.
         */
        void onFilterSelected(String str, GPUImageFilter filter, int adj, int pos);
    }
}
