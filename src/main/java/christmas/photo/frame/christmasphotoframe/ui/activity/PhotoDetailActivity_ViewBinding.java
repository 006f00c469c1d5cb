/*
 * Connects PhotoDetailActivity's fields to views found by id in the source view, and routes taps
 * on the delete, wallpaper and share buttons to its OnClick method. The constructor must run
 * before those fields are used. unbind reverses it once: it clears every field, detaches the three
 * click listeners and throws if called a second time.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;
  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewDeletePhoto;
  private View viewSetWallpaper;
  private View viewSharePhoto;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the given description when the id is missing from the layout or the
    // view has another type.
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back_gallery, "field 'mImageBack'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.image_delete_photo, "field 'mImageDelete' and method 'OnClick'");
    target.mImageDelete = Utils.castView(view, R.id.image_delete_photo, "field 'mImageDelete'",
        ImageView.class);
    this.viewDeletePhoto = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps before forwarding the view to
    // OnClick, whose switch picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mImageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit_photo, "field 'mImageEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_set_wallpaper, "field 'mImageSetWallpaper' and method 'OnClick'");
    target.mImageSetWallpaper = Utils.castView(view, R.id.image_set_wallpaper, "field 'mImageSetWallpaper'",
        ImageView.class);
    this.viewSetWallpaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_share_photo, "field 'mImageShare' and method 'OnClick'");
    target.mImageShare = Utils.castView(view, R.id.image_share_photo, "field 'mImageShare'", ImageView.class);
    this.viewSharePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linear_ad = Utils.findRequiredViewAsType(source, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_photo, "field 'mPager'", ViewPager.class);
    target.shimmer_100 = Utils.findRequiredViewAsType(source, R.id.shimmer_100, "field 'shimmer_100'",
        ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // Clearing target first makes any later call fail with the exception below instead of touching
    // released views.
    if (null != target) {
      this.target = null;

      target.mImageBack = null;
      target.mImageDelete = null;
      target.mImageEdit = null;
      target.mImageSetWallpaper = null;
      target.mImageShare = null;
      target.linear_ad = null;
      target.mPager = null;
      target.shimmer_100 = null;

      this.viewDeletePhoto.setOnClickListener(null);
      this.viewDeletePhoto = null;

      this.viewSetWallpaper.setOnClickListener(null);
      this.viewSetWallpaper = null;

      this.viewSharePhoto.setOnClickListener(null);
      this.viewSharePhoto = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
