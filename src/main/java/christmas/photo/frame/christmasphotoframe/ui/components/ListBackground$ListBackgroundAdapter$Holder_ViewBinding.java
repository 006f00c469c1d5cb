/*
 * Fills a background-list row holder from its row view: the constructor finds image_background
 * under the source view and stores it, cast to ImageView, in imgBackground, and the lookup throws
 * when the view is missing.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ListBackground$ListBackgroundAdapter$Holder_ViewBinding implements Unbinder {
  public ListBackground$ListBackgroundAdapter$Holder_ViewBinding(ListBackground.ListBackgroundAdapter.Holder target,
      View source) {
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imgBackground'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
