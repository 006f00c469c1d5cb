/*
 * Builds line and outline shapes sized to the view, and uses them to cut a photo, or a flat
 * colour, into a border through off-screen mask canvases. setTypeBorderDraw maps a PathShape to
 * one of the private builders and stores the result in borderPath. setSpace, which setSize and
 * setCorner call, then repaints borderCanvas. A fixed shape gets a rounded inset frame plus the
 * stroked borderPath, while PathShape.NONE outlines each collage item as a ring. Every builder
 * reads viewWidth and viewHeight, so those must be set before a shape is chosen, and the paints,
 * canvases and bitmaps must be assigned before setSpace runs.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.poster.PhotoHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.editor.BorderResetRunnable;
import app.editor.TaskRunnable;
import app.editor.PathShape;

/**
 * The FrameLayout content is wiped in draw, and the view paints only its own outline or overlay
 * bitmap on top.
 */
public class ViewBorder extends FrameLayout {
    /**
     * Paint for compositing maskBitmap onto mainCanvas; setSpace switches its transfer mode
     * between DST_OUT and DST_IN for one draw and then resets it to null.
     */
    public Paint maskPaint;
    /**
     * Fill paint used on maskCanvas for the inset round rect and for each collage item's outline.
     */
    public Paint borderPaint;
    /**
     * Stroke paint whose width setSpace sets to space before stroking borderPath into the mask.
     */
    public Paint strokePaint;
    /**
     * Percentage of sourceBitmap kept by the centred crop in cropAndScaleSource; values under 10
     * skip the crop.
     */
    public int size = 0;
    /**
     * Corner radius, in pixels, of the inset rounded rectangle that forms the outer frame in
     * setSpace.
     */
    public int corner = 0;
    /**
     * Border thickness: the stroke width of outlinePaint and strokePaint, and the inset of the
     * outer frame; 0 makes setSpace only clear borderCanvas.
     */
    public int space = 10;
    public int viewWidth;
    public int viewHeight;
    /**
     * Fill used on mainCanvas in place of the photo whenever croppedBitmap is null.
     */
    public int backgroundColor = Color.WHITE;
    /**
     * Paint for pathOneShape in draw; setSpace gives it a stroke width equal to space.
     */
    public Paint outlinePaint;
    /**
     * Drawn at the origin by draw whenever pathOneShape is null.
     */
    public Bitmap overlayBitmap;
    public Bitmap sourceBitmap;
    /**
     * Result of cropAndScaleSource; setSpace paints it at the origin of mainCanvas as the border's
     * content.
     */
    public Bitmap croppedBitmap;
    /**
     * NONE selects the per-collage-item branch of setSpace; any other value uses borderPath.
     */
    public PathShape typeBorderDraw = PathShape.NONE;
    /**
     * Set by setTypeBorderDraw for fixed shapes, but the NONE branch of setSpace overwrites it
     * with each item's outline, so after that branch a shape has to be chosen again.
     */
    public Path borderPath;
    public Bitmap maskBitmap;
    public Canvas borderCanvas;
    public Canvas maskCanvas;
    public Canvas mainCanvas;
    /**
     * Drawn onto borderCanvas after each masking step in setSpace.
     */
    public Bitmap foregroundBitmap;
    /**
     * When non-null, draw outlines only this path and skips overlayBitmap.
     */
    public Path pathOneShape;
    /**
     * Collage items read only by the NONE branch of setSpace; the list is held by reference.
     */
    public ArrayList<CollageItemContainer> listItemCollage;

    /**
     * Leaves every paint, canvas and bitmap field null, so they must be assigned before setSpace
     * or draw with pathOneShape is used.
     */
    public ViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Upside-down Y: a vertical stroke from top centre down to the view centre, then legs to both
     * bottom corners. For a 1000x800 view that is (500,0) to (500,400) to (0,800), plus (500,400)
     * to (1000,800). Halves use int division, so a 1001 wide view centres at 500.
     */
    private Path getPathTop_3_1() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path1 = new Path();

        // Bước 1: Di chuyển đến điểm đầu tiên
        path1.moveTo(halfWidth, 0); // Trung tâm trên đỉnh

        path1.lineTo(halfWidth, halfHeight);

        path1.lineTo(0, viewHeight);

        path1.moveTo(halfWidth, halfHeight); // Trung tâm

        path1.lineTo(viewWidth, viewHeight);

