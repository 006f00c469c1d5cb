/*
 * Fills a color-list row holder: the constructor finds view_color under the row view and stores it
 * in viewColor as a plain View, and the lookup throws when that id is absent.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ListBackground$ListColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListBackground$ListColorAdapter$ViewHolder_ViewBinding(ListBackground.ListColorAdapter.ViewHolder target,
      View source) {
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
  }

    @Override
    public void unbind() {
    }
}
