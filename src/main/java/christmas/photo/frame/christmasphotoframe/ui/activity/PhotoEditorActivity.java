/*
 * Hosts one editing screen that works in three modes read from the launch extras: editing a single
 * photo, arranging a collage of picked images, or placing images inside a decorative frame.
 * onCreate reads the extras on a background task and runs the matching init method there, then on
 * the UI thread builds the tool components and, for collages, runs readyCallback. Tool panels call
 * back into this activity through its listener interfaces; asset selections go through
 * loadPreviewAndApply and child-activity results through onActivityResult, and both end by
 * replacing one of the stacked image layers or photoBitmap. Background tasks register in
 * pendingTasks so onDestroy can cancel them, and saving renders the views into a bitmap that is
 * written to disk before SavedPhotoActivity opens.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import app.editor.EditorMode;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.frame.StickerActivityLibSticker;
import app.editor.EffectType;
import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.PermissionHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.StickerDefaults;
import christmas.photo.frame.christmasphotoframe.adutils.AdBanner;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.fragment.OverlayFragment;
import christmas.photo.frame.christmasphotoframe.imagepicker.ui.imagepicker.ImagePicker;
import christmas.photo.frame.christmasphotoframe.model.FrameItem2;
import christmas.photo.frame.christmasphotoframe.picker.model.PickedImage;
import christmas.photo.frame.christmasphotoframe.sticker.ImageStickerView;
import christmas.photo.frame.christmasphotoframe.model.TextInfo;
import christmas.photo.frame.christmasphotoframe.sticker.TextStickerView;
import christmas.photo.frame.christmasphotoframe.callback.CancelableTask;
import christmas.photo.frame.christmasphotoframe.task.ItemActionListener;
import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;
import christmas.photo.frame.christmasphotoframe.callback.TaskCallback;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.ManagerCollage;
import christmas.photo.frame.christmasphotoframe.ui.adapter.FrameAdapter;
import christmas.photo.frame.christmasphotoframe.ui.components.BorderLayout;
import christmas.photo.frame.christmasphotoframe.ui.components.ImageLoader;
import christmas.photo.frame.christmasphotoframe.ui.components.ImageLoadingListener;
import christmas.photo.frame.christmasphotoframe.ui.components.ListBackground;
import christmas.photo.frame.christmasphotoframe.ui.components.ListFilmy;
import christmas.photo.frame.christmasphotoframe.ui.components.ListFilter;
import christmas.photo.frame.christmasphotoframe.ui.components.ListFrame;
import christmas.photo.frame.christmasphotoframe.ui.components.ListLayout;
import christmas.photo.frame.christmasphotoframe.ui.components.ListOverlay;
import christmas.photo.frame.christmasphotoframe.ui.components.ListScratch;
import christmas.photo.frame.christmasphotoframe.ui.components.ToolsBottom;
import christmas.photo.frame.christmasphotoframe.ui.components.ToolsMasterBottom;
import christmas.photo.frame.christmasphotoframe.ui.components.ToolsSticker;
import christmas.photo.frame.christmasphotoframe.ui.components.ToolsTop;
import christmas.photo.frame.christmasphotoframe.frame.FrameView;
import christmas.photo.frame.christmasphotoframe.frame.TutPinchZoomOverlay;
import christmas.photo.frame.christmasphotoframe.ui.dialog.ConfirmDialog;
import christmas.photo.frame.christmasphotoframe.ui.dialog.DialogInputText;
import christmas.photo.frame.christmasphotoframe.ui.dialog.ErrorDialog;
import christmas.photo.frame.christmasphotoframe.ui.listener.ActionListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.BorderListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.EditorActionListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.EditorController;
import christmas.photo.frame.christmasphotoframe.ui.listener.EditorToolsListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.FilmyListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.FilterListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.FrameListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.ImageLoadListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.LayoutSelectionListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.OverlayListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.OverlaySelectionListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.TextSaveListener;
import christmas.photo.frame.christmasphotoframe.ui.types.FilterOperation;
import christmas.photo.frame.christmasphotoframe.ui.types.PreviewType;
import christmas.photo.frame.christmasphotoframe.ui.types.RotateDirection;
import christmas.photo.frame.christmasphotoframe.ui.types.ToolsMode;
import christmas.photo.frame.christmasphotoframe.ui.types.TransformType;
import christmas.photo.frame.christmasphotoframe.ui.types.ZoomDirection;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;
import christmas.photo.frame.christmasphotoframe.frame.ScaleImageView;
import christmas.photo.frame.christmasphotoframe.frame.ZoomLayout;
import christmas.xiaopo.flying.sticker.StickerView;
import christmas.xiaopo.flying.sticker.f_2;
import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;
import common.util.PrefsStore;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.exifinterface.media.ExifInterface;

/**
 * Implements every tool and sticker listener itself, so each panel, list and sticker view created
 * here is handed this instance and calls straight back into it; editorType decides how most of
 * those callbacks behave.
 */
