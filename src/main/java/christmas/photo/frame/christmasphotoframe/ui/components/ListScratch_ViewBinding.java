/*
 * Fills the view fields of ListScratch from one root view. ButterKnife.bind(this, decorView) in
 * ListScratch finds this class by its name, and the constructor looks up each id under rootView.
 * Each view is checked against the expected widget type before being assigned.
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

public class ListScratch_ViewBinding implements Unbinder {
    /**
     * rootView is the activity's decor view here, so each id is searched across the whole window.
     * The quoted string is only the field name used in ButterKnife's error message when a view is
     * missing or of another type.
     */
    public ListScratch_ViewBinding(ListScratch listScratch, View rootView) {
        listScratch.bgOriginScratch = Utils.findRequiredViewAsType(rootView, R.id.bgOriginScratch, "field 'bgOriginScratch'", ImageView.class);
        listScratch.scratchApply = Utils.findRequiredViewAsType(rootView, R.id.ScratchApply, "field 'scratchApply'", ImageView.class);
        listScratch.txtscratches = Utils.findRequiredViewAsType(rootView, R.id.txtscratches, "field 'txtscratches'", TextView.class);
        listScratch.scratchCancel = Utils.findRequiredViewAsType(rootView, R.id.ScratchCancel, "field 'scratchCancel'", ImageView.class);
        listScratch.scratchOriginal = Utils.findRequiredViewAsType(rootView, R.id.ScratchOriginal, "field 'scratchOriginal'", RelativeLayout.class);
        listScratch.layoutListScratch = Utils.findRequiredViewAsType(rootView, R.id.layoutListScratch, "field 'layoutListScratch'", RelativeLayout.class);
        listScratch.listScratch = Utils.findRequiredViewAsType(rootView, R.id.listScratch, "field 'listScratch'", LinearLayout.class);
        listScratch.loadingListScratch = Utils.findRequiredViewAsType(rootView, R.id.loadingListScratch, "field 'loadingListScratch'", ProgressBar.class);
        listScratch.seekBarAlphaScratch = Utils.findRequiredViewAsType(rootView, R.id.seekBarAlphaScratch, "field 'seekBarAlphaScratch'", SeekBar.class);
        listScratch.txtAlphaScratch = Utils.findRequiredViewAsType(rootView, R.id.txtAlphaScratch, "field 'txtAlphaScratch'", TextView.class);
        listScratch.txtTitleAlphaScratch = Utils.findRequiredViewAsType(rootView, R.id.txtTitleAlphaScratch, "field 'txtTitleAlphaScratch'", TextView.class);
    }

    /**
     * Releases nothing, so the ListScratch fields keep their views after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
