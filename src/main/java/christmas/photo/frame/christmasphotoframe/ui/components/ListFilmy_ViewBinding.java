/*
 * Copies views from a root view into the view fields of a ListFilmy, with one lookup per field, in
 * the shape of ButterKnife's generated bindings.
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

/**
 * Each lookup uses ButterKnife's findRequiredViewAsType, which throws with the field name in its
 * message when the id is absent or the view has another type. Every id listed here must therefore
 * exist under the given root.
 */
public class ListFilmy_ViewBinding implements Unbinder {
    /**
     * All lookups happen once, at construction, and the binding keeps no reference to the target
     * or the root view. The assignments write straight into package-private fields, so this class
     * must stay in the same package as ListFilmy.
     */
    public ListFilmy_ViewBinding(ListFilmy listFilmy, View view) {
        listFilmy.bgOriginFilmy = Utils.findRequiredViewAsType(view, R.id.bgOriginFilmy, "field 'bgOriginFilmy'", ImageView.class);
        listFilmy.FilmyApply = Utils.findRequiredViewAsType(view, R.id.FilmyApply, "field 'FilmyApply'", ImageView.class);
        listFilmy.txtFlimy = Utils.findRequiredViewAsType(view, R.id.txtFlimy, "field 'txtFlimy'", TextView.class);
        listFilmy.FilmyCancel = Utils.findRequiredViewAsType(view, R.id.FilmyCancel, "field 'FilmyCancel'", ImageView.class);
        listFilmy.FilmyOriginal = Utils.findRequiredViewAsType(view, R.id.FilmyOriginal, "field 'FilmyOriginal'", RelativeLayout.class);
        listFilmy.layoutListFilmy = Utils.findRequiredViewAsType(view, R.id.layoutListFilmy, "field 'layoutListFilmy'", RelativeLayout.class);
        listFilmy.listFilmy = Utils.findRequiredViewAsType(view, R.id.listFilmy, "field 'listFilmy'", LinearLayout.class);
        listFilmy.loadingListFilmy = Utils.findRequiredViewAsType(view, R.id.loadingListFilmy, "field 'loadingListFilmy'", ProgressBar.class);
        listFilmy.seekBarAlphaFilmy = Utils.findRequiredViewAsType(view, R.id.seekBarAlphaFilmy, "field 'seekBarAlphaFilmy'", SeekBar.class);
        listFilmy.txtAlphaFilmy = Utils.findRequiredViewAsType(view, R.id.txtAlphaFilmy, "field 'txtAlphaFilmy'", TextView.class);
        listFilmy.txtTitleAlphaFilmy = Utils.findRequiredViewAsType(view, R.id.txtTitleAlphaFilmy, "field 'txtTitleAlphaFilmy'", TextView.class);
    }

    /**
     * Nothing is released here, so the ListFilmy fields still point at their views after unbind is
     * called.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
