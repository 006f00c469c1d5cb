/*
 * Connects sixteen view fields of PhotoEditorActivity to views found by id in the source view.
 * These are the frame, collage, zoom and sticker containers, five ScaleImageView layers, the zoom
 * tutorial overlay and a seek bar. Nothing here sets listeners, so unbind only clears fields. The
 * constructor has to run before the activity reads any of these fields, and unbind may run only
 * once.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.ui.ManagerCollage;
import christmas.photo.frame.christmasphotoframe.frame.FrameView;
import christmas.photo.frame.christmasphotoframe.frame.TutPinchZoomOverlay;
import christmas.photo.frame.christmasphotoframe.frame.ScaleImageView;
import christmas.photo.frame.christmasphotoframe.frame.ZoomLayout;
import christmas.xiaopo.flying.sticker.StickerView;

public class PhotoEditorActivity_ViewBinding implements Unbinder {
  private PhotoEditorActivity target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws immediately, naming
   * the field in the message.
   */
  public PhotoEditorActivity_ViewBinding(PhotoEditorActivity target, View source) {
    this.target = target;

    target.frameView = Utils.findRequiredViewAsType(source, R.id.frameView, "field 'frameView'", FrameView.class);
    target.layoutRootSticker = Utils.findRequiredViewAsType(source, R.id.root_layout_sticker_view, "field 'layoutRootSticker'", RelativeLayout.class);
    target.layoutZoom = Utils.findRequiredViewAsType(source, R.id.layout_zoom_photo, "field 'layoutZoom'", ZoomLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);
    target.managerCollage = Utils.findRequiredViewAsType(source, R.id.managerCollage, "field 'managerCollage'", ManagerCollage.class);
    // Five fields share the ScaleImageView type but come from distinct ids, so the type check
    // alone cannot catch two of those ids swapped in the layout.
    target.photoFilter = Utils.findRequiredViewAsType(source, R.id.photo_filter, "field 'photoFilter'", ScaleImageView.class);
    target.photoOverlay = Utils.findRequiredViewAsType(source, R.id.photo_overlay, "field 'photoOverlay'", ScaleImageView.class);
    target.photoScratch = Utils.findRequiredViewAsType(source, R.id.photo_scratch, "field 'photoScratch'", ScaleImageView.class);
    target.photoFilmy = Utils.findRequiredViewAsType(source, R.id.photo_filmy, "field 'photoFilmy'", ScaleImageView.class);
    target.photoMain = Utils.findRequiredViewAsType(source, R.id.photo_main, "field 'photoMain'", ScaleImageView.class);
    target.photoTutZoom = Utils.findRequiredViewAsType(source, R.id.photo_zoom_tutorial, "field 'photoTutZoom'", TutPinchZoomOverlay.class);
    target.rootCollage = Utils.findRequiredViewAsType(source, R.id.root_collage, "field 'rootCollage'", FrameLayout.class);
    target.seekBarAlphaForStickerView = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaStickerView, "field 'seekBarAlphaForStickerView'", SeekBar.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    target.relativeStickerContainer = Utils.findRequiredViewAsType(source, R.id.relativeStickerContainer, "field 'relativeStickerContainer'", RelativeLayout.class);
    target.viewBackgroundCollage = Utils.findRequiredViewAsType(source, R.id.viewBackgroundCollage, "field 'viewBackgroundCollage'", RelativeLayout.class);
  }

  /**
   * Nulls the target first and then every field, so the activity drops its view references and a
   * second call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    PhotoEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameView = null;
    target.layoutRootSticker = null;
    target.layoutZoom = null;
    target.mainView = null;
    target.managerCollage = null;
    target.photoFilter = null;
    target.photoOverlay = null;
    target.photoScratch = null;
    target.photoFilmy = null;
    target.photoMain = null;
    target.photoTutZoom = null;
    target.rootCollage = null;
    target.seekBarAlphaForStickerView = null;
    target.stickerView = null;
    target.relativeStickerContainer = null;
    target.viewBackgroundCollage = null;
  }
}
