/*
 * Shows one collage cell's photo and lets the user pan, pinch-zoom and, when DimenUtils.mode is 2,
 * rotate it by editing transformMatrix and applying it with setImageMatrix. bitmapOrigin is the
 * full source that rotations and refits are cut from, and imageBitmap is what is shown; flips are
 * applied to both. setImageBitmap resets the matrix to identity, so flips wrap it in
 * saveMatrixState/restoreMatrixState. autoFillBitmap, set by onLayout or a rotation, makes the
 * next scaleBitmapToFit rescale the source to cover the view. Touches pass a point-in-outline
 * test, drive a drag/pinch state machine and end in clampMatrix.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import common.DimenUtils;
import app.editor.TransformType;
import app.poster.PhotoHelper;
import app.media.BitmapUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import static android.graphics.Matrix.MSCALE_X;
import static android.graphics.Matrix.MSCALE_Y;
import static android.graphics.Matrix.MTRANS_X;
import static android.graphics.Matrix.MTRANS_Y;

public class ImageViewCollage extends AppCompatImageView implements View.OnTouchListener {
    public boolean autoFillBitmap;
    public Bitmap bitmapOrigin;
    public CollageItemContainer collageItemContainer;
    /**
     * Set to the two pointers' x0, x1, y0, y1 when a second finger goes down, and cleared on down
     * and pointer up; this class only checks whether it is null, which decides between rotating
     * and panning during a move.
     */
    public float[] distances;
    public Bitmap imageBitmap;
    /**
     * Cell outline compared directly against view-relative touch coordinates; null makes every
     * touch count as inside.
     */
    public PointF[] listPointOfPath;
    /**
     * Two-finger angle taken at pointer down; moves rotate by the current angle minus this, so the
     * turn is measured from where the fingers started.
     */
    public float oldRotation;
    /**
     * Point the current pan is measured from: set on down and, after a pointer up, to the finger
     * that stays.
     */
    public final PointF start;
    public final Matrix transformMatrix;

    /**
     * Finger spacing at pointer down, the divisor of the pinch scale; division only happens in
     * mode 2, which needs it above 10, so the initial 1 is never divided by.
     */
    public float startSpacing;
    public final PointF mid;
    /**
     * Snapshot of transformMatrix at the start of a gesture step; each move rebuilds the matrix
     * from it instead of adding to the last move, so steps don't compound.
     */
    public final Matrix savedMatrix;

    /**
     * scale and translate hold the matrix's scale and translation between saveMatrixState and
     * restoreMatrixState.
     */
    public final PointF scale;

    public final PointF translate;

    /**
     * 0 idle, 1 one-finger drag, 2 pinch (entered only when two fingers start more than 10 apart).
     */
    public int mode;

    public ImageViewCollage(Context context, AttributeSet set) {
        super(context, set);
        this.transformMatrix = new Matrix();
        this.mid = new PointF();
        this.mode = 0;
        this.startSpacing = 1f;
        this.scale = new PointF();
        this.translate = new PointF();
        this.savedMatrix = new Matrix();
        this.start = new PointF();
        this.oldRotation = 0f;
        this.imageBitmap = null;
        this.bitmapOrigin = null;
        this.autoFillBitmap = false;
        this.distances = null;
        this.listPointOfPath = null;
        // Touch handling and matrix-driven drawing are set up only if DimenUtils.mode is 1 at
        // construction.
        if (DimenUtils.mode == 1) {
            setOnTouchListener(this);
            setScaleType(ScaleType.MATRIX);
        }
    }

    /**
     * Returns a new mirrored bitmap of the same size: a -1 y scale flips top to bottom, a -1 x
     * scale left to right; any other action gives an identity matrix.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, TransformType action) {
        Matrix matrix = new Matrix();
        if (action == TransformType.FLIP_V) matrix.postScale(1f, -1f);
        if (action == TransformType.FLIP_H) matrix.postScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * A quarter turn swaps width and height, so 400x300 becomes 300x400; any other action gives an
     * identity matrix.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, TransformType action) {
        Matrix matrix = new Matrix();
        if (action == TransformType.ROTATE_R) matrix.postRotate((float) 90);
        if (action == TransformType.ROTATE_L) matrix.postRotate((float) -90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    private void setBITMAP_TRANSFORM(TransformType action) {

        switch (action) {
            case ROTATE_L:
                // Rotation starts from the source, then refits; the refit replaces the shown
                // bitmap and resets the matrix, and forcing autoFillBitmap lets scaleBitmapToFit
                // grow it if the rotated shape no longer covers the view.
                this.bitmapOrigin = rotateBitmap(this.bitmapOrigin, TransformType.ROTATE_L);
                fitOriginalBitmap();
                this.autoFillBitmap = true;
                scaleBitmapToFit();
                return;
            case ROTATE_R:
                this.bitmapOrigin = rotateBitmap(this.bitmapOrigin, TransformType.ROTATE_R);
                fitOriginalBitmap();
                this.autoFillBitmap = true;
                scaleBitmapToFit();
                return;
            case FLIP_V:
                // setImageBitmap below resets the matrix, so scale and translation are saved first
                // and put back after; the source is flipped too so a later refit keeps the flip.
                saveMatrixState();
                this.imageBitmap = flipBitmap(this.imageBitmap, TransformType.FLIP_V);
                this.bitmapOrigin = flipBitmap(this.bitmapOrigin, TransformType.FLIP_V);
                setImageBitmap(this.imageBitmap);
                restoreMatrixState();
                return;
            case FLIP_H:
                saveMatrixState();
                this.imageBitmap = flipBitmap(this.imageBitmap, TransformType.FLIP_H);
                this.bitmapOrigin = flipBitmap(this.bitmapOrigin, TransformType.FLIP_H);
                setImageBitmap(this.imageBitmap);
                restoreMatrixState();
                return;
            case ZOOM_IN:
                // Adds 0.02 to the scale instead of multiplying, so each step is the same amount.
                zoomBy(0.02f);
                return;
            case ZOOM_OUT:
                zoomBy(-0.02f);
                return;
        }
    }


    /**
     * Runs only while autoFillBitmap is set and then always clears it. If the shown image at its
     * current scale is smaller than the view either way, the source is scaled to cover the view at
     * its own aspect. Example: source 400x300, view 200x200: height 300*200/400 = 150 is short, so
     * width becomes 400*200/300 = 266.67 and height 200.
     */
    public final void scaleBitmapToFit() {
        if (this.autoFillBitmap) {
            float[] values = new float[9];
            this.transformMatrix.getValues(values);
            if (this.imageBitmap != null && this.imageBitmap.getWidth() > 0 && this.imageBitmap.getHeight() > 0) {
                float width = values[MSCALE_X] * ((float) this.imageBitmap.getWidth());
                float height = values[MSCALE_Y] * ((float) this.imageBitmap.getHeight());
                float targetWidth = (float) this.viewWidth;
                if (width < targetWidth || height < ((float) this.viewHeight)) {
                    // Fill the view width; fall back to filling the height when the result is too short
                    float targetHeight = this.bitmapOrigin.getHeight() * targetWidth / this.bitmapOrigin.getWidth();
                    float minHeight = (float) this.viewHeight;
                    if (targetHeight < minHeight) {
                        targetWidth = this.bitmapOrigin.getWidth() * minHeight / this.bitmapOrigin.getHeight();
                        targetHeight = minHeight;
                    }
                    PhotoHelper.getInstance();
                    // targetHeight is passed before targetWidth, both truncated to int;
                    // setImageBitmap then resets the matrix.
                    setImageBitmap(PhotoHelper.scaleBitmap(this.bitmapOrigin, (int) targetHeight, (int) targetWidth));
                }
            }
            this.autoFillBitmap = false;
        }
    }

    /**
     * Shows the source as is when it fits inside the view both ways; otherwise scales it to still
     * cover the view. Example: 1000x500 source, 200x200 view: height 500*200/1000 = 100 is too
     * short, so it becomes 400x200. A null or empty source changes nothing.
     */
    public final void fitOriginalBitmap() {
        if (this.bitmapOrigin != null && this.bitmapOrigin.getWidth() > 0 && this.bitmapOrigin.getHeight() > 0) {
            float height = (float) this.bitmapOrigin.getHeight();
            float width = (float) this.bitmapOrigin.getWidth();
            float targetWidth = (float) this.viewWidth;
            if (width > targetWidth || height > ((float) this.viewHeight)) {
                float targetHeight = this.bitmapOrigin.getHeight() * targetWidth / this.bitmapOrigin.getWidth();
                float minHeight = (float) this.viewHeight;
                if (targetHeight < minHeight) {
                    targetWidth = this.bitmapOrigin.getWidth() * minHeight / this.bitmapOrigin.getHeight();
                    targetHeight = minHeight;
                }
                PhotoHelper.getInstance();
                setImageBitmap(PhotoHelper.scaleBitmap(this.bitmapOrigin, (int) targetHeight, (int) targetWidth));
                return;
            }
            setImageBitmap(this.bitmapOrigin);
        }
    }

    public final void flipHorizontal() {
        setBITMAP_TRANSFORM(TransformType.FLIP_H);
    }

    public final void flipVertical() {
        setBITMAP_TRANSFORM(TransformType.FLIP_V);
    }

    public final void rotateLeft() {
        setBITMAP_TRANSFORM(TransformType.ROTATE_L);
    }

    public final void rotateRight() {
        setBITMAP_TRANSFORM(TransformType.ROTATE_R);
    }

    /**
     * Only the scale and translation entries are kept; any skew or rotation terms are not saved.
     */
    public final void saveMatrixState() {
        float[] values = new float[9];
        this.transformMatrix.getValues(values);
        this.scale.set(values[MSCALE_X], values[MSCALE_Y]);
        this.translate.set(values[MTRANS_X], values[MTRANS_Y]);
    }

    /**
     * In mode 1 with a bitmap, translation on each axis is held between -(scaled size - view size)
     * and 0 so no image edge moves inside the view. Example: an image scaled to 300 wide in a 200
     * wide view allows x from -100 to 0, so -150 becomes -100 and 20 becomes 0. A scaled image
     * smaller than the view gets scale 1. The matrix is applied in every case.
     */
    public final void clampMatrix() {
        if (!(this.imageBitmap == null || DimenUtils.mode != 1)) {
            float[] values = new float[9];
            this.transformMatrix.getValues(values);
            float width = values[MSCALE_X] * ((float) this.imageBitmap.getWidth());
            float height = values[MSCALE_Y] * ((float) this.imageBitmap.getHeight());
            float width2 = width - ((float) getWidth());
            float height2 = height - ((float) getHeight());
            if (values[MTRANS_X] < 0.0f && Math.abs(values[MTRANS_X]) > width2) values[MTRANS_X] = -width2;
            if (values[MTRANS_X] > 0.0f) values[MTRANS_X] = 0;
            if (values[MTRANS_Y] < 0.0f && Math.abs(values[MTRANS_Y]) > height2) values[MTRANS_Y] = -height2;
            if (values[MTRANS_Y] > 0.0f) values[MTRANS_Y] = 0;
            if (width < ((float) getWidth()) || height < ((float) getHeight())) {
                values[MSCALE_X] = 1;
                values[MSCALE_Y] = 1;
            }
            this.transformMatrix.setValues(values);
        }
        setImageMatrix(this.transformMatrix);
    }

    public final void restoreMatrixState() {
        float[] values = new float[9];
        this.transformMatrix.getValues(values);
        values[MTRANS_X] = this.translate.x;
        values[MTRANS_Y] = this.translate.y;
        values[MSCALE_X] = this.scale.x;
        values[MSCALE_Y] = this.scale.y;
        this.transformMatrix.setValues(values);
        setImageMatrix(this.transformMatrix);
    }

    /**
     * Adds f to both scale entries. In mode 1 a result that leaves the image smaller than
     * viewWidth or viewHeight snaps back to 1; in mode 2 the x scale is floored at 0.1 and y
     * follows it.
     */
    public final void zoomBy(float f) {
        float[] values = new float[9];
        this.transformMatrix.getValues(values);
        values[MSCALE_X] = values[MSCALE_X] + f;
        values[MSCALE_Y] = values[MSCALE_Y] + f;
        if (DimenUtils.mode == 1 && this.imageBitmap != null) {
            f = values[MSCALE_Y] * ((float) this.imageBitmap.getHeight());
            if (values[MSCALE_X] * ((float) this.imageBitmap.getWidth()) < ((float) this.viewWidth) || f < ((float) this.viewHeight)) {
                values[MSCALE_X] = 1;
                values[MSCALE_Y] = 1;
            }
        } else if (DimenUtils.mode == 2 && values[MSCALE_X] < 0.1f) {
            values[MSCALE_X] = 0.1f;
            values[MSCALE_Y] = 0.1f;
        }
        this.transformMatrix.setValues(values);
        setImageMatrix(this.transformMatrix);
    }

    public final void zoomIn() {
        setBITMAP_TRANSFORM(TransformType.ZOOM_IN);
    }

    public final void zoomOut() {
        setBITMAP_TRANSFORM(TransformType.ZOOM_OUT);
    }

    public Bitmap getBitmapOrigin() {
        return this.bitmapOrigin;
    }

    public CollageItemContainer getCollageItemContainer() {
        return this.collageItemContainer;
    }

    public PointF[] getListPointOfPath() {
        return this.listPointOfPath;
    }

    /**
     * Set in onLayout and read by the fit and zoom limits; clampMatrix uses getWidth and getHeight
     * instead.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * On a layout change, stores r and b, the right and bottom edges in parent coordinates, as
     * viewWidth and viewHeight, and asks the next scaleBitmapToFit to refill.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            this.autoFillBitmap = true;
            this.viewWidth = r;
            this.viewHeight = b;
        }
    }


    @Override
    public final boolean onTouch(View viewOnTouch, MotionEvent motionEvent) {
        // The dispatcher sees every event first, before the hit test.
        if (DimenUtils.dispatcher != null) {
            DimenUtils.dispatcher.setPressedAlpha(motionEvent);
        }
        // Masked action codes: 0 down, 1 up, 2 move, 5 extra pointer down, 6 pointer up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                int goodW;

                // Even-odd test: is the touch point inside the item's outline?
                if (this.listPointOfPath != null) {
                    // j trails i1 as the previous vertex, starting at the last so the closing edge
                    // is tested; each edge crossing the touch's horizontal line to its left flips
                    // i, and an odd count means inside.
                    int i = 0;
                    int j = this.listPointOfPath.length - 1;

                    for (int i1 = 0; i1 < this.listPointOfPath.length; i1++) {
                        PointF pointF = this.listPointOfPath[i1];
                        if ((pointF.y < motionEvent.getY() && this.listPointOfPath[j].y >= motionEvent.getY()) || (this.listPointOfPath[j].y < motionEvent.getY() && pointF.y >= motionEvent.getY())) {
                            if (pointF.x <= motionEvent.getX() || this.listPointOfPath[j].x <= motionEvent.getX()) {
                                // Interpolates the edge's x at the touch's y; the test above needs
                                // one end below and one at or above, so the edge is never
                                // horizontal and no division by zero occurs.
                                if (pointF.x + (((motionEvent.getY() - pointF.y) / (this.listPointOfPath[j].y - pointF.y)) * (this.listPointOfPath[j].x - pointF.x)) < motionEvent.getX()) {
                                    i ^= 1;
                                }
                            }
                        }
                        j = i1;
                    }
                    goodW = i;
                } else {
                    goodW = 1;
                }

                // A touch outside the outline returns false before clampMatrix, leaving the event
                // unconsumed by this listener.
                if (goodW != 0) {
                    if (DimenUtils.dispatcher != null) {
                        DimenUtils.dispatcher.selectCollageItem(this.collageItemContainer);
                        DimenUtils.dispatcher.resetEditor();
                    }
                    // A pending autofill is applied before the snapshot, since refitting resets
                    // the matrix.
                    scaleBitmapToFit();
                    this.savedMatrix.set(this.transformMatrix);
                    this.start.set(motionEvent.getX(), motionEvent.getY());
                    this.mode = 1;
                    this.distances = null;
                    break;
                } else {
                    return false;
                }

            case 1:
            default:
                break;
            case 2:
                // The test reduces to mode == 2.
                if (this.mode != 1 && this.mode == 2) {
                    float spacing = BitmapUtils.getPointerDistance(motionEvent);
                    // Pinch scale is rebuilt from savedMatrix around mid; a spacing of 10 or less
                    // leaves the matrix as it is.
                    if (spacing > 10.0f) {
                        this.transformMatrix.set(this.savedMatrix);
                        float scaleFactor = spacing / this.startSpacing;
                        this.transformMatrix.postScale(scaleFactor, scaleFactor, this.mid.x, this.mid.y);
                    }
                    // With distances cleared or one pointer left, the pinch is overwritten by a
                    // pan from savedMatrix; otherwise, in mode 2 only, the image turns by the
                    // angle change since pointer down, pivoting at its translation plus half the
                    // view size times scaleX.
                    if (this.distances == null || motionEvent.getPointerCount() < 2) {
                        this.transformMatrix.set(this.savedMatrix);
                        this.transformMatrix.postTranslate(motionEvent.getX() - this.start.x, motionEvent.getY() - this.start.y);
                    } else if (DimenUtils.mode == 2) {
                        float rotationAngle = BitmapUtils.getRotationAngle(motionEvent);
                        rotationAngle -= this.oldRotation;
                        float[] values = new float[9];
                        this.transformMatrix.getValues(values);
                        float transX = values[MTRANS_X];
                        float transY = values[MTRANS_Y];
                        float scaleX = values[MSCALE_X];
                        this.transformMatrix.postRotate(rotationAngle, transX + (((float) (getWidth() / 2)) * scaleX), transY + (((float) (getHeight() / 2)) * scaleX));
                    }
                } else {
                    // One-finger pan: offset from the saved matrix by how far the finger moved
                    // since down or since the second finger lifted.
                    this.transformMatrix.set(this.savedMatrix);
                    this.transformMatrix.postTranslate(motionEvent.getX() - this.start.x, motionEvent.getY() - this.start.y);
                }

                break;
            // Second finger down: pinch mode starts only if the fingers are over 10 apart, but
            // positions and the starting angle are recorded either way.
            case 5:

                this.startSpacing = BitmapUtils.getPointerDistance(motionEvent);
                if (this.startSpacing > 10.0f) {
                    this.savedMatrix.set(this.transformMatrix);
                    this.mid.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                    this.mode = 2;
                }
                this.distances = new float[4];
                this.distances[0] = motionEvent.getX(0);
                this.distances[1] = motionEvent.getX(1);
                this.distances[2] = motionEvent.getY(0);
                this.distances[3] = motionEvent.getY(1);
                this.oldRotation = BitmapUtils.getRotationAngle(motionEvent);
                break;
            // Any finger up ends the pinch; the matrix and start point are rebased to a remaining
            // finger (index 1 if index 0 lifted, else 0) so the one-finger pan carries on without
            // a jump.
            case 6:
                this.mode = 0;
                this.distances = null;
                int remaining = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.savedMatrix.set(this.transformMatrix);
                this.start.set(motionEvent.getX(remaining), motionEvent.getY(remaining));
                break;
        }
        // Every handled event ends here, so the matrix is clamped and applied after each step.
        clampMatrix();
        return true;
    }


    public void setAutoFillBitmap(boolean autoFillBitmap) {
        this.autoFillBitmap = autoFillBitmap;
    }

    public void setBitmapOrigin(Bitmap bitmap) {
        this.bitmapOrigin = bitmap;
    }

    public void setCollageItemContainer(CollageItemContainer collageItemContainer) {
        this.collageItemContainer = collageItemContainer;
    }

    /**
     * A new bitmap resets the matrix to identity, dropping any pan and zoom; in mode 1 it is also
     * set as the background.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.imageBitmap = bitmap;
        this.transformMatrix.reset();
        setImageMatrix(this.transformMatrix);
        if (DimenUtils.mode == 1) {
            setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        }
    }

    public void setListPointOfPath(PointF[] points) {
        this.listPointOfPath = points;
    }
}
