/*
 * Lays out and manages a collage of photo slots inside a FrameLayout. initialize picks a mode and
 * asks a CollageLayoutProvider for per-slot position and size data. It then inflates one
 * CollageItemContainer per slot, clips each slot to a shape path and loads a downscaled bitmap
 * into it. Spacing and corner settings flow from the public setters through
 * setManagerViewItemCollage and applyItemShape to every container and to an optional ViewBorder.
 * The selected container, the static CollageConfig mode and touch listener, and a Handler that
 * repeats rotate or zoom steps are shared state. initialize must run before other calls, because
 * it sets the activity, the layout provider and the container group.
 */
package christmas.photo.frame.christmasphotoframe.ui;

import app.editor.EditorMode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.listener.CollageTouchListener;
import christmas.photo.frame.christmasphotoframe.listener.ItemActionListener;
import christmas.photo.frame.christmasphotoframe.model.CollageItemData;
import christmas.photo.frame.christmasphotoframe.ui.collage.CollageLayoutProvider;
import christmas.photo.frame.christmasphotoframe.ui.collage.CollagePathFactory;
import christmas.photo.frame.christmasphotoframe.ui.collage.ShapePathListFactory;
import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;
import christmas.photo.frame.christmasphotoframe.frame.ViewBorder;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;
import christmas.photo.frame.christmasphotoframe.ui.type.BorderType;
import christmas.photo.frame.christmasphotoframe.ui.type.FrameShape;
import christmas.photo.frame.christmasphotoframe.ui.type.RotateDirection;
import christmas.photo.frame.christmasphotoframe.ui.type.ZoomDirection;
import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Custom view that holds the collage editing state. Several methods pair itemContainers.get(i)
 * with itemDataList.get(i) by index, so the two lists are expected to share one order. The
 * container list must also hold at least as many entries as the data list, or those loops throw
 * IndexOutOfBoundsException.
 */
public class ManagerCollage extends FrameLayout {
    /******************************* Biến sử dụng cho custom view *******************************/
        /*Tổng số view item của 1 collageSquareContainer*/
        private int totalCollageItemContainer = 2;
        /*định dạng mẫu của collageSquareContainer*/
        private int indexDefine = 0;
        /*khởi tạo background bitmapToCollage*/
        private Bitmap backgroundBitmap = null;
        /*khởi tạo giá trị backgroundcolor hiện tại */
        private int backgroundColor = -1;
        /*mảng ListView*/
        private ArrayList<CollageItemData> itemDataList;
        /**
         * Containers in the order they were added. addItemViews and the grow branch of
         * changeItemCount append to this list, and the shrink branch removes from its end. Index i
         * here matches index i of itemDataList in every relayout loop.
         */
        private ArrayList<CollageItemContainer> itemContainers = new ArrayList<>();
        /*corner*/
        private int corner = 0;
        /**
         * Set only by initialize. It is needed for LayoutInflater and for the content resolver in
         * loadScaledBitmap, so both fail if they run before initialize.
         */
        private Activity activity;
        /**
         * Collage size in pixels. loadScaledBitmap reads it to decide downsampling and scaling,
         * and isInsideView reads it to classify slot edges. It is written by initialize,
         * updateViewSize and resizeView.
         */
        private float viewWidth = 0;
        /**
         * Height counterpart of viewWidth. It is kept in step with it by the same three methods
         * and used by the same readers.
         */
        private float viewHeight = 0;
        // Interface giao tiếp với bên ngoài
        private ItemActionListener itemListener;
        // Biến lưu item đang được chọn trong collage
        private CollageItemContainer selectedContainer;
        // Layout cha trong layout Collage xml
        private FrameLayout collageContainer;
        // Lớp cung cấp giải thuật bố trí item container
        private CollageLayoutProvider layoutProvider;
        // Danh sách đường viền dành riêng cho trường hợp 1 ảnh
        private ArrayList<Path> pathList = null;
        // Handler dùng cho auto xoay & zoom
        private Handler handler = new Handler();
        // Hướng xoay đang dùng
        private RotateDirection rotateDirection;
        // Hướng zoom đang dùng
        private ZoomDirection zoomDirection;
        // Runnable tác vụ xoay định kỳ
        private Runnable rotateTask = new RotateTask();
        // Runnable tác vụ zoom định kỳ
        private Runnable zoomTask = new ZoomTask();


