/*
 * Receives a downloaded thumbnail bitmap from Glide, scales it, and sizes one catalogue cell
 * around it. task must be a ThumbnailLoader, because every branch casts it, and the loader's tag
 * supplies the sizes. Modes 0, 2 and all others read a ToolSeekBarListener's width and height, and
 * mode 1 reads an ImageOpacityListener's width and anotherHeight. Each branch scales the bitmap,
 * gives the image, the overlay and the cell the same size, then sizes and hides the badge view.
 */
package app.editor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.poster.PhotoHelper;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class ThumbnailTarget extends SimpleTarget {

    public final int mode;

    /**
     * Selection badge; every branch leaves it hidden after sizing it.
     */
    public final ImageView badgeView;

    public final ImageView imageView;
    public final ImageView overlayView;
    /**
     * The loader that started this request; its thumbnail is the cell resized here, and its tag
     * holds the target sizes.
     */
    public final ActionCallback task;

    public ThumbnailTarget(ActionCallback task, ImageView imageView, ImageView overlayView, ImageView badgeView, int mode) {
        // SIZE_ORIGINAL asks Glide for the image at its source dimensions, so resizing happens
        // only in onResourceReady through PhotoHelper.scaleBitmap.
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        this.mode = mode;

        this.task = task;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.badgeView = badgeView;
    }

    /**
     * Glide calls this on the main thread, so view layout params can be changed directly here.
     */
    @Override
    public final void onResourceReady(Object resource, Transition transition) {

        switch (this.mode) {

            case 0:

                // This cast holds because ThumbnailLoader requests asBitmap; a different load type
                // would fail here.
                Bitmap bitmap = (Bitmap) resource;

                // The tag's height is passed as both size arguments, and width is not used.
                Bitmap scale = PhotoHelper.getInstance()
                        .scaleBitmap(bitmap,
                                ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height,
                                ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height);


                // The image view, the overlay and the cell itself all get the same width and
                // height, so the three layers cover the same area; the existing params objects are
                // changed in place.
                this.imageView.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                this.imageView.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;
                // setImageBitmap shows the scaled result, not the bitmap Glide delivered.
                this.imageView.setImageBitmap(scale);

                this.overlayView.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                // Only the overlay's size changes; its image content is left as it is.
                this.overlayView.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;

                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;

                // badge is a quarter of the thumbnail width
                int extra = (int) (((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width / 100.0f * 25.0f);
                // Float division then int truncation: width 200 gives 200/100*25 = 50, and width
                // 150 gives 37.5, stored as 37.
                this.badgeView.getLayoutParams().width = extra;
                this.badgeView.getLayoutParams().height = extra;
                // 8 is View.GONE, so the badge takes no space until other code shows it.
                this.badgeView.setVisibility(8);
                break;

            case 1:

                // Filter mode reads an ImageOpacityListener and uses anotherHeight wherever the
                // other modes use height.
                Bitmap filterBitmap = (Bitmap) resource;

                Bitmap filterResource = PhotoHelper.getInstance()
                        .scaleBitmap(filterBitmap,
                                ((ImageOpacityListener) ((ThumbnailLoader) task).tag).anotherHeight,
                                ((ImageOpacityListener) ((ThumbnailLoader) task).tag).anotherHeight);


                this.imageView.getLayoutParams().width = ((ImageOpacityListener) ((ThumbnailLoader) task).tag).width;
                this.imageView.getLayoutParams().height = ((ImageOpacityListener) ((ThumbnailLoader) task).tag).anotherHeight;
                this.imageView.setImageBitmap(filterResource);

                this.overlayView.getLayoutParams().width = ((ImageOpacityListener) ((ThumbnailLoader) task).tag).width;
                this.overlayView.getLayoutParams().height = ((ImageOpacityListener) ((ThumbnailLoader) task).tag).anotherHeight;

                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().width = ((ImageOpacityListener) ((ThumbnailLoader) task).tag).width;
                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().height = ((ImageOpacityListener) ((ThumbnailLoader) task).tag).anotherHeight;

                // The badge side is again a quarter of the width; for example, width 96 gives 24.
                int extra1 = (int) (((ImageOpacityListener) ((ThumbnailLoader) task).tag).width / 100.0f * 25.0f);
                this.badgeView.getLayoutParams().width = extra1;
                this.badgeView.getLayoutParams().height = extra1;
                this.badgeView.setVisibility(8);
                break;


            case 2:

                // Overlay mode works the same as mode 0 but receives overlay-catalogue thumbnails.
                Bitmap overlayBitmap = (Bitmap) resource;

                Bitmap overlayResource = PhotoHelper.getInstance()
                        .scaleBitmap(overlayBitmap,
                                ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height,
                                ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height);

                this.imageView.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                this.imageView.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;
                this.imageView.setImageBitmap(overlayResource);

                this.overlayView.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                this.overlayView.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;

                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;

                // Badge side is 25% of width; width 120 gives 30.
                int extra2 = (int) (((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width / 100.0f * 25.0f);
                this.badgeView.getLayoutParams().width = extra2;
                this.badgeView.getLayoutParams().height = extra2;
                this.badgeView.setVisibility(8);
                break;

            default:
                // Scratches thumbnails arrive here as mode 3, and any mode other than 0, 1 or 2
                // also takes this path.
                Bitmap scratchesBitmap = (Bitmap) resource;

                Bitmap scratchesResource = PhotoHelper.getInstance()
                        .scaleBitmap(scratchesBitmap,
                                ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height,
                                ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height);

                this.imageView.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                this.imageView.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;
                this.imageView.setImageBitmap(scratchesResource);

                this.overlayView.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                this.overlayView.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;

                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().width = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width;
                ((ThumbnailLoader) this.task).thumbnail.getLayoutParams().height = ((ToolSeekBarListener) ((ThumbnailLoader) task).tag).height;

                int extra3 = (int) (((ToolSeekBarListener) ((ThumbnailLoader) task).tag).width / 100.0f * 25.0f);
                this.badgeView.getLayoutParams().width = extra3;
                this.badgeView.getLayoutParams().height = extra3;
                this.badgeView.setVisibility(8);
                break;

        }

    }


}
