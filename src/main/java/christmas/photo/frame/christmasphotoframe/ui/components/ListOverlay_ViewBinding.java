/*
 * Fills the view fields of a ListOverlay from one root view. The constructor looks up each layout
 * id under rootView, checks its widget type and assigns it to the matching field. ButterKnife's
 * Utils fails the lookup when a required view is missing or has another type.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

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

public class ListOverlay_ViewBinding implements Unbinder {
    /**
     * Run this only once the layout holding these ids is attached under rootView. The quoted
     * string is only the field name used in ButterKnife's error message. The id-to-field pairing
     * is fixed per line, not derived from names, for example OverlayApply feeds overlayApply.
     */
    public ListOverlay_ViewBinding(ListOverlay listOverlay, View rootView) {
        listOverlay.bgOriginOverlay = Utils.findRequiredViewAsType(rootView, R.id.bgOriginOverlay, "field 'bgOriginOverlay'", ImageView.class);
        listOverlay.overlayApply = Utils.findRequiredViewAsType(rootView, R.id.OverlayApply, "field 'overlayApply'", ImageView.class);
        listOverlay.txtoverlay = Utils.findRequiredViewAsType(rootView, R.id.txtoverlay, "field 'txtoverlay'", TextView.class);
        listOverlay.overlayCancel = Utils.findRequiredViewAsType(rootView, R.id.OverlayCancel, "field 'overlayCancel'", ImageView.class);
        listOverlay.overlayOriginal = Utils.findRequiredViewAsType(rootView, R.id.OverlayOriginal, "field 'overlayOriginal'", RelativeLayout.class);
        listOverlay.layoutListOverlay = Utils.findRequiredViewAsType(rootView, R.id.layoutListOverlay, "field 'layoutListOverlay'", RelativeLayout.class);
        listOverlay.listOverlay = Utils.findRequiredViewAsType(rootView, R.id.listOverlay, "field 'listOverlay'", LinearLayout.class);
        listOverlay.loadingListOverlay = Utils.findRequiredViewAsType(rootView, R.id.loadingListOverlay, "field 'loadingListOverlay'", ProgressBar.class);
        listOverlay.seekBarAlphaOverlay = Utils.findRequiredViewAsType(rootView, R.id.seekBarAlphaOverlay, "field 'seekBarAlphaOverlay'", SeekBar.class);
        listOverlay.txtAlphaOverlay = Utils.findRequiredViewAsType(rootView, R.id.txtAlphaOverlay, "field 'txtAlphaOverlay'", TextView.class);
        listOverlay.txtTitleAlphaOverlay = Utils.findRequiredViewAsType(rootView, R.id.txtTitleAlphaOverlay, "field 'txtTitleAlphaOverlay'", TextView.class);
    }

    /**
     * Releases nothing, so every field assigned in the constructor keeps its view after unbind is
     * called.
     */
    @Override
    public void unbind() {
    }
}
