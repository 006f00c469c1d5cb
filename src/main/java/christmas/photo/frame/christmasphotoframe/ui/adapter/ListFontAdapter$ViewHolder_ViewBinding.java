/*
 * Looks up the two text views of a font row by id and stores them in a ListFontAdapter.ViewHolder,
 * throwing when either is missing or has another type; unbind releases nothing.
 */
package christmas.photo.frame.christmasphotoframe.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ListFontAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListFontAdapter$ViewHolder_ViewBinding(ListFontAdapter.ViewHolder target, View source) {
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtContent'", TextView.class);
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txtStt, "field 'txtIndex'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
