/*
 * Each handled ordinal acts on CollageActivity. Rotate and the two flips change the transform
 * matrix of the grid view's current item and redraw, 16 starts a CollageTask, 19 opens a
 * CropFragment on the grid's bitmap, and 36 builds a StickerData config and starts
 * ImagePickerActivity for a result. After a rotation, the image is brought back to its minimum
 * scale and shifted back over its cell, with the work done in an unrotated frame through
 * MatrixUtils.scratchMatrix. Ordinals without a case do nothing.
 */
package app.editor.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import christmas.photo.frame.christmasphotoframe.activities.CollageTask;
import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.CropFragment;
import app.editor.AbstractBase;
import app.editor.StickerData;
import app.editor.ToolItem;
import app.util.MatrixUtils;
import grid.GridItem;
import state.AdStateHelper;

/**
 * Sends a tool row tap to the collage action chosen by AdStateHelper.ordinal for that row's
 * toolId.
 */
public final class ToolClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter, its items and activity, and the row's current layout position.
     */
    public final ToolViewHolder holder;

    public ToolClickListener(ToolViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Items in the adapter must be PickerItem, indexed by layout position.
        int toolId = ((PickerItem)this.holder.adapter.items.get(this.holder.getLayoutPosition())).action;
        CollageActivity activity = this.holder.adapter.activity;
        // Cases 11, 12 and 13 do nothing while the grid has no current item.
        switch (AdStateHelper.ordinal(toolId)) {
            case 11: {
                // Rotate by 90 degrees
                CustomGridView gv = activity.binding.gridView;
                GridItem item = gv.currentItem;

                if (item != null) {
                    PointF c = new PointF();
                    float cx = item.bounds.getCenterX();
                    float cy = item.bounds.getCenterY();

                    Matrix mat = item.matrix;
                    // The pivot is the center of the cell's bounds.
                    mat.postRotate(90.0F, cx, cy);

                    float minScale = MatrixUtils.getMinScale(item);
                    float currentScale = MatrixUtils.getScale(mat);

                    // A 90-degree turn can leave the image below the minimum scale for its cell;
                    // it is then scaled about its display center back up to that minimum. Example:
                    // minScale 1.2 with a current scale of 1.0 gives a factor of 1.2. Both factors
                    // are read before postScale runs, so they are equal.
                    if (currentScale < minScale) {
                        item.updateDisplayRect();
                        item.centerPoint.x = item.displayRect.centerX();
                        item.centerPoint.y = item.displayRect.centerY();
                        c.set(item.centerPoint);
                        mat.postScale(minScale / MatrixUtils.getScale(mat),
                                minScale / MatrixUtils.getScale(mat), c.x, c.y);
                    }

                    // From here, the image corners and the cell corners are both turned by minus
                    // the item's rotation, so the containment test works on axis-aligned boxes.
                    float rotation = item.getRotation();
                    // scratchMatrix is a static matrix shared through MatrixUtils, so it is set
                    // afresh before each use.
                    MatrixUtils.scratchMatrix.reset();
                    MatrixUtils.scratchMatrix.setRotate(-rotation);

                    float[] rotatedPoints = new float[8];
                    float[] boundsPoints = new float[8];
                    float[] basePoints = item.basePoints;

                    item.matrix.mapPoints(item.mappedPoints, basePoints);
                    // Maps into a separate array so that item.mappedPoints keeps the image's
                    // on-screen corners.
                    MatrixUtils.scratchMatrix.mapPoints(rotatedPoints, item.mappedPoints);

                    RectF baseRect = item.bounds.getRect();
                    boundsPoints[0] = baseRect.left;
                    boundsPoints[1] = baseRect.top;
                    boundsPoints[2] = baseRect.right;
                    boundsPoints[3] = baseRect.top;
                    boundsPoints[4] = baseRect.right;
                    boundsPoints[5] = baseRect.bottom;
                    boundsPoints[6] = baseRect.left;
                    boundsPoints[7] = baseRect.bottom;

                    MatrixUtils.scratchMatrix.mapPoints(boundsPoints, boundsPoints);

                    // Move the image back if it no longer covers its area
                    if (!MatrixUtils.getBounds(rotatedPoints)
                            .contains(MatrixUtils.getBounds(boundsPoints))) {
                        MatrixUtils.scratchMatrix.reset();
                        MatrixUtils.scratchMatrix.setRotate(-item.getRotation());

                        item.matrix.mapPoints(item.mappedPoints, item.basePoints);

                        // The copy is mapped in place below, which leaves item.mappedPoints
                        // unchanged.
                        float[] mappedPoints = Arrays.copyOf(item.mappedPoints, item.mappedPoints.length);

                        RectF rootBounds = item.bounds.getRect();
                        float[] rootPoints = new float[8];
                        rootPoints[0] = rootBounds.left;
                        rootPoints[1] = rootBounds.top;
                        rootPoints[2] = rootBounds.right;
                        rootPoints[3] = rootBounds.top;
                        rootPoints[4] = rootBounds.right;
                        rootPoints[5] = rootBounds.bottom;
                        rootPoints[6] = rootBounds.left;
                        rootPoints[7] = rootBounds.bottom;

                        MatrixUtils.scratchMatrix.mapPoints(mappedPoints);
                        MatrixUtils.scratchMatrix.mapPoints(rootPoints);

                        RectF mappedRect = MatrixUtils.getBounds(mappedPoints);
                        RectF rootRect = MatrixUtils.getBounds(rootPoints);

                        // Each offset is the gap between an image edge and the matching cell edge
                        // in the unrotated frame. Only gaps that expose the cell are kept: a
                        // positive left or top gap, or a negative right or bottom gap.
                        float[] offsets = new float[4];
                        offsets[0] = mappedRect.left - rootRect.left;
                        offsets[1] = mappedRect.top - rootRect.top;
                        offsets[2] = mappedRect.right - rootRect.right;
                        offsets[3] = mappedRect.bottom - rootRect.bottom;

                        if (offsets[0] <= 0) offsets[0] = 0;
                        if (offsets[1] <= 0) offsets[1] = 0;
                        if (offsets[2] >= 0) offsets[2] = 0;
                        if (offsets[3] >= 0) offsets[3] = 0;

                        // The kept offsets are rotated back by the item's rotation; since this
                        // rotation is about the origin, the two pairs turn as vectors. Example at
                        // rotation 0: an image box 10..200 by 0..200 over a cell 0..200 by 0..200
                        // gives offsets [10, 0, 0, 0] and a translate of (-10, 0).
                        MatrixUtils.scratchMatrix.reset();
                        MatrixUtils.scratchMatrix.setRotate(item.getRotation());
                        MatrixUtils.scratchMatrix.mapPoints(offsets);

                        item.translate(-(offsets[0] + offsets[2]), -(offsets[1] + offsets[3]));
                    }

                    gv.currentItem.refresh();
                    // Invalidating the grid view makes it redraw with the changed matrix.
                    gv.invalidate();
                }
                break;
            }
            case 12: {
                // Flip vertical
                CustomGridView gv = activity.binding.gridView;
                GridItem item = gv.currentItem;

                if (item != null) {
                    float cx = item.bounds.getCenterX();
                    float cy = item.bounds.getCenterY();

                    // A y scale of -1 about the cell center mirrors the image top to bottom around
                    // that center.
                    item.matrix.postScale(1.0F, -1.0F, cx, cy);
                    gv.currentItem.refresh();
                    gv.invalidate();
                }
                break;
            }
            case 13: {
                // Flip horizontal
                CustomGridView gv = activity.binding.gridView;
                GridItem item = gv.currentItem;

                if (item != null) {
                    float cx = item.bounds.getCenterX();
                    float cy = item.bounds.getCenterY();

                    // An x scale of -1 mirrors the image left to right around the same center.
                    item.matrix.postScale(-1.0F, 1.0F, cx, cy);
                    gv.currentItem.refresh();
                    gv.invalidate();
                }
                break;
            }
            case 16:
                CollageTask task = new CollageTask(activity, 1);
                task.execute(new Void[0]);
                break;
            case 19:
                // The grid's drawable must be a BitmapDrawable for this cast; its bitmap and the
                // activity are handed to the crop fragment.
                Bitmap bitmap = ((BitmapDrawable) activity.binding.gridView.getQueShotGrid().drawable).getBitmap();
                CropFragment cropFragment = new CropFragment();
                cropFragment.bitmap = bitmap;
                cropFragment.baseActivity = activity;
                cropFragment.show(activity.getSupportFragmentManager(), "TAG");
                break;
            case 36:
                ArrayList selectedImages = new ArrayList<>();
                StickerData config = new StickerData();
                Resources resources = activity.getResources();
                config.enabled = false;
                config.locked = true;
                config.animated = true;
                config.visible = true;
                config.textColor = Integer.MAX_VALUE;
                config.imagePath = resources.getString(2131886491);
                config.thumbPath = resources.getString(2131886501);
                config.url = resources.getString(2131886502);
                config.fontName = resources.getString(2131886497);
                config.background = ToolItem.CAMERA;
                config.selected = false;
                config.mirrored = false;
                config.items = new ArrayList<>();
                config.category = "#0D0D0E";
                config.title = "#0D0D0E";
                config.description = "#ffffff";
                config.subtitle = "#ffffff";
                config.text = "#f2f2f2";
                config.name = "#0D0D0E";
                // The config carries the values from here on: enabled, locked and visible false;
                // animated, selected and mirrored true; textColor 1; opacity 101; and the empty
                // selectedImages list as items.
                config.enabled = false;
                config.locked = false;
                config.animated = true;
                config.visible = false;
                config.thumbPath = activity.getString(2131886132);
                config.url = activity.getString(2131886702);
                config.imagePath = activity.getString(2131886491);
                config.fontName = activity.getString(2131886815);
                config.textColor = 1;
                config.items = selectedImages;
                config.selected = true;
                config.opacity = 101;
                config.mirrored = true;
                Intent intent;
                // enabled is false at this point, so the intent targets ImagePickerActivity with
                // the config under "ImagePickerConfig".
                if (!config.enabled) {
                    intent = new Intent(activity, ImagePickerActivity.class);
                    intent.putExtra("ImagePickerConfig", config);
                } else {
                    intent = new Intent(activity, AbstractBase.class);
                    intent.putExtra("ImagePickerConfig", config);
                    intent.addFlags(65536);
                }

                // The request code is taken from opacity, and 100 is used only when opacity is 0;
                // here it is 101, so CollageActivity's onActivityResult receives 101 for this
                // pick.
                int requestCode = config.opacity;
                if (requestCode == 0) {
                    requestCode = 100;
                }

                if (!config.enabled) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.overridePendingTransition(0, 0);
                    activity.startActivityForResult(intent, requestCode);
                }
        }
    }
}