        return path1;
    }

    /**
     * Two strokes meet at the view centre in a wedge that opens to the right: one from the
     * top-right corner, one back out to the bottom-right corner, giving three regions.
     */
    private Path getPathTop_3_7() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path1 = new Path();
        path1.moveTo(viewWidth, 0); // Đỉnh trên cùng
        path1.lineTo(halfWidth, halfHeight); // Đến điểm trái
        path1.lineTo(viewWidth, viewHeight); // Đến đáy bên phải

        return path1;
    }

    /**
     * Both sixths are int divisions widened to float, so the fraction is lost: a 1000 wide view
     * gives 166, not 166.67. With 1200x600 the long stroke runs from (1200,200) to (0,400). The
     * second stroke starts at (600,300), the midpoint of the first, and runs to (800,600).
     */
    private Path getPathTop_3_15() {
        int defaultSize = viewWidth;
        int defaultHeight = viewHeight;
        float quarterSize = defaultSize / 6;
        float sixthHeight = defaultHeight / 6;
        Path path2 = new Path();
        path2.moveTo(defaultSize, 2 * sixthHeight); // Điểm trên bên phải
        path2.lineTo(0, 4 * sixthHeight); // Trung tâm trái

        path2.moveTo(3 * quarterSize, 3 * sixthHeight);
        path2.lineTo(quarterSize * 4, defaultHeight);

        return path2;
    }

    /**
     * Full anti-diagonal from top-right to bottom-left, plus a stroke from the top-left corner
     * that ends on it at the centre.
     */
    private Path getPathTop_3_18() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(viewWidth, 0);
        path3.lineTo(0, viewHeight);

        path3.moveTo(0, 0);
        path3.lineTo(halfWidth, halfHeight);

        return path3;
    }

    /**
     * Full main diagonal, plus a stroke from the top-right corner that stops at the centre, where
     * it meets the diagonal.
     */
    private Path getPathTop_3_21() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(0, 0); // Đỉnh trái
        path3.lineTo(viewWidth, viewHeight); // Đỉnh phải

        path3.moveTo(viewWidth, 0);
        path3.lineTo(halfWidth, halfHeight);
        return path3;
    }

    /**
     * Anti-diagonal, plus a stroke from the centre, which lies on it, to the bottom-right corner.
     */
    private Path getPathTop_3_24() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(viewWidth, 0);
        path3.lineTo(0, viewHeight);

        path3.moveTo(halfWidth, halfHeight);
        path3.lineTo(viewWidth, viewHeight); // Đỉnh phải
        return path3;
    }

    /**
     * Main diagonal, plus a stroke from the centre on it down to the bottom-left corner.
     */
    private Path getPathTop_3_27() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(0, 0); // Đỉnh trái
        path3.lineTo(viewWidth, viewHeight); // Đỉnh phải

        path3.moveTo(halfWidth, halfHeight);
        path3.lineTo(0, viewHeight);
        return path3;
    }

    /**
     * An L from the top middle down to the centre and across to the right middle, plus a stroke
     * from the centre to the bottom-left corner.
     */
    private Path getPathTop_3_30() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path = new Path();
        path.moveTo(halfWidth, 0); // Đỉnh trên cùng
        path.lineTo(halfWidth, halfHeight); // Điểm trung tâm
        path.lineTo(viewWidth, halfHeight); // Đỉnh bên phải

        path.moveTo(halfWidth, halfHeight); // Điểm trung tâm
        path.lineTo(0, viewHeight);
        return path;
    }

    /**
     * An L from the right middle into the centre and down to the bottom middle, plus a stroke from
     * the centre to the top-left corner.
     */
    private Path getPathTop_3_33() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(viewWidth, halfHeight); // Đỉnh phải
        path3.lineTo(halfWidth, halfHeight); // Đến trung tâm
        path3.lineTo(halfWidth, viewHeight);

        path3.moveTo(halfWidth, halfHeight);
        path3.lineTo(0, 0);
        return path3;
    }

    /**
     * An L from the left middle into the centre and down to the bottom middle, plus a stroke from
     * the centre to the top-right corner.
     */
    private Path getPathTop_3_36() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(0, halfHeight); // Đỉnh trái
        path3.lineTo(halfWidth, halfHeight); // Đến trung tâm
        path3.lineTo(halfWidth, viewHeight);


        path3.moveTo(halfWidth, halfHeight);
        path3.lineTo(viewWidth, 0);
        return path3;
    }

    /**
     * An L from the top middle down to the centre and out to the left middle, plus a stroke from
     * the centre to the bottom-right corner.
     */
    private Path getPathTop_3_39() {
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        Path path = new Path();
        path.moveTo(halfWidth, 0);
        path.lineTo(halfWidth, halfHeight);
        path.lineTo(0, halfHeight); // Đỉnh bên trái

        path.moveTo(halfWidth, halfHeight);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * Two parallel slanted strokes, each rising half the height across the full width: left middle
     * to top-right, and bottom-left to right middle.
     */
    private Path getPathTop_3_42() {
        int halfHeight = viewHeight / 2;
        Path path3 = new Path();
        path3.moveTo(0, halfHeight); // Bên trái giữa
        path3.lineTo(viewWidth, 0); // Đến đỉnh phải


        path3.moveTo(0, viewHeight);
        path3.lineTo(viewWidth, halfHeight); // Đến giữa bên phải
        return path3;
    }


    /**
     * Two parallel strokes, each dropping the full height across half the width, starting at the
     * top-left corner and at the top middle.
     */
    private Path getPathTop_3_48() {
        int halfWidth = viewWidth / 2;
        Path path = new Path();
        path.moveTo(0, 0); // Đỉnh trên cùng
        path.lineTo(halfWidth, viewHeight);

        path.moveTo(halfWidth, 0); // Đỉnh trên cùng
        path.lineTo(viewWidth, viewHeight);

        return path;
    }

    /**
     * One open V: top-left down to the bottom middle and back up to top-right; there is no
     * close(), so the top edge is not stroked.
     */
    private Path getPathTop_3_54() {
        int halfWidth = viewWidth / 2;
        Path path = new Path();
        path.moveTo(0, 0); // Đỉnh trên cùng
        path.lineTo(halfWidth, viewHeight);
        path.lineTo(viewWidth, 0); // Đỉnh bên phải

        return path;
    }

    /**
     * With 1000x600, fifthWidth is 200 and sixthHeight is 100. The first polyline goes (400,0) to
     * (600,400) to (0,500). A branch from the same bend (600,400) runs to (1000,450), the half
     * sixth added to the y.
     */
    private Path getPathTop_3_58() {
        int width = viewWidth;
        int height = viewHeight;
        float fifthWidth = width / 5;
        float sixthHeight = height / 6;
        Path path = new Path();
        path.moveTo(fifthWidth * 2, 0); // Đỉnh trên cùng
        path.lineTo(fifthWidth * 3, sixthHeight * 4);
        path.lineTo(0, sixthHeight * 5); // Đến phía trái thấp

        path.moveTo(fifthWidth * 3, sixthHeight * 4);
        path.lineTo(viewWidth, (sixthHeight * 4) + sixthHeight / 2);// Đến phía phải thấp

        return path;
    }

    /**
     * Two separate slanted strokes: an upper one from (0, h/6) to (w, 2h/6) and a lower one from
     * (w, 4h/6) to (0, 5h/6).
     */
    private Path getPathTop_3_61() {
        int height = viewHeight;
        float sixthHeight = height / 6;
        Path path = new Path();
        path.moveTo(0, sixthHeight); // Đỉnh bên trái
        path.lineTo(viewWidth, sixthHeight * 2); // Đến phía phải cao

        path.moveTo(viewWidth, sixthHeight * 4); // Đỉnh bên phải
        path.lineTo(0, sixthHeight * 5); // Đến phía trái thấp

        return path;
    }

    /**
     * Two zigzag polylines on an eighths grid that both pass through (4/8 w, 4/8 h), one crossing
     * left to right and one top to bottom. Eighths are int divisions, so a width of 1000 gives 125
     * and the right end of the first line uses the exact width.
     */
    private Path getPathTop_4_4() {
        int width = viewWidth;
        int height = viewHeight;
        float eighthWidth = width / 8;
        float eighthHeight = height / 8;

        Path path = new Path();
        path.moveTo(0, eighthHeight * 4); // Bên trái giữa
        path.lineTo(eighthWidth * 2, eighthHeight * 5); // Đến góc dưới
        path.lineTo(eighthWidth * 4, eighthHeight * 4);
        path.lineTo(eighthWidth * 6, eighthHeight * 3);
        path.lineTo(width, eighthHeight * 4); // Bên phải giữa

        path.moveTo(eighthWidth * 4, 0);
        path.lineTo(eighthWidth * 3, eighthHeight * 2);
        path.lineTo(eighthWidth * 4, eighthHeight * 4);
        path.lineTo(eighthWidth * 5, eighthHeight * 6); // Đến góc dưới
        path.lineTo(eighthWidth * 4, height);
        return path;
    }

    /**
     * Two crossing strokes: a gentle one from (0, 2h/6) to (w, 4h/6) and a steep one from (4w/6,
     * 0) to (2w/6, h).
     */
    private Path getPathTop_4_5() {
        int width = viewWidth;
        int height = viewHeight;
        float sixthWidth = width / 6;
        float sixthHeight = height / 6;
        Path path4 = new Path();
        path4.moveTo(0, sixthHeight * 2); // Điểm cao bên trái
        path4.lineTo(width, sixthHeight * 4);

        path4.moveTo(sixthWidth * 4, 0);
        path4.lineTo(sixthWidth * 2, height);
        return path4;
    }

    /**
     * An X made of both full diagonals; it draws the same segments as getPathTop_8_1.
     */
    private Path getPathTop_4_20() {
        Path path3 = new Path();
        path3.moveTo(0, 0); // Đỉnh trái
        path3.lineTo(viewWidth, viewHeight); // Đỉnh phải

        path3.moveTo(viewWidth, 0);
        path3.lineTo(0, viewHeight);
        return path3;
    }

    /**
     * thirdWidth is already a float, so dividing by 100 keeps the fraction and top is 30% of a
     * third. With 900x600: thirdWidth 300, thirdHeight 200, top 90. Strokes: (390,0) to (600,200)
     * to (900,200); (600,200) to (300,400) to (0,400); (300,400) to (510,600).
     */
    private Path getPathTop_4_21() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdWidth = width / 3;
        float thirdHeight = height / 3;

        float top = (thirdWidth / 100) * 30;

        Path path = new Path();
        path.moveTo(thirdWidth + top, 0); // Trung tâm trên cùng
        path.lineTo(thirdWidth * 2, thirdHeight); // Trung tâm bên phải
        path.lineTo(viewWidth, thirdHeight);

        path.moveTo(thirdWidth * 2, thirdHeight); // Trung tâm bên phải
        path.lineTo(thirdWidth, thirdHeight * 2); // Trung tâm dưới
        path.lineTo(0, thirdHeight * 2); // Trung tâm bên trái

        path.moveTo(thirdWidth, thirdHeight * 2); // Trung tâm dưới
        path.lineTo(thirdWidth * 2 - top, viewHeight); // Trung tâm dưới cùng
        return path;
    }

    /**
     * Main diagonal plus two short strokes that start on it at the one-third and two-thirds
     * points: one up to (2w/3, 0), the other down to (w/3, h).
     */
    private Path getPathTop_4_25() {

        int width = viewWidth;
        int height = viewHeight;
        float thirdWidth = width / 3;
        float thirdHeight = height / 3;
        Path path4 = new Path();
        path4.moveTo(0, 0); // Góc trên cùng bên trái
        path4.lineTo(viewWidth, viewHeight); // Góc dưới cùng bên phải


        path4.moveTo(thirdWidth, thirdHeight);
        path4.lineTo(thirdWidth * 2, 0);

        path4.moveTo(thirdWidth * 2, thirdHeight * 2);
        path4.lineTo(thirdWidth, height);
        return path4;
    }

    /**
     * Horizontal midline plus a slanted stroke from (4w/10, 0) to (6w/10, h) that crosses it at
     * the centre.
     */
    private Path getPathTop_4_29() {
        int width = viewWidth;
        int height = viewHeight;
        float tenthWidth = width / 10;
        float halfHeight = height / 2;
        Path path5 = new Path();
        path5.moveTo(0, halfHeight); // Trung tâm trái
        path5.lineTo(viewWidth, halfHeight); // Trung tâm phải


        path5.moveTo(4 * tenthWidth, 0); // Đỉnh trên cùng
        path5.lineTo(tenthWidth * 6, height); // Đáy dưới cùng
        return path5;
    }

    /**
     * Two parallel strokes, each falling half the height: (2w/3, 0) to (w/3, h/2), then (2w/3,
     * h/2) to (w/3, h).
     */
    private Path getPathTop_4_33() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdWidth = width / 3;
        float halfHeight = height / 2;

        Path path = new Path();
        path.moveTo(2 * thirdWidth, 0); // Đỉnh trên cùng
        path.lineTo(thirdWidth, halfHeight); // Trung tâm

        path.moveTo(2 * thirdWidth, halfHeight); // Trung tâm
        path.lineTo(thirdWidth, height); // Đáy dưới cùng
        return path;
    }

    /**
     * Four spokes from one hub at (5w/10, 6h/11) to a point on each edge. For 1000x1100 the hub is
     * (500,600) and the spokes end at (400,0), (1000,400), (600,1100) and (0,700).
     */
    private Path getPathTop_4_37() {
        int width = viewWidth;
        int height = viewHeight;
        float tenthWidth = width / 10;
        float eleventhHeight = height / 11;

        Path path = new Path();
        path.moveTo(5 * tenthWidth, eleventhHeight * 6); // Trung tâm
        path.lineTo(tenthWidth * 4, 0); // Đỉnh trên cùng

        path.moveTo(5 * tenthWidth, eleventhHeight * 6); // Trung tâm
        path.lineTo(width, eleventhHeight * 4); // Phải giữa

        path.moveTo(5 * tenthWidth, eleventhHeight * 6); // Trung tâm
        path.lineTo(tenthWidth * 6, height); // Đáy dưới cùng

        path.moveTo(5 * tenthWidth, eleventhHeight * 6); // Trung tâm
        path.lineTo(0, eleventhHeight * 7); // Trái giữa

        return path;
    }


    /**
     * Four strokes link each view corner to the matching corner of the centre third box, from
     * (w/3, h/3) to (2w/3, 2h/3); the box's own sides are not drawn.
     */
    private Path getPathTop_5_1() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdWidth = width / 3;
        float thirdHeight = height / 3;
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(thirdWidth, thirdHeight);


        path.moveTo(viewWidth, 0);
        path.lineTo(thirdWidth * 2, thirdHeight); // Trung tâm bên phải

        path.moveTo(viewWidth, viewHeight);
        path.lineTo(thirdWidth * 2, thirdHeight * 2); // Trung tâm dưới

        path.moveTo(0, viewHeight);
        path.lineTo(thirdWidth, thirdHeight * 2); // Trung tâm bên trái
        return path;
    }

    /**
     * Two L-shaped polylines whose corners sit at (2w/3, 2h/3) and (w/3, h/3); they cross each
     * other and leave a centre square bounded by their inner parts.
     */
    private Path getPathTop_5_55() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdWidth = width / 3;
        float thirdHeight = height / 3;
        Path path = new Path();
        path.moveTo(0, thirdHeight * 2);
        path.lineTo(thirdWidth * 2, thirdHeight * 2); // Trung tâm dưới
        path.lineTo(thirdWidth * 2, 0); // Đỉnh trên cùng

        path.moveTo(viewWidth, thirdHeight); // Trung tâm bên phải
        path.lineTo(thirdWidth, thirdHeight);
        path.lineTo(thirdWidth, viewHeight);
        return path;
    }

    /**
     * Closed diamond through the midpoints of the four view edges. close() adds the last side back
     * to the top middle.
     */
    private Path getPathTop_5_6() {
        int width = viewWidth;
        int height = viewHeight;
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        Path path = new Path();
        path.moveTo(halfWidth, 0); // Đỉnh trên cùng
        path.lineTo(viewWidth, halfHeight); // Trung tâm bên phải
        path.lineTo(halfWidth, viewHeight); // Đáy dưới cùng
        path.lineTo(0, halfHeight); // Trung tâm bên trái
        path.close(); // Khép kín đường đi để hoàn tất hình thoi

        return path;
    }

    private Path getPathTop_5_66() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdWidth = width / 3;
        float thirdHeight = height / 3;
        Path path = new Path();
        path.moveTo(thirdWidth, 0); // Đỉnh trên cùng
        path.lineTo(thirdWidth, thirdHeight * 2); // Trung tâm dưới
        path.lineTo(viewWidth, thirdHeight * 2); // Trung tâm bên phải

        path.moveTo(0, thirdHeight);
        path.lineTo(thirdWidth * 2, thirdHeight); // Trung tâm bên phải
        path.lineTo(thirdWidth * 2, viewHeight); // Trung tâm dưới
        return path;
    }

    /**
     * Closed diamond half the size of the PATH_5_6 one, through (w/2, h/4), (3w/4, h/2), (w/2,
     * 3h/4) and (w/4, h/2).
     */
    private Path getPathTop_5_7() {
        int width = viewWidth;
        int height = viewHeight;
        float quarterWidth = width / 4;
        float quarterHeight = height / 4;

        Path path = new Path();
        path.moveTo(quarterWidth * 2, quarterHeight); // Đỉnh trên cùng
        path.lineTo(quarterWidth * 3, quarterHeight * 2); // Trung tâm bên phải
        path.lineTo(quarterWidth * 2, quarterHeight * 3);
        path.lineTo(quarterWidth, quarterHeight * 2);
        path.close(); // Khép kín đường đi để hoàn tất hình thoi

        return path;
    }

    /**
     * Four separate strokes on a quarters grid: two parallel ones falling to the right and two
     * parallel ones falling to the left.
     */
    private Path getPathTop_5_8() {
        int width = viewWidth;
        int height = viewHeight;
        float quarterWidth = width / 4;
        float quarterHeight = height / 4;

        Path path3 = new Path();
        path3.moveTo(0, quarterHeight);
        path3.lineTo(quarterWidth * 2, quarterHeight * 3);
        path3.moveTo(quarterWidth * 3, 0);
        path3.lineTo(quarterWidth, quarterHeight * 2);

        path3.moveTo(quarterWidth * 2, quarterHeight);
        path3.lineTo(viewWidth, quarterHeight * 3);
        path3.moveTo(quarterWidth * 3, quarterHeight * 2);
        path3.lineTo(quarterWidth, viewHeight);
        return path3;
    }

    /**
     * twelfthH is a twelfth of the width. There are three unjoined strokes: (7/12 w, 0) to (6/12
     * w, h/2), then from the mid height (3/12 w) and (9/12 w) each down to (4/12 w, h) and (8/12
     * w, h).
     */
    private Path getPathTop_5_13() {
        int width = viewWidth;
        int height = viewHeight;
        float twelfthH = width / 12;
        float halfHeight = height / 2;
        Path path = new Path();
        path.moveTo(7 * twelfthH, 0);
        path.lineTo(6 * twelfthH, halfHeight);

        path.moveTo(3 * twelfthH, halfHeight);
        path.lineTo(4 * twelfthH, height); // Đáy dọc

        path.moveTo(9 * twelfthH, halfHeight);
        path.lineTo(8 * twelfthH, height); // Đáy dọc
        return path;
    }

    /**
     * Two short slanted strokes, one in the top third from (4/12 w, 0) and one in the bottom third
     * ending at (8/12 w, h); the middle third is left empty.
     */
    private Path getPathTop_5_18() {
        int width = viewWidth;
        int height = viewHeight;
        float twelfthH = width / 12;
        float thirdHeight = height / 3;
        Path path = new Path();
        path.moveTo(4 * twelfthH, 0); // Đỉnh trái
        path.lineTo(5 * twelfthH, thirdHeight);

        path.moveTo(7 * twelfthH, thirdHeight * 2);
        path.lineTo(8 * twelfthH, viewHeight); // Đáy dưới cùng
        return path;
    }

    /**
     * Builds a closed eight-point star in a box 4/7 of the view, then offsets it to the centre.
     * The local space shadows the field. With 700x700: width 400, quarterWidth 100, space 33.33,
     * points (200,0), (266.67,133.33), (400,200), ..., (133.33,133.33), and offset 350 - 200 = 150
     * on both axes.
     */
    private Path getPathTop_5_23() {
        int width = viewWidth / 7 * 4;
        int height = viewHeight / 7 * 4;
        float quarterWidth = width / 4f;
        float quarterHeight = height / 4f;

        float space = quarterWidth / 3;

        Path path = new Path();
        path.moveTo(quarterWidth * 2, 0);
        path.lineTo(quarterWidth * 3 - space, quarterHeight + space); // Điểm trên bên phải
        path.lineTo(width, quarterHeight * 2);
        path.lineTo(quarterWidth * 3 - space, quarterHeight * 3 - space);
        path.lineTo(quarterWidth * 2, viewHeight / 7 * 4);

        path.lineTo(quarterWidth + space, quarterHeight * 3 - space);
        path.lineTo(0, quarterHeight * 2);

        path.lineTo(quarterWidth + space, quarterHeight + space); // Đỉnh bên trái
        path.close(); // Khép kín đường đi

        path.offset(viewWidth / 2 - width / 2f, viewHeight / 2 - height / 2f);
        return path;
    }

    /**
     * Three parallel strokes running down-left, along the lines where x/w + y/h equals 0.5, 1 and
     * 1.5. Two short strokes run down-right and bridge them: (4/12 w, 2/12 h) on the first line to
     * (7/12 w, 5/12 h) on the diagonal, and (5/12 w, 7/12 h) on the diagonal to (8/12 w, 10/12 h)
     * on the third.
     */
    private Path getPathTop_6_1() {
        int width = viewWidth;
        int height = viewHeight;
        float twelfthW = width / 12;
        float twelfthH = height / 12;
        Path path = new Path();
        path.moveTo(6 * twelfthW, 0);
        path.lineTo(0, 6 * twelfthH);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(viewWidth, 6 * twelfthH);
        path.lineTo(6 * twelfthW, viewHeight);

        path.moveTo(4 * twelfthW, 2 * twelfthH);
        path.lineTo(7 * twelfthW, 5 * twelfthH);

        path.moveTo(5 * twelfthW, 7 * twelfthH);
        path.lineTo(8 * twelfthW, viewHeight - 2 * twelfthH);
        return path;
    }

    /**
     * Two stepped polylines on a quarters grid. One climbs from the left at 3h/4 up to h/4 at mid
     * width. The other descends from the top at 3w/4 and steps left at mid height before going
     * down at w/4.
     */
    private Path getPathTop_6_13() {
        int width = viewWidth;
        int height = viewHeight;
        float quarterWidth = width / 4;
        float quarterHeight = height / 4;
        Path path = new Path();
        path.moveTo(0f, 3 * quarterHeight);
        path.lineTo(quarterWidth * 2, 3 * quarterHeight);

        path.lineTo(quarterWidth * 2, quarterHeight);
        path.lineTo(viewWidth, quarterHeight);

        path.moveTo(3 * quarterWidth, 0);
        path.lineTo(quarterWidth * 3, quarterHeight * 2);

        path.lineTo(quarterWidth, quarterHeight * 2);
        path.lineTo(quarterWidth, viewHeight);
        return path;
    }

    /**
     * Mirror of PATH_6_13: one polyline steps down from h/4 to 3h/4 at mid width, the other steps
     * right from w/4 to 3w/4 at mid height.
     */
    private Path getPathTop_6_7() {
        int width = viewWidth;
        int height = viewHeight;
        float quarterWidth = width / 4;
        float quarterHeight = height / 4;
        Path path = new Path();
        path.moveTo(0f, quarterHeight); // Đỉnh trái
        path.lineTo(quarterWidth * 2, quarterHeight);
        path.lineTo(quarterWidth * 2, 3 * quarterHeight);
        path.lineTo(viewWidth, 3 * quarterHeight);

        path.moveTo(quarterWidth, 0); // Đỉnh trên cùng
        path.lineTo(quarterWidth, quarterHeight * 2);
        path.lineTo(quarterWidth * 3, quarterHeight * 2);
        path.lineTo(quarterWidth * 3, viewHeight);
        return path;
    }

    /**
     * Same X of both full diagonals as getPathTop_4_20, built from local copies of the size.
     */
    private Path getPathTop_8_1() {
        int width = viewWidth;
        int height = viewHeight;
        Path path = new Path();
        path.moveTo(0, 0); // Đỉnh trên cùng
        path.lineTo(width, height);
        path.moveTo(width, 0); // Đỉnh trên cùng
        path.lineTo(0, height);
        return path;
    }

    /**
     * One slanted stroke rising from (0, 2h/3) to (w, h/3), splitting the view in two.
     */
    public Path getPathTop_2_3() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdHeight = height / 3;
        Path path2 = new Path();
        path2.moveTo(0, thirdHeight * 2); // Điểm bên trái
        path2.lineTo(width, thirdHeight); // Điểm bên phải
        return path2;
    }

    /**
     * Despite its name, thirdHeight holds a third of the width; the stroke runs from (w/3, 0) to
     * (2w/3, h).
     */
    public Path getPathTop_2_7() {
        int width = viewWidth;
        int height = viewHeight;
        float thirdHeight = width / 3;
        Path path2 = new Path();
        path2.moveTo(thirdHeight, 0); // Đỉnh trên cùng
        path2.lineTo(thirdHeight * 2, height);
        return path2;
    }

    /**
     * Two strokes that converge downward, from (2/12 w, 0) to (5/12 w, h) and from (10/12 w, 0) to
     * (7/12 w, h), with a gap of 2/12 w between them at the bottom.
     */
    private Path getPathTop_9_1() {
        int width = viewWidth;
        int height = viewHeight;
        float twelfthWidth = width / 12;
        Path path = new Path();
        path.moveTo(twelfthWidth * 2, 0); // Đỉnh trên cùng bên trái
        path.lineTo(twelfthWidth * 5, height); // Đáy dưới cùng
        path.moveTo(twelfthWidth * 10, 0); // Đỉnh trên cùng bên phải
        path.lineTo(twelfthWidth * 7, height); // Đáy dưới cùng
        return path;
    }

    /**
     * Horizontal zigzag of six segments with x stepping by a sixth of the width and y switching
     * between 2h/3 and h/3. For 600x300 the points are (0,200), (100,100), (200,200), ...,
     * (600,200). With a width of 1000 the sixth is 166, so the last point lands at 996.
     */
    public Path getPathTop_2_1() {
        int width = viewWidth;
        int height = viewHeight;
        float waveSize = width / 6;
        float waveAmplitude = height / 3;
        Path path = new Path();
        path.moveTo(0, waveAmplitude * 2);
        path.lineTo(waveSize, waveAmplitude); // Đỉnh đầu tiên
        path.lineTo(waveSize * 2, waveAmplitude * 2); // Đáy đầu tiên
        path.lineTo(waveSize * 3, waveAmplitude); // Đỉnh thứ hai
        path.lineTo(waveSize * 4, waveAmplitude * 2); // Đáy thứ hai
        path.lineTo(waveSize * 5, waveAmplitude); // Đỉnh thứ ba
        path.lineTo(waveSize * 6, waveAmplitude * 2); // Đáy thứ ba
        return path;
    }

    /**
     * Vertical twin of getPathTop_2_1: y steps by a sixth of the height while x switches between
     * 2w/3 and w/3, starting at the top edge.
     */
    public Path getPathTop_2_11() {
        int width = viewWidth;
        int height = viewHeight;
        float waveAmplitude = width / 3;
        float waveSize = height / 6;
        Path path = new Path();
        path.moveTo(waveAmplitude * 2, 0);
        path.lineTo(waveAmplitude, waveSize); // Đỉnh đầu tiên
        path.lineTo(waveAmplitude * 2, waveSize * 2); // Đáy đầu tiên
        path.lineTo(waveAmplitude, waveSize * 3); // Đỉnh thứ hai
        path.lineTo(waveAmplitude * 2, waveSize * 4); // Đáy thứ hai
        path.lineTo(waveAmplitude, waveSize * 5); // Đỉnh thứ ba
        path.lineTo(waveAmplitude * 2, waveSize * 6); // Đáy thứ ba
        return path;
    }

    /**
     * A centre box on the thirds grid is closed by a lineTo back to its start rather than close().
     * Four strokes join its corners to the view corners, and four stubs join the edge midpoints to
     * the box sides. height / 2 and width / 2 are int divisions before they become floats.
     */
    private Path getPathTop_9_10() {
        int width = viewWidth;
        int height = viewHeight;
        float triangleWidth = width / 3;
        float triangleHeight = height / 3;
        Path trianglePath = new Path();
        trianglePath.moveTo(triangleWidth, triangleHeight);
        trianglePath.lineTo(triangleWidth * 2, triangleHeight);
        trianglePath.lineTo(triangleWidth * 2, triangleHeight * 2);
        trianglePath.lineTo(triangleWidth, triangleHeight * 2);
        trianglePath.lineTo(triangleWidth, triangleHeight);


        trianglePath.moveTo(0, 0);
        trianglePath.lineTo(triangleWidth, triangleHeight);

        trianglePath.moveTo(width, 0);
        trianglePath.lineTo(triangleWidth * 2, triangleHeight);

        trianglePath.moveTo(width, height);
        trianglePath.lineTo(triangleWidth * 2, triangleHeight * 2);

        trianglePath.moveTo(0, height);
        trianglePath.lineTo(triangleWidth, triangleHeight * 2);

        trianglePath.moveTo(0, height / 2);
        trianglePath.lineTo(triangleWidth, height / 2);

        trianglePath.moveTo(triangleWidth * 2, height / 2);
        trianglePath.lineTo(width, height / 2);

        trianglePath.moveTo(width / 2, 0);
        trianglePath.lineTo(width / 2, triangleHeight);

        trianglePath.moveTo(width / 2, triangleHeight * 2);
        trianglePath.lineTo(width / 2, height);

        return trianglePath;
    }

    /**
     * A centred octagon 45% of the view, with its corners at 3/10 and 7/10 of each side of its
     * box. Eight stubs join each corner to the nearest view edge, two per edge. For 1000x1000:
     * shapeWidth 450, waveAmplitude 45, startX 275, point0 (410,275), point2 (725,410).
     */
    private Path getPathTop_9_29() {
        int width = viewWidth;
        int height = viewHeight;
        float shapeWidth = width / 10f * 4.5f;
        float shapeHeight = height / 10f * 4.5f;

        float waveAmplitude = shapeWidth / 10f;
        float waveSize = shapeHeight / 10f;

        float startX = (width / 2f) - (shapeWidth / 2f);
        float startY = (height / 2f) - (shapeHeight / 2f);

        PointF point0 = new PointF(startX + waveAmplitude * 3, startY + 0);
        PointF point1 = new PointF(startX + waveAmplitude * 7, startY + 0);
        PointF point2 = new PointF(startX + shapeWidth, startY + waveSize * 3);
        PointF point3 = new PointF(startX + shapeWidth, startY + waveSize * 7);
        PointF point4 = new PointF(startX + waveAmplitude * 7, startY + shapeHeight);
        PointF point5 = new PointF(startX + waveAmplitude * 3, startY + shapeHeight);
        PointF point6 = new PointF(startX + 0, startY + waveSize * 7);
        PointF point7 = new PointF(startX + 0, startY + waveSize * 3);

        Path trianglePath = new Path();
        trianglePath.moveTo(point0.x, point0.y);
        trianglePath.lineTo(point1.x, point1.y);
        trianglePath.lineTo(point2.x, point2.y);
        trianglePath.lineTo(point3.x, point3.y);
        trianglePath.lineTo(point4.x, point4.y);
        trianglePath.lineTo(point5.x, point5.y);
        trianglePath.lineTo(point6.x, point6.y);
        trianglePath.lineTo(point7.x, point7.y);
        trianglePath.close();

        trianglePath.moveTo(point7.x, 0);
        trianglePath.lineTo(point0.x, point0.y);

        trianglePath.moveTo(point2.x, 0);
        trianglePath.lineTo(point1.x, point1.y);

        trianglePath.moveTo(width, point1.y);
        trianglePath.lineTo(point2.x, point2.y);

        trianglePath.moveTo(width, point4.y);
        trianglePath.lineTo(point3.x, point3.y);

        trianglePath.moveTo(point3.x, height);
        trianglePath.lineTo(point4.x, point4.y);

        trianglePath.moveTo(point6.x, height);
        trianglePath.lineTo(point5.x, point5.y);

        trianglePath.moveTo(0, point5.y);
        trianglePath.lineTo(point6.x, point6.y);

        trianglePath.moveTo(0, point0.y);
        trianglePath.lineTo(point7.x, point7.y);
        return trianglePath;
    }

    /**
     * Two zigzag polylines across the full width, an upper one at 3 to 5 twelfths of the height
     * and a lower mirror at 7 to 9 twelfths. Two chevrons pointing toward each other join them at
     * 2 and 4 sixths of the width, and their ends sit on the zigzags (point11 is the midpoint of
     * point2 and point3). Four vertical stubs carry those x positions to the top and bottom edges.
     */
    private Path getPathTop_9_39() {
        int width = viewWidth;
        int height = viewHeight;
        float shapeWidth = width / 6f;
        float shapeHeight = height / 12f;
        float middleW = shapeWidth / 2f;
        PointF point1 = new PointF(0, shapeHeight * 4);
        PointF point2 = new PointF(shapeWidth, shapeHeight * 3);
        PointF point3 = new PointF(shapeWidth * 3, shapeHeight * 5);
        PointF point4 = new PointF(width - shapeWidth, shapeHeight * 3);
        PointF point5 = new PointF(width, shapeHeight * 4);

        Path path = new Path();
        path.moveTo(point1.x, point1.y);
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        path.lineTo(point4.x, point4.y);
        path.lineTo(point5.x, point5.y);

        PointF point6 = new PointF(0, shapeHeight * 8);
        PointF point7 = new PointF(shapeWidth, shapeHeight * 9);
        PointF point8 = new PointF(shapeWidth * 3, shapeHeight * 7);
        PointF point9 = new PointF(width - shapeWidth, shapeHeight * 9);
        PointF point10 = new PointF(width, shapeHeight * 8);

        path.moveTo(point6.x, point6.y);
        path.lineTo(point7.x, point7.y);
        path.lineTo(point8.x, point8.y);
        path.lineTo(point9.x, point9.y);
        path.lineTo(point10.x, point10.y);

        PointF point11 = new PointF(shapeWidth * 2, point1.y);
        PointF point12 = new PointF(shapeWidth * 2 + middleW, shapeHeight * 6);
        PointF point13 = new PointF(shapeWidth * 2, point6.y);

        path.moveTo(point11.x, point11.y);
        path.lineTo(point12.x, point12.y);
        path.lineTo(point13.x, point13.y);

        PointF point14 = new PointF(shapeWidth * 4, point1.y);
        PointF point15 = new PointF(shapeWidth * 4 - middleW, shapeHeight * 6);
        PointF point16 = new PointF(shapeWidth * 4, point6.y);

        path.moveTo(point14.x, point14.y);
        path.lineTo(point15.x, point15.y);
        path.lineTo(point16.x, point16.y);

        PointF point17 = new PointF(shapeWidth * 2, 0);
        PointF point18 = new PointF(shapeWidth * 2, point1.y);
        path.moveTo(point17.x, point17.y);
        path.lineTo(point18.x, point18.y);

        PointF point19 = new PointF(shapeWidth * 4, 0);
        PointF point20 = new PointF(shapeWidth * 4, point1.y);
        path.moveTo(point19.x, point19.y);
        path.lineTo(point20.x, point20.y);

        PointF point21 = new PointF(shapeWidth * 2, point6.y);
        PointF point22 = new PointF(shapeWidth * 2, height);
        path.moveTo(point21.x, point21.y);
        path.lineTo(point22.x, point22.y);

        PointF point23 = new PointF(shapeWidth * 4, point6.y);
        PointF point24 = new PointF(shapeWidth * 4, height);
        path.moveTo(point23.x, point23.y);
        path.lineTo(point24.x, point24.y);
        return path;
    }

    /**
     * Redraws at once with the current space, so outlinePaint and borderCanvas must already exist.
     */
    public void setSize(int size) {
        this.size = size;
        cropAndScaleSource();
        setSpace(space);
    }

    /**
     * Centre-crops sourceBitmap to size percent, scales it by the view's own scaleX and scaleY,
     * and stores the result in croppedBitmap.
     */
    public final void cropAndScaleSource() {
        // With no source or a size under 10 the earlier croppedBitmap stays in place.
        if (sourceBitmap == null || size < 10)
            return;
        // With a 1000x800 source and size 50: percent is 0.5, the crop is 500x400 and it starts at
        // (250,200). A size above 100 makes the origin negative, and Bitmap.createBitmap rejects
        // that.
        float percent = (float) size / 100;
        int newWidth = (int) (sourceBitmap.getWidth() * percent);
        int newHeight = (int) (sourceBitmap.getHeight() * percent);
        croppedBitmap = Bitmap.createBitmap(
                sourceBitmap,
                (int) (sourceBitmap.getWidth() / 2f - newWidth / 2f),
                (int) (sourceBitmap.getHeight() / 2f - newHeight / 2f),
                newWidth,
                newHeight
        );
        // The arguments go to PhotoHelper's scaleBitmap as source height, then source width, in
        // that order.
        croppedBitmap = PhotoHelper.getInstance().scaleBitmap(croppedBitmap, sourceBitmap.getHeight(), sourceBitmap.getWidth());
        Matrix matrix = new Matrix();
        // Mirrors the view's current scale into the bitmap, with filtering on in the createBitmap
        // call below.
        matrix.postScale(getScaleX(), getScaleY());

// Apply the transformation to the croppedBitmap
        croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), matrix, true);

