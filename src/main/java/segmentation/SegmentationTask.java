/*
 * Produces a background-removed cut-out of the stored original photo off the UI thread, reusing
 * the cached cut-out and mask PNGs when they exist. On a cache miss it scales the original so its
 * longer side becomes 513, gets a mask from Segmenter, scales the mask back, caches the mask and
 * offsets, composites the photo through the mask and caches that cut-out. A UiRunnable is posted
 * before and after the work, and the result goes either into a MotionLayout reached through the
 * owner or to a SegmentationListener, depending on mode.
 */
package segmentation;

import app.adutil.AdUtils;
import app.media.BitmapUtils;

import util.ViewUtils;

import ui.UiRunnable;

import consent.dialog.ActivityPhotoDetailBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.layout.LayoutActionTask;
import christmas.photo.frame.christmasphotoframe.layout.LayoutReadyListener;
import christmas.photo.frame.christmasphotoframe.layout.MotionLayout;

import java.io.File;

public final class SegmentationTask extends AsyncTask<Void, Void, Void> {
    public Activity activity;
    /**
     * In mode 0 this must be a LayoutActionTask whose target chain leads to a MotionLayout,
     * because onPostExecute casts it that way.
     */
    public Object owner;
    public Bitmap croppedBitmap;
    public Bitmap maskBitmap;
    /**
     * Offsets of the original inside the rescaled mask; they are also kept in the static
     * AdUtils.cachedWidth and cachedHeight fields so a later task can reuse them.
     */
    public int offsetX;
    public int offsetY;
    public ProgressBar progressBar;
    // 0: the result goes to the owner's layout, 1: to a SegmentationListener
    public final int mode;

    /**
     * Leaves activity and owner null, so the caller must assign both before execute: the
     * cache-miss path calls activity.getApplicationContext() and onPostExecute casts owner.
     */
    public SegmentationTask() {
        this.mode = 0;
    }

    public SegmentationTask(SegmentationListener listener, Activity activity, ProgressBar progressBar) {
        this.mode = 1;
        this.owner = listener;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        if (activity != null) {
            // Code 2 or 3 is chosen by mode, and the flag is true here and false in onPostExecute,
            // so one runnable type handles both ends of the task.
            activity.runOnUiThread(new UiRunnable(mode == 0 ? 2 : 3, this, true));
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        // While AdUtils.tempCropPending is set, the cache is bypassed and both bitmaps start as
        // null, which forces a fresh segmentation.
        Bitmap cached = AdUtils.tempCropPending ? null : AdUtils.loadTempBitmap(activity, "temp_croped_bitmap.png");
        this.croppedBitmap = cached;
        // Reads the offsets that a previous run stored at the end of the cache-miss path.
        this.offsetX = AdUtils.cachedWidth;
        this.offsetY = AdUtils.cachedHeight;

        Bitmap cachedMask = AdUtils.tempCropPending ? null : AdUtils.loadTempBitmap(activity, "temp_croped_mask_bitmap.png");
        this.maskBitmap = cachedMask;

        // Segmentation runs only when both cached bitmaps are missing; if just one is present, it
        // is returned as it is and the other stays null.
        if (this.croppedBitmap == null && this.maskBitmap == null) {
            // Load the TensorFlow model and run the segmentation
            Segmenter segmenter = new Segmenter();
            Context appContext = activity.getApplicationContext();
            File file = new File("file:///android_asset/auto.pb");
            segmenter.inferenceInterface = new ActivityPhotoDetailBinding(appContext.getAssets());

            Bitmap original = AdUtils.loadTempBitmap(activity, "temp_original_bitmap.png");
            if (original != null) {
                int originalWidth = original.getWidth();
                int originalHeight = original.getHeight();
                // Maps the longer side to 513, the largest size Segmenter accepts; for example, a
                // 1026x800 photo gives s = 0.5 and a 513x400 input.
                float s = 513.0f / Math.max(original.getWidth(), original.getHeight());
                int newWidth = Math.round(originalWidth * s);
                int newHeight = Math.round(originalHeight * s);

                Bitmap scaledDown = ViewUtils.scaleBitmap(original, newWidth, newHeight);
                this.maskBitmap = segmenter.segment(scaledDown);
                
                if (this.maskBitmap != null) {
                    // Takes a centered newWidth x newHeight region, with x starting at (maskWidth
                    // - newWidth) / 2 and y worked out the same way.
                    this.maskBitmap = Bitmap.createBitmap(this.maskBitmap, (this.maskBitmap.getWidth() - newWidth) / 2, (this.maskBitmap.getHeight() - newHeight) / 2, newWidth, newHeight);
                    this.maskBitmap = BitmapUtils.scaleAndCrop(this.maskBitmap, originalWidth, originalHeight);
                    
                    // Half the size difference between the rescaled mask and the original centers
                    // the original inside the mask.
                    this.offsetX = (this.maskBitmap.getWidth() - originalWidth) / 2;
                    this.offsetY = (this.maskBitmap.getHeight() - originalHeight) / 2;

                    AdUtils.cachedWidth = this.offsetX;
                    AdUtils.cachedHeight = this.offsetY;
                    
                    AdUtils.saveTempCroppedMaskBitmap(activity, this.maskBitmap);

                    this.croppedBitmap = null;
                    Bitmap bitmap = this.maskBitmap;
                    if (bitmap != null) {
                        int width = original.getWidth();
                        int height = original.getHeight();
                        if (width > 0 && height > 0) {
                            // The composite uses the original's size and ARGB_8888, so it has an
                            // alpha channel the mask can cut into.
                            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(result);
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            // With DST_IN, each pixel of the photo already drawn is kept only as
                            // far as the mask drawn over it is opaque, so background areas become
                            // transparent.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                            canvas.drawBitmap(original, 0.0f, 0.0f, null);
                            canvas.drawBitmap(bitmap, 0, 0, paint);
                            paint.setXfermode(null);
                            this.croppedBitmap = result;
                        }
                    }
                }
            }
            // This is reached on every cache miss, so croppedBitmap is still null here if the
            // original could not be loaded or segment returned null.
            AdUtils.saveTempCroppedBitmap(activity, this.croppedBitmap);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (activity != null) {
            activity.runOnUiThread(new UiRunnable(mode == 0 ? 2 : 3, this, false));
        }

        // Mode 0 follows owner to its LayoutReadyListener and then to that listener's
        // MotionLayout; without a cut-out the layout is left unchanged.
        if (mode == 0) {
            LayoutActionTask task = (LayoutActionTask) owner;
            LayoutReadyListener receiver = (LayoutReadyListener) task.target;
            if (croppedBitmap != null) {
                MotionLayout layout = (MotionLayout) receiver.target;
                // The cut-out becomes the layout's overlay, the offsets become its center fields,
                // and hasImage is set before the redraw.
                layout.sourceOverlay = croppedBitmap;
                layout.centerX = offsetX;
                layout.centerY = offsetY;
                layout.hasImage = true;
                int parsedColor = Color.parseColor("#FFFFFF");
                layout.redraw(0.0f, 0.0f);
            } else {
                receiver.getClass();
            }
        } else {
            ((SegmentationListener) owner).onSegmentationDone(croppedBitmap, maskBitmap, offsetX, offsetY);
        }
    }
}
