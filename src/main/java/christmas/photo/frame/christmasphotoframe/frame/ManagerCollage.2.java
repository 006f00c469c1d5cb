package christmas.photo.frame.christmasphotoframe.frame;

import app.media.BitmapUtils;

import app.poster.PhotoHelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.widget.FrameLayout;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import app.collage.CollageUtils;
import app.editor.AdjustState;
import app.editor.EditorUtils;
import app.editor.PathShape;
import app.editor.ShapeIndexMap;
import app.editor.ShapeType;

/**
 * A collage view that holds one container per photo, builds each container's clip path from the
 * chosen shape, and loads photos scaled to the view's size.
 */
public class ManagerCollage extends FrameLayout {
    public Activity activity;
    /**
     * This is the corner radius for the rounded-rectangle shape, used unchanged for both its
     * paths.
     */
    public int corner = 0;
    /**
     * maxWidth and viewHeight are the target box in pixels for loadScaledBitmap and must be set
     * before it runs.
     */
    public float maxWidth;
    public float viewHeight = 0.0f;
    /**
     * This is a 1-based index into paths for applySelectedPath.
     */
    public int indexDefine = 0;
    public ArrayList<Path> paths = null;
    public final ArrayList<CollageItemContainer> collageItemContainers = new ArrayList<>();
    /**
     * The border may be null, and every shape case checks for that before touching it.
     */
    public ViewBorder border;
    /**
     * This is half the per-item gap: the plain shapes give items twice this value and shrink their
     * second path by the same amount.
     */
    public int space = 0;

