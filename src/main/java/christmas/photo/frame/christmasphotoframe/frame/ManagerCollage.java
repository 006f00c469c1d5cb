/*
 * Builds and updates the photo cells of a collage view. createCells turns a photo count and a
 * layout number into AdjustState rectangles sized to dataSource. buildCollageItems or
 * buildMaskItems then inflate one CollageItemContainer per rectangle or per entry of
 * MainActivity.maskList. applyLayoutShape gives each container a clip path and can set the
 * border's outline type and offset. The is_masking preference chooses the source: only "True" uses
 * mask entries scaled by scaleToCanvas, and any other value uses generated cells. setUpCollage
 * must run first, since it stores the activity, creates dataSource and, in mode 1, sets up the
 * border bitmaps and loads the photos; updateCollageLayout, applyLayout and setCollageLayout then
 * reuse the container list, columnCount and indexDefine that it leaves.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import christmas.photo.frame.christmasphotoframe.R;
import com.google.android.gms.internal.measurement.N_2;
import com.jaltanix.framemasking.MainActivity;
import app.collage.CollageUtils;
import app.dispatch.ObjectDispatcher;
import app.editor.AdjustState;
import app.editor.CollageAnimationTask;
import app.editor.CollageListener;
import app.editor.EditorUtils;
import app.editor.PathShape;
import app.editor.ShapeIndexMap;
import app.editor.ShapeType;
import app.editor.StringHolder;
import app.editor.TilePattern;
import app.editor.ViewUpdater;
import app.media.BitmapUtils;
import app.poster.PhotoHelper;
import androidx.core.graphics.PathParser;
import common.DimenUtils;
import utils.ViewUtils;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A FrameLayout that turns a photo count and a layout number into cell rectangles sized to
 * dataSource. dataSource must be set before createCells is called, or the first field access on it
 * throws NullPointerException.
 */
// This file is one section of a larger class. It holds the accessors for the collage
// state and the routine that sizes and places the collage items, either from the
// mask list or from a generated layout. Members used here but declared elsewhere:
//   public static float scaleToCanvas(float f)
//   public final ArrayList createCells(int i, int i1)
//   public final void refreshBorder()
public class ManagerCollage extends FrameLayout {

///////////////////////////// Class variable declaration: Start /////////////////////////////

    public static int canvasWidth = 1;
    /**
     * canvasWidth and availableHeight are the display size in pixels that scaleToCanvas fits mask
     * coordinates into. Both start at 1. updateCollageLayout and setCollageLayout set them from
     * the display metrics, with availableHeight reduced by 104 dp. They are static, so every
     * instance of this view shares them.
     */
    public static int availableHeight = 1;
    public int cellWidth;
    public int cellHeight;
    /**
     * The container marked as selected. updateSelection hides its border and shows the others.
     * While it is null, updateSelection does nothing.
     */
    public CollageItemContainer selectedItem;
    /**
     * The border overlay. Mode 1 of setUpCollage looks it up by tag, and setViewBorder can replace
     * it. Most methods test it for null before use because it may not be set.
     */
    public ViewBorder border;
    public float ratio;
    /**
     * Stored by setUpCollage. It supplies the layout inflater, the content resolver for loading
     * photos and the window metrics, so the methods that use these need setup to have run.
     */
    public Activity activity;
    /**
     * Most recent result of createCells, kept in the same order as collageItemContainers. It is
     * null after createCells is given an unknown count or layout.
     */
    public ArrayList<AdjustState> layoutItems;
    /**
     * The view group found by tag in setUpCollage. Every container inflated here is added to it,
     * so the build methods need it to be non-null.
     */
    public FrameLayout collageContainer;
    /**
     * Background image kept for getBackgroundBitmapCollage. setBackgroundBitmapCollage also passes
     * it to the border when there is more than one photo.
     */
    public Bitmap backgroundBitmap = null;
    /**
     * TilePattern sized to this view in setUpCollage. createCells reads its width and height and
     * clears its pieces list before building cells.
     */
    public TilePattern dataSource;
    /**
     * Background colour as an ARGB int. The value -1 is opaque white, the same as Color.WHITE.
     */
    public int backgroundColor = -1;
    /**
     * One container per photo cell or mask entry, with list index i matching cell i and photo i.
     * It is final, so it is never null; the methods here clear and refill it.
     */
    public final ArrayList<CollageItemContainer> collageItemContainers;

    static {
        // Repeats the field initializers. Until display metrics are read, both values are 1, which
        // gives scaleToCanvas a factor of 1 / 1080.
        canvasWidth = 1;
        availableHeight = 1;
    }

    /**
     * Corner radius in pixels. It is passed to rounded-rectangle paths, to each container through
     * setRadius and to the border.
     */
    public int corner = 0;
    /**
     * Layout height of this view, stored by setUpCollage. It is the vertical bound for
     * containsPoint and for photo scaling in loadScaledBitmap.
     */
    public float viewHeight = 0.0f;
    /**
     * Layout number within the current photo count. createCells stores it. applySelectedPath reads
     * paths at indexDefine - 1, so in single-photo mode it counts from 1.
     */
    public int indexDefine = 0;
    /**
     * Local copy of MainActivity.maskList. In each StringHolder, firstValue and secondValue are
     * read as x and y, and thirdValue and fourthValue as width and height, all in the units that
     * scaleToCanvas converts.
     */
    public final ArrayList<StringHolder> maskList;

    /**
     * Outline paths for single-photo mode. setUpCollage builds them and scales them to the view
     * width. The field is null until then, and applySelectedPath picks one of them.
     */
    public ArrayList<Path> paths = null;

    /**
     * Handler created with the no-argument constructor, so it is bound to the looper of the thread
     * that builds this view.
     */
    public final Handler handler;
    /**
     * Two CollageAnimationTask instances that hold this view. The second constructor argument
     * tells them apart: 1 here and 0 for dragListener.
     */
    public final CollageAnimationTask modeListener;
    public final CollageAnimationTask dragListener;
    /**
     * Slider maximum for the corner radius. Mode 1 setup sets it to max_size / 4.
     */
    public int maxProgressCorner = 0;
    /**
     * Slider maximum for the gap between cells. Mode 1 setup sets it to max_size / 12.
     */
    public int maxProgressSpace = 0;
    /**
     * Working count. applyLayout stores the number of items it places in it, and setCollageLayout
     * uses it as a countdown index while removing containers. setSize overwrites it.
     */
    public int size = 0;
    /**
     * Gap in pixels between cells. In mode 1 setup it is maxProgressSpace / 10, so max_size 1200
     * gives 1200 / 12 = 100 and then 100 / 10 = 10.
     */
    public int space = 0;
    public final int minSize;
    /**
     * Number of photos, which createCells uses to choose a family of layouts. It starts at 2 and
     * is overwritten by setUpCollage, createCells and setCollageLayout.
     */
    public int columnCount;
    public CollageListener listener;
    /**
     * Width bound used by loadScaledBitmap when it decides whether to subsample and scale a photo.
     * viewHeight is the matching height bound.
     */
    public float maxWidth;
    /**
     * Layout width of this view, stored by setUpCollage. containsPoint uses it as the horizontal
     * bound.
     */
    public float viewWidth;

///////////////////////////// Class variable declaration: End /////////////////////////////

    public ManagerCollage(Context context, AttributeSet attributeSet) {
        // Most assignments below repeat the values the field initializers already set. The final
        // collections, the handler and the two tasks receive their only values here.
        super(context, attributeSet);
        backgroundBitmap = null;
        backgroundColor = -1;
        collageItemContainers = new ArrayList();
        corner = 0;
        viewHeight = 0.0f;
        indexDefine = 0;
        maskList = new ArrayList();
        paths = null;
        handler = new Handler();
        // Each task is given this view; the trailing 1 and 0 select their mode.
        modeListener = new CollageAnimationTask(this, 1);
        dragListener = new CollageAnimationTask(this, 0);
        maxProgressCorner = 0;
        maxProgressSpace = 0;
        size = 0;
        space = 0;
        minSize = 10;
        // Default photo count before setUpCollage replaces it.
        columnCount = 2;
        ratio = 0.0f;
    }

    /**
     * Converts a mask coordinate to the current canvas. It fits a 10000 by 10000 square into the
     * canvas and into 1080 by 1440, then multiplies f by the ratio of the two fitted widths. For a
     * canvas of 1440 by 2000, the square fits as 1440 wide against 1080 on the reference, so f =
     * 540 becomes 540 * 1440 / 1080 = 720.
     */
    public static float scaleToCanvas(float f) {
        // Reference size: the square fitted into 1080 by 1440 is 1080 by 1080. Only element 0 of
        // the result is used.
        float[] standardize = standardize(10000, 10000, 1080, 1440);
        // As long as both canvas sides are under 10000, the fitted width of a square is the
        // shorter canvas side. The factor is therefore min(canvasWidth, availableHeight) / 1080.
        return (standardize(10000, 10000, canvasWidth, availableHeight)[0] / standardize[0] * f);
    }

    /**
     * Fits content of size i by i2 into a box of size i3 by i4 and returns {width, height}. f5 is
     * the content's width over height and f6 is its height over width. The branches differ only in
     * which side of the box the result is locked to.
     */
    public static float[] standardize(int i, int i2, int i3, int i4) {
        float f = (float) i3;
        float f2 = (float) i4;
        float f3 = (float) i;
        float f4 = (float) i2;
        float f5 = f3 / f4;
        float f6 = f4 / f3;
        // Content wider than the box: lock the width to the box. If the derived height still
        // exceeds the box, lock the height instead. For 10000 by 10000 into 1080 by 1440, the
        // height is 1080, which is not above 1440, so the result is {1080, 1080}.
        if (f3 > f) {
            float f8 = f6 * f;
            if (f8 > f2) {
                f = f2 * f5;
            } else {
                f2 = f8;
            }
        } else if (f4 > f2) {
            float f9 = f5 * f2;
            if (f9 > f) {
                f2 = f * f6;
            } else {
                f = f9;
            }
        } else if (f5 > 0.75f) {
            f2 = f * f6;
        } else if (f6 > 1.5f) {
            f = f2 * f5;
        } else {
            float f10 = f6 * f;
            if (f10 > f2) {
                f = f2 * f5;
            } else {
                f2 = f10;
            }
        }
        return new float[]{f, f2};
    }

    /**
     * Creates one container per generated cell and places it. Only the list is cleared; views
     * already inside collageContainer are not removed here.
     */
    public final void buildCollageItems() {
        // createCells stores columnCount and indexDefine again, receiving their current values
        // unchanged.
        layoutItems = createCells(columnCount, indexDefine);
        ArrayList items = collageItemContainers;
        items.clear();
        // An unknown layout (null) or an empty result leaves the list empty and does not notify
        // the border.
        if (!(layoutItems == null || layoutItems.size() == 0)) {
            int size2 = layoutItems.size();
            LayoutInflater from = LayoutInflater.from(activity);
            for (int i = 0; i < size2; i++) {
                // Inflated without a parent. addView then gives the container default FrameLayout
                // layout params, which must exist before width and height are written to them.
                CollageItemContainer itemContainerCollage = (CollageItemContainer) from.inflate(R.layout.collage_mask_item_container_pattern, null);
                itemContainerCollage.bindViews();
                collageContainer.addView(itemContainerCollage);
                AdjustState collageRect = (AdjustState) layoutItems.get(i);
                // AdjustState fields are used as geometry here: range is width, defaultValue is
                // height, minValue is x and maxValue is y.
                itemContainerCollage.getLayoutParams().width = (int) collageRect.range;
                itemContainerCollage.getLayoutParams().height = (int) collageRect.defaultValue;
                itemContainerCollage.setX(collageRect.minValue);
                itemContainerCollage.setY(collageRect.maxValue);
                // Edge factors are computed before the shape and before the cell is stored as the
                // tag. applySpace later reads these factors back from the tag.
                updateEdgeFactors(collageRect);
                // The path is built from the width and height just set, so it matches the cell
                // before any spacing is applied.
                applyLayoutShape(itemContainerCollage, collageRect);
                // The tag keeps the cell so that applySpace and setCornerAllViewItemCollage can
                // recover it later.
                itemContainerCollage.setTag(collageRect);
                items.add(itemContainerCollage);
            }
            // The border receives the same list object, so later changes to collageItemContainers
            // are visible to it.
            if (border != null) {
                border.setListItemCollage(items);
            }
        }
    }

    /**
     * Builds containers from the mask list instead of generated cells. These containers get no
     * AdjustState tag and no shape path, unlike those made by buildCollageItems.
     */
    public final void buildMaskItems() {
        ArrayList list = maskList;
        list.clear();
        // A snapshot of the shared mask list at this moment; later changes to
        // MainActivity.maskList need another copy.
        list.addAll(MainActivity.maskList);
        ArrayList items = collageItemContainers;
        items.clear();
        if (!(list.size() == 0)) {
            int size2 = list.size();
            LayoutInflater from = LayoutInflater.from(activity);
            for (int i = 0; i < size2; i++) {
                CollageItemContainer itemContainerCollage = (CollageItemContainer) from.inflate(R.layout.collage_mask_item_container_pattern, null);
                itemContainerCollage.bindViews();
                collageContainer.addView(itemContainerCollage);
                StringHolder collageMask = (StringHolder) list.get(i);
                // Width and height go through Integer.parseInt, so a value such as "12.5" throws
                // NumberFormatException here. x and y accept decimals because they use
                // Float.parseFloat.
                itemContainerCollage.getLayoutParams().width = (int) scaleToCanvas(Integer.parseInt(collageMask.thirdValue));
                itemContainerCollage.getLayoutParams().height = (int) scaleToCanvas(Integer.parseInt(collageMask.fourthValue));
                // Position is set with setX and setY on the already scaled values. Each mask value
                // passes through scaleToCanvas on its own.
                itemContainerCollage.setX(scaleToCanvas(Float.parseFloat(collageMask.firstValue)));
                itemContainerCollage.setY(scaleToCanvas(Float.parseFloat(collageMask.secondValue)));
                items.add(itemContainerCollage);
            }
            // The border is told about the new list only when at least one mask entry exists.
            if (border != null) {
                border.setListItemCollage(items);
            }
        }
    }

    // Halves the factor of each edge whose midpoint lies on a shared border
    public final void updateEdgeFactors(AdjustState collageRect) {
        // Midpoints are tested with containsPoint, which is true only strictly inside the view, so
        // an edge on the outer frame keeps factor 1.0. In a 1080 by 1440 view, a cell at x 540, y
        // 0 sized 540 by 800 gives: top midpoint (810, 0), y not above 0, so 1.0; left (540, 400)
        // inside, so 0.5; bottom (810, 800) inside, so 0.5; right (1080, 400), x not below 1080,
        // so 1.0. Cells without hasBorder keep the factors they had.
        if (collageRect.hasBorder) {
            int i = (int) collageRect.minValue;
            int i2 = (int) collageRect.maxValue;
            int i3 = (int) collageRect.range;
            int i4 = (int) collageRect.defaultValue;
            // Integer halves truncate: a width of 301 puts the midpoint 150 pixels from the left
            // edge.
            int i5 = i3 / 2;
            int i6 = i4 / 2;
            // Order of the four points: top edge, left edge, bottom edge, right edge.
            Point point = new Point(i + i5, i2);
            Point point2 = new Point(i, i2 + i6);
            Point point3 = new Point(i + i5, i2 + i4);
            Point point4 = new Point(i + i3, i2 + i6);
            if (containsPoint(point)) {
                collageRect.warmth = 0.5f;
            } else {
                collageRect.warmth = 1.0f;
            }
            if (containsPoint(point2)) {
                collageRect.contrast = 0.5f;
            } else {
                collageRect.contrast = 1.0f;
            }
            if (containsPoint(point3)) {
                collageRect.brightness = 0.5f;
            } else {
                collageRect.brightness = 1.0f;
            }
            if (containsPoint(point4)) {
                collageRect.saturation = 0.5f;
            } else {
                collageRect.saturation = 1.0f;
            }
        }
    }