public class PhotoEditorActivity extends BaseActivity implements EditorActionListener, EditorController,
        ActionListener, EditorToolsListener, FilterListener, OverlaySelectionListener, OverlayListener, FilmyListener, LayoutSelectionListener, BorderListener, ItemActionListener, FrameListener, ImageStickerView.StickerTouchListener, TextStickerView.TextStickerListener, View.OnClickListener {


    private static final String TAG = "PhotoEditorActivity";

    /**
     * Parent container handed to the list and border panels; in collage mode frameView is removed
     * from it once setup finishes.
     */
    @BindView(R.id.main_view)
    FrameLayout mainView;
    @BindView(R.id.view_background_collage)
    RelativeLayout viewBackgroundCollage;
    @BindView(R.id.root_collage)
    FrameLayout rootCollage;
    /**
     * Shows photoBitmap; PhotoMainLoader sets it whenever loadPhotoBitmap replaces the photo.
     */
    @BindView(R.id.photo_main)
    ScaleImageView photoMain;
    /**
     * Filter layer above the photo; updateFilterPreview crops its bitmap to the current target
     * size, and updateFilterView can reset it to the list's original bitmap. photoScratch,
     * photoOverlay and photoFilmy follow the same pattern with their own lists.
     */
    @BindView(R.id.photo_filter)
    ScaleImageView photoFilter;
    @BindView(R.id.photo_scratch)
    ScaleImageView photoScratch;
    @BindView(R.id.photo_overlay)
    ScaleImageView photoOverlay;
    @BindView(R.id.photo_filmy)
    ScaleImageView photoFilmy;
    /**
     * Set to null by CollageSetupCallback after it is removed from mainView, so code that can run
     * in collage mode must check it for null, as onFrameAlphaChanged does.
     */
    @BindView(R.id.frame_view)
    FrameView frameView;
    /**
     * Used in collage and frame modes for cell layout, rotation, zoom, spacing, corners and
     * background; the collage save path also captures its border view.
     */
    @BindView(R.id.manager_collage)
    ManagerCollage managerCollage;
    /**
     * Holds the stickers added through the sticker library; in editor mode applyStickerToPhoto
     * renders it into the photo, and in collage mode saveCollage draws its capture over the
     * collage.
     */
    @BindView(R.id.stickerView)
    StickerView stickerView;
    /**
     * Zoom container wrapping the photo layers; setFrameBitmap and CollageSetupCallback size it,
     * and frame-mode saving renders it whole.
     */
    @BindView(R.id.layout_zoom)
    ZoomLayout layoutZoom;
    /**
     * Holds the ImageStickerView and TextStickerView children added by addStickerView and
     * addTextSticker; hideStickerBorders and showTextBorders scan its children.
     */
    @BindView(R.id.relativeStickerContainer)
    RelativeLayout relativeStickerContainer;
    @BindView(R.id.root_layout_sticker_view)
    RelativeLayout layoutRootSticker;
    /**
     * Pinch-zoom hint that is shown only in editor mode; onBackPressed closes it first while it is
     * on screen.
     */
    @BindView(R.id.photo_tut_zoom)
    TutPinchZoomOverlay photoTutZoom;

    /**
     * Its progress is set from the current sticker's drawable alpha whenever updateStickerControls
     * shows the controls.
     */
    @BindView(R.id.seekBarAlphaForStickerView)
    SeekBar seekBarAlphaForStickerView;


    // Manager Layout Tools
    private ToolsTop toolsTop;
    private ToolsBottom toolsBottom;
    private ToolsMasterBottom toolsMasterBottom;
    /**
     * Created in setupStickers, so it stays null until onCreate's background task completes;
     * showStickerTools, setStickerControls and the zoom listener check it for null for that
     * reason.
     */
    private ToolsSticker toolsSticker;
    /**
     * Created only in collage mode by initCollage; onBackPressed checks it for null along with the
     * other mode-specific panels.
     */
    private BorderLayout borderLayout;

    /**
     * listLayout is created only in initCollage, listFrame only in initFrame and listBackground
     * only in CollageSetupCallback; the four effect lists below are created for every mode in
     * initTools.
     */
    private ListLayout listLayout;
    private ListFilter listFilter;
    private ListOverlay listOverlay;
    private ListScratch listScratch;
    private ListFilmy listFilmy;
    private ListFrame listFrame;
    private ListBackground listBackground;
    private OverlayFragment fragment;


    /**
     * Path of the photo being edited; replaced by each reduced load, crop, blur, effect and
     * sticker-apply step, and handed to the effects screen as is when the photo is unchanged.
     */
    private String pathFileEditor;
    /**
     * Frame image path in frame mode; loadNewPhoto later overwrites it with the newly picked photo
     * path.
     */
    public String pathFileFrame;

    /**
     * frameNumber and folderName come from the launch extras in initFrame and are passed to
     * ListFrame.
     */
    public String frameNumber;
    public String folderName;

    // Flags
    public EditorMode editorType;
    // 1 = zoom in, 0 = zoom out
    private int zoomDirection = 1;

    /**
     * Pixel size chosen by setFrameBitmap; the four update*Preview methods use it as the crop
     * target in frame mode.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;
    /**
     * Both start at -1; initEditor sets 1 and 0, initCollage reads them from the extras, and frame
     * mode copies FrameAdapter's static values through resetCollageState.
     */
    private int gridStyle = -1;
    private int imageIndex = -1;

    // Values control
    private float zoomScale = 0f;
    /**
     * Current working photo in editor mode; the preview and updateXView methods read its size
     * there, so it must be set before they run in that mode.
     */
    private Bitmap photoBitmap;
    /**
     * Background tasks registered through TaskCallback; created first in onCreate and cancelled in
     * onDestroy.
     */
    public ArrayList<CancelableTask> pendingTasks;
    /**
     * Image paths picked for a collage, read from the extras in initCollage; a list with a single
     * entry switches the collage to a background built from that image.
     */
    private ArrayList<String> pathListImages;
    /**
     * Collage capture taken on the UI thread in saveCollage; in collage mode the border and
     * sticker captures are then drawn directly onto it.
     */
    private Bitmap captureCollage;

    /**
     * Sticker reported by stickerView's listener; onRemoveSticker removes it in editor mode.
     */
    private f_2 currentSticker;

    /**
     * First tab handed to the sticker picker and to toolsMasterBottom when isSortTab is true; both
     * come from the launch extras.
     */
    private EffectType tabType = EffectType.TATTOO;
    private boolean isSortTab;

    /**
     * Set by rotate and flip; cleared by crop, blur, effect and new-photo loads. While false, the
     * effects flow sends pathFileEditor as is instead of writing photoBitmap to a temp file.
     */
    private boolean photoEdited = false;
    /**
     * False while a preview image is loading; the selection handlers ignore clicks until onLoaded
     * or onFailed sets it back.
     */
    private boolean interactionEnabled = true;
    /**
     * Set by pickImages so that in collage mode the next picked image becomes the background
     * instead of replacing a cell; onActivityResult clears it for every result.
     */
    private boolean pickingImages = false;
    /**
     * Starts true and is set back to true only by initEditor and openSavedPhoto; nearly every edit
     * clears it, and onBackPressed uses it to choose between closing at once and asking for
     * confirmation.
     */
    private boolean touchEnabled = true;
    /**
     * Set only by initCollage, and run by onCreate right after initTools.
     */
    private SetupCallback readyCallback;

    private DialogInputText dialogInputText;


    /**
     * Created with the activity, so it posts to the thread that constructed it; it drives the
     * repeating zoom step.
     */
    private Handler handler = new Handler();
    /**
     * True while a double-tapped text sticker is being edited; the text dialog's callback then
     * updates that sticker instead of adding a new one.
     */
    boolean editingText = false;

    /**
     * Last applied background path; together with lastFramePath it lets a repeat selection of the
     * same path be skipped, which setBackgroundPath can override with force.
     */
    private String lastBackgroundPath = "";
    private String lastFramePath = "";

    /**
     * Signed on every tick by zoomRunnable: +0.05 when zooming in, -0.05 when zooming out.
     */
    float zoomStep = 0.05f;

    /**
     * Builds zoomRunnable and the sticker listener before any view exists; both are used only
     * after onCreate binds the views.
     */
    public PhotoEditorActivity() {
        new MainApplication();
        // Repeats one zoom step every 30 ms until the zoom button is released
        this.zoomRunnable = new Runnable() {
            @Override
            public void run() {
                PhotoEditorActivity.this.zoomStep = PhotoEditorActivity.this.zoomDirection == 1 ? 0.05f : -0.05f;
                View view = PhotoEditorActivity.this.getZoomView();
                float scaleX = view.getScaleX();
                float scaleY = view.getScaleY();
                Logger.trace("PhotoEditorActivity", "ZOOM X:" + scaleX);
                Logger.trace("PhotoEditorActivity", "ZOOM TYPE:" + PhotoEditorActivity.this.zoomDirection);
                // Zooming in stops at 8: from 7.98 one tick gives 8.03, the next tick clamps it to
                // 8.0, and at exactly 8.0 neither branch changes the scale.
                if (PhotoEditorActivity.this.zoomDirection == 1) {
                    if (scaleX > 8.0f) {
                        PhotoEditorActivity.this.setZoomScale(view, 8.0f, scaleY);
                    } else if (scaleX < 8.0f) {
                        PhotoEditorActivity.this.setZoomScale(view, scaleX + PhotoEditorActivity.this.zoomStep, PhotoEditorActivity.this.zoomStep + scaleY);
                    }
                } else if (scaleX <= 1.0f) {
                    // Zooming out mirrors this at 1.0: from 1.02 one tick gives 0.97 and the next
                    // resets X to 1.0; both clamp branches keep scaleY unchanged.
                    PhotoEditorActivity.this.setZoomScale(view, 1.0f, scaleY);
                } else if (scaleX > 1.0f) {
                    PhotoEditorActivity.this.setZoomScale(view, scaleX + PhotoEditorActivity.this.zoomStep, PhotoEditorActivity.this.zoomStep + scaleY);
                }
                // Always reschedules itself; only onZoomIn or onZoomOut with the release value 1
                // removes it from the handler.
                PhotoEditorActivity.this.scheduleZoomStep();
            }
        };
        this.stickerListener = new StickerEventListener();
        String timestamp = "" + System.currentTimeMillis();
    }

    LinearLayout adLayout;
    /**
     * In collage mode, a picked image decoded and scaled to half the screen width;
     * CollageSetupCallback and loadNewPhoto pass it to setCollageBackground.
     */
    public Bitmap collageBitmap = null;

    //for store full size frame image
    Bitmap frameBitmap;

    public ToolsTop getToolsTop() {
        return toolsTop;
    }

    public EditorMode getEditorType() {
        return editorType;
    }

    public void closeEditor() {
        finish();
    }

    /**
     * Read each time the sticker intent is built, so the picker reopens on the stored page; 0 when
     * nothing is stored.
     */
    private int getStickerIndexPage() {
        return PrefsStore.getInt("STICKER_INDEX_PAGE", 0);
    }

    private void resetZoom() {
        layoutZoom.b();
    }

    private View getZoomView() {
        return layoutZoom.c();
    }

    /**
     * When true, saving and the blur step capture stickerView instead of photoBitmap.
     */
    public boolean isFilterShowing() {
        return listFilter != null && listFilter.isNotApplied();
    }

    public boolean isSortTab() {
        return isSortTab;
    }

    /**
     * Marks the pick so that loadNewPhoto treats it as a collage background; onPickPhoto and
     * onChangePhoto open the same picker without setting this flag.
     */
    public void pickImages() {
        pickingImages = true;
        openImagePicker(false, 101, 1);
    }

    /**
     * Acts only in editor mode.
     */
    public void deselectSticker() {
        if (editorType == EditorMode.PHOTO_EDITOR) {
            stickerView.f();
        }
    }

    /**
     * Clears the border on every sticker child of either type; other child views are left alone.
     */
    public void hideStickerBorders() {
        int childCount = relativeStickerContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = relativeStickerContainer.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                ((TextStickerView) childAt).setBorderVisibility(false);
            }
            if (childAt instanceof ImageStickerView) {
                ((ImageStickerView) childAt).setBorderVisibility(false);
            }
        }
    }

    /**
     * Fits the pending filmy bitmap over the target area and center-crops it to exactly the target
     * size. The target is photoBitmap's size in editor mode, frameWidth by frameHeight in frame
     * mode, and a square of the screen width in collage mode.
     */
    public void updateFilmyPreview() {
        if (listFilmy != null) {
            int width = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getWidth() : ScreenMetrics.screenWidth;
            int height = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getHeight() : ScreenMetrics.screenWidth;
            if (editorType == EditorMode.PHOTO_FRAME) {
                width = frameWidth;
                height = frameHeight;
            }
            Bitmap pendingBitmap = listFilmy.getPendingBitmap();
            if (pendingBitmap != null) {
                Logger.info(TAG, "bitmapFilmy  [" + pendingBitmap.getWidth() + "][" + pendingBitmap.getHeight() + "]");
                // Scales to the target width first; if that leaves the image too short, it scales
                // to the target height instead, so the result covers the target in both
                // directions. Example: a 1000x1000 target and an 800x600 source give 750 high at
                // width 1000, too short, so the size becomes 1333x1000.
                float scaledWidth = (float) width;
                float scaledHeight = pendingBitmap.getHeight() * scaledWidth / pendingBitmap.getWidth();
                float f = (float) height;
                if (scaledHeight < f) {
                    scaledWidth = pendingBitmap.getWidth() * f / pendingBitmap.getHeight();
                    scaledHeight = f;
                }
                Logger.info(TAG, "new  [" + scaledWidth + "][" + scaledHeight + "]");
                // Arguments go height first, then width, as in every scaleBitmap call in this
                // class.
                Bitmap scaledBitmap = AppUtils.getInstance().scaleBitmap(pendingBitmap, (int) scaledHeight, (int) scaledWidth);
                // The offsets center the crop: in the 1333x1000 example, left is 166 and top is 0,
                // keeping columns 166 to 1165.
                float left = ((float) (scaledBitmap.getWidth() - width)) / 2.0f;
                float top = ((float) (scaledBitmap.getHeight() - height)) / 2.0f;
                Logger.info(TAG, "Position  [" + left + "][" + top + "]");
                Bitmap createBitmap = Bitmap.createBitmap(scaledBitmap, (int) left, (int) top, width, height);
                Logger.info(TAG, "bitmapFilmy final [" + createBitmap.getWidth() + "][" + createBitmap.getHeight() + "]");
                Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
                photoFilmy.setImageBitmap(createBitmap);
            }
        }
    }

    /**
     * Same cover-and-center-crop as updateFilmyPreview, using listFilter's current bitmap for the
     * filter layer; setFrameBitmap and PhotoMainLoader call it so the layer follows size changes.
     */
    public void updateFilterPreview() {
        if (listFilter != null) {
            int width = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getWidth() : ScreenMetrics.screenWidth;
            int height = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getHeight() : ScreenMetrics.screenWidth;
            if (editorType == EditorMode.PHOTO_FRAME) {
                width = frameWidth;
                height = frameHeight;
            }
            Bitmap currentBitmap = listFilter.getCurrentBitmap();
            if (currentBitmap != null) {
                Logger.info(TAG, "bitmapFilter  [" + currentBitmap.getWidth() + "][" + currentBitmap.getHeight() + "]");
                float scaledWidth = (float) width;
                float scaledHeight = currentBitmap.getHeight() * scaledWidth / currentBitmap.getWidth();
                float f = (float) height;
                if (scaledHeight < f) {
                    scaledWidth = currentBitmap.getWidth() * f / currentBitmap.getHeight();
                    scaledHeight = f;
                }
                Logger.info(TAG, "new  [" + scaledWidth + "][" + scaledHeight + "]");
                Bitmap scaledBitmap = AppUtils.getInstance().scaleBitmap(currentBitmap, (int) scaledHeight, (int) scaledWidth);
                float left = ((float) (scaledBitmap.getWidth() - width)) / 2.0f;
                float top = ((float) (scaledBitmap.getHeight() - height)) / 2.0f;
                Logger.info(TAG, "Position  [" + left + "][" + top + "]");
                Bitmap createBitmap = Bitmap.createBitmap(scaledBitmap, (int) left, (int) top, width, height);
                Logger.info(TAG, "bitmapFilter final [" + createBitmap.getWidth() + "][" + createBitmap.getHeight() + "]");
                Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
                photoFilter.setImageBitmap(createBitmap);
            }
        }
    }

    /**
     * Same cover-and-center-crop for the overlay layer, using listOverlay's preview bitmap.
     */
    public void updateOverlayPreview() {
        if (listOverlay != null) {
            int width = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getWidth() : ScreenMetrics.screenWidth;
            int height = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getHeight() : ScreenMetrics.screenWidth;
            if (editorType == EditorMode.PHOTO_FRAME) {
                width = frameWidth;
                height = frameHeight;
            }
            Bitmap previewBitmap = listOverlay.getPreviewBitmap();
            if (previewBitmap != null) {
                Logger.info(TAG, "bitmapoverlay  [" + previewBitmap.getWidth() + "][" + previewBitmap.getHeight() + "]");
                float scaledWidth = (float) width;
                float scaledHeight = previewBitmap.getHeight() * scaledWidth / previewBitmap.getWidth();
                float f = (float) height;
                if (scaledHeight < f) {
                    scaledWidth = previewBitmap.getWidth() * f / previewBitmap.getHeight();
                    scaledHeight = f;
                }
                Logger.info(TAG, "new  [" + scaledWidth + "][" + scaledHeight + "]");
                Bitmap scaledBitmap = AppUtils.getInstance().scaleBitmap(previewBitmap, (int) scaledHeight, (int) scaledWidth);
                float left = ((float) (scaledBitmap.getWidth() - width)) / 2.0f;
                float top = ((float) (scaledBitmap.getHeight() - height)) / 2.0f;
                Logger.info(TAG, "Position  [" + left + "][" + top + "]");
                Bitmap createBitmap = Bitmap.createBitmap(scaledBitmap, (int) left, (int) top, width, height);
                Logger.info(TAG, "bitmapoverlay final [" + createBitmap.getWidth() + "][" + createBitmap.getHeight() + "]");
                Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
                photoOverlay.setImageBitmap(createBitmap);
            }
        }
    }

    /**
     * Same cover-and-center-crop for the scratch layer, using listScratch's applied bitmap.
     */
    public void updateScratchPreview() {
        if (listScratch != null) {
            int width = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getWidth() : ScreenMetrics.screenWidth;
            int height = editorType == EditorMode.PHOTO_EDITOR ? photoBitmap.getHeight() : ScreenMetrics.screenWidth;
            if (editorType == EditorMode.PHOTO_FRAME) {
                width = frameWidth;
                height = frameHeight;
            }
            Bitmap appliedBitmap = listScratch.getAppliedBitmap();
            if (appliedBitmap != null) {
                Logger.info(TAG, "bitmapScratch  [" + appliedBitmap.getWidth() + "][" + appliedBitmap.getHeight() + "]");
                float scaledWidth = (float) width;
                float scaledHeight = appliedBitmap.getHeight() * scaledWidth / appliedBitmap.getWidth();
                float f = (float) height;
                if (scaledHeight < f) {
                    scaledWidth = appliedBitmap.getWidth() * f / appliedBitmap.getHeight();
                    scaledHeight = f;
                }
                Logger.info(TAG, "new  [" + scaledWidth + "][" + scaledHeight + "]");
                Bitmap scaledBitmap = AppUtils.getInstance().scaleBitmap(appliedBitmap, (int) scaledHeight, (int) scaledWidth);
                float left = ((float) (scaledBitmap.getWidth() - width)) / 2.0f;
                float top = ((float) (scaledBitmap.getHeight() - height)) / 2.0f;
                Logger.info(TAG, "Position  [" + left + "][" + top + "]");
                Bitmap createBitmap = Bitmap.createBitmap(scaledBitmap, (int) left, (int) top, width, height);
                Logger.info(TAG, "bitmapScratch final [" + createBitmap.getWidth() + "][" + createBitmap.getHeight() + "]");
                Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
                photoScratch.setImageBitmap(createBitmap);
            }
        }
    }

    /**
     * Builds the picker intent once and caches it in stickerIntent, so IS_SORT_TAB and the first
     * tab keep the values from the first call; only the page index is refreshed on each call.
     */
    private Intent buildStickerIntent() {
        if (stickerIntent == null) {
            stickerIntent = new Intent(this, StickerActivityLibSticker.class);
            stickerIntent.putExtra("IS_SORT_TAB", isSortTab);
            stickerIntent.putExtra("KEY_RELOAD", "CATFACE_REQUEST_LIST_STICKER");
            stickerIntent.putExtra("DEFAULT_ID", StickerDefaults.getDefaultId());
            stickerIntent.putExtra("BUNDLE_KEY_URL_STICKER", "api/webservice.php?action=get_sticker_list");
            stickerIntent.putExtra("BUNDLE_KEY_COLOR_ITEMS", AppState.colorItems);
            if (isSortTab) {
                stickerIntent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", tabType);
            }
        }
        stickerIntent.putExtra("BUNDLE_KEY_STICKER_INDEX_PAGE", getStickerIndexPage());
        return stickerIntent;
    }

    /**
     * The output name is Picture plus the current time in milliseconds; editor mode saves the
     * photo, and the other two modes save the composed view.
     */
    private void saveEditedPhoto() {
        String str = AppState.saveFolder + "Picture" + System.currentTimeMillis() + ".jpg";
        if (editorType == EditorMode.PHOTO_EDITOR) {
            saveEffect(str);
            return;
        }
        saveCollage(str);
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor until
     * the decoded pixel count is at most twice the requested area. Example: 4000x3000 bounds with
     * a 1000x1000 request give ratios 3 and 4, so 3 is picked; 12,000,000 / 9 is about 1,333,333,
     * under 2,000,000, so 3 is returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        if (outHeight <= reqHeight && outWidth <= reqWidth) {
            sampleSize = 1;
        } else {
            sampleSize = Math.round((float) outHeight / reqHeight);
            int round = Math.round((float) outWidth / reqWidth);
            if (sampleSize >= round) {
                sampleSize = round;
            }
        }
        // Keep the decoded pixel count within twice the requested area
        for (; (float) (outWidth * outHeight) / (sampleSize * sampleSize) > reqWidth * reqHeight * 2; sampleSize++) {
        }
        return sampleSize;
    }

    /**
     * Draws the view's background first, or clears to transparent when there is none, then the
     * view itself; returns null when createBitmap rejects the size, as it does for a view with
     * zero width or height.
     */
    public Bitmap captureView(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable background = view.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(0);
            }
            view.draw(canvas);
            return bitmap;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Writes a copy of the image at str to str2, shrunk to fit the display and rotated by its Exif
     * orientation, as a JPEG at quality i. Nothing is written when the bounds decode reports zero
     * height or the display width is zero.
     */
    public void reduceAndSavePhoto(String str, String str2, int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int i2 = options.outHeight;
        int i3 = options.outWidth;
        // The fit box is the screen height wide and the screen width tall: the image height is
        // checked against f and the width against f2.
        DisplayMetrics metrics = AppSettingsOpener.getDisplayMetrics();
        float f = (float) metrics.widthPixels;
        float f2 = (float) metrics.heightPixels;
        if (i2 != 0 && f != 0.0f) {
            float f3 = (float) i3 / i2;
            float ratio = f2 / f;
            float height = (float) i2;
            // Only images larger than the box shrink. Example: a 1080x1920 display and a 4000x3000
            // photo give an aspect of 1.33, below 1.78, so the height becomes 1080 and the width
            // 4000 * 1080 / 3000 = 1440.
            if (height > f || i3 > f2) {
                if (f3 < ratio) {
                    i3 = (int) (i3 * (f / height));
                    i2 = (int) f;
                } else {
                    if (f3 > ratio) {
                        i2 = (int) (height * (f2 / i3));
                    } else {
                        i2 = (int) f;
                    }
                    i3 = (int) f2;
                }
            }
            // The sample size is chosen for the target size so the real decode stays small; for
            // the example above it comes out as 3.
            options.inSampleSize = calculateInSampleSize(options, i3, i2);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
            // The target-size bitmap is filled by drawing the decoded image centred and scaled
            // about the centre by target size over the decoder's reported output size.
            Bitmap createBitmap = Bitmap.createBitmap(i3, i2, Bitmap.Config.ARGB_8888);
            float f4 = ((float) i3) / ((float) options.outWidth);
            float f5 = ((float) i2) / ((float) options.outHeight);
            float f6 = ((float) i3) / 2.0f;
            float f7 = ((float) i2) / 2.0f;
            Matrix matrix = new Matrix();
            matrix.setScale(f4, f5, f6, f7);
            Canvas canvas = new Canvas(createBitmap);
            canvas.setMatrix(matrix);
            canvas.drawBitmap(decodeFile, f6 - decodeFile.getWidth() / 2, f7 - decodeFile.getHeight() / 2, new Paint(2));
            try {
                // Exif values 6, 3 and 8 rotate by 90, 180 and 270 degrees; any other value keeps
                // an identity matrix. A failed Exif read is only logged, and the unrotated image
                // is still written.
                int orientation = new ExifInterface(str).getAttributeInt("Orientation", 0);
                Logger.debug(TAG, "Exif: " + orientation);
                Matrix matrix2 = new Matrix();
                if (orientation == 6) {
                    matrix2.postRotate(90.0f);
                    Logger.debug(TAG, "Exif: " + orientation);
                } else if (orientation == 3) {
                    matrix2.postRotate(180.0f);
                    Logger.debug(TAG, "Exif: " + orientation);
                } else if (orientation == 8) {
                    matrix2.postRotate(270.0f);
                    Logger.debug(TAG, "Exif: " + orientation);
                }
                createBitmap = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), matrix2, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // try-with-resources closes the stream even when compress fails; write errors are only
            // logged.
            try (FileOutputStream out = new FileOutputStream(str2)) {
                createBitmap.compress(Bitmap.CompressFormat.JPEG, i, out);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Stores the bitmap at once but posts the ImageView update to the UI thread, so this can be
     * called from background tasks.
     */
    private void loadPhotoBitmap(Bitmap bitmap) {
        Logger.debug(TAG, "loadPhotoBitmap");
        photoBitmap = bitmap;
        AppUtils.getInstance().runOnUi(new PhotoMainLoader());
    }

    /**
     * Ignored while a preview is loading; force reapplies a path equal to the last one.
     */
    public void setBackgroundPath(String backgroundPath, boolean force) {
        if (interactionEnabled) {
            if (force || !lastBackgroundPath.equals(backgroundPath)) {
                lastBackgroundPath = backgroundPath;
                loadPreviewAndApply(backgroundPath, PreviewType.BACKGROUND);
            }
        }
    }

    /**
     * Skips repeats and clicks made during a load. After starting the frame load it rereads
     * gridStyle and imageIndex from FrameAdapter and updates the collage only for what changed: a
     * new grid passes both values to setCollageLayout, a new index goes to setDefineIndex, and
     * when both change both calls run.
     */
    @Override
    public void onFrameSelected(String framePath, int position) {
        if (interactionEnabled && !lastFramePath.equals(framePath)) {
            lastFramePath = framePath;
            loadPreviewAndApply(framePath, PreviewType.FRAME);
            int savedImageIndex = imageIndex;
            int savedGridStyle = gridStyle;
            resetCollageState();
            Logger.info("TAG_FRAME", "");
            Logger.info("TAG_FRAME", "saveIndexDefineCollage = " + savedImageIndex);
            Logger.info("TAG_FRAME", "saveTotalCollageItemContainer = " + savedGridStyle);
            Logger.info("TAG_FRAME", "indexDefineCollage = " + imageIndex);
            Logger.info("TAG_FRAME", "totalCollageItemContainer = " + gridStyle);
            Logger.info("TAG_FRAME", "=============================================================");
            if (savedImageIndex != imageIndex || savedGridStyle != gridStyle) {
                if (savedGridStyle != gridStyle) {
                    managerCollage.setCollageLayout(gridStyle, imageIndex);
                }
                if (savedImageIndex != imageIndex) {
                    managerCollage.setDefineIndex(imageIndex);
                }
            }
        }
    }


    /**
     * Loads the crop file without reducing it and marks the photo unedited, so the next effects
     * run reuses this file.
     */
    private void applyCropResult(Intent intent) {
        touchEnabled = false;
        photoEdited = false;
        pathFileEditor = intent.getStringExtra("BUNDLE_KEY_PATH_FILE_CROP");
        loadPhotoFromPath(pathFileEditor, false);
        resetStickerZoom();
        Logger.debug(TAG, "PHOTO CROP RESULT: " + pathFileEditor);
    }

    /**
     * touchEnabled goes back to true, so a later back press in collage or frame mode closes the
     * editor without asking.
     */
    private void openSavedPhoto(String path) {
        touchEnabled = true;
        Intent intent = new Intent(this, SavedPhotoActivity.class);
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path);
        startActivity(intent);
    }

    /**
     * Posted to the UI thread because the save tasks call it from their background step; flag 16,
     * FLAG_NOT_TOUCHABLE, blocks touches on this window while the next activity is started and is
     * cleared right after.
     */
    private void showSavedPhoto(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWindow().setFlags(16, 16);
                openSavedPhoto(str);
                getWindow().clearFlags(16);
            }
        });
    }

    /**
     * Stores the loaded filter and shows it, then replaces it with the cropped preview;
     * updateFilterView(true) only makes the layer visible and clears touchEnabled.
     */
    void applyFilterBitmap(Bitmap bitmap) {
        listFilter.setCurrentBitmap(bitmap);
        photoFilter.setImageBitmap(bitmap);
        updateFilterPreview();
        updateFilterView(true);
    }

    void applyOverlayBitmap(Bitmap bitmap) {
        listOverlay.setPreviewBitmap(bitmap);
        photoOverlay.setImageBitmap(bitmap);
        updateOverlayPreview();
        updateOverlayView(true);
    }

    void applyFilmyBitmap(Bitmap bitmap) {
        listFilmy.setPendingBitmap(bitmap);
        photoFilmy.setImageBitmap(bitmap);
        updateFilmyPreview();
        updateFilmyView(true);
    }

    void applyScratchBitmap(Bitmap bitmap) {
        listScratch.setBitmap(bitmap);
        photoScratch.setImageBitmap(bitmap);
        updateScratchPreview();
        updateScratchView(true);
    }


    /**
     * Called from onCreate's background step, so the show or hide is posted to the UI thread and
     * skipped once the activity is finishing.
     */
    private void showTutorialZoom(final boolean z) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (z) {
                        photoTutZoom.show();
                    } else {
                        photoTutZoom.hide();
                    }
                }
            }
        });
    }

    /**
     * In the background, writes to str either a capture of stickerView, while isFilterShowing is
     * true, or photoBitmap, and opens the saved photo on success; the path is registered through
     * PermissionHelper once the task completes.
     */
    private void saveEffect(final String str) {
        AppUtils.getInstance().showProgress(this);
        AppUtils.getInstance().runTask(new LoadCallback() {
            @Override
            public void onComplete() {
                AppUtils.getInstance().hideProgress();
                PermissionHelper.registerSavedFile((Context) PhotoEditorActivity.this, str);
            }

            @Override
            public void onBackground(boolean z) {
                if (isFilterShowing() ? AppSettingsOpener.saveBitmap(PhotoEditorActivity.this.getStickerViewBitmap(), str) : AppSettingsOpener.saveBitmap(photoBitmap, str)) {
                    showSavedPhoto(str);
                }
            }
        }, new TaskCallback() {
            @Override
            public void onTaskCreated(CancelableTask cancelableTask) {
                pendingTasks.add(cancelableTask);
            }
        });
    }

    /**
     * Prepares the photo for the blur or effects screen. BLUR writes the current image into the
     * temp folder; EFFECT either reuses pathFileEditor when nothing was rotated or flipped, or
     * writes photoBitmap there. onComplete starts FilterEffectsActivity with request 112 only for
     * an operation other than BLUR that saved.
     */
    private void saveFilterImage(final FilterOperation filterOperation, final String fileName) {
        AppUtils.getInstance().showProgress(this);
        AppUtils.getInstance().runTask(new LoadCallback() {
            private String savePath;
            private boolean saved = false;

            @Override
            public void onBackground(boolean flag) {
                String folder = AppState.tempFolder;
                AppSettingsOpener.createFolder(folder);
                savePath = folder + fileName;
                if (filterOperation == FilterOperation.BLUR) {
                    if (!isFilterShowing()) {
                        saved = saveBitmapToFile(savePath, photoBitmap);
                    } else {
                        saved = saveBitmapToFile(savePath, getStickerViewBitmap());
                    }
                } else if (filterOperation == FilterOperation.EFFECT) {
                    // An unedited photo already exists on disk at pathFileEditor, so no new file
                    // is written.
                    if (!photoEdited) {
                        saved = true;
                        savePath = pathFileEditor;
                    } else {
                        saved = AppSettingsOpener.saveBitmap(photoBitmap, savePath);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (saved && filterOperation != FilterOperation.BLUR) {
                    FilterEffectsActivity.start(PhotoEditorActivity.this, savePath, 112);
                }
                AppUtils.getInstance().hideProgress();
            }
        }, new TaskCallback() {
            @Override
            public void onTaskCreated(CancelableTask cancelableTask) {
                pendingTasks.add(cancelableTask);
            }
        });
    }

    private boolean saveBitmapToFile(String path, Bitmap bitmap) {
        return AppSettingsOpener.saveBitmap(bitmap, path);
    }

    /**
     * Builds the final image: collage mode merges a root capture, a separate border capture and
     * the sticker layer, while frame mode renders layoutZoom. The captures that read view state
     * run here on the calling thread, before the task starts.
     */
    private void saveCollage(final String str) {
        final Bitmap[] bitmapArr = new Bitmap[1];
        if (editorType == EditorMode.PHOTO_COLLAGE) {
            savedScaleX = managerCollage.getViewBorder().getScaleX();
            savedScaleY = managerCollage.getViewBorder().getScaleY();
            // Collapsing the border view's X scale keeps it out of the root capture; the scale is
            // restored before the border is captured on its own, and its original scales are kept
            // for the background step.
            managerCollage.getViewBorder().setScaleX(0.0f);
            captureCollage = PermissionHelper.getBitmapFromView(rootCollage);
            managerCollage.getViewBorder().setScaleX(savedScaleX);
            captureViewBorder = PermissionHelper.getBitmapFromView(managerCollage.getViewBorder());
        }
        AppUtils.getInstance().showProgress(this);
        AppUtils.getInstance().runTask(new LoadCallback() {
            @Override
            public void onBackground(boolean z) {
                if (editorType == EditorMode.PHOTO_COLLAGE) {
                    // Restores the border capture's saved scale, then scales it again by
                    // managerCollage's X scale, height then width, before centering it on the root
                    // capture.
                    Matrix matrix = new Matrix();
                    matrix.postScale(savedScaleX, savedScaleY);
                    float scaleX = managerCollage.getScaleX();
                    captureViewBorder = Bitmap.createBitmap(captureViewBorder, 0, 0, captureViewBorder.getWidth(), captureViewBorder.getHeight(), matrix, true);
                    captureViewBorder = AppUtils.getInstance().scaleBitmap(captureViewBorder, (int) (((float) captureViewBorder.getHeight()) * scaleX), (int) (((float) captureViewBorder.getWidth()) * scaleX));
                    Bitmap stickerBitmap = PermissionHelper.getBitmapFromView(stickerView);
                    Canvas canvas = new Canvas(captureCollage);
                    Paint paint = new Paint();
                    canvas.drawBitmap(captureViewBorder, (float) ((captureCollage.getWidth() / 2) - (captureViewBorder.getWidth() / 2)), (float) ((captureCollage.getHeight() / 2) - (captureViewBorder.getHeight() / 2)), paint);
                    // Stickers are drawn last at the origin, so they sit above the border.
                    canvas.drawBitmap(stickerBitmap, 0.0f, 0.0f, paint);
                    bitmapArr[0] = captureCollage;
                } else {
                    captureCollage = captureView(layoutZoom);
                    // Scaled to the frame image's own pixel size, so the saved file has the
                    // frame's resolution instead of the on-screen size; no filtering is used.
                    bitmapArr[0] = Bitmap.createScaledBitmap(captureCollage, frameBitmap.getWidth(), frameBitmap.getHeight(), false);
                }
                if (AppSettingsOpener.saveBitmap(bitmapArr[0], str)) {
                    showSavedPhoto(str);
                }
            }

            @Override
            public void onComplete() {
                AppUtils.getInstance().hideProgress();
                PermissionHelper.registerSavedFile((Context) PhotoEditorActivity.this, str);
            }
        }, new TaskCallback() {
            @Override
            public void onTaskCreated(CancelableTask cancelableTask) {
                pendingTasks.add(cancelableTask);
            }
        });
    }

    /**
     * Rotates photoBitmap 90 degrees or mirrors it, working on a copy in the background, then
     * loads the result and hides the sticker tools; a zoom scale above 1 is reset first.
     */
    private void applyEditOperation(final TransformType transformType) {
        photoEdited = true;
        if (zoomScale > 1.0f) {
            resetStickerZoom();
            zoomScale = 0.0f;
        }
        AppUtils.getInstance().runTask(new LoadCallback() {
            private Bitmap transformedBitmap;

            @Override
            public void onComplete() {
                loadPhotoBitmap(transformedBitmap);
                showStickerTools(false);
            }

            @Override
            public void onBackground(boolean z) {
                Bitmap copy = photoBitmap.copy(photoBitmap.getConfig(), true);
                Matrix matrix = new Matrix();
                switch (transformType) {
                    case ROTATE:
                        // A 90 degree rotation makes createBitmap return a height-by-width image,
                        // so 1440x1080 becomes 1080x1440; PhotoMainLoader then refreshes the
                        // filter preview to the new size.
                        matrix.setRotate(90.0f);
                        break;
                    case FLIP_H:
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case FLIP_V:
                        matrix.postScale(1.0f, -1.0f);
                        break;
                    default:
                        break;
                }
                if (copy != null) {
                    transformedBitmap = Bitmap.createBitmap(copy, 0, 0, copy.getWidth(), copy.getHeight(), matrix, true);
                }
            }
        }, new TaskCallback() {
            @Override
            public void onTaskCreated(CancelableTask cancelableTask) {
                pendingTasks.add(cancelableTask);
            }
        });
    }

    /**
     * Runs inside onCreate's background step: reads the frame extras, copies FrameAdapter's grid
     * values and decodes the frame image, then posts collage setup and setFrameBitmap to the UI
     * thread because they touch views.
     */
    private void initFrame(Bundle bundle) {
        touchEnabled = false;
        setZoomTouchEnabled(false);
        pathFileFrame = bundle.getString("BUNDLE_KEY_PATH_FILE_FRAME", "");
        folderName = bundle.getString("foldername", "");
        frameNumber = bundle.getString("framenumber", "");
        resetCollageState();
        listFrame = new ListFrame(this, mainView, frameList, folderName, frameNumber);
        // Decoded here, off the UI thread; its size drives every layer size in setFrameBitmap.
        final Bitmap decodeFile = BitmapFactory.decodeFile(pathFileFrame);
        AppUtils.getInstance().runOnUi(new UiTask() {
            @Override
            public void run() {
                managerCollage.initialize(PhotoEditorActivity.this, ScreenMetrics.screenWidth, pathListImages, gridStyle, imageIndex, EditorMode.PHOTO_FRAME, PhotoEditorActivity.this);
                setFrameBitmap(decodeFile);
            }
        });
        Logger.info(TAG, "pathFileFrame = " + pathFileFrame);
        Logger.info(TAG, "bitmap.getWidth() = " + decodeFile.getWidth());
        Logger.info(TAG, "bitmap.getHeight() = " + decodeFile.getHeight());
    }

    /**
     * Editor mode uses a fixed single cell and enables zoom touch, then loads the photo reduced
     * through initZoomLayout.
     */
    private void initEditor(Bundle bundle) {
        touchEnabled = true;
        setZoomTouchEnabled(true);
        gridStyle = 1;
        imageIndex = 0;
        pathFileEditor = bundle.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");
        Logger.info(TAG, "pathFileEditor = " + pathFileEditor);
        initZoomLayout();
    }

    /**
     * Reads the grid and image index from the extras for listLayout, while
     * managerCollage.initialize receives the literals 0 and 1. With exactly one image, that image
     * is decoded and scaled to half the screen width for a background, the corner controls are
     * hidden and the third slider's maximum goes from 100 to 200.
     */
    private void initCollage(Bundle bundle) {
        touchEnabled = false;
        setZoomTouchEnabled(false);
        gridStyle = bundle.getInt("BUNDLE_KEY_GRID_STYLE");
        imageIndex = bundle.getInt("BUNDLE_KEY_IMAGE_INDEX");
        pathListImages = bundle.getStringArrayList("BUNDLE_KEY_LIST_IMG_PICK");
        listLayout = new ListLayout(this, mainView, gridStyle);
        managerCollage.initialize(this, ScreenMetrics.screenWidth, pathListImages, 0, 1, EditorMode.PHOTO_COLLAGE, this);
        borderLayout = new BorderLayout(this, mainView);
        int i = 100;
        if (pathListImages.size() == 1) {
            collageBitmap = BitmapFactory.decodeFile(pathListImages.get(0));
            collageBitmap = AppUtils.getInstance().scaleBitmap(collageBitmap, ScreenMetrics.screenWidth / 2, ScreenMetrics.screenWidth / 2);
            borderLayout.hideCornerLayout();
            i = 200;
        }
        borderLayout.setProgressValues(managerCollage.getCorner(), managerCollage.getSpace(), 100);
        borderLayout.setMaxValues(managerCollage.getMaxProgressCorner(), managerCollage.getMaxProgressSpace(), i);
        Logger.info(TAG, "managerCollage.getCorner() = " + managerCollage.getCorner());
        Logger.info(TAG, "managerCollage.getSpace() = " + managerCollage.getSpace());
        Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
        // Layout that needs the views sized runs later, from onCreate's onComplete.
        readyCallback = new CollageSetupCallback();
    }

    /**
     * FrameAdapter's static fields hold the grid of the selected frame; onFrameSelected compares
     * against them to see what changed.
     */
    private void resetCollageState() {
        gridStyle = FrameAdapter.totalCollageItemContainer;
        imageIndex = FrameAdapter.indexDefineCollage;
    }

    /**
     * Registers the sticker listener and gives stickerView three control icons, each from a
     * drawable scaled to 50x50 pixels; the minimum scale width is 1.3 times a size read from the
     * close icon.
     */
    private void setupStickers() {
        stickerView.a(stickerListener);
        christmas.xiaopo.flying.sticker.b_2 closeIcon = new christmas.xiaopo.flying.sticker.b_2(scaleDrawable(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close), 50, 50), 0);
        closeIcon.a(new christmas.xiaopo.flying.sticker.c_2());
        christmas.xiaopo.flying.sticker.b_2 scaleIcon = new christmas.xiaopo.flying.sticker.b_2(scaleDrawable(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale), 50, 50), 3);
        scaleIcon.a(new christmas.xiaopo.flying.sticker.i());
        christmas.xiaopo.flying.sticker.b_2 flipIcon = new christmas.xiaopo.flying.sticker.b_2(scaleDrawable(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip), 50, 50), 1);
        flipIcon.a(new christmas.xiaopo.flying.sticker.e_2());
        stickerView.setIcons(Arrays.asList(new christmas.xiaopo.flying.sticker.b_2[]{closeIcon, scaleIcon, flipIcon}));
        stickerView.setMinScaleWidth(closeIcon.g() * 1.3f);
        stickerView.setBackgroundColor(0);
        stickerView.b(false);
        stickerView.a(true);
        toolsSticker = new ToolsSticker(this, stickerView);
    }

    /**
     * Runs on the UI thread after the mode's init; creates the shared tool panels and the four
     * effect lists for every mode, binding each list to its own layer view.
     */
    private void initTools() {
        setupStickers();
        toolsMasterBottom = new ToolsMasterBottom(this);
        toolsTop = new ToolsTop(this);
        toolsBottom = new ToolsBottom(this);
        listFilter = new ListFilter(this, photoFilter);
        listScratch = new ListScratch(this, photoScratch);
        listFilmy = new ListFilmy(this, photoFilmy);
        listOverlay = new ListOverlay(this, photoOverlay);
        if (isSortTab) {
            toolsMasterBottom.selectTab(tabType);
        }
    }

    /**
     * Returns null when stickerView.e() is true; otherwise hides icons and borders so they are not
     * drawn into the capture.
     */
    private Bitmap captureStickerBitmap() {
        if (stickerView.e()) {
            return null;
        }
        setStickerControls(false);
        return getStickerViewBitmap();
    }

    private Bitmap getStickerViewBitmap() {
        return PermissionHelper.getBitmapFromView(stickerView);
    }

    /**
     * Called from a background task: the capture is made there, the UI update is posted to
     * photoMain, and the capture is also written to a fixed temp file that becomes pathFileEditor
     * for later effects.
     */
    private void applyStickerToPhoto() {
        final Bitmap captureStickerBitmap = captureStickerBitmap();
        if (captureStickerBitmap != null) {
            photoMain.post(new Runnable() {
                @Override
                public void run() {
                    loadPhotoBitmap(captureStickerBitmap);
                    deselectSticker();
                    showToolsOnTop(true);
                }
            });
            pathFileEditor = AppState.tempFolder + ".tmp_photo_sticker.jpg";
            if (AppSettingsOpener.saveBitmap(captureStickerBitmap, pathFileEditor)) {
                Logger.debug("OnApplyToolsSticker", "pathFileEditor = " + pathFileEditor);
            }
        }
    }

    private void setZoomTouchEnabled(boolean z) {
        layoutZoom.setEnableTouch(z);
    }

    /**
     * Sets the size on the existing layout params and requests a new layout.
     */
    private void setZoomLayoutSize(int i, int i2) {
        layoutZoom.getLayoutParams().width = i;
        layoutZoom.getLayoutParams().height = i2;
        layoutZoom.requestLayout();
    }

    /**
     * Sizing also makes the collage background view visible.
     */
    private void setCollageSize(int i, int i2) {
        viewBackgroundCollage.getLayoutParams().width = i;
        viewBackgroundCollage.getLayoutParams().height = i2;
        viewBackgroundCollage.setVisibility(View.VISIBLE);
    }

    private void setStickerViewSize(int i, int i2) {
        stickerView.getLayoutParams().width = i;
        stickerView.getLayoutParams().height = i2;
    }

    /**
     * Keeps zoomScale and layoutZoom's last scale in step with the view; applyEditOperation resets
     * the zoom when zoomScale is above 1.
     */
    private void setZoomScale(View view, float f, float f2) {
        zoomScale = f;
        view.setScaleX(f);
        view.setScaleY(f2);
        layoutZoom.setLastScale(f);
    }

    /**
     * Schedules one zoom tick 30 ms later; the runnable calls this again itself.
     */
    private void scheduleZoomStep() {
        handler.postDelayed(zoomRunnable, 30L);
    }

    /**
     * Shows or hides the sticker controls; when showing them, it also syncs the alpha seek bar to
     * the current sticker and hides the top tools.
     */
    private void updateStickerControls(boolean z) {
        setStickerControls(z);
        if (z) {
            f_2 sticker = stickerView.getCurrentSticker();
            if (sticker != null) {
                int sdkVersion = AppSettingsOpener.getSdkVersion();
                Drawable drawable = sticker.d();
                // Drawable.getAlpha exists only from API 19, so older versions read the alpha
                // through PermissionHelper.
                int alpha = sdkVersion >= 19 ? drawable.getAlpha() : PermissionHelper.getDrawableAlpha(drawable);
                seekBarAlphaForStickerView.setProgress(alpha);
            }
        }
        if (z) {
            showToolsOnTop(false);
        }
    }

    /**
     * Decodes the file returned by the sticker picker and adds it as an ImageStickerView in
     * relativeStickerContainer; a file that does not decode adds nothing.
     */
    private void applyStickerResult(Intent intent) {
        if (intent != null) {
            String stringExtra = intent.getStringExtra("BUNDLE_KEY_STICKER_PATH");
            Logger.debug(TAG, "STICKER PATH >>" + stringExtra);
            int i = 255;
            if (stringExtra.contains("Tattoo")) {
                i = 125;
            }
            Logger.debug(TAG, "STICKER ALPHA >>" + i);
            Bitmap decodeFile = BitmapFactory.decodeFile(stringExtra);
            if (decodeFile != null) {
                toolsSticker.setMode(ToolsSticker.StickerType.STICKER);
                addStickerView(decodeFile);
                resetStickerZoom();
            }
            touchEnabled = false;
        }
    }

    /**
     * Loads the blurred file as the new unedited photo without reducing it; listFilter.scaleBitmap
     * runs first.
     */
    private void applyBlurResult(Intent intent) {
        touchEnabled = false;
        photoEdited = false;
        listFilter.scaleBitmap();
        pathFileEditor = intent.getStringExtra("BUNDLE_KEY_PATH_FILE_BLUR");
        loadPhotoFromPath(pathFileEditor, false);
        Logger.debug(TAG, "PHOTO APPLIED BLUR: " + pathFileEditor);
        resetStickerZoom();
    }

    /**
     * With reduce true, the source is shrunk into photo_main.jpg in the temp folder and
     * pathFileEditor moves there; if that runs out of memory, control falls through to a full
     * decode of the source with its orientation fixed. With reduce false it goes straight to that
     * full decode.
     */
    void loadPhotoFromPath(String str, boolean z) {
        if (z) {
            String folder = AppState.tempFolder;
            AppSettingsOpener.createFolder(folder);
            pathFileEditor = folder + "photo_main.jpg";
            try {
                reduceAndSavePhoto(str, pathFileEditor, 85);
                loadPhotoBitmap(BitmapFactory.decodeFile(pathFileEditor));
                Logger.debug(TAG, "PHOTO IS REDUCE DONE");
                return;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        Bitmap bitmap = AppSettingsOpener.fixOrientation(BitmapFactory.decodeFile(str), str);
        loadPhotoBitmap(bitmap);
        Logger.info(TAG, "FIX ORIGIN SIZE: " + bitmap.getByteCount());
    }

    /**
     * Routes a picked image by mode: editor mode replaces the whole photo, reduced; frame mode and
     * an ordinary collage pick replace the selected cell; a collage pick started by pickImages
     * becomes the new background, decoded off the UI thread.
     */
    void loadNewPhoto(final String str) {
        touchEnabled = false;
        if (editorType == EditorMode.PHOTO_EDITOR) {
            pathFileEditor = str;
            photoEdited = false;
            listFilter.scaleBitmap();
            loadPhotoFromPath(pathFileEditor, true);
            resetStickerZoom();
            showStickerTools(false);
            Logger.debug(TAG, "NEW PHOTO LOADED" + pathFileEditor);
        } else if (editorType == EditorMode.PHOTO_FRAME) {
            pathFileFrame = str;
            managerCollage.setSelectedImage(str);
        } else if (editorType == EditorMode.PHOTO_COLLAGE) {
            Logger.debug(TAG, "NEW PHOTO LOADED" + str);
            if (pickingImages) {
                pickingImages = false;
                AppUtils.getInstance().showProgress(this);
                AppUtils.getInstance().runTask(new LoadCallback() {
                    @Override
                    public void onComplete() {
                        setCollageBackground(collageBitmap, true);
                        AppUtils.getInstance().hideProgress();
                    }

                    @Override
                    public void onBackground(boolean z) {
                        collageBitmap = BitmapFactory.decodeFile(str);
                        collageBitmap = AppSettingsOpener.fixOrientation(collageBitmap, str);
                        collageBitmap = AppUtils.getInstance().scaleBitmap(collageBitmap, ScreenMetrics.screenWidth / 2, ScreenMetrics.screenWidth / 2);
                    }
                }, new TaskCallback() {
                    @Override
                    public void onTaskCreated(CancelableTask cancelableTask) {
                        pendingTasks.add(cancelableTask);
                    }
                });
                return;
            }
            managerCollage.setSelectedImage(str);
        }
    }

    /**
     * Registers the zoom listener, then loads the photo reduced to the display size.
     */
    private void initZoomLayout() {
        layoutZoom.setListener(new ZoomEventListener());
        loadPhotoFromPath(pathFileEditor, true);
    }

    /**
     * Fits the frame to the screen width with its aspect ratio, but fits its height instead when
     * that would exceed frameView's known height. Example: a screen width of 1080 and a 1000x1500
     * frame give 1080x1620; with a frameView height of 1400 it becomes 933x1400. Every layer and
     * the collage are then sized to match.
     */
    void setFrameBitmap(Bitmap bitmap) {
        Logger.info(TAG, "SET FRAME");
        frameBitmap = bitmap;
        frameView.setImageBitmap(bitmap);
        int width = ScreenMetrics.screenWidth;
        int height = (bitmap.getHeight() * width) / bitmap.getWidth();
        if (height > frameView.getHeightFrameView() && frameView.getHeightFrameView() != 0) {
            height = frameView.getHeightFrameView();
            width = bitmap.getWidth() * height / bitmap.getHeight();
        }
        setZoomLayoutSize(width, height);
        setStickerViewSize(width, height);
        setCollageSize(width, height);
        frameWidth = width;
        frameHeight = height;
        updateFilterPreview();
        managerCollage.resizeView(width, height);
    }

    /**
     * With z true, the bitmap, scaled to a screen-width square, backs both the view and
     * managerCollage. With z false, the bitmap tiles the view, and the tiled result is rendered at
     * the view's current size for managerCollage, so the view must already be laid out, since
     * createBitmap rejects a zero size.
     */
    void setCollageBackground(Bitmap bitmap, boolean z) {
        touchEnabled = false;
        if (z) {
            Bitmap scaled = AppUtils.getInstance().scaleBitmap(bitmap, ScreenMetrics.screenWidth, ScreenMetrics.screenWidth);
            managerCollage.setBackgroundBitmapCollage(scaled);
            viewBackgroundCollage.setBackground(new BitmapDrawable(getResources(), scaled));
            Logger.info(TAG, "Blur for background");
            return;
        }
        BitmapDrawable tiledDrawable = new BitmapDrawable(getResources(), bitmap);
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        tiledDrawable.setTileModeY(Shader.TileMode.REPEAT);
        viewBackgroundCollage.setBackground(tiledDrawable);
        int width = viewBackgroundCollage.getWidth();
        int height = viewBackgroundCollage.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        tiledDrawable.setBounds(0, 0, width, height);
        tiledDrawable.draw(canvas);
        managerCollage.setBackgroundBitmapCollage(createBitmap);
    }

    /**
     * Request code 109 routes the result to applyStickerResult.
     */
    private void startStickerPicker() {
        startActivityForResult(buildStickerIntent(), 109);
    }

    /**
     * New image and text stickers start with their border shown and report touches back to this
     * activity.
     */
    private void addStickerView(Bitmap bitmap) {
        ImageStickerView imageStickerView = new ImageStickerView(this);
        imageStickerView.setMainImageBitmap(bitmap);
        imageStickerView.setStickerTouchListener((ImageStickerView.StickerTouchListener) this);
        imageStickerView.setBorderVisibility(true);
        relativeStickerContainer.addView(imageStickerView);
    }

    void addTextSticker(TextInfo textInfo) {
        TextStickerView textStickerView = new TextStickerView(this);
        textStickerView.setTextInfo(textInfo);
        textStickerView.setTextStickerListener((TextStickerView.TextStickerListener) this);
        textStickerView.setBorderVisibility(true);
        relativeStickerContainer.addView(textStickerView);
    }

    /**
     * The save callback updates textStickerView when a text sticker is being edited and otherwise
     * adds a new text sticker; the dialog is prefilled only in that editing case.
     */
    public void showTextDialog(final TextInfo textInfo, final TextStickerView textStickerView) {
        dialogInputText = new DialogInputText(this, new TextSaveListener() {
            @Override
            public void onTextSaved(TextInfo savedInfo) {
                if (editingText && textStickerView != null) {
                    textStickerView.setTextInfo(savedInfo);
                    textStickerView.setBorderVisibility(true);
                    editingText = false;
                } else {
                    addTextSticker(savedInfo);
                }
                resetStickerZoom();
                touchEnabled = false;
            }
        });
        if (editingText && textInfo != null && textStickerView != null) {
            dialogInputText.populate(textInfo);
        } else {
            dialogInputText.resetText();
        }
        toolsSticker.setMode(ToolsSticker.StickerType.TEXT);
    }

    /**
     * Resets the zoom layout and keeps stickerView's zoom scale at 1 to match.
     */
    void resetStickerZoom() {
        layoutZoom.d();
        stickerView.setZoomLayoutScale(1.0f);
    }

    /**
     * Only results with RESULT_OK (-1) are handled: 101 loads the first picked image, 103 the blur
     * result, 109 the sticker (API 19 and up), 111 the crop and 112 the effects result.
     * pickingImages is cleared for every result, cancelled ones included.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            if (requestCode != 101) {
                if (requestCode != 103) {
                    if (requestCode != 109) {
                        if (requestCode != 111) {
                            if (requestCode == 112) {
                                applyEffectResult(data);
                            }
                        } else {
                            applyCropResult(data);
                        }
                    } else if (Build.VERSION.SDK_INT >= 19) {
                        applyStickerResult(data);
                    }
                } else {
                    applyBlurResult(data);
                }
            } else {
                loadNewPhoto(((PickedImage) data.getParcelableArrayListExtra("ImagePickerImages").get(0)).getPath());
            }
        }
        pickingImages = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The border panel's size, space and corner callbacks pass their slider values straight to
     * managerCollage.
     */
    @Override
    public void onItemSizeChanged(int i) {
        touchEnabled = false;
        managerCollage.setSizePercent(i);
    }

    @Override
    public void onSpaceChanged(int i) {
        touchEnabled = false;
        managerCollage.applySpace(i);
    }


    /**
     * Visibility 0 shows and 8 hides the sticker tools; in editor mode the filter layer is also
     * reset to its original bitmap.
     */
    void showStickerTools(boolean z) {
        if (toolsSticker != null) {
            toolsSticker.setLayoutVisibility(z ? 0 : 8);
        }
        if (editorType == EditorMode.PHOTO_EDITOR) {
            updateFilterView(false);
        }
    }

    @Override
    public void onCornerChanged(int i) {
        touchEnabled = false;
        managerCollage.applyCornerRadius(i);
    }

    @Override
    public void onFrameAlphaChanged(float f) {
        if (frameView != null) {
            frameView.setAlpha(f);
        }
    }

    /**
     * A value of 1 marks release. Collage mode rotates the selected cell once on press, frame mode
     * starts continuous rotation on press and stops it on release, and editor mode ignores the
     * call.
     */
    @Override
    public void onRotateRight(int i) {
        touchEnabled = false;
        if (editorType != EditorMode.PHOTO_EDITOR) {
            if (i == 0 && editorType == EditorMode.PHOTO_COLLAGE) {
                managerCollage.rotateSelectedRight();
            } else if (editorType == EditorMode.PHOTO_FRAME) {
                if (i == 1) {
                    managerCollage.stopRotation();
                } else {
                    managerCollage.setRotateDirection(RotateDirection.ROTATE_R);
                }
            }
        }
    }

    /**
     * Mirror of onRotateRight for the left direction.
     */
    @Override
    public void onRotateLeft(int i) {
        touchEnabled = false;
        if (editorType != EditorMode.PHOTO_EDITOR) {
            if (i == 0 && editorType == EditorMode.PHOTO_COLLAGE) {
                managerCollage.rotateSelectedLeft();
            }
            if (editorType == EditorMode.PHOTO_FRAME) {
                if (i == 1) {
                    managerCollage.stopRotation();
                } else {
                    managerCollage.setRotateDirection(RotateDirection.ROTATE_L);
                }
            }
        }
    }

    /**
     * In editor mode a press starts the repeating zoom-out step and a release (1) stops it and
     * calls resetZoom; other modes start or stop managerCollage's zoom the same way.
     */
    @Override
    public void onZoomOut(int i) {
        if (editorType == EditorMode.PHOTO_EDITOR) {
            zoomDirection = 0;
            touchEnabled = false;
            if (i == 1) {
                handler.removeCallbacks(zoomRunnable);
                Logger.debug(TAG, "ZOOM OUT >> TOUCH UP");
                resetZoom();
                return;
            }
            scheduleZoomStep();
            return;
        }
        touchEnabled = false;
        if (i == 1) {
            managerCollage.stopZoomAndReset();
        } else {
            managerCollage.setZoomDirection(ZoomDirection.ZOOM_OUT);
        }
    }

    /**
     * Same press and release handling as onZoomOut, with the zoom-in direction.
     */
    @Override
    public void onZoomIn(int i) {
        if (editorType == EditorMode.PHOTO_EDITOR) {
            zoomDirection = 1;
            touchEnabled = false;
            if (i == 1) {
                handler.removeCallbacks(zoomRunnable);
                Logger.debug(TAG, "ZOOM IN >> TOUCH UP");
                resetZoom();
                return;
            }
            scheduleZoomStep();
            return;
        }
        touchEnabled = false;
        if (i == 1) {
            managerCollage.stopZoomAndReset();
        } else {
            managerCollage.setZoomDirection(ZoomDirection.ZOOM_IN);
        }
    }

    /**
     * Only editor mode rotates the photo here; collage and frame modes just clear touchEnabled.
     */
    @Override
    public synchronized void onRotate(int i) {
        touchEnabled = false;
        if (editorType == EditorMode.PHOTO_EDITOR) {
            applyEditOperation(TransformType.ROTATE);
        }
    }

    /**
     * In collage and frame modes this button resets the selected cell's rotation; onFlipVertical
     * likewise resets its scale.
     */
    @Override
    public synchronized void onFlipHorizontal() {
        touchEnabled = false;
        if (editorType == EditorMode.PHOTO_EDITOR) {
            applyEditOperation(TransformType.FLIP_H);
        } else {
            managerCollage.resetSelectedRotation();
        }
    }

    @Override
    public synchronized void onFlipVertical() {
        touchEnabled = false;
        if (editorType == EditorMode.PHOTO_EDITOR) {
            applyEditOperation(TransformType.FLIP_V);
        } else {
            managerCollage.resetSelectedScale();
        }
    }

    /**
     * Blocks new selections until the image arrives or fails and shows download progress, then
     * routes the bitmap by previewType; on failure an error dialog is posted to the UI thread.
     */
    void loadPreviewAndApply(final String str, final PreviewType previewType) {
        interactionEnabled = false;
        loadPreviewImage(str, new ImageLoadListener() {
            @Override
            public void onFailed() {
                AppUtils.getInstance().hideDownloadProgress();
                interactionEnabled = true;
                AppUtils.getInstance().runOnUi(new ShowDialogTask());
            }

            @Override
            public void onProgress(int i) {
                AppUtils.getInstance().updateDownloadProgress(i);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                if (previewType == PreviewType.FILTER) {
                    applyFilterBitmap(bitmap);
                } else if (previewType == PreviewType.BACKGROUND) {
                    setCollageBackground(bitmap, false);
                } else if (previewType == PreviewType.FRAME) {
                    setFrameBitmap(bitmap);
                } else if (previewType == PreviewType.FILMY_OVERLAY) {
                    applyFilmyBitmap(bitmap);
                } else if (previewType == PreviewType.SCRATCHES) {
                    applyScratchBitmap(bitmap);
                } else if (previewType == PreviewType.OVERLAY) {
                    applyOverlayBitmap(bitmap);
                }
                AppUtils.getInstance().hideDownloadProgress();
                interactionEnabled = true;
            }

            @Override
            public void onStart(String path) {
                AppUtils.getInstance().showDownloadProgress(PhotoEditorActivity.this);
            }

            class ShowDialogTask implements UiTask {
                @Override
                public void run() {
                    ErrorDialog.show(PhotoEditorActivity.this);
                }
            }
        }, previewType);
    }

    /**
     * Adapts ImageLoader's callbacks to imageLoadListener; a cancelled load is retried through
     * loadPreviewAndApply with the same type.
     */
    private void loadPreviewImage(final String str, final ImageLoadListener imageLoadListener, final PreviewType previewType) {
        imageLoadListener.onStart(str);
        ImageLoader.loadImage(this, str, new ImageLoadingListener(ImageLoader.getDisplayOptions(this, str)) {
            @Override
            public void a(String uri, View view) {
            }

            @Override
            public void a(String uri, View view, Bitmap bitmap) {
                imageLoadListener.onLoaded(bitmap);
            }

            @Override
            public void a(String uri, View view, d.d.a.b.j.b_2 failReason) {
                imageLoadListener.onFailed();
            }

            @Override
            public void b(String uri, View view) {
                // Loading was cancelled: request the same image again
                PhotoEditorActivity.this.loadPreviewAndApply(uri, previewType);
            }
        }, new d.d.a.b.o.b_2() {
            @Override
            public void a(String uri, View view, int current, int total) {
                // Progress is a whole percent: 512 of 2048 bytes gives 25.
                imageLoadListener.onProgress((int) ((float) current / total * 100.0f));
            }
        });
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setBackgroundColorHex(String str) {
        touchEnabled = false;
        setBackgroundColorValue(Color.parseColor(str));
    }

    /**
     * Applies the colour both to the background view and to managerCollage.
     */
    public void setBackgroundColorValue(int i) {
        viewBackgroundCollage.setBackgroundColor(i);
        managerCollage.setBackgroundColorCollage(i);
    }

    /**
     * Cancels every registered task with interruption, then releases whichever effect and layout
     * lists were created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Iterator<CancelableTask> it = pendingTasks.iterator();
        while (it.hasNext()) {
            AsyncTask cancelableTask = it.next();
            if (cancelableTask != null) {
                cancelableTask.cancel(true);
            }
        }
        pendingTasks.clear();
        if (listFilter != null) {
            listFilter.release();
        }
        if (listOverlay != null) {
            listOverlay.release();
        }
        if (listScratch != null) {
            listScratch.release();
        }
        if (listFilmy != null) {
            listFilmy.release();
        }
        if (listLayout != null) {
            listLayout.release();
        }
    }

    /**
     * Back is offered to each open layer in turn: the zoom hint, the sticker tools, then every
     * panel that exists, and the first one that handles it ends the chain. If none does, collage
     * and frame modes close at once while touchEnabled is true; otherwise a visible fragment is
     * closed or the confirm dialog is shown.
     */
    @Override
    public void onBackPressed() {
        if (photoTutZoom.isShown()) {
            photoTutZoom.close();
        } else if (toolsSticker.isShowing() && toolsSticker.handleBackPress()) {
        } else {
            if (listBackground == null || !listBackground.handleBackPress()) {
                if (borderLayout == null || !borderLayout.handleBackPress()) {
                    if (listFrame == null || !listFrame.handleBack()) {
                        if (toolsBottom == null || !toolsBottom.handleBackPress()) {
                            if (listLayout == null || !listLayout.handleBackPress()) {
                                if (listFilter == null || !listFilter.handleBackPress()) {
                                    if (listOverlay == null || !listOverlay.handleBackPress()) {
                                        if (listScratch == null || !listScratch.handleBackPress()) {
                                            if (listFilmy == null || !listFilmy.handleBackPress()) {
                                                ConfirmDialog confirmDialog;
                                                if (touchEnabled) {
                                                    if (editorType != EditorMode.PHOTO_EDITOR) {
                                                        closeEditor();
                                                        return;
                                                    } else if (!isFinishing()) {
                                                        confirmDialog = new ConfirmDialog(this, R.style.AppCompatAlertDialogStyle);
                                                    } else {
                                                        return;
                                                    }
                                                } else if (fragment == null || !fragment.isVisible()) {
                                                    if (isFinishing()) {
                                                        return;
                                                    }
                                                    confirmDialog = new ConfirmDialog(this, R.style.AppCompatAlertDialogStyle);
                                                } else {
                                                    fragment.close();
                                                    return;
                                                }
                                                confirmDialog.show();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tapping the empty sticker area clears every sticker border.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.root_layout_sticker_view) {
            hideStickerBorders();
        }
    }

    /**
     * Order matters: views are bound and pendingTasks is created before any task can register.
     * Without extras the activity finishes; with them, the mode is read and initialized in the
     * background, and on completion initTools and readyCallback run on the UI thread behind a
     * progress dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        setContentView(R.layout.pf_activity_photo_editor);
        ButterKnife.bind(this);
        this.pendingTasks = new ArrayList<>();
        PrefsStore.putBoolean("isShowFullWhenActivityResult", true);
        this.editorType = EditorMode.PHOTO_EDITOR;
        final Bundle extras = getIntent().getExtras();
        this.adLayout = (LinearLayout) findViewById(R.id.linear_ad);
        this.layoutRootSticker.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.up_slide);
        this.adLayout.setAnimation(animation);
        AdConfig.init(this, false);
        AdBanner.show(this, this.adLayout, AdConfig.bannerUnitId, AdConfig.bannerBackupUnitId, AdConfig.bannerType, 50);
        if (extras != null) {
            AppUtils.getInstance().showProgress(this);
            AppUtils.getInstance().runTask(new LoadCallback() {
                @Override
                public void onComplete() {
                    initTools();
                    if (readyCallback != null) {
                        readyCallback.onReady();
                    }
                    AppUtils.getInstance().hideProgress();
                }

                @Override
                public void onBackground(boolean z) {
                    tabType = (EffectType) extras.getSerializable("BUNDLE_KEY_FIRST_TAB_NAME");
                    isSortTab = extras.getBoolean("IS_SORT_TAB", false);
                    editorType = (EditorMode) extras.getSerializable("BUNDLE_KEY_TYPE_PHOTO_EDITOR");
                    if (editorType == EditorMode.PHOTO_EDITOR) {
                        initEditor(extras);
                        showTutorialZoom(true);
                    } else if (editorType == EditorMode.PHOTO_COLLAGE) {
                        initCollage(extras);
                        showTutorialZoom(false);
                    } else if (editorType == EditorMode.PHOTO_FRAME) {
                        initFrame(extras);
                        showTutorialZoom(false);
                    }
                    Logger.info(TAG, "typePhotoEditor = " + editorType);
                    Logger.info(TAG, "totalCollageItemContainer = " + gridStyle);
                    Logger.info(TAG, "indexDefineCollage = " + imageIndex);
                }
            }, new TaskCollector());
            return;
        }
        finish();
    }

    @Override
    public void onToolsClosed() {
    }

    @Override
    public void showFrameList() {
        hideStickerBorders();
        listFrame.setLayoutVisibility(0);
    }

    @Override
    public void onShowBottomTools() {
        toolsBottom.showDefault();
    }

    /**
     * Effect lists reset the sticker zoom and hide the top tools (8) while open; showOverlayList,
     * showFilmyList and showScratchList do the same.
     */
    @Override
    public void showFilterList() {
        hideStickerBorders();
        resetStickerZoom();
        listFilter.setLayoutVisibility(0);
        toolsTop.setLayoutVisibility(8);
    }

    @Override
    public void showOverlayList() {
        hideStickerBorders();
        resetStickerZoom();
        listOverlay.setLayoutVisibility(0);
        toolsTop.setLayoutVisibility(8);
    }

    @Override
    public void showFilmyList() {
        hideStickerBorders();
        resetStickerZoom();
        listFilmy.setLayoutVisibility(0);
        toolsTop.setLayoutVisibility(8);
    }

    @Override
    public void showBackgroundList() {
        hideStickerBorders();
        listBackground.setLayoutVisibility(0);
    }

    @Override
    public void showScratchList() {
        hideStickerBorders();
        resetStickerZoom();
        listScratch.setLayoutVisibility(0);
        toolsTop.setLayoutVisibility(8);
    }

    @Override
    public void showLayoutList() {
        hideStickerBorders();
        listLayout.setLayoutVisibility(0);
    }

    /**
     * Opens the text dialog in add mode: no sticker is passed and editingText is false.
     */
    @Override
    public void onAddText() {
        hideStickerBorders();
        setStickerControls(false);
        editingText = false;
        showTextDialog((TextInfo) null, (TextStickerView) null);
    }

    @Override
    public void showBorderLayout() {
        hideStickerBorders();
        borderLayout.setLayoutVisibility(0);
    }

    @Override
    public void onSaveClick() {
        hideStickerBorders();
        saveEditedPhoto();
    }

    /**
     * In editor mode the stickers are flattened into the photo on a background task, and the
     * filter layer is made visible afterwards; other modes only hide the sticker controls.
     */
    @Override
    public void onApplySticker() {
        if (editorType == EditorMode.PHOTO_EDITOR) {
            AppUtils.getInstance().runOnUi(new UiTask() {
                @Override
                public void run() {
                    AppUtils.getInstance().showProgress(PhotoEditorActivity.this);
                    AppUtils.getInstance().runTask(new ApplyStickerCallback(), new ApplyTaskCollector());
                }

                class ApplyTaskCollector implements TaskCallback {
                    @Override
                    public void onTaskCreated(CancelableTask cancelableTask) {
                        pendingTasks.add(cancelableTask);
                    }
                }

                class ApplyStickerCallback implements LoadCallback {
                    @Override
                    public void onComplete() {
                        updateFilterView(true);
                        AppUtils.getInstance().hideProgress();
                    }

                    @Override
                    public void onBackground(boolean z) {
                        applyStickerToPhoto();
                    }
                }
            });
            resetStickerZoom();
            return;
        }
        setStickerControls(false);
    }

    /**
     * Editor mode passes currentSticker to stickerView when one is set; other modes only hide the
     * controls.
     */
    @Override
    public void onRemoveSticker() {
        if (editorType != EditorMode.PHOTO_EDITOR) {
            setStickerControls(false);
        } else {
            f_2 sticker = currentSticker;
            if (sticker != null) {
                stickerView.b(sticker);
            }
        }
    }

    @Override
    public void onTouchDown(View view) {
    }

    @Override
    public void onTouchMove(View view) {
    }

    /**
     * Lifting a finger from a sticker makes it the only sticker with a border.
     */
    @Override
    public void onTouchUp(View view) {
        showViewBorder(view);
    }

    /**
     * Double-tapping opens the editor for the text sticker whose border is showing.
     */
    @Override
    public void onDoubleTap(View view) {
        showTextBorders(view);
    }

    @Override
    public void onRotateDown(View view) {
    }

    @Override
    public void onRotateMove(View view) {
    }

    @Override
    public void onRotateUp(View view) {
    }

    @Override
    public void onScaleDown(View view) {
    }

    @Override
    public void onScaleMove(View view) {
    }

    @Override
    public void onScaleUp(View view) {
    }

    private void showViewBorder(View view) {
        if (view instanceof TextStickerView) {
            hideStickerBorders();
            ((TextStickerView) view).setBorderVisibility(true);
        }
        if (view instanceof ImageStickerView) {
            hideStickerBorders();
            ((ImageStickerView) view).setBorderVisibility(true);
        }
    }

    /**
     * Opens the text dialog for the first text sticker showing its border; hideStickerBorders then
     * clears every border, so later children in the loop do not match.
     */
    private void showTextBorders(View view) {
        if (view instanceof TextStickerView) {
            int childCount = relativeStickerContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = relativeStickerContainer.getChildAt(i);
                if (childAt instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) childAt;
                    if (textStickerView.getBorderVisibility()) {
                        editingText = true;
                        hideStickerBorders();
                        showTextDialog(textStickerView.getTextInfo(), textStickerView);
                    }
                }
            }
        }
        boolean isImageSticker = view instanceof ImageStickerView;
    }

    /**
     * Posted to the UI thread because the sticker and zoom callbacks call it.
     */
    private void showMainTools(final boolean z) {
        Logger.debug(TAG, "showMainPhotoTools: " + z);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (z) {
                    toolsBottom.show(ToolsMode.FOR_PHOTO_EDITOR);
                } else {
                    toolsBottom.hide();
                }
            }
        });
    }

    /**
     * postInvalidate lets stickerView redraw when this is called from any thread.
     */
    private void setStickerControls(boolean z) {
        stickerView.setShowIcons(z);
        stickerView.setShowBorder(z);
        stickerView.postInvalidate();
        if (toolsSticker != null) {
            toolsSticker.setControlsEnabled(z);
        }
    }

    public void showToolsOnTop(boolean z) {
        Logger.debug(TAG, "======>> showToolOnTop: " + z);
        toolsTop.setLayoutVisibility(z ? 0 : 8);
    }

    /**
     * Sticker controls are hidden before saving so they do not appear in the captures.
     */
    @Override
    public void onDoneClick() {
        hideStickerBorders();
        if (toolsSticker.isShowing()) {
            showStickerTools(false);
            setStickerControls(false);
        }
        saveEditedPhoto();
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Needs the storage permission; without it, the permission is requested with code 112.
     */
    @Override
    public void onEffectClick() {
        hideStickerBorders();
        if (AppUtils.getInstance().hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            saveFilterImage(FilterOperation.EFFECT, ".tmp_photo.jpg");
        } else {
            AppUtils.getInstance().requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", 112);
        }
    }

    /**
     * Builds the asset path from AppConstants' format and the index, then loads it as a filter
     * unless a load is already running.
     */
    @Override
    public void onFilterSelected(int i) {
        String format = String.format(Locale.getDefault(), AppConstants.assetBasePath + AppConstants.filterPathFormat, Integer.valueOf(i));
        if (interactionEnabled) {
            loadPreviewAndApply(format, PreviewType.FILTER);
        }
    }

    @Override
    public void onOverlaySelected(int i) {
        String format = String.format(Locale.getDefault(), AppConstants.assetBasePath + AppConstants.overlayPathFormat, Integer.valueOf(i));
        if (interactionEnabled) {
            loadPreviewAndApply(format, PreviewType.OVERLAY);
        }
    }

    /**
     * With z false, resets the filter layer to listFilter's original bitmap, scaled to
     * photoBitmap's size in editor mode or to layoutZoom's layout size otherwise; with z true only
     * touchEnabled is cleared. The layer is made visible either way.
     */
    public void updateFilterView(boolean z) {
        if (photoFilter != null && !z) {
            Bitmap originalBitmap;
            int width;
            int height;
            if (editorType == EditorMode.PHOTO_EDITOR) {
                originalBitmap = listFilter.getOriginalBitmap();
                width = photoBitmap.getWidth();
                height = photoBitmap.getHeight();
            } else {
                originalBitmap = listFilter.getOriginalBitmap();
                width = layoutZoom.getLayoutParams().width;
                height = layoutZoom.getLayoutParams().height;
            }
            photoFilter.setImageBitmap(Bitmap.createScaledBitmap(originalBitmap, width, height, true));
        } else {
            touchEnabled = false;
        }
        photoFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset for the overlay layer, using listOverlay's default bitmap.
     */
    public void updateOverlayView(boolean z) {
        if (photoOverlay != null && !z) {
            Bitmap defaultBitmap;
            int width;
            int height;
            if (editorType == EditorMode.PHOTO_EDITOR) {
                defaultBitmap = listOverlay.getDefaultBitmap();
                width = photoBitmap.getWidth();
                height = photoBitmap.getHeight();
            } else {
                defaultBitmap = listOverlay.getDefaultBitmap();
                width = layoutZoom.getLayoutParams().width;
                height = layoutZoom.getLayoutParams().height;
            }
            photoOverlay.setImageBitmap(Bitmap.createScaledBitmap(defaultBitmap, width, height, true));
        } else {
            touchEnabled = false;
        }
        photoOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset for the filmy layer, using listFilmy's default bitmap.
     */
    public void updateFilmyView(boolean z) {
        if (photoFilmy != null && !z) {
            Bitmap defaultBitmap;
            int width;
            int height;
            if (editorType == EditorMode.PHOTO_EDITOR) {
                defaultBitmap = listFilmy.getDefaultBitmap();
                width = photoBitmap.getWidth();
                height = photoBitmap.getHeight();
            } else {
                defaultBitmap = listFilmy.getDefaultBitmap();
                width = layoutZoom.getLayoutParams().width;
                height = layoutZoom.getLayoutParams().height;
            }
            photoFilmy.setImageBitmap(Bitmap.createScaledBitmap(defaultBitmap, width, height, true));
        } else {
            touchEnabled = false;
        }
        photoFilmy.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset for the scratch layer, using listScratch's default bitmap.
     */
    public void updateScratchView(boolean z) {
        if (photoScratch != null && !z) {
            Bitmap defaultBitmap;
            int width;
            int height;
            if (editorType == EditorMode.PHOTO_EDITOR) {
                defaultBitmap = listScratch.getDefaultBitmap();
                width = photoBitmap.getWidth();
                height = photoBitmap.getHeight();
            } else {
                defaultBitmap = listScratch.getDefaultBitmap();
                width = layoutZoom.getLayoutParams().width;
                height = layoutZoom.getLayoutParams().height;
            }
            photoScratch.setImageBitmap(Bitmap.createScaledBitmap(defaultBitmap, width, height, true));
        } else {
            touchEnabled = false;
        }
        photoScratch.setVisibility(View.VISIBLE);
    }

    /**
     * Same permission flow as onEffectClick, requesting with code 103.
     */
    @Override
    public void onBlurClick() {
        hideStickerBorders();
        if (AppUtils.getInstance().hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            saveFilterImage(FilterOperation.BLUR, ".tmp_photo_filter.jpg");
        } else {
            AppUtils.getInstance().requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", 103);
        }
    }

    @Override
    public void onFilmySelected(int i) {
        String format = String.format(Locale.getDefault(), AppConstants.assetBasePath + AppConstants.filmyPathFormat, Integer.valueOf(i));
        if (interactionEnabled) {
            loadPreviewAndApply(format, PreviewType.FILMY_OVERLAY);
        }
    }

    @Override
    public void onScratchSelected(int i) {
        String format = String.format(Locale.getDefault(), AppConstants.assetBasePath + AppConstants.scratchPathFormat, Integer.valueOf(i));
        if (interactionEnabled) {
            loadPreviewAndApply(format, PreviewType.SCRATCHES);
        }
    }

    /**
     * Resizing every cell runs on a background task, and the refresh runs on completion.
     */
    @Override
    public void onLayoutSelected(final int i) {
        Logger.info(TAG, "OnItemLayoutClick index = " + i);
        AppUtils.getInstance().showProgress(this);
        AppUtils.getInstance().runTask(new LoadCallback() {
            @Override
            public void onComplete() {
                AppUtils.getInstance().hideProgress();
                managerCollage.refreshItems();
            }

            @Override
            public void onBackground(boolean z) {
                touchEnabled = false;
                managerCollage.resizeAllItems(i);
            }
        }, new TaskCallback() {
            @Override
            public void onTaskCreated(CancelableTask cancelableTask) {
                pendingTasks.add(cancelableTask);
            }
        });
    }

    /**
     * When the bottom tools hide (8), collage mode deselects and undims its cells, and the top
     * tools return unless the sticker tools are showing; in every other case the top tools hide.
     */
    @Override
    public synchronized void onToolsBottomVisibilityChanged(int i) {
        Logger.debug(TAG, " ======>> OnShowHideLayoutToolsBottom: " + i);
        if (i == 8) {
            if (managerCollage != null && editorType == EditorMode.PHOTO_COLLAGE) {
                managerCollage.dimOtherItems(false);
                managerCollage.setCollageItemContainerIsSelected(null);
            }
            if (!toolsSticker.isShowing()) {
                showToolsOnTop(true);
                return;
            }
        }
        showToolsOnTop(false);
    }

    @Override
    public void onPickPhoto() {
        openImagePicker(false, 101, 1);
    }

    /**
     * Hides the bottom tools before picking; the result arrives with code 101.
     */
    @Override
    public void onChangePhoto() {
        showMainTools(false);
        openImagePicker(false, 101, 1);
    }

    @Override
    public void onAddSticker() {
        hideStickerBorders();
        startStickerPicker();
    }

    /**
     * The parameters go straight to the picker builder; picks come back through onActivityResult,
     * which reads the first PickedImage from the ImagePickerImages extra when requestCode is 101.
     */
    public void openImagePicker(boolean multi, int requestCode, int selectSizeLimit) {
        ArrayList<PickedImage> arrayList = new ArrayList<>();
        ImagePicker.c_3 imagePickerBuilder = ImagePicker.a(this);
        imagePickerBuilder.i("#080822");
        imagePickerBuilder.h("#080822");
        imagePickerBuilder.k("#ffffff");
        imagePickerBuilder.j("#ffffff");
        imagePickerBuilder.f("#611B4B");
        imagePickerBuilder.a("#080822");
        imagePickerBuilder.b(false);
        imagePickerBuilder.e(multi);
        imagePickerBuilder.c(true);
        imagePickerBuilder.f(false);
        imagePickerBuilder.c("Albums");
        imagePickerBuilder.d("Galleries");
        imagePickerBuilder.b("Done");
        imagePickerBuilder.e("You have reached selection limit");
        imagePickerBuilder.a(selectSizeLimit);
        imagePickerBuilder.g("");
        imagePickerBuilder.a(arrayList);
        imagePickerBuilder.a(true);
        imagePickerBuilder.b(requestCode);
        imagePickerBuilder.d(true);
        imagePickerBuilder.a();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Collects the started background tasks so they can be cancelled on destroy.
     */
    class TaskCollector implements TaskCallback {
        TaskCollector() {
        }

        @Override
        public void onTaskCreated(CancelableTask task) {
            pendingTasks.add(task);
        }
    }

    /**
     * Setup layout when done
     */
    interface SetupCallback {
        /**
         * Called on the UI thread after initTools, in onCreate's completion step.
         */
        void onReady();
    }

    /**
     * Receives stickerView's events; its methods a, b, d and g record the current sticker and show
     * or hide the sticker controls and tool bars.
     */
    class StickerEventListener implements StickerView.a_2 {
        StickerEventListener() {
        }

        /**
         * Records the current sticker, shows its controls on API 19 and up, and hides the bottom
         * and top tools.
         */
        @Override
        public void a(f_2 sticker) {
            currentSticker = stickerView.getCurrentSticker();
            if (Build.VERSION.SDK_INT >= 19) {
                updateStickerControls(true);
            }
            showMainTools(false);
            if (toolsTop.isShowing()) {
                showToolsOnTop(false);
            }
        }

        /**
         * Acts only when stickerView.e() is false: shows the sticker tools, then does the same as
         * a.
         */
        @Override
        public void b(f_2 sticker) {
            Logger.debug(PhotoEditorActivity.TAG, "onStickerTouchDown");
            if (!stickerView.e()) {
                Logger.debug(PhotoEditorActivity.TAG, "SHOW STICKER TOOLS");
                showStickerTools(true);
                currentSticker = stickerView.getCurrentSticker();
                if (Build.VERSION.SDK_INT >= 19) {
                    updateStickerControls(true);
                }
                showMainTools(false);
                if (toolsTop.isShowing()) {
                    showToolsOnTop(false);
                }
            }
        }

        @Override
        public void c(f_2 sticker) {
        }

        /**
         * Clears currentSticker; when stickerView.e() is true the sticker tools and top tools are
         * hidden, otherwise only the controls are hidden, on API 19 and up.
         */
        @Override
        public void d(f_2 sticker) {
            currentSticker = null;
            if (stickerView.e()) {
                showStickerTools(false);
                if (toolsTop.isShowing()) {
                    showToolsOnTop(false);
                }
                return;
            }
            if (Build.VERSION.SDK_INT >= 19) {
                updateStickerControls(false);
            }
        }

        @Override
        public void e(f_2 sticker) {
        }

        @Override
        public void f(f_2 sticker) {
        }

        /**
         * Same as a, but updates the controls on every API level.
         */
        @Override
        public void g(f_2 sticker) {
            Logger.debug(PhotoEditorActivity.TAG, "onStickerDragFinished: ");
            currentSticker = stickerView.getCurrentSticker();
            updateStickerControls(true);
            showMainTools(false);
            if (toolsTop.isShowing()) {
                showToolsOnTop(false);
            }
        }
    }

    /**
     * @see #loadPhotoBitmap(Bitmap)
     */
    class PhotoMainLoader implements UiTask {
        PhotoMainLoader() {
        }

        /**
         * Refreshes the filter preview after each photo change so the layer matches the new size.
         */
        @Override
        public void run() {
            photoMain.setImageBitmap(photoBitmap);
            if (listFilter != null) {
                Logger.debug(PhotoEditorActivity.TAG, "LIST FILTER IS SHOW >>>>>");
                updateFilterPreview();
            }
        }
    }

    /**
     * Removes the frame view and sizes the collage layout once the editor is ready.
     */
    class CollageSetupCallback implements SetupCallback {
        CollageSetupCallback() {
        }

        /**
         * Collage mode drops frameView, creates the background list and sizes the zoom layout,
         * background and sticker view to a screen-width square. A single image becomes the
         * background and its bitmap reference is released; otherwise the background is white (-1).
         */
        @Override
        public void onReady() {
            mainView.removeView(frameView);
            frameView = null;
            listBackground = new ListBackground(PhotoEditorActivity.this);
            Logger.info(PhotoEditorActivity.TAG, "pathList = " + pathListImages.toString());
            setZoomLayoutSize(ScreenMetrics.screenWidth, ScreenMetrics.screenWidth);
            setCollageSize(ScreenMetrics.screenWidth, ScreenMetrics.screenWidth);
            setStickerViewSize(ScreenMetrics.screenWidth, ScreenMetrics.screenWidth);
            if (pathListImages.size() == 1) {
                setCollageBackground(collageBitmap, true);
                collageBitmap = null;
                return;
            }
            setBackgroundColorValue(-1);
        }
    }

    /**
     * Receives layoutZoom's events.
     */
    class ZoomEventListener implements christmas.xiaopo.flying.photo.a_2 {
        ZoomEventListener() {
        }

        @Override
        public void a() {
        }

        /**
         * Does nothing before toolsSticker exists. While the sticker tools show, a touch hides the
         * sticker controls on API 19 and up; otherwise the bottom tools appear in photo-editor
         * mode.
         */
        @Override
        public void b() {
            Logger.debug(PhotoEditorActivity.TAG, "onTouchDown");
            if (toolsSticker == null) {
                return;
            }
            if (toolsSticker.isShowing()) {
                if (Build.VERSION.SDK_INT >= 19) {
                    updateStickerControls(false);
                }
                return;
            }
            showMainTools(true);
        }

        /**
         * Stores the layout's previous offsets and the final scale, so applyEditOperation sees any
         * zoom above 1.
         */
        @Override
        public void a(float f) {
            Logger.debug(PhotoEditorActivity.TAG, "onScaleFinished: " + f);
            prevDx = layoutZoom.getPrevDx();
            prevDy = layoutZoom.getPrevDy();
            zoomScale = f;
        }

        /**
         * Passes each scale to stickerView so the stickers follow the zoom.
         */
        @Override
        public void b(float f) {
            stickerView.setZoomLayoutScale(f);
        }

        @Override
        public void c(float f) {
            Logger.debug(PhotoEditorActivity.TAG, "SCALE FACTOR X: " + f);
        }
    }


    /**
     * Takes the path returned by FilterEffectsActivity as the new unedited photo, loaded without
     * reducing.
     */
    private void applyEffectResult(Intent intent) {
        touchEnabled = false;
        pathFileEditor = intent.getStringExtra(FilterEffectsActivity.EXTRA_RESULT_PATH);
        loadPhotoFromPath(pathFileEditor, false);
        photoEdited = false;
        resetStickerZoom();
        Logger.debug(TAG, "PHOTO APPLIED EFFECTS: " + pathFileEditor);
    }

    /**
     * The drawable must be a BitmapDrawable, since it is cast before scaling; the scaled copy uses
     * no filtering.
     */
    private Drawable scaleDrawable(Drawable drawable, int i, int i2) {
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), i, i2, false));
    }

    private Runnable zoomRunnable;
    private StickerView.a_2 stickerListener;
    /**
     * Cached by buildStickerIntent.
     */
    private Intent stickerIntent = null;
    private float prevDx;
    private float prevDy;
    /**
     * Saved on the UI thread in saveCollage and read by its background step.
     */
    private float savedScaleX;
    private float savedScaleY;
    /**
     * Border capture made before the save task starts and rescaled inside it.
     */
    private Bitmap captureViewBorder;
    //frame
    private List<FrameItem2> frameList;

    /**
     * Closes the sticker tools, top tools and borders on any collage touch; with z false it also
     * shows the collage bottom tools and hides the layout and frame lists.
     */
    @Override
    public void onCollageTouched(boolean z) {
        Logger.debug(TAG, "COLLAGE TOUCHED!");
        showStickerTools(false);
        updateStickerControls(false);
        showToolsOnTop(false);
        hideStickerBorders();
        if (!z) {
            toolsBottom.show(ToolsMode.FOR_PHOTO_COLLAGE);
            if (listLayout != null) {
                listLayout.setLayoutVisibility(8);
            }
            if (listFrame != null) {
                listFrame.setLayoutVisibility(8);
            }
        }
    }
}
