/*
 * Fills a ListPhotoFramesAdapter.ViewHolder with the four views of a frame row, namely the frame
 * image, the download overlay, the header card and the progress bar, each looked up by id in the
 * row view, throwing when any is missing or has another type.
 */
package christmas.photo.frame.christmasphotoframe.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ListPhotoFramesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListPhotoFramesAdapter$ViewHolder_ViewBinding(ListPhotoFramesAdapter.ViewHolder target,
      View source) {
    target.imgPhotoFrame = Utils.findRequiredViewAsType(source, R.id.image_sticker, "field 'imgPhotoFrame'", ImageView.class);
    target.img_download_frame = Utils.findRequiredViewAsType(source, R.id.img_download_frame, "field 'img_download_frame'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressbar'", ProgressBar.class);
  }

    /**
     * Nothing is released here; the holder's fields stay assigned.
     */
    @Override
    public void unbind() {
    }
}
