package christmas.photo.frame.christmasphotoframe.frame;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import com.jaltanix.framemasking.MainActivity;
import util.ViewUtils;
import java.util.ArrayList;
import app.editor.AdjustState;
import app.editor.StringHolder;

// This file is one section of a larger class. It holds the accessors for the collage
// state and the routine that sizes and places the collage items, either from the
// mask list or from a generated layout. Members used here but declared elsewhere:
//   public static float scaleToCanvas(float f)
//   public final ArrayList createCells(int i, int i1)
//   public final void refreshBorder()
public class ManagerCollage extends FrameLayout {

///////////////////////////// Class variable declaration: Start /////////////////////////////

    public ArrayList layoutItems;
    public ViewBorder border;
    public CollageItemContainer selectedItem;
    public Bitmap backgroundBitmap = null;
    public int backgroundColor = -1;
    public final ArrayList collageItemContainers = new ArrayList();
    public int corner = 0;
    public int indexDefine = 0;
    public final ArrayList maskList = new ArrayList();
    public int maxProgressCorner = 0;
    public int maxProgressSpace = 0;
    /**
     * Number of items placed by the last applyLayout call.
     */
    public int size = 0;
    public int space = 0;
    public int columnCount;

///////////////////////////// Class variable declaration: End /////////////////////////////

///////////////////////////// Getters and Setters: Start /////////////////////////////

    public Bitmap getBackgroundBitmapCollage() {
        return this.backgroundBitmap;
    }

    public int getBackgroundColorCollage() {
        return this.backgroundColor;
    }

    public CollageItemContainer getCollageItemContainerIsSelected() {
        return this.selectedItem;
    }

    public int getCorner() {
        return this.corner;
    }

    public int getIndexDefineCollage() {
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

    /**
     * Returns columnCount, the count passed to createCells, not the number of items placed, which
     * is held in size.
     */
    public int getTotalCollageItemContainer() {
        return this.columnCount;
    }

    public ViewBorder getViewBorder() {
        return this.border;
    }

///////////////////////////// Getters and Setters: End /////////////////////////////

///////////////////////////// Class Implementation: Start /////////////////////////////

    public final void applyLayout(int index) {
        StringHolder maskData;

        // Any value other than "True", including an unset preference read as "", falls through to
        // the generated layout. "False" and every other value take identical paths.
        String isMasking = ViewUtils.prefs.getString("is_masking", "");
        int size;

        if (isMasking.equals("True")) {

            // Masking on: place the items from the mask list

            this.maskList.clear();

            // The list is cleared first so that repeated calls do not append duplicate masks.
            maskList.addAll(MainActivity.maskList);

            this.size = maskList.size();
            size = this.size;
            // Each loop reads collageItemContainers by i, so it must hold at least as many
            // containers as there are masks or cells. Otherwise get throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < size; i++) {
                CollageItemContainer collageItemContainer = (CollageItemContainer) this.collageItemContainers.get(i);
                maskData = (StringHolder) this.maskList.get(i);

                // The mask strings hold x, y, width and height as firstValue through fourthValue.
                // Each is scaled to the canvas, and width and height are truncated to int. A null
                // or non-numeric value throws.
                int first = (int) scaleToCanvas(Float.parseFloat(maskData.thirdValue));
                collageItemContainer.getLayoutParams().width = first;

                int first1 = (int) scaleToCanvas(Float.parseFloat(maskData.fourthValue));
                collageItemContainer.getLayoutParams().height = first1;

                float first2 = scaleToCanvas(Float.parseFloat(maskData.firstValue));
                collageItemContainer.setX(first2);

                float first3 = scaleToCanvas(Float.parseFloat(maskData.secondValue));
                collageItemContainer.setY(first3);

                collageItemContainer.refreshCollageBitmap();
            }

        } else {

            if (ViewUtils.prefs.getString("is_masking", "").equals("False")) {

                // Masking off: place the items from the generated layout

                this.layoutItems = createCells(this.columnCount, index);
                ArrayList arrayList = this.layoutItems;
                // A null or empty result places nothing and leaves size at its previous value. The
                // border refresh and the index update below still run.
                if (arrayList != null && arrayList.size() > 0) {
                    this.size = this.layoutItems.size();
                    size = this.size;
                    for (int i = 0; i < size; i++) {
                        CollageItemContainer collageItemContainer2 = (CollageItemContainer) this.collageItemContainers.get(i);
                        AdjustState cell = (AdjustState) this.layoutItems.get(i);

                        // Cell fields map as follows: range to width, defaultValue to height,
                        // minValue to x and maxValue to y. Width and height are truncated to int.
                        int first = (int) cell.range;
                        collageItemContainer2.getLayoutParams().width = first;

                        int first1 = (int) cell.defaultValue;
                        collageItemContainer2.getLayoutParams().height = first1;

                        float first2 = cell.minValue;
                        collageItemContainer2.setX(first2);

                        float first3 = cell.maxValue;
                        collageItemContainer2.setY(first3);

                        // Only generated layouts tag the container with its cell. Mask placement
                        // leaves any earlier tag in place.
                        collageItemContainer2.setTag(cell);
                        collageItemContainer2.refreshCollageBitmap();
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
                        collageItemContainer3.refreshCollageBitmap();
                    }
                }
            }
        }

        refreshBorder();
        // This is stored on the mask path too, even though index is not used there.
        this.indexDefine = index;
    }

///////////////////////////// Class Implementation: End /////////////////////////////
}