    /**
     * Builds the clip path for one collage item from its current layout size, and for some shapes
     * sets the border type and offset too. The item's layout params must already hold pixel sizes.
     * A MATCH_PARENT or WRAP_CONTENT value there is negative and would be used as the size.
     */
    public final void applyLayoutShape(CollageItemContainer collageItem, AdjustState state) {
        ShapeType shape = state.effectType;
        float width = collageItem.getLayoutParams().width;
        float height = collageItem.getLayoutParams().height;
        // The points are cleared first, so an earlier polygon shape leaves none behind when a
        // shape that sets no points is applied.
        collageItem.getImageViewCollage().setListPointOfPath(null);
        // The enum ordinal is mapped to a case number through indexByShape. Any index without a
        // case of its own, including 0, falls to the default branch, which removes the path.
        switch (ShapeIndexMap.indexByShape[shape.ordinal()]) {
            case 1:
                // The item gets twice space, and the second path below is shrunk by the same
                // amount in each dimension. With a 300 by 200 item and space 6, setSpace gets 12,
                // the first path is 300 by 200 and the second is 288 by 188.
                collageItem.setSpace(this.space * 2);
                collageItem.setPathDefine(CollageUtils.rectPath(width, height));
                collageItem.setPathDefineWithCorner(CollageUtils.rectPath(width - ((float) (this.space * 2)), height - ((float) (this.space * 2))));
                if (this.border != null) {
                    // The three plain shapes set the border type to NONE but do not call
                    // postOffset, so the border keeps whatever offset it had.
                    this.border.setTypeBorderDraw(PathShape.NONE);
                    return;
                }
                return;
            case 2:
                collageItem.setSpace(this.space * 2);
                Path path = new Path();
                // The radius comes from the width alone. A 300 by 300 item gives a circle centred
                // at (150, 150) with radius 150.
                path.addCircle(width / 2.0f, height / 2.0f, width / 2.0f, Path.Direction.CW);
                path.close();
                collageItem.setPathDefine(path);
                Path path2 = new Path();
                // The inner circle is reduced by twice space. A 300 by 300 item with space 6 gives
                // centre (144, 144) and radius 144.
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
                // The same corner radius is used for the outer and the shrunk path; it is not
                // reduced by space.
                collageItem.setPathDefine(CollageUtils.roundRectPath(width, height, (float) this.corner, Path.Direction.CW));
                collageItem.setPathDefineWithCorner(CollageUtils.roundRectPath(width - ((float) (this.space * 2)), height - ((float) (this.space * 2)), (float) this.corner, Path.Direction.CW));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.NONE);
                    return;
                }
                return;
            case 4:
                // This case and every other case without a border block leave the border's type
                // and offset as the previous call set them.
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 5:
                collageItem.setPathDefine(CollageUtils.shapePath5(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 6:
                collageItem.setPathDefine(CollageUtils.shapePath6(width, height, collageItem));
                return;
            case 7:
                collageItem.setPathDefine(CollageUtils.shapePath7(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_3);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 8:
                collageItem.setPathDefine(CollageUtils.shapePath8(width, height, collageItem));
                return;
            case 9:
                collageItem.setPathDefine(CollageUtils.shapePath9(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_3);
                    // This uses the same border type as case 7, but with x offset -1 instead of 1.
                    // Cases 13, 28, 63 and 69 repeat this pairing with their own earlier cases.
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 10:
                collageItem.setPathDefine(CollageUtils.shapePath10(width, height, collageItem));
                return;
            case 11:
                collageItem.setPathDefine(CollageUtils.shapePath11(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 12:
                collageItem.setPathDefine(CollageUtils.shapePath12(width, height, collageItem));
                return;
            case 13:
                collageItem.setPathDefine(CollageUtils.shapePath13(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_7);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 14:
                collageItem.setPathDefine(CollageUtils.shapePath14(width, height, collageItem));
                return;
            case 15:
                collageItem.setPathDefine(CollageUtils.shapePath15(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_2_11);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 16:
                collageItem.setPathDefine(CollageUtils.shapePath16(width, height, collageItem));
                return;
            case 17:
                collageItem.setPathDefine(CollageUtils.shapePath17(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.HEXAGON_SHAPE_2);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 18:
                collageItem.setPathDefine(CollageUtils.shapePath18(width, height, collageItem));
                return;
            case 19:
                collageItem.setPathDefine(CollageUtils.shapePath19(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 20:
                collageItem.setPathDefine(CollageUtils.shapePath20(width, height, collageItem));
                return;
            case 21:
                collageItem.setPathDefine(CollageUtils.shapePath21(width, height, collageItem));
                return;
            case 22:
                collageItem.setPathDefine(CollageUtils.shapePath22(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_1);
                    // This uses the same border type as case 19, but with y offset -1 instead of
                    // 1. Case 75 does the same against case 72.
                    this.border.postOffset(1.0f, -1.0f);
                    return;
                }
                return;
            case 23:
                collageItem.setPathDefine(CollageUtils.shapePath23(width, height, collageItem));
                return;
            case 24:
                collageItem.setPathDefine(CollageUtils.shapePath24(width, height, collageItem));
                return;
            case 25:
                collageItem.setPathDefine(CollageUtils.shapePath25(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 26:
                collageItem.setPathDefine(CollageUtils.shapePath26(width, height, collageItem));
                return;
            case 27:
                collageItem.setPathDefine(CollageUtils.shapePath27(width, height, collageItem));
                return;
            case 28:
                collageItem.setPathDefine(CollageUtils.shapePath28(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_7);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 29:
                collageItem.setPathDefine(CollageUtils.shapePath29(width, height, collageItem));
                return;
            case 30:
                collageItem.setPathDefine(CollageUtils.shapePath30(width, height, collageItem));
                return;
            case 31:
                collageItem.setPathDefine(CollageUtils.shapePath31(width, height, collageItem));
                return;
            case 32:
                collageItem.setPathDefine(CollageUtils.shapePath32(width, height, collageItem));
                return;
            case 33:
                collageItem.setPathDefine(CollageUtils.shapePath33(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_15);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 34:
                collageItem.setPathDefine(CollageUtils.shapePath34(width, height, collageItem));
                return;
            case 35:
                collageItem.setPathDefine(CollageUtils.shapePath35(width, height, collageItem));
                return;
            case 36:
                collageItem.setPathDefine(CollageUtils.shapePath36(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_18);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 37:
                collageItem.setPathDefine(CollageUtils.shapePath37(width, height, collageItem));
                return;
            case 38:
                collageItem.setPathDefine(CollageUtils.shapePath38(width, height, collageItem));
                return;
            case 39:
                collageItem.setPathDefine(CollageUtils.shapePath39(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_21);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 40:
                collageItem.setPathDefine(CollageUtils.shapePath40(width, height, collageItem));
                return;
            case 41:
                collageItem.setPathDefine(CollageUtils.shapePath41(width, height, collageItem));
                return;
            case 42:
                collageItem.setPathDefine(CollageUtils.shapePath42(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_24);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 43:
                collageItem.setPathDefine(CollageUtils.shapePath43(width, height, collageItem));
                return;
            case 44:
                collageItem.setPathDefine(CollageUtils.shapePath44(width, height, collageItem));
                return;
            case 45:
                collageItem.setPathDefine(CollageUtils.shapePath45(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_27);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 46:
                collageItem.setPathDefine(CollageUtils.shapePath46(width, height, collageItem));
                return;
            case 47:
                collageItem.setPathDefine(CollageUtils.shapePath47(width, height, collageItem));
                return;
            case 48:
                collageItem.setPathDefine(CollageUtils.shapePath48(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_30);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 49:
                collageItem.setPathDefine(CollageUtils.shapePath49(width, height, collageItem));
                return;
            case 50:
                collageItem.setPathDefine(CollageUtils.shapePath50(width, height, collageItem));
                return;
            case 51:
                collageItem.setPathDefine(CollageUtils.shapePath51(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_33);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 52:
                collageItem.setPathDefine(CollageUtils.shapePath52(width, height, collageItem));
                return;
            case 53:
                collageItem.setPathDefine(CollageUtils.shapePath53(width, height, collageItem));
                return;
            case 54:
                collageItem.setPathDefine(CollageUtils.shapePath54(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_36);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 55:
                collageItem.setPathDefine(CollageUtils.shapePath55(width, height, collageItem));
                return;
            case 56:
                collageItem.setPathDefine(CollageUtils.shapePath56(width, height, collageItem));
                return;
            case 57:
                collageItem.setPathDefine(CollageUtils.shapePath57(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_39);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 58:
                collageItem.setPathDefine(CollageUtils.shapePath58(width, height, collageItem));
                return;
            case 59:
                collageItem.setPathDefine(CollageUtils.shapePath59(width, height, collageItem));
                return;
            case 60:
                collageItem.setPathDefine(CollageUtils.shapePath60(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_42);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 61:
                collageItem.setPathDefine(CollageUtils.shapePath61(width, height, collageItem));
                return;
            case 62:
                collageItem.setPathDefine(CollageUtils.shapePath62(width, height, collageItem));
                return;
            case 63:
                collageItem.setPathDefine(CollageUtils.shapePath63(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_42);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 64:
                collageItem.setPathDefine(CollageUtils.shapePath64(width, height, collageItem));
                return;
            case 65:
                collageItem.setPathDefine(CollageUtils.shapePath65(width, height, collageItem));
                return;
            case 66:
                collageItem.setPathDefine(CollageUtils.shapePath66(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_48);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 67:
                collageItem.setPathDefine(CollageUtils.shapePath67(width, height, collageItem));
                return;
            case 68:
                collageItem.setPathDefine(CollageUtils.shapePath68(width, height, collageItem));
                return;
            case 69:
                collageItem.setPathDefine(CollageUtils.shapePath69(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_48);
                    this.border.postOffset(-1.0f, 1.0f);
                    return;
                }
                return;
            case 70:
                collageItem.setPathDefine(CollageUtils.shapePath70(width, height, collageItem));
                return;
            case 71:
                collageItem.setPathDefine(CollageUtils.shapePath71(width, height, collageItem));
                return;
            case 72:
                collageItem.setPathDefine(CollageUtils.shapePath72(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_54);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 73:
                collageItem.setPathDefine(CollageUtils.shapePath73(width, height, collageItem));
                return;
            case 74:
                collageItem.setPathDefine(CollageUtils.shapePath74(width, height, collageItem));
                return;
            case 75:
                collageItem.setPathDefine(CollageUtils.shapePath75(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_54);
                    this.border.postOffset(1.0f, -1.0f);
                    return;
                }
                return;
            case 76:
                collageItem.setPathDefine(CollageUtils.shapePath76(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_58);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 77:
                collageItem.setPathDefine(CollageUtils.shapePath77(width, height, collageItem));
                return;
            case 78:
                collageItem.setPathDefine(CollageUtils.shapePath78(width, height, collageItem));
                return;
            case 79:
                collageItem.setPathDefine(CollageUtils.shapePath79(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_3_61);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 80:
                collageItem.setPathDefine(CollageUtils.shapePath80(width, height, collageItem));
                return;
            case 81:
                collageItem.setPathDefine(CollageUtils.shapePath81(width, height, collageItem));
                return;
            case 82:
                collageItem.setPathDefine(CollageUtils.shapePath82(width, height, collageItem));
                return;
            case 83:
                collageItem.setPathDefine(CollageUtils.shapePath83(width, height, collageItem));
                return;
            case 84:
                collageItem.setPathDefine(CollageUtils.shapePath84(width, height, collageItem));
                return;
            case 85:
                collageItem.setPathDefine(CollageUtils.shapePath85(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_4);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 86:
                collageItem.setPathDefine(CollageUtils.shapePath86(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_5);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 87:
                collageItem.setPathDefine(CollageUtils.shapePath87(width, height, collageItem));
                return;
            case 88:
                collageItem.setPathDefine(CollageUtils.shapePath88(width, height, collageItem));
                return;
            case 89:
                collageItem.setPathDefine(CollageUtils.shapePath89(width, height, collageItem));
                return;
            case 90:
                collageItem.setPathDefine(CollageUtils.shapePath90(width, height, collageItem));
                return;
            case 91:
                collageItem.setPathDefine(CollageUtils.shapePath91(width, height, collageItem));
                return;
            case 92:
                collageItem.setPathDefine(CollageUtils.shapePath92(width, height, collageItem));
                return;
            case 93:
                collageItem.setPathDefine(CollageUtils.shapePath93(width, height, collageItem));
                return;
            case 94:
                collageItem.setPathDefine(CollageUtils.shapePath94(width, height, collageItem));
                return;
            case 95:
                collageItem.setPathDefine(CollageUtils.shapePath95(width, height, collageItem));
                return;
            case 96:
                collageItem.setPathDefine(CollageUtils.shapePath96(width, height, collageItem));
                return;
            case 97:
                collageItem.setPathDefine(CollageUtils.shapePath97(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_20);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 98:
                collageItem.setPathDefine(CollageUtils.shapePath98(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_21);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 99:
                collageItem.setPathDefine(CollageUtils.shapePath99(width, height, collageItem));
                return;
            case 100:
                collageItem.setPathDefine(CollageUtils.shapePath100(width, height, collageItem));
                return;
            case 101:
                collageItem.setPathDefine(CollageUtils.shapePath101(width, height, collageItem));
                return;
            case 102:
                collageItem.setPathDefine(CollageUtils.shapePath102(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_25);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 103:
                collageItem.setPathDefine(CollageUtils.shapePath103(width, height, collageItem));
                return;
            case 104:
                collageItem.setPathDefine(CollageUtils.shapePath104(width, height, collageItem));
                return;
            case 105:
                collageItem.setPathDefine(CollageUtils.shapePath105(width, height, collageItem));
                return;
            case 106:
                collageItem.setPathDefine(CollageUtils.shapePath106(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_29);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 107:
                collageItem.setPathDefine(CollageUtils.shapePath107(width, height, collageItem));
                return;
            case 108:
                collageItem.setPathDefine(CollageUtils.shapePath108(width, height, collageItem));
                return;
            case 109:
                collageItem.setPathDefine(CollageUtils.shapePath109(width, height, collageItem));
                return;
            case 110:
                collageItem.setPathDefine(CollageUtils.shapePath110(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_33);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 111:
                collageItem.setPathDefine(CollageUtils.shapePath111(width, height, collageItem));
                return;
            case 112:
                collageItem.setPathDefine(CollageUtils.shapePath112(width, height, collageItem));
                return;
            case 113:
                collageItem.setPathDefine(CollageUtils.shapePath113(width, height, collageItem));
                return;
            case 114:
                collageItem.setPathDefine(CollageUtils.shapePath114(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_4_37);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 115:
                collageItem.setPathDefine(CollageUtils.shapePath115(width, height, collageItem));
                return;
            case 116:
                collageItem.setPathDefine(CollageUtils.shapePath116(width, height, collageItem));
                return;
            case 117:
                collageItem.setPathDefine(CollageUtils.shapePath117(width, height, collageItem));
                return;
            case 118:
                collageItem.setPathDefine(CollageUtils.shapePath118(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 119:
                collageItem.setPathDefine(CollageUtils.shapePath119(width, height, collageItem));
                return;
            case 120:
                collageItem.setPathDefine(CollageUtils.shapePath120(width, height, collageItem));
                return;
            case 121:
                // The right edge is split into thirds. For a 300 by 300 item the points are (0, 0)
                // and (300, 100), and appendPoints is given (300, 200) and (0, 300).
                float maxY = height / 3.0f;
                ArrayList<PointF> pointFs = new ArrayList<>();
                pointFs.add(new PointF(0.0f, 0.0f));
                pointFs.add(new PointF(width, maxY));
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs, EditorUtils.appendPoints(pointFs, new PointF(width, maxY * 2.0f), 0.0f, height, collageItem), pointFs));
                return;
            case 122:
                ArrayList<PointF> pointFs2 = new ArrayList<>();
                pointFs2.add(new PointF(0.0f, 0.0f));
                pointFs2.add(new PointF(width, 0.0f));
                // appendTwoPoints is given (width, height) and then (0, height), after the top
                // corners (0, 0) and (width, 0).
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs2);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs2, collageItem.getImageViewCollage(), pointFs2));
                return;
            case 123:
                collageItem.setPathDefine(CollageUtils.shapePath123(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_6);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 124:
                // Cases 123, 124 and 129 all use shapePath123 and differ only in the border they
                // set, so any change to shapePath123 reaches all three.
                collageItem.setPathDefine(CollageUtils.shapePath123(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 125:
                ArrayList<PointF> pointFs3 = new ArrayList<>();
                pointFs3.add(new PointF(0.0f, 0.0f));
                pointFs3.add(new PointF(width, 0.0f));
                // For a 300 by 300 item the list starts with (0, 0) and (300, 0), and
                // appendTwoPoints is given (100, 300) and (0, 150).
                EditorUtils.appendTwoPoints(width / 3.0f, height, 0.0f, height / 2.0f, pointFs3);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs3, collageItem.getImageViewCollage(), pointFs3));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_8);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 126:
                ArrayList<PointF> pointFs4 = new ArrayList<>();
                // For a 300 by 300 item the list starts with (0, 100) and (150, 0), and
                // appendTwoPoints is given (300, 0) and (300, 300).
                pointFs4.add(new PointF(0.0f, height / 3.0f));
                pointFs4.add(new PointF(width / 2.0f, 0.0f));
                EditorUtils.appendTwoPoints(width, 0.0f, width, height, pointFs4);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs4, collageItem.getImageViewCollage(), pointFs4));
                return;
            case 127:
                ArrayList<PointF> pointFs5 = new ArrayList<>();
                // For a 300 by 300 item the list starts with (200, 0) and (300, 150), and
                // appendTwoPoints is given (300, 300) and (0, 300).
                pointFs5.add(new PointF((width / 3.0f) * 2.0f, 0.0f));
                pointFs5.add(new PointF(width, height / 2.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs5);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs5, collageItem.getImageViewCollage(), pointFs5));
                return;
            case 128:
                ArrayList<PointF> pointFs6 = new ArrayList<>();
                pointFs6.add(new PointF(0.0f, 0.0f));
                // For a 300 by 300 item the points are (0, 0), (300, 200) and (150, 300), and
                // appendPoint is given (0, 300).
                pointFs6.add(new PointF(width, (height / 3.0f) * 2.0f));
                pointFs6.add(new PointF(width / 2.0f, height));
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs6, EditorUtils.appendPoint(0.0f, height, pointFs6, collageItem), pointFs6));
                return;
            case 129:
                collageItem.setPathDefine(CollageUtils.shapePath123(width, height, collageItem));
                return;
            case 130:
                ArrayList<PointF> pointFs7 = new ArrayList<>();
                pointFs7.add(new PointF(0.0f, 0.0f));
                pointFs7.add(new PointF(width, 0.0f));
                // For a 350 wide item the bottom point passed is (300, height), with (0, height)
                // after it.
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs7, EditorUtils.appendPoints(pointFs7, new PointF(width - (width / 7.0f), height), 0.0f, height, collageItem), pointFs7));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_13);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 131:
                ArrayList<PointF> pointFs8 = new ArrayList<>();
                pointFs8.add(new PointF(width / 6.0f, 0.0f));
                pointFs8.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs8);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs8, collageItem.getImageViewCollage(), pointFs8));
                return;
            case 132:
                ArrayList<PointF> pointFs9 = new ArrayList<>();
                pointFs9.add(new PointF(width / 4.0f, 0.0f));
                pointFs9.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs9);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs9, collageItem.getImageViewCollage(), pointFs9));
                return;
            case 133:
                // For a 300 wide item wMax is 50, so the bottom points passed are (250, height)
                // and (50, height).
                float wMax = width / 6.0f;
                ArrayList<PointF> pointFs10 = new ArrayList<>();
                pointFs10.add(new PointF(0.0f, 0.0f));
                pointFs10.add(new PointF(width, 0.0f));
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs10, EditorUtils.appendPoints(pointFs10, new PointF(width - wMax, height), wMax, height, collageItem), pointFs10));
                return;
            case 134:
                ArrayList<PointF> pointFs11 = new ArrayList<>();
                pointFs11.add(new PointF(0.0f, 0.0f));
                pointFs11.add(new PointF(width - (width / 4.0f), 0.0f));
                pointFs11.add(new PointF(width, height));
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs11, EditorUtils.appendPoint(0.0f, height, pointFs11, collageItem), pointFs11));
                return;
            case 135:
                ArrayList<PointF> pointFs12 = new ArrayList<>();
                pointFs12.add(new PointF(0.0f, 0.0f));
                pointFs12.add(new PointF(width - (width / 5.0f), 0.0f));
                pointFs12.add(new PointF(width, height));
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs12, EditorUtils.appendPoint(0.0f, height, pointFs12, collageItem), pointFs12));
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
                EditorUtils.appendTwoPoints(width, height, width / 8.0f, height, pointFs13);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs13, collageItem.getImageViewCollage(), pointFs13));
                return;
            case 137:
                // Cases 4, 137, 141, 142, 151 to 154 and 157 to 160 all take framePath; only 141
                // and 142 also change the border.
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 138:
                ArrayList<PointF> pointFs14 = new ArrayList<>();
                pointFs14.add(new PointF(0.0f, 0.0f));
                pointFs14.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, width / 8.0f, height, pointFs14);
                collageItem.setPathDefine(EditorUtils.createPolygonPath(pointFs14, collageItem.getImageViewCollage(), pointFs14));
                return;
            case 139:
                ArrayList<PointF> pointFs15 = new ArrayList<>();
                pointFs15.add(new PointF(0.0f, 0.0f));
                pointFs15.add(new PointF(width - (width / 8.0f), 0.0f));
                pointFs15.add(new PointF(width, height));
                // From here on the polygon goes through applyPolygon, which is given the item.
                // This method does not call setPathDefine for these cases.
                EditorUtils.applyPolygon(pointFs15, EditorUtils.appendPoint(0.0f, height, pointFs15, collageItem), pointFs15, collageItem);
                return;
            case 140:
                // For a 240 by 240 item, wq1 and hq1 are 60 and skq is 20. The points are (120,
                // 0), (160, 80), (240, 120), (160, 160), (120, 240), (80, 160) and (0, 120), and
                // appendPoint is given (80, 80).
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
                EditorUtils.applyPolygon(pointFs16, EditorUtils.appendPoint(wq1 + skq, hq1 + skq, pointFs16, collageItem), pointFs16, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_23);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 141:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_55);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 142:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_5_66);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 143:
                ArrayList<PointF> pointFs17 = new ArrayList<>();
                pointFs17.add(new PointF(0.0f, 0.0f));
                pointFs17.add(new PointF(width, 0.0f));
                EditorUtils.applyPolygon(pointFs17, EditorUtils.appendPoint(0.0f, height, pointFs17, collageItem), pointFs17, collageItem);
                ViewBorder viewBorder = this.border;
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_6_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 144:
                // For a 400 by 500 item the points are (0, 200), (100, 0), (400, 0) and (150,
                // 500).
                float xp1 = width / 8.0f;
                ArrayList<PointF> pointFs18 = new ArrayList<>();
                pointFs18.add(new PointF(0.0f, (height / 5.0f) * 2.0f));
                pointFs18.add(new PointF(xp1 * 2.0f, 0.0f));
                pointFs18.add(new PointF(width, 0.0f));
                pointFs18.add(new PointF(xp1 * 3.0f, height));
                EditorUtils.applyPolygon(pointFs18, collageItem.getImageViewCollage(), pointFs18, collageItem);
                return;
            case 145:
                // For a 700 by 500 item yp2 is 50, so the points are (0, 350), (700, 0), (700,
                // 300) and (300, 500).
                float yp2 = height / 10.0f;
                ArrayList<PointF> pointFs19 = new ArrayList<>();
                pointFs19.add(new PointF(0.0f, 7.0f * yp2));
                pointFs19.add(new PointF(width, 0.0f));
                pointFs19.add(new PointF(width, 6.0f * yp2));
                pointFs19.add(new PointF((width / 7.0f) * 3.0f, height));
                EditorUtils.applyPolygon(pointFs19, collageItem.getImageViewCollage(), pointFs19, collageItem);
                return;
            case 146:
                ArrayList<PointF> pointFs20 = new ArrayList<>();
                pointFs20.add(new PointF(0.0f, height));
                pointFs20.add(new PointF(width, 0.0f));
                EditorUtils.applyPolygon(pointFs20, EditorUtils.appendPoint(width, height, pointFs20, collageItem), pointFs20, collageItem);
                return;
            case 147:
                // For a 400 by 500 item the points are (0, 500), (250, 0), (400, 300) and (300,
                // 500).
                float xp22 = width / 8.0f;
                ArrayList<PointF> pointFs21 = new ArrayList<>();
                pointFs21.add(new PointF(0.0f, height));
                pointFs21.add(new PointF(xp22 * 5.0f, 0.0f));
                pointFs21.add(new PointF(width, (height / 5.0f) * 3.0f));
                pointFs21.add(new PointF(width - (xp22 * 2.0f), height));
                EditorUtils.applyPolygon(pointFs21, collageItem.getImageViewCollage(), pointFs21, collageItem);
                return;
            case 148:
                // For a 700 by 500 item yp3 is 50. The list starts with (0, 200) and (400, 0), and
                // appendPoints is given (700, 150) and (0, 500).
                float yp3 = height / 10.0f;
                ArrayList<PointF> pointFs22 = new ArrayList<>();
                pointFs22.add(new PointF(0.0f, 4.0f * yp3));
                pointFs22.add(new PointF((width / 7.0f) * 4.0f, 0.0f));
                EditorUtils.applyPolygon(pointFs22, EditorUtils.appendPoints(pointFs22, new PointF(width, 3.0f * yp3), 0.0f, height, collageItem), pointFs22, collageItem);
                return;
            case 149:
                // This is a staircase in thirds. For 300 by 300 the points are (0, 0), (100, 0),
                // (100, 100), (200, 100), (200, 200) and (300, 200), and appendTwoPoints is given
                // (300, 300) and (0, 300).
                float wk3 = width / 3.0f;
                float hk3 = height / 3.0f;
                ArrayList<PointF> pointFs23 = new ArrayList<>();
                pointFs23.add(new PointF(0.0f, 0.0f));
                pointFs23.add(new PointF(wk3, 0.0f));
                pointFs23.add(new PointF(wk3, hk3));
                pointFs23.add(new PointF(wk3 * 2.0f, hk3));
                pointFs23.add(new PointF(wk3 * 2.0f, hk3 * 2.0f));
                pointFs23.add(new PointF(width, hk3 * 2.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs23);
                EditorUtils.applyPolygon(pointFs23, collageItem.getImageViewCollage(), pointFs23, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_6_7);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 151:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 152:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 153:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 154:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 155:
                // For 300 by 300 the points are (0, 0), (300, 0), (300, 100), (200, 100), (200,
                // 200) and (100, 200), and appendTwoPoints is given (100, 300) and (0, 300).
                float wk = width / 3.0f;
                float hk = height / 3.0f;
                ArrayList<PointF> pointFs24 = new ArrayList<>();
                pointFs24.add(new PointF(0.0f, 0.0f));
                pointFs24.add(new PointF(width, 0.0f));
                pointFs24.add(new PointF(width, hk));
                pointFs24.add(new PointF(wk * 2.0f, hk));
                pointFs24.add(new PointF(wk * 2.0f, hk * 2.0f));
                pointFs24.add(new PointF(wk, hk * 2.0f));
                EditorUtils.appendTwoPoints(wk, height, 0.0f, height, pointFs24);
                EditorUtils.applyPolygon(pointFs24, collageItem.getImageViewCollage(), pointFs24, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_6_13);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 156:
                // For 300 by 300 the points are (0, 200), (100, 200), (100, 100), (200, 100),
                // (200, 0), (300, 0) and (300, 300), and appendPoint is given (0, 300).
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
                EditorUtils.applyPolygon(pointFs25, EditorUtils.appendPoint(0.0f, height, pointFs25, collageItem), pointFs25, collageItem);
                return;
            case 157:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 158:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 159:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 160:
                collageItem.setPathDefine(CollageUtils.framePath(width, height, collageItem));
                return;
            case 161:
                collageItem.setPathDefine(CollageUtils.shapePath161(width, height, collageItem));
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_8_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 162:
                collageItem.setPathDefine(CollageUtils.shapePath162(width, height, collageItem));
                return;
            case 163:
                collageItem.setPathDefine(CollageUtils.shapePath163(width, height, collageItem));
                return;
            case 164:
                collageItem.setPathDefine(CollageUtils.shapePath164(width, height, collageItem));
                return;
            case 165:
                // Cases 165 to 168 and 178 reuse the paths of cases 161 to 164, so any change to
                // those builders reaches these cases as well.
                collageItem.setPathDefine(CollageUtils.shapePath163(width, height, collageItem));
                return;
            case 166:
                collageItem.setPathDefine(CollageUtils.shapePath164(width, height, collageItem));
                return;
            case 167:
                collageItem.setPathDefine(CollageUtils.shapePath161(width, height, collageItem));
                return;
            case 168:
                collageItem.setPathDefine(CollageUtils.shapePath162(width, height, collageItem));
                return;
            case 169:
                ArrayList<PointF> pointFs26 = new ArrayList<>();
                pointFs26.add(new PointF(0.0f, 0.0f));
                pointFs26.add(new PointF(width - (width / 3.0f), 0.0f));
                pointFs26.add(new PointF(width, height));
                EditorUtils.applyPolygon(pointFs26, EditorUtils.appendPoint(0.0f, height, pointFs26, collageItem), pointFs26, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_1);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 170:
                float wp22 = width / 8.0f;
                ArrayList<PointF> pointFs27 = new ArrayList<>();
                pointFs27.add(new PointF(0.0f, 0.0f));
                pointFs27.add(new PointF(width, 0.0f));
                EditorUtils.applyPolygon(pointFs27, EditorUtils.appendPoints(pointFs27, new PointF(width - wp22, height), wp22, height, collageItem), pointFs27, collageItem);
                return;
            case 171:
                ArrayList<PointF> pointFs28 = new ArrayList<>();
                pointFs28.add(new PointF(width / 3.0f, 0.0f));
                pointFs28.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs28);
                EditorUtils.applyPolygon(pointFs28, collageItem.getImageViewCollage(), pointFs28, collageItem);
                return;
            case 172:
                ArrayList<PointF> pointFs29 = new ArrayList<>();
                pointFs29.add(new PointF(0.0f, 0.0f));
                pointFs29.add(new PointF(width - (width / 4.0f), 0.0f));
                pointFs29.add(new PointF(width, height));
                EditorUtils.applyPolygon(pointFs29, EditorUtils.appendPoint(0.0f, height, pointFs29, collageItem), pointFs29, collageItem);
                return;
            case 173:
                float wp2 = width / 6.0f;
                ArrayList<PointF> pointFs30 = new ArrayList<>();
                pointFs30.add(new PointF(0.0f, 0.0f));
                pointFs30.add(new PointF(width, 0.0f));
                EditorUtils.applyPolygon(pointFs30, EditorUtils.appendPoints(pointFs30, new PointF(width - wp2, height), wp2, height, collageItem), pointFs30, collageItem);
                return;
            case 174:
                ArrayList<PointF> pointFs31 = new ArrayList<>();
                pointFs31.add(new PointF(width / 4.0f, 0.0f));
                pointFs31.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs31);
                EditorUtils.applyPolygon(pointFs31, collageItem.getImageViewCollage(), pointFs31, collageItem);
                return;
            case 175:
                ArrayList<PointF> pointFs32 = new ArrayList<>();
                pointFs32.add(new PointF(0.0f, 0.0f));
                pointFs32.add(new PointF(width - (width / 5.0f), 0.0f));
                pointFs32.add(new PointF(width, height));
                EditorUtils.applyPolygon(pointFs32, EditorUtils.appendPoint(0.0f, height, pointFs32, collageItem), pointFs32, collageItem);
                return;
            case 176:
                float wk22 = width / 4.0f;
                ArrayList<PointF> pointFs33 = new ArrayList<>();
                pointFs33.add(new PointF(0.0f, 0.0f));
                pointFs33.add(new PointF(width, 0.0f));
                EditorUtils.applyPolygon(pointFs33, EditorUtils.appendPoints(pointFs33, new PointF(width - wk22, height), wk22, height, collageItem), pointFs33, collageItem);
                return;
            case 177:
                ArrayList<PointF> pointFs34 = new ArrayList<>();
                pointFs34.add(new PointF(width / 5.0f, 0.0f));
                pointFs34.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs34);
                EditorUtils.applyPolygon(pointFs34, collageItem.getImageViewCollage(), pointFs34, collageItem);
                return;
            case 178:
                collageItem.setPathDefine(CollageUtils.shapePath161(width, height, collageItem));
                return;
            case 179:
                ArrayList<PointF> pointFs35 = new ArrayList<>();
                pointFs35.add(new PointF(0.0f, 0.0f));
                pointFs35.add(new PointF(width, 0.0f));
                EditorUtils.appendTwoPoints(width, height, 0.0f, height, pointFs35);
                EditorUtils.applyPolygon(pointFs35, collageItem.getImageViewCollage(), pointFs35, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_10);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 180:
                // For a 100 wide item the points are (0, 0), (100, 0), (70, height) and (30,
                // height).
                float wp9 = width / 10.0f;
                ArrayList<PointF> pointFs36 = new ArrayList<>();
                pointFs36.add(new PointF(0.0f, 0.0f));
                pointFs36.add(new PointF(width, 0.0f));
                pointFs36.add(new PointF(7.0f * wp9, height));
                pointFs36.add(new PointF(3.0f * wp9, height));
                EditorUtils.applyPolygon(pointFs36, collageItem.getImageViewCollage(), pointFs36, collageItem);
                return;
            case 181:
                // For a 500 high item the points are (0, 150), (width, 0), (width, 500) and (0,
                // 350).
                float yp32 = height / 10.0f;
                ArrayList<PointF> pointFs37 = new ArrayList<>();
                pointFs37.add(new PointF(0.0f, 3.0f * yp32));
                pointFs37.add(new PointF(width, 0.0f));
                pointFs37.add(new PointF(width, height));
                pointFs37.add(new PointF(0.0f, 7.0f * yp32));
                EditorUtils.applyPolygon(pointFs37, collageItem.getImageViewCollage(), pointFs37, collageItem);
                return;
            case 182:
                // For a 100 wide item the points are (30, 0), (70, 0) and (100, height), and
                // appendPoint is given (0, height).
                float wp10 = width / 10.0f;
                ArrayList<PointF> pointFs38 = new ArrayList<>();
                pointFs38.add(new PointF(3.0f * wp10, 0.0f));
                pointFs38.add(new PointF(7.0f * wp10, 0.0f));
                pointFs38.add(new PointF(width, height));
                EditorUtils.applyPolygon(pointFs38, EditorUtils.appendPoint(0.0f, height, pointFs38, collageItem), pointFs38, collageItem);
                return;
            case 183:
                // For a 100 high item the list starts with (0, 0) and (width, 30), and
                // appendPoints is given (width, 70) and (0, 100).
                float yp4 = height / 10.0f;
                ArrayList<PointF> pointFs39 = new ArrayList<>();
                pointFs39.add(new PointF(0.0f, 0.0f));
                pointFs39.add(new PointF(width, 3.0f * yp4));
                EditorUtils.applyPolygon(pointFs39, EditorUtils.appendPoints(pointFs39, new PointF(width, 7.0f * yp4), 0.0f, height, collageItem), pointFs39, collageItem);
                return;
            case 184:
                // Each corner is cut at 30 percent. For 100 by 100 the points are (30, 0), (70,
                // 0), (100, 30), (100, 70), (70, 100), (30, 100) and (0, 70), and appendPoint is
                // given (0, 30).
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
                EditorUtils.applyPolygon(pointFs40, EditorUtils.appendPoint(0.0f, 3.0f * yp5, pointFs40, collageItem), pointFs40, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_29);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            case 185:
                // For 300 by 300, wt is 100 and ht is 50. The points are (50, 150), (100, 50),
                // (200, 0), (300, 50), (300, 250) and (200, 300), and appendPoint is given (100,
                // 250).
                float wt = width / 3.0f;
                float ht = height / 6.0f;
                ArrayList<PointF> pointFs41 = new ArrayList<>();
                pointFs41.add(new PointF(wt / 2.0f, ht * 3.0f));
                pointFs41.add(new PointF(wt, ht));
                pointFs41.add(new PointF(wt * 2.0f, 0.0f));
                pointFs41.add(new PointF(width, ht));
                pointFs41.add(new PointF(width, height - ht));
                pointFs41.add(new PointF(wt * 2.0f, height));
                EditorUtils.applyPolygon(pointFs41, EditorUtils.appendPoint(wt, height - ht, pointFs41, collageItem), pointFs41, collageItem);
                return;
            case 186:
                // For 300 by 300 the points are (0, 50), (100, 0), (200, 50), (250, 150), (200,
                // 250) and (100, 300), and appendPoint is given (0, 250).
                float wt2 = width / 3.0f;
                float ht2 = height / 6.0f;
                ArrayList<PointF> pointFs42 = new ArrayList<>();
                pointFs42.add(new PointF(0.0f, ht2));
                pointFs42.add(new PointF(wt2, 0.0f));
                pointFs42.add(new PointF(wt2 * 2.0f, ht2));
                pointFs42.add(new PointF((wt2 * 2.0f) + (wt2 / 2.0f), ht2 * 3.0f));
                pointFs42.add(new PointF(wt2 * 2.0f, height - ht2));
                pointFs42.add(new PointF(wt2, height));
                EditorUtils.applyPolygon(pointFs42, EditorUtils.appendPoint(0.0f, height - ht2, pointFs42, collageItem), pointFs42, collageItem);
                return;
            case 187:
                // For 200 by 200, wx is 100, hy2 is 50 and wx2 is 50. The points are (50, 100),
                // (0, 0), (100, 50), (200, 0), (150, 100) and (200, 200), and appendPoints is
                // given (100, 150) and (0, 200).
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
                EditorUtils.applyPolygon(pointFs43, EditorUtils.appendPoints(pointFs43, new PointF(wx, height - hy2), 0.0f, height, collageItem), pointFs43, collageItem);
                if (this.border != null) {
                    this.border.setTypeBorderDraw(PathShape.PATH_9_39);
                    this.border.postOffset(1.0f, 1.0f);
                    return;
                }
                return;
            default:
                // With no path the item is left unclipped. The border, if present, is reset to
                // NONE with offset (1, 1).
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
     * Hands the path chosen by indexDefine to both the border and the first collage item. paths,
     * border and at least one container must be set before the call.
     */
    public final void applySelectedPath() {
        // indexDefine counts from 1, so the default of 0 would ask for element -1 and throw.
        Path selectedPath = this.paths.get(indexDefine - 1);
        this.border.setPathOneShape(selectedPath);
        // The border and the first item receive the same Path object, so a change to it shows in
        // both.
        this.collageItemContainers.get(0).setPathOneShape(selectedPath);
    }

    /**
     * Loads the image at path, scaled so it covers at least the maxWidth by viewHeight box while
     * keeping its aspect ratio. It then passes the result, with the path, to
     * BitmapUtils.prepareBitmap. It returns null when anything throws.
     */
    public final Bitmap loadScaledBitmap(String path) {
        try {
            // path is a file-system path. It is wrapped in a file Uri so it can be opened through
            // the activity's content resolver, so activity must be set before this call.
            Uri fileUri = Uri.fromFile(new File(path));
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // size can be checked before memory is spent on a large photo.
            opts.inJustDecodeBounds = true;

            InputStream in = this.activity.getContentResolver().openInputStream(fileUri);
            BitmapFactory.decodeStream(in, null, opts);
            int height = opts.outHeight;
            int width = opts.outWidth;
            opts.inJustDecodeBounds = false;

            Bitmap decodedBitmap;
            // A source more than 1.5 times the target box in either direction is decoded at half
            // size. With maxWidth 1000 and viewHeight 800, a 1600 by 1000 photo passes on width
            // (1600 > 1500) and decodes as 800 by 500. A 1400 by 1100 photo passes neither test
            // (1400 ≤ 1500, 1100 ≤ 1200) and is decoded at full size.
            if (width > this.maxWidth * 1.5f || height > this.viewHeight * 1.5f) {
                opts.inSampleSize = 2;
                // A fresh stream is opened because the bounds pass has already read the first one.
                // The same options object is reused, now with inJustDecodeBounds off, so pixels
                // are allocated at the sample size of 2.
                decodedBitmap = BitmapFactory.decodeStream(this.activity.getContentResolver().openInputStream(fileUri), null, opts);
            } else {
                // This branch passes no options, so the bitmap is decoded at its full size.
                decodedBitmap = BitmapFactory.decodeStream(this.activity.getContentResolver().openInputStream(fileUri));
            }

            float newHeight = 0.0f;
            float newWidth = 0.0f;

            // The result is sized to cover the box, not fit inside it, so one side can end up
            // larger than its limit. With maxWidth 1000 and viewHeight 800, a 1200 by 600 bitmap
            // first gets height 600 * 1000 / 1200 = 500. That is below 800, so it is switched to
            // height 800 and width 1200 * 800 / 600 = 1600.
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

            // Both values stay 0 when the bitmap already lies within maxWidth and viewHeight, and
            // then no resize happens. resizeBitmap takes height before width. The int casts drop
            // the fraction, so 533.3 becomes 533.
            if (newHeight != 0.0f && newWidth != 0.0f) {
                decodedBitmap = PhotoHelper.getInstance().resizeBitmap(decodedBitmap, (int) newHeight, (int) newWidth);
            }

            // Only a non-null bitmap is passed on.
            if (decodedBitmap != null) {
                decodedBitmap = BitmapUtils.prepareBitmap(decodedBitmap, path);
            }

            return decodedBitmap;
        } catch (Exception e) {
            e.toString();
            return null;
        }
    }
}