    /**
     * Sets the container's clip path for the cell's shape. For some shapes it also sets the
     * border's outline type and calls postOffset on the border. The switch goes through
     * ShapeIndexMap.indexByShape, so the case numbers are entries of that table, not enum
     * ordinals; a number without a case falls to default.
     */
    public final void applyLayoutShape(CollageItemContainer collageItem, AdjustState state) {
        ShapeType shape = state.shape;
        // Size comes from the layout params, so callers must size the container before calling
        // this. applySpace calls it again after shrinking the size.
        float width = collageItem.getLayoutParams().width;
        float height = collageItem.getLayoutParams().height;
        // Clears any point list left by an earlier shape so that only the new path applies.
        collageItem.getImageViewCollage().setListPointOfPath(null);
        // Every case returns straight away. Nothing after the switch runs, and cases never fall
        // through to the next one.
        switch (ShapeIndexMap.indexByShape[shape.ordinal()]) {
            case 1:
                // The first three cases also give the container its space and a second path shrunk
                // by twice space on each axis. With width 500 and space 10, the inner heart is 480
                // wide.
                collageItem.setSpace(this.space * 2);
                collageItem.setPathDefine(CollageUtils.createHeartPath(width, height));
                collageItem.setPathDefineWithCorner(CollageUtils.createHeartPath(width - ((float) (this.space * 2)), height - ((float) (this.space * 2))));
                if (this.border != null) {
                    // These three shapes set the border type to NONE and, unlike the other cases,
                    // never call postOffset.
                    this.border.setTypeBorderDraw(PathShape.NONE);
                    return;
                }
                return;
            case 2:
                collageItem.setSpace(this.space * 2);
                Path path = new Path();
                // The circle's radius is width / 2 whatever the height, and its centre is the
                // middle of the cell.
                path.addCircle(width / 2.0f, height / 2.0f, width / 2.0f, Path.Direction.CW);
                path.close();
                collageItem.setPathDefine(path);
                Path path2 = new Path();
                // The inner circle uses the shrunk size for both its centre and its radius, so its
                // centre lies space pixels up and left of the outer centre.
                path2.addCircle((width - ((float) (this.space * 2))) / 2.0f, (height - ((float) (this.space * 2))) / 2.0f, (width - ((float) (this.space * 2))) / 2.0f, Path.Direction.CW);
                path2.close();
                collageItem.setPathDefineWithCorner(path2);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.NONE);
                    return;
                }
                return;
            case 3:
                collageItem.setSpace(this.space * 2);
                // corner is the radius of both the outer and the shrunk rounded rectangle, so
                // raising space does not change how round the corners are.
                collageItem.setPathDefine(CollageUtils.createRoundedRectPath(width, height, (float) this.corner, Path.Direction.CW));
                collageItem.setPathDefineWithCorner(CollageUtils.createRoundedRectPath(width - ((float) (this.space * 2)), height - ((float) (this.space * 2)), (float) this.corner, Path.Direction.CW));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.NONE);
                    return;
                }
                return;
            case 4:
                // From here most cases pass the size and the container to a CollageUtils builder
                // and store the returned path. Only some also set the border type and offset.
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 5:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeX2(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_1);
                    // Cases that update the border pass an offset of ±1 on each axis. The sign
                    // differs between mirrored shapes, as in the -1 x offset used by several later
                    // cases.
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 6:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeB(width, height, collageItem));
                return;
            case 7:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeC(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_3);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 8:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeD(width, height, collageItem));
                return;
            case 9:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeE(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_3);
                    // A negative x offset, where case 7 uses the same PATH_2_3 type with +1; the
                    // two cases differ in their builder and in this sign.
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 10:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeB0(width, height, collageItem));
                return;
            case 11:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeG(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 12:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeH(width, height, collageItem));
                return;
            case 13:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeI(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_7);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 14:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeM(width, height, collageItem));
                return;
            case 15:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeZ2(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_11);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 16:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeA(width, height, collageItem));
                return;
            case 17:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeU2(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.HEXAGON_SHAPE_2);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 18:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeU2(width, height, collageItem));
                return;
            case 19:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 20:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 21:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 22:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_1);
                    // Same PATH_3_1 type as case 19 but with a negative y offset.
                    this.border.postOffset(1.0f, -1.0f);
                    return;
                }
                return;
            case 23:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 24:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 25:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 26:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 27:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 28:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_7);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 29:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 30:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 31:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 32:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 33:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_15);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 34:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 35:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 36:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_18);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 37:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 38:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 39:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_21);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 40:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 41:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 42:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_24);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 43:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 44:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 45:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_27);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 46:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 47:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 48:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_30);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 49:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 50:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 51:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_33);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 52:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 53:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 54:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_36);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 55:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 56:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 57:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_39);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 58:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 59:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 60:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_42);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 61:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 62:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 63:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_42);
                    this.border.postOffset(-1.0f, 1.0f);
                    // PATH_3_42 again, as in case 60, but with a negative x offset.
                    return;
                }
                return;
            case 64:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 65:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 66:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_48);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 67:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 68:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 69:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_48);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 70:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 71:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 72:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_54);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 73:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 74:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 75:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_54);
                    // PATH_3_54 as in case 72, with the y offset negated.
                    this.border.postOffset(1.0f, -1.0f);
                    return;
                }
                return;
            case 76:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_58);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 77:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 78:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 79:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_61);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 80:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 81:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 82:
                // Cases 82 to 117 mostly call different CollageUtils builders, while many cases
                // above share buildCollageShapeLe0. Changing a shared builder affects every case
                // that calls it.
                collageItem.setPathDefine(CollageUtils.buildCollageShapeU0(width, height, collageItem));
                return;
            case 83:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLb1(width, height, collageItem));
                return;
            case 84:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLm1(width, height, collageItem));
                return;
            case 85:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeX4(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_4);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 86:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeZ4(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_5);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 87:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeA1(width, height, collageItem));
                return;
            case 88:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeB1(width, height, collageItem));
                return;
            case 89:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeC1(width, height, collageItem));
                return;
            case 90:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeD1(width, height, collageItem));
                return;
            case 91:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeV0(width, height, collageItem));
                return;
            case 92:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeW0(width, height, collageItem));
                return;
            case 93:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeX0(width, height, collageItem));
                return;
            case 94:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeK(width, height, collageItem));
                return;
            case 95:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeF0(width, height, collageItem));
                return;
            case 96:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeT0(width, height, collageItem));
                return;
            case 97:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeI0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_20);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 98:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLd1(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_21);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 99:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe1(width, height, collageItem));
                return;
            case 100:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLf1(width, height, collageItem));
                return;
            case 101:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLg1(width, height, collageItem));
                return;
            case 102:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLh1(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_25);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 103:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeF0(width, height, collageItem));
                return;
            case 104:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLj1(width, height, collageItem));
                return;
            case 105:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeI0(width, height, collageItem));
                return;
            case 106:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLl1(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_29);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 107:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLn1(width, height, collageItem));
                return;
            case 108:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLo1(width, height, collageItem));
                return;
            case 109:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLp1(width, height, collageItem));
                return;
            case 110:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeI(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_33);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 111:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeM(width, height, collageItem));
                return;
            case 112:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeM(width, height, collageItem));
                return;
            case 113:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeI(width, height, collageItem));
                return;
            case 114:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeU4(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_37);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 115:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeV4(width, height, collageItem));
                return;
            case 116:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeW4(width, height, collageItem));
                return;
            case 117:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeY4(width, height, collageItem));
                return;
            case 118:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 119:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 120:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 121:
                // Point-list shapes use coordinates local to the container, with the origin at its
                // top-left. Here the list starts (0, 0), (width, height / 3), and addTwoPoints is
                // given (width, 2 * height / 3) and the corner (0, height). For a height of 900,
                // the right-side points are at y 0, 300 and 600.
                float maxY = height / 3.0f;
                ArrayList<PointF> pointFs = new ArrayList<>();
                pointFs.add(new PointF(0.0f, 0.0f));
                pointFs.add(new PointF(width, maxY));
                // The same list object is passed as both the first and third argument of
                // collagePathFrom, and the container is passed to addTwoPoints.
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs, EditorUtils.addTwoPoints(pointFs, new PointF(width, maxY * 2.0f), 0.0f, height, collageItem), pointFs));
                return;
            case 122:
                // Starts with the whole top edge. addPointPair is given the two bottom corners,
                // (width, height) and (0, height).
                ArrayList<PointF> pointFs2 = new ArrayList<>();
                pointFs2.add(new PointF(0.0f, 0.0f));
                pointFs2.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs2);
                // This form passes the container's image view to collagePathFrom instead of a
                // helper result.
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs2, collageItem.getImageViewCollage(), pointFs2));
                return;
            case 123:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_6);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 124:
                // Cases 123, 124 and 129 all use buildCollageShapeLe0 and differ only in the border they
                // set, so any change to buildCollageShapeLe0 reaches all three.
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 125:
                ArrayList<PointF> pointFs3 = new ArrayList<>();
                // The top edge is full width. addPointPair is given (width / 3, height) and (0,
                // height / 2). For 600 by 400 these are (200, 400) and (0, 200).
                pointFs3.add(new PointF(0.0f, 0.0f));
                pointFs3.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width / 3.0f, height, 0.0f, height / 2.0f, pointFs3);
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs3, collageItem.getImageViewCollage(), pointFs3));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_8);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 126:
                ArrayList<PointF> pointFs4 = new ArrayList<>();
                // Starts at (0, height / 3) and rises to (width / 2, 0), then addPointPair is
                // given the two right corners (width, 0) and (width, height). For 600 by 300 the
                // first two points are (0, 100) and (300, 0).
                pointFs4.add(new PointF(0.0f, height / 3.0f));
                pointFs4.add(new PointF(width / 2.0f, 0.0f));
                EditorUtils.addPointPair(width, 0.0f, width, height, pointFs4);
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs4, collageItem.getImageViewCollage(), pointFs4));
                return;
            case 127:
                ArrayList<PointF> pointFs5 = new ArrayList<>();
                // Starts at (2 * width / 3, 0) and goes to (width, height / 2), then the two
                // bottom corners. For 600 by 400 the first two points are (400, 0) and (600, 200).
                pointFs5.add(new PointF((width / 3.0f) * 2.0f, 0.0f));
                pointFs5.add(new PointF(width, height / 2.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs5);
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs5, collageItem.getImageViewCollage(), pointFs5));
                return;
            case 128:
                ArrayList<PointF> pointFs6 = new ArrayList<>();
                // Three points (0, 0), (width, 2 * height / 3) and (width / 2, height), then
                // addPointAndGet with (0, height). For 600 by 600 these are (600, 400) and (300,
                // 600).
                pointFs6.add(new PointF(0.0f, 0.0f));
                pointFs6.add(new PointF(width, (height / 3.0f) * 2.0f));
                pointFs6.add(new PointF(width / 2.0f, height));
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs6, EditorUtils.addPointAndGet(0.0f, height, pointFs6, collageItem), pointFs6));
                return;
            case 129:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 130:
                ArrayList<PointF> pointFs7 = new ArrayList<>();
                // The top edge is full, and the lower-right point sits width / 7 in from the
                // right. For 700 by 500, addTwoPoints is given (600, 500) and (0, 500).
                pointFs7.add(new PointF(0.0f, 0.0f));
                pointFs7.add(new PointF(width, 0.0f));
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs7, EditorUtils.addTwoPoints(pointFs7, new PointF(width - (width / 7.0f), height), 0.0f, height, collageItem), pointFs7));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_13);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 131:
                ArrayList<PointF> pointFs8 = new ArrayList<>();
                // The top edge starts width / 6 from the left, so the top-left corner is cut. For
                // 600 wide the first point is (100, 0), and the bottom edge is full width.
                pointFs8.add(new PointF(width / 6.0f, 0.0f));
                pointFs8.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs8);
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs8, collageItem.getImageViewCollage(), pointFs8));
                return;
            case 132:
                ArrayList<PointF> pointFs9 = new ArrayList<>();
                // Same as the case before, but cut by width / 4, giving a first point of (150, 0)
                // for 600 wide.
                pointFs9.add(new PointF(width / 4.0f, 0.0f));
                pointFs9.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs9);
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs9, collageItem.getImageViewCollage(), pointFs9));
                return;
            case 133:
                // wMax is width / 6. It is cut from both bottom corners: for 600 by 400,
                // addTwoPoints is given (500, 400) and (100, 400), while the top edge stays full.
                float wMax = width / 6.0f;
                ArrayList<PointF> pointFs10 = new ArrayList<>();
                pointFs10.add(new PointF(0.0f, 0.0f));
                pointFs10.add(new PointF(width, 0.0f));
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs10, EditorUtils.addTwoPoints(pointFs10, new PointF(width - wMax, height), wMax, height, collageItem), pointFs10));
                return;
            case 134:
                ArrayList<PointF> pointFs11 = new ArrayList<>();
                // The top edge stops width / 4 before the right, and the right side slopes to the
                // bottom-right corner. For 800 by 500 the points are (0, 0), (600, 0) and (800,
                // 500), followed by (0, 500).
                pointFs11.add(new PointF(0.0f, 0.0f));
                pointFs11.add(new PointF(width - (width / 4.0f), 0.0f));
                pointFs11.add(new PointF(width, height));
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs11, EditorUtils.addPointAndGet(0.0f, height, pointFs11, collageItem), pointFs11));
                return;
            case 135:
                ArrayList<PointF> pointFs12 = new ArrayList<>();
                pointFs12.add(new PointF(0.0f, 0.0f));
                // Same shape as case 134 with a width / 5 cut; for 800 wide the second point is
                // (640, 0).
                pointFs12.add(new PointF(width - (width / 5.0f), 0.0f));
                pointFs12.add(new PointF(width, height));
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs12, EditorUtils.addPointAndGet(0.0f, height, pointFs12, collageItem), pointFs12));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_18);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 136:
                ArrayList<PointF> pointFs13 = new ArrayList<>();
                pointFs13.add(new PointF(0.0f, 0.0f));
                pointFs13.add(new PointF(width, 0.0f));
                // The bottom-left point is moved right by width / 8: for 800 by 500, addPointPair
                // is given (800, 500) and (100, 500).
                EditorUtils.addPointPair(width, height, width / 8.0f, height, pointFs13);
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs13, collageItem.getImageViewCollage(), pointFs13));
                return;
            case 137:
                // Cases 4, 137, 141, 142, 151 to 154 and 157 to 160 all take buildCollageShapeLe0; only 141
                // and 142 also change the border.
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 138:
                ArrayList<PointF> pointFs14 = new ArrayList<>();
                pointFs14.add(new PointF(0.0f, 0.0f));
                pointFs14.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, width / 8.0f, height, pointFs14);
                // Same geometry as case 136, including the width / 8 bottom-left offset.
                collageItem.setPathDefine(EditorUtils.collagePathFrom(pointFs14, collageItem.getImageViewCollage(), pointFs14));
                return;
            case 139:
                ArrayList<PointF> pointFs15 = new ArrayList<>();
                pointFs15.add(new PointF(0.0f, 0.0f));
                // From this case on, the point-list cases pass the container to
                // EditorUtils.applyCollageLayout instead of storing a path through setPathDefine
                // here. The top edge stops width / 8 short: for 800 wide the second point is (700,
                // 0).
                pointFs15.add(new PointF(width - (width / 8.0f), 0.0f));
                pointFs15.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs15, EditorUtils.addPointAndGet(0.0f, height, pointFs15, collageItem), pointFs15, collageItem);
                return;
            case 140:
                // Eight points alternating between the middles of the outer edges and inner points
                // set in by skq = width / 12 toward the centre. For 400 by 400, wq1 and hq1 are
                // 100 and skq is 33.3, giving (200, 0), (266.7, 133.3), (400, 200), (266.7,
                // 266.7), (200, 400), (133.3, 266.7), (0, 200) and then (133.3, 133.3) through
                // addPointAndGet.
                float wq1 = width / 4.0f;
                float hq1 = height / 4.0f;
                float skq = wq1 / 3.0f;
                ArrayList<PointF> pointFs16 = new ArrayList<>();
                pointFs16.add(new PointF(wq1 * 2.0f, 0.0f));
                pointFs16.add(new PointF((wq1 * 3.0f) - skq, hq1 + skq));
                pointFs16.add(new PointF(width, hq1 * 2.0f));
                pointFs16.add(new PointF((wq1 * 3.0f) - skq, (hq1 * 3.0f) - skq));
                pointFs16.add(new PointF(wq1 * 2.0f, height));
                pointFs16.add(new PointF(wq1 + skq, (hq1 * 3.0f) - skq));
                pointFs16.add(new PointF(0.0f, hq1 * 2.0f));
                EditorUtils.applyCollageLayout(pointFs16, EditorUtils.addPointAndGet(wq1 + skq, hq1 + skq, pointFs16, collageItem), pointFs16, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_23);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 141:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_55);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 142:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_66);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 143:
                ArrayList<PointF> pointFs17 = new ArrayList<>();
                // A three-point list: the top edge plus (0, height) from addPointAndGet, so for
                // 600 by 400 the corners used are (0, 0), (600, 0) and (0, 400).
                pointFs17.add(new PointF(0.0f, 0.0f));
                pointFs17.add(new PointF(width, 0.0f));
                EditorUtils.applyCollageLayout(pointFs17, EditorUtils.addPointAndGet(0.0f, height, pointFs17, collageItem), pointFs17, collageItem);
                ViewBorder viewBorder = this.border;
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_6_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 144:
                // xp1 is width / 8. For 800 by 500 the four points are (0, 200), (200, 0), (800,
                // 0) and (300, 500), with no corner point added.
                float xp1 = width / 8.0f;
                ArrayList<PointF> pointFs18 = new ArrayList<>();
                pointFs18.add(new PointF(0.0f, (height / 5.0f) * 2.0f));
                pointFs18.add(new PointF(xp1 * 2.0f, 0.0f));
                pointFs18.add(new PointF(width, 0.0f));
                pointFs18.add(new PointF(xp1 * 3.0f, height));
                EditorUtils.applyCollageLayout(pointFs18, collageItem.getImageViewCollage(), pointFs18, collageItem);
                return;
            case 145:
                // yp2 is height / 10. For 700 by 500 the points are (0, 350), (700, 0), (700, 300)
                // and (300, 500), since 3 * 700 / 7 = 300.
                float yp2 = height / 10.0f;
                ArrayList<PointF> pointFs19 = new ArrayList<>();
                pointFs19.add(new PointF(0.0f, 7.0f * yp2));
                pointFs19.add(new PointF(width, 0.0f));
                pointFs19.add(new PointF(width, 6.0f * yp2));
                pointFs19.add(new PointF((width / 7.0f) * 3.0f, height));
                EditorUtils.applyCollageLayout(pointFs19, collageItem.getImageViewCollage(), pointFs19, collageItem);
                return;
            case 146:
                ArrayList<PointF> pointFs20 = new ArrayList<>();
                // Bottom-left corner, top-right corner, then addPointAndGet with the bottom-right
                // corner: the half of the box below its diagonal.
                pointFs20.add(new PointF(0.0f, height));
                pointFs20.add(new PointF(width, 0.0f));
                EditorUtils.applyCollageLayout(pointFs20, EditorUtils.addPointAndGet(width, height, pointFs20, collageItem), pointFs20, collageItem);
                return;
            case 147:
                // xp22 is width / 8. For 800 by 500 the points are (0, 500), (500, 0), (800, 300)
                // and (600, 500).
                float xp22 = width / 8.0f;
                ArrayList<PointF> pointFs21 = new ArrayList<>();
                pointFs21.add(new PointF(0.0f, height));
                pointFs21.add(new PointF(xp22 * 5.0f, 0.0f));
                pointFs21.add(new PointF(width, (height / 5.0f) * 3.0f));
                pointFs21.add(new PointF(width - (xp22 * 2.0f), height));
                EditorUtils.applyCollageLayout(pointFs21, collageItem.getImageViewCollage(), pointFs21, collageItem);
                return;
            case 148:
                // yp3 is height / 10. For 700 by 500 the list starts (0, 200), (400, 0), and
                // addTwoPoints is given (700, 150) and (0, 500).
                float yp3 = height / 10.0f;
                ArrayList<PointF> pointFs22 = new ArrayList<>();
                pointFs22.add(new PointF(0.0f, 4.0f * yp3));
                pointFs22.add(new PointF((width / 7.0f) * 4.0f, 0.0f));
                EditorUtils.applyCollageLayout(pointFs22, EditorUtils.addTwoPoints(pointFs22, new PointF(width, 3.0f * yp3), 0.0f, height, collageItem), pointFs22, collageItem);
                return;
            case 149:
                // A step outline on a 3 by 3 grid. For 300 by 300: (0, 0), (100, 0), (100, 100),
                // (200, 100), (200, 200), (300, 200), then addPointPair with (300, 300) and (0,
                // 300).
                float wk3 = width / 3.0f;
                float hk3 = height / 3.0f;
                ArrayList<PointF> pointFs23 = new ArrayList<>();
                pointFs23.add(new PointF(0.0f, 0.0f));
                pointFs23.add(new PointF(wk3, 0.0f));
                pointFs23.add(new PointF(wk3, hk3));
                pointFs23.add(new PointF(wk3 * 2.0f, hk3));
                pointFs23.add(new PointF(wk3 * 2.0f, hk3 * 2.0f));
                pointFs23.add(new PointF(width, hk3 * 2.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs23);
                EditorUtils.applyCollageLayout(pointFs23, collageItem.getImageViewCollage(), pointFs23, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_6_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 151:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 152:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 153:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 154:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 155:
                // The opposite step outline to case 149. For 300 by 300: (0, 0), (300, 0), (300,
                // 100), (200, 100), (200, 200), (100, 200), then addPointPair with (100, 300) and
                // (0, 300).
                float wk = width / 3.0f;
                float hk = height / 3.0f;
                ArrayList<PointF> pointFs24 = new ArrayList<>();
                pointFs24.add(new PointF(0.0f, 0.0f));
                pointFs24.add(new PointF(width, 0.0f));
                pointFs24.add(new PointF(width, hk));
                pointFs24.add(new PointF(wk * 2.0f, hk));
                pointFs24.add(new PointF(wk * 2.0f, hk * 2.0f));
                pointFs24.add(new PointF(wk, hk * 2.0f));
                EditorUtils.addPointPair(wk, height, 0.0f, height, pointFs24);
                EditorUtils.applyCollageLayout(pointFs24, collageItem.getImageViewCollage(), pointFs24, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_6_13);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 156:
                // A further step outline. For 300 by 300: (0, 200), (100, 200), (100, 100), (200,
                // 100), (200, 0), (300, 0), (300, 300), then (0, 300) through addPointAndGet.
                float wk2 = width / 3.0f;
                float hk2 = height / 3.0f;
                ArrayList<PointF> pointFs25 = new ArrayList<>();
                pointFs25.add(new PointF(0.0f, hk2 * 2.0f));
                pointFs25.add(new PointF(wk2, hk2 * 2.0f));
                pointFs25.add(new PointF(wk2, hk2));
                pointFs25.add(new PointF(wk2 * 2.0f, hk2));
                pointFs25.add(new PointF(wk2 * 2.0f, 0.0f));
                pointFs25.add(new PointF(width, 0.0f));
                pointFs25.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs25, EditorUtils.addPointAndGet(0.0f, height, pointFs25, collageItem), pointFs25, collageItem);
                return;
            case 157:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 158:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 159:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 160:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 161:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_8_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 162:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 163:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 164:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 165:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 166:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 167:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 168:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 169:
                ArrayList<PointF> pointFs26 = new ArrayList<>();
                // The top edge stops at two thirds of the width. For 900 by 600 the points are (0,
                // 0), (600, 0), (900, 600) and then (0, 600).
                pointFs26.add(new PointF(0.0f, 0.0f));
                pointFs26.add(new PointF(width - (width / 3.0f), 0.0f));
                pointFs26.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs26, EditorUtils.addPointAndGet(0.0f, height, pointFs26, collageItem), pointFs26, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 170:
                // wp22 is width / 8, cut from both bottom corners: for 800 by 500, addTwoPoints is
                // given (700, 500) and (100, 500).
                float wp22 = width / 8.0f;
                ArrayList<PointF> pointFs27 = new ArrayList<>();
                pointFs27.add(new PointF(0.0f, 0.0f));
                pointFs27.add(new PointF(width, 0.0f));
                EditorUtils.applyCollageLayout(pointFs27, EditorUtils.addTwoPoints(pointFs27, new PointF(width - wp22, height), wp22, height, collageItem), pointFs27, collageItem);
                return;
            case 171:
                ArrayList<PointF> pointFs28 = new ArrayList<>();
                // The top-left is cut by width / 3: for 900 wide the first point is (300, 0), and
                // the bottom edge runs full width.
                pointFs28.add(new PointF(width / 3.0f, 0.0f));
                pointFs28.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs28);
                EditorUtils.applyCollageLayout(pointFs28, collageItem.getImageViewCollage(), pointFs28, collageItem);
                return;
            case 172:
                ArrayList<PointF> pointFs29 = new ArrayList<>();
                pointFs29.add(new PointF(0.0f, 0.0f));
                // The top edge stops width / 4 short of the right. For 800 wide the second point
                // is (600, 0), and the slope runs to the bottom-right corner.
                pointFs29.add(new PointF(width - (width / 4.0f), 0.0f));
                pointFs29.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs29, EditorUtils.addPointAndGet(0.0f, height, pointFs29, collageItem), pointFs29, collageItem);
                return;
            case 173:
                // wp2 is width / 6, cut from both bottom corners: for 600 by 400, addTwoPoints is
                // given (500, 400) and (100, 400).
                float wp2 = width / 6.0f;
                ArrayList<PointF> pointFs30 = new ArrayList<>();
                pointFs30.add(new PointF(0.0f, 0.0f));
                pointFs30.add(new PointF(width, 0.0f));
                EditorUtils.applyCollageLayout(pointFs30, EditorUtils.addTwoPoints(pointFs30, new PointF(width - wp2, height), wp2, height, collageItem), pointFs30, collageItem);
                return;
            case 174:
                ArrayList<PointF> pointFs31 = new ArrayList<>();
                // The top-left is cut by width / 4: for 800 wide the first point is (200, 0).
                pointFs31.add(new PointF(width / 4.0f, 0.0f));
                pointFs31.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs31);
                EditorUtils.applyCollageLayout(pointFs31, collageItem.getImageViewCollage(), pointFs31, collageItem);
                return;
            case 175:
                ArrayList<PointF> pointFs32 = new ArrayList<>();
                // The top edge stops width / 5 short of the right: for 800 wide the second point
                // is (640, 0).
                pointFs32.add(new PointF(0.0f, 0.0f));
                pointFs32.add(new PointF(width - (width / 5.0f), 0.0f));
                pointFs32.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs32, EditorUtils.addPointAndGet(0.0f, height, pointFs32, collageItem), pointFs32, collageItem);
                return;
            case 176:
                // wk22 is width / 4, cut from both bottom corners: for 800 by 500 these are (600,
                // 500) and (200, 500).
                float wk22 = width / 4.0f;
                ArrayList<PointF> pointFs33 = new ArrayList<>();
                pointFs33.add(new PointF(0.0f, 0.0f));
                pointFs33.add(new PointF(width, 0.0f));
                EditorUtils.applyCollageLayout(pointFs33, EditorUtils.addTwoPoints(pointFs33, new PointF(width - wk22, height), wk22, height, collageItem), pointFs33, collageItem);
                return;
            case 177:
                ArrayList<PointF> pointFs34 = new ArrayList<>();
                // The top-left is cut by width / 5: for 800 wide the first point is (160, 0).
                pointFs34.add(new PointF(width / 5.0f, 0.0f));
                pointFs34.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs34);
                EditorUtils.applyCollageLayout(pointFs34, collageItem.getImageViewCollage(), pointFs34, collageItem);
                return;
            case 178:
                collageItem.setPathDefine(CollageUtils.buildCollageShapeLe0(width, height, collageItem));
                return;
            case 179:
                ArrayList<PointF> pointFs35 = new ArrayList<>();
                // A full rectangle: the top edge plus both bottom corners through addPointPair.
                pointFs35.add(new PointF(0.0f, 0.0f));
                pointFs35.add(new PointF(width, 0.0f));
                EditorUtils.addPointPair(width, height, 0.0f, height, pointFs35);
                EditorUtils.applyCollageLayout(pointFs35, collageItem.getImageViewCollage(), pointFs35, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_10);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 180:
                // A trapezoid narrowing toward the bottom. For 1000 wide: (0, 0), (1000, 0), (700,
                // height), (300, height).
                float wp9 = width / 10.0f;
                ArrayList<PointF> pointFs36 = new ArrayList<>();
                pointFs36.add(new PointF(0.0f, 0.0f));
                pointFs36.add(new PointF(width, 0.0f));
                pointFs36.add(new PointF(7.0f * wp9, height));
                pointFs36.add(new PointF(3.0f * wp9, height));
                EditorUtils.applyCollageLayout(pointFs36, collageItem.getImageViewCollage(), pointFs36, collageItem);
                return;
            case 181:
                // A trapezoid narrowing toward the left. For 1000 high: (0, 300), (width, 0),
                // (width, 1000), (0, 700).
                float yp32 = height / 10.0f;
                ArrayList<PointF> pointFs37 = new ArrayList<>();
                pointFs37.add(new PointF(0.0f, 3.0f * yp32));
                pointFs37.add(new PointF(width, 0.0f));
                pointFs37.add(new PointF(width, height));
                pointFs37.add(new PointF(0.0f, 7.0f * yp32));
                EditorUtils.applyCollageLayout(pointFs37, collageItem.getImageViewCollage(), pointFs37, collageItem);
                return;
            case 182:
                // A trapezoid narrowing toward the top. For 1000 wide: (300, 0), (700, 0), (1000,
                // height), then (0, height).
                float wp10 = width / 10.0f;
                ArrayList<PointF> pointFs38 = new ArrayList<>();
                pointFs38.add(new PointF(3.0f * wp10, 0.0f));
                pointFs38.add(new PointF(7.0f * wp10, 0.0f));
                pointFs38.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs38, EditorUtils.addPointAndGet(0.0f, height, pointFs38, collageItem), pointFs38, collageItem);
                return;
            case 183:
                // A trapezoid narrowing toward the right. For 1000 high: (0, 0), (width, 300), and
                // addTwoPoints is given (width, 700) and (0, 1000).
                float yp4 = height / 10.0f;
                ArrayList<PointF> pointFs39 = new ArrayList<>();
                pointFs39.add(new PointF(0.0f, 0.0f));
                pointFs39.add(new PointF(width, 3.0f * yp4));
                EditorUtils.applyCollageLayout(pointFs39, EditorUtils.addTwoPoints(pointFs39, new PointF(width, 7.0f * yp4), 0.0f, height, collageItem), pointFs39, collageItem);
                return;
            case 184:
                // The box with its four corners cut at three tenths of each side. For 1000 by
                // 1000: (300, 0), (700, 0), (1000, 300), (1000, 700), (700, 1000), (300, 1000),
                // (0, 700), then (0, 300).
                float wp11 = width / 10.0f;
                float yp5 = height / 10.0f;
                ArrayList<PointF> pointFs40 = new ArrayList<>();
                pointFs40.add(new PointF(3.0f * wp11, 0.0f));
                pointFs40.add(new PointF(7.0f * wp11, 0.0f));
                pointFs40.add(new PointF(width, 3.0f * yp5));
                pointFs40.add(new PointF(width, 7.0f * yp5));
                pointFs40.add(new PointF(7.0f * wp11, height));
                pointFs40.add(new PointF(3.0f * wp11, height));
                pointFs40.add(new PointF(0.0f, 7.0f * yp5));
                EditorUtils.applyCollageLayout(pointFs40, EditorUtils.addPointAndGet(0.0f, 3.0f * yp5, pointFs40, collageItem), pointFs40, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_29);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 185:
                // wt is width / 3 and ht is height / 6. For 900 by 600: (150, 300), (300, 100),
                // (600, 0), (900, 100), (900, 500), (600, 600), then (300, 500).
                float wt = width / 3.0f;
                float ht = height / 6.0f;
                ArrayList<PointF> pointFs41 = new ArrayList<>();
                pointFs41.add(new PointF(wt / 2.0f, ht * 3.0f));
                pointFs41.add(new PointF(wt, ht));
                pointFs41.add(new PointF(wt * 2.0f, 0.0f));
                pointFs41.add(new PointF(width, ht));
                pointFs41.add(new PointF(width, height - ht));
                pointFs41.add(new PointF(wt * 2.0f, height));
                EditorUtils.applyCollageLayout(pointFs41, EditorUtils.addPointAndGet(wt, height - ht, pointFs41, collageItem), pointFs41, collageItem);
                return;
            case 186:
                // The mirror of case 185 with the same units. For 900 by 600: (0, 100), (300, 0),
                // (600, 100), (750, 300), (600, 500), (300, 600), then (0, 500).
                float wt2 = width / 3.0f;
                float ht2 = height / 6.0f;
                ArrayList<PointF> pointFs42 = new ArrayList<>();
                pointFs42.add(new PointF(0.0f, ht2));
                pointFs42.add(new PointF(wt2, 0.0f));
                pointFs42.add(new PointF(wt2 * 2.0f, ht2));
                pointFs42.add(new PointF((wt2 * 2.0f) + (wt2 / 2.0f), ht2 * 3.0f));
                pointFs42.add(new PointF(wt2 * 2.0f, height - ht2));
                pointFs42.add(new PointF(wt2, height));
                EditorUtils.applyCollageLayout(pointFs42, EditorUtils.addPointAndGet(0.0f, height - ht2, pointFs42, collageItem), pointFs42, collageItem);
                return;
            case 187:
                // wx is width / 2, hy2 is height / 4 and wx2 is width / 4. For 800 by 800: (200,
                // 400), (0, 0), (400, 200), (800, 0), (600, 400), (800, 800), and addTwoPoints is
                // given (400, 600) and (0, 800).
                float wx = width / 2.0f;
                float hy2 = height / 4.0f;
                float wx2 = wx / 2.0f;
                ArrayList<PointF> pointFs43 = new ArrayList<>();
                pointFs43.add(new PointF(wx2, 2.0f * hy2));
                pointFs43.add(new PointF(0.0f, 0.0f));
                pointFs43.add(new PointF(wx, hy2));
                pointFs43.add(new PointF(width, 0.0f));
                pointFs43.add(new PointF(width - wx2, 2.0f * hy2));
                pointFs43.add(new PointF(width, height));
                EditorUtils.applyCollageLayout(pointFs43, EditorUtils.addTwoPoints(pointFs43, new PointF(wx, height - hy2), 0.0f, height, collageItem), pointFs43, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_39);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            default:
                // A null path is stored and the border type is reset to NONE.
                collageItem.setPathDefine(null);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.NONE);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
        }
    }

    /**
     * Uses indexDefine as a 1-based index into paths, so layout 1 picks the first outline. A value
     * of 0, or one above paths.size(), throws IndexOutOfBoundsException. paths and border must be
     * set and at least one container must exist.
     */
    public final void applySelectedPath() {
        Path selectedPath = this.paths.get(indexDefine - 1);
        // The same Path object goes to the border and to the first container, so transforming it
        // later changes both.
        this.border.setPathOneShape(selectedPath);
        this.collageItemContainers.get(0).setPathOneShape(selectedPath);
    }

    /**
     * Decodes a photo file and scales it toward a box of maxWidth by viewHeight. Returns null on
     * any exception, such as an unreadable file, and the caller then leaves that container without
     * a bitmap.
     */
    public final Bitmap loadScaledBitmap(String path) {
        try {
            Uri fileUri = Uri.fromFile(new File(path));
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // First pass: with inJustDecodeBounds set, BitmapFactory only fills outWidth and
            // outHeight and returns no bitmap.
            opts.inJustDecodeBounds = true;

            InputStream in = this.activity.getContentResolver().openInputStream(fileUri);
            BitmapFactory.decodeStream(in, null, opts);
            in.close();
            int height = opts.outHeight;
            int width = opts.outWidth;
            opts.inJustDecodeBounds = false;

            Bitmap decodedBitmap;
            // Subsampling by 2 halves each dimension when either side exceeds 1.5 times its bound.
            // A 4000 by 3000 photo with bounds 1080 by 1440 decodes at 2000 by 1500.
            if (width > this.maxWidth * 1.5f || height > this.viewHeight * 1.5f) {
                opts.inSampleSize = 2;
                in = this.activity.getContentResolver().openInputStream(fileUri);
                decodedBitmap = BitmapFactory.decodeStream(in, null, opts);
            } else {
                in = this.activity.getContentResolver().openInputStream(fileUri);
                // Smaller images decode at full size without the options object.
                decodedBitmap = BitmapFactory.decodeStream(in);
            }
            in.close();

            float newHeight = 0.0f;
            float newWidth = 0.0f;

            // Wider than maxWidth: fit the width, unless the height then drops below viewHeight,
            // in which case fit the height and let the width run past maxWidth. For 2000 by 1500
            // with maxWidth 1080 and viewHeight 1440, the height would be 810, below 1440, so the
            // result is 1920 by 1440.
            if (decodedBitmap.getWidth() > this.maxWidth) {
                newHeight = (decodedBitmap.getHeight() * this.maxWidth) / decodedBitmap.getWidth();
                if (newHeight < this.viewHeight) {
                    newWidth = (decodedBitmap.getWidth() * this.viewHeight) / decodedBitmap.getHeight();
                    newHeight = this.viewHeight;
                } else {
                    newWidth = this.maxWidth;
                }
            } else if (decodedBitmap.getHeight() > this.viewHeight) {
                newWidth = (decodedBitmap.getWidth() * this.viewHeight) / decodedBitmap.getHeight();
                if (newWidth > this.maxWidth) {
                    newHeight = (decodedBitmap.getHeight() * this.maxWidth) / decodedBitmap.getWidth();
                    newWidth = this.maxWidth;
                } else {
                    newHeight = this.viewHeight;
                }
            }

            // Both values stay 0 when the image is within both bounds, and the bitmap is kept
            // unscaled.
            if (newHeight != 0.0f && newWidth != 0.0f) {
                // PhotoHelper.scaleBitmap takes the height before the width; values are truncated
                // to int.
                decodedBitmap = PhotoHelper.getInstance().scaleBitmap(decodedBitmap, (int) newHeight, (int) newWidth);
            }

            if (decodedBitmap != null) {
                // The EXIF orientation fix runs on the scaled bitmap and reads the tags from the
                // original file path.
                decodedBitmap = BitmapUtils.fixExifOrientation(decodedBitmap, path);
            }

            return decodedBitmap;
        } catch (Exception e) {
            // The exception text is built and discarded; the caller only sees null.
            e.toString();
            return null;
        }
    }

    /**
     * Builds the cells of a collage holding imageCount photos in the layout layoutIndex.
     * Returns null when the count or the layout is not known.
     */
    public final ArrayList<AdjustState> createCells(int imageCount, int layoutIndex) {
        // Both arguments are stored before any branch, so they change even when the result is
        // null.
        this.columnCount = imageCount;
        this.indexDefine = layoutIndex;
        // One photo: a single cell covering the whole pattern, which also becomes pattern.piece.
        // The list returned is pattern.pieces itself, so any later createCells call, since every
        // branch clears pieces, empties this list too.
        if (imageCount == 1) {
            TilePattern pattern = this.dataSource;
            ArrayList<AdjustState> pieces = pattern.pieces;
            pieces.clear();
            pattern.offsetX = 0.0f;
            pattern.offsetY = 0.0f;
            float width = pattern.width;
            pattern.pieceWidth = width;
            float height = pattern.height;
            pattern.pieceHeight = height;
            AdjustState cell = new AdjustState(0.0f, 0.0f, width, height);
            pattern.piece = cell;
            pieces.add(cell);
            return pieces;
        } else if (imageCount == 2) {
            // Two photos: cells go into a new list, and pattern.pieces is only cleared. Sizes come
            // from the dataSource width and height.
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            ArrayList<AdjustState> cells = new ArrayList<>();
            cells.clear();
            float width = pattern.width;
            float height = pattern.height;
            if (layoutIndex == 1) {
                // Layout 1 is two halves side by side. For a width of 1080, the first cell is 540
                // wide at x 0.
                float half = width / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, half, height));
                N_2.m(half, 0.0f, half, height, cells);
            } else if (layoutIndex == 2) {
                float half = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, width, half));
                N_2.m(0.0f, half, width, half, cells);
            } else if (layoutIndex == 3) {
                // Layout 3 is a two-thirds cell on the left. For a width of 1080 it is 720 wide,
                // leaving 360 to its right.
                float third = width / 3.0f;
                float twoThirds = third * 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, twoThirds, height));
                N_2.m(twoThirds, 0.0f, third, height, cells);
            } else if (layoutIndex == 4) {
                float third = height / 3.0f;
                N_2.m(0.0f, third, width, N_2.u(0.0f, 0.0f, width, third, cells, third, 2.0f), cells);
            } else {
                // Layouts 5 to 15 and 22 add a full-size cell first, then a smaller cell on top of
                // it. The second cell's shape decides its path in applyLayoutShape.
                ShapeType rect = ShapeType.RECT;
                if (layoutIndex == 5) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float half = width / 2.0f;
                    // Layout 5 is a square set by the width only. For 1080 wide: half is 540, the
                    // margin 54 and the side 486, placed at (54, 54).
                    float margin = half / 10.0f;
                    float size = half - margin;
                    AdjustState inner = new AdjustState(margin, margin, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 6) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float half = width / 2.0f;
                    float margin = half / 10.0f;
                    float size = half - margin;
                    // Layout 6 is the same square moved to x = half. For 1080 wide it sits at
                    // (540, 54).
                    AdjustState inner = new AdjustState(half, margin, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 7) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float half = width / 2.0f;
                    float margin = half / 10.0f;
                    float size = half - margin;
                    // Layout 7 places the square at y = half of the width, so for 1080 wide it is
                    // at (54, 540) whatever the height.
                    AdjustState inner = new AdjustState(margin, half, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 8) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float half = width / 2.0f;
                    float size = half - (half / 10.0f);
                    // Layout 8 places the square at (half, half) of the width, with side half
                    // minus a tenth of half: 486 at (540, 540) for 1080.
                    AdjustState inner = new AdjustState(half, half, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 9) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    // Layout 9: an inset upper panel. For 1080 by 1440 the margin is 108 and the
                    // cell is 864 by 612 at (108, 108).
                    AdjustState inner = new AdjustState(margin, margin, width - (2.0f * margin), (height / 2.0f) - margin);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 10) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    // Layout 10: an inset left panel. For 1080 by 1440 the cell is 432 by 1224 at
                    // (108, 108).
                    AdjustState inner = new AdjustState(margin, margin, (width / 2.0f) - margin, height - (2.0f * margin));
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 11) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    float halfHeight = height / 2.0f;
                    // Layout 11: an inset lower panel starting at half the height. For 1080 by
                    // 1440 it is 864 by 612 at (108, 720).
                    AdjustState inner = new AdjustState(margin, halfHeight, width - (2.0f * margin), halfHeight - margin);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 12) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    float halfWidth = width / 2.0f;
                    // Layout 12: an inset right panel. For 1080 by 1440 it is 432 by 1224 at (540,
                    // 108).
                    AdjustState inner = new AdjustState(halfWidth, margin, halfWidth - margin, height - (2.0f * margin));
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 13) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    // Layout 13: a centred heart at four fifths of each side. For 1080 by 1440 it
                    // is 864 by 1152 at (108, 144).
                    float innerWidth = (width / 5.0f) * 4.0f;
                    float innerHeight = (height / 5.0f) * 4.0f;
                    AdjustState inner = new AdjustState((width - innerWidth) / 2.0f, (height - innerHeight) / 2.0f, innerWidth, innerHeight);
                    inner.shape = ShapeType.HEART;
                    cells.add(inner);
                } else if (layoutIndex == 14) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float innerWidth = (width / 5.0f) * 3.0f;
                    float innerHeight = (height / 5.0f) * 3.0f;
                    AdjustState inner = new AdjustState((width - innerWidth) / 2.0f, (height - innerHeight) / 2.0f, innerWidth, innerHeight);
                    // Layout 14: a centred circle at three fifths. hasBorder false makes
                    // updateEdgeFactors skip it and makes applySpace skip the inset.
                    inner.shape = ShapeType.CIRCLE;
                    inner.hasBorder = false;
                    cells.add(inner);
                } else if (layoutIndex == 15) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float innerWidth = width / 2.0f;
                    float innerHeight = height / 2.0f;
                    // Layout 15: a centred rectangle of half each side. For 1080 by 1440 it is 540
                    // by 720 at (270, 360).
                    AdjustState inner = new AdjustState((width - innerWidth) / 2.0f, (height - innerHeight) / 2.0f, innerWidth, innerHeight);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 16) {
                    // Layouts 16 to 21 make two cells that overlap, with shape paths in place of
                    // rectangles. Here unit is height / 6, so the cells cover 0 to 4 units and 2
                    // to 6 units and share 2 units. Neither has a border.
                    float unit = height / 6.0f;
                    float cellHeight = unit * 4.0f;
                    AdjustState first = new AdjustState(0.0f, 0.0f, width, cellHeight);
                    first.shape = ShapeType.PATH_2_1;
                    first.hasBorder = false;
                    cells.add(first);
                    AdjustState second = new AdjustState(0.0f, unit * 2.0f, width, cellHeight);
                    second.shape = ShapeType.PATH_2_2;
                    second.hasBorder = false;
                    cells.add(second);
                } else if (layoutIndex == 17) {
                    // Cells of two thirds of the height at y 0 and y height / 3, so they overlap
                    // by one third. Layout 18 uses the same geometry with other shapes.
                    float unit = height / 3.0f;
                    float cellHeight = unit * 2.0f;
                    AdjustState first = new AdjustState(0.0f, 0.0f, width, cellHeight);
                    first.shape = ShapeType.PATH_2_3;
                    first.hasBorder = false;
                    cells.add(first);
                    AdjustState second = new AdjustState(0.0f, unit, width, cellHeight);
                    second.shape = ShapeType.PATH_2_4;
                    second.hasBorder = false;
                    cells.add(second);
                } else if (layoutIndex == 18) {
                    float unit = height / 3.0f;
                    float cellHeight = unit * 2.0f;
                    AdjustState first = new AdjustState(0.0f, 0.0f, width, cellHeight);
                    first.shape = ShapeType.PATH_2_5;
                    first.hasBorder = false;
                    cells.add(first);
                    AdjustState second = new AdjustState(0.0f, unit, width, cellHeight);
                    second.shape = ShapeType.PATH_2_6;
                    second.hasBorder = false;
                    cells.add(second);
                } else if (layoutIndex == 19) {
                    // The horizontal form: two cells of two thirds of the width at x 0 and x width
                    // / 3. Layout 20 repeats it with PATH_2_9 and PATH_2_10.
                    float unit = width / 3.0f;
                    float cellWidth = unit * 2.0f;
                    AdjustState first = new AdjustState(0.0f, 0.0f, cellWidth, height);
                    first.shape = ShapeType.PATH_2_7;
                    first.hasBorder = false;
                    cells.add(first);
                    AdjustState second = new AdjustState(unit, 0.0f, cellWidth, height);
                    second.shape = ShapeType.PATH_2_8;
                    second.hasBorder = false;
                    cells.add(second);
                } else if (layoutIndex == 20) {
                    float unit = width / 3.0f;
                    float cellWidth = unit * 2.0f;
                    AdjustState first = new AdjustState(0.0f, 0.0f, cellWidth, height);
                    first.shape = ShapeType.PATH_2_9;
                    first.hasBorder = false;
                    cells.add(first);
                    AdjustState second = new AdjustState(unit, 0.0f, cellWidth, height);
                    second.shape = ShapeType.PATH_2_10;
                    second.hasBorder = false;
                    cells.add(second);
                } else if (layoutIndex == 21) {
                    // Sixths of the width: cells of four sixths at x 0 and x 2 sixths, overlapping
                    // by two sixths.
                    float unit = width / 6.0f;
                    float cellWidth = unit * 4.0f;
                    AdjustState first = new AdjustState(0.0f, 0.0f, cellWidth, height);
                    first.shape = ShapeType.PATH_2_11;
                    first.hasBorder = false;
                    cells.add(first);
                    AdjustState second = new AdjustState(unit * 2.0f, 0.0f, cellWidth, height);
                    second.shape = ShapeType.PATH_2_12;
                    second.hasBorder = false;
                    cells.add(second);
                } else if (layoutIndex == 22) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float hexHeight = height / 2.0f;
                    // The width is derived from the height by 1000 / 866. For 1080 by 1440,
                    // hexHeight is 720 and hexWidth about 831.4, centred at about (124.3, 360).
                    float hexWidth = (1000.0f * hexHeight) / 866.0f;
                    AdjustState inner = new AdjustState((width - hexWidth) / 2.0f, (height - hexHeight) / 2.0f, hexWidth, hexHeight);
                    inner.shape = ShapeType.HEXAGON_SHAPE_2;
                    inner.hasBorder = false;
                    cells.add(inner);
                } else {
                    // Two-photo layout numbers outside 1 to 22 give null.
                    return null;
                }
            }
            return cells;
        } else if (imageCount == 3) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            // Three photos: a new TilePattern made with 4 and the view size supplies the cells,
            // while the shared pattern's pieces list is only cleared.
            return new TilePattern(4, pattern.width, pattern.height).getTiles(layoutIndex);
        } else if (imageCount == 4) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            ArrayList<AdjustState> cells = new ArrayList<>();
            cells.clear();
            float width = pattern.width;
            float height = pattern.height;
            if (layoutIndex == 1) {
                // Layout 1: four equal columns, so 270 wide each for a width of 1080.
                float quarter = width / 4.0f;
                cells.add(new AdjustState(0.0f, 0.0f, quarter, height));
                N_2.m(N_2.u(N_2.u(quarter, 0.0f, quarter, height, cells, quarter, 2.0f), 0.0f, quarter, height, cells, quarter, 3.0f), 0.0f, quarter, height, cells);
            } else if (layoutIndex == 2) {
                // Layout 2: a 2 by 2 grid. For 1080 by 1440 each cell is 540 by 720.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, halfHeight));
                N_2.m(halfWidth, halfHeight, halfWidth, halfHeight, cells);
            } else if (layoutIndex == 3) {
                // Layout 3: a left column of thirds of the height, and the right half as one tall
                // cell.
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, thirdHeight));
                float nextY = N_2.u(0.0f, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, nextY, halfWidth, thirdHeight));
                N_2.m(halfWidth, 0.0f, halfWidth, height, cells);
            } else if (layoutIndex == 4) {
                // Layout 4: the left half as one tall cell, and the right column split into thirds
                // of the height.
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, height));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, thirdHeight));
                N_2.m(halfWidth, N_2.u(halfWidth, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f), halfWidth, thirdHeight, cells);
            } else if (layoutIndex == 5) {
                // Layout 5: a full-width top half, with the bottom half split into three columns
                // of width / 3.
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, width, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, thirdWidth, halfHeight));
                N_2.m(N_2.u(thirdWidth, halfHeight, thirdWidth, halfHeight, cells, thirdWidth, 2.0f), halfHeight, thirdWidth, halfHeight, cells);
            } else if (layoutIndex == 6) {
                // Layout 6: layout 5 upside down. The full-width cell is the bottom half and is
                // added first.
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, halfHeight, width, halfHeight));
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, halfHeight));
                N_2.m(N_2.u(thirdWidth, 0.0f, thirdWidth, halfHeight, cells, thirdWidth, 2.0f), 0.0f, thirdWidth, halfHeight, cells);
            } else if (layoutIndex == 7) {
                // Layout 7: a full-width top third, then a middle row starting with a half-width
                // cell.
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, width, thirdHeight));
                cells.add(new AdjustState(0.0f, thirdHeight, halfWidth, thirdHeight));
                N_2.m(0.0f, N_2.u(halfWidth, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f), width, thirdHeight, cells);
            } else if (layoutIndex == 8) {
                // Layout 8: a tall left cell two thirds high, two right cells of one third, then a
                // full-width bottom third.
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                float twoThirdsHeight = thirdHeight * 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, twoThirdsHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, thirdHeight));
                cells.add(new AdjustState(halfWidth, thirdHeight, halfWidth, thirdHeight));
                N_2.m(0.0f, twoThirdsHeight, width, thirdHeight, cells);
            } else if (layoutIndex == 9) {
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                float nextY = N_2.u(0.0f, 0.0f, halfWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, thirdHeight, halfWidth, nextY));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, nextY));
                N_2.m(halfWidth, nextY, halfWidth, thirdHeight, cells);
            } else if (layoutIndex == 10) {
                // Layout 10: top row two thirds plus one third of the width; bottom row one third
                // plus two thirds. For 1080 the widths are 720 and 360.
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                float twoThirdsWidth = thirdWidth * 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, twoThirdsWidth, halfHeight));
                cells.add(new AdjustState(twoThirdsWidth, 0.0f, thirdWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, thirdWidth, halfHeight));
                N_2.m(thirdWidth, halfHeight, twoThirdsWidth, halfHeight, cells);
            } else if (layoutIndex == 11) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float twoThirdsWidth = 2.0f * thirdWidth;
                float nextY = N_2.u(0.0f, 0.0f, twoThirdsWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, thirdHeight, twoThirdsWidth, nextY));
                cells.add(new AdjustState(twoThirdsWidth, 0.0f, thirdWidth, nextY));
                N_2.m(twoThirdsWidth, nextY, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 12) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float nextX = N_2.u(0.0f, 0.0f, thirdWidth, thirdHeight, cells, thirdWidth, 2.0f);
                float twoThirdsHeight = thirdHeight * 2.0f;
                cells.add(new AdjustState(thirdWidth, 0.0f, nextX, twoThirdsHeight));
                cells.add(new AdjustState(0.0f, thirdHeight, thirdWidth, twoThirdsHeight));
                N_2.m(thirdWidth, twoThirdsHeight, nextX, thirdHeight, cells);
            } else if (layoutIndex == 13) {
                // Layout 13: four overlapping shape cells on an 8 by 8 grid. For 1080 by 1440
                // (unit 135 by 180): (0, 0, 540, 900), (405, 0, 675, 720), (540, 540, 540, 900)
                // and (0, 720, 675, 720).
                float unitW = width / 8.0f;
                float unitH = height / 8.0f;
                float w4 = unitW * 4.0f;
                float h5 = unitH * 5.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, w4, h5);
                first.shape = ShapeType.PATH_4_1;
                cells.add(first);
                float w5 = unitW * 5.0f;
                float h4 = unitH * 4.0f;
                AdjustState second = new AdjustState(unitW * 3.0f, 0.0f, w5, h4);
                second.shape = ShapeType.PATH_4_2;
                cells.add(second);
                AdjustState third = new AdjustState(w4, unitH * 3.0f, w4, h5);
                third.shape = ShapeType.PATH_4_3;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, h4, w5, h4);
                fourth.shape = ShapeType.PATH_4_4;
                cells.add(fourth);
            } else if (layoutIndex == 14) {
                float unitW = width / 6.0f;
                float unitH = height / 6.0f;
                // Subtracting 0.0f leaves each value unchanged. Layout 14 is four overlapping
                // shape cells on a 6 by 6 grid, cut as 4 by 3 and 3 by 4 blocks.
                float w4 = (unitW * 4.0f) - 0.0f;
                float h3 = (unitH * 3.0f) - 0.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, w4, h3);
                first.shape = ShapeType.PATH_4_5;
                cells.add(first);
                float w3 = (unitW * 3.0f) - 0.0f;
                float h4 = (unitH * 4.0f) - 0.0f;
                AdjustState second = new AdjustState(w3, 0.0f, w3, h4);
                second.shape = ShapeType.PATH_4_6;
                cells.add(second);
                AdjustState third = new AdjustState((2.0f * unitW) - 0.0f, (3.0f * unitH) - 0.0f, w4, h3);
                third.shape = ShapeType.PATH_4_7;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, (2.0f * unitH) - 0.0f, w3, h4);
                fourth.shape = ShapeType.PATH_4_8;
                cells.add(fourth);
            } else if (layoutIndex == 15) {
                float unitW = width / 5.0f;
                // Layout 15 on a 5 by 5 grid mixes shape cells with plain rectangles that keep the
                // default shape. For 1000 by 1000, the first cell is 600 by 600 and the plain one
                // 400 by 400 at (600, 0).
                float unitH = height / 5.0f;
                float w3 = unitW * 3.0f;
                float h3 = 3.0f * unitH;
                AdjustState first = new AdjustState(0.0f, 0.0f, w3, h3);
                first.shape = ShapeType.PATH_4_9;
                cells.add(first);
                float w2 = unitW * 2.0f;
                float h2 = 2.0f * unitH;
                cells.add(new AdjustState(w3, 0.0f, w2, h2));
                AdjustState second = new AdjustState(w2, h2, w3, h3);
                second.shape = ShapeType.PATH_4_11;
                cells.add(second);
                N_2.m(0.0f, h3, w2, h2, cells);
            } else if (layoutIndex == 16) {
                float unitW = width / 5.0f;
                float unitH = height / 5.0f;
                float w2 = unitW * 2.0f;
                float h2 = 2.0f * unitH;
                float split = N_2.u(0.0f, 0.0f, w2, h2, cells, unitW, 3.0f);
                float h3 = 3.0f * unitH;
                AdjustState first = new AdjustState(w2, 0.0f, split, h3);
                first.shape = ShapeType.PATH_4_14;
                cells.add(first);
                cells.add(new AdjustState(split, h3, w2, h2));
                AdjustState second = new AdjustState(0.0f, h2, split, h3);
                second.shape = ShapeType.PATH_4_16;
                cells.add(second);
            } else if (layoutIndex == 17) {
                // Layout 17: four cells, each covering half the view, which overlap in the middle:
                // left, top, right and bottom halves in that order.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, halfWidth, height);
                first.shape = ShapeType.PATH_4_17;
                cells.add(first);
                AdjustState second = new AdjustState(0.0f, 0.0f, width, halfHeight);
                second.shape = ShapeType.PATH_4_18;
                cells.add(second);
                AdjustState third = new AdjustState(halfWidth, 0.0f, halfWidth, height);
                third.shape = ShapeType.PATH_4_19;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, halfHeight, width, halfHeight);
                fourth.shape = ShapeType.PATH_4_20;
                cells.add(fourth);
            } else if (layoutIndex == 18) {
                // Layout 18: four overlapping cells of two thirds by two thirds or two thirds by
                // one third. For 900 by 900 the first is 600 by 600 at the origin.
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float twoThirdsWidth = thirdWidth * 2.0f;
                float twoThirdsHeight = thirdHeight * 2.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, twoThirdsWidth, twoThirdsHeight);
                first.shape = ShapeType.PATH_4_21;
                cells.add(first);
                AdjustState second = new AdjustState(thirdWidth, 0.0f, twoThirdsWidth, thirdHeight);
                second.shape = ShapeType.PATH_4_22;
                cells.add(second);
                AdjustState third = new AdjustState(thirdWidth, thirdHeight, twoThirdsWidth, twoThirdsHeight);
                third.shape = ShapeType.PATH_4_23;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, twoThirdsHeight, twoThirdsWidth, thirdHeight);
                fourth.shape = ShapeType.PATH_4_24;
                cells.add(fourth);
            } else if (layoutIndex == 19) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float twoThirdsWidth = thirdWidth * 2.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, twoThirdsWidth, height);
                first.shape = ShapeType.PATH_4_25;
                cells.add(first);
                AdjustState second = new AdjustState(0.0f, 0.0f, twoThirdsWidth, thirdHeight);
                second.shape = ShapeType.PATH_4_26;
                cells.add(second);
                AdjustState third = new AdjustState(thirdWidth, 0.0f, twoThirdsWidth, height);
                third.shape = ShapeType.PATH_4_27;
                cells.add(third);
                AdjustState fourth = new AdjustState(thirdWidth, 2.0f * thirdHeight, twoThirdsWidth, thirdHeight);
                fourth.shape = ShapeType.PATH_4_28;
                cells.add(fourth);
            } else if (layoutIndex == 20) {
                // Layout 20: tenths of the width, with cells of 5 and 6 tenths overlapping by one
                // tenth in each half-height row.
                float unitW = width / 10.0f;
                float halfHeight = height / 2.0f;
                float w5 = unitW * 5.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, w5, halfHeight);
                first.shape = ShapeType.PATH_4_29;
                cells.add(first);
                float w6 = unitW * 6.0f;
                AdjustState second = new AdjustState(unitW * 4.0f, 0.0f, w6, halfHeight);
                second.shape = ShapeType.PATH_4_30;
                cells.add(second);
                AdjustState third = new AdjustState(w5, halfHeight, w5, halfHeight);
                third.shape = ShapeType.PATH_4_31;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, halfHeight, w6, halfHeight);
                fourth.shape = ShapeType.PATH_4_32;
                cells.add(fourth);
            } else if (layoutIndex == 21) {
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                float twoThirdsWidth = thirdWidth * 2.0f;
                AdjustState first = new AdjustState(0.0f, 0.0f, twoThirdsWidth, halfHeight);
                first.shape = ShapeType.PATH_4_33;
                cells.add(first);
                AdjustState second = new AdjustState(thirdWidth, 0.0f, twoThirdsWidth, halfHeight);
                second.shape = ShapeType.PATH_4_34;
                cells.add(second);
                AdjustState third = new AdjustState(thirdWidth, halfHeight, twoThirdsWidth, halfHeight);
                third.shape = ShapeType.PATH_4_35;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, halfHeight, twoThirdsWidth, halfHeight);
                fourth.shape = ShapeType.PATH_4_36;
                cells.add(fourth);
            } else if (layoutIndex == 22) {
                // Layout 22 divides the height into 11 units and the width into 10. None of the
                // four cells has a border. For 1000 by 1100 the first cell is 500 by 700.
                float unitW = width / 10.0f;
                float unitH = height / 11.0f;
                float w5 = unitW * 5.0f;
                float h7 = 7.0f * unitH;
                AdjustState first = new AdjustState(0.0f, 0.0f, w5, h7);
                first.shape = ShapeType.PATH_4_37;
                first.hasBorder = false;
                cells.add(first);
                float w6 = unitW * 6.0f;
                float h6 = unitH * 6.0f;
                AdjustState second = new AdjustState(unitW * 4.0f, 0.0f, w6, h6);
                second.shape = ShapeType.PATH_4_38;
                second.hasBorder = false;
                cells.add(second);
                AdjustState third = new AdjustState(w5, unitH * 4.0f, w5, h7);
                third.shape = ShapeType.PATH_4_39;
                third.hasBorder = false;
                cells.add(third);
                AdjustState fourth = new AdjustState(0.0f, h6, w6, unitH * 5.0f);
                fourth.shape = ShapeType.PATH_4_40;
                fourth.hasBorder = false;
                cells.add(fourth);
            } else {
                // Four-photo layout numbers outside 1 to 22 give null.
                return null;
            }
            return cells;
        } else if (imageCount == 5) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            // Five photos: a new TilePattern made with 2 supplies the cells.
            return new TilePattern(2, pattern.width, pattern.height).getTiles(layoutIndex);
        } else if (imageCount == 6) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            ArrayList<AdjustState> cells = new ArrayList<>();
            cells.clear();
            float width = pattern.width;
            float height = pattern.height;
            if (layoutIndex == 1) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                // Six photos, layout 1: the top row of thirds starts with a cell of width / 3 by
                // height / 3 at the origin.
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, thirdHeight));
                float nextX = N_2.u(thirdWidth, 0.0f, thirdWidth, thirdHeight, cells, thirdWidth, 2.0f);
                float nextY = N_2.u(nextX, 0.0f, thirdWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, thirdHeight, nextX, nextY));
                cells.add(new AdjustState(nextX, thirdHeight, thirdWidth, thirdHeight));
                N_2.m(nextX, nextY, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 2) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float twoThirdsHeight = thirdHeight * 2.0f;
                cells.add(new AdjustState(0.0f, twoThirdsHeight, thirdWidth, thirdHeight));
                float nextX = N_2.u(thirdWidth, twoThirdsHeight, thirdWidth, thirdHeight, cells, thirdWidth, 2.0f);
                cells.add(new AdjustState(nextX, 0.0f, thirdWidth, thirdHeight));
                cells.add(new AdjustState(0.0f, 0.0f, nextX, twoThirdsHeight));
                cells.add(new AdjustState(nextX, thirdHeight, thirdWidth, thirdHeight));
                N_2.m(nextX, twoThirdsHeight, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 3) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float twoThirdsWidth = thirdWidth * 2.0f;
                float twoThirdsHeight = 2.0f * thirdHeight;
                // Layout 3: a large two-thirds square at the top right, framed by single-third
                // cells along the left and bottom. For 900 by 900 the large cell is 600 by 600 at
                // (300, 0).
                cells.add(new AdjustState(twoThirdsWidth, twoThirdsHeight, thirdWidth, thirdHeight));
                cells.add(new AdjustState(thirdWidth, twoThirdsHeight, thirdWidth, thirdHeight));
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, thirdHeight));
                cells.add(new AdjustState(thirdWidth, 0.0f, twoThirdsWidth, twoThirdsHeight));
                cells.add(new AdjustState(0.0f, thirdHeight, thirdWidth, thirdHeight));
                N_2.m(0.0f, twoThirdsHeight, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 4) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, thirdHeight));
                float nextX = N_2.u(thirdWidth, 0.0f, thirdWidth, thirdHeight, cells, thirdWidth, 2.0f);
                float nextY = N_2.u(nextX, 0.0f, thirdWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(thirdWidth, thirdHeight, nextX, nextY));
                cells.add(new AdjustState(0.0f, thirdHeight, thirdWidth, thirdHeight));
                N_2.m(0.0f, nextY, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 5) {
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                // Layout 5: a 2 by 3 grid, two columns of half width by three rows of a third of
                // the height.
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, thirdHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, thirdHeight));
                cells.add(new AdjustState(0.0f, thirdHeight, halfWidth, thirdHeight));
                float nextY = N_2.u(halfWidth, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, nextY, halfWidth, thirdHeight));
                N_2.m(halfWidth, nextY, halfWidth, thirdHeight, cells);
            } else if (layoutIndex == 6) {
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                // Layout 6: a 3 by 2 grid of thirds of the width by halves of the height.
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, halfHeight));
                float nextX = N_2.u(thirdWidth, 0.0f, thirdWidth, halfHeight, cells, thirdWidth, 2.0f);
                cells.add(new AdjustState(nextX, 0.0f, thirdWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, thirdWidth, halfHeight));
                cells.add(new AdjustState(thirdWidth, halfHeight, thirdWidth, halfHeight));
                N_2.m(nextX, halfHeight, thirdWidth, halfHeight, cells);
            } else if (layoutIndex == 7) {
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                // Layout 7: two halves on top and four quarter-width cells below. For 1080 by
                // 1440, the top cells are 540 by 720 and the bottom ones 270 by 720.
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, halfHeight));
                float quarterWidth = width / 4.0f;
                cells.add(new AdjustState(0.0f, halfHeight, quarterWidth, halfHeight));
                cells.add(new AdjustState(quarterWidth, halfHeight, quarterWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, quarterWidth, halfHeight));
                N_2.m(halfWidth + quarterWidth, halfHeight, quarterWidth, halfHeight, cells);
            } else if (layoutIndex == 8) {
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                // Layout 8: two half cells on the right, with the left column split into four
                // quarter-height rows.
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, halfWidth, halfHeight));
                float quarterHeight = height / 4.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, quarterHeight));
                cells.add(new AdjustState(0.0f, quarterHeight, halfWidth, quarterHeight));
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, quarterHeight));
                N_2.m(0.0f, halfHeight + quarterHeight, halfWidth, quarterHeight, cells);
            } else if (layoutIndex == 9) {
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                // Layout 9: the mirror of layout 8, with the quarter-height rows on the right.
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, halfHeight));
                float quarterHeight = height / 4.0f;
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, quarterHeight));
                cells.add(new AdjustState(halfWidth, quarterHeight, halfWidth, quarterHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, halfWidth, quarterHeight));
                N_2.m(halfWidth, halfHeight + quarterHeight, halfWidth, quarterHeight, cells);
            } else if (layoutIndex == 10) {
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                float quarterWidth = width / 4.0f;
                // Layout 10: two half cells on the bottom, with the top row split into four
                // quarter-width columns.
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, halfWidth, halfHeight));
                cells.add(new AdjustState(0.0f, 0.0f, quarterWidth, halfHeight));
                cells.add(new AdjustState(quarterWidth, 0.0f, quarterWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, quarterWidth, halfHeight));
                N_2.m(halfWidth + quarterWidth, 0.0f, quarterWidth, halfHeight, cells);
            } else if (layoutIndex == 11) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float halfWidth = width / 2.0f;
                float nextX = N_2.d(halfWidth - (thirdWidth / 2.0f), 0.0f, thirdWidth, thirdHeight, cells, halfWidth, thirdWidth);
                cells.add(new AdjustState(nextX, thirdHeight, thirdWidth, thirdHeight));
                float nextY = N_2.d(halfWidth, thirdHeight, thirdWidth, thirdHeight, cells, height, thirdHeight);
                cells.add(new AdjustState(0.0f, nextY, thirdWidth, thirdHeight));
                N_2.m(N_2.d(thirdWidth, nextY, thirdWidth, thirdHeight, cells, width, thirdWidth), nextY, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 12) {
                float thirdWidth = width / 3.0f;
                float thirdHeight = height / 3.0f;
                float halfWidth = width / 2.0f;
                float nextX = N_2.d(halfWidth - (thirdWidth / 2.0f), height - thirdHeight, thirdWidth, thirdHeight, cells, halfWidth, thirdWidth);
                cells.add(new AdjustState(nextX, thirdHeight, thirdWidth, thirdHeight));
                cells.add(new AdjustState(halfWidth, thirdHeight, thirdWidth, thirdHeight));
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, thirdHeight));
                N_2.m(N_2.d(thirdWidth, 0.0f, thirdWidth, thirdHeight, cells, width, thirdWidth), 0.0f, thirdWidth, thirdHeight, cells);
            } else if (layoutIndex == 13) {
                // Layout 13: six overlapping shape cells on a 12 by 12 grid. For 1200 by 1200 the
                // unit is 100, so the first cell is 600 by 600 at the origin and the third is 700
                // by 1000 at (500, 0).
                float unitW = width / 12.0f;
                float unitH = height / 12.0f;
                float w6 = unitW * 6.0f;
                float h6 = 6.0f * unitH;
                AdjustState first = new AdjustState(0.0f, 0.0f, w6, h6);
                first.shape = ShapeType.PATH_6_1;
                cells.add(first);
                float w8 = unitW * 8.0f;
                float h5 = 5.0f * unitH;
                AdjustState second = new AdjustState(4.0f * unitW, 0.0f, w8, h5);
                second.shape = ShapeType.PATH_6_2;
                cells.add(second);
                float h10 = 10.0f * unitH;
                AdjustState third = new AdjustState(5.0f * unitW, 0.0f, unitW * 7.0f, h10);
                third.shape = ShapeType.PATH_6_3;
                cells.add(third);
                AdjustState fourth = new AdjustState(w6, h6, w6, h6);
                fourth.shape = ShapeType.PATH_6_4;
                cells.add(fourth);
                float h7 = 7.0f * unitH;
                AdjustState fifth = new AdjustState(0.0f, h7, w8, h5);
                fifth.shape = ShapeType.PATH_6_5;
                cells.add(fifth);
                AdjustState sixth = new AdjustState(0.0f, unitH * 2.0f, unitW * 7.0f, h10);
                sixth.shape = ShapeType.PATH_6_6;
                cells.add(sixth);
            } else if (layoutIndex == 14) {
                // Layout 14: two large overlapping cells of three quarters, plus four quarter-size
                // cells along a diagonal from (0, 0) to (3/4 w, 3/4 h).
                float quarterWidth = width / 4.0f;
                float quarterHeight = height / 4.0f;
                float w3 = quarterWidth * 3.0f;
                float h3 = 3.0f * quarterHeight;
                AdjustState first = new AdjustState(0.0f, quarterHeight, w3, h3);
                first.shape = ShapeType.PATH_6_7;
                cells.add(first);
                AdjustState second = new AdjustState(quarterWidth, 0.0f, w3, h3);
                second.shape = ShapeType.PATH_6_8;
                cells.add(second);
                AdjustState third = new AdjustState(0.0f, 0.0f, quarterWidth, quarterHeight);
                third.shape = ShapeType.PATH_6_9;
                cells.add(third);
                AdjustState fourth = new AdjustState(quarterWidth, quarterHeight, quarterWidth, quarterHeight);
                fourth.shape = ShapeType.PATH_6_10;
                cells.add(fourth);
                AdjustState fifth = new AdjustState(2.0f * quarterWidth, 2.0f * quarterHeight, quarterWidth, quarterHeight);
                fifth.shape = ShapeType.PATH_6_11;
                cells.add(fifth);
                AdjustState sixth = new AdjustState(w3, h3, quarterWidth, quarterHeight);
                sixth.shape = ShapeType.PATH_6_12;
                cells.add(sixth);
            } else if (layoutIndex == 15) {
                // Layout 15: the same plan with the quarter cells on the other diagonal, from the
                // top-right to the bottom-left.
                float quarterWidth = width / 4.0f;
                float quarterHeight = height / 4.0f;
                float w3 = quarterWidth * 3.0f;
                float h3 = 3.0f * quarterHeight;
                AdjustState first = new AdjustState(0.0f, 0.0f, w3, h3);
                first.shape = ShapeType.PATH_6_13;
                cells.add(first);
                AdjustState second = new AdjustState(quarterWidth, quarterHeight, w3, h3);
                second.shape = ShapeType.PATH_6_14;
                cells.add(second);
                AdjustState third = new AdjustState(w3, 0.0f, quarterWidth, quarterHeight);
                third.shape = ShapeType.PATH_6_15;
                cells.add(third);
                AdjustState fourth = new AdjustState(2.0f * quarterWidth, quarterHeight, quarterWidth, quarterHeight);
                fourth.shape = ShapeType.PATH_6_16;
                cells.add(fourth);
                AdjustState fifth = new AdjustState(quarterWidth, 2.0f * quarterHeight, quarterWidth, quarterHeight);
                fifth.shape = ShapeType.PATH_6_17;
                cells.add(fifth);
                AdjustState sixth = new AdjustState(0.0f, h3, quarterWidth, quarterHeight);
                sixth.shape = ShapeType.PATH_6_18;
                cells.add(sixth);
            } else {
                // Six-photo layout numbers outside 1 to 15 give null.
                return null;
            }
            return cells;
        } else if (imageCount == 7) {
            // Seven photos read from the shared dataSource through getOutline, and, unlike the
            // other counts, pieces is not cleared first.
            return this.dataSource.getOutline(layoutIndex);
        } else {
            if (imageCount == 8) {
                TilePattern pattern = this.dataSource;
                pattern.pieces.clear();
                // Eight photos: a new TilePattern made with 1 supplies the cells.
                return new TilePattern(1, pattern.width, pattern.height).getTiles(layoutIndex);
            } else if (imageCount != 9) {
                // Counts other than 1 to 9, including 0 and negative values, give null.
                return null;
            } else {
                TilePattern pattern = this.dataSource;
                pattern.pieces.clear();
                // Nine photos: a new TilePattern made with 3 supplies the cells.
                return new TilePattern(3, pattern.width, pattern.height).getTiles(layoutIndex);
            }
        }
    }

