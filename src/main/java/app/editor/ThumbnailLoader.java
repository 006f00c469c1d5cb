/*
 * Starts the Glide download of one catalogue thumbnail into a RelativeLayout cell when onDone
 * runs. kind chooses the catalogue and thumbnail path: 0 is film overlay, 1 is filter, 2 is
 * overlay, and anything else is scratches. The decoded bitmap goes to a ThumbnailTarget whose mode
 * mirrors the kind, and that target then resizes the cell using sizes read from tag.
 */
package app.editor;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import christmas.photo.frame.christmasphotoframe.R;

import com.bumptech.glide.Glide;

import java.util.Locale;

public final class ThumbnailLoader implements ActionCallback {

    public final int kind;

    public final RelativeLayout thumbnail;
    /**
     * Owner whose editorActivity drives Glide and whose sizes the target reads; it must be an
     * ImageOpacityListener for kind 1 and a ToolSeekBarListener for every other kind, or the casts
     * fail.
     */
    public final Object tag;

    public final int index;


    public ThumbnailLoader(Object tag, RelativeLayout thumbnail, int index, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.thumbnail = thumbnail;
        this.index = index;

    }

    @Override
    public final void onDone() {

        switch (this.kind) {

            case 0:
                // The cell must contain the frame, overlay and selected-badge image views, since
                // all three are handed to the target.
                ImageView imageView = this.thumbnail.findViewById(R.id.loadMask_img_frame);
                ImageView overlay = this.thumbnail.findViewById(R.id.view_overlay);
                ImageView ratioSelectedImageView = this.thumbnail.findViewById(R.id.ratio_selected_imageview);

                // index fills the thumbnail URL pattern, formatted with Locale.ENGLISH so the
                // digits do not change with the device locale.
                String url = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.filmOverlayThumbPath, index);
                try {


                    // asBitmap makes Glide deliver a Bitmap, which ThumbnailTarget casts its
                    // resource to. Glide.with throws IllegalArgumentException for an activity that
                    // is already destroyed, and the catch then drops this thumbnail without
                    // notice.
                    Glide.with(((ToolSeekBarListener) tag).editorActivity)
                            .asBitmap()
                            .load(url)
                            .into(new ThumbnailTarget(this, imageView, overlay, ratioSelectedImageView, 0));

                } catch (IllegalArgumentException ignored) {
                }
                break;

            case 1:
                ImageView loadMaskImgFrame1 = this.thumbnail.findViewById(R.id.loadMask_img_frame);
                ImageView viewOverlay = this.thumbnail.findViewById(R.id.view_overlay);
                ImageView ratioImageview = this.thumbnail.findViewById(R.id.ratio_selected_imageview);

                String anotherUrl = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.filterThumbPath, index);

                try {
                    Glide.with(((ImageOpacityListener) tag).editorActivity)
                            .asBitmap()
                            .load(anotherUrl)
                            .into(new ThumbnailTarget(this, loadMaskImgFrame1, viewOverlay, ratioImageview, 1));


                } catch (IllegalArgumentException illegalArgumentException) {

                    // Only the filter branch prints the exception; the others swallow it.
                    System.out.println(illegalArgumentException);

                }


                break;

            case 2:
                ImageView loadMaskImgFrame2 = this.thumbnail.findViewById(R.id.loadMask_img_frame);
                ImageView overlay3 = this.thumbnail.findViewById(R.id.view_overlay);
                ImageView ratioImageView3 = this.thumbnail.findViewById(R.id.ratio_selected_imageview);

                String newUrl = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.overlayThumbPath, index);
                try {

                    Glide.with(((ToolSeekBarListener) tag).editorActivity)
                            .asBitmap()
                            .load(newUrl)
                            .into(new ThumbnailTarget(this, loadMaskImgFrame2, overlay3, ratioImageView3, 2));


                } catch (IllegalArgumentException ignored) {

                }


                break;

            default:
                ImageView loadMaskImgFrame3 = this.thumbnail.findViewById(R.id.loadMask_img_frame);
                ImageView overlay4 = this.thumbnail.findViewById(R.id.view_overlay);
                ImageView ratioImageView4 = this.thumbnail.findViewById(R.id.ratio_selected_imageview);

                String scratchesUrl = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.scratchesThumbPath, this.index);
                try {

                    // Every kind outside 0 to 2 lands here and uses target mode 3.
                    Glide.with(((ToolSeekBarListener) this.tag).editorActivity)
                            .asBitmap()
                            .load(scratchesUrl)
                            .into(new ThumbnailTarget(this, loadMaskImgFrame3, overlay4, ratioImageView4, 3));

                } catch (IllegalArgumentException unused) {
                }

                break;


        }


    }

}