        /******************************* Biến sử dụng cho layoutEdit bố cục *******************************/
        /*Giá trị lớn nhất của thanh chỉnh bo góc*/
        private int maxProgressCorner = 0;
        /*Giá trị lớn nhất của thanh chỉnh khoảng cách*/
        private int maxProgressSpace = 0;
        /*size từ 0 ->100*/
        private int size = 0;
        /*space từ 0 -> maxProgressSpace*/
        private int space = 0;
    /************************* Biến sử dụng cho custom view *************************/
        //View vẽ viền của collage
        private ViewBorder viewBorder;
        // Delay xoay/zoom (ms)
        private int delayMillis = 10;
    /**************** Các hàm khởi tạo và thao tác với view Colllage *************************/
        public ManagerCollage(Context context,AttributeSet attrs) {
            // Only passes the context and attributes up. The child container group and the border
            // view are looked up by tag later in initialize, so nothing here depends on the
            // children being ready.
            super(context, attrs);
        }
        /**Thiết lập kích thước và vị trí cho các view CollageSquareContainer dựa trên layoutItemData.
         * @param space Khoảng cách giữa các view.
         * @param viewItemCollage CollageSquareContainer cần thiết lập.
         */
        private void setManagerViewItemCollage(int space, CollageItemContainer viewItemCollage) {
            // Places one slot after the spacing value changes. Each padding scale stored in the
            // slot's tag data is multiplied by space, and the result is taken off the full data
            // rectangle. Width and height are derived from the tag data each time, not from the
            // current layout params, so repeated calls with the same space do not shrink the slot
            // further. The last step rebuilds the clip shape from the new size.
            Logger.info("ManagerCollage", "setManagerViewItemCollage is call");
            //lấy itemData của itemContainer
            CollageItemData collageItemData = (CollageItemData) viewItemCollage.getTag();
            // Worked example: data rectangle at (0,0) of 540x540 px, space 20, left and top scales
            // 1.0, right and bottom scales 0.5. Left and top become 20, right and bottom become
            // 10. The view moves to (20,20) and is sized (540-30)x(540-30) = 510x510.
            if (collageItemData.hasPadding()) {
                // layout của view có padding
                // nhân hệ số của từng cạnh với khoảng cách
                float leftPadding = collageItemData.getLeftPaddingScale() * space;
                float rightPadding = collageItemData.getRightPaddingScale() * space;
                float topPadding = collageItemData.getTopPaddingScale() * space;
                float bottomPadding = collageItemData.getBottomPaddingScale() * space;
                float paddingHorizonal = leftPadding + rightPadding;
                float paddingVerticel = topPadding + bottomPadding;

                Logger.debug("ManagerCollage", "paddingLeft = " + leftPadding);
                Logger.debug("ManagerCollage", "paddingRight = " + rightPadding);
                Logger.debug("ManagerCollage", "paddingTop = " + topPadding);
                Logger.debug("ManagerCollage", "paddingBottom = " + bottomPadding);
                Logger.debug("ManagerCollage", "paddingW = " + paddingHorizonal);
                Logger.debug("ManagerCollage", "paddingH = " + paddingVerticel);

                //setPosition
                viewItemCollage.setRealPx(collageItemData.getPosX() + leftPadding);
                viewItemCollage.setRealPy(collageItemData.getPosY() + topPadding);

                //setWidth and height
                viewItemCollage.getLayoutParams().width = (int) (collageItemData.getWidth() - paddingHorizonal);
                viewItemCollage.getLayoutParams().height = (int) (collageItemData.getHeight() - paddingVerticel);

                Logger.debug("ManagerCollage", "viewItemCollage.getLayoutParams().width = " + viewItemCollage.getLayoutParams().width);
                Logger.debug("ManagerCollage", "viewItemCollage.getLayoutParams().height = " + viewItemCollage.getLayoutParams().height);
                Logger.debug("ManagerCollage", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if(space != 0){
                // Nếu không có padding, scale nhẹ để tạo khe
                viewItemCollage.post(() -> {
                    viewItemCollage.setScaleX(0.995f);
                    viewItemCollage.setScaleY(0.995f);
                });
            }

            // With zero spacing the scale goes back to 1.0. This undoes the 0.995 shrink set by an
            // earlier non-zero call, because scale is a view property that persists between calls.
            // Posts run in the order they were queued.
            if(space == 0){
                viewItemCollage.post(() -> {
                    viewItemCollage.setScaleX(1.0f);
                    viewItemCollage.setScaleY(1.0f);
                });
            }
            // Shape building reads the layout params, so it must follow the width and height
            // update above. Otherwise the clip path would be built for the old size.
            applyItemShape(viewItemCollage, collageItemData);
        }
        /**
         * Builds the clip path for one slot from its FrameShape, using the slot's current layout
         * size. For some shapes it also switches the shared ViewBorder's drawing type. The border
         * is one object for all slots, and shapes that do not set it leave whatever type the last
         * call chose, so the order in which slots are processed decides the final border type.
         */
        private void applyItemShape(CollageItemContainer viewItemCollage, CollageItemData collageItemData) {
            FrameShape frameShape = collageItemData.getShape();
            // The sizes come from the layout params, not the tag data. After
            // setManagerViewItemCollage they already exclude padding, so the path matches the
            // visible slot.
            float w = viewItemCollage.getLayoutParams().width ;
            float h = viewItemCollage.getLayoutParams().height;
            // Clears the point list kept by the slot's image view before a new path is made, so
            // hit points from an earlier shape are not left behind.
            viewItemCollage.getImageViewCollage().setListPointOfPath(null);
            switch (frameShape) {
                // Heart, circle and rounded rectangle keep two paths: one at full size, and one
                // shrunk by twice the spacing in each dimension. For example, with w = 400 and
                // space = 9 the second path is built for 382 px. The slot also receives space*2,
                // and these shapes turn border drawing off.
                case HEART:
                    viewItemCollage.setSpace(space* 2);
                    viewItemCollage.setPathDefine(CollagePathFactory.heart(w, h));
                    viewItemCollage.setPathDefineWithCorner(CollagePathFactory.heart(w - this.space * 2, h - this.space * 2));
                    if (viewBorder != null) viewBorder.setTypeBorderDraw(BorderType.NONE);
                    break;
                case CIRCLE:
                    viewItemCollage.setSpace(space* 2);
                    viewItemCollage.setPathDefine(CollagePathFactory.circle(w, h, Path.Direction.CW));
                    viewItemCollage.setPathDefineWithCorner(CollagePathFactory.circle(w - this.space * 2, h - this.space * 2, Path.Direction.CW));
                    if (viewBorder != null) viewBorder.setTypeBorderDraw(BorderType.NONE);
                    break;
                case RECT:
                    viewItemCollage.setSpace(space* 2);
                    // The rounded-rectangle paths use the corner field, not a parameter.
                    // setCornerAllViewItemCollage therefore depends on corner having been stored
                    // in the field first.
                    viewItemCollage.setPathDefine(CollagePathFactory.rect(w, h, corner, Path.Direction.CW));
                    viewItemCollage.setPathDefineWithCorner(CollagePathFactory.rect(
                            w - this.space * 2, h - this.space * 2,corner, Path.Direction.CW));
                    if(viewBorder != null) viewBorder.setTypeBorderDraw(BorderType.NONE);
                    break;
                // Path shapes hand the container itself to the factory, which may set more state
                // on it. Shapes with no border block, like this one, leave the border type
                // unchanged.
                case PATH_RECT:
                    viewItemCollage.setPathDefine(CollagePathFactory.pathRect(w, h,viewItemCollage));
                    break;
                // Shapes that own a border outline pair a matching BorderType with the transform
                // arguments (1, 1, 0).
                case PATH_2_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_1(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_2_1);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_2_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_2(w, h, viewItemCollage));
                    break;
                case PATH_2_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_3(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_2_3);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_2_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_4(w, h,viewItemCollage));
                    break;
                // Reuses the PATH_2_3 border type, but passes -1 instead of 1 as the first
                // transform argument. The same pattern appears for PATH_2_9, PATH_3_10, PATH_3_45
                // and PATH_3_51.
                case PATH_2_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_5(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_2_3);
                        viewBorder.setBorderTransform(-1, 1, 0);
                    }
                    break;
                case PATH_2_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_6(w, h,viewItemCollage));
                    break;
                case PATH_2_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_7(w, h,viewItemCollage));
                    if(viewBorder != null){
                        viewBorder.setTypeBorderDraw(BorderType.PATH_2_7);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_2_8:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_8(w, h, viewItemCollage));
                    break;
                case PATH_2_9:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_9(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_2_7);
                        viewBorder.setBorderTransform(-1, 1, 0);
                    }
                    break;
                case PATH_2_10:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_10(w, h,viewItemCollage));
                    break;
                case PATH_2_11:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_11(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_2_11);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_2_12:
                    viewItemCollage.setPathDefine(CollagePathFactory.path2_12(w, h,viewItemCollage));
                    break;
                case HEXAGON_SHAPE_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.hexagon2(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.HEXAGON_SHAPE_2);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case HEXAGON_SHAPE_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.hexagon7(w, h, viewItemCollage));
                    break;
                case PATH_3_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_1(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_1);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_2(w, h,viewItemCollage));
                    break;
                case PATH_3_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_3(w, h, viewItemCollage));
                    break;
                // Reuses the PATH_3_1 border type with -1 as the second transform argument instead
                // of the first. PATH_3_57 does the same with PATH_3_54.
                case PATH_3_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_4(w, h,viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_1);
                        viewBorder.setBorderTransform(1, -1, 0);
                    }
                    break;
                case PATH_3_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_5(w, h, viewItemCollage));
                    break;
                case PATH_3_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_6(w, h, viewItemCollage));
                    break;
                case PATH_3_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_7(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_7);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_8:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_8(w, h, viewItemCollage));
                    break;
                case PATH_3_9:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_9(w, h,viewItemCollage));
                    break;
                case PATH_3_10:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_10(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_7);
                        viewBorder.setBorderTransform(-1, 1, 0);
                    }
                    break;
                case PATH_3_11:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_11(w, h, viewItemCollage));
                    break;
                case PATH_3_12:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_12(w, h, viewItemCollage));
                    break;
                case PATH_3_13:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_13(w, h, viewItemCollage));
                    break;
                case PATH_3_14:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_14(w, h, viewItemCollage));
                    break;
                case PATH_3_15:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_15(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_15);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_16:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_16(w, h, viewItemCollage));
                    break;
                case PATH_3_17:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_17(w, h,viewItemCollage));
                    break;
                case PATH_3_18:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_18(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_18);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_19:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_19(w, h, viewItemCollage));
                    break;
                case PATH_3_20:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_20(w, h,viewItemCollage));
                    break;
                case PATH_3_21:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_21(w, h,viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_21);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_22:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_22(w, h,viewItemCollage));
                    break;
                case PATH_3_23:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_23(w, h, viewItemCollage));
                    break;
                case PATH_3_24:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_24(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_24);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_25:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_25(w, h, viewItemCollage));
                    break;
                case PATH_3_26:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_26(w, h, viewItemCollage));
                    break;
                case PATH_3_27:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_27(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_27);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_28:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_28(w, h, viewItemCollage));
                    break;
                case PATH_3_29:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_29(w, h,viewItemCollage));
                    break;
                case PATH_3_30:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_30(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_30);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_31:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_31(w, h,viewItemCollage));
                    break;
                case PATH_3_32:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_32(w, h, viewItemCollage));
                    break;
                case PATH_3_33:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_33(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_33);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_34:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_34(w, h, viewItemCollage));
                    break;
                case PATH_3_35:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_35(w, h,viewItemCollage));
                    break;
                case PATH_3_36:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_36(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_36);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_37:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_37(w, h, viewItemCollage));
                    break;
                case PATH_3_38:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_38(w, h, viewItemCollage));
                    break;
                case PATH_3_39:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_39(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_39);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_40:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_40(w, h, viewItemCollage));
                    break;
                case PATH_3_41:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_41(w, h, viewItemCollage));
                    break;
                case PATH_3_42:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_42(w, h,viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_42);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_43:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_43(w, h, viewItemCollage));
                    break;
                case PATH_3_44:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_44(w, h, viewItemCollage));
                    break;
                case PATH_3_45:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_45(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_42);
                        viewBorder.setBorderTransform(-1, 1, 0);
                    }
                    break;
                case PATH_3_46:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_46(w, h,viewItemCollage));
                    break;
                case PATH_3_47:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_47(w, h,viewItemCollage));
                    break;
                case PATH_3_48:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_48(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_48);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_49:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_49(w, h, viewItemCollage));
                    break;
                case PATH_3_50:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_50(w, h,viewItemCollage));
                    break;
                case PATH_3_51:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_51(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_48);
                        viewBorder.setBorderTransform(-1, 1, 0);
                    }
                    break;
                case PATH_3_52:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_52(w, h, viewItemCollage));
                    break;
                case PATH_3_53:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_53(w, h, viewItemCollage));
                    break;
                case PATH_3_54:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_54(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_54);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_55:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_55(w, h,viewItemCollage));
                    break;
                case PATH_3_56:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_56(w, h,viewItemCollage));
                    break;
                case PATH_3_57:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_57(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_54);
                        viewBorder.setBorderTransform(1, -1, 0);
                    }
                    break;
                case PATH_3_58:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_58(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_58);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_59:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_59(w, h, viewItemCollage));
                    break;
                case PATH_3_60:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_60(w, h,viewItemCollage));
                    break;
                case PATH_3_61:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_61(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_3_61);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_3_62:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_62(w, h, viewItemCollage));
                    break;
                case PATH_3_63:
                    viewItemCollage.setPathDefine(CollagePathFactory.path3_63(w, h,viewItemCollage));
                    break;
                case PATH_4_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_1(w, h, viewItemCollage));
                    break;
                case PATH_4_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_2(w, h, viewItemCollage));
                    break;
                case PATH_4_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_3(w, h, viewItemCollage));
                    break;
                case PATH_4_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_4(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_4);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_5(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_5);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_6(w, h, viewItemCollage));
                    break;
                case PATH_4_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_7(w, h,viewItemCollage));
                    break;
                case PATH_4_8:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_8(w, h,viewItemCollage));
                    break;
                case PATH_4_9:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_9(w, h,viewItemCollage));
                    break;
                case PATH_4_11:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_11(w, h, viewItemCollage));
                    break;
                case PATH_4_14:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_14(w, h,viewItemCollage));
                    break;
                case PATH_4_16:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_16(w, h, viewItemCollage));
                    break;
                case PATH_4_17:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_17(w, h,viewItemCollage));
                    break;
                case PATH_4_18:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_18(w, h,viewItemCollage));
                    break;
                case PATH_4_19:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_19(w, h,viewItemCollage));
                    break;
                case PATH_4_20:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_20(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_20);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_21:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_21(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_21);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_22:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_22(w, h, viewItemCollage));
                    break;
                case PATH_4_23:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_23(w, h,viewItemCollage));
                    break;
                case PATH_4_24:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_24(w, h, viewItemCollage));
                    break;
                case PATH_4_25:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_25(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_25);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_26:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_26(w, h, viewItemCollage));
                    break;
                case PATH_4_27:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_27(w, h,viewItemCollage));
                    break;
                case PATH_4_28:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_28(w, h,viewItemCollage));
                    break;
                case PATH_4_29:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_29(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_29);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_30:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_30(w, h, viewItemCollage));
                    break;
                case PATH_4_31:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_31(w, h,viewItemCollage));
                    break;
                case PATH_4_32:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_32(w, h,viewItemCollage));
                    break;
                case PATH_4_33:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_33(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_33);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_34:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_34(w, h,viewItemCollage));
                    break;
                case PATH_4_35:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_35(w, h, viewItemCollage));
                    break;
                case PATH_4_36:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_36(w, h, viewItemCollage));
                    break;
                case PATH_4_37:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_37(w, h,viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_4_37);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_4_38:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_38(w, h,viewItemCollage));
                    break;
                case PATH_4_39:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_39(w, h, viewItemCollage));
                    break;
                case PATH_4_40:
                    viewItemCollage.setPathDefine(CollagePathFactory.path4_40(w, h,viewItemCollage));
                    break;
                case PATH_5_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_1(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_1);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_2(w, h, viewItemCollage));
                    break;
                case PATH_5_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_3(w, h, viewItemCollage));
                    break;
                case PATH_5_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_4(w, h, viewItemCollage));
                    break;
                case PATH_5_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_5(w, h, viewItemCollage));
                    break;
                case PATH_5_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_6(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_6);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_6(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_7);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_8:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_8(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_8);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_9:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_9(w, h, viewItemCollage));
                    break;
                case PATH_5_10:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_10(w, h,viewItemCollage));
                    break;
                case PATH_5_11:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_11(w, h, viewItemCollage));
                    break;
                case PATH_5_12:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_6(w, h, viewItemCollage));
                    break;
                case PATH_5_13:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_13(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_13);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_14:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_14(w, h,viewItemCollage));
                    break;
                case PATH_5_15:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_15(w, h, viewItemCollage));
                    break;
                case PATH_5_16:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_16(w, h,viewItemCollage));
                    break;
                case PATH_5_17:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_17(w, h,viewItemCollage));
                    break;
                case PATH_5_18:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_18(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_18);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_19:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_19(w, h, viewItemCollage));
                    break;
                case PATH_5_20:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h, viewItemCollage));
                    break;
                case PATH_5_21:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_21(w, h, viewItemCollage));
                    break;
                case PATH_5_22:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_22(w, h, viewItemCollage));
                    break;
                case PATH_5_23:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_23(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_23);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_55:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_55(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_55);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_5_66:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_66(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_5_66);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_6_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_1(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_6_1);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_6_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_2(w, h, viewItemCollage));
                    break;
                case PATH_6_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_3(w, h, viewItemCollage));
                    break;
                case PATH_6_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_4(w, h, viewItemCollage));
                    break;
                case PATH_6_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_5(w, h, viewItemCollage));
                    break;
                case PATH_6_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_6(w, h, viewItemCollage));
                    break;
                case PATH_6_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_7(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_6_7);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_6_9:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h, viewItemCollage));
                    break;
                case PATH_6_10:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h,viewItemCollage));
                    break;
                case PATH_6_11:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h,viewItemCollage));
                    break;
                case PATH_6_12:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h,viewItemCollage));
                    break;
                case PATH_6_13:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_13(w, h,viewItemCollage));
                    if(viewBorder != null){
                        viewBorder.setTypeBorderDraw(BorderType.PATH_6_13);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_6_14:
                    viewItemCollage.setPathDefine(CollagePathFactory.path6_14(w, h, viewItemCollage));
                    break;
                case PATH_6_15:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h,viewItemCollage));
                    break;
                case PATH_6_16:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h, viewItemCollage));
                    break;
                case PATH_6_17:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h, viewItemCollage));
                    break;
                case PATH_6_18:
                    viewItemCollage.setPathDefine(CollagePathFactory.path5_20(w, h,viewItemCollage));
                    break;
                case PATH_8_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_1(w, h, viewItemCollage));
                    if (viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_8_1);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_8_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_2(w, h, viewItemCollage));
                    break;
                case PATH_8_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_3(w, h, viewItemCollage));
                    break;
                case PATH_8_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_4(w, h, viewItemCollage));
                    break;
                case PATH_8_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_5(w, h, viewItemCollage));
                    break;
                case PATH_8_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_6(w, h, viewItemCollage));
                    break;
                case PATH_8_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_7(w, h,viewItemCollage));
                    break;
                case PATH_8_8:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_8(w, h,viewItemCollage));
                    break;
                case PATH_9_1:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_1(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_9_1);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_9_2:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_2(w, h,viewItemCollage));
                    break;
                case PATH_9_3:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_3(w, h,viewItemCollage));
                    break;
                case PATH_9_4:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_4(w, h,viewItemCollage));
                    break;
                case PATH_9_5:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_5(w, h,viewItemCollage));
                    break;
                case PATH_9_6:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_6(w, h, viewItemCollage));
                    break;
                case PATH_9_7:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_7(w, h, viewItemCollage));
                    break;
                case PATH_9_8:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_8(w, h,viewItemCollage));
                    break;
                case PATH_9_9:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_9(w, h,viewItemCollage));
                    break;
                case PATH_9_10:
                    viewItemCollage.setPathDefine(CollagePathFactory.path8_1(w, h,viewItemCollage));
                    break;
                case PATH_9_11:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_11(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_9_10);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_9_22:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_22(w, h,viewItemCollage));
                    break;
                case PATH_9_24:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_24(w, h, viewItemCollage));
                    break;
                case PATH_9_26:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_26(w, h, viewItemCollage));
                    break;
                case PATH_9_28:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_28(w, h,viewItemCollage));
                    break;
                case PATH_9_29:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_29(w, h, viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_9_29);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                case PATH_9_34:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_34(w, h,viewItemCollage));
                    break;
                case PATH_9_38:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_38(w, h,viewItemCollage));
                    break;
                case PATH_9_39:
                    viewItemCollage.setPathDefine(CollagePathFactory.path9_39(w, h,viewItemCollage));
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.PATH_9_39);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
                // Any shape not listed leaves the slot without a defined path. If a border exists,
                // its drawing is turned off and its transform is set to (1, 1, 0).
                default:
                    viewItemCollage.setPathDefine(null);
                    if(viewBorder != null) {
                        viewBorder.setTypeBorderDraw(BorderType.NONE);
                        viewBorder.setBorderTransform(1, 1, 0);
                    }
                    break;
            }

        }
        /**Kiểm tra xem một điểm có nằm bên trong đa giác hay không (đa giác null được xem là chứa mọi điểm)
         */
        public static boolean isPointInPolygon(PointF[] customPolygon, PointF point) {

            // A null polygon counts as containing every point, so a slot with no custom outline
            // accepts touches anywhere.
            if (customPolygon == null) {
                return true;
            }

            // Ray-casting algorithm
            int j = customPolygon.length - 1;
            boolean result = false;

            // Ray casting: each edge from vertex j to vertex i that crosses the point's horizontal
            // line to its left flips the result, so an odd number of crossings means inside. j
            // trails i by one, and starts at the last vertex so the closing edge is tested too.
            for (int i = 0; i < customPolygon.length; i++) {
                // The half-open test (one end strictly below, the other at or above) means a
                // vertex lying exactly on the ray is counted for only one of its two edges, so it
                // does not flip the result twice.
                if (customPolygon[i].y < point.y && customPolygon[j].y >= point.y || customPolygon[j].y < point.y && customPolygon[i].y >= point.y) {
                    // Finds where the edge crosses the point's y and checks that it lies left of
                    // the point. Worked case: square (0,0),(10,0),(10,10),(0,10) with point (5,5).
                    // Only the left edge crosses at x = 0 < 5, so the result is true. For point
                    // (15,5), both the left edge (x = 0) and the right edge (x = 10) cross, so the
                    // result is false.
                    if ((customPolygon[i].x <= point.x || customPolygon[j].x <= point.x)
                            && customPolygon[i].x + (point.y - customPolygon[i].y) / (customPolygon[j].y - customPolygon[i].y) * (customPolygon[j].x - customPolygon[i].x) < point.x) {
                        result = !result;
                    }
                }
                j = i;
            }

            // An empty array skips the loop and returns false.
            return result;
        }
        /**Hàm này load bitmap image từ uri và giảm dung lượng bitmap
        */
        private Bitmap loadScaledBitmap(String imageUri) {
            // Loads a photo from a file path in two passes, first bounds only and then pixels. The
            // image is halved when it exceeds 1.5 times the view, then rescaled toward the view
            // size. Any exception along the way, including a null bitmap from a failed decode
            // reaching getWidth, is caught and turns into a null return.
            Bitmap bitmap = null;
            try {
                // Lấy URI của file ảnh
                Uri imgUri = Uri.fromFile(new File(imageUri));

                // Khởi tạo BitmapFactory.Options để đọc kích thước ảnh mà không tải toàn bộ vào RAM
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass fills only outWidth and outHeight and returns no pixels, so the
                // size test below costs no bitmap memory.
                options.inJustDecodeBounds = true;  // Chỉ đọc thông tin của ảnh, không tải toàn bộ ảnh vào bộ nhớ

                // Mở luồng đầu vào từ URI
                InputStream input = activity.getContentResolver().openInputStream(imgUri);

                // Giải mã ảnh và lấy kích thước ảnh
                BitmapFactory.decodeStream(input, null, options);
                // The stream is closed and reopened for the second pass because the bounds decode
                // has already consumed it.
                input.close();
                int imageHeight = options.outHeight;  // Chiều cao của ảnh gốc
                int imageWidth = options.outWidth;   // Chiều rộng của ảnh gốc
                options.inJustDecodeBounds = false;
                // Kiểm tra nếu ảnh vượt quá 1.5 lần kích thước của view, giảm chất lượng bằng cách sử dụng inSampleSize
                if (imageWidth > (1.5f * viewWidth) || imageHeight  > (1.5f * viewHeight)) {
                    // A sample size of 2 halves each dimension, so a 4000x3000 photo decodes as
                    // 2000x1500, a quarter of the pixels.
                    options.inSampleSize = 2;  // Giảm chất lượng xuống một nửa

                    // Mở lại input stream để đọc ảnh với chất lượng giảm
                    input = activity.getContentResolver().openInputStream(imgUri);
                    bitmap = BitmapFactory.decodeStream(input, null, options);
                    input.close();
                    Logger.debug("ManagerCollage", "Giảm chất lượng xuống 1 nửa");
                } else {
                    // Giải mã ảnh với kích thước gốc nếu không cần giảm chất lượng
                    input = activity.getContentResolver().openInputStream(imgUri);
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                }

                // Zero marks "no resize needed". Bitmaps no larger than the view in either
                // dimension keep both values at 0 and skip scaling.
                float newHeight = 0, newWidth = 0;
                // Kiểm tra nếu bitmap có kích thước lớn hơn khung nhìn
                if (bitmap.getWidth() > viewWidth) {
                    newWidth = viewWidth;
                    newHeight = (newWidth * bitmap.getHeight()) / bitmap.getWidth();
                    if (newHeight < viewHeight) {
                        newHeight = viewHeight;
                        newWidth = newHeight * bitmap.getWidth() / bitmap.getHeight();
                    }
                } else if (bitmap.getHeight() > viewHeight) {
                    newHeight = viewHeight;
                    newWidth = (newHeight * bitmap.getWidth()) / bitmap.getHeight();
                    if (newWidth > viewWidth) {
                        newWidth = viewWidth;
                        newHeight = newWidth * bitmap.getHeight() / bitmap.getWidth();
                    }
                }
                // Nếu có sự thay đổi về kích thước, thực hiện scale lại ảnh
                if (newHeight != 0 && newWidth != 0) {
                    bitmap = AppUtils.getInstance().scaleBitmap(bitmap, (int) newHeight, (int) newWidth);
                }
                // Xử lý tiếp bitmap theo file ảnh gốc
                if (bitmap != null) {
                    // The final adjustment gets the original path as well as the bitmap, so it can
                    // act on data from the source file.
                    bitmap = AppSettingsOpener.adjustBitmap(bitmap,imageUri);
                }
                return bitmap;

            } catch (Exception e) {
                // Nếu có lỗi xảy ra, ghi log lỗi và trả về null
                Logger.error("getBitmapFromUri = " + e.toString());
                return null;
            }
        }
        /**Hàm sắp xếp và bố trí các item container
         */
        private void layoutWithImages(ArrayList<String> images) {
            // The slot count comes from the number of images, so each image path has one slot.
            // addItemViews then builds the containers for that count and the current indexDefine.
            setTotalCollageItemContainer(images.size());
            addItemViews();
            // Xử lý đường viền và khoảng cách cho trường hợp 1 ảnh hoặc nhiều ảnh
            if (totalCollageItemContainer == 1) {
                // Đối với 1 ảnh, áp dụng đường viền tùy chỉnh
                pathList = ShapePathListFactory.createPaths();
                float scaleMatrixSize = getLayoutParams().width / 10000.0f;
                Matrix scaleMatrix = new Matrix();
                scaleMatrix.setScale(scaleMatrixSize, scaleMatrixSize);
                for (Path itemPath : pathList) itemPath.transform(scaleMatrix);
                // Picks the path for the current layout index and gives it to both the border and
                // the only slot. This needs viewBorder to be set, which the collage branch of
                // initialize does before calling here.
                updateSinglePath();
            } else {
                // Đối với nhiều ảnh, điều chỉnh khoảng cách và bo góc
                setSpaceAllViewItemCollage(space);
                setCornerAllViewItemCollage(corner);
                // Đồng bộ khoảng cách và bo góc cho viền nếu có
                if (viewBorder != null) {
                    viewBorder.setSpace(space);
                    viewBorder.setCorner(corner);
                }
            }
            // Thiết lập hình ảnh cho từng item container
            setItemImages(images);
        }
        /**
         * Tạo và trả về danh sách các mục CollageItemData dựa trên số lượng item container và chỉ số định nghĩa.
         *
         * @param totalCollageItemContainer Tổng số lượng item container.
         * @param indexDefineCollage Chỉ số xác định cách bố trí của layout.
         * @return ArrayList<CollageItemData> chứa dữ liệu của các mục CollageItemData.
         */
        private ArrayList<CollageItemData> createItemData(int totalCollageItemContainer, int indexDefineCollage) {
                // Cập nhật các biến toàn cục dựa trên các đối số
                this.totalCollageItemContainer = totalCollageItemContainer;
                // Side effect: the count and layout index fields are overwritten even when the
                // caller only wanted the data. This is how changeItemCount and resizeAllItems
                // commit new values before their loops run.
                this.indexDefine = indexDefineCollage;
                // Tạo và trả về danh sách CollageItemData dựa trên số lượng item container
                if (totalCollageItemContainer == 1) {
                    // Counts 1 to 9 each map to one provider method. The layout index is passed to
                    // every method except the single-slot one.
                    return layoutProvider.getSingleLayout();
                } else if (totalCollageItemContainer == 2) {
                    return layoutProvider.getTwoItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 3) {
                    return layoutProvider.getThreeItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 4) {
                    return layoutProvider.getFourItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 5) {
                    return layoutProvider.getFiveItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 6) {
                    return layoutProvider.getSixItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 7) {
                    return layoutProvider.getSevenItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 8) {
                    return layoutProvider.getEightItemLayout(indexDefineCollage);
                } else if (totalCollageItemContainer == 9) {
                    return layoutProvider.getNineItemLayout(indexDefineCollage);
                }
            // Any count outside 1 to 9 yields null. addItemViews and resizeAllItems stop on null,
            // while other callers read the list's size directly.
            return null;
        }

        /**
         * Hàm setupPhotoFrame có nhiệm vụ thiết lập khung ảnh cho bố cục bằng cách cấu hình tổng số mục trong container
         * và định nghĩa cấu trúc bố cục. Hàm này cũng thêm các CollageItemContainer vào bố cục và thiết lập khoảng cách và bo góc.
         * @param newTotalCollageItemContainer :Tổng số lượng CollageItemContainer cần thiết lập.
         * @param indexDefineCollage          : Chỉ số xác định cho cấu trúc bố cục.
         */
        private void setupPhotoFrame(int newTotalCollageItemContainer , int indexDefineCollage ) {

            //log
            Logger.debug("ManagerCollage", "\n");
            // Frame mode: builds the slots for the requested count and layout index and applies
            // the current space and corner. No images are loaded and no border is looked up here,
            // so viewBorder stays as set through setViewBorder, or null.
            Logger.debug("ManagerCollage", "PhotoFrame");
            Logger.debug("ManagerCollage", "totalCollageItemContainer = " + newTotalCollageItemContainer );
            Logger.debug("ManagerCollage", "indexDefineCollage = " + indexDefineCollage );
            Logger.debug("ManagerCollage", "\n");

            //cấu hình lại tổng số item container
            setTotalCollageItemContainer(newTotalCollageItemContainer );
            //cấu hình lại mẫu cho collage
            setIndexDefineCollage(indexDefineCollage);
            //thêm các item container
            addItemViews();

            // Thiết lập khoảng cách và bo góc cho tất cả các item collage
            setSpaceAllViewItemCollage(space);
            setCornerAllViewItemCollage(corner);

        }


        /******************************* Các hàm cập nhật lại hình ảnh và phần đệm của các view *******************************/
        /**Cập nhật đường viền cho trường hợp 1 ảnh theo mẫu hiện tại
         */
        private void updateSinglePath() {
            // The layout index is used 1-based, so index n picks pathList entry n-1. This requires
            // indexDefine to be at least 1, pathList to be filled by layoutWithImages, viewBorder
            // to be non-null and at least one container to exist. The same Path object is shared
            // by the border and the slot.
            Path onlyPath = pathList.get(indexDefine - 1);
            viewBorder.setPathOneShape(onlyPath);
            itemContainers.get(0).setPathOneShape(onlyPath);
        }
        /** Lên lịch lần xoay tiếp theo */
        private void scheduleRotation() {
            // Posts one rotate step delayMillis (10 ms) from now on the Handler's looper.
            // RotateTask calls this again, so the steps continue until stopRotation removes the
            // pending one.
            handler.postDelayed(rotateTask, delayMillis);
        }
        /** Lên lịch lần zoom tiếp theo */
        private void scheduleZoom() {
            // Posts one zoom step after delayMillis. ZoomTask reposts itself, and only
            // stopZoomAndReset ends the chain.
            handler.postDelayed(zoomTask, delayMillis);
        }
        /**định nghĩa lớp RotateTask thực hiện việc xoay item container
         */
        class RotateTask implements Runnable {
            /**
             * One step of continuous rotation. With no selection it does nothing but still
             * reschedules, so the loop keeps running and resumes rotating as soon as a container
             * is selected. Any direction other than ROTATE_L, including null, rotates right.
             */
            @Override
            public void run() {
                // Kiểm tra xem hình ảnh được chọn có tồn tại hay không
                if (selectedContainer != null) {
                    // Nếu hướng xoay là xoay trái
                    if (rotateDirection == RotateDirection.ROTATE_L) {
                        // Xoay hình ảnh trái
                        selectedContainer.rotateLeft();
                    } else {
                        // Nếu không, xoay hình ảnh phải
                        selectedContainer.rotateRight();
                    }
                }
                // Lên lịch cho lần xoay tiếp theo
                scheduleRotation();
            }
        }
        /** định nghĩa lớp ZoomTask thực hiện việc zoom lên xuống hình ảnh
         */
        class ZoomTask implements Runnable {
            /**
             * One step of continuous zoom, at the same 10 ms rate as rotation. Any direction other
             * than ZOOM_IN, including null, zooms out. Like RotateTask, it reschedules even with
             * no selection.
             */
            @Override
            public void run() {
                // Kiểm tra xem hình ảnh được chọn có tồn tại hay không
                if (selectedContainer != null) {
                    if (zoomDirection == ZoomDirection.ZOOM_IN) {
                        // Zoom hình ảnh vào
                        selectedContainer.zoomIn();
                    } else {
                        // Zoom hình ảnh ra
                        selectedContainer.zoomOut();
                    }
                }
                // Lên lịch cho lần zoom tiếp theo
                scheduleZoom();
            }
        }
        /**Hàm shrinkEdgesNearBorder đặt hệ số khoảng cách cho từng cạnh của item container:
         * cạnh nằm bên trong khung dùng một nửa, cạnh trùng với viền dùng toàn bộ
         * @param itemData itemData
         */
        public CollageItemData shrinkEdgesNearBorder(CollageItemData itemData) {
            // Each edge's midpoint is tested against the view. Edges strictly inside get half the
            // spacing and edges on the outer frame get all of it, so two neighbours sharing an
            // edge leave one full gap, equal to the outer margin. Example in a 1000x1000 view,
            // slot (0,0) 500x500: top (250,0) and left (0,250) get 1.0, while bottom (250,500) and
            // right (500,250) get 0.5. The data is changed in place and also returned.
            if(itemData.hasPadding()) {
                // Lấy tọa độ và kích thước của item container
                int left = (int) itemData.getPosX();
                int top = (int) itemData.getPosY();
                int width = (int) itemData.getWidth();
                int height = (int) itemData.getHeight();

                // Tính toán các điểm giữa mỗi cạnh của item container
                Point topCenter = new Point(left + width / 2, top);
                Point leftCenter = new Point(left, top + height / 2);
                Point bottomCenter = new Point(left + width / 2, top + height);
                Point rightCenter = new Point(left + width, top + height / 2);

                // Kiểm tra nếu mỗi điểm giữa trong khung hình và đặt tỷ lệ tương ứng
                if (isInsideView(topCenter)) {
                    itemData.setTopPaddingScale(0.5f);
                } else {
                    itemData.setTopPaddingScale(1.0f);
                }
                if (isInsideView(leftCenter)) {
                    itemData.setLeftPaddingScale(0.5f);
                } else {
                    itemData.setLeftPaddingScale(1.0f);
                }
                if (isInsideView(bottomCenter)) {
                    itemData.setBottomPaddingScale(0.5f);
                } else {
                    itemData.setBottomPaddingScale(1.0f);
                }
                if (isInsideView(rightCenter)) {
                    itemData.setRightPaddingScale(0.5f);
                } else {
                    itemData.setRightPaddingScale(1.0f);
                }
            }
            return itemData;
        }

        /****************************Hàm thêm các mục collage vào viewItemCollage***********************************************************/
        /** Hàm thêm các mục bố cục collage trước đó đã tạo trong listCollageItemContainer vào viewItemCollage
         */
        public void addItemViews() {
            // Inflates and places one container per data entry for the current count and layout
            // index, then gives the full list to the border. Containers are appended without
            // clearing the list or removing earlier views.
            Logger.debug("ManagerCollage", "addItemCollage_To_LayoutListViewItemCollage is call totalCollageItemContainer = " + totalCollageItemContainer + " indexDefineCollage = " + indexDefine);

            // An empty or null data list, for example a count outside 1 to 9, returns before any
            // view is created.
            itemDataList = createItemData(totalCollageItemContainer, indexDefine);
            //  Thên thẻ cho LayoutListViewItemCollage vào layout
            if (itemDataList == null || itemDataList.size() == 0) return;
            int size = itemDataList.size();
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (int i= 0 ; i < size ; i++){
                // Inflating with a null parent gives a view with no layout params. It must be
                // added to the container group first, because addView assigns default params, and
                // the next lines write into getLayoutParams().
                CollageItemContainer  itemContainer = (CollageItemContainer) inflater.inflate(R.layout.pf_lib_collage_collage_item_container ,null);
                itemContainer.setup();
                collageContainer.addView(itemContainer);
                CollageItemData itemData = itemDataList.get(i);
                itemContainer.getLayoutParams().width = (int)itemData.getWidth();
                itemContainer.getLayoutParams().height = (int)itemData.getHeight();
                itemContainer.setX(itemData.getPosX());
                itemContainer.setY(itemData.getPosY());
                // Padding scales must be set on the data before the shape is built, and the data
                // is stored as the tag afterwards. Later calls to setManagerViewItemCollage read
                // the scales back from that tag.
                shrinkEdgesNearBorder(itemData);
                applyItemShape(itemContainer,itemData);
                itemContainer.setTag(itemData);
                itemContainers.add(itemContainer);
            }
            //  cập nhật cho LayoutViewBorder
            if (viewBorder  != null){
                // The border receives the whole container list, including containers added by
                // earlier calls.
                viewBorder.setListItemCollage(itemContainers);
            }
        }

        /** Kiểm tra một điểm có nằm bên trong khung view hay không */
        public boolean isInsideView(Point point) {
            // Strict comparisons make points on the view's edge count as outside. That is why slot
            // edges on the outer frame in shrinkEdgesNearBorder get the full spacing scale.
            int z = 0;
            return point.x > z && point.x < viewWidth && point.y > z && point.y < viewHeight;
        }






        //------------------------------------------Các hàm xử lý CollageEditView---------------------------------------------------//
        /******************************* Các hàm được gọi từ ngoài Lp *********************************************************/
        /**Các hàm được gọi từ ngoài Lp
         */
        public void applyCornerRadius(int cornerChange) {

            // The value is stored in every case, but slots and border are updated only with more
            // than one slot, so a single-image collage keeps its outline path unchanged.
            corner = cornerChange;

            if (totalCollageItemContainer != 1) {
                setCornerAllViewItemCollage(cornerChange);

                // nếu viewBorder != null => thì cập nhập giá trị
                if (viewBorder != null) {
                    viewBorder.setCorner(corner);
                    viewBorder.redraw();
                }
            }
        }
        /**
         * Rebuilds the layout provider for the new size and relays out every slot with the current
         * layout index, so positions from the old provider are replaced.
         */
        public void updateViewSize(int w, int h) {
            this.viewWidth = w;
            this.viewHeight = h;
            layoutProvider = new CollageLayoutProvider(w,h);
            resizeAllItems(indexDefine);
        }
        public void initialize(Activity activity, int width, ArrayList<String> srcImageList, int totalCollageItemContainer, int indexDefineCollage, EditorMode collageMode, ItemActionListener itemActionListener) {
            // Entry point; it must run before other methods. It stores the activity and listener,
            // sizes this view to ScreenMetrics, finds the container group by tag, builds the
            // provider and records the mode in the static CollageConfig. It then builds either a
            // collage with images and a border, or an empty photo frame.
            this.activity = activity;
            this.itemListener = itemActionListener;
            this.totalCollageItemContainer = totalCollageItemContainer;
            this.indexDefine = indexDefineCollage;
            // The view size comes from ScreenMetrics, not from the width argument. The argument
            // only drives the slider limits and the square border size.
            this.getLayoutParams().width = ScreenMetrics.width;
            this.getLayoutParams().height = ScreenMetrics.height;
            viewWidth = this.getLayoutParams().width;
            viewHeight = this.getLayoutParams().height;
            // The container group is found by tag, so the inflated layout must contain a
            // FrameLayout with this exact tag, or addView calls later fail.
            collageContainer = (FrameLayout) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
            layoutProvider = new CollageLayoutProvider(getLayoutParams().width,getLayoutParams().height);
            // The mode is static, so it is shared by every instance. dimOtherItems and
            // resizeAllItems read it back.
            CollageConfig.collageMode =  collageMode;
            // Installs a new touch callback into the static CollageConfig field, replacing any
            // earlier one.
            createTouchCallback();
            if (collageMode == EditorMode.PHOTO_COLLAGE) {
                // Worked example with width 1080: maximum spacing 90, maximum corner 270, corner
                // 0, and starting spacing 90/10 = 9. Integer division truncates each result.
                maxProgressSpace = width / 12;
                maxProgressCorner = width / 4;
                corner = 0;
                space = maxProgressSpace / 10;
                Logger.debug("ManagerCollage", "totalCollageItemContainer = " + totalCollageItemContainer );
                Logger.debug("ManagerCollage", "maxProgressSpace = " + maxProgressSpace);
                Logger.debug("ManagerCollage", "maxProgressCorner = " + maxProgressCorner);
                Logger.debug("ManagerCollage", "corner = " + corner);
                Logger.debug("ManagerCollage", "space = " + space);
                Logger.debug("ManagerCollage", ">>>>>>>>>>>>>>>>>>>>>>>>>");
                // The border is looked up only in collage mode and sized as a square of the given
                // width. Its corner and spacing are set before layoutWithImages, which reads it
                // for the single-image path.
                viewBorder = (ViewBorder) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
                viewBorder.getLayoutParams().width = width;
                viewBorder.getLayoutParams().height = width;
                viewBorder.setBorderSize(width, width);
                viewBorder.setCorner(this.corner);
                viewBorder.setSpace(this.space);
                Logger.debug("TAG", "ABC"+width +" " + width);
                layoutWithImages(srcImageList);
            } else if (collageMode == EditorMode.PHOTO_FRAME) {
                // Frame mode receives neither the images nor a border, so setItemImages is not
                // called for it here.
                setupPhotoFrame(totalCollageItemContainer, indexDefineCollage);
            }
        }
        /**
         * Sets the direction, then removes any pending rotate step before posting a new one, so
         * only one rotate chain runs at a time.
         */
        public void setRotateDirection(RotateDirection direction) {
            rotateDirection = direction;
            stopRotation();
            scheduleRotation();
        }
        /**
         * The direction is stored first, then stopZoomAndReset clears the pending step and resets
         * the selected image's zoom before a new chain starts. This requires a selected container,
         * since stopZoomAndReset calls into it directly.
         */
        public void setZoomDirection(ZoomDirection direction) {
            zoomDirection = direction;
            stopZoomAndReset();
            scheduleZoom();
        }
        /**
         * Replaces the image in the selected slot only. With no selection the file is not read at
         * all, and a failed load keeps the old image.
         */
        public void setSelectedImage(String path) {
            if (selectedContainer != null) {
                Bitmap bitmap = loadScaledBitmap(path);
                if (bitmap != null) {
                    selectedContainer.setImageBitmap(bitmap);
                }
            }
        }
        /**
         * Slot i gets image i. The path list needs at least as many entries as there are
         * containers, and a slot whose load fails keeps its current image.
         */
        public void setItemImages(ArrayList<String> allPaths) {
            int size = itemContainers.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer itemContainer = itemContainers.get(i);
                Bitmap bitmap = loadScaledBitmap(allPaths.get(i));
                if (bitmap != null) {
                    itemContainer.setImageBitmap(bitmap);
                }
            }
        }
        /**
         * Dimming applies only in collage mode with a selection. Every other slot is dimmed or
         * undimmed as requested, and the selected slot is then forced undimmed even when dim is
         * true.
         */
        public void dimOtherItems(boolean dim) {
            if (selectedContainer == null || CollageConfig.collageMode != EditorMode.PHOTO_COLLAGE) return;

            for (CollageItemContainer itemContainer : itemContainers) {
                if (itemContainer != selectedContainer) {
                    itemContainer.setDimmed(dim, true);  // Áp dụng dim cho các item khác
                }
            }
            selectedContainer.setDimmed(false, false);  // Đảm bảo item đang chọn không bị dim
        }
        /**
         * No-op without a selection, like the other selected-item helpers below.
         */
        public void resetSelectedRotation() {
            if (selectedContainer != null) selectedContainer.resetRotation();
        }
        /**
         * Switches to another layout for the same slot count. Sizes, positions and tags are
         * replaced on the existing containers, then each container is told to relayout. Spacing
         * scales and shapes are not recomputed here, unlike resizeAllItems. createItemData already
         * writes indexDefine, so the final assignment repeats that value.
         */
        public void changeIndexDefine(int newIndexDefineCollage) {
            // Tạo lại dữ liệu view từ layoutProvider
            itemDataList = createItemData(totalCollageItemContainer,newIndexDefineCollage);
            int size = itemDataList.size();

            for (int i = 0; i < size; i++) {
                CollageItemContainer itemContainer = itemContainers.get(i);
                CollageItemData data = itemDataList.get(i);
                itemContainer.getLayoutParams().width = (int) data.getWidth();
                itemContainer.getLayoutParams().height = (int) data.getHeight();
                itemContainer.setX(data.getPosX());
                itemContainer.setY(data.getPosY());
                itemContainer.setTag(data);
                // relayout is called after the new size, position and tag are set, so the
                // container can read its fresh tag data.
                itemContainer.relayout();
                Logger.debug("TAG_FRAME", "");
                Logger.debug("TAG_FRAME", "newIndexDefineCollage = " + newIndexDefineCollage);
            }
            // Refreshes run once, after all containers have their new geometry, so the border is
            // rebuilt against the final layout.
            refreshItems();  // Cập nhật các item và viewBorder nếu có
            this.indexDefine = newIndexDefineCollage;
        }
        /**
         * Acts only when the size really changes, which avoids rebuilding the provider and
         * relaying out every slot on repeated identical calls.
         */
        public void resizeView(int w, int h) {
            if (this.viewWidth != w || this.viewHeight != h) {
                this.viewWidth = w;
                this.viewHeight = h;
                this.getLayoutParams().width = w;
                this.getLayoutParams().height = h;
                updateViewSize(w,h);
            }

        }
        /**
         * No-op without a selection.
         */
        public void resetSelectedScale() {
            if (selectedContainer != null) selectedContainer.resetScale();
        }
        /**Hàm này thay đổi kích thước và vị trí của tất cả các item hiện có trong bố cục dựa trên một index mới
        */
        public void resizeAllItems(int newIndexDefineCollage) {
            // Cập nhật chỉ số bố cục của collage
            this.indexDefine = newIndexDefineCollage;

            // Tạo dữ liệu mới cho các item từ layoutProvider dựa trên chỉ số bố cục mới
            itemDataList = createItemData(totalCollageItemContainer,newIndexDefineCollage);
            // A count outside 1 to 9 gives no data, and the method logs and returns with the
            // containers untouched.
            if (itemDataList == null){
                Logger.debug("ManagerCollage", "resizeAllViewItemCollage listItemCollage = null");

                return;
            }

            // Trường hợp này chỉ có một item và chế độ collage là PHOTO_COLLAGE
            if (totalCollageItemContainer == 1 && CollageConfig.collageMode == EditorMode.PHOTO_COLLAGE) {
                // A single-image collage has no grid to resize. It only re-picks the outline path
                // for the current index, which needs pathList and viewBorder already set.
                updateSinglePath();

            } else {
                // Lấy kích thước của danh sách item
                int size = itemContainers.size();

                // Lặp qua tất cả các item và cập nhật bố cục của chúng
                for (int i = 0; i < size; i++) {
                    // Lấy item view và dữ liệu tương ứng
                    CollageItemContainer itemContainer = itemContainers.get(i);
                    // Each slot first gets its full data rectangle. setManagerViewItemCollage
                    // further down then takes the padding off, working from the tag data.
                    CollageItemData itemData = itemDataList.get(i);


                    // Cập nhật chiều rộng và chiều cao của item dựa trên dữ liệu mới
                    itemContainer.getLayoutParams().width = (int) itemData.getWidth();
                    itemContainer.getLayoutParams().height = (int) itemData.getHeight();


                    // Thiết lập vị trí thực tế của item
                    itemContainer.setRealPx(itemData.getPosX());
                    itemContainer.setRealPy(itemData.getPosY());

                    // Thu nhỏ các cạnh nếu cần thiết dựa trên hình dạng
                    shrinkEdgesNearBorder(itemData);
                    // The shape is built here at full size, then rebuilt inside
                    // setManagerViewItemCollage at the padded size. The second build is the one
                    // that remains, and applyResize runs last, once both are done.
                    applyItemShape(itemContainer,itemData);

                    // Cập nhật dữ liệu của item view
                    itemContainer.setTag(itemData);

                    // Thiết lập khoảng đệm cho item view từ dữ liệu
                    setManagerViewItemCollage(space,itemContainer);

                    // Cập nhật lại item sau khi thay đổi kích thước
                    itemContainer.applyResize();
                }
            }

        }
        /*** Hàm thay đổi số lượng item trong collage dựa trên tổng số và chỉ số xác định
        */
        public void changeItemCount(int newTotal, int newIndexDefine) {
            // Grows or shrinks the slot list to match the new count, reusing existing containers
            // where possible, then relays out every slot and refreshes. If the count is unchanged,
            // neither branch runs and only the two fields at the end change, so the new layout
            // index is stored without any relayout.
            if (newTotal > totalCollageItemContainer) {
                // Cần thêm mới các item view nếu số lượng mới lớn hơn tổng hiện tại
                itemDataList = createItemData(newTotal,newIndexDefine);
                int size = itemDataList.size();
                LayoutInflater inflater = LayoutInflater.from(activity);
                int oldSize = itemContainers.size();

                for (int i = 0; i < size; i++) {
                    CollageItemContainer itemContainer;

                    // Nếu index i có view rồi, tái sử dụng; nếu không, tạo mới
                    if (i < oldSize) {
                        // Existing containers are reused in place and keep their current images.
                        // Only indices past the old list size get newly inflated containers.
                        itemContainer = itemContainers.get(i);
                    } else {
                        // New containers follow the addItemViews order: setup, added to the group
                        // so they get layout params, then appended to the list. Here the data is
                        // applied after the add.
                        itemContainer = (CollageItemContainer) inflater.inflate(R.layout.pf_lib_collage_collage_item_container, null);
                        itemContainer.setup();
                        collageContainer.addView(itemContainer);
                        itemContainers.add(itemContainer);
                    }

                    CollageItemData data = itemDataList.get(i);
                    itemContainer.getLayoutParams().width = (int) data.getWidth();
                    itemContainer.getLayoutParams().height = (int) data.getHeight();
                    itemContainer.setX(data.getPosX());
                    itemContainer.setY(data.getPosY());
                    itemContainer.setTag(data);
                    itemContainer.relayout();
                }
                refreshItems();
            } else if (newTotal < totalCollageItemContainer) {
                // Xóa bớt item thừa nếu tổng mới ít hơn
                int deleteCount = totalCollageItemContainer - newTotal ;
                // Example: going from 5 slots to 3 gives a delete count of 2, so the containers at
                // indices 4 and 3 are removed from the list and detached from their parent.
                int oldSize = itemContainers.size();
                // Không đủ item để xóa thì bỏ qua toàn bộ thay đổi
                if (oldSize < deleteCount) {
                    // If there are fewer containers than the number to remove, the method returns
                    // at once. Count, layout index and layout all stay as they were.
                    return;
                }
                // do-while is safe because this branch runs only when newTotal is below the
                // current count, so at least one removal is needed. The pre-decrement stops after
                // exactly deleteCount passes.
                do {
                    oldSize--;
                    CollageItemContainer itemDelete = itemContainers.get(oldSize);
                    itemContainers.remove(itemDelete);
                    ViewGroup parent = (ViewGroup) itemDelete.getParent();
                    if (parent != null) {
                        parent.removeView(itemDelete);
                    }
                }while (--deleteCount > 0);


                // Tạo lại dữ liệu mới cho số lượng mới
                itemDataList = createItemData(newTotal,newIndexDefine);
                // The new data is created after the removals, so the remaining containers at
                // indices 0 to newTotal-1 line up with the new entries.
                int size = itemDataList.size();

                // Gán lại dữ liệu cho các item
                for (int i = 0; i < size; i++) {
                    CollageItemContainer itemContainer = itemContainers.get(i);
                    CollageItemData data = itemDataList.get(i);
                    itemContainer.getLayoutParams().width = (int) data.getWidth();
                    itemContainer.getLayoutParams().height = (int) data.getHeight();
                    itemContainer.setX(data.getPosX());
                    itemContainer.setY(data.getPosY());
                    itemContainer.setTag(data);
                    itemContainer.relayout();
                }
                refreshItems();
            }

            // Cập nhật lại tổng số item view
            totalCollageItemContainer = newTotal;
            // createItemData has already written both fields in the grow and shrink branches. Here
            // they are set again, which also covers the equal-count case.
            indexDefine = newIndexDefine;
        }
        /**
         * Asks every container to refresh, then rebuilds the border once at the end rather than
         * once per container.
         */
        public void refreshItems() {
                if(itemContainers != null){
                    int size = itemContainers.size();
                    for (int i = 0; i < size; i++){
                        CollageItemContainer itemRefresh = itemContainers.get(i);
                        itemRefresh.refresh();
                    }
                    if (viewBorder != null) refreshBorder();
                }
        }
        /**
         * Scales this whole view, and the stored size keeps the raw progress. The scale is
         * progress/100 with a floor of 0.1: progress 50 gives 0.5, and progress 5 or 0 gives 0.1.
         */
        public void setSizePercent(int progress) {
            size = progress;
            float scale = progress / 100f;
            if (scale < 0.1f) scale = 0.1f;
            setScaleX(scale);
            setScaleY(scale);
            if (viewBorder != null) {
                viewBorder.setSize(progress);
                viewBorder.redraw();
            }
            Logger.debug("ManagerCollage", "sizeChange size = " + getWidth() * scale);
        }
        /**
         * The border is updated in a fixed order: corner without touching spacing, then rebuild,
         * then spacing, then redraw. Spacing is therefore set against the rebuilt outline.
         */
        public void refreshBorder() {
           if(viewBorder != null){
               viewBorder.setCornerNotCallSetSpace(corner);
               viewBorder.rebuild();
               viewBorder.setSpace(space);
               viewBorder.redraw();
           }
        }
        /**
         * Spacing on the slots changes only with more than one slot, but the border is updated in
         * every case.
         */
        public void applySpace(int spaceChange) {
            space = spaceChange;
            if (totalCollageItemContainer != 1)
                setSpaceAllViewItemCollage(space);

            // nếu viewBorder != null => thì cập nhập giá trị
            if (viewBorder != null) {
                viewBorder.setSpace(space);
                viewBorder.redraw();
            }
        }
        /**
         * A single rotation step, unlike setRotateDirection, which starts a repeating chain.
         */
        public void rotateSelectedLeft() {
            if (selectedContainer != null) selectedContainer.rotateLeft();
        }
        public void rotateSelectedRight() {
            if (selectedContainer != null) selectedContainer.rotateRight();
        }
        /**
         * Returns the last bitmap passed to setBackgroundBitmapCollage, or null if none was set.
         */
        public Bitmap getBackgroundBitmapCollage() {
            return backgroundBitmap;
        }
        /**
         * Starts at -1 until setBackgroundColorCollage is called.
         */
        public int getBackgroundColorCollage() {
            return backgroundColor;
        }
        public CollageItemContainer getCollageItemContainerIsSelected() {
            return selectedContainer;
        }
        public int getCorner() {
            return corner;
        }
        public int getIndexDefineCollage() {
            return indexDefine;
        }
        public int getMaxProgressCorner() {
            return maxProgressCorner;
        }
        public int getMaxProgressSpace() {
            return maxProgressSpace;
        }
        public int getSize() {
            return size;
        }
        public int getSpace() {
            return space;
        }
        public int getTotalCollageItemContainer() {
            return totalCollageItemContainer;
        }
        public ViewBorder getViewBorder() {
            return viewBorder;
        }
        /**
         * Removes only the pending rotate step. A step already running will not be stopped, but
         * since its repost happens inside the step, removing the pending one ends the chain.
         */
        public void stopRotation() {
            handler.removeCallbacks(rotateTask); // Xoá tác vụ xoay đang chờ
        }
        /**
         * The callback is stored in a static field, so the most recently created ManagerCollage
         * receives all collage touch events.
         */
        public void createTouchCallback() {
            CollageConfig.touchListener = new CollageTouchCallback();
        }
        /**
         * Stops the zoom chain and resets the selected image's scale. This requires a selected
         * container, because it is dereferenced without a check.
         */
        public void stopZoomAndReset() {
            handler.removeCallbacks(zoomTask);
            selectedContainer.getImageViewCollage().resetZoom(); // Reset scale
        }
        /**
         * Always stored. The border shows it only when there is more than one slot.
         */
        public void setBackgroundBitmapCollage(Bitmap bitmap) {
            backgroundBitmap = bitmap;
            if (viewBorder != null) {
                if (totalCollageItemContainer != 1)
                    viewBorder.setBackgroundBitmap(bitmap);
            }
        }
        /**
         * Stored, and forwarded to the border when one exists, whatever the slot count.
         */
        public void setBackgroundColorCollage(int color) {
            backgroundColor = color;
            // nếu viewBorder != null => thì cập nhập giá trị
            if (viewBorder != null) viewBorder.applyBackgroundColor(color);
        }
        /**
         * Sets the selection directly, without notifying the listener or changing dimming.
         * onItemSelected in the touch callback does both.
         */
        public void setCollageItemContainerIsSelected(CollageItemContainer viewItem) {
            selectedContainer = viewItem;
        }
        /**
         * Only stores the value. Use applyCornerRadius to push it to slots and border, though the
         * next applyItemShape call also reads it.
         */
        public void setCorner(int newCorner) {
            this.corner = newCorner;
        }
        /**
         * Each container gets the radius, and then its shape is rebuilt from its tag data. The
         * rounded-rectangle path reads the corner field, so the field must already hold the new
         * value, as applyCornerRadius ensures.
         */
        public void setCornerAllViewItemCollage(int corner) {
            Logger.info("ManagerCollage", "setCornerAllViewItemCollage is call");
            for (CollageItemContainer itemContainer : itemContainers){
                itemContainer.setRadius(corner);
                applyItemShape(itemContainer,(CollageItemData)itemContainer.getTag());
            }
        }
        /**
         * Only stores the index. Nothing is relaid out until a layout method reads it.
         */
        public void setIndexDefineCollage(int newIndexDefineCollage) {
            this.indexDefine = newIndexDefineCollage;
        }
        public void setMaxProgressCorner(int newMax) {
            this.maxProgressCorner = newMax;
        }
        public void setMaxProgressSpace(int newMax) {
            this.maxProgressSpace = newMax;
        }
        /**
         * Stores a size value without scaling the view. setSizePercent both stores the value and
         * applies the scale.
         */
        public void setSize(int newSize) {
            this.size = newSize;
        }
        /**
         * Stores spacing without touching slots or border. applySpace does both.
         */
        public void setSpace(int newSize) {
            this.space = newSize;
        }
        /**
         * Repositions and resizes each slot for the given spacing, then refreshes it. The clip
         * path inside still reads the space field, so the field and the argument should match.
         */
        public void setSpaceAllViewItemCollage(int space) {
            Logger.info("ManagerCollage", "setSpaceAllViewItemCollage is call");
            for (CollageItemContainer itemContainer : itemContainers){
                setManagerViewItemCollage(space,itemContainer);
                itemContainer.refresh();
            }
        }
        /**
         * Only stores the count. Existing containers are not added or removed; changeItemCount
         * does that.
         */
        public void setTotalCollageItemContainer(int newTotalViewItemCollage) {
            this.totalCollageItemContainer = newTotalViewItemCollage;
        }
        /**
         * Lets frame mode, which never looks up a border, use one. Shape changes and refreshes
         * check for null before touching it.
         */
        public void setViewBorder(ViewBorder viewBorder) {
            this.viewBorder = viewBorder;
        }

        /**
         * Lớp CollageTouchCallback triển khai giao diện CollageTouchListener.
         * Xử lý các sự kiện chạm trong layout collage, như chọn item, gạt, và hoạt ảnh.
         */
        class CollageTouchCallback implements CollageTouchListener {

            /**
             * Phương thức này được gọi khi một hoạt ảnh kết thúc và chuyển tiếp cho itemListener.
             */
            @Override
            public void onAnimationEnd() {
                // Forwards the end of an animation to the outer listener, if one was set in
                // initialize.
                if (itemListener != null) {
                    itemListener.onAnimationEnd();
                }
            }

            /**
             * Phương thức này được gọi khi một sự kiện chạm xảy ra trên một view collage.
             *  Đối tượng View nơi sự kiện chạm xảy ra.
             *  MotionEvent chứa thông tin về loại sự kiện và vị trí của chạm.
             *  Nếu hành động là ACTION_DOWN và itemListener không rỗng, callback onViewPressed
             *       được gọi với alpha 0.7f.
             *  Nếu hành động là ACTION_UP và itemListener không rỗng, callback onViewPressed
             *       được gọi với alpha 1.0f.
             */
            @Override
            public void onTouch(View view, MotionEvent evt) {
                // Press feedback: 0.7 on touch down and 1.0 on touch up. Other actions such as
                // move or cancel send nothing, and nothing is sent when no listener is set.
                if (evt.getAction() == MotionEvent.ACTION_DOWN) {
                    if (itemListener == null) return;
                    itemListener.onViewPressed(0.7f);
                } else if (evt.getAction() == MotionEvent.ACTION_UP) {
                    if (itemListener == null) return;
                    itemListener.onViewPressed(1.0f);
                }
            }

            /**
             * Phương thức này được gọi khi một view collage được chọn.
             *
             *  CollageItemContainer đã được chọn.
             *  Nếu selectedContainer không rỗng và không phải pressedCollageItemContainer,
             *       itemListener được báo rằng lựa chọn đã thay đổi.
             *  selectedContainer được cập nhật sang view mới được chọn.
             *  Các item khác được làm mờ bằng cách gọi dimOtherItems(true).
             */
            @Override
            public void onItemSelected(CollageItemContainer pressedCollageItemContainer) {
                // The listener is told about a change only when a different slot replaces an
                // existing selection. The first selection, or tapping the same slot again, sends
                // nothing, but dimming is reapplied either way.
                if (selectedContainer != null && selectedContainer != pressedCollageItemContainer && itemListener != null) itemListener.onSelectionChanged();
                selectedContainer = pressedCollageItemContainer;
                dimOtherItems(true);
            }

            /**
             * Phương thức này được gọi khi trạng thái làm mờ của các item collage thay đổi.
             *
             *  Boolean chỉ định liệu các item có nên được làm mờ hay không.
             *  Nếu itemListener không rỗng, callback onDimChange được gọi với giá trị dimStatus.
             */
            @Override
            public void onDimChanged(boolean dimStatus) {
                // Only forwards the dim state to the outer listener. The slots' own dimming is
                // handled by dimOtherItems.
                if (itemListener != null) itemListener.onDimChange(dimStatus);
            }
    }


}