///////////////////////////// Getters and Setters: Start /////////////////////////////

    public Bitmap getBackgroundBitmapCollage() {
        // The stored background image; it may be null if none was set.
        return this.backgroundBitmap;
    }

    public int getBackgroundColorCollage() {
        // The stored colour, -1 (white) until setBackgroundColorCollage changes it.
        return this.backgroundColor;
    }

    public CollageItemContainer getCollageItemContainerIsSelected() {
        // May be null when nothing is selected.
        return this.selectedItem;
    }

    public int getCorner() {
        return this.corner;
    }

    public int getIndexDefineCollage() {
        // The current layout number within the photo count.
        return this.indexDefine;
    }

    public int getMaxProgressCorner() {
        return this.maxProgressCorner;
    }

    public int getMaxProgressSpace() {
        return this.maxProgressSpace;
    }

    public int getSize() {
        return this.size;
    }

    public int getSpace() {
        return this.space;
    }

    public int getTotalCollageItemContainer() {
        // Returns columnCount, which holds the number of photos.
        return this.columnCount;
    }

    public ViewBorder getViewBorder() {
        // The border view, or null when it was never found or set.
        return this.border;
    }

///////////////////////////// Getters and Setters: End /////////////////////////////

///////////////////////////// Class Implementation: Start /////////////////////////////

    public final void applyLayout(int index) {
        // Re-places the existing containers for layout number index without adding or removing
        // any. The container list must be at least as long as the mask list or the cell list, or
        // get(i) throws IndexOutOfBoundsException.
        StringHolder maskData;

        // Read from the shared preferences on ViewUtils. A missing key is read as "", and only the
        // exact text "True" selects the mask branch.
        String isMasking = ViewUtils.preferences.getString("is_masking", "");
        int size;

        if (isMasking.equals("True")) {

            // Masking on: place the items from the mask list

            this.maskList.clear();

            maskList.addAll(MainActivity.maskList);

            // size and the local copy both hold the number of mask entries to place.
            this.size = maskList.size();
            size = this.size;
            for (int i = 0; i < size; i++) {
                CollageItemContainer collageItemContainer = (CollageItemContainer) this.collageItemContainers.get(i);
                maskData = (StringHolder) this.maskList.get(i);

                // thirdValue is parsed as a float here, so decimal widths work, while
                // buildMaskItems parses the same field with Integer.parseInt.
                int first = (int) scaleToCanvas(Float.parseFloat(maskData.thirdValue));
                collageItemContainer.getLayoutParams().width = first;

                int first1 = (int) scaleToCanvas(Float.parseFloat(maskData.fourthValue));
                collageItemContainer.getLayoutParams().height = first1;

                float first2 = scaleToCanvas(Float.parseFloat(maskData.firstValue));
                collageItemContainer.setX(first2);

                float first3 = scaleToCanvas(Float.parseFloat(maskData.secondValue));
                collageItemContainer.setY(first3);

                // Each moved container reloads its bitmap asynchronously so the image matches the
                // new size.
                collageItemContainer.reloadBitmapAsync();
            }

        } else {

            // The "False" branch and the branch for any other value run the same steps.
            if (ViewUtils.preferences.getString("is_masking", "").equals("False")) {

                // Masking off: place the items from the generated layout

                this.layoutItems = createCells(this.columnCount, index);
                ArrayList arrayList = this.layoutItems;
                if (arrayList != null && arrayList.size() > 0) {
                    this.size = this.layoutItems.size();
                    size = this.size;
                    for (int i = 0; i < size; i++) {
                        CollageItemContainer collageItemContainer2 = (CollageItemContainer) this.collageItemContainers.get(i);
                        AdjustState cell = (AdjustState) this.layoutItems.get(i);

                        // Geometry follows the same mapping as buildCollageItems: range and
                        // defaultValue for size, minValue and maxValue for position.
                        int first = (int) cell.range;
                        collageItemContainer2.getLayoutParams().width = first;

                        int first1 = (int) cell.defaultValue;
                        collageItemContainer2.getLayoutParams().height = first1;

                        float first2 = cell.minValue;
                        collageItemContainer2.setX(first2);

                        float first3 = cell.maxValue;
                        collageItemContainer2.setY(first3);

                        // Edge factors and clip paths are not recomputed in this method; only
                        // size, position and tag change.
                        collageItemContainer2.setTag(cell);
                        collageItemContainer2.reloadBitmapAsync();
                    }
                }
            } else {

                // Masking setting not stored: lay the items out
                // from the generated layout as well

                this.layoutItems = createCells(this.columnCount, index);
                ArrayList arrayList2 = this.layoutItems;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    this.size = this.layoutItems.size();
                    size = this.size;
                    for (int i = 0; i < size; i++) {
                        CollageItemContainer collageItemContainer3 = (CollageItemContainer) this.collageItemContainers.get(i);
                        AdjustState cell2 = (AdjustState) this.layoutItems.get(i);

                        int first = (int) cell2.range;
                        collageItemContainer3.getLayoutParams().width = first;

                        int first1 = (int) cell2.defaultValue;
                        collageItemContainer3.getLayoutParams().height = first1;

                        float first2 = cell2.minValue;
                        collageItemContainer3.setX(first2);

                        float first3 = cell2.maxValue;
                        collageItemContainer3.setY(first3);

                        collageItemContainer3.setTag(cell2);
                        collageItemContainer3.reloadBitmapAsync();
                    }
                }
            }
        }

        // Runs for every branch and posts an update to each container.
        refreshBorder();
        // Set even when createCells returned null and no container moved.
        this.indexDefine = index;
    }