// Kiểm tra lại kích thước sau khi transform
        int transformedWidth = croppedBitmap.getWidth();
        int transformedHeight = croppedBitmap.getHeight();
    }

    /**
     * Stores a copy, so later changes to the caller's Path do not affect what draw outlines.
     */
    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = new Path(pathOneShape);
    }

    public Path getPathOneShape() {
        return pathOneShape;
    }

    public int getSize() {
        return size;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
        setSpace(space);
    }

    /**
     * Changes the radius without repainting; it shows up only on the next setSpace.
     */
    public void setCornerNotCallSetSpace(int corner) {
        this.corner = corner;
    }

    public int getSpace() {
        return space;
    }

    /**
     * Stores the thickness and rebuilds borderCanvas from the current shape, photo and corner.
     */
    public void setSpace(int space) {
        this.space = space;

        // outlinePaint is touched first, so it and borderCanvas must be non-null even when space
        // is 0.
        outlinePaint.setStrokeWidth(space);
        // Clearing before the zero check means space 0 removes any earlier border.
        borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Objects.toString(typeBorderDraw);
        if (space == 0)
            return;
        if (this.typeBorderDraw != PathShape.NONE) {
            // First pass: the photo or flat colour is punched out inside a rounded rect inset by
            // space. For a 1000x800 view with space 10 that rect is (10,10,990,790), leaving a 10
            // px frame.
            mainCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (croppedBitmap != null)
                mainCanvas.drawBitmap(croppedBitmap, 0, 0, null);
            else
                mainCanvas.drawColor(backgroundColor);
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            maskCanvas.drawRoundRect(new RectF(space, space, viewWidth - space, viewHeight - space), corner, corner, borderPaint);
            // DST_OUT erases mainCanvas pixels wherever the mask is opaque. The mode is reset to
            // null right after so that later uses of maskPaint draw normally.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            mainCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            maskPaint.setXfermode(null);
            borderCanvas.drawBitmap(foregroundBitmap, 0, 0, null);


            // Second pass: the content is refilled, and only the pixels under borderPath stroked
            // at width space are kept. These become the inner dividing lines and are laid over the
            // frame. borderPath must already be set by setTypeBorderDraw.
            mainCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (croppedBitmap != null)
                mainCanvas.drawBitmap(croppedBitmap, 0, 0, null);
            else
                mainCanvas.drawColor(backgroundColor);
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            strokePaint.setStrokeWidth(space);
            maskCanvas.drawPath(borderPath, strokePaint);
            // DST_IN keeps mainCanvas pixels only where the stroked mask is opaque.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            mainCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            maskPaint.setXfermode(null);
            borderCanvas.drawBitmap(foregroundBitmap, 0, 0, null);
        } else {
            if (listItemCollage != null) {
                int size = listItemCollage.size();
                for (int i = 0; i < size; i++) {
                    CollageItemContainer itemCollage = listItemCollage.get(i);
                    Path pathDefine = itemCollage.getPathDefine();
                    if (pathDefine == null)
                        continue;
                    // Overwrites the field with this item's outline. An item whose cornered path
                    // is null is skipped after this assignment, so borderPath still ends up as
                    // that item's outline.
                    borderPath = new Path(pathDefine);

                    Path pathDefineWithCorner = itemCollage.getPathDefineWithCorner();
                    if (pathDefineWithCorner == null)
                        continue;
                    Path pathDefineWithCornerTemp = new Path(pathDefineWithCorner);

                    int width = itemCollage.getLayoutParams().width;
                    int height = itemCollage.getLayoutParams().height;
                    float px = itemCollage.getRealPx();
                    float py = itemCollage.getRealPy();

                    mainCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if (croppedBitmap != null)
                        mainCanvas.drawBitmap(croppedBitmap, 0, 0, null);
                    else
                        mainCanvas.drawColor(backgroundColor);

                    maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // Moves the item outline from item-local to view coordinates using the item's
                    // real position.
                    borderPath.offset(px, py);
                    maskCanvas.drawPath(borderPath, borderPaint);
                    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    // Keeps content only inside the item's outline.
                    mainCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                    maskPaint.setXfermode(null);


                    maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // Offsets the cornered outline by half the item space further in, so a 20 px
                    // space at px 100 places it at 110. DST_OUT then removes its inside and leaves
                    // a ring around the item.
                    pathDefineWithCornerTemp.offset(px + itemCollage.getSpace() / 2f, py + itemCollage.getSpace() / 2f);
                    maskCanvas.drawPath(pathDefineWithCornerTemp, borderPaint);
                    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    mainCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                    maskPaint.setXfermode(null);

                    // Each item's ring is drawn onto borderCanvas in turn, so rings from all items
                    // pile up there.
                    borderCanvas.drawBitmap(foregroundBitmap, 0, 0, null);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Posts a TaskRunnable bound to this view with argument 0 onto the view's message queue, so it
     * runs later on the UI thread.
     */
    public final void invalidateBorder() {
        post(new TaskRunnable(this, 0));
    }

    /**
     * Picks the builder for the given shape and keeps its fresh Path in borderPath. NONE, or any
     * shape not listed, leaves borderPath as it was. The path reflects viewWidth and viewHeight at
     * call time, so a size change needs another call.
     */
    public void setTypeBorderDraw(PathShape typeBorderDraw) {
        this.typeBorderDraw = typeBorderDraw;
        if (typeBorderDraw == PathShape.PATH_2_1)
            this.borderPath = getPathTop_2_1();
        else if (typeBorderDraw == PathShape.PATH_2_11)
            this.borderPath = getPathTop_2_11();
        else if (typeBorderDraw == PathShape.PATH_2_3)
            this.borderPath = getPathTop_2_3();
        else if (typeBorderDraw == PathShape.PATH_2_7)
            this.borderPath = getPathTop_2_7();
        else if (typeBorderDraw == PathShape.HEXAGON_SHAPE_2)
            this.borderPath = getPathTop_HEXAGON_SHAPE_2();
        else if (typeBorderDraw == PathShape.PATH_3_1)
            this.borderPath = getPathTop_3_1();
        else if (typeBorderDraw == PathShape.PATH_3_7)
            this.borderPath = getPathTop_3_7();
        else if (typeBorderDraw == PathShape.PATH_3_15)
            this.borderPath = getPathTop_3_15();
        else if (typeBorderDraw == PathShape.PATH_3_18)
            this.borderPath = getPathTop_3_18();
        else if (typeBorderDraw == PathShape.PATH_3_21)
            this.borderPath = getPathTop_3_21();
        else if (typeBorderDraw == PathShape.PATH_3_24)
            this.borderPath = getPathTop_3_24();
        else if (typeBorderDraw == PathShape.PATH_3_27)
            this.borderPath = getPathTop_3_27();
        else if (typeBorderDraw == PathShape.PATH_3_30)
            this.borderPath = getPathTop_3_30();
        else if (typeBorderDraw == PathShape.PATH_3_33)
            this.borderPath = getPathTop_3_33();
        else if (typeBorderDraw == PathShape.PATH_3_36)
            this.borderPath = getPathTop_3_36();
        else if (typeBorderDraw == PathShape.PATH_3_39)
            this.borderPath = getPathTop_3_39();
        else if (typeBorderDraw == PathShape.PATH_3_42)
            this.borderPath = getPathTop_3_42();
        else if (typeBorderDraw == PathShape.PATH_3_48)
            this.borderPath = getPathTop_3_48();
        else if (typeBorderDraw == PathShape.PATH_3_54)
            this.borderPath = getPathTop_3_54();
        else if (typeBorderDraw == PathShape.PATH_3_58)
            this.borderPath = getPathTop_3_58();
        else if (typeBorderDraw == PathShape.PATH_3_61)
            this.borderPath = getPathTop_3_61();
        else if (typeBorderDraw == PathShape.PATH_4_4)
            this.borderPath = getPathTop_4_4();
        else if (typeBorderDraw == PathShape.PATH_4_5)
            this.borderPath = getPathTop_4_5();
        else if (typeBorderDraw == PathShape.PATH_4_20)
            this.borderPath = getPathTop_4_20();
        else if (typeBorderDraw == PathShape.PATH_4_21)
            this.borderPath = getPathTop_4_21();
        else if (typeBorderDraw == PathShape.PATH_4_25)
            this.borderPath = getPathTop_4_25();
        else if (typeBorderDraw == PathShape.PATH_4_29)
            this.borderPath = getPathTop_4_29();
        else if (typeBorderDraw == PathShape.PATH_4_33)
            this.borderPath = getPathTop_4_33();
        else if (typeBorderDraw == PathShape.PATH_4_37)
            this.borderPath = getPathTop_4_37();
        else if (typeBorderDraw == PathShape.PATH_5_1)
            this.borderPath = getPathTop_5_1();
        else if (typeBorderDraw == PathShape.PATH_5_6)
            this.borderPath = getPathTop_5_6();
        else if (typeBorderDraw == PathShape.PATH_5_7)
            this.borderPath = getPathTop_5_7();
        else if (typeBorderDraw == PathShape.PATH_5_8)
            this.borderPath = getPathTop_5_8();
        else if (typeBorderDraw == PathShape.PATH_5_13)
            this.borderPath = getPathTop_5_13();
        else if (typeBorderDraw == PathShape.PATH_5_18)
            this.borderPath = getPathTop_5_18();
        else if (typeBorderDraw == PathShape.PATH_5_23)
            this.borderPath = getPathTop_5_23();
        else if (typeBorderDraw == PathShape.PATH_5_55)
            this.borderPath = getPathTop_5_55();
        else if (typeBorderDraw == PathShape.PATH_5_66)
            this.borderPath = getPathTop_5_66();
        else if (typeBorderDraw == PathShape.PATH_6_1)
            this.borderPath = getPathTop_6_1();
        else if (typeBorderDraw == PathShape.PATH_6_7)
            this.borderPath = getPathTop_6_7();
        else if (typeBorderDraw == PathShape.PATH_6_13)
            this.borderPath = getPathTop_6_13();
        else if (typeBorderDraw == PathShape.PATH_8_1)
            this.borderPath = getPathTop_8_1();
        else if (typeBorderDraw == PathShape.PATH_9_1)
            this.borderPath = getPathTop_9_1();
        else if (typeBorderDraw == PathShape.PATH_9_10)
            this.borderPath = getPathTop_9_10();
        else if (typeBorderDraw == PathShape.PATH_9_29)
            this.borderPath = getPathTop_9_29();
        else if (typeBorderDraw == PathShape.PATH_9_39)
            this.borderPath = getPathTop_9_39();
    }

    /**
     * Stores the list itself, not a copy; it is used only when typeBorderDraw is NONE.
     */
    public void setListItemCollage(ArrayList<CollageItemContainer> listItemCollage) {
        this.listItemCollage = listItemCollage;
    }

    public PathShape getTypeBorderDraw() {
        return typeBorderDraw;
    }

    /**
     * A closed hexagon with a height of half the view, centred. With 1000x800: size 400, width
     * 400000/866 = 461.89, widthHalf, which is a quarter of that, 115.47, heightHalf 200, startX
     * 269.06, startY 200. The points start at (115.47,0) and run round to (0,200) before the
     * offset is applied.
     */
    public Path getPathTop_HEXAGON_SHAPE_2() {
        int size = viewHeight / 2;
        float width = 1000f * size / 866;
        float widthHalf = width / 4f;
        float heightHalf = size / 2f;
        float startX = (viewWidth - width) / 2f;
        float startY = (viewHeight - size) / 2f;
        Path path = new Path();
        path.moveTo(widthHalf, 0);
        path.lineTo(widthHalf * 3, 0);
        path.lineTo(width, heightHalf);
        path.lineTo(widthHalf * 3, size);
        path.lineTo(widthHalf, size);
        path.lineTo(0, heightHalf);
        path.close();
        path.offset(startX, startY);
        return path;
    }

    /**
     * Posts a BorderResetRunnable carrying this view and the offsets dx and dy to run later on the
     * UI thread.
     */
    public final void postOffset(float dx, float dy) {
        post(new BorderResetRunnable(this, dx, dy));
    }


    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (pathOneShape != null) {
            // Clears what super.draw painted, children included, then strokes only pathOneShape
            // with outlinePaint.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawPath(pathOneShape, outlinePaint);
            return;
        }
        // Without pathOneShape the canvas is still cleared, and overlayBitmap, when present, is
        // the only thing shown, drawn at the origin.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }
}
