package christmas.photo.frame.christmasphotoframe.frame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import christmas.photo.frame.christmasphotoframe.R;
import com.jaltanix.framemasking.MainActivity;
import app.editor.AdjustState;
import app.editor.CollageAnimationTask;
import app.editor.CollageListener;
import app.editor.StringHolder;
import app.editor.TilePattern;
import java.util.ArrayList;

public class ManagerCollage extends FrameLayout {
    /**
     * Starts at 1 until the canvas size is set, so early scaling yields 1/1080 rather than 0.
     */
    public static int canvasWidth;
    public static int availableHeight;
    public int cellWidth;
    public int cellHeight;
    public CollageItemContainer selectedItem;
    public ViewBorder border;
    public float ratio;
    public Activity activity;
    public ArrayList layoutItems;
    public FrameLayout collageContainer;
    public Bitmap backgroundBitmap;
    public TilePattern dataSource;
    public int backgroundColor;
    public final ArrayList collageItemContainers;

    static {
        canvasWidth = 1;
        availableHeight = 1;
    }

    public int corner;
    public float viewHeight;
    public int indexDefine;
    public final ArrayList maskList;

    public ArrayList paths ;

    public final Handler handler;
    public final CollageAnimationTask modeListener;
    public final CollageAnimationTask dragListener;
    public int maxProgressCorner;
    public int maxProgressSpace;
    public int size;
    public int space;
    public final int minSize;
    public int columnCount;
    public CollageListener listener;

    public ManagerCollage(Context context, AttributeSet attributeSet) {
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
        modeListener = new CollageAnimationTask(this, 1);
        dragListener = new CollageAnimationTask(this, 0);
        maxProgressCorner = 0;
        maxProgressSpace = 0;
        size = 0;
        space = 0;
        minSize = 10;
        columnCount = 2;
        ratio = 0.0f;
    }

    /**
     * Scales a length given for a 1080x1440 reference canvas to the current canvas. Both sides are
     * fitted as squares, so the factor is the fitted side over 1080. For example, a 540x900 canvas
     * gives 0.5, and a 1080x720 canvas gives 720/1080 ≈ 0.67.
     */
    public static float scaleToCanvas(float f) {
        float[] standardize = standardize(10000, 10000, 1080, 1440);
        return (standardize(10000, 10000, canvasWidth, availableHeight)[0] / standardize[0] * f);
    }

    /**
     * Fits a source size (i by i2) into a box (i3 by i4) and returns {width, height}. A
     * 10000x10000 source in a 1080x1440 box gives {1080, 1080}.
     */
    public static float[] standardize(int i, int i2, int i3, int i4) {
        float f = (float) i3;
        float f2 = (float) i4;
        float f3 = (float) i;
        float f4 = (float) i2;
        float f5 = f3 / f4;
        float f6 = f4 / f3;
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
     * Rebuilds one item view per cell. AdjustState minValue, maxValue, range and defaultValue are
     * read as x, y, width and height.
     */
    public final void buildCollageItems() {
        layoutItems = createCells(columnCount, indexDefine);
        ArrayList items = collageItemContainers;
        items.clear();
        if (!(layoutItems == null || layoutItems.size() == 0)) {
            int size2 = layoutItems.size();
            LayoutInflater from = LayoutInflater.from(activity);
            for (int i = 0; i < size2; i++) {
                CollageItemContainer itemContainerCollage = (CollageItemContainer) from.inflate(R.layout.collage_mask_item_container_pattern, null);
                itemContainerCollage.bindViews();
                // The view is inflated without a parent, so it has no layout params until addView
                // supplies them. It must be added before its width and height are set.
                collageContainer.addView(itemContainerCollage);
                AdjustState collageRect = (AdjustState) layoutItems.get(i);
                itemContainerCollage.getLayoutParams().width = (int) collageRect.range;
                itemContainerCollage.getLayoutParams().height = (int) collageRect.defaultValue;
                itemContainerCollage.setX(collageRect.minValue);
                itemContainerCollage.setY(collageRect.maxValue);
                updateEdgeFactors(collageRect);
                setupItemContainer(itemContainerCollage, collageRect);
                // The tag keeps the cell so the view can later be mapped back to it.
                itemContainerCollage.setTag(collageRect);
                items.add(itemContainerCollage);
            }
            // The border is only updated when at least one item was built.
            if (border != null) {
                border.setListItemCollage(items);
            }
        }
    }

    /**
     * Builds item views from the masks held by MainActivity. An empty list leaves the border
     * untouched.
     */
    public final void buildMaskItems() {
        ArrayList list = maskList;
        list.clear();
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
                // Mask values are strings in reference-canvas units. Width and height must parse
                // as integers, or NumberFormatException is thrown.
                itemContainerCollage.getLayoutParams().width = (int) scaleToCanvas(Integer.parseInt(collageMask.thirdValue));
                itemContainerCollage.getLayoutParams().height = (int) scaleToCanvas(Integer.parseInt(collageMask.fourthValue));
                itemContainerCollage.setX(scaleToCanvas(Float.parseFloat(collageMask.firstValue)));
                itemContainerCollage.setY(scaleToCanvas(Float.parseFloat(collageMask.secondValue)));
                items.add(itemContainerCollage);
            }
            if (border != null) {
                border.setListItemCollage(items);
            }
        }
    }

    // Halves the factor of each edge whose midpoint lies on a shared border
    public final void updateEdgeFactors(AdjustState collageRect) {
        // Hidden cells keep their previous factors.
        if (collageRect.visible) {
            int i = (int) collageRect.minValue;
            int i2 = (int) collageRect.maxValue;
            int i3 = (int) collageRect.range;
            int i4 = (int) collageRect.defaultValue;
            int i5 = i3 / 2;
            int i6 = i4 / 2;
            // Midpoints of the top, left, bottom and right edges map to warmth, contrast,
            // brightness and saturation. Integer halving means x=0, y=0, w=301, h=200 gives
            // (150,0), (0,100), (150,200) and (301,100).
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

}
