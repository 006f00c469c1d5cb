package christmas.photo.frame.christmasphotoframe.frame;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.N_2;
import app.editor.AdjustState;
import app.editor.ShapeType;
import app.editor.TilePattern;
import java.util.ArrayList;

/**
 * A FrameLayout that turns a photo count and a layout number into cell rectangles sized to
 * dataSource. dataSource must be set before createCells is called, or the first field access on it
 * throws NullPointerException.
 */
public class ManagerCollage extends FrameLayout {
    public TilePattern dataSource;
    public Bitmap backgroundBitmap = null;
    /**
     * Holds the last layoutIndex passed to createCells, even when that call returned null.
     */
    public int indexDefine = 0;
    /**
     * Holds the last imageCount passed to createCells, not a column count of any grid. An
     * unsupported count is stored too.
     */
    public int columnCount;

    /**
     * Builds the cells of a collage holding imageCount photos in the layout layoutIndex.
     * Returns null when the count or the layout is not known.
     */
    public final ArrayList<AdjustState> createCells(int imageCount, int layoutIndex) {
        // Both fields are written before any check, so a call that returns null still replaces the
        // recorded count and layout.
        this.columnCount = imageCount;
        this.indexDefine = layoutIndex;
        // Count 1 ignores layoutIndex: any value gives the one full-frame cell.
        if (imageCount == 1) {
            TilePattern pattern = this.dataSource;
            // The list returned here is dataSource.pieces itself, not a copy. A later call for
            // count 2 to 6, 8 or 9 clears this same list and empties what the caller holds.
            ArrayList<AdjustState> pieces = pattern.pieces;
            pieces.clear();
            // Count 1 is the only branch that writes the offset, piece size and piece fields of
            // dataSource. The other counts leave whatever an earlier count-1 call put there.
            pattern.offsetX = 0.0f;
            pattern.offsetY = 0.0f;
            float width = pattern.width;
            pattern.pieceWidth = width;
            float height = pattern.height;
            pattern.pieceHeight = height;
            AdjustState cell = new AdjustState(0.0f, 0.0f, width, height);
            // The same AdjustState object is kept as pattern.piece and as the only element of
            // pieces, so a change to one shows in the other.
            pattern.piece = cell;
            pieces.add(cell);
            return pieces;
        } else if (imageCount == 2) {
            TilePattern pattern = this.dataSource;
            // The shared pieces are emptied, but the cells below go into a new list. After this
            // branch dataSource.pieces stays empty.
            pattern.pieces.clear();
            ArrayList<AdjustState> cells = new ArrayList<>();
            cells.clear();
            float width = pattern.width;
            float height = pattern.height;
            if (layoutIndex == 1) {
                float half = width / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, half, height));
                N_2.m(half, 0.0f, half, height, cells);
            } else if (layoutIndex == 2) {
                float half = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, width, half));
                N_2.m(0.0f, half, width, half, cells);
            } else if (layoutIndex == 3) {
                // A 2:1 split of the width. For a width of 900, the first cell is 600 wide and the
                // second starts at x 600 with a width of 300.
                float third = width / 3.0f;
                float twoThirds = third * 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, twoThirds, height));
                N_2.m(twoThirds, 0.0f, third, height, cells);
            } else if (layoutIndex == 4) {
                float third = height / 3.0f;
                N_2.m(0.0f, third, width, N_2.u(0.0f, 0.0f, width, third, cells, third, 2.0f), cells);
            } else {
                // In layouts 5 to 22 a full-frame cell usually comes first and a smaller cell
                // second. The ShapeType on the second cell gives its outline.
                ShapeType rect = ShapeType.RECT;
                if (layoutIndex == 5) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    // The inset square is sized and placed from the width alone, even on its y
                    // axis. For a width of 1000, half is 500, the margin is 50 and the side is
                    // 450.
                    float half = width / 2.0f;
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
                    // The square starts at half the width, so for a width of 1000 its right edge
                    // is 500 + 450 = 950, which mirrors the 50 margin of layout 5.
                    AdjustState inner = new AdjustState(half, margin, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 7) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float half = width / 2.0f;
                    float margin = half / 10.0f;
                    float size = half - margin;
                    // The y offset is half the width, not half the height, so the square starts at
                    // mid-height only when the frame is square.
                    AdjustState inner = new AdjustState(margin, half, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 8) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float half = width / 2.0f;
                    float size = half - (half / 10.0f);
                    // This offsets both axes by half the width and has no separate margin. For a
                    // width of 1000 the square spans 500 to 950 on each axis.
                    AdjustState inner = new AdjustState(half, half, size, size);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 9) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    // The margin is a tenth of the width and is used on both axes. For 1000 x 800
                    // the inner cell is (100, 100, 800, 300), which fills the top half above the
                    // margin.
                    float margin = width / 10.0f;
                    AdjustState inner = new AdjustState(margin, margin, width - (2.0f * margin), (height / 2.0f) - margin);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 10) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    // The left-half version. For 1000 x 800 the inner cell is (100, 100, 400,
                    // 600).
                    AdjustState inner = new AdjustState(margin, margin, (width / 2.0f) - margin, height - (2.0f * margin));
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 11) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    float halfHeight = height / 2.0f;
                    // The bottom-half version. For 1000 x 800 the inner cell is (100, 400, 800,
                    // 300), so its bottom edge sits 100 above the frame edge.
                    AdjustState inner = new AdjustState(margin, halfHeight, width - (2.0f * margin), halfHeight - margin);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 12) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    float margin = width / 10.0f;
                    float halfWidth = width / 2.0f;
                    // The right-half version. For 1000 x 800 the inner cell is (500, 100, 400,
                    // 600).
                    AdjustState inner = new AdjustState(halfWidth, margin, halfWidth - margin, height - (2.0f * margin));
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 13) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    // The heart is 4/5 of each side and centred. For 1000 x 800 it is 800 x 640 at
                    // (100, 80).
                    float innerWidth = (width / 5.0f) * 4.0f;
                    float innerHeight = (height / 5.0f) * 4.0f;
                    AdjustState inner = new AdjustState((width - innerWidth) / 2.0f, (height - innerHeight) / 2.0f, innerWidth, innerHeight);
                    inner.shape = ShapeType.HEART;
                    cells.add(inner);
                } else if (layoutIndex == 14) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    // The circle is 3/5 of each side, centred and drawn without a border. For 1000
                    // x 800 it is 600 x 480 at (200, 160).
                    float innerWidth = (width / 5.0f) * 3.0f;
                    float innerHeight = (height / 5.0f) * 3.0f;
                    AdjustState inner = new AdjustState((width - innerWidth) / 2.0f, (height - innerHeight) / 2.0f, innerWidth, innerHeight);
                    inner.shape = ShapeType.CIRCLE;
                    inner.hasBorder = false;
                    cells.add(inner);
                } else if (layoutIndex == 15) {
                    cells.add(new AdjustState(0.0f, 0.0f, width, height));
                    // A centred cell of half each side. For 1000 x 800 it is 500 x 400 at (250,
                    // 200).
                    float innerWidth = width / 2.0f;
                    float innerHeight = height / 2.0f;
                    AdjustState inner = new AdjustState((width - innerWidth) / 2.0f, (height - innerHeight) / 2.0f, innerWidth, innerHeight);
                    inner.shape = rect;
                    cells.add(inner);
                } else if (layoutIndex == 16) {
                    // Both cells are 4/6 of the height, and the second starts at 2/6, so their
                    // bounds overlap on the middle third. For a height of 600 they span 0 to 400
                    // and 200 to 600.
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
                    // The height is cut into thirds. Each cell is two thirds tall and the second
                    // starts one third down, so they share the middle third. Layout 18 does the
                    // same with other shapes.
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
                    // The same overlap across the width. Each cell is two thirds wide and the
                    // second starts at one third. Layout 20 repeats this with other shapes.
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
                    // Sixths of the width. Both cells are 4/6 wide and the second starts at 2/6,
                    // so for a width of 600 they span 0 to 400 and 200 to 600.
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
                    // The hexagon is half the frame height tall and 1000/866 times that wide,
                    // centred in the frame. For 1000 x 800 it is about 461.9 x 400 at about
                    // (269.1, 200).
                    float hexHeight = height / 2.0f;
                    float hexWidth = (1000.0f * hexHeight) / 866.0f;
                    AdjustState inner = new AdjustState((width - hexWidth) / 2.0f, (height - hexHeight) / 2.0f, hexWidth, hexHeight);
                    inner.shape = ShapeType.HEXAGON_SHAPE_2;
                    inner.hasBorder = false;
                    cells.add(inner);
                } else {
                    // An unknown layout for two photos gives null here. The shared pieces were
                    // already cleared above.
                    return null;
                }
            }
            return cells;
        } else if (imageCount == 3) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            // Counts 3, 5, 8 and 9 delegate to a new TilePattern of the same size and use its
            // tiles. The first constructor argument is 4, 2, 1 and 3 in that order, so keep each
            // pairing if the branches change.
            return new TilePattern(4, pattern.width, pattern.height).getTiles(layoutIndex);
        } else if (imageCount == 4) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
            ArrayList<AdjustState> cells = new ArrayList<>();
            cells.clear();
            float width = pattern.width;
            float height = pattern.height;
            if (layoutIndex == 1) {
                float quarter = width / 4.0f;
                cells.add(new AdjustState(0.0f, 0.0f, quarter, height));
                N_2.m(N_2.u(N_2.u(quarter, 0.0f, quarter, height, cells, quarter, 2.0f), 0.0f, quarter, height, cells, quarter, 3.0f), 0.0f, quarter, height, cells);
            } else if (layoutIndex == 2) {
                // A 2 x 2 grid. The fourth cell, bottom right, is passed to the helper call below.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, halfHeight));
                N_2.m(halfWidth, halfHeight, halfWidth, halfHeight, cells);
            } else if (layoutIndex == 3) {
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, thirdHeight));
                float nextY = N_2.u(0.0f, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, nextY, halfWidth, thirdHeight));
                N_2.m(halfWidth, 0.0f, halfWidth, height, cells);
            } else if (layoutIndex == 4) {
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, height));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, thirdHeight));
                N_2.m(halfWidth, N_2.u(halfWidth, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f), halfWidth, thirdHeight, cells);
            } else if (layoutIndex == 5) {
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, width, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, thirdWidth, halfHeight));
                N_2.m(N_2.u(thirdWidth, halfHeight, thirdWidth, halfHeight, cells, thirdWidth, 2.0f), halfHeight, thirdWidth, halfHeight, cells);
            } else if (layoutIndex == 6) {
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, halfHeight, width, halfHeight));
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, halfHeight));
                N_2.m(N_2.u(thirdWidth, 0.0f, thirdWidth, halfHeight, cells, thirdWidth, 2.0f), 0.0f, thirdWidth, halfHeight, cells);
            } else if (layoutIndex == 7) {
                float halfWidth = width / 2.0f;
                float thirdHeight = height / 3.0f;
                cells.add(new AdjustState(0.0f, 0.0f, width, thirdHeight));
                cells.add(new AdjustState(0.0f, thirdHeight, halfWidth, thirdHeight));
                N_2.m(0.0f, N_2.u(halfWidth, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f), width, thirdHeight, cells);
            } else if (layoutIndex == 8) {
                // For a height of 600 the left cell is 400 tall, the right column holds two
                // 200-tall cells, and a full-width strip of 200 runs along the bottom.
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
                // The rows mirror each other. The top row is 2/3 then 1/3 of the width and the
                // bottom row is 1/3 then 2/3, so for a width of 900 the cells are 600 + 300 and
                // 300 + 600.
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
                // Eighths of each side. Every cell box is 4 by 5 or 5 by 4 units and overlaps its
                // neighbours by one unit, and together the four boxes reach all four edges. For
                // 800 x 800 a unit is 100.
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
                // Sixths of each side. The boxes (0,0,4,3), (3,0,3,4), (2,3,4,3) and (0,2,3,4) in
                // units overlap around the centre. The "- 0.0f" terms change no value.
                float unitW = width / 6.0f;
                float unitH = height / 6.0f;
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
                // Fifths of each side. The 3 x 3 boxes carry shapes, while the 2 x 2 box at top
                // right gets no shape assignment here.
                float unitW = width / 5.0f;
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
                // Each box is half the frame, two split by width and two by height, so all four
                // overlap. Only their PATH_4_17 to PATH_4_20 shapes tell the cells apart.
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
                // Every box is two thirds of the width. The first and third boxes are also two
                // thirds tall and overlap in the centre, while the second and fourth are one third
                // tall.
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
                // Tenths of the width. In each row one cell is 5 units wide and the other is 6, so
                // the top and bottom cells overlap by one unit. For a width of 1000 the overlap is
                // 100.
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
                // The height is in elevenths and the width in tenths. The left column is 7 + 5
                // units tall and the right column 6 + 7 units, and both columns reach the bottom
                // at 11 units. Borders are off on all four cells.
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
                // An unknown layout for four photos gives null here, after the shared pieces were
                // cleared.
                return null;
            }
            return cells;
        } else if (imageCount == 5) {
            TilePattern pattern = this.dataSource;
            pattern.pieces.clear();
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
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, thirdHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, thirdHeight));
                cells.add(new AdjustState(0.0f, thirdHeight, halfWidth, thirdHeight));
                float nextY = N_2.u(halfWidth, thirdHeight, halfWidth, thirdHeight, cells, thirdHeight, 2.0f);
                cells.add(new AdjustState(0.0f, nextY, halfWidth, thirdHeight));
                N_2.m(halfWidth, nextY, halfWidth, thirdHeight, cells);
            } else if (layoutIndex == 6) {
                float thirdWidth = width / 3.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, thirdWidth, halfHeight));
                float nextX = N_2.u(thirdWidth, 0.0f, thirdWidth, halfHeight, cells, thirdWidth, 2.0f);
                cells.add(new AdjustState(nextX, 0.0f, thirdWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, thirdWidth, halfHeight));
                cells.add(new AdjustState(thirdWidth, halfHeight, thirdWidth, halfHeight));
                N_2.m(nextX, halfHeight, thirdWidth, halfHeight, cells);
            } else if (layoutIndex == 7) {
                // The top row has two halves and the bottom row four quarters. For a width of 800
                // the quarters start at x 0, 200, 400 and 600.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, halfHeight));
                float quarterWidth = width / 4.0f;
                cells.add(new AdjustState(0.0f, halfHeight, quarterWidth, halfHeight));
                cells.add(new AdjustState(quarterWidth, halfHeight, quarterWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, quarterWidth, halfHeight));
                N_2.m(halfWidth + quarterWidth, halfHeight, quarterWidth, halfHeight, cells);
            } else if (layoutIndex == 8) {
                // The right column has two halves and the left column four quarter-height cells,
                // the last starting at 3/4 of the height.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, halfWidth, halfHeight));
                float quarterHeight = height / 4.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, quarterHeight));
                cells.add(new AdjustState(0.0f, quarterHeight, halfWidth, quarterHeight));
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, quarterHeight));
                N_2.m(0.0f, halfHeight + quarterHeight, halfWidth, quarterHeight, cells);
            } else if (layoutIndex == 9) {
                // The same as layout 8 mirrored: the halves are on the left and the quarter-height
                // cells on the right.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                cells.add(new AdjustState(0.0f, 0.0f, halfWidth, halfHeight));
                cells.add(new AdjustState(0.0f, halfHeight, halfWidth, halfHeight));
                float quarterHeight = height / 4.0f;
                cells.add(new AdjustState(halfWidth, 0.0f, halfWidth, quarterHeight));
                cells.add(new AdjustState(halfWidth, quarterHeight, halfWidth, quarterHeight));
                cells.add(new AdjustState(halfWidth, halfHeight, halfWidth, quarterHeight));
                N_2.m(halfWidth, halfHeight + quarterHeight, halfWidth, quarterHeight, cells);
            } else if (layoutIndex == 10) {
                // The halves sit along the bottom and four quarter-width cells run across the top.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                float quarterWidth = width / 4.0f;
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
                // halfWidth - thirdWidth / 2 centres a cell one third wide. For a width of 900
                // that gives x = 450 - 150 = 300.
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
                // Twelfths of each side. The six path-shaped boxes overlap, and the second, third
                // and fifth cells start at 4, 5 and 0 units across.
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
                AdjustState sixth = new AdjustState(0.0f, unitH * 2.0f, h7, h10);
                sixth.shape = ShapeType.PATH_6_6;
                cells.add(sixth);
            } else if (layoutIndex == 14) {
                // Two 3/4-size boxes, one at the lower left and one at the upper right, overlap.
                // Four quarter-size cells run down the main diagonal from (0,0) to (3/4, 3/4).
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
                // As in layout 14, but the big boxes sit at the upper left and lower right, and
                // the small cells run along the other diagonal from the top-right corner to the
                // bottom-left corner.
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
                // An unknown layout for six photos gives null, with the shared pieces already
                // cleared.
                return null;
            }
            return cells;
        } else if (imageCount == 7) {
            // Count 7 is the only branch that does not clear dataSource.pieces first. The list
            // comes from dataSource itself.
            return this.dataSource.getOutline(layoutIndex);
        } else {
            if (imageCount == 8) {
                TilePattern pattern = this.dataSource;
                pattern.pieces.clear();
                return new TilePattern(1, pattern.width, pattern.height).getTiles(layoutIndex);
            } else if (imageCount != 9) {
                // Counts below 1 or above 9 give null, and this branch does not touch the shared
                // pieces.
                return null;
            } else {
                TilePattern pattern = this.dataSource;
                pattern.pieces.clear();
                return new TilePattern(3, pattern.width, pattern.height).getTiles(layoutIndex);
            }
        }
    }

}
