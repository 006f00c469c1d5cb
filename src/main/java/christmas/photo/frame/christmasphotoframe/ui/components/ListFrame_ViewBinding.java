/*
 * Looks up the ListFrame panel's views inside the given root and assigns them to its fields, as
 * ButterKnife's generated binders do. Each findRequiredViewAsType call throws if the id is missing
 * or the view has another type, and the quoted field name goes into that message.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ListFrame_ViewBinding implements Unbinder {
    public ListFrame_ViewBinding(ListFrame frame, View view) {
        frame.frameApply = Utils.findRequiredViewAsType(view, R.id.frameApply, "field 'frameApply'", ImageView.class);
        frame.txtframe = Utils.findRequiredViewAsType(view, R.id.txtframe, "field 'txtframe'", TextView.class);
        frame.frameCancel = Utils.findRequiredViewAsType(view, R.id.frameCancel, "field 'frameCancel'", ImageView.class);
        frame.layoutBottomListFrame = Utils.findRequiredViewAsType(view, R.id.layoutBottomListFrame, "field 'layoutBottomListFrame'", LinearLayout.class);
        frame.layoutListFrame = Utils.findRequiredViewAsType(view, R.id.layoutListFrame, "field 'layoutListFrame'", RelativeLayout.class);
        frame.loadingListFrame = Utils.findRequiredViewAsType(view, R.id.loadingListFrame, "field 'loadingListFrame'", ProgressBar.class);
        // This field is filled from the horizontal_recycler_view id, not from an id matching the
        // field name.
        frame.recyclerViewListFrame = Utils.findRequiredViewAsType(view, R.id.horizontal_recycler_view, "field 'recyclerViewListFrame'", RecyclerView.class);
    }

    /**
     * Nothing is released here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
