/*
 * Fills ListLayout's view fields from a root view, as ButterKnife's generated binders do. Each
 * findRequiredViewAsType call throws when its id is absent or has the wrong view type, and the
 * quoted field name goes into that error.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ListLayout_ViewBinding implements Unbinder {
    public ListLayout_ViewBinding(ListLayout listLayout, View view) {
        listLayout.layoutApply = Utils.findRequiredViewAsType(view, R.id.layoutApply, "field 'layoutApply'", ImageView.class);
        listLayout.layoutBottomLayout = Utils.findRequiredViewAsType(view, R.id.layoutBottomLayout, "field 'layoutBottomLayout'", LinearLayout.class);
        listLayout.layoutCancel = Utils.findRequiredViewAsType(view, R.id.layoutCancel, "field 'layoutCancel'", ImageView.class);
        listLayout.layoutListLayout = Utils.findRequiredViewAsType(view, R.id.layoutListLayout, "field 'layoutListLayout'", RelativeLayout.class);
        listLayout.listLayout = Utils.findRequiredViewAsType(view, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
        listLayout.loadingListLayout = Utils.findRequiredViewAsType(view, R.id.loadingListLayout, "field 'loadingListLayout'", ProgressBar.class);
    }

    /**
     * Empty, so unbind leaves every bound field in place.
     */
    @Override
    public void unbind() {
    }
}
