/*
 * Holds fixed fractional cells and rebuilds a list of pixel areas from them whenever the outer
 * bounds or padding change. Callers place their items in these Area objects.
 */
package grid;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout: its cells as fractions (left, top, right, bottom in 0..1) of the outer bounds.
 * layout() turns them into areas inside the outer bounds, each inset by the collage padding.
 */
public class QueShotLayout {
    public final List<RectF> cells = new ArrayList<>();
    public final List<Area> areas = new ArrayList<>();
    public final RectF outerBounds = new RectF();
    public float padding;
    public float radian;

    public QueShotLayout(float[]... cellFractions) {
        for (float[] c : cellFractions) {
            cells.add(new RectF(c[0], c[1], c[2], c[3]));
        }
    }

    /**
     * This counts cells, not areas, so the count is correct even before layout has run or after
     * release. In those states, getArea with the same index throws.
     */
    public int getAreaCount() {
        return cells.size();
    }

    public Area getArea(int index) {
        return areas.get(index);
    }

    public void setOuterBounds(RectF rectF) {
        outerBounds.set(rectF);
        layout();
    }

    public void setPadding(float padding) {
        this.padding = padding;
        layout();
    }

    /**
     * Updates the existing areas in place without a new layout, so Area objects that callers
     * already hold see the new radius.
     */
    public void setRadian(float radian) {
        this.radian = radian;
        for (Area area : areas) {
            area.radian = radian;
        }
    }

    public void layout() {
        // New Area objects replace the old ones, so any Area a caller kept from earlier (such as
        // GridItem.bounds) no longer follows the layout until it is set again.
        areas.clear();
        float w = outerBounds.width();
        float h = outerBounds.height();
        for (RectF c : cells) {
            Area area = new Area();
            // For example, with outer bounds (0,0,1000,500), padding 10 and cell (0,0,0.5,1), the
            // area is (10,10,490,490).
            area.rect.set(outerBounds.left + c.left * w + padding, outerBounds.top + c.top * h + padding,
                    outerBounds.left + c.right * w - padding, outerBounds.top + c.bottom * h - padding);
            area.radian = radian;
            areas.add(area);
        }
    }

    /**
     * Only the areas are dropped; the cells stay, so a later setOuterBounds or layout rebuilds
     * them.
     */
    public void release() {
        areas.clear();
    }

    /** One laid-out cell of the layout. */
    public static class Area {
        public final RectF rect = new RectF();
        public float radian;

        public RectF getRect() {
            return rect;
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }

        public boolean contains(float x, float y) {
            return rect.contains(x, y);
        }
    }
}
