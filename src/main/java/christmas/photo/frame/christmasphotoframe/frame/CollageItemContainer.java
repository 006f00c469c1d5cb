/*
 * Hosts one collage cell: it clips its drawing to a custom path or a rounded rectangle, and sizes
 * bitmaps so they cover the cell. DimenUtils.mode selects the behaviour. In mode 1 the inner
 * ImageViewCollage gets the bitmap and rotation calls directly. In mode 2 this container listens
 * for touches itself: one finger drags the inner view, two fingers rotate it, and a
 * ScaleGestureDetector accumulates a clamped scale that is applied during rotation moves.
 * Selection and editor state go through the shared DimenUtils.dispatcher.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.media.BitmapUtils;

import app.poster.PhotoHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;

import app.dispatch.ObjectDispatcher;

import app.editor.CollageListener;
import app.editor.AdjustState;
import app.editor.PositionSetter;
import app.editor.TaskRunner;
import app.editor.ViewUpdater;

import common.DimenUtils;

public class CollageItemContainer extends FrameLayout implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    public final int highlightColor = Color.RED;
    public final int normalColor = Color.WHITE;
    public float startAngle = 0;
    /**
     * Holds the bottom edge passed to onLayout; together with viewWidth, which holds the right
     * edge, it sizes the default clip rectangle.
     */
    public int height = 0;
    /**
     * The previous pinch factor, or 0 when there is none yet; applyCollageBitmap and a direction
     * change both set it back to 0.
     */
    public float lastScale = 0;
    public ImageViewCollage collageView;
    public final PointF center = new PointF();
    public AdjustState itemCollage;
    public Path pathDefault, pathDefine, pathDefineWithCorner, pathOneShape;
    /**
     * 1 is idle, 2 is a one-finger drag and 3 is a two-finger rotation, as set in onTouch.
     */
    public int touchMode = 1;
    public final PointF startPosition = new PointF();
    public ImageView secondaryIcon, borderIcon;
    public float radius = 0;
    public float realPx = 0;
    public float realPy = 0;
    public float rotationOffset = 0;
    /**
     * Accumulated pinch scale, clamped to 0.1..8 in onScale and written to the inner view's scale
     * during rotation moves.
     */
    public float scale = 1;
    public float space = 0;
    public final PointF touchStart = new PointF();
    public ScaleGestureDetector scaleDetector;
    public int viewWidth = 0;

    public CollageItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The container draws in a software layer, and the constructor wires touch handling only
        // in mode 2, so scaleDetector stays null in other modes.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (DimenUtils.mode == 2) {
            setOnTouchListener(this);
            scaleDetector = new ScaleGestureDetector(context, this);
        }
    }

    /**
     * Matches the container width first and then grows to cover the height. Example: container
     * 400x300 and bitmap 800x400 give 400x200; 200 is under 300, so it becomes 600x300.
     * PhotoHelper.scaleBitmap takes height before width. Returns null for a null bitmap or
     * container.
     */
    public static Bitmap scaleBitmapToContainer(Bitmap bitmap, CollageItemContainer container) {
        if (bitmap == null || container == null) {
            return null;
        }

        float newWidth = container.getLayoutParams().width;
        float newHeight = bitmap.getHeight() * newWidth / bitmap.getWidth();

        if (newHeight < container.getLayoutParams().height) {
            newHeight = container.getLayoutParams().height;
            newWidth = bitmap.getWidth() * newHeight / bitmap.getHeight();
        }
        return PhotoHelper.getInstance().scaleBitmap(bitmap, (int) newHeight, (int) newWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Clip priority is pathDefine, then pathOneShape, then a rounded rectangle rebuilt on
        // every draw from viewWidth, height and radius.
        if (pathDefine != null) {
            canvas.clipPath(pathDefine);
        } else if (pathOneShape != null) {
            canvas.clipPath(pathOneShape);
        } else {
            pathDefault = new Path();
            pathDefault.addRoundRect(new RectF(0, 0, viewWidth, height), radius, radius, Path.Direction.CW);
            pathDefault.close();
            canvas.clipPath(pathDefault);
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right;
        height = bottom;
    }

    /**
     * Must run after the child views are inflated; in mode 1 the secondary icon is removed and its
     * field is nulled.
     */
    public final void bindViews() {

        this.collageView = findViewById(R.id.image_view);
        this.secondaryIcon = findViewById(R.id.secondaryIcon);
        this.borderIcon = findViewById(R.id.borderIcon);

        if (DimenUtils.mode == 1) {
            removeView(secondaryIcon);
            secondaryIcon = null;
        }

        this.collageView.setCollageItemContainer(this);
    }

    /**
     * Hands the scaled copy of the original bitmap to PhotoHelper.postMessage inside a TaskRunner,
     * and does nothing when scaling returns null.
     */
    public final void reloadBitmapAsync() {
        Bitmap bitmap = scaleBitmapToContainer(collageView.getBitmapOrigin(), this);
        if (bitmap != null) {
            PhotoHelper.getInstance().postMessage(new TaskRunner(this, 0, bitmap));
        }
    }

    public final void reloadBitmap() {
        // Runs only once the inner view has a laid-out size and an original bitmap.
        if (collageView.getWidth() > 0 && collageView.getHeight() > 0 && collageView.getBitmapOrigin() != null) {
            applyCollageBitmap(scaleBitmapToContainer(collageView.getBitmapOrigin(), this));
        }
    }

    public final void rotateLeft() {
        ImageViewCollage view = this.collageView;
        if (view == null) {
            return;
        }
        if (DimenUtils.mode == 2) {
            // Mode 2 turns the view 2 degrees; past -360 it wraps to 0, e.g. -359 becomes -361 and
            // then 0.
            float rotation = view.getRotation() - 2.0F;
            float newRotation = rotation < -360.0F ? 0.0F : rotation;
            this.collageView.setRotation(newRotation);
            return;
        }
        view.rotateLeft();
    }

    public final void rotateRight() {
        ImageViewCollage view = this.collageView;
        if (view == null) {
            return;
        }
        if (DimenUtils.mode == 2) {
            float rotation = view.getRotation() + 2.0F;
            float newRotation = rotation > 360.0F ? 0.0F : rotation;
            this.collageView.setRotation(newRotation);
            return;
        }
        view.rotateRight();
    }

    public AdjustState getItemCollage() {
        return itemCollage;
    }

    public final void applyCollageBitmap(Bitmap bitmapResized) {

        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmapResized);

        // clear the previous transform when the bitmap changes
        collageView.setScaleX(1);
        collageView.setScaleY(1);
        collageView.setRotation(0);

        // The inner view takes the scaled bitmap's size and is centred with integer division, e.g.
        // container 400x300 and bitmap 600x300 give x = 200 - 300 = -100 and y = 0.
        int newWidth = bitmapResized.getWidth();
        int newHeight = bitmapResized.getHeight();

        collageView.getLayoutParams().width = newWidth;
        collageView.getLayoutParams().height = newHeight;

        collageView.setX(getLayoutParams().width / 2 - newWidth / 2);
        collageView.setY(getLayoutParams().height / 2 - newHeight / 2);

        collageView.setBackgroundDrawable(drawable);

        // Pinch state restarts from scale 1 so earlier pinches do not carry over to the new image.
        this.scale = 1;
        this.lastScale = 0;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // The original is stored even when scaling fails; mode 1 shows the scaled copy as the
        // image, while mode 2 uses it as the background and drops the secondary icon.
        Bitmap bitmapScale = scaleBitmapToContainer(bitmap, this);
        collageView.setBitmapOrigin(bitmap);
        if (bitmapScale == null) {
            return;
        }
        if (DimenUtils.mode == 1) {
            collageView.setImageBitmap(bitmapScale);
        } else {
            applyCollageBitmap(bitmapScale);
            //remove secondary icon
            if (secondaryIcon != null) {
                removeView(secondaryIcon);
                secondaryIcon = null;
            }
        }
    }

    public void setItemCollage(AdjustState itemCollage) {
        this.itemCollage = itemCollage;
    }

    public Path getPathDefault() {
        return pathDefault;
    }

    public void setPathDefault(Path pathDefault) {
        this.pathDefault = pathDefault;
    }

    public Path getPathDefine() {
        return pathDefine;
    }

    public void setPathDefine(Path pathDefine) {
        this.pathDefine = pathDefine;
    }

    public Path getPathDefineWithCorner() {
        return pathDefineWithCorner;
    }

    public void setPathDefineWithCorner(Path pathDefineWithCorner) {
        this.pathDefineWithCorner = pathDefineWithCorner;
    }

    public Path getPathOneShape() {
        return pathOneShape;
    }

    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = pathOneShape;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        // Invalidates so onDraw rebuilds the rounded clip with the new radius.
        this.radius = radius;
        invalidate();
    }

    public float getRealPx() {
        return realPx;
    }

    public void setRealPx(float px) {
        this.realPx = px;
        // Posts a PositionSetter with axis 0 for x; setRealPy passes 1 for y.
        this.post(new PositionSetter(this, px, 0));

    }

    public float getRealPy() {
        return realPy;
    }

    public void setRealPy(float py) {
        this.realPy = py;
        this.post(new PositionSetter(this, py, 1));

    }

    public ImageViewCollage getImageViewCollage() {
        return collageView;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // Every tag must be an AdjustState or null, otherwise the cast throws ClassCastException.
        itemCollage = (AdjustState) tag;
    }

    public void setX(float x) {
        // Keeps realPx in step with every position change made through setX.
        realPx = x;
        super.setX(x);
    }

    public void setY(float y) {
        realPy = y;
        super.setY(y);
    }

    public void setImageViewCollage(ImageViewCollage imageViewCollage) {
        this.collageView = imageViewCollage;
    }

    public final void setBorderVisible(boolean visible, boolean animation) {
        // Visibility changes, and the optional show or hide animation, happen only when the
        // current state differs; borderIcon must already be bound.
        if (visible) {
            if (borderIcon.getVisibility() != View.VISIBLE) {
                borderIcon.setVisibility(View.VISIBLE);
                if (animation) {
                    Animation anim = AnimationUtils.loadAnimation(this.getContext(), R.anim.frame_show);
                    borderIcon.startAnimation(anim);
                }
            }
        } else {
            if (borderIcon.getVisibility() != View.GONE) {
                borderIcon.setVisibility(View.GONE);
                if (animation) {
                    Animation anim = AnimationUtils.loadAnimation(this.getContext(), R.anim.frame_hide);
                    borderIcon.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ObjectDispatcher objectDispatcher = DimenUtils.dispatcher;

        // While a dispatcher exists, each touch updates its pressed alpha and stops the editor's
        // scroll view from scrolling.
        if (objectDispatcher != null) {
            objectDispatcher.setPressedAlpha(event);
            PhotoEditorActivity.scrollView.setScrollingEnabled(false);
        }

        // With the secondary icon showing, a press highlights the image red and an up restores
        // white, then opens the gallery through the activity; the event still falls through to the
        // gesture switch below.
        if (secondaryIcon != null && secondaryIcon.isShown()) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    DimenUtils.dispatcher.selectCollageItem(this);
                    secondaryIcon.setScaleX(0.8f);
                    secondaryIcon.setScaleY(0.8f);
                    collageView.setBackgroundColor(highlightColor);
                    break;

                case MotionEvent.ACTION_UP: {
                    secondaryIcon.setScaleX(1f);
                    secondaryIcon.setScaleY(1f);
                    collageView.setBackgroundColor(normalColor);
                    ObjectDispatcher currentDispatcher = DimenUtils.dispatcher;
                    if (currentDispatcher != null) {
                        CollageListener collageListener = ((ManagerCollage) currentDispatcher.target).listener;
                        if (collageListener != null) {
                            PhotoEditorActivity activity = (PhotoEditorActivity) collageListener;
                            activity.setPanelVisible(false);
                            activity.openGallery(101, 1, false);
                        }
                    }
                    break;
                }
            }
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Rotation mode starts only when the two fingers are more than 10 apart, but the
                // start angle and current rotation are recorded either way.
                if (BitmapUtils.getPointerDistance(event) > 10f) {
                    center.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    touchMode = 3;
                }
                startAngle = BitmapUtils.getRotationAngle(event);
                rotationOffset = collageView.getRotation();
                break;
            case MotionEvent.ACTION_DOWN:
                // A new press resets the editor, selects this cell and stores the finger and view
                // positions for dragging.
                DimenUtils.dispatcher.resetEditor();
                DimenUtils.dispatcher.selectCollageItem(this);

                touchStart.set(event.getX(), event.getY());
                startPosition.set(collageView.getX(), collageView.getY());
                rotationOffset = collageView.getRotation();
                touchMode = 2;
                break;

            case MotionEvent.ACTION_UP:
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 2) {
                    // The view is placed at the stored start position plus the finger's offset
                    // from touchStart.
                    float translateY = event.getY() - touchStart.y;
                    float translateX = event.getX() - touchStart.x;
                    collageView.setTranslationX(startPosition.x + translateX);
                    collageView.setTranslationY(startPosition.y + translateY);
                } else if (touchMode == 3) {
                    //rotation
                    float deltaAngle = BitmapUtils.getRotationAngle(event);
                    // Example: start angle 30, current angle 45 and offset 10 give a rotation of
                    // 25; the scale signs are kept so an existing flip survives.
                    this.collageView.setRotation((deltaAngle - startAngle) + rotationOffset);
                    if (collageView.getScaleX() < 0) {
                        collageView.setScaleX(-scale);
                    } else {
                        collageView.setScaleX(+scale);
                    }
                    if (collageView.getScaleY() < 0) {
                        collageView.setScaleY(-scale);
                    } else {
                        collageView.setScaleY(+scale);
                    }
                }
                // After every move, a ViewUpdater is posted and the inner view is relaid out and
                // redrawn.
                this.post(new ViewUpdater(0, this));
                collageView.requestLayout();
                collageView.invalidate();
                break;
        }

        // Every event also goes to the scale detector; onScale only changes the scale field, which
        // becomes visible on the next rotation move.
        scaleDetector.onTouchEvent(event);

        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {

        float currentScale = detector.getScaleFactor();

        if (lastScale != 0) {
            //check neu xet direccion scale
            if (Math.signum(currentScale) != Math.signum(lastScale)) {
                lastScale = 0;
                return true;
            }
        }

        // Example: scale 2 times factor 1.5 gives 3; scale 7 times 1.5 gives 10.5, which is
        // clamped to 8.
        this.scale *= currentScale;

        // giới hạn scale
        this.scale = Math.max(.1f, Math.min(this.scale, 8.0f));

        lastScale = currentScale;

        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
