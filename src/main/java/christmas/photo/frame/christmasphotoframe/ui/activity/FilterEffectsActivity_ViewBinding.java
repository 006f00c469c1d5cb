/*
 * Connects FilterEffectsActivity's annotated view fields to the views in its layout and clears
 * them again. The constructor looks up each id in source and assigns the typed view to the
 * matching field. unbind nulls every field and drops the activity reference, and it can run only
 * once.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

import com.wang.avi.AVLoadingIndicatorView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * ButterKnife.bind in FilterEffectsActivity locates this class by its _ViewBinding name suffix and
 * calls the two-argument constructor.
 */
public class FilterEffectsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind.
     */
    private FilterEffectsActivity target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the given class;
     * the quoted field name appears in that error message.
     */
    public FilterEffectsActivity_ViewBinding(FilterEffectsActivity target, View source) {
        this.target = target;

        target.aviLoading = Utils.findRequiredViewAsType(source,
                R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        target.gpuImage = Utils.findRequiredViewAsType(source,
                R.id.gpu_image_photo, "field 'gpuImage'", GPUImageView.class);
        target.imageApply = Utils.findRequiredViewAsType(source,
                R.id.effectApply, "field 'imageApply'", ImageView.class);
        target.imageCancel = Utils.findRequiredViewAsType(source,
                R.id.effectCancel, "field 'imageCancel'", ImageView.class);
        target.imageOrigin = Utils.findRequiredViewAsType(source,
                R.id.imageOriginEffect, "field 'imageOrigin'", ImageView.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source,
                R.id.linear_loading, "field 'layoutLoading'", LinearLayout.class);
        target.layoutSeerBar = Utils.findRequiredViewAsType(source,
                R.id.layoutSeekBar, "field 'layoutSeerBar'", LinearLayout.class);
        target.linearListEffects = Utils.findRequiredViewAsType(source,
                R.id.listEffect, "field 'linearListEffects'", LinearLayout.class);
        target.loadingEffect = Utils.findRequiredViewAsType(source,
                R.id.loadingListEffect, "field 'loadingEffect'", ProgressBar.class);
        target.relativeOriginal = Utils.findRequiredViewAsType(source,
                R.id.relative_original, "field 'relativeOriginal'", RelativeLayout.class);
        target.seekBarAdjuster = Utils.findRequiredViewAsType(source,
                R.id.seekBarAdjusterEffect, "field 'seekBarAdjuster'", SeekBar.class);
        target.textPercent = Utils.findRequiredViewAsType(source,
                R.id.txtPercentageAdjuster, "field 'textPercent'", TextView.class);
    }

    /**
     * A second call finds target already null and throws AssertionError; nulling the fields lets
     * the views be released once the binding is no longer needed.
     */
    @Override
    public void unbind() {
        FilterEffectsActivity target = this.target;
        if(target == null) throw new AssertionError();
        this.target = null;

        target.aviLoading = null;
        target.gpuImage = null;
        target.imageApply = null;
        target.imageCancel = null;
        target.imageOrigin = null;
        target.layoutLoading = null;
        target.layoutSeerBar = null;
        target.linearListEffects = null;
        target.loadingEffect = null;
        target.relativeOriginal = null;
        target.seekBarAdjuster = null;
        target.textPercent = null;
    }
}