///////////////////////////// Class Implementation: End /////////////////////////////

    public final void setUpCollage(Activity activity, int max_size, ArrayList photos, int layoutPosition, int indexDefine, int layoutMode, CollageListener listener) {
        // Sets up the view and has to run before the other layout methods. layoutPosition is
        // stored as the photo count and indexDefine as the layout number. Mode 1 builds the
        // border, containers and photos; mode 2 builds containers only; any other mode stops after
        // the shared steps.
        this.activity = activity;
        this.listener = listener;
        this.columnCount = layoutPosition;
        this.indexDefine = indexDefine;
        // The view size is taken from two static CollageUtils fields, so they must hold the size
        // before setup.
        this.getLayoutParams().width = CollageUtils.lastErrorCode;
        this.getLayoutParams().height = CollageUtils.sequenceNumber;
        // viewWidth and viewHeight copy the new layout size; containsPoint and loadScaledBitmap
        // depend on them.
        this.viewWidth = this.getLayoutParams().width;
        this.viewHeight = this.getLayoutParams().height;
        // Found by tag, so the layout must contain a child with this exact tag. Without it, the
        // build methods fail on addView.
        this.collageContainer = this.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        // Created here, so createCells can run only after setup.
        this.dataSource = new TilePattern(0, this.getLayoutParams().width, this.getLayoutParams().height);

        // Static and shared by every instance. updateSelection and the layout-change methods read
        // the mode from it.
        DimenUtils.mode = layoutMode;
        DimenUtils.dispatcher = new ObjectDispatcher(this, 29);

        if (layoutMode == 1) {
            // For max_size 1200: maxProgressSpace 100, maxProgressCorner 300, corner 0 and space
            // 10.
            this.maxProgressSpace = max_size / 12;
            this.maxProgressCorner = max_size / 4;
            this.corner = 0;
            this.space = this.maxProgressSpace / 10;
            // Mode 1 takes the border from the layout by tag and sizes it as a max_size square.
            this.border = (ViewBorder) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
            this.border.getLayoutParams().width = max_size;
            this.border.getLayoutParams().height = max_size;
            this.border.viewWidth = max_size;
            this.border.viewHeight = max_size;
            this.border.setWillNotDraw(false);
            // A hardware layer for the border's drawing.
            this.border.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            this.border.borderPaint = new Paint();
            this.border.borderPaint.setAntiAlias(true);
            this.border.borderPaint.setStyle(Paint.Style.FILL);

            this.border.strokePaint = new Paint();
            this.border.strokePaint.setAntiAlias(true);
            this.border.strokePaint.setStyle(Paint.Style.STROKE);

            // Three ARGB_8888 bitmaps of max_size squared pixels at 4 bytes each. For max_size
            // 1200 that is 5,760,000 bytes each, about 17.3 MB in total.
            this.border.maskBitmap = Bitmap.createBitmap(max_size, max_size, Bitmap.Config.ARGB_8888);
            this.border.overlayBitmap = Bitmap.createBitmap(max_size, max_size, Bitmap.Config.ARGB_8888);
            this.border.foregroundBitmap = Bitmap.createBitmap(max_size, max_size, Bitmap.Config.ARGB_8888);

            // The returned sizes are read and discarded.
            this.border.maskBitmap.getWidth();
            this.border.maskBitmap.getHeight();
            // Each canvas draws into one of the three bitmaps just created, so they must exist
            // first.
            this.border.maskCanvas = new Canvas(this.border.maskBitmap);
            this.border.borderCanvas = new Canvas(this.border.overlayBitmap);
            this.border.mainCanvas = new Canvas(this.border.foregroundBitmap);

            this.border.maskPaint = new Paint();
            this.border.maskPaint.setAntiAlias(true);

            // The outline paint is a white 10-pixel stroke.
            this.border.outlinePaint = new Paint();
            this.border.outlinePaint.setAntiAlias(true);
            this.border.outlinePaint.setStyle(Paint.Style.STROKE);
            this.border.outlinePaint.setColor(Color.WHITE);
            this.border.outlinePaint.setStrokeWidth(10.0f);
            // The border is redrawn before corner and space are applied.
            this.border.invalidateBorder();
            this.border.setCorner(this.corner);
            this.border.setSpace(this.space);
            // The photo count becomes the number of photos passed in, replacing layoutPosition
            // stored earlier.
            setTotalCollageItemContainer(photos.size());
            // Only the exact, case-sensitive string "True" selects buildMaskItems. "False", a
            // missing key (read as "") and any other value all lead to buildCollageItems.
            if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
                buildMaskItems();
            } else if (ViewUtils.preferences.getString("is_masking", "").equals("False")) {
                buildCollageItems();
            } else {
                buildCollageItems();
            }
            // One photo: outline paths replace the cell layout. With more photos, space and corner
            // are pushed to every container instead.
            if (this.columnCount == 1) {
                // Mask outlines are defined on a 10000-unit canvas and scaled to the view width below.
                ArrayList paths = new ArrayList();
                // paths is indexed by indexDefine - 1, so adding, removing or reordering any call
                // below changes which outline each layout number selects.
                Path path = new Path();
                path = EditorUtils.appendPath("M1000 4990 l0 -4000 4000 0 4000 0 0 4000 0 4000 -4000 0 -4000 0 0\n" +
                        " -4000z", path, paths, path);

                // appendPath is passed the list as well, and the Path it returns becomes path for
                // the next call.
                path = EditorUtils.appendPath("M2775 8552 c-172 -59 -317 -226 -464 -532 -153 -320 -281 -741 -390\n" +
                        " -1285 -75 -371 -132 -765 -131 -900 1 -114 51 -203 200 -358 194 -202 535\n" +
                        " -452 930 -681 l112 -64 -54 -6 c-29 -3 -116 -8 -193 -11 -362 -15 -773 -75\n" +
                        " -961 -139 -173 -59 -247 -119 -321 -263 -99 -190 -156 -411 -259 -1003 -76\n" +
                        " -435 -78 -443 -184 -624 -78 -133 -106 -204 -125 -312 -36 -204 4 -561 79\n" +
                        " -721 149 -312 548 -321 1228 -27 272 118 878 430 1053 542 347 223 686 594\n" +
                        " 1025 1122 150 235 387 678 483 905 29 68 38 80 60 83 43 5 51 -26 26 -95 -34\n" +
                        " -94 -39 -116 -39 -158 0 -39 18 -78 47 -101 11 -10 -26 -104 -213 -540 -125\n" +
                        " -291 -235 -538 -245 -549 -54 -61 -92 -211 -52 -203 24 4 70 83 84 143 19 83\n" +
                        " 467 1121 481 1115 7 -2 38 -4 68 -4 l55 0 227 -531 c124 -291 231 -552 237\n" +
                        " -580 14 -60 60 -139 84 -143 39 -8 2 143 -50 201 -9 9 -119 254 -244 545 -220\n" +
                        " 511 -226 528 -209 547 46 53 52 113 19 203 -33 90 -38 119 -25 138 7 9 22 14\n" +
                        " 35 12 18 -2 37 -34 105 -183 305 -668 751 -1325 1135 -1672 192 -174 297 -246\n" +
                        " 581 -400 746 -404 1209 -588 1535 -609 163 -11 303 25 392 100 42 35 95 118\n" +
                        " 121 186 30 82 62 287 69 440 9 228 -20 346 -137 546 -106 181 -108 189 -184\n" +
                        " 624 -103 592 -160 813 -259 1003 -74 144 -148 204 -321 263 -188 64 -599 124\n" +
                        " -961 139 -77 3 -164 8 -193 11 l-54 6 112 64 c397 230 735 478 930 681 106\n" +
                        " 110 159 186 187 265 19 53 13 186 -17 403 -106 762 -284 1443 -491 1875 -172\n" +
                        " 358 -350 535 -552 548 -90 5 -214 -18 -309 -58 -340 -142 -672 -576 -961\n" +
                        " -1257 -108 -253 -172 -435 -288 -815 -267 -880 -309 -998 -359 -998 -34 0 -41\n" +
                        " 61 -50 425 -5 218 -12 365 -20 390 -31 103 -91 165 -162 165 -51 0 -107 -56\n" +
                        " -138 -136 -22 -56 -23 -79 -31 -414 -8 -371 -15 -430 -49 -430 -43 0 -99 144\n" +
                        " -250 640 -174 575 -220 720 -280 880 -311 842 -692 1389 -1078 1550 -137 58\n" +
                        " -302 75 -397 42z", path, paths, path);

                path = EditorUtils.appendPath("M6150 7855 c-299 -47 -619 -225 -790 -440 -53 -67 -130 -204 -130\n" +
                        " -231 0 -29 -18 -9 -98 111 -202 304 -433 488 -676 541 -102 22 -251 15 -351\n" +
                        " -16 -87 -27 -217 -95 -292 -153 -181 -139 -336 -358 -366 -517 -9 -48 -15 -59\n" +
                        " -27 -54 -75 30 -273 89 -373 110 -166 35 -410 44 -547 20 -213 -37 -367 -113\n" +
                        " -502 -247 -71 -72 -94 -103 -132 -180 -25 -52 -53 -121 -61 -154 -14 -56 -22\n" +
                        " -242 -11 -276 21 -66 21 -67 -47 -74 -375 -40 -643 -262 -739 -611 -30 -113\n" +
                        " -31 -334 0 -449 28 -104 88 -224 153 -308 56 -73 166 -167 241 -206 l46 -25\n" +
                        " -48 -70 c-63 -94 -112 -193 -146 -296 -26 -78 -28 -97 -28 -240 -1 -183 10\n" +
                        " -235 84 -385 140 -288 433 -504 755 -556 116 -18 282 -8 380 25 44 15 104 40\n" +
                        " 132 57 29 16 54 29 55 29 2 0 3 -57 3 -127 0 -146 12 -195 74 -290 121 -186\n" +
                        " 369 -327 696 -394 147 -30 451 -37 605 -15 218 32 405 112 511 218 51 51 109\n" +
                        " 154 109 193 0 11 23 -23 51 -75 189 -357 500 -576 892 -629 448 -61 943 155\n" +
                        " 1115 486 60 116 76 180 77 306 0 59 1 107 1 107 1 0 45 -16 97 -35 630 -227\n" +
                        " 1196 -99 1401 319 58 119 71 182 70 346 -1 127 -4 156 -28 234 -15 49 -42 123\n" +
                        " -61 164 -19 41 -33 78 -30 82 2 4 28 10 57 13 138 17 322 80 430 150 215 137\n" +
                        " 320 356 305 632 -19 338 -220 740 -443 887 -46 30 -63 47 -59 59 52 163 80\n" +
                        " 362 72 508 -8 135 -27 212 -84 330 -38 80 -59 108 -137 186 -162 164 -355 248\n" +
                        " -627 276 -182 18 -400 -16 -530 -81 l-35 -19 -13 60 c-67 325 -258 572 -517\n" +
                        " 665 -141 52 -314 65 -484 39z", path, paths, path);

                path = EditorUtils.appendPath("M5380 8995 c0 -4 26 -66 59 -138 134 -300 246 -641 295 -896 41 -212\n" +
                        " 50 -308 50 -511 -1 -293 -33 -470 -146 -805 -58 -173 -77 -222 -78 -200 -1 29\n" +
                        " -53 331 -84 480 -44 217 -86 403 -181 795 -88 362 -80 345 -251 509 -199 191\n" +
                        " -428 301 -624 301 -73 0 -194 -27 -266 -60 -245 -111 -478 -389 -675 -805 -50\n" +
                        " -106 -67 -134 -80 -130 -44 14 -245 35 -339 35 -497 1 -900 -218 -994 -539\n" +
                        " -23 -78 -21 -209 5 -301 25 -91 82 -202 151 -295 157 -211 816 -777 1337\n" +
                        " -1148 l143 -102 -68 -7 c-38 -4 -157 -14 -264 -23 -309 -26 -754 -95 -1133\n" +
                        " -176 -156 -33 -481 -113 -522 -129 -39 -15 -152 -118 -227 -208 -342 -405\n" +
                        " -342 -779 -2 -1091 145 -133 399 -279 665 -381 l114 -44 0 -231 c0 -183 4\n" +
                        " -248 18 -320 68 -331 223 -591 422 -706 161 -93 367 -94 545 -4 76 39 186 122\n" +
                        " 263 198 209 206 733 927 1026 1411 l91 150 0 -135 c0 -555 134 -1493 287\n" +
                        " -2007 l36 -123 61 -51 c167 -140 370 -249 561 -300 118 -32 311 -32 415 0 326\n" +
                        " 101 566 406 745 946 l53 160 99 -3 c244 -5 525 55 725 155 223 112 378 278\n" +
                        " 432 463 20 69 21 199 1 274 -46 176 -189 357 -415 524 -219 161 -638 430 -952\n" +
                        " 611 l-152 87 340 7 c455 9 1046 48 1404 94 173 22 165 18 255 108 178 176 264\n" +
                        " 370 252 571 -3 50 -13 115 -23 145 -91 300 -379 584 -876 865 -88 50 -138 84\n" +
                        " -138 94 0 9 7 41 15 71 23 86 45 271 45 383 0 218 -40 401 -124 573 -87 175\n" +
                        " -201 286 -352 340 -224 82 -487 -1 -766 -240 -138 -118 -315 -337 -533 -661\n" +
                        " -130 -192 -142 -206 -82 -95 154 287 298 696 381 1080 40 186 83 478 88 589\n" +
                        " l3 75 -475 358 c-542 408 -560 422 -560 413z", path, paths, path);

                path = EditorUtils.appendPath("M4441 8926 c-62 -21 -91 -51 -91 -96 0 -44 40 -111 96 -159 185 -161\n" +
                        " 330 -598 398 -1206 18 -152 38 -446 32 -453 -3 -2 -51 14 -108 36 -579 226\n" +
                        " -1285 217 -1993 -25 -165 -57 -409 -160 -489 -207 l-46 -27 373 -402 c204\n" +
                        " -221 378 -410 385 -419 12 -15 5 -21 -70 -59 -398 -200 -768 -466 -933 -672\n" +
                        " -68 -85 -132 -198 -121 -216 12 -19 151 -89 238 -119 96 -34 219 -62 273 -62\n" +
                        " 19 0 35 -2 35 -5 0 -3 -38 -51 -83 -108 -379 -465 -643 -912 -682 -1154 l-6\n" +
                        " -41 98 -7 c232 -18 593 44 808 140 l50 22 1 -131 c0 -145 13 -210 66 -328 30\n" +
                        " -67 32 -69 62 -62 201 42 485 217 796 491 134 118 301 288 352 359 17 24 33\n" +
                        " 42 35 41 2 -2 -24 -82 -56 -178 -114 -333 -188 -607 -232 -855 -28 -155 -33\n" +
                        " -478 -11 -576 l13 -58 54 0 c140 0 450 86 736 205 15 5 18 -7 24 -97 43 -655\n" +
                        " 225 -1169 498 -1402 l57 -48 51 43 c278 233 457 734 505 1412 6 85 9 97 23 91\n" +
                        " 285 -118 597 -204 736 -204 l53 0 12 48 c18 73 24 326 11 443 -29 250 -107\n" +
                        " 568 -237 952 -40 121 -72 222 -71 224 2 2 18 -17 35 -41 51 -71 218 -241 352\n" +
                        " -359 295 -259 569 -433 759 -482 74 -19 66 -24 110 80 42 100 64 230 59 341\n" +
                        " l-5 92 51 -23 c216 -96 576 -158 809 -140 l98 7 -6 41 c-39 241 -304 690 -682\n" +
                        " 1154 -45 57 -83 105 -83 108 0 3 16 5 35 5 54 0 177 28 273 62 87 30 226 100\n" +
                        " 238 119 11 18 -53 131 -121 216 -165 206 -535 472 -933 672 -75 38 -82 44 -70\n" +
                        " 59 19 25 631 686 701 758 l59 62 -45 26 c-191 112 -610 261 -913 325 -267 57\n" +
                        " -355 65 -659 65 -245 0 -296 -3 -409 -22 -189 -33 -412 -94 -537 -146 -14 -6\n" +
                        " -17 8 -23 106 -15 261 -75 692 -131 955 -71 328 -195 701 -253 756 -15 14 -53\n" +
                        " 38 -85 53 -72 33 -197 42 -266 20z", path, paths, path);

                // From here, subpaths are merged with addPath into the Path returned by the last
                // appendPath call, and the whole group enters the list as one entry when paths.add
                // runs.
                path.addPath(PathParser.createPathFromPathData("M2725 9005 c-100 -19 -236 -60 -296 -91 -26 -13 -80 -50 -121 -82\n" +
                        " -391 -311 -704 -1156 -827 -2232 -30 -260 -44 -543 -37 -735 7 -187 48 -496\n" +
                        " 91 -690 125 -556 362 -870 845 -1119 237 -122 391 -163 645 -173 293 -11 540\n" +
                        " 46 770 177 256 147 456 471 537 871 31 153 33 457 4 589 -69 319 -247 520\n" +
                        " -501 567 -324 60 -494 138 -642 297 -80 86 -132 178 -165 291 -18 66 -22 105\n" +
                        " -22 225 0 211 22 279 240 739 210 441 261 583 271 761 6 118 -13 217 -62 316\n" +
                        " -65 133 -170 222 -320 270 -101 33 -286 42 -410 19z"));

                path.addPath(PathParser.createPathFromPathData("M6920 7184 c-314 -67 -495 -371 -424 -711 33 -160 83 -283 317 -778\n" +
                        " 143 -303 187 -446 187 -602 -1 -218 -61 -385 -189 -525 -131 -143 -341 -248\n" +
                        " -571 -284 -187 -29 -289 -80 -393 -195 -145 -160 -216 -409 -204 -719 7 -181\n" +
                        " 27 -299 82 -465 90 -276 244 -505 418 -624 183 -124 443 -205 702 -218 361\n" +
                        " -17 684 86 1027 327 306 215 493 520 593 965 77 342 107 714 86 1060 -36 597\n" +
                        " -137 1146 -303 1645 -71 212 -108 308 -165 419 -166 327 -335 527 -528 624\n" +
                        " -163 82 -458 120 -635 81z"));

                path.addPath(PathParser.createPathFromPathData("M1517 4556 c-154 -55 -267 -254 -254 -448 12 -175 110 -290 247 -290\n" +
                        " 270 0 446 454 258 667 -69 79 -158 104 -251 71z"));

                path.addPath(PathParser.createPathFromPathData("M4481 4405 c-85 -24 -169 -74 -241 -145 -221 -216 -290 -592 -171\n" +
                        " -937 46 -134 105 -226 211 -334 80 -81 108 -102 180 -137 98 -46 163 -62 258\n" +
                        " -62 273 0 504 215 582 543 30 123 28 323 -4 448 -75 297 -244 511 -474 602\n" +
                        " -65 25 -94 31 -182 33 -73 3 -122 -1 -159 -11z"));

                path.addPath(PathParser.createPathFromPathData("M2002 4044 c-90 -45 -175 -163 -219 -306 -25 -80 -22 -218 6 -290 67\n" +
                        " -173 255 -257 406 -183 66 32 126 97 170 186 107 211 93 402 -40 534 -88 87\n" +
                        " -218 111 -323 59z"));

                path.addPath(PathParser.createPathFromPathData("M2707 3825 c-90 -33 -171 -118 -211 -220 -46 -119 -61 -324 -31 -438\n" +
                        " 32 -123 102 -219 190 -263 68 -33 144 -31 218 6 55 28 126 99 155 156 58 115\n" +
                        " 84 295 63 434 -37 236 -215 387 -384 325z"));

                path.addPath(PathParser.createPathFromPathData("M3433 3826 c-125 -39 -222 -158 -253 -311 -35 -169 33 -413 148 -538\n" +
                        " 62 -66 109 -87 197 -87 95 0 171 36 242 113 120 132 143 339 63 559 -81 222\n" +
                        " -225 317 -397 264z"));

                path.addPath(PathParser.createPathFromPathData("M8314 2736 c-78 -35 -135 -125 -155 -241 -23 -137 34 -308 137 -405\n" +
                        " 67 -64 123 -89 193 -90 138 0 236 114 248 288 12 175 -88 373 -222 437 -51 24\n" +
                        " -159 30 -201 11z"));
                path.addPath(PathParser.createPathFromPathData("M5298 2599 c-132 -19 -274 -101 -381 -220 -103 -112 -168 -241 -213\n" +
                        " -418 -32 -123 -34 -327 -5 -441 68 -266 205 -439 416 -521 86 -33 251 -33 345\n" +
                        " 0 480 169 688 878 391 1333 -92 141 -248 246 -396 268 -78 11 -78 11 -157 -1z"));
                path.addPath(PathParser.createPathFromPathData("M7810 2247 c-149 -42 -243 -175 -243 -347 -1 -140 60 -295 152 -389\n" +
                        " 59 -60 110 -84 189 -89 176 -12 333 155 332 353 -1 171 -121 396 -244 453 -57\n" +
                        " 27 -130 35 -186 19z"));
                path.addPath(PathParser.createPathFromPathData("M6362 1994 c-122 -61 -214 -235 -238 -450 -19 -181 73 -371 218 -445\n" +
                        " 65 -34 169 -38 236 -9 132 57 236 253 249 470 9 151 -26 256 -115 353 -97 104\n" +
                        " -238 137 -350 81z"));
                path.addPath(PathParser.createPathFromPathData("M7113 1999 c-139 -69 -225 -264 -209 -479 18 -263 142 -439 322 -457\n" +
                        " 133 -14 262 105 309 284 35 135 12 361 -50 483 -77 152 -249 230 -372 169z"));

                // Adds the merged group. The new Path after it keeps later subpaths out of this
                // entry.
                paths.add(path);
                path = new Path();
                // One parsed subpath makes up the next entry on its own.
                path.addPath(PathParser.createPathFromPathData("M4990 8508 c0 -30 -99 -216 -178 -333 -217 -324 -569 -704 -944\n" +
                        " -1017 -277 -232 -508 -391 -1023 -703 -331 -201 -511 -315 -640 -404 -757\n" +
                        " -523 -1137 -1048 -1240 -1711 -56 -366 -14 -888 106 -1296 327 -1121 1279\n" +
                        " -1754 2298 -1528 280 62 561 198 811 392 106 83 295 270 384 382 137 171 290\n" +
                        " 420 386 627 l43 92 72 -147 c393 -802 1048 -1288 1824 -1353 335 -28 663 38\n" +
                        " 981 198 181 91 301 176 451 321 286 275 479 603 605 1031 96 324 146 812 115\n" +
                        " 1126 -50 507 -254 932 -633 1316 -265 268 -527 461 -1188 874 -455 284 -679\n" +
                        " 441 -929 648 -584 483 -1119 1088 -1261 1425 -29 67 -40 84 -40 60z"));

                paths.add(path);
                new Path();
                // Here the parsed path becomes path itself, and four more subpaths are merged into
                // it before it is added.
                path = PathParser.createPathFromPathData("M6275 8954 c-152 -22 -299 -68 -592 -185 -254 -101 -320 -122 -453\n" +
                        " -145 -159 -27 -228 -16 -760 122 -617 160 -791 189 -1135 189 -237 0 -256 -2\n" +
                        " -363 -27 -284 -68 -532 -229 -617 -401 -78 -161 -72 -409 17 -717 141 -488\n" +
                        " 508 -1115 960 -1640 153 -177 424 -444 573 -564 294 -236 592 -395 846 -452\n" +
                        " 114 -26 311 -24 424 4 333 84 688 318 1060 703 726 750 1261 1859 1162 2407\n" +
                        " -24 130 -62 200 -170 310 -177 181 -400 322 -592 372 -78 21 -287 35 -360 24z");
                path.addPath(PathParser.createPathFromPathData("M7475 6636 c-157 -30 -308 -120 -412 -245 -70 -85 -155 -258 -187\n" +
                        " -383 -119 -462 9 -1036 334 -1500 80 -115 289 -325 393 -396 238 -164 491\n" +
                        " -231 707 -188 408 80 662 500 637 1055 -30 658 -424 1315 -940 1566 -62 30\n" +
                        " -149 63 -195 75 -107 27 -247 33 -337 16z"));
                path.addPath(PathParser.createPathFromPathData("M2277 6120 c-142 -18 -300 -80 -445 -177 -102 -68 -271 -227 -358\n" +
                        " -338 -502 -643 -567 -1589 -139 -2020 89 -89 159 -134 264 -171 455 -158 1021\n" +
                        " 186 1333 811 155 310 226 620 214 935 -8 229 -45 379 -132 551 -149 291 -430\n" +
                        " 447 -737 409z"));
                path.addPath(PathParser.createPathFromPathData("M6028 4260 c-400 -72 -659 -480 -685 -1075 -38 -889 501 -1836 1136\n" +
                        " -1996 111 -28 272 -23 371 10 172 59 334 212 433 407 41 81 95 246 119 367 20\n" +
                        " 99 23 141 23 362 0 217 -3 267 -23 379 -108 597 -410 1125 -796 1388 -80 55\n" +
                        " -228 124 -306 143 -83 19 -211 26 -272 15z"));
                path.addPath(PathParser.createPathFromPathData("M3894 4165 c-187 -40 -378 -167 -536 -355 -236 -281 -393 -653 -459\n" +
                        " -1091 -28 -186 -30 -498 -5 -664 54 -346 167 -609 341 -794 154 -162 338 -241\n" +
                        " 534 -228 448 29 875 521 1045 1202 200 802 -13 1622 -485 1870 -132 69 -292\n" +
                        " 91 -435 60z"));

                paths.add(path);
                path = new Path();
                // appendPath calls start again on a fresh Path.
                path = EditorUtils.appendPath("M4700 8929 c-972 -85 -1825 -479 -2495 -1154 -628 -631 -1015 -1440\n" +
                        " -1121 -2340 -25 -209 -25 -661 0 -870 68 -581 250 -1118 544 -1602 512 -845\n" +
                        " 1331 -1474 2272 -1746 664 -193 1372 -207 2045 -42 1494 367 2650 1593 2929\n" +
                        " 3108 47 252 60 411 60 717 0 306 -13 465 -60 717 -142 775 -522 1498 -1079\n" +
                        " 2058 -635 639 -1455 1036 -2355 1141 -161 18 -593 26 -740 13z", path, paths, path);

                path = EditorUtils.appendPath("M3320 7817 c0 -2 21 -19 48 -37 182 -129 384 -388 527 -675 61 -122\n" +
                        " 176 -396 170 -403 -2 -2 -92 -19 -202 -37 -763 -130 -1414 -375 -1933 -726\n" +
                        " -318 -215 -576 -479 -734 -748 -272 -464 -272 -988 0 -1452 161 -276 441 -558\n" +
                        " 767 -773 1411 -931 3820 -1063 5513 -302 405 183 731 400 995 665 297 297 463\n" +
                        " 603 513 944 91 611 -250 1216 -949 1684 -571 383 -1352 648 -2215 752 -195 24\n" +
                        " -407 41 -503 41 l-70 0 -101 98 c-529 509 -1005 810 -1456 921 -149 37 -370\n" +
                        " 65 -370 48z", path, paths, path);

                path = EditorUtils.appendPath("M4969 8903 c-24 -29 -147 -103 -222 -134 -150 -63 -202 -70 -562 -80\n" +
                        " -181 -4 -404 -13 -495 -19 -744 -48 -1235 -189 -1623 -467 -102 -73 -289 -252\n" +
                        " -373 -357 -272 -339 -483 -770 -559 -1141 -91 -441 -41 -848 174 -1438 33 -89\n" +
                        " 89 -243 126 -342 84 -229 131 -389 157 -540 28 -166 22 -387 -16 -562 -68\n" +
                        " -313 -246 -716 -455 -1028 l-40 -60 103 -105 c56 -58 392 -400 746 -760 354\n" +
                        " -360 675 -688 715 -728 l71 -73 67 51 c254 192 516 325 765 388 98 24 123 27\n" +
                        " 297 26 179 -1 197 -2 306 -31 145 -39 273 -89 409 -161 120 -63 286 -164 377\n" +
                        " -229 l63 -44 77 54 c202 141 450 274 623 335 183 64 258 76 460 76 168 0 195\n" +
                        " -2 292 -27 249 -62 511 -195 765 -387 l67 -51 37 38 c21 21 389 396 818 832\n" +
                        " 741 754 780 796 767 815 -154 221 -321 553 -410 814 -70 205 -97 348 -103 537\n" +
                        " -9 268 29 435 208 917 222 598 276 800 301 1121 33 428 -76 867 -325 1300\n" +
                        " -144 253 -276 427 -449 593 -318 304 -687 474 -1238 568 -292 51 -557 72\n" +
                        " -1075 85 -360 10 -412 17 -562 80 -75 31 -198 105 -222 134 -7 9 -21 17 -31\n" +
                        " 17 -10 0 -24 -8 -31 -17z", path, paths, path);

                path = EditorUtils.appendPath("M4061 8934 c-363 -44 -663 -171 -872 -371 -98 -93 -154 -171 -209\n" +
                        " -284 -64 -136 -83 -220 -84 -389 -1 -209 32 -351 134 -570 40 -86 51 -121 60\n" +
                        " -195 14 -126 13 -246 -5 -345 -45 -251 -74 -593 -82 -940 -8 -396 14 -643 74\n" +
                        " -835 32 -102 198 -455 298 -633 144 -256 247 -402 385 -545 150 -156 255 -222\n" +
                        " 445 -277 239 -69 411 -173 594 -360 83 -85 178 -208 224 -289 31 -54 31 -56\n" +
                        " 28 -180 -4 -194 43 -390 141 -586 99 -197 212 -318 378 -405 134 -70 174 -110\n" +
                        " 224 -225 90 -206 196 -367 280 -422 139 -93 189 13 202 430 6 169 10 213 23\n" +
                        " 229 10 12 60 32 135 54 191 56 244 89 312 196 83 130 150 187 260 222 102 33\n" +
                        " 134 111 100 245 -43 169 -121 266 -323 403 -158 107 -183 136 -183 219 0 32\n" +
                        " 13 149 29 261 51 347 55 396 55 628 0 251 -13 357 -65 512 -38 117 -62 162\n" +
                        " -159 298 -161 226 -247 393 -299 580 l-26 95 0 775 c0 583 3 782 12 802 19 42\n" +
                        " 53 58 185 84 69 14 134 32 148 43 29 21 38 75 21 133 -12 38 -71 98 -97 98\n" +
                        " -12 0 -14 5 -9 18 4 9 10 42 12 73 8 94 -32 131 -184 170 -121 31 -232 20\n" +
                        " -333 -31 -93 -48 -219 -198 -298 -356 -25 -50 -121 -268 -164 -374 -9 -23 -12\n" +
                        " -19 -24 40 -25 120 -121 281 -196 328 l-32 21 24 4 c14 3 73 10 131 16 142 14\n" +
                        " 231 44 285 96 66 63 75 119 38 237 -15 46 -17 48 -78 67 -121 37 -242 46 -641\n" +
                        " 46 -571 0 -1347 -21 -1484 -40 -88 -12 -116 -13 -122 -4 -4 7 -15 49 -25 95\n" +
                        " -85 408 232 680 906 776 62 8 184 13 350 12 247 -1 261 -2 465 -38 330 -58\n" +
                        " 561 -60 611 -5 17 18 17 23 4 46 -40 69 -332 195 -633 273 -322 82 -659 109\n" +
                        " -946 74z", path, paths, path);

                path = EditorUtils.appendPath("M1524 8390 c-68 -10 -120 -27 -173 -57 -92 -53 -105 -152 -98 -751\n" +
                        " l5 -412 40 -53 c23 -28 119 -127 216 -219 275 -265 360 -383 361 -508 0 -36\n" +
                        " -4 -78 -8 -95 -8 -28 -10 -26 -57 64 -129 243 -299 412 -540 535 -325 167\n" +
                        " -335 73 -24 -214 63 -58 74 -74 103 -148 95 -249 165 -798 139 -1092 -23 -259\n" +
                        " 17 -474 133 -720 129 -271 382 -561 575 -658 255 -128 803 -182 1689 -166 646\n" +
                        " 12 976 11 1120 -5 462 -49 781 -176 996 -394 145 -146 344 -457 523 -813 94\n" +
                        " -188 129 -271 222 -517 35 -93 79 -197 98 -232 131 -234 344 -344 666 -344\n" +
                        " 258 -1 397 72 614 324 59 68 120 134 136 145 52 37 126 43 360 30 275 -16 288\n" +
                        " -13 321 68 16 39 23 73 21 107 -1 28 -3 145 -5 260 -3 235 -12 281 -70 357\n" +
                        " -73 96 -205 132 -533 146 -299 12 -266 -12 -382 287 -219 568 -318 818 -373\n" +
                        " 947 -63 148 -74 195 -109 483 -74 608 -153 889 -294 1050 -52 60 -62 97 -76\n" +
                        " 300 -26 369 1 1428 41 1577 14 52 62 89 173 132 114 44 152 73 166 126 27 99\n" +
                        " -77 196 -268 249 -86 24 -190 35 -237 27 -66 -13 -94 -87 -189 -511 -81 -357\n" +
                        " -102 -422 -237 -743 -195 -464 -313 -688 -388 -742 -35 -25 -124 -45 -261 -60\n" +
                        " -64 -7 -435 -15 -945 -20 -851 -9 -895 -10 -1270 -55 -281 -34 -392 -41 -437\n" +
                        " -26 -48 16 -116 90 -278 301 -252 329 -351 434 -530 557 -167 115 -265 197\n" +
                        " -415 347 -166 166 -229 255 -262 370 -13 45 -37 123 -53 174 -48 148 -39 188\n" +
                        " 61 273 135 115 169 153 169 191 0 103 -201 162 -436 128z", path, paths, path);

                path = EditorUtils.appendPath("M4560 7700 c-547 -17 -1013 -40 -1955 -95 -324 -19 -698 -39 -830\n" +
                        " -45 -283 -13 -420 -29 -532 -65 -248 -78 -291 -229 -114 -405 71 -70 143 -117\n" +
                        " 243 -158 57 -23 81 -27 253 -33 105 -4 283 -8 398 -8 l207 -1 -46 -92 c-296\n" +
                        " -589 -329 -1296 -97 -2073 139 -467 321 -786 604 -1060 277 -269 599 -445 992\n" +
                        " -545 207 -52 348 -71 572 -77 561 -16 1076 121 1496 398 218 145 463 409 637\n" +
                        " 689 158 253 282 526 477 1045 130 346 184 478 191 460 2 -5 24 -111 49 -235\n" +
                        " 86 -422 149 -653 237 -867 80 -195 165 -322 269 -398 62 -46 230 -135 290\n" +
                        " -154 32 -10 38 -18 47 -54 27 -107 49 -502 59 -1019 l6 -367 -30 -29 c-61 -56\n" +
                        " -61 -146 -2 -196 57 -48 127 -46 178 5 59 59 49 152 -22 198 l-37 24 0 191 c1\n" +
                        " 105 5 422 10 705 7 406 11 516 22 522 21 14 212 11 231 -3 28 -22 107 -355\n" +
                        " 257 -1088 65 -318 68 -335 50 -347 -31 -22 -52 -89 -40 -132 32 -118 183 -135\n" +
                        " 240 -27 38 71 9 151 -65 177 -24 9 -36 20 -39 38 -3 14 -21 118 -41 231 -94\n" +
                        " 552 -155 991 -155 1114 l0 73 86 64 c256 189 361 440 295 701 -37 143 -104\n" +
                        " 245 -306 458 -139 148 -189 213 -228 298 -20 43 -22 63 -23 262 -1 228 -9 294\n" +
                        " -60 478 -70 260 -226 560 -402 776 -129 158 -330 335 -466 410 -226 125 -650\n" +
                        " 204 -1326 247 -220 13 -1247 19 -1580 9z", path, paths, path);

                path = EditorUtils.appendPath("M6850 9071 c-125 -26 -216 -129 -385 -436 -79 -144 -151 -260 -220\n" +
                        " -353 -34 -47 -63 -128 -90 -252 -13 -58 -39 -181 -60 -274 -42 -194 -74 -283\n" +
                        " -120 -332 -62 -65 -119 -44 -280 103 -280 256 -349 305 -710 513 -126 73 -247\n" +
                        " 143 -267 155 l-38 22 69 47 c192 131 319 336 324 522 2 59 -2 76 -18 94 -55\n" +
                        " 62 -191 84 -474 77 -237 -6 -262 -11 -719 -171 l-134 -47 -356 -9 c-495 -13\n" +
                        " -685 -31 -888 -85 -185 -49 -283 -116 -405 -278 -51 -68 -70 -84 -122 -109\n" +
                        " -184 -87 -340 -260 -376 -418 -32 -140 21 -307 142 -445 l37 -43 0 -99 c0\n" +
                        " -115 20 -286 49 -428 28 -134 151 -575 211 -755 136 -412 307 -742 520 -1006\n" +
                        " 84 -104 263 -282 370 -367 202 -163 498 -339 796 -476 507 -232 973 -369 1615\n" +
                        " -476 145 -24 222 -41 244 -55 88 -55 168 -178 219 -337 53 -168 102 -485 85\n" +
                        " -546 -5 -18 -50 -111 -99 -207 -199 -383 -280 -571 -331 -768 -58 -225 -61\n" +
                        " -408 -10 -573 28 -87 53 -119 95 -119 66 0 142 76 302 303 48 67 91 127 96\n" +
                        " 132 23 23 -4 -146 -77 -485 -27 -122 -4 -165 94 -177 61 -7 103 12 178 80 196\n" +
                        " 180 572 817 693 1177 l29 85 53 12 c29 7 147 30 261 53 452 87 655 196 843\n" +
                        " 452 260 355 424 681 424 844 0 65 -25 180 -59 273 -74 202 -219 367 -404 457\n" +
                        " -52 26 -59 33 -78 84 -136 356 -187 603 -214 1035 -18 292 -29 394 -61 595\n" +
                        " -74 465 -237 1142 -327 1361 -40 96 -57 191 -57 311 0 234 69 568 151 731 17\n" +
                        " 33 66 95 115 147 115 122 135 177 98 269 -35 87 -210 161 -454 191 -93 11\n" +
                        " -226 12 -280 1z", path, paths, path);

                path = EditorUtils.appendPath("M3010 8779 c0 -109 4 -149 16 -175 35 -74 175 -169 353 -241 l106\n" +
                        " -42 7 -63 c13 -115 52 -202 111 -248 96 -76 344 -131 673 -149 167 -9 174 -11\n" +
                        " 174 -63 0 -16 13 -151 30 -300 110 -1019 102 -1594 -29 -1883 -48 -105 -74\n" +
                        " -126 -275 -224 -272 -132 -451 -258 -661 -463 l-111 -107 -13 45 c-53 178\n" +
                        " -301 320 -473 270 -67 -19 -107 -59 -124 -125 -18 -72 -4 -110 67 -187 63 -68\n" +
                        " 67 -79 45 -122 -37 -71 -101 -106 -250 -137 -422 -86 -764 -309 -1036 -676\n" +
                        " -361 -487 -668 -1351 -696 -1959 -8 -164 5 -262 46 -346 36 -74 110 -146 188\n" +
                        " -182 l57 -27 596 -3 596 -3 6 -97 c4 -53 7 -121 7 -149 l0 -53 2585 0 2585 0\n" +
                        " 0 53 c0 28 3 96 7 149 l6 97 596 3 596 3 57 27 c121 56 206 172 228 308 69\n" +
                        " 444 -210 1421 -574 2007 -294 474 -668 749 -1152 848 -149 31 -213 66 -250\n" +
                        " 137 -22 43 -18 54 45 122 71 77 85 115 67 187 -17 66 -57 106 -124 125 -172\n" +
                        " 50 -420 -92 -473 -270 l-13 -45 -111 107 c-210 205 -389 331 -661 463 -201 98\n" +
                        " -227 119 -275 224 -131 289 -140 859 -29 1883 17 149 30 288 30 306 0 19 5 38\n" +
                        " 12 42 6 4 80 11 165 16 326 17 574 72 670 148 59 46 98 133 111 248 l7 63 97\n" +
                        " 38 c166 65 293 147 348 223 l30 41 0 149 0 148 -1995 0 -1995 0 0 -141z m0\n" +
                        " -4523 c0 -2 -34 -73 -75 -158 -291 -594 -479 -1409 -512 -2220 l-6 -158 -563\n" +
                        " 0 -563 0 -13 22 c-19 34 -14 221 11 373 121 733 475 1508 830 1813 187 161\n" +
                        " 406 266 641 306 127 21 250 32 250 22z m4260 -26 c295 -56 561 -210 757 -438\n" +
                        " 146 -171 327 -488 434 -759 114 -292 216 -650 259 -913 26 -156 32 -343 12\n" +
                        " -377 l-13 -23 -563 0 -563 0 -6 158 c-34 816 -221 1626 -512 2220 -41 85 -75\n" +
                        " 156 -75 159 0 9 171 -8 270 -27z", path, paths, path);

                path = EditorUtils.appendPath("M4760 8849 c-837 -92 -1546 -583 -1910 -1323 -170 -346 -244 -662\n" +
                        " -244 -1036 0 -214 8 -276 70 -530 216 -887 1041 -2622 2177 -4577 120 -208\n" +
                        " 142 -240 152 -225 51 73 536 928 747 1317 924 1697 1476 2972 1615 3725 24\n" +
                        " 134 24 442 -1 605 -39 258 -110 485 -226 721 -346 703 -1020 1193 -1800 1309\n" +
                        " -135 20 -457 28 -580 14z", path, paths, path);

                path = EditorUtils.appendPath("M2927 8408 c-30 -51 -64 -111 -77 -133 l-23 -41 171 -297 c95 -164\n" +
                        " 172 -302 172 -307 0 -6 -93 -10 -248 -10 l-248 0 -73 -126 c-40 -69 -71 -131\n" +
                        " -69 -138 2 -7 34 -67 72 -133 l69 -120 401 5 401 5 65 -114 c36 -62 67 -117\n" +
                        " 68 -121 2 -5 -92 -8 -210 -8 l-213 0 -73 -126 c-40 -69 -72 -131 -70 -138 2\n" +
                        " -7 35 -68 73 -135 l70 -123 184 7 184 7 -20 -34 c-10 -18 -111 -192 -222 -385\n" +
                        " -112 -194 -207 -353 -210 -353 -4 0 -46 70 -95 155 l-87 155 -148 0 -147 0\n" +
                        " -70 -122 c-38 -67 -70 -128 -72 -135 -2 -7 42 -92 97 -190 l101 -178 -127 -3\n" +
                        " c-70 -1 -132 -1 -138 2 -7 2 -98 158 -204 345 l-193 341 -152 0 -151 0 -73\n" +
                        " -127 -73 -126 121 -213 c66 -118 120 -216 120 -219 0 -3 -155 -5 -344 -5\n" +
                        " l-345 0 -19 -27 c-10 -16 -46 -76 -81 -135 l-62 -108 62 -107 c35 -60 71 -120\n" +
                        " 81 -136 l19 -27 345 0 c189 0 344 -2 344 -5 0 -3 -54 -101 -120 -219 l-121\n" +
                        " -213 73 -126 73 -127 151 0 152 0 192 341 c106 187 198 343 204 345 7 3 69 3\n" +
                        " 139 2 l127 -3 -100 -177 c-55 -97 -100 -181 -100 -187 0 -6 33 -67 72 -136\n" +
                        " l73 -125 147 0 147 0 87 155 c48 85 91 155 94 155 9 0 440 -746 440 -761 0 -7\n" +
                        " -53 -8 -177 -4 l-178 7 -70 -123 c-38 -67 -71 -128 -73 -135 -2 -7 30 -69 70\n" +
                        " -138 l73 -126 213 0 c118 0 212 -3 210 -8 -1 -4 -32 -59 -68 -121 l-65 -113\n" +
                        " -401 4 -401 5 -69 -120 c-38 -66 -70 -126 -72 -133 -2 -7 29 -69 69 -138 l73\n" +
                        " -126 248 0 c159 0 248 -4 248 -10 0 -6 -77 -144 -172 -307 l-171 -297 23 -40\n" +
                        " c12 -23 47 -83 77 -133 l54 -93 153 0 153 0 173 300 c95 165 176 300 179 300\n" +
                        " 4 0 63 -96 132 -212 l125 -213 149 0 149 0 72 125 c40 69 71 132 68 140 -3 8\n" +
                        " -91 160 -195 337 -104 178 -192 329 -195 338 -3 8 24 66 61 130 l68 116 109\n" +
                        " -185 110 -186 148 0 148 0 71 125 c39 69 71 130 71 136 0 6 -38 75 -85 154\n" +
                        " -47 79 -85 149 -85 154 0 8 139 11 440 11 301 0 440 -3 440 -11 0 -5 -38 -75\n" +
                        " -85 -154 -47 -79 -85 -148 -85 -154 0 -6 32 -67 71 -136 l71 -125 148 0 148 0\n" +
                        " 110 186 109 185 68 -116 c37 -64 64 -122 61 -130 -3 -9 -91 -160 -195 -338\n" +
                        " -104 -177 -192 -329 -195 -337 -3 -8 28 -71 68 -140 l72 -125 149 0 149 0 125\n" +
                        " 213 c69 116 128 212 132 212 3 0 84 -135 179 -300 l173 -300 153 0 153 0 54\n" +
                        " 93 c30 50 65 110 77 133 l23 40 -171 297 c-95 163 -172 301 -172 307 0 6 89\n" +
                        " 10 248 10 l248 0 73 126 c40 69 71 131 69 138 -2 7 -34 67 -72 133 l-69 119\n" +
                        " -401 -4 -401 -4 -65 113 c-36 62 -66 117 -68 121 -2 5 92 8 210 8 l213 0 73\n" +
                        " 126 c40 69 72 131 70 138 -2 7 -34 68 -73 135 l-70 123 -177 -7 c-126 -4 -178\n" +
                        " -3 -178 5 0 14 431 760 440 760 3 0 45 -70 94 -155 l87 -155 147 0 147 0 73\n" +
                        " 125 c39 69 72 130 72 136 0 6 -45 90 -100 187 l-100 177 127 3 c70 1 132 1\n" +
                        " 138 -2 7 -2 98 -158 204 -345 l193 -341 152 0 151 0 73 127 73 126 -121 213\n" +
                        " c-66 118 -120 216 -120 219 0 3 155 5 344 5 l345 0 19 27 c10 16 46 76 81 136\n" +
                        " l62 107 -62 108 c-35 59 -71 119 -81 135 l-19 27 -345 0 c-189 0 -344 2 -344\n" +
                        " 5 0 3 54 101 120 219 l121 213 -73 126 -73 127 -151 0 -152 0 -193 -341 c-106\n" +
                        " -187 -197 -343 -204 -345 -6 -3 -68 -3 -138 -2 l-127 3 100 177 c55 97 100\n" +
                        " 181 100 187 0 6 -33 67 -72 136 l-73 125 -147 0 -147 0 -87 -155 c-49 -85 -91\n" +
                        " -155 -94 -155 -9 0 -440 746 -440 760 0 8 54 9 178 4 l177 -6 70 122 c39 68\n" +
                        " 71 129 73 136 2 7 -30 69 -70 138 l-73 126 -213 0 c-118 0 -212 3 -210 8 2 4\n" +
                        " 32 59 68 121 l65 114 401 -5 401 -5 69 120 c38 66 70 126 72 133 2 7 -29 69\n" +
                        " -69 138 l-73 126 -248 0 c-155 0 -248 4 -248 10 0 5 77 143 172 307 l171 297\n" +
                        " -23 41 c-13 22 -47 82 -77 133 l-54 92 -153 0 -153 0 -173 -300 c-95 -165\n" +
                        " -176 -300 -179 -300 -4 0 -63 96 -132 213 l-125 212 -149 0 -149 0 -72 -125\n" +
                        " c-40 -69 -71 -132 -68 -140 3 -8 91 -160 195 -337 104 -178 192 -329 195 -338\n" +
                        " 3 -8 -24 -66 -61 -130 l-68 -116 -109 185 -110 186 -148 0 -148 0 -71 -125\n" +
                        " c-39 -69 -71 -130 -71 -136 0 -6 38 -75 85 -154 47 -79 85 -149 85 -154 0 -8\n" +
                        " -139 -11 -440 -11 -301 0 -440 3 -440 11 0 5 38 75 85 154 47 79 85 149 85\n" +
                        " 155 0 7 -32 68 -71 136 l-72 124 -147 0 -148 0 -110 -186 -109 -185 -68 116\n" +
                        " c-37 64 -64 122 -61 130 3 9 91 160 195 338 104 177 192 329 195 337 3 8 -28\n" +
                        " 71 -68 140 l-72 125 -149 0 -149 0 -125 -212 c-69 -117 -128 -213 -132 -213\n" +
                        " -3 0 -84 135 -179 300 l-173 300 -153 0 -153 0 -54 -92z", path, paths, path);

                path = EditorUtils.appendPath("M5775 8980 c-1568 -117 -2909 -895 -3595 -2085 -502 -870 -628 -2003\n" +
                        " -335 -3009 177 -607 496 -1132 969 -1594 864 -843 2130 -1310 3466 -1278 693\n" +
                        " 16 1277 137 1705 351 221 111 320 198 320 281 0 63 -27 84 -200 157 -184 77\n" +
                        " -290 134 -460 248 -387 259 -762 659 -1025 1092 -262 433 -428 911 -485 1402\n" +
                        " -23 195 -23 715 0 910 93 798 466 1543 1063 2127 292 285 570 474 906 615 162\n" +
                        " 68 192 89 202 139 13 71 -53 146 -213 240 -327 193 -846 331 -1483 394 -144\n" +
                        " 14 -688 21 -835 10z m-626 -795 c31 -16 41 -33 41 -73 0 -44 -32 -84 -141\n" +
                        " -177 -141 -120 -395 -376 -505 -508 -483 -585 -761 -1239 -851 -2004 -24 -209\n" +
                        " -24 -691 1 -893 44 -365 113 -648 232 -954 236 -605 617 -1129 1142 -1570 99\n" +
                        " -84 125 -119 120 -168 -7 -74 -102 -90 -290 -50 -807 175 -1460 700 -1868\n" +
                        " 1502 -250 493 -381 1018 -397 1590 -17 618 111 1213 377 1755 372 758 986\n" +
                        " 1297 1710 1499 229 63 373 81 429 51z", path, paths, path);

                path = EditorUtils.appendPath("M3797 8470 c-636 -57 -1409 -291 -2162 -653 l-169 -82 219 -6 c258\n" +
                        " -8 439 -32 659 -88 829 -212 1495 -772 1903 -1599 47 -95 84 -174 82 -177 -2\n" +
                        " -2 -78 64 -169 147 -556 505 -919 772 -1329 977 -458 230 -933 345 -1552 377\n" +
                        " l-136 7 -22 -129 c-200 -1136 -167 -2172 89 -2815 100 -249 205 -415 364 -574\n" +
                        " 106 -106 244 -212 257 -197 3 4 26 73 50 154 24 81 45 146 46 144 2 -2 12 -37\n" +
                        " 23 -80 41 -153 136 -357 240 -511 378 -560 1056 -1034 1990 -1391 91 -34 168\n" +
                        " -60 171 -56 4 4 28 94 54 200 26 105 52 192 57 192 5 0 64 -30 131 -67 266\n" +
                        " -145 639 -306 972 -420 821 -280 1612 -373 2308 -272 346 50 674 148 978 293\n" +
                        " l96 46 16 92 c34 194 41 287 41 543 0 277 -12 401 -60 640 -139 687 -486 1371\n" +
                        " -1031 2035 -159 193 -376 424 -543 578 -80 73 -146 136 -147 140 -2 4 76 52\n" +
                        " 172 107 96 55 175 104 175 108 0 12 -186 261 -289 387 -678 830 -1411 1312\n" +
                        " -2101 1380 -63 7 -144 9 -180 5 l-65 -6 140 92 140 92 -50 45 c-176 160 -450\n" +
                        " 278 -760 327 -119 19 -469 27 -608 15z", path, paths, path);

                // A last subpath is merged into the Path returned by the final appendPath call of
                // this group before it is added.
                path.addPath(PathParser.createPathFromPathData("M4845 8965 c-251 -47 -465 -205 -570 -419 -115 -234 -106 -361 76\n" +
                        " -1115 27 -112 48 -206 45 -208 -2 -2 -8 16 -15 41 -20 82 -170 570 -211 691\n" +
                        " -101 293 -199 420 -405 520 -119 58 -220 80 -360 78 -370 -4 -685 -247 -786\n" +
                        " -608 -30 -104 -32 -278 -6 -375 49 -179 143 -300 637 -820 l195 -205 -200 190\n" +
                        " c-536 508 -644 593 -825 642 -97 26 -271 24 -375 -6 -230 -64 -418 -218 -521\n" +
                        " -426 -62 -127 -86 -224 -87 -365 -1 -142 18 -230 78 -355 74 -152 174 -254\n" +
                        " 323 -326 90 -45 415 -153 729 -245 111 -32 201 -60 199 -61 -2 -2 -88 17 -192\n" +
                        " 42 -498 121 -686 156 -823 156 -119 -1 -189 -18 -311 -78 -81 -39 -109 -60\n" +
                        " -185 -137 -269 -272 -320 -659 -132 -996 28 -49 73 -106 132 -166 76 -77 104\n" +
                        " -98 185 -137 122 -60 192 -77 311 -78 137 0 325 35 823 156 104 25 190 44 192\n" +
                        " 42 2 -1 -88 -29 -199 -61 -314 -92 -639 -200 -729 -245 -149 -72 -249 -173\n" +
                        " -323 -326 -58 -120 -80 -220 -78 -360 5 -417 309 -755 725 -808 156 -20 331\n" +
                        " 21 460 107 102 67 288 232 643 570 l190 181 -181 -190 c-441 -463 -572 -619\n" +
                        " -624 -740 -60 -141 -73 -333 -32 -480 66 -231 219 -418 427 -521 126 -62 225\n" +
                        " -86 360 -87 140 -2 241 20 360 78 153 74 254 174 326 323 45 90 153 415 245\n" +
                        " 729 32 111 60 201 61 199 2 -2 -19 -95 -46 -207 -114 -470 -151 -670 -151\n" +
                        " -804 -1 -123 16 -192 77 -315 39 -81 60 -109 137 -185 156 -154 317 -227 531\n" +
                        " -242 239 -15 462 71 636 246 71 72 94 104 133 182 59 121 76 191 77 311 0 132\n" +
                        " -27 279 -142 762 -32 137 -58 251 -56 252 1 2 29 -88 61 -199 92 -314 200\n" +
                        " -639 245 -729 72 -149 173 -249 326 -323 119 -58 220 -80 360 -78 370 4 684\n" +
                        " 247 787 609 17 61 22 106 22 194 0 173 -40 296 -142 430 -69 92 -265 309 -508\n" +
                        " 565 l-208 220 189 -181 c542 -516 664 -612 845 -661 97 -26 271 -24 375 6 230\n" +
                        " 64 418 218 521 426 61 124 85 224 87 360 2 140 -20 240 -78 360 -74 152 -174\n" +
                        " 254 -322 326 -91 44 -380 141 -715 240 -119 35 -216 65 -214 66 2 2 88 -17\n" +
                        " 192 -42 498 -121 686 -156 823 -156 119 1 189 18 311 78 81 39 109 60 185 137\n" +
                        " 250 252 313 607 165 933 -70 155 -205 295 -354 368 -120 59 -188 75 -313 76\n" +
                        " -118 0 -338 -41 -756 -141 -138 -33 -252 -58 -254 -56 -2 2 16 8 41 15 82 20\n" +
                        " 570 170 691 211 293 101 420 199 520 405 58 120 80 220 78 360 -5 371 -247\n" +
                        " 685 -608 786 -104 30 -278 32 -375 6 -181 -49 -303 -144 -845 -661 l-190 -181\n" +
                        " 210 220 c240 253 436 471 507 565 101 133 142 256 142 430 0 89 -5 133 -22\n" +
                        " 194 -66 232 -219 419 -427 522 -126 62 -225 86 -360 87 -140 2 -241 -20 -360\n" +
                        " -78 -153 -74 -254 -174 -326 -323 -45 -90 -153 -415 -245 -729 -32 -111 -60\n" +
                        " -201 -61 -199 -2 1 24 117 58 257 169 713 177 835 64 1065 -150 306 -522 485\n" +
                        " -870 419z"));

                paths.add(path);

                new Path();
                // The next entry is made of three parsed subpaths.
                path = new Path();
                path.addPath(PathParser.createPathFromPathData("M4111 8544 c-62 -31 -98 -80 -107 -147 -12 -88 47 -182 131 -211 l38\n" +
                        " -13 -37 -13 c-107 -35 -163 -155 -121 -258 22 -51 52 -81 108 -107 l49 -23\n" +
                        " -32 -7 c-18 -4 -49 -23 -71 -42 -98 -89 -87 -238 24 -311 l41 -27 860 0 c829\n" +
                        " 0 862 1 900 19 78 39 122 142 97 228 -16 53 -74 115 -122 129 l-38 12 47 22\n" +
                        " c55 26 85 56 107 107 42 103 -14 223 -121 258 l-37 13 38 13 c84 29 143 123\n" +
                        " 131 211 -9 67 -45 116 -107 147 l-53 26 -836 0 -836 0 -53 -26z"));

                path.addPath(PathParser.createPathFromPathData("M4850 8955 c-158 -32 -290 -103 -405 -219 l-80 -81 317 -3 c175 -1\n" +
                        " 461 -1 635 0 l318 3 -65 68 c-184 194 -462 284 -720 232z"));

                path.addPath(PathParser.createPathFromPathData("M4119 7246 c-74 -26 -131 -91 -168 -192 -20 -52 -37 -190 -60 -489\n" +
                        " -41 -524 -271 -1183 -742 -2124 -142 -283 -199 -407 -233 -510 -265 -800 -61\n" +
                        " -1668 531 -2257 798 -794 2054 -861 2933 -156 693 556 978 1469 729 2337 -47\n" +
                        " 166 -103 294 -282 645 -184 361 -259 525 -384 835 -196 486 -308 899 -334\n" +
                        " 1230 -23 299 -40 437 -60 489 -39 105 -103 175 -179 196 -57 16 -1706 12\n" +
                        " -1751 -4z"));

                paths.add(path);
                path = new Path();
                // A further run of appendPath calls starts on a fresh Path.
                path = EditorUtils.appendPath("M5360 8913 c-131 -13 -304 -62 -425 -119 -156 -73 -428 -312 -694\n" +
                        " -609 -192 -215 -235 -272 -270 -360 -41 -103 -187 -385 -412 -795 -278 -508\n" +
                        " -339 -614 -410 -702 -80 -100 -309 -362 -479 -548 -67 -74 -229 -261 -359\n" +
                        " -415 -129 -154 -290 -343 -356 -420 -144 -168 -194 -232 -269 -347 -207 -317\n" +
                        " -231 -583 -62 -695 66 -45 128 -45 215 -2 117 58 337 296 430 464 45 80 91\n" +
                        " 141 193 255 193 216 447 451 653 605 144 107 282 227 317 274 39 54 99 92 152\n" +
                        " 98 58 7 120 -28 171 -94 51 -67 52 -81 14 -176 -40 -101 -442 -901 -473 -942\n" +
                        " -75 -98 -199 -424 -336 -880 -28 -93 -70 -210 -94 -260 -54 -111 -97 -221\n" +
                        " -170 -434 -94 -275 -116 -389 -96 -501 15 -82 38 -127 90 -174 55 -50 98 -67\n" +
                        " 186 -73 62 -5 78 -2 118 18 130 64 254 276 342 584 19 66 52 165 74 220 21 55\n" +
                        " 50 138 65 185 17 54 48 118 85 175 31 50 112 191 180 315 69 127 151 263 189\n" +
                        " 312 86 112 165 245 296 497 58 113 121 224 140 247 56 68 94 64 119 -11 12\n" +
                        " -34 12 -44 0 -67 -34 -65 -130 -441 -230 -898 -25 -113 -67 -270 -94 -350 -55\n" +
                        " -165 -164 -543 -210 -734 -41 -167 -205 -647 -241 -707 -131 -213 -155 -431\n" +
                        " -67 -617 39 -84 65 -96 208 -97 99 0 109 2 172 33 155 76 270 263 467 760 58\n" +
                        " 145 102 242 118 258 55 55 176 349 308 749 35 105 75 211 89 237 47 82 136\n" +
                        " 380 225 748 49 207 98 331 132 338 25 5 106 -79 118 -123 15 -55 14 -146 -3\n" +
                        " -235 -15 -79 -46 -350 -66 -575 -6 -71 -18 -161 -25 -200 -20 -98 -34 -294\n" +
                        " -39 -545 -6 -269 -21 -338 -139 -652 -114 -302 -144 -532 -91 -683 25 -72 96\n" +
                        " -139 170 -161 84 -24 190 -16 244 20 52 35 128 137 185 253 88 177 196 493\n" +
                        " 210 618 9 75 47 209 85 295 33 75 80 262 145 575 25 121 56 267 70 325 31 136\n" +
                        " 93 513 106 649 14 152 43 274 88 366 44 90 90 227 155 458 25 86 59 184 76\n" +
                        " 216 79 147 251 284 461 366 75 30 100 31 122 7 54 -59 115 -280 183 -661 18\n" +
                        " -102 42 -221 52 -263 11 -42 28 -132 37 -200 45 -331 85 -482 175 -657 139\n" +
                        " -271 393 -444 611 -417 155 20 226 152 189 352 -7 38 -12 101 -11 139 4 120\n" +
                        " -78 601 -149 887 -66 260 -159 957 -175 1298 -24 526 -210 1269 -510 2035 -26\n" +
                        " 66 -56 144 -67 173 -83 214 -360 467 -723 659 -107 56 -117 59 -390 119 -219\n" +
                        " 48 -304 72 -390 107 -228 95 -477 134 -705 110z", path, paths, path);

                path = EditorUtils.appendPath("M4110 8995 c-207 -33 -438 -136 -558 -249 -227 -214 -205 -749 33\n" +
                        " -816 73 -20 114 -8 160 47 66 80 197 212 250 253 276 213 472 91 546 -338 18\n" +
                        " -109 19 -170 19 -1332 l0 -1218 -102 -97 c-162 -154 -343 -263 -514 -311 -89\n" +
                        " -24 -273 -30 -366 -10 -104 21 -219 67 -316 125 -103 62 -166 112 -273 216\n" +
                        " l-86 84 -63 -80 c-149 -189 -334 -312 -528 -349 -87 -17 -267 -7 -362 20 -168\n" +
                        " 48 -396 181 -574 336 l-89 77 7 -94 c38 -523 168 -1059 373 -1538 256 -599\n" +
                        " 658 -1112 1143 -1458 478 -341 1080 -555 1735 -616 l130 -12 105 -312 c58\n" +
                        " -171 108 -314 111 -317 3 -3 77 126 165 287 l160 292 150 11 c449 34 869 129\n" +
                        " 1229 278 249 104 544 278 757 448 140 112 384 359 492 498 179 231 334 489\n" +
                        " 452 749 225 499 369 1094 400 1660 l7 124 -76 -66 c-198 -173 -404 -295 -587\n" +
                        " -347 -117 -34 -299 -38 -415 -11 -182 44 -366 154 -549 331 l-91 87 -105 -89\n" +
                        " c-553 -468 -970 -464 -1476 15 l-85 80 1 1331 c2 1454 4 1397 -56 1588 -88\n" +
                        " 280 -275 508 -514 628 -194 97 -415 130 -640 95z", path, paths, path);

                path = EditorUtils.appendPath("M2535 8943 c-347 -28 -700 -81 -1086 -164 l-146 -31 -32 -227 c-188\n" +
                        " -1364 -261 -2280 -194 -2432 44 -98 130 -149 253 -149 167 0 334 97 432 251\n" +
                        " 41 64 103 111 186 142 88 32 269 29 377 -6 109 -36 196 -89 274 -168 79 -79\n" +
                        " 124 -151 162 -262 120 -347 -1 -793 -274 -1015 -221 -179 -492 -228 -705 -127\n" +
                        " -60 28 -91 53 -180 143 -87 88 -116 112 -156 125 -109 37 -226 10 -293 -67\n" +
                        " -86 -97 -88 -114 -87 -791 1 -513 24 -1268 38 -1283 3 -2 130 5 283 17 830 64\n" +
                        " 1348 74 1551 31 84 -19 203 -136 218 -216 17 -89 -22 -148 -171 -259 -162\n" +
                        " -121 -217 -191 -251 -318 -22 -84 -18 -239 10 -348 49 -194 115 -308 250 -436\n" +
                        " 248 -234 631 -348 1011 -302 341 42 590 189 700 414 53 107 66 171 72 351 10\n" +
                        " 280 -18 349 -234 575 -166 175 -198 232 -198 354 0 70 4 86 28 128 29 49 87\n" +
                        " 98 144 122 92 39 92 39 1238 -16 603 -28 1098 -49 1101 -46 3 3 -8 144 -25\n" +
                        " 314 -81 811 -98 1356 -55 1693 9 67 23 132 35 157 25 53 77 98 149 132 75 35\n" +
                        " 210 37 283 4 80 -37 149 -112 200 -217 53 -108 101 -156 213 -210 126 -62 218\n" +
                        " -81 389 -81 169 0 239 14 363 71 273 125 444 381 508 759 25 147 29 391 10\n" +
                        " 523 -54 367 -223 635 -488 772 -197 103 -445 108 -635 12 -81 -41 -190 -129\n" +
                        " -243 -196 -98 -123 -287 -210 -460 -211 -76 0 -91 4 -139 30 -63 34 -112 96\n" +
                        " -135 169 -67 205 -33 805 94 1691 29 196 36 271 28 276 -28 17 -652 130 -988\n" +
                        " 178 -428 62 -667 83 -950 83 -232 0 -336 -13 -452 -55 -145 -53 -249 -156\n" +
                        " -283 -281 -35 -131 0 -234 114 -335 110 -98 161 -217 161 -378 0 -296 -201\n" +
                        " -495 -565 -558 -130 -22 -355 -20 -475 5 -331 68 -531 312 -532 650 0 171 33\n" +
                        " 269 128 374 75 82 98 145 99 266 0 119 -27 197 -93 271 -57 63 -104 87 -195\n" +
                        " 99 -67 9 -292 11 -382 3z", path, paths, path);

                path = EditorUtils.appendPath("M3012 8378 c-11 -18 -455 -786 -986 -1706 l-966 -1672 984 -1703 983\n" +
                        " -1702 1973 0 1973 0 983 1702 984 1703 -984 1702 -983 1703 -1971 3 -1970 2\n" +
                        " -20 -32z", path, paths, path);

                path = EditorUtils.appendPath("M4740 8964 c-257 -15 -517 -54 -664 -101 -108 -34 -213 -87 -221\n" +
                        " -112 -14 -44 35 -90 127 -120 353 -116 616 -617 752 -1436 64 -384 105 -970\n" +
                        " 76 -1077 -20 -71 -84 -97 -147 -58 -41 25 -67 63 -154 225 -322 598 -808 1023\n" +
                        " -1352 1179 -174 50 -257 61 -482 60 -194 0 -217 -2 -305 -26 -281 -76 -500\n" +
                        " -208 -721 -435 -344 -353 -574 -845 -651 -1393 -19 -140 -16 -524 6 -675 74\n" +
                        " -515 270 -937 565 -1217 291 -278 636 -385 1025 -318 268 46 559 170 971 417\n" +
                        " 77 45 147 83 157 83 19 0 58 -33 58 -50 0 -28 -31 -65 -93 -112 -104 -77 -260\n" +
                        " -230 -332 -327 -75 -100 -161 -262 -204 -385 -83 -236 -123 -635 -86 -849 68\n" +
                        " -390 382 -768 809 -976 347 -168 760 -241 1286 -228 1051 28 1670 341 1869\n" +
                        " 945 44 132 61 253 61 438 0 524 -147 938 -551 1554 -100 153 -112 187 -80 219\n" +
                        " 44 44 67 32 220 -112 247 -232 519 -351 886 -388 410 -41 725 59 975 309 241\n" +
                        " 242 389 595 456 1087 25 183 25 638 1 815 -112 795 -506 1436 -1057 1719 -214\n" +
                        " 110 -381 151 -609 151 -178 0 -331 -26 -510 -85 -331 -111 -662 -320 -950\n" +
                        " -600 -214 -208 -371 -414 -469 -615 -69 -142 -110 -210 -155 -257 -79 -82\n" +
                        " -145 -64 -168 46 -14 65 0 376 26 576 82 630 316 1228 627 1600 89 108 155\n" +
                        " 167 266 242 112 75 137 125 86 176 -47 48 -164 71 -479 97 -133 11 -748 21\n" +
                        " -865 14z", path, paths, path);

                path = EditorUtils.appendPath("M4893 9055 c-29 -8 -72 -24 -95 -36 -53 -26 -3766 -3732 -3805 -3797\n" +
                        " -81 -137 -81 -307 0 -444 14 -24 864 -880 1899 -1914 1702 -1700 1878 -1873\n" +
                        " 1928 -1894 122 -50 238 -50 360 0 50 21 226 194 1933 1899 2061 2059 1924\n" +
                        " 1914 1950 2065 13 78 2 161 -33 246 -21 50 -194 226 -1894 1928 -1034 1035\n" +
                        " -1890 1885 -1914 1899 -99 59 -222 77 -329 48z", path, paths, path);

                path = EditorUtils.appendPath("M2530 8775 c0 -9 74 -609 165 -1335 91 -726 165 -1328 165 -1339 0\n" +
                        " -11 -366 -409 -926 -1006 -509 -543 -922 -990 -918 -994 5 -4 606 -122 1336\n" +
                        " -262 l1326 -254 658 -1192 c657 -1190 658 -1192 674 -1165 9 15 305 551 659\n" +
                        " 1192 l643 1165 1326 254 c730 140 1331 258 1336 262 4 4 -409 451 -918 994\n" +
                        " -560 597 -926 995 -926 1006 0 11 74 614 165 1341 91 728 164 1327 163 1333\n" +
                        " -2 6 -556 -248 -1233 -566 -810 -379 -1235 -574 -1245 -569 -8 4 -550 258\n" +
                        " -1205 565 -655 306 -1202 564 -1217 571 -25 13 -28 13 -28 -1z", path, paths, path);

                // One subpath is merged into the result of the last appendPath call of this run.
                path.addPath(PathParser.createPathFromPathData("M4677 8960 c-949 -74 -1748 -434 -2439 -1099 -525 -505 -886 -1098\n" +
                        " -1072 -1761 -213 -764 -191 -1670 61 -2410 151 -444 415 -901 738 -1275 118\n" +
                        " -137 366 -379 509 -498 603 -500 1255 -778 2051 -873 210 -25 717 -25 930 0\n" +
                        " 934 110 1681 472 2351 1141 314 314 547 628 735 989 286 553 429 1157 429\n" +
                        " 1821 0 887 -258 1680 -766 2355 -138 183 -229 288 -408 466 -662 658 -1418\n" +
                        " 1024 -2336 1129 -158 19 -626 27 -783 15z m513 -544 c815 -113 1293 -445 1490\n" +
                        " -1034 66 -197 83 -319 84 -587 0 -203 -2 -243 -22 -335 -98 -451 -337 -813\n" +
                        " -684 -1039 -346 -224 -418 -255 -953 -407 -398 -113 -520 -156 -690 -239 -231\n" +
                        " -114 -505 -346 -643 -548 -106 -154 -189 -359 -228 -562 -21 -109 -30 -501\n" +
                        " -15 -637 59 -511 261 -859 688 -1179 219 -165 446 -275 708 -344 107 -28 91\n" +
                        " -30 -140 -15 -740 48 -1363 288 -1929 742 -129 104 -427 402 -538 538 -454\n" +
                        " 559 -708 1153 -784 1835 -22 201 -22 569 0 770 81 728 369 1373 863 1935 316\n" +
                        " 359 687 647 1088 845 313 155 586 236 945 279 87 10 650 -3 760 -18z m-94\n" +
                        " -4747 c127 -39 240 -139 300 -264 99 -206 55 -454 -106 -598 -119 -107 -294\n" +
                        " -161 -445 -137 -244 37 -445 266 -445 506 0 143 37 246 123 341 147 161 361\n" +
                        " 217 573 152z"));

                paths.add(path);

                // Stored before scaling; the loop below changes the same Path objects.
                this.paths = paths;

                // The factor maps 10000 design units to the view width: for width 1080 it is
                // 0.108, so a coordinate of 5000 lands at 540. The same factor is used on both
                // axes, so outlines keep their proportions whatever the height.
                float scale = getLayoutParams().width/10000f;
                Matrix matrix = new Matrix();
                matrix.setScale(scale,scale);

                for (Path path1 : (ArrayList<Path>) this.paths){
                    // Transformed in place, so the scale is applied once per build.
                    path1.transform(matrix);
                }

                // Needs indexDefine of 1 or more, because the outline is read at indexDefine - 1.
                applySelectedPath();
            } else {
                // Multi-photo: applySpace needs each container to carry an AdjustState tag, which
                // buildCollageItems sets.
                setSpaceAllViewItemCollage(this.space);
                setCornerAllViewItemCollage(this.corner);
                if (this.border != null) {
                    this.border.setSpace(this.space);
                    this.border.setCorner(this.corner);
                }
            }

            // Photo i goes to container i, so photos needs at least as many entries as there are
            // containers. A photo that fails to load leaves its container empty.
            ArrayList collageItemContainers = this.collageItemContainers;
            int size = collageItemContainers.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer itemContainer = (CollageItemContainer) collageItemContainers.get(i);
                Bitmap bitmap = loadScaledBitmap((String) photos.get(i));
                if (bitmap != null) {
                    itemContainer.setImageBitmap(bitmap);
                }
            }
        } else if (layoutMode == 2) {
            // Mode 2 takes the photo count from layoutPosition instead of the photo list and loads
            // no bitmaps.
            setTotalCollageItemContainer(layoutPosition);
            setIndexDefineCollage(indexDefine);
            if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
                buildMaskItems();
            } else if (ViewUtils.preferences.getString("is_masking", "").equals("False")) {
                buildCollageItems();
                // space and corner keep whatever values the fields hold, which is 0 on a new view
                // because mode 2 does not derive them. They are applied only after
                // buildCollageItems, never after buildMaskItems.
                setSpaceAllViewItemCollage(this.space);
                setCornerAllViewItemCollage(this.corner);
            } else {
                buildCollageItems();
                setSpaceAllViewItemCollage(this.space);
                setCornerAllViewItemCollage(this.corner);
            }
        }
    }

    /**
     * True only strictly inside the view. In a 1080 by 1440 view, (0, 100) and (1080, 100) are
     * outside and (1079, 100) is inside, which lets updateEdgeFactors treat outer edges
     * differently from inner ones.
     */
    public final boolean containsPoint(Point point) {
        int i = point.x;
        return i > 0 && ((float) i) < this.viewWidth && point.y > 0 && ((float) point.y) < this.viewHeight;
    }

    /**
     * Posts a ViewUpdater with mode 0 to each container, so that work runs on a later pass of the
     * UI thread. It then sets the border's corner, crops and scales its source, sets its space and
     * redraws it, in that order.
     */
    public final void refreshBorder() {
        ArrayList<CollageItemContainer> arrayList = this.collageItemContainers;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer item = (CollageItemContainer) this.collageItemContainers.get(i);
                item.post(new ViewUpdater(0, item));
            }
            ViewBorder viewBorder = this.border;
            if (viewBorder != null) {
                // The corner is set without triggering setSpace, because setSpace runs after the
                // crop below.
                viewBorder.setCornerNotCallSetSpace(this.corner);
                this.border.cropAndScaleSource();
                this.border.setSpace(this.space);
                this.border.invalidateBorder();
            }
        }
    }

    /**
     * Switches to layout numberCollage for the same photo count, reusing the existing containers.
     * In mask mode the new number is stored but positions come from the mask list. One photo in
     * mode 1 swaps the outline path instead.
     */
    public final void updateCollageLayout(int numberCollage) {
        if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Reads the display size for scaleToCanvas. 104 dp, converted through
            // util.ViewUtils.dpToPx, is taken off the height.
            canvasWidth = displayMetrics.widthPixels;
            availableHeight = displayMetrics.heightPixels - util.ViewUtils.dpToPx(activity, 104);
            indexDefine = numberCollage;
            this.maskList.clear();
            this.maskList.addAll(MainActivity.maskList);
            // One photo in mode 1 uses the outline list, with indexDefine now set to
            // numberCollage.
            if (columnCount == 1 && DimenUtils.mode == 1) {
                applySelectedPath();
            } else {
                // One mask entry is needed per container, or maskList.get(i) throws.
                for (int i = 0; i < this.collageItemContainers.size(); i++) {
                    CollageItemContainer collageItemContainer = this.collageItemContainers.get(i);
                    StringHolder stringHolder = this.maskList.get(i);
                    collageItemContainer.getLayoutParams().width = (int) scaleToCanvas(Float.parseFloat(stringHolder.thirdValue));
                    collageItemContainer.getLayoutParams().height = (int) scaleToCanvas(Float.parseFloat(stringHolder.fourthValue));
                    collageItemContainer.setX(scaleToCanvas(Float.parseFloat(stringHolder.firstValue)));
                    collageItemContainer.setY(scaleToCanvas(Float.parseFloat(stringHolder.secondValue)));
                    collageItemContainer.reloadBitmapAsync();
                }
            }
        } else if (ViewUtils.preferences.getString("is_masking", "").equals("False")) {
            indexDefine = numberCollage;
            // A null result leaves every container as it was, although indexDefine has already
            // changed.
            this.layoutItems = createCells(this.columnCount, numberCollage);
            if (this.layoutItems != null) {
                if (columnCount == 1 && DimenUtils.mode == 1) {
                    applySelectedPath();
                } else {
                    for (int i2 = 0; i2 < this.collageItemContainers.size(); i2++) {
                        CollageItemContainer collageItemContainer2 = this.collageItemContainers.get(i2);
                        AdjustState stateData = this.layoutItems.get(i2);
                        collageItemContainer2.getLayoutParams().width = (int) stateData.range;
                        collageItemContainer2.getLayoutParams().height = (int) stateData.defaultValue;
                        // Position goes through setRealPx and setRealPy here, where the build
                        // methods use setX and setY.
                        collageItemContainer2.setRealPx(stateData.minValue);
                        collageItemContainer2.setRealPy(stateData.maxValue);
                        // Order matters: the edge factors, then a shape at full size, then the
                        // tag, then applySpace, which reads the tag, shrinks the container and
                        // rebuilds the shape at the inset size.
                        updateEdgeFactors(stateData);
                        applyLayoutShape(collageItemContainer2, stateData);
                        collageItemContainer2.setTag(stateData);
                        applySpace(this.space, collageItemContainer2);
                        // The bitmap reloads after the final size is known.
                        collageItemContainer2.reloadBitmapAsync();
                    }
                }
            }
        } else {
            indexDefine = numberCollage;
            // The branch for any value other than "True" or "False" repeats the "False" steps.
            this.layoutItems = createCells(this.columnCount, numberCollage);
            if (this.layoutItems != null) {
                if (columnCount == 1 && DimenUtils.mode == 1) {
                    applySelectedPath();
                } else {
                    for (int i3 = 0; i3 < this.collageItemContainers.size(); i3++) {
                        CollageItemContainer collageItemContainer3 = this.collageItemContainers.get(i3);
                        AdjustState stateData2 = this.layoutItems.get(i3);
                        collageItemContainer3.getLayoutParams().width = (int) stateData2.range;
                        collageItemContainer3.getLayoutParams().height = (int) stateData2.defaultValue;
                        collageItemContainer3.setRealPx(stateData2.minValue);
                        collageItemContainer3.setRealPy(stateData2.maxValue);
                        updateEdgeFactors(stateData2);
                        applyLayoutShape(collageItemContainer3, stateData2);
                        collageItemContainer3.setTag(stateData2);
                        applySpace(this.space, collageItemContainer3);
                        collageItemContainer3.reloadBitmapAsync();
                    }
                }
            }
        }
    }

    /**
     * Each side of a visible cell is inset by space times its own factor: contrast for the left,
     * saturation for the right, warmth for the top and brightness for the bottom. For example,
     * space 10, contrast 1, saturation 0 and range 300 move x to minValue + 10 and give a width of
     * 290. The tag must already hold an AdjustState, or reading state.hasBorder throws.
     */
    public final void applySpace(int space, CollageItemContainer item) {
        // The tag must hold an AdjustState. Containers made by buildMaskItems have none.
        AdjustState state = (AdjustState) item.getTag();
        if (state.hasBorder) {
            // An inner edge has factor 0.5 and an outer edge 1.0. With space 10, contrast 0.5 and
            // saturation 1.0, the left gap is 5 and the right 10, so range 540 becomes 525 wide
            // starting at minValue + 5.
            float minGap = (float) space * (float) state.contrast;
            float maxGap = (float) space * (float) state.saturation;
            float minGap2 = (float) space * (float) state.warmth;
            float maxGap2 = (float) space * (float) state.brightness;
            // Position is written through setRealPx and setRealPy from the cell's origin, so
            // repeated calls do not add the gap again.
            item.setRealPx(state.minValue + minGap);
            item.setRealPy(state.maxValue + minGap2);
            item.getLayoutParams().width = (int) (((float) state.range) - (maxGap + minGap));
            item.getLayoutParams().height = (int) (((float) state.defaultValue) - (maxGap2 + minGap2));
            int top = item.getLayoutParams().width;
            int bottom = item.getLayoutParams().height;
        } else if (space != 0) {
            item.post(new ViewUpdater(1, item));
        }
        // With space 0, every cell, bordered or not, also gets a ViewUpdater with mode 2 posted.
        if (space == 0) {
            item.post(new ViewUpdater(2, item));
        }
        // The shape is rebuilt from the new layout size, so the clip path fits the inset box.
        applyLayoutShape(item, state);
    }

    /**
     * Only in mode 1 and with a selected item: every other container's border visibility is set
     * with fromSettings and true, and the selected one's with false and false.
     */
    public final void updateSelection(boolean fromSettings) {
        if (this.selectedItem != null && DimenUtils.mode == 1) {
            Iterator<CollageItemContainer> it = this.collageItemContainers.iterator();
            while (it.hasNext()) {
                CollageItemContainer next = it.next();
                if (next != this.selectedItem) {
                    next.setBorderVisible(fromSettings, true);
                }
            }
            this.selectedItem.setBorderVisible(false, false);
        }
    }

    /**
     * Changes both the photo count and the layout number. In mask mode every container is rebuilt
     * from the mask list. Otherwise containers are added or removed at the end to match the new
     * cell count, and each one is moved and reloaded.
     */
    public final void setCollageLayout(int totalCollageItemContainer, int collageIndex) {
        if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Display metrics are read again, as in updateCollageLayout, so that scaleToCanvas
            // uses the current screen.
            canvasWidth = displayMetrics.widthPixels;
            availableHeight = displayMetrics.heightPixels - util.ViewUtils.dpToPx(activity, 104);
            this.maskList.clear();
            this.maskList.addAll(MainActivity.maskList);
            int size2 = this.maskList.size();
            LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
            this.collageItemContainers.size();
            // The list and the child views are both cleared before the rebuild, so no old
            // container is left in collageContainer.
            this.collageItemContainers.clear();
            this.collageContainer.removeAllViews();
            for (int i2 = 0; i2 < size2; i2++) {
                // These containers come from view_collage_item_layout, while buildCollageItems and
                // buildMaskItems inflate collage_mask_item_container_pattern.
                CollageItemContainer collageItemContainer = (CollageItemContainer) layoutInflater.inflate(R.layout.view_collage_item_layout, null);
                collageItemContainer.bindViews();
                this.collageContainer.addView(collageItemContainer);
                this.collageItemContainers.add(collageItemContainer);
                StringHolder stringHolder = this.maskList.get(i2);
                collageItemContainer.getLayoutParams().width = (int) scaleToCanvas(Float.parseFloat(stringHolder.thirdValue));
                collageItemContainer.getLayoutParams().height = (int) scaleToCanvas(Float.parseFloat(stringHolder.fourthValue));
                collageItemContainer.setX(scaleToCanvas(Float.parseFloat(stringHolder.firstValue)));
                collageItemContainer.setY(scaleToCanvas(Float.parseFloat(stringHolder.secondValue)));
                // reloadBitmap is called directly here, where applyLayout and updateCollageLayout
                // call reloadBitmapAsync.
                collageItemContainer.reloadBitmap();
            }
            // Runs once after every container is placed.
            refreshBorder();
        } else if (ViewUtils.preferences.getString("is_maksing", "").equals("False")) {
            // Growing: existing containers keep their positions in the list and are re-placed, and
            // new ones are inflated for the extra cells. layoutItems.size() throws if createCells
            // returned null for an unknown layout.
            if (totalCollageItemContainer > this.columnCount) {
                this.layoutItems = createCells(totalCollageItemContainer, collageIndex);
                int size3 = this.layoutItems.size();
                LayoutInflater layoutInflater2 = LayoutInflater.from(this.activity);
                int size4 = this.collageItemContainers.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    CollageItemContainer collageItemContainer2;
                    if (i3 < size4) {
                        collageItemContainer2 = this.collageItemContainers.get(i3);
                    } else {
                        collageItemContainer2 = (CollageItemContainer) layoutInflater2.inflate(R.layout.view_collage_item_layout, null);
                        collageItemContainer2.bindViews();
                        this.collageContainer.addView(collageItemContainer2);
                        this.collageItemContainers.add(collageItemContainer2);
                    }
                    AdjustState stateData = this.layoutItems.get(i3);
                    collageItemContainer2.getLayoutParams().width = (int) stateData.range;
                    collageItemContainer2.getLayoutParams().height = (int) stateData.defaultValue;
                    collageItemContainer2.setX(stateData.minValue);
                    collageItemContainer2.setY(stateData.maxValue);
                    collageItemContainer2.setTag(stateData);
                    collageItemContainer2.reloadBitmap();
                }
                refreshBorder();
            } else if (totalCollageItemContainer < this.columnCount) {
                // Shrinking: removes columnCount minus the new count from the end of the list. If
                // there are fewer containers than that, it returns at once and neither columnCount
                // nor indexDefine changes.
                int i = this.columnCount - totalCollageItemContainer;
                // The size field is set to the container count and then used as a countdown index.
                if ((this.size = this.collageItemContainers.size()) < i) {
                    return;
                }
                // Remove the surplus containers from the end
                do {
                    // Pre-decrement first, so the last element goes first. For columnCount 6 going
                    // to 4 with six containers, index 5 is removed, then index 4.
                    CollageItemContainer collageItemContainer3 = this.collageItemContainers.get(--this.size);
                    this.collageItemContainers.remove(collageItemContainer3);
                    // Each removed container is also detached from its parent view, if it has one.
                    ViewGroup viewGroup = (ViewGroup) collageItemContainer3.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(collageItemContainer3);
                    }
                } while (--i > 0);
                this.layoutItems = createCells(totalCollageItemContainer, collageIndex);
                // The size field now holds the cell count, and each remaining container takes the
                // cell at its index.
                this.size = this.layoutItems.size();
                for (int i4 = 0; i4 < this.size; i4++) {
                    CollageItemContainer collageItemContainer4 = this.collageItemContainers.get(i4);
                    AdjustState stateData2 = this.layoutItems.get(i4);
                    collageItemContainer4.getLayoutParams().width = (int) stateData2.range;
                    collageItemContainer4.getLayoutParams().height = (int) stateData2.defaultValue;
                    collageItemContainer4.setX(stateData2.minValue);
                    collageItemContainer4.setY(stateData2.maxValue);
                    collageItemContainer4.setTag(stateData2);
                    collageItemContainer4.reloadBitmap();
                }
                refreshBorder();
            }
        } else if (totalCollageItemContainer > this.columnCount) {
            this.layoutItems = createCells(totalCollageItemContainer, collageIndex);
            int size7 = this.layoutItems.size();
            LayoutInflater layoutInflater3 = LayoutInflater.from(this.activity);
            int size8 = this.collageItemContainers.size();
            for (int i5 = 0; i5 < size7; i5++) {
                CollageItemContainer collageItemContainer5;
                if (i5 < size8) {
                    collageItemContainer5 = this.collageItemContainers.get(i5);
                } else {
                    collageItemContainer5 = (CollageItemContainer) layoutInflater3.inflate(R.layout.view_collage_item_layout, null);
                    collageItemContainer5.bindViews();
                    this.collageContainer.addView(collageItemContainer5);
                    this.collageItemContainers.add(collageItemContainer5);
                }
                AdjustState stateData3 = this.layoutItems.get(i5);
                collageItemContainer5.getLayoutParams().width = (int) stateData3.range;
                collageItemContainer5.getLayoutParams().height = (int) stateData3.defaultValue;
                collageItemContainer5.setX(stateData3.minValue);
                collageItemContainer5.setY(stateData3.maxValue);
                collageItemContainer5.setTag(stateData3);
                collageItemContainer5.reloadBitmap();
            }
            refreshBorder();
        } else if (totalCollageItemContainer < this.columnCount) {
            int i6 = this.columnCount - totalCollageItemContainer;
            // Same early return as the shrink step above: too few containers means no change at
            // all.
            if ((this.size = this.collageItemContainers.size()) < i6) {
                return;
            }
            // Remove the surplus containers from the end
            do {
                CollageItemContainer collageItemContainer6 = this.collageItemContainers.get(--this.size);
                this.collageItemContainers.remove(collageItemContainer6);
                ViewGroup viewGroup2 = (ViewGroup) collageItemContainer6.getParent();
                if (viewGroup2 != null) {
                    viewGroup2.removeView(collageItemContainer6);
                }
            } while (--i6 > 0);
            this.layoutItems = createCells(totalCollageItemContainer, collageIndex);
            this.size = this.layoutItems.size();
            for (int i7 = 0; i7 < this.size; i7++) {
                CollageItemContainer collageItemContainer7 = this.collageItemContainers.get(i7);
                AdjustState stateData4 = this.layoutItems.get(i7);
                collageItemContainer7.getLayoutParams().width = (int) stateData4.range;
                collageItemContainer7.getLayoutParams().height = (int) stateData4.defaultValue;
                collageItemContainer7.setX(stateData4.minValue);
                collageItemContainer7.setY(stateData4.maxValue);
                collageItemContainer7.setTag(stateData4);
                collageItemContainer7.reloadBitmap();
            }
            refreshBorder();
        }
        // When the count is unchanged outside mask mode, no branch runs, so only these two fields
        // change.
        this.columnCount = totalCollageItemContainer;
        this.indexDefine = collageIndex;
    }

    /**
     * The image is always stored. The border uses it as both its cropped and source bitmap only
     * when there is more than one photo, then crops, reapplies its own space and redraws.
     */
    public void setBackgroundBitmapCollage(Bitmap backgroundBitmap2) {
        this.backgroundBitmap = backgroundBitmap2;
        ViewBorder viewBorder = this.border;
        if (viewBorder != null && this.columnCount != 1) {
            viewBorder.croppedBitmap = backgroundBitmap2;
            this.border.sourceBitmap = backgroundBitmap2;
            this.border.cropAndScaleSource();
            this.border.setSpace(this.border.space);
            this.border.invalidateBorder();
        }
    }

    /**
     * The colour is passed to the border, which drops both its bitmaps, so the colour replaces any
     * image there. The border then reapplies its space and redraws.
     */
    public void setBackgroundColorCollage(int backgroundColor2) {
        this.backgroundColor = backgroundColor2;
        ViewBorder viewBorder = this.border;
        if (viewBorder != null) {
            viewBorder.backgroundColor = backgroundColor2;
            this.border.croppedBitmap = null;
            this.border.sourceBitmap = null;
            this.border.setSpace(this.border.space);
            this.border.invalidateBorder();
        }
    }

    public void setCollageItemContainerIsSelected(CollageItemContainer collageItemContainer) {
        this.selectedItem = collageItemContainer;
    }

    /**
     * Stores the value only. setCornerAllViewItemCollage or refreshBorder applies it.
     */
    public void setCorner(int corner2) {
        this.corner = corner2;
    }

    /**
     * Sets the radius on each container and rebuilds its shape from its tag, so every container
     * needs an AdjustState tag.
     */
    public void setCornerAllViewItemCollage(int corner2) {
        Iterator<CollageItemContainer> it = this.collageItemContainers.iterator();
        while (it.hasNext()) {
            CollageItemContainer next = it.next();
            next.setRadius(corner2);
            applyLayoutShape(next, (AdjustState) next.getTag());
        }
    }

    /**
     * Stores the number only; no cells are rebuilt.
     */
    public void setIndexDefineCollage(int indexDefine2) {
        this.indexDefine = indexDefine2;
    }

    public void setMaxProgressCorner(int maxProgressCorner2) {
        this.maxProgressCorner = maxProgressCorner2;
    }

    public void setMaxProgressSpace(int maxProgressSpace2) {
        this.maxProgressSpace = maxProgressSpace2;
    }

    /**
     * Overwrites the working count that applyLayout and setCollageLayout also write.
     */
    public void setSize(int noInt) {
        this.size = noInt;
    }

    /**
     * Stores the gap only. setSpaceAllViewItemCollage and refreshBorder apply it.
     */
    public void setSpace(int i) {
        this.space = i;
    }

    /**
     * applySpace insets each container, and then a ViewUpdater with mode 0 is posted to it, so the
     * update runs after the new size is set.
     */
    public void setSpaceAllViewItemCollage(int i) {
        Iterator<CollageItemContainer> it = this.collageItemContainers.iterator();
        while (it.hasNext()) {
            CollageItemContainer next = it.next();
            applySpace(i, next);
            next.post(new ViewUpdater(0, next));
        }
    }

    /**
     * Changes the photo count without rebuilding the containers. The next createCells call uses
     * the new value.
     */
    public void setTotalCollageItemContainer(int i) {
        this.columnCount = i;
    }

    /**
     * Replaces the border that setup may have found. The methods here accept null and skip the
     * border.
     */
    public void setViewBorder(ViewBorder viewBorder) {
        this.border = viewBorder;
    }

}
