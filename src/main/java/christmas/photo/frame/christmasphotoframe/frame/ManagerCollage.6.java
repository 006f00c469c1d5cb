package christmas.photo.frame.christmasphotoframe.frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import christmas.photo.frame.christmasphotoframe.R;
import com.jaltanix.framemasking.MainActivity;
import dimen.DimenUtils;
import app.editor.AdjustState;
import app.editor.StringHolder;
import app.editor.ViewUpdater;
import java.util.ArrayList;
import java.util.Iterator;
import utils.ViewUtils;

public class ManagerCollage extends FrameLayout {
    /**
     * These are static, so every instance shares them. They start at 1 and are set from the
     * display metrics only in masking mode.
     */
    public static int canvasWidth = 1;
    public static int availableHeight = 1;
    public FrameLayout collageContainer;
    public Activity activity;
    public Bitmap backgroundBitmap = null;
    public int backgroundColor = Color.WHITE;
    public CollageItemContainer selectedItem;
    /**
     * The container at index i pairs with the cell or mask entry at index i.
     */
    public final ArrayList<CollageItemContainer> collageItemContainers = new ArrayList<>();

    public ViewBorder border;
    public int columnCount;
    public int corner = 0;
    public float viewWidth, viewHeight = 0.0f;
    public int indexDefine = 0;
    public ArrayList<AdjustState> layoutItems;
    public final ArrayList<StringHolder> maskList = new ArrayList<>();
    public int maxProgressCorner = 0, maxProgressSpace = 0, size = 0, space = 0;

    /**
     * The bounds are strict, so points on the edges are outside. Both sizes start at 0, so this
     * returns false until they are set.
     */
    public final boolean containsPoint(Point point) {
        int i = point.x;
        return i > 0 && ((float) i) < this.viewWidth && point.y > 0 && ((float) point.y) < this.viewHeight;
    }

