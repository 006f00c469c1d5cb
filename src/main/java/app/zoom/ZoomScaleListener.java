/*
 * Handles pinch zoom for three view types, chosen by mode: 1 casts the view to BlurView, 0 to
 * TouchImageView, and any other value to SplashView, so the view must match or the cast throws.
 * For the Blur and Splash views, onScale multiplies and clamps currentScale and edits their
 * matrix, onScaleBegin updates touchMode and clears drawing, and onScaleEnd recomputes brushSize
 * from the seek bar and the new scale. For TouchImageView, scaling is delegated to scaleImage, the
 * state goes from ZOOM to NONE, and a zoom left outside its bounds animates back to the nearest
 * bound.
 */
package app.zoom;

import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.editor.BlurView;
import christmas.photo.frame.christmasphotoframe.editor.SplashView;
import christmas.photo.frame.christmasphotoframe.layout.BlurLayout;
import christmas.photo.frame.christmasphotoframe.layout.SplashLayout;
import christmas.photo.frame.christmasphotoframe.widget.TouchImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ImageView view;
    public final int mode;

    public ZoomScaleListener(ImageView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        int mode = this.mode;
        ImageView iv = this.view;
        switch(mode) {
            case 1 : {
                float mScaleFactor = detector.getScaleFactor();
                BlurView imageView2 = (BlurView)iv;
                float previousScale = imageView2.currentScale;
                imageView2.currentScale = previousScale * mScaleFactor;
                float maxZoom = imageView2.maxScale;
                // Both bounds are enforced. The factor is recomputed so the matrix lands
                // exactly on the bound. For example, previous 4, max 5 and factor 1.5 give 5 / 4 =
                // 1.25.
                if (imageView2.currentScale > maxZoom) {
                    imageView2.currentScale = maxZoom;
                    mScaleFactor = maxZoom / previousScale;
                } else {
                    float minZoom = imageView2.minScale;
                    // The minimum is handled the same way: previous 1, factor 0.4 and min 0.5 give
                    // a factor of 0.5 / 1 = 0.5.
                    if (imageView2.currentScale < minZoom) {
                        imageView2.currentScale = minZoom;
                        mScaleFactor = minZoom / previousScale;
                    }
                }

                int viewWidth = imageView2.viewWidth;
                // The gesture focus is the pivot only when the scaled image exceeds the view in
                // both width and height; otherwise the view centre is used. For an 800x600 image
                // at scale 1.5 in a 1080x1920 view, the height of 900 fits, so the centre is the
                // pivot.
                if (!(imageView2.imageWidth * imageView2.currentScale <= viewWidth)
                        && !(imageView2.imageHeight * imageView2.currentScale <= imageView2.viewHeight)) {
                    imageView2.drawMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
                } else {
                    // viewWidth is an int, so the halving truncates; a width of 1081 pivots at
                    // 540.
                    imageView2.drawMatrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, imageView2.viewHeight / 2);
                }
                // Reads the nine entries of drawMatrix into matrixValues after every scale step.
                imageView2.drawMatrix.getValues(imageView2.matrixValues);
                return true;
            }
            case 0 : {
                TouchImageView imageView = (TouchImageView)iv;
                // No clamping happens in this method; a currentZoom left past minZoom or maxZoom
                // when the pinch ends is animated back in onScaleEnd.
                imageView.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
                return true;
            }
            default : {
                // Applies the same clamping and pivot rules as mode 1, but to SplashView and its
                // matrix field instead of drawMatrix.
                float mScaleFactor = detector.getScaleFactor();
                SplashView imageView1 = (SplashView)iv;
                float previousScale = imageView1.currentScale;
                imageView1.currentScale = previousScale * mScaleFactor;
                float maxZoom = imageView1.maxScale;
                if (imageView1.currentScale > maxZoom) {
                    imageView1.currentScale = maxZoom;
                    mScaleFactor = maxZoom / previousScale;
                } else {
                    float minZoom = imageView1.minScale;
                    if (imageView1.currentScale < minZoom) {
                        imageView1.currentScale = minZoom;
                        mScaleFactor = minZoom / previousScale;
                    }
                }

                int viewWidth = imageView1.viewWidth;
                if (!(imageView1.imageWidth * imageView1.currentScale <= viewWidth)
                        && !(imageView1.imageHeight * imageView1.currentScale <= imageView1.viewHeight)) {
                    imageView1.matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
                } else {
                    imageView1.matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, imageView1.viewHeight / 2);
                }
                imageView1.matrix.getValues(imageView1.matrixValues);
                return true;
            }
        }
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        int mode = this.mode;
        ImageView iv = this.view;
        switch(mode) {
            case 1 : {
                BlurView imageView1 = (BlurView)iv;
                mode = imageView1.touchMode;
                // touchMode 1 or 3 becomes 3, and any other value, such as 0 or 2, becomes 2.
                if (mode != 1 && mode != 3) {
                    imageView1.touchMode = 2;
                } else {
                    imageView1.touchMode = 3;
                }

                // drawing is cleared at every pinch start, whichever touchMode branch ran.
                imageView1.drawing = false;
                return true;
            }
            case 0 : {
                TouchImageView imageView = (TouchImageView)iv;
                // Stays ZOOM until onScaleEnd sets NONE.
                imageView.setState(ZoomState.ZOOM);
                return true;
            }
            default : {
                SplashView imageView2 = (SplashView)iv;
                mode = imageView2.touchMode;
                if (mode != 1 && mode != 3) {
                    imageView2.touchMode = 2;
                } else {
                    imageView2.touchMode = 3;
                }

                imageView2.drawing = false;
                return true;
            }
        }
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        int mode = this.mode;
        ImageView iv = this.view;
        float ratio;
        float currentProgress;
        switch(mode) {
            case 1 : {
                // Adds 50 to the seek bar progress and divides by the zoom: progress 30 at scale 2
                // gives brushSize 40. The shape radius ratio gets the same value, recomputed from
                // the seek bar.
                currentProgress = BlurLayout.brushSizeSeekBar.getProgress() + 50;
                BlurView imageView2 = (BlurView)iv;
                imageView2.brushSize = currentProgress / imageView2.currentScale;
                BlurLayout.shapeView.setShapeRadiusRatio((BlurLayout.brushSizeSeekBar.getProgress() + 50) / imageView2.currentScale);
                imageView2.updateBrush();
                return;
            }
            case 0 : {
                super.onScaleEnd(detector);
                TouchImageView imageView = (TouchImageView)iv;
                imageView.setState(ZoomState.NONE);
                // Only a zoom outside minZoom..maxZoom starts an animation: currentZoom 6 with
                // maxZoom 5 animates to 5, while an in-range zoom leaves targetZoom at 0, which is
                // never used.
                ratio = imageView.currentZoom;
                float targetZoom = 0.0F;
                boolean animate = false;
                if (ratio > imageView.maxZoom) {
                    targetZoom = imageView.maxZoom;
                    animate = true;
                } else if (ratio < imageView.minZoom) {
                    targetZoom = imageView.minZoom;
                    animate = true;
                }

                if (animate) {
                    // The animation focuses on the view centre, and the ZoomAnimator constructor
                    // sets ANIMATE_ZOOM right after NONE was set above.
                    imageView.postOnAnimation(new ZoomAnimator(imageView, targetZoom, imageView.viewWidth / 2, imageView.viewHeight / 2, true));
                }
                return;
            }
            default : {
                // Splash brushes add 10 instead of 50 and update no shape view; progress 30 at
                // scale 2 gives 20.
                currentProgress = SplashLayout.brushSizeSeekBar.getProgress() + 10;
                SplashView imageView1 = (SplashView)iv;
                imageView1.brushSize = currentProgress / imageView1.currentScale;
                imageView1.updateBrush();
            }
        }
    }
}
