/*
 * Fills the seven views of a BorderLayout panel: the apply and cancel icons, the panel container,
 * the corner row and the corner, size and spacing seek bars. Each is looked up by id in the source
 * view and checked for type, and a missing view throws. bindViews in BorderLayout reads these
 * fields right after binding to attach its listeners.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class BorderLayout_ViewBinding implements Unbinder {
  public BorderLayout_ViewBinding(BorderLayout target, View source) {
    target.borderApply = Utils.findRequiredViewAsType(source, R.id.borderApply, "field 'borderApply'", ImageView.class);
    target.borderCancel = Utils.findRequiredViewAsType(source, R.id.borderCancel, "field 'borderCancel'", ImageView.class);
    target.layoutBorder = Utils.findRequiredViewAsType(source, R.id.layoutBorder, "field 'layoutBorder'", RelativeLayout.class);
    target.layoutBorderCorner = Utils.findRequiredViewAsType(source, R.id.layoutBorderCorner, "field 'layoutBorderCorner'", LinearLayout.class);
    target.seekBarCornerBorder = Utils.findRequiredViewAsType(source, R.id.seekBarCornerBorder, "field 'seekBarCornerBorder'", SeekBar.class);
    target.seekBarSizeBorder = Utils.findRequiredViewAsType(source, R.id.seekBarSizeBorder, "field 'seekBarSizeBorder'", SeekBar.class);
    target.seekBarSpaceBorder = Utils.findRequiredViewAsType(source, R.id.seekBarSpaceBorder, "field 'seekBarSpaceBorder'", SeekBar.class);
  }

    /**
     * Unbinding leaves every field assigned and removes no listener.
     */
    @Override
    public void unbind() {
    }
}