    /**
     * Item updates are posted, so they run after this returns. On the border, the corner is set
     * first, and space is applied once before the redraw.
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
                viewBorder.setCornerNotCallSetSpace(this.corner);
                this.border.checkBitmap();
                this.border.setSpace(this.space);
                this.border.redraw();
            }
        }
    }

    /**
     * The layout is chosen by the "is_masking" preference. "True" places cells from the mask list.
     * Any other value, missing included, takes a cell path, and both cell paths do the same work.
     */
    public final void updateCollageLayout(int numberCollage) {
        if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            canvasWidth = displayMetrics.widthPixels;
            // The canvas height is the screen height minus 104 dp. For example, 1920 px at density
            // 3 gives 1920 - 312 = 1608.
            availableHeight = displayMetrics.heightPixels - ViewUtils.dpToPx(activity, 104);
            indexDefine = numberCollage;
            this.maskList.clear();
            this.maskList.addAll(MainActivity.maskList);
            // With a single item in collage mode 1, applySelectedPath replaces the per-cell
            // placement.
            if (columnCount == 1 && DimenUtils.collageMode == 1) {
                applySelectedPath();
            } else {
                // Each container is paired with the mask entry at the same index. There must be at
                // least as many entries as containers, and each value must parse as a float, or
                // the call throws.
                for (int i = 0; i < this.collageItemContainers.size(); i++) {
                    CollageItemContainer collageItemContainer = this.collageItemContainers.get(i);
                    // Mask entries give x, y, width and height in firstValue through fourthValue.
                    StringHolder stringHolder = this.maskList.get(i);
                    collageItemContainer.getLayoutParams().width = (int) scaleToCanvas(Float.parseFloat(stringHolder.thirdValue));
                    collageItemContainer.getLayoutParams().height = (int) scaleToCanvas(Float.parseFloat(stringHolder.fourthValue));
                    collageItemContainer.setX(scaleToCanvas(Float.parseFloat(stringHolder.firstValue)));
                    collageItemContainer.setY(scaleToCanvas(Float.parseFloat(stringHolder.secondValue)));
                    collageItemContainer.onRefreshCollageBitmap();
                }
            }
        } else if (ViewUtils.preferences.getString("is_masking", "").equals("False")) {
            indexDefine = numberCollage;
            this.layoutItems = createCells(this.columnCount, numberCollage);
            if (this.layoutItems != null) {
                if (columnCount == 1 && DimenUtils.collageMode == 1) {
                    applySelectedPath();
                } else {
                    for (int i2 = 0; i2 < this.collageItemContainers.size(); i2++) {
                        CollageItemContainer collageItemContainer2 = this.collageItemContainers.get(i2);
                        AdjustState stateData = this.layoutItems.get(i2);
                        // Cell fields map to geometry as range to width, defaultValue to height,
                        // minValue to x and maxValue to y. The same mapping is used in every
                        // branch.
                        collageItemContainer2.getLayoutParams().width = (int) stateData.range;
                        collageItemContainer2.getLayoutParams().height = (int) stateData.defaultValue;
                        collageItemContainer2.setRealPx(stateData.minValue);
                        collageItemContainer2.setRealPy(stateData.maxValue);
                        markEdgeCorners(stateData);
                        applyLayoutShape(collageItemContainer2, stateData);
                        // The tag must be set before applySpace, which reads the cell's state back
                        // from the tag.
                        collageItemContainer2.setTag(stateData);
                        applySpace(this.space, collageItemContainer2);
                        collageItemContainer2.onRefreshCollageBitmap();
                    }
                }
            }
        } else {
            indexDefine = numberCollage;
            this.layoutItems = createCells(this.columnCount, numberCollage);
            if (this.layoutItems != null) {
                if (columnCount == 1 && DimenUtils.collageMode == 1) {
                    applySelectedPath();
                } else {
                    for (int i3 = 0; i3 < this.collageItemContainers.size(); i3++) {
                        CollageItemContainer collageItemContainer3 = this.collageItemContainers.get(i3);
                        AdjustState stateData2 = this.layoutItems.get(i3);
                        collageItemContainer3.getLayoutParams().width = (int) stateData2.range;
                        collageItemContainer3.getLayoutParams().height = (int) stateData2.defaultValue;
                        collageItemContainer3.setRealPx(stateData2.minValue);
                        collageItemContainer3.setRealPy(stateData2.maxValue);
                        markEdgeCorners(stateData2);
                        applyLayoutShape(collageItemContainer3, stateData2);
                        collageItemContainer3.setTag(stateData2);
                        applySpace(this.space, collageItemContainer3);
                        collageItemContainer3.onRefreshCollageBitmap();
                    }
                }
            }
        }
    }

    /**
     * Each side of a visible cell is inset by space times its own factor: contrast for the left,
     * saturation for the right, warmth for the top and brightness for the bottom. For example,
     * space 10, contrast 1, saturation 0 and range 300 move x to minValue + 10 and give a width of
     * 290. The tag must already hold an AdjustState, or reading state.visible throws.
     */
    public final void applySpace(int space, CollageItemContainer item) {
        AdjustState state = (AdjustState) item.getTag();
        if (state.visible) {
            float minGap = (float) space * (float) state.contrast;
            float maxGap = (float) space * (float) state.saturation;
            float minGap2 = (float) space * (float) state.warmth;
            float maxGap2 = (float) space * (float) state.brightness;
            item.setRealPx(state.minValue + minGap);
            item.setRealPy(state.maxValue + minGap2);
            item.getLayoutParams().width = (int) (((float) state.range) - (maxGap + minGap));
            item.getLayoutParams().height = (int) (((float) state.defaultValue) - (maxGap2 + minGap2));
            int top = item.getLayoutParams().width;
            int bottom = item.getLayoutParams().height;
        } else if (space != 0) {
            item.post(new ViewUpdater(1, item));
        }
        // This is checked apart from the visibility branch, so every cell with zero space gets
        // update 2, visible or not. The shape is applied last, after the size has been set.
        if (space == 0) {
            item.post(new ViewUpdater(2, item));
        }
        applyLayoutShape(item, state);
    }

    /**
     * This only acts in collage mode 1 with a selection. The selected item is handled last, so it
     * always ends as (false, false) whatever fromSettings is.
     */
    public final void updateSelection(boolean fromSettings) {
        if (this.selectedItem != null && DimenUtils.collageMode == 1) {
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
     * Comparisons here use the old columnCount. It is updated only at the end, so equal counts
     * relay nothing but still store the count and index. An early return leaves both fields
     * unchanged.
     */
    public final void setCollageLayout(int totalCollageItemContainer, int collageIndex) {
        // Masking mode rebuilds every container from the mask list. The other modes reuse
        // containers by index and inflate only the extra ones.
        if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            canvasWidth = displayMetrics.widthPixels;
            availableHeight = displayMetrics.heightPixels - ViewUtils.dpToPx(activity, 104);
            this.maskList.clear();
            this.maskList.addAll(MainActivity.maskList);
            int size2 = this.maskList.size();
            LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
            this.collageItemContainers.size();
            this.collageItemContainers.clear();
            for (int i2 = 0; i2 < size2; i2++) {
                CollageItemContainer collageItemContainer = (CollageItemContainer) layoutInflater.inflate(R.layout.view_collage_item_layout, null);
                collageItemContainer.bindViews();
                this.collageContainer.removeAllViews();
                this.collageContainer.addView(collageItemContainer);
                this.collageItemContainers.add(collageItemContainer);
                StringHolder stringHolder = this.maskList.get(i2);
                collageItemContainer.getLayoutParams().width = (int) scaleToCanvas(Float.parseFloat(stringHolder.thirdValue));
                collageItemContainer.getLayoutParams().height = (int) scaleToCanvas(Float.parseFloat(stringHolder.fourthValue));
                collageItemContainer.setX(scaleToCanvas(Float.parseFloat(stringHolder.firstValue)));
                collageItemContainer.setY(scaleToCanvas(Float.parseFloat(stringHolder.secondValue)));
                collageItemContainer.refreshLayout();
            }
            refreshBorder();
        } else if (ViewUtils.preferences.getString("is_maksing", "").equals("False")) {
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
                    collageItemContainer2.refreshLayout();
                }
                refreshBorder();
            } else if (totalCollageItemContainer < this.columnCount) {
                // This is the number of surplus containers, removed from the end of the list and
                // detached from their parent. For example, going from 4 to 2 removes indexes 3 and
                // then 2.
                int i = this.columnCount - totalCollageItemContainer;
                // The size field is reused as the removal cursor, which overwrites any value given
                // through setSize. The method returns early if there are fewer containers than
                // surplus ones.
                if ((this.size = this.collageItemContainers.size()) < i) {
                    return;
                }
                // Remove the surplus containers from the end
                do {
                    CollageItemContainer collageItemContainer3 = this.collageItemContainers.get(--this.size);
                    this.collageItemContainers.remove(collageItemContainer3);
                    // The parent can be null for a container that was never attached, so it is
                    // only detached when it has one.
                    ViewGroup viewGroup = (ViewGroup) collageItemContainer3.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(collageItemContainer3);
                    }
                } while (--i > 0);
                this.layoutItems = createCells(totalCollageItemContainer, collageIndex);
                // Each remaining container is laid out by index, so at least as many containers as
                // cells must be left.
                this.size = this.layoutItems.size();
                for (int i4 = 0; i4 < this.size; i4++) {
                    CollageItemContainer collageItemContainer4 = this.collageItemContainers.get(i4);
                    AdjustState stateData2 = this.layoutItems.get(i4);
                    collageItemContainer4.getLayoutParams().width = (int) stateData2.range;
                    collageItemContainer4.getLayoutParams().height = (int) stateData2.defaultValue;
                    collageItemContainer4.setX(stateData2.minValue);
                    collageItemContainer4.setY(stateData2.maxValue);
                    collageItemContainer4.setTag(stateData2);
                    collageItemContainer4.refreshLayout();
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
                collageItemContainer5.refreshLayout();
            }
            refreshBorder();
        } else if (totalCollageItemContainer < this.columnCount) {
            int i6 = this.columnCount - totalCollageItemContainer;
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
                collageItemContainer7.refreshLayout();
            }
            refreshBorder();
        }
        this.columnCount = totalCollageItemContainer;
        this.indexDefine = collageIndex;
    }

    /**
     * The bitmap is always stored, but the border takes it only when the count is not 1.
     * Re-setting the border's own space re-applies its current spacing.
     */
    public void setBackgroundBitmapCollage(Bitmap backgroundBitmap2) {
        this.backgroundBitmap = backgroundBitmap2;
        ViewBorder viewBorder = this.border;
        if (viewBorder != null && this.columnCount != 1) {
            viewBorder.croppedBitmap = backgroundBitmap2;
            this.border.sourceBitmap = backgroundBitmap2;
            this.border.checkBitmap();
            this.border.setSpace(this.border.space);
            this.border.redraw();
        }
    }

    /**
     * Both border bitmaps are cleared so the color shows. Unlike the bitmap, this applies even
     * with a single item.
     */
    public void setBackgroundColorCollage(int backgroundColor2) {
        this.backgroundColor = backgroundColor2;
        ViewBorder viewBorder = this.border;
        if (viewBorder != null) {
            viewBorder.backgroundColor = backgroundColor2;
            this.border.croppedBitmap = null;
            this.border.sourceBitmap = null;
            this.border.setSpace(this.border.space);
            this.border.redraw();
        }
    }

    public void setCollageItemContainerIsSelected(CollageItemContainer collageItemContainer) {
        this.selectedItem = collageItemContainer;
    }

    public void setCorner(int corner2) {
        this.corner = corner2;
    }

    /**
     * The value is not stored in corner. Each item must carry an AdjustState tag for its shape to
     * be rebuilt.
     */
    public void setCornerAllViewItemCollage(int corner2) {
        Iterator<CollageItemContainer> it = this.collageItemContainers.iterator();
        while (it.hasNext()) {
            CollageItemContainer next = it.next();
            next.setRadius(corner2);
            applyLayoutShape(next, (AdjustState) next.getTag());
        }
    }

    public void setIndexDefineCollage(int indexDefine2) {
        this.indexDefine = indexDefine2;
    }

    public void setMaxProgressCorner(int maxProgressCorner2) {
        this.maxProgressCorner = maxProgressCorner2;
    }

    public void setMaxProgressSpace(int maxProgressSpace2) {
        this.maxProgressSpace = maxProgressSpace2;
    }

    public void setSize(int noInt) {
        this.size = noInt;
    }

    public void setSpace(int i) {
        this.space = i;
    }

    /**
     * The space field is not updated here. Update 0 is posted after applySpace, so it runs after
     * any update that applySpace posted for the same item.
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
     * setCollageLayout compares against this as the current number of items.
     */
    public void setTotalCollageItemContainer(int i) {
        this.columnCount = i;
    }

    public void setViewBorder(ViewBorder viewBorder) {
        this.border = viewBorder;
    }
}
