/*
 * Runs the photo editor screen. onCreate inflates the layout, checks that every required view is
 * present, wraps the views in an EditorBinding and attaches listeners, then calls setupRecyclers
 * to fill the option lists and build the BrushController and loading popup that later methods use.
 * The picture reaches the canvas through EditorImageTask (from the intent extra or a cached
 * bitmap) or straight from the picker result in onActivityResult, followed by refreshCanvas. The
 * int editMode is tested against panel values (17 in onTextSelected, the ordinal switch in
 * onBackPressed), and every close path shown here resets it to 1. Undo, redo, confirm and filter
 * changes all go through editorController.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import app.sticker.overlay.CacheHolderSettings;
import app.sticker.overlay.DispatchHelper;
import app.sticker.overlay.LottieSourceHolder;
import app.sticker.overlay.StickerActions;
import app.editor.adapter.AdjustmentAdapter;
import app.editor.adapter.BitmapCallback;
import app.editor.adapter.ColorSwatchAdapter;
import app.editor.adapter.EditorOptionAdapter;
import app.editor.adapter.EffectItem;
import app.editor.adapter.FontItem;
import app.editor.adapter.IconPagerAdapter;
import adapters.MagicBrushAdapter;
import app.editor.adapter.TabItem;
import app.editor.adapter.ToolItem;
import ads.AdsListener;
import binding.EditorBinding;
import brush.BrushController;
import webview.compat.CompatAdapter;
import app.fontpicker.ActionClickListener;
import app.editor.FrameUtils;
import app.editor.TaskRunnable;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import app.gradient.DialogDismissListener;
import app.dispatch.MultiCallbackAdapter;
import app.dispatch.ObjectDispatcher;
import drawing.BrushView;
import drawing.MagicBrushItem;
import androidx.exifinterface.media.ExifInterface;
import filters.FilterProgressListener;
import callback.FilterSelectListener;
import glview.CgeFilterView;
import app.poster.PhotoHelper;
import app.ui.tagged.TaggedHolder;
import listeners.ActivityListener;
import app.binding.DialogBuilder;
import app.binding.EditorHost;
import app.binding.ImageSink;
import listeners.PanelListener;
import listeners.ProgressCallback;
import listeners.StateListener;
import listeners.TextListener;
import listeners.ToolClickListener;
import listeners.ToolListener;
import listeners.ToolSelectionListener;
import state.AdStateHelper;
import popup.AnchoredPopup;
import app.collage.CollageUtils;
import scaling.BitmapScaler;
import app.ads.AdHelpers;
import stickers.DrawableSticker;
import stickerview.EditorIcon;
import stickerview.IconCanvas;
import tasks.ViewTreeTask;
import app.media.BitmapUtils;
import views.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.adapter.RecyclerTabLayout;
import christmas.photo.frame.christmasphotoframe.editor.CustomView;
import christmas.photo.frame.christmasphotoframe.utils.DegreeSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Implements many listener and host interfaces so that adapters, dialogs, tasks and the brush
 * controller can all call back into this one activity. The callbacks shown here are
 * onTextSelected, onImageLoaded, onBitmap, applyFilter, updatePremium and onPointerCaptureChanged.
 */
public class EditorActivity extends BaseActivity implements View.OnClickListener, BitmapCallback, TextListener, ImageSink, StateListener, ToolListener, EditorHost, PanelListener, ToolSelectionListener, ProgressCallback, ActivityListener, ToolClickListener, FilterSelectListener, FilterProgressListener, AdsListener, app.binding.ActivityHost, app.binding.FourthHost, app.binding.InterstitialCloseCallback, app.binding.SecondHost, app.binding.ClickAction {
    /**
     * Assigned in the static initializer rather than in the declaration, so it is not a
     * compile-time constant and other classes read its value at run time instead of copying it in.
     */
    public static final int DEFAULT_STATE;

    /**
     * Sticker handle icons built in onCreate, each with its own listener object, then handed to
     * the canvas in one list through setIcons.
     */
    public EditorIcon deleteIcon;
    public EditorIcon scaleIcon;
    public EditorIcon flipIcon;
    public EditorIcon rotateIcon;
    public EditorIcon editIcon;
    public DialogBuilder dialogBuilder;
    /**
     * Assigned once near the end of onCreate's view checks; every other method reaches views
     * through it, so none of them may run before onCreate has built it.
     */
    public EditorBinding binding;
    /**
     * Created in setupRecyclers; onPause and onResume dereference it with no null check, so they
     * rely on setupRecyclers having run during onCreate.
     */
    public AnchoredPopup loadingDialog;
    /**
     * Loaded once in onCreate and shared by every viewSlideDown call; viewSlideUp instead loads a
     * new slideUpAnimation on each call.
     */
    public Animation slideUpAnimation;
    public Animation slideDownAnimation;
    /**
     * The AdjustmentAdapter placed on stickerList in setupRecyclers, kept in a field so it stays
     * reachable after setup.
     */
    public AdjustmentAdapter stickerAdapter;
    /**
     * Built in setupRecyclers from the canvas, its brush view and its GL filter view, and null
     * until then. Mode changes, enabling, undo, redo, confirm and filter strings all pass through
     * it.
     */
    public BrushController editorController;
    /**
     * Current panel value. Starts at 1 and every close path in onBackPressed and onClick sets it
     * back to 1; when it is 0, onBackPressed does nothing at all.
     */
    public int editMode = 1;

    /**
     * Item lists owned by the activity. overlayItems is emptied when back closes the ordinal-16
     * panel and stickerItems when back closes the ordinal-22 panel, each followed by a refresh of
     * the matching list adapter.
     */
    public final ArrayList fontItems = new ArrayList<>();
    public final ArrayList colorItems = new ArrayList<>();
    public final ArrayList effectItems = new ArrayList<>();
    public final ArrayList frameItems = new ArrayList<>();
    public final ArrayList stickerItems = new ArrayList<>();
    public final ArrayList brushItems = new ArrayList<>();
    public final ArrayList overlayItems = new ArrayList<>();

    /**
     * Read once at the end of onCreate: only while it is 0, and the static t() check returns
     * false, is loadingAnimation brought to the front, shown and made clickable.
     */
    public int restrictedMode = 0;

    /**
     * Registered with CGENativeLibrary as its image load callback in both onCreate and
     * setupRecyclers; the final field keeps the registered object alive as long as the activity.
     */
    public final AssetImageLoader loadImageCallback = new AssetImageLoader(this);
    /**
     * One shared touch listener, attached in onCreate to zoomInButton, zoomOutButton and
     * rotateButton.
     */
    public final CutOutTouchListener touchListener = new CutOutTouchListener(this, 1);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Passes the chosen text to the controller and puts angleSeekBar back at 50, the middle of the
     * 0..100 range onCreate gives it. Only in editMode 17 is the GL filter intensity also reset,
     * to 0.5, the same midpoint expressed as 50/100, so slider and preview agree.
     */
    @Override
    public final void onTextSelected(String selectedText) {
        editorController.setStatusText(selectedText);
        binding.angleSeekBar.setCurrentDegrees(50);

        if (editMode == 17) {
            binding.editorCanvasView.getGLSurfaceView().setFilterIntensity(0.5F);
        }
    }

    /**
     * Callback for a loaded image: the canvas takes the bitmap as its source, editMode returns to
     * 1, and refreshCanvas schedules the delayed panel refresh.
     */
    @Override
    public final void onImageLoaded(Bitmap bitmap) {
        binding.editorCanvasView.setImageSource(bitmap);
        editMode = 1;
        refreshCanvas();
    }

    /**
     * Wraps the delivered bitmap as a DrawableSticker on the canvas. Hiding bottomContainer and
     * showing backButton sets up the state that back case 20 checks: with stickers present and
     * backButton visible, back discards the stickers and closes the panel.
     */
    @Override
    public final void onBitmap(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        binding.editorCanvasView.addSticker(new DrawableSticker(drawable));
        binding.bottomContainer.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Posts EditorPanelRunnable with selector 0 to run 300 ms later on the canvas view's queue,
     * after the current layout pass. Each call posts its own runnable; none cancels one posted
     * earlier.
     */
    public final void refreshCanvas() {
        binding.editorCanvasView.postDelayed(new EditorPanelRunnable(this, 0), 300L);
    }

    /**
     * Shows or hides the nine top tool buttons as a group; onCreate calls it with false so they
     * start hidden. GONE rather than INVISIBLE, so hidden buttons give up their layout space.
     */
    public final void setToolsVisible(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.resetButton.setVisibility(visibility);
        binding.layerDownButton.setVisibility(visibility);
        binding.saveButton.setVisibility(visibility);
        binding.redoButton.setVisibility(visibility);
        binding.shareButton.setVisibility(visibility);
        binding.cropButton.setVisibility(visibility);
        binding.undoButton.setVisibility(visibility);
        binding.helpButton.setVisibility(visibility);
        binding.alignButton.setVisibility(visibility);
    }

    /**
     * Prepares the shapeList panel for controller mode 2: hides tutorialOverlay, scrolls to the
     * first swatch and marks index 0 selected, enables the controller, and leaves sharpenSeekBar
     * at 20 as the one visible slider with its label.
     */
    public final void showFilterPanel() {
        binding.tutorialOverlay.setVisibility(View.GONE);
        binding.shapeList.setVisibility(View.VISIBLE);
        binding.shapeList.scrollToPosition(0);
        // When the list has no adapter both the selection reset and the redraw are skipped; with
        // one, notifyDataSetChanged is what makes the new selectedIndex appear.
        ColorSwatchAdapter adapter = (ColorSwatchAdapter) binding.shapeList.getAdapter();
        if (adapter != null) adapter.selectedIndex = 0;
        if (adapter != null) adapter.notifyDataSetChanged();
        // showEffectPanel sets mode 1, this method 2 and showMagicBrushPanel 3; these three
        // methods are the only places in this class that set the controller mode.
        editorController.setMode(2);
        editorController.setEnabled(true);
        binding.sharpenSeekBar.setProgress(20);
        binding.hueSeekBar.setVisibility(View.GONE);
        binding.sharpenSeekBar.setVisibility(View.VISIBLE);
        binding.brightnessLabel.setVisibility(View.GONE);
        binding.sharpenLabel.setVisibility(View.VISIBLE);
        // The label text and the copyButton and deleteButton icons are reset to the same resource
        // ids that showEffectPanel and showMagicBrushPanel use, so all three panels open with
        // matching label and icons.
        binding.cornerLabel.setText(getString(2131886338));
        binding.copyButton.setImageResource(2131231740);
        binding.deleteButton.setImageResource(2131231807);
    }

    /**
     * Same setup as showFilterPanel, but for backgroundList and controller mode 1: progressOverlay
     * hidden, first swatch selected, opacitySeekBar at 20 as the only visible slider of the three,
     * and three button icons reset.
     */
    public final void showEffectPanel() {
        binding.progressOverlay.setVisibility(View.GONE);
        binding.backgroundList.setVisibility(View.VISIBLE);
        binding.backgroundList.scrollToPosition(0);
        ColorSwatchAdapter adapter = (ColorSwatchAdapter) binding.backgroundList.getAdapter();
        if (adapter != null) adapter.selectedIndex = 0;
        if (adapter != null) adapter.notifyDataSetChanged();
        editorController.setMode(1);
        editorController.setEnabled(true);
        binding.opacitySeekBar.setProgress(20);
        binding.brightnessSeekBar.setVisibility(View.GONE);
        binding.scaleSeekBar.setVisibility(View.GONE);
        binding.opacitySeekBar.setVisibility(View.VISIBLE);
        binding.contrastLabel.setVisibility(View.GONE);
        binding.opacityLabel.setVisibility(View.VISIBLE);
        binding.scaleLabel.setVisibility(View.GONE);
        binding.outlineLabel.setText(getString(2131886338));
        binding.pasteButton.setImageResource(2131231740);
        binding.layerUpButton.setImageResource(2131231868);
        binding.duplicateButton.setImageResource(2131231807);
    }

    /**
     * Hides canvasLayout; showMainLayout is the call that makes it visible again.
     */
    public final void hideSplashPanel() {
        binding.canvasLayout.setVisibility(View.GONE);
    }

    /**
     * Handles two results. Request 123 is the image pick: on success the picture is decoded,
     * capped at 1280 px on its longer side, turned by its EXIF orientation and set on the canvas;
     * any exception shows an error toast, and a non-OK result closes the activity. Request 900
     * passes AdHelpers.cachedBitmap to EditorImageTask 11 when the returned intent says done.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap result;

        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bitmap loadedBitmap;
                    // The Uri is opened twice because decodeStream consumes this stream, so the
                    // EXIF data is read from a second stream below; try-with-resources closes each
                    // one even when decoding throws.
                    try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                        // A Uri that cannot be decoded gives null here; the getWidth call below
                        // then throws and the catch block shows the error toast.
                        loadedBitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    float imageWidth = loadedBitmap.getWidth();
                    float imageHeight = loadedBitmap.getHeight();
                    // The larger of the two ratios to 1280 is used, so the longer side ends at
                    // 1280 and the aspect ratio is kept. For 4000x3000 the scale is max(3.125,
                    // 2.34) = 3.125, giving 1280x960; a 1000x800 image gives 0.78 and is not
                    // scaled.
                    float scale = Math.max(imageWidth / 1280.0F, imageHeight / 1280.0F);

                    if (scale > 1.0F) {
                        // The false filter flag turns off bilinear filtering for the downscale.
                        loadedBitmap =
                                Bitmap.createScaledBitmap(loadedBitmap, (int) (imageWidth / scale), (int) (imageHeight / scale), false);
                    }

                    int orientation;
                    try (InputStream exifStream = getContentResolver().openInputStream(data.getData())) {
                        ExifInterface exifHandler = new ExifInterface(exifStream);
                        // Orientation 1, the normal orientation, is the fallback when the tag is
                        // absent, so applyExifOrientation always receives a defined value.
                        orientation = exifHandler.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                    }
                    result = util.ViewUtils.applyExifOrientation(loadedBitmap, orientation);

                    // applyExifOrientation can return the same object when no turn is needed;
                    // recycling only when a new bitmap came back keeps the canvas from receiving a
                    // recycled bitmap.
                    if (result != loadedBitmap) {
                        loadedBitmap.recycle();
                    }

                    binding.editorCanvasView.setImageSource(result);
                    refreshCanvas();
                } catch (Exception e) {
                    e.printStackTrace();

                    // BitmapUtils keeps one shared toast tied to an activity through a weak
                    // reference; it is rebuilt when there is none or when it belongs to a
                    // different activity, using this activity's application context.
                    if (BitmapUtils.activityRef == null || BitmapUtils.activityRef.get() != this) {
                        BitmapUtils.activityRef = new WeakReference<>(this);
                        BitmapUtils.toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
                        BitmapUtils.toast.setDuration(Toast.LENGTH_LONG);
                    }

                    // If the referenced activity has already been collected, no toast is shown.
                    if (BitmapUtils.activityRef.get() == null) {
                        return;
                    }

                    if (BitmapUtils.toast != null) {
                        BitmapUtils.toast.setText("Error: Can not open image");
                        BitmapUtils.toast.show();
                    }
                }
            } else {
                // The pick was cancelled or failed, so the editor has no picture and the activity
                // closes.
                finish();
            }
        } else if (requestCode == 900 && data != null && data.getStringExtra("MESSAGE").equals("done") && AdHelpers.cachedBitmap != null) {
            new EditorImageTask(this, 11).execute(new Bitmap[]{AdHelpers.cachedBitmap});
            AdHelpers.cachedBitmap = null;
        }
    }

    /**
     * When editMode is 0 nothing happens, not even the default back handling. Otherwise
     * AdStateHelper.ordinal turns the mode into a case number: the first group shows the exit
     * dialog, the others close their panel and reset editMode to 1, and ordinals with no case go
     * to the superclass. An exception thrown partway is printed and ignored, leaving the views as
     * far as they got.
     */
    @Override
    public final void onBackPressed() {
        int mode = this.editMode;
        if (mode != 0) {
            try {
                // Each case closes the panel that belongs to the current editing mode.
                switch (AdStateHelper.ordinal(mode)) {
                    case 0:
                    case 4:
                    case 5:
                    case 24:
                    case 30:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        showExitDialog();
                        return;
                    // Brush-type panel: the controller is disabled and confirm is called before
                    // editMode goes back to 1, so strokes made in the panel are committed;
                    // refreshCanvas then redraws. Cases 2 and 18 follow the same order with their
                    // own panels and buttons.
                    case 1:
                        showMainLayout();
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.alignPanel);
                        binding.resetButton.setVisibility(View.GONE);
                        binding.layerDownButton.setVisibility(View.GONE);
                        binding.saveButton.setVisibility(View.GONE);
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        binding.opacityPanel.setVisibility(View.GONE);
                        editorController.setEnabled(false);
                        constrainToStartLayout();
                        editorController.confirm();
                        showMainLayout();
                        this.editMode = 1;
                        refreshCanvas();
                        return;
                    case 2:
                        showMainLayout();
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.layerPanel);
                        binding.shareButton.setVisibility(View.GONE);
                        binding.cropButton.setVisibility(View.GONE);
                        binding.rotatePanel.setVisibility(View.GONE);
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        editorController.setEnabled(false);
                        constrainToStartLayout();
                        editorController.confirm();
                        showMainLayout();
                        this.editMode = 1;
                        refreshCanvas();
                        return;
                    case 3:
                        // Clears the controller's status text and restores the main list and
                        // layout; no confirm is called here, so nothing is committed on this path.
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.alignPanel);
                        constrainToStartLayout();
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Nine ordinals share this one close path, which slides footerLayout away and
                    // returns to the main list.
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 14:
                    case 17:
                    case 19:
                    case 25:
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.footerLayout);
                        constrainToStartLayout();
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Back discards any stickers on the canvas, so leaving this panel without its
                    // confirm click (id 2131362934 in onClick) drops them, while that confirm
                    // starts EditorImageTask 2 when stickers exist.
                    case 15:
                        if (!binding.editorCanvasView.getStickers().isEmpty()) {
                            binding.editorCanvasView.getStickers().clear();
                            binding.editorCanvasView.setHandlingSticker(null);
                        }
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.textPanel);
                        binding.filterPanel.setVisibility(View.GONE);
                        // The handling sticker is cleared and selection turned back on even when
                        // the list was already empty.
                        binding.editorCanvasView.setHandlingSticker(null);
                        binding.editorCanvasView.setSelectionEnabled(true);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Besides the usual close steps, hides zoomOutButton, empties overlayItems and
                    // refreshes borderList's adapter when one is set.
                    case 16:
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.effectPanel);
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        constrainToStartLayout();
                        showMainLayout();
                        editorController.setStatusText("");
                        binding.zoomOutButton.setVisibility(View.GONE);
                        overlayItems.clear();
                        if (binding.borderList.getAdapter() != null) {
                            binding.borderList.getAdapter().notifyDataSetChanged();
                        }
                        this.editMode = 1;
                        return;
                    // Same committing order as case 1: disable, constrain, confirm, reset
                    // editMode, refresh; it also hides four buttons and shapePanel.
                    case 18:
                        showMainLayout();
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.backgroundPanel);
                        binding.helpButton.setVisibility(View.GONE);
                        binding.alignButton.setVisibility(View.GONE);
                        binding.undoButton.setVisibility(View.GONE);
                        binding.shapePanel.setVisibility(View.GONE);
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        editorController.setEnabled(false);
                        constrainToStartLayout();
                        editorController.confirm();
                        showMainLayout();
                        this.editMode = 1;
                        refreshCanvas();
                        return;
                    case 20:
                        // Has three outcomes. With no stickers, the panel closes. With stickers
                        // and the back button showing (onBitmap shows it), the stickers are
                        // discarded and the panel closes. Otherwise the back button is shown. The
                        // lines after this if/else run in the first two cases, so bottomContainer
                        // ends VISIBLE and editMode ends at 1 for both.
                        if (binding.editorCanvasView.getStickers().size() <= 0) {
                            binding.bottomContainer.setVisibility(View.VISIBLE);
                            viewSlideUp(binding.photoList);
                            viewSlideDown(binding.bottomBar);
                            binding.backButton.setVisibility(View.GONE);
                            binding.editorCanvasView.setHandlingSticker(null);
                            binding.editorCanvasView.setSelectionEnabled(true);
                            this.editMode = 1;
                        } else if (binding.backButton.getVisibility() == View.VISIBLE) {
                            binding.editorCanvasView.getStickers().clear();
                            binding.backButton.setVisibility(View.GONE);
                            viewSlideUp(binding.photoList);
                            viewSlideDown(binding.bottomBar);
                            binding.editorCanvasView.setHandlingSticker(null);
                            binding.bottomContainer.setVisibility(View.VISIBLE);
                            this.editMode = 1;
                        } else {
                            binding.bottomContainer.setVisibility(View.GONE);
                            binding.backButton.setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.bottomContainer.setVisibility(View.VISIBLE);
                        this.editMode = 1;
                        showMainLayout();
                        binding.stickerPanel.setVisibility(View.GONE);
                        constrainToStartLayout();
                        return;
                    // Plain close of borderPanel: status text cleared, main list slid back,
                    // fontSheet put back to its start position and canvasLayout shown.
                    case 21:
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.borderPanel);
                        constrainToStartLayout();
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Hides three views tied to the flipPanel tools, empties stickerItems and
                    // refreshes templateList's adapter when one is set.
                    case 22:
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.flipPanel);
                        binding.rotateButton.setVisibility(View.GONE);
                        binding.colorPanel.setVisibility(View.GONE);
                        binding.sizePanel.setVisibility(View.GONE);
                        stickerItems.clear();
                        if (binding.templateList.getAdapter() != null) {
                            binding.templateList.getAdapter().notifyDataSetChanged();
                        }
                        constrainToStartLayout();
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Plain close of framePanel with the same steps as case 21.
                    case 23:
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.framePanel);
                        constrainToStartLayout();
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Plain close of headerLayout with the same steps as case 21.
                    case 26:
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.headerLayout);
                        constrainToStartLayout();
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Two more ordinals that close framePanel, with the same steps as case 23.
                    case 29:
                    case 31:
                        editorController.setStatusText("");
                        viewSlideUp(binding.photoList);
                        viewSlideDown(binding.framePanel);
                        constrainToStartLayout();
                        binding.canvasLayout.setVisibility(View.VISIBLE);
                        showMainLayout();
                        this.editMode = 1;
                        return;
                    // Ordinals with no case here pass the press to the superclass's back handling.
                    default:
                        super.onBackPressed();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes clicks by view id in one if/else chain. Five ids close the current panel the same way
     * back does. Others confirm a panel by starting EditorImageTask or EditorPanelRunnable,
     * restoring the main list and resetting editMode to 1. The last nine ids lead three each to
     * the controller's undo, redo and confirm.
     */
    @Override
    public void onClick(View view) {
        // showMainLayout runs first, so canvasLayout becomes visible even when onBackPressed takes
        // no close path, for example when editMode is 0.
        if (view.getId() == 2131362873) {
            showMainLayout();
            onBackPressed();
        } else if (view.getId() == 2131362995) {
            showMainLayout();
            onBackPressed();
        } else if (view.getId() == 2131362888) {
            showMainLayout();
            onBackPressed();
        } else if (view.getId() == 2131362878) {
            showMainLayout();
            onBackPressed();
        } else if (view.getId() == 2131362885) {
            showMainLayout();
            onBackPressed();
        } else if (view.getId() == 2131362917) {
            // Starts EditorImageTask with kind 1, the same kind ids 2131362922 and 2131362930
            // start, then hides headerLayout and restores the main list and layout.
            new EditorImageTask(this, 1).execute(new Void[0]);
            binding.headerLayout.setVisibility(View.GONE);
            binding.photoList.setVisibility(View.VISIBLE);
            binding.canvasLayout.setVisibility(View.VISIBLE);
            constrainToStartLayout();
            showMainLayout();
            editMode = 1;
        } else if (view.getId() == 2131362931) {
            // setLoading(true) blocks touches before EditorPanelRunnable runs. runOnUiThread runs
            // the runnable at once when called on the UI thread, as a click handler is, so it
            // executes before showMainLayout and the reset of editMode. These three branches match
            // confirmFirstTool, confirmSecondTool and confirmThirdTool.
            setLoading(true);
            runOnUiThread(new EditorPanelRunnable(this, 1));
            showMainLayout();
            editMode = 1;
        } else if (view.getId() == 2131362925) {
            setLoading(true);
            runOnUiThread(new EditorPanelRunnable(this, 2));
            showMainLayout();
            editMode = 1;
        } else if (view.getId() == 2131362929) {
            setLoading(true);
            runOnUiThread(new EditorPanelRunnable(this, 3));
            showMainLayout();
            editMode = 1;
        } else if (view.getId() == 2131362922) {
            // Confirms the effectPanel tools: task kind 1, zoomOutButton hidden, main list back,
            // fontSheet to its start position.
            new EditorImageTask(this, 1).execute(new Void[0]);
            binding.zoomOutButton.setVisibility(View.GONE);
            viewSlideUp(binding.photoList);
            viewSlideDown(binding.effectPanel);
            constrainToStartLayout();
            editMode = 1;
            showMainLayout();
        } else if (view.getId() == 2131362930) {
            // Confirms the flipPanel tools with task kind 1 and hides three views tied to that
            // panel.
            new EditorImageTask(this, 1).execute(new Void[0]);
            binding.rotateButton.setVisibility(View.GONE);
            binding.colorPanel.setVisibility(View.GONE);
            binding.sizeSeekBar.setVisibility(View.GONE);
            viewSlideUp(binding.photoList);
            viewSlideDown(binding.flipPanel);
            editMode = 1;
            constrainToStartLayout();
            showMainLayout();
        } else if (view.getId() == 2131363016) {
            // The handling sticker is cleared first so no selection frame stays on screen.
            // EditorImageTask 2 starts only when the canvas holds stickers, so confirming an empty
            // sticker panel starts no task.
            binding.editorCanvasView.setHandlingSticker(null);
            binding.editorCanvasView.setSelectionEnabled(true);
            binding.radiusSeekBar.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
            binding.stickerPanel.setVisibility(View.GONE);
            if (!binding.editorCanvasView.getStickers().isEmpty()) {
                new EditorImageTask(this, 2).execute(new Void[0]);
            }
            binding.bottomContainer.setVisibility(View.VISIBLE);
            viewSlideUp(binding.photoList);
            viewSlideDown(binding.bottomBar);
            showMainLayout();
            editMode = 1;
            constrainToStartLayout();
        } else if (view.getId() == 2131362934) {
            // Same pattern as the previous branch for the text panel: stickers, if any, go to
            // EditorImageTask 2 before the panel slides away.
            binding.editorCanvasView.setHandlingSticker(null);
            binding.editorCanvasView.setSelectionEnabled(true);
            binding.filterPanel.setVisibility(View.GONE);
            constrainToStartLayout();
            if (!binding.editorCanvasView.getStickers().isEmpty()) {
                new EditorImageTask(this, 2).execute(new Void[0]);
            }
            viewSlideUp(binding.photoList);
            viewSlideDown(binding.textPanel);
            showMainLayout();
            editMode = 1;
        } else if (view.getId() == 2131363013) {
            // Three ids each lead to undo, the next three to redo and the last three to confirm;
            // the ids, not the field names in onCreate, decide which action runs.
            editorController.undo();
        } else if (view.getId() == 2131363012) {
            editorController.undo();
        } else if (view.getId() == 2131363011) {
            editorController.undo();
        } else if (view.getId() == 2131363026) {
            editorController.redo();
        } else if (view.getId() == 2131363024) {
            editorController.redo();
        } else if (view.getId() == 2131363025) {
            editorController.redo();
        } else if (view.getId() == 2131362994) {
            editorController.confirm();
        } else if (view.getId() == 2131362993) {
            editorController.confirm();
        } else if (view.getId() == 2131362992) {
            editorController.confirm();
        }
    }

    /**
     * Builds the screen. The nested lookups fail fast: if any required view is missing, control
     * drops out of every if and the method throws a NullPointerException naming that view. On
     * success it sets the content view, registers the purchase receiver and CGE load callback,
     * sets the starting visibility, attaches click, seek bar and scroll listeners, installs six
     * sticker icons, runs setupRecyclers, picks the image source and decides whether to show the
     * loading animation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both the flag and the
        // mask, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        // Inflated with no parent, so rootView is the detached layout root; it is cast to
        // RelativeLayout further down.
        View rootView = getLayoutInflater().inflate(2131558433, null, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        int id = 2131362513;
        // Some lookups are only null-checked and never handed to EditorBinding; they still make
        // onCreate fail when the view is absent.
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362513, rootView) != null) {
        id = 2131362531;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362531, rootView) != null) {
        id = 2131362532;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewUtils.findChildViewById(2131362532, rootView);
        if (headerLayout != null) {
        id = 2131362559;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362559, rootView) != null) {
        id = 2131362560;
        ConstraintLayout optionPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362560, rootView);
        if (optionPanel != null) {
        id = 2131362534;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362534, rootView) != null) {
        id = 2131362566;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362566, rootView) != null) {
        id = 2131362568;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362568, rootView) != null) {
        id = 2131362536;
        ConstraintLayout overlayControlsPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362536, rootView);
        if (overlayControlsPanel != null) {
        id = 2131362570;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362570, rootView) != null) {
        id = 2131362564;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362564, rootView) != null) {
        id = 2131362572;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362572, rootView) != null) {
        id = 2131362573;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362573, rootView) != null) {
        id = 2131362574;
        ConstraintLayout overlayOptionsPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362574, rootView);
        if (overlayOptionsPanel != null) {
        id = 2131362575;
        ConstraintLayout stickerPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362575, rootView);
        if (stickerPanel != null) {
        id = 2131362576;
        ConstraintLayout filterPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362576, rootView);
        if (filterPanel != null) {
        id = 2131362577;
        ConstraintLayout textPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362577, rootView);
        if (textPanel != null) {
        id = 2131362579;
        ConstraintLayout framePanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362579, rootView);
        if (framePanel != null) {
        id = 2131362580;
        ConstraintLayout footerLayout = (ConstraintLayout) ViewUtils.findChildViewById(2131362580, rootView);
        if (footerLayout != null) {
        id = 2131362581;
        ConstraintLayout effectPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362581, rootView);
        if (effectPanel != null) {
        id = 2131362537;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362537, rootView) != null) {
        id = 2131362583;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362583, rootView) != null) {
        id = 2131362540;
        ConstraintLayout backgroundPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362540, rootView);
        if (backgroundPanel != null) {
        id = 2131362541;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362541, rootView) != null) {
        id = 2131362542;
        ConstraintLayout backgroundOptionsPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362542, rootView);
        if (backgroundOptionsPanel != null) {
        id = 2131362546;
        ConstraintLayout layerPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362546, rootView);
        if (layerPanel != null) {
        id = 2131362547;
        ConstraintLayout layerOptionsPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362547, rootView);
        if (layerOptionsPanel != null) {
        id = 2131362548;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362548, rootView) != null) {
        id = 2131362549;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362549, rootView) != null) {
        id = 2131362585;
        ConstraintLayout overlayPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362585, rootView);
        if (overlayPanel != null) {
        id = 2131362550;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362550, rootView) != null) {
        id = 2131362551;
        ConstraintLayout brushPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362551, rootView);
        if (brushPanel != null) {
        id = 2131362552;
        ConstraintLayout brushOptionsPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362552, rootView);
        if (brushOptionsPanel != null) {
        id = 2131362586;
        ConstraintLayout mainContainer = (ConstraintLayout) ViewUtils.findChildViewById(2131362586, rootView);
        if (mainContainer != null) {
        id = 2131362555;
        RelativeLayout canvasLayout = (RelativeLayout) ViewUtils.findChildViewById(2131362555, rootView);
        if (canvasLayout != null) {
        id = 2131362558;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362558, rootView) != null) {
        id = 2131362587;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362587, rootView) != null) {
        id = 2131362588;
        ConstraintLayout shadowPanel = (ConstraintLayout) ViewUtils.findChildViewById(2131362588, rootView);
        if (shadowPanel != null) {
        id = 2131362593;
        if ((RelativeLayout) ViewUtils.findChildViewById(2131362593, rootView) != null) {
        id = 2131362594;
        if ((RelativeLayout) ViewUtils.findChildViewById(2131362594, rootView) != null) {
        id = 2131362595;
        if ((RelativeLayout) ViewUtils.findChildViewById(2131362595, rootView) != null) {
        id = 2131362747;
        FrameLayout bannerFrame = (FrameLayout) ViewUtils.findChildViewById(2131362747, rootView);
        if (bannerFrame != null) {
        id = 2131362778;
        Guideline topGuideline = (Guideline) ViewUtils.findChildViewById(2131362778, rootView);
        if (topGuideline != null) {
        id = 2131362780;
        Guideline bottomGuideline = (Guideline) ViewUtils.findChildViewById(2131362780, rootView);
        if (bottomGuideline != null) {
        id = 2131362862;
        AppCompatImageView backButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362862, rootView);
        if (backButton != null) {
        id = 2131362992;
        AppCompatImageView saveButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362992, rootView);
        if (saveButton != null) {
        id = 2131362993;
        AppCompatImageView undoButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362993, rootView);
        if (undoButton != null) {
        id = 2131362994;
        AppCompatImageView redoButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362994, rootView);
        if (redoButton != null) {
        id = 2131362873;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362873, rootView) != null) {
        id = 2131362878;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362878, rootView) != null) {
        id = 2131362885;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362885, rootView) != null) {
        id = 2131362995;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362995, rootView) != null) {
        id = 2131362888;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362888, rootView) != null) {
        id = 2131362893;
        AppCompatImageView zoomInButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362893, rootView);
        if (zoomInButton != null) {
        id = 2131362998;
        AppCompatImageView zoomOutButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362998, rootView);
        if (zoomOutButton != null) {
        id = 2131362999;
        AppCompatImageView rotateButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362999, rootView);
        if (rotateButton != null) {
        id = 2131362898;
        AppCompatImageView eyeButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362898, rootView);
        if (eyeButton != null) {
        id = 2131362899;
        AppCompatImageView deleteButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362899, rootView);
        if (deleteButton != null) {
        id = 2131362900;
        AppCompatImageView duplicateButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362900, rootView);
        if (duplicateButton != null) {
        id = 2131363002;
        AppCompatImageView lockButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363002, rootView);
        if (lockButton != null) {
        id = 2131362910;
        AppCompatImageView copyButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362910, rootView);
        if (copyButton != null) {
        id = 2131362911;
        AppCompatImageView layerUpButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362911, rootView);
        if (layerUpButton != null) {
        id = 2131363011;
        AppCompatImageView layerDownButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363011, rootView);
        if (layerDownButton != null) {
        id = 2131363012;
        AppCompatImageView alignButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363012, rootView);
        if (alignButton != null) {
        id = 2131363013;
        AppCompatImageView cropButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363013, rootView);
        if (cropButton != null) {
        id = 2131362917;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362917, rootView) != null) {
        id = 2131362922;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362922, rootView) != null) {
        id = 2131362925;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362925, rootView) != null) {
        id = 2131362929;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362929, rootView) != null) {
        id = 2131362930;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362930, rootView) != null) {
        id = 2131362931;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362931, rootView) != null) {
        id = 2131363016;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131363016, rootView) != null) {
        id = 2131362934;
        if ((AppCompatImageView) ViewUtils.findChildViewById(2131362934, rootView) != null) {
        id = 2131362937;
        AppCompatImageView resizeButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362937, rootView);
        if (resizeButton != null) {
        id = 2131362938;
        AppCompatImageView flipButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362938, rootView);
        if (flipButton != null) {
        id = 2131362939;
        AppCompatImageView pasteButton = (AppCompatImageView) ViewUtils.findChildViewById(2131362939, rootView);
        if (pasteButton != null) {
        id = 2131363024;
        AppCompatImageView cutButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363024, rootView);
        if (cutButton != null) {
        id = 2131363025;
        AppCompatImageView helpButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363025, rootView);
        if (helpButton != null) {
        id = 2131363026;
        AppCompatImageView shareButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363026, rootView);
        if (shareButton != null) {
        id = 2131363291;
        LinearLayout bannerContainer = (LinearLayout) ViewUtils.findChildViewById(2131363291, rootView);
        if (bannerContainer != null) {
        id = 2131363252;
        LinearLayout stickerTabs = (LinearLayout) ViewUtils.findChildViewById(2131363252, rootView);
        if (stickerTabs != null) {
        id = 2131363254;
        LinearLayout textTabs = (LinearLayout) ViewUtils.findChildViewById(2131363254, rootView);
        if (textTabs != null) {
        id = 2131363256;
        LinearLayout shapeTabs = (LinearLayout) ViewUtils.findChildViewById(2131363256, rootView);
        if (shapeTabs != null) {
        // rootLayout is taken here, partway through the checks; the cast requires the inflated
        // root to be a RelativeLayout, otherwise a ClassCastException is thrown.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        id = 2131363262;
        LinearLayout frameTabs = (LinearLayout) ViewUtils.findChildViewById(2131363262, rootView);
        if (frameTabs != null) {
        id = 2131363263;
        LinearLayout colorTabs = (LinearLayout) ViewUtils.findChildViewById(2131363263, rootView);
        if (colorTabs != null) {
        id = 2131363264;
        if ((LinearLayout) ViewUtils.findChildViewById(2131363264, rootView) != null) {
        id = 2131363265;
        if ((LinearLayout) ViewUtils.findChildViewById(2131363265, rootView) != null) {
        id = 2131363267;
        LinearLayout toolbarContainer = (LinearLayout) ViewUtils.findChildViewById(2131363267, rootView);
        if (toolbarContainer != null) {
        id = 2131363269;
        if ((LinearLayout) ViewUtils.findChildViewById(2131363269, rootView) != null) {
        id = 2131363271;
        if ((RelativeLayout) ViewUtils.findChildViewById(2131363271, rootView) != null) {
        id = 2131363272;
        if ((RelativeLayout) ViewUtils.findChildViewById(2131363272, rootView) != null) {
        id = 2131363273;
        if ((RelativeLayout) ViewUtils.findChildViewById(2131363273, rootView) != null) {
        id = 2131363310;
        LinearLayout bottomContainer = (LinearLayout) ViewUtils.findChildViewById(2131363310, rootView);
        if (bottomContainer != null) {
        id = 2131363447;
        View shimmerView = ViewUtils.findChildViewById(2131363447, rootView);
        if (shimmerView != null) {
        // The shimmer view is wrapped by TaggedHolder.bind before being stored, rather than passed
        // to the binding as a bare View.
        TaggedHolder shimmerHolder = TaggedHolder.bind(shimmerView);
        id = 2131363525;
        CustomView editorCanvasView = (CustomView) ViewUtils.findChildViewById(2131363525, rootView);
        if (editorCanvasView != null) {
        id = 2131363607;
        RecyclerTabLayout tabStrip = (RecyclerTabLayout) ViewUtils.findChildViewById(2131363607, rootView);
        if (tabStrip != null) {
        id = 2131363579;
        RecyclerView stickerList = (RecyclerView) ViewUtils.findChildViewById(2131363579, rootView);
        if (stickerList != null) {
        id = 2131363582;
        if ((RecyclerView) ViewUtils.findChildViewById(2131363582, rootView) != null) {
        id = 2131363583;
        RecyclerView fontList = (RecyclerView) ViewUtils.findChildViewById(2131363583, rootView);
        if (fontList != null) {
        id = 2131363610;
        RecyclerView frameList = (RecyclerView) ViewUtils.findChildViewById(2131363610, rootView);
        if (frameList != null) {
        id = 2131363613;
        RecyclerView textureList = (RecyclerView) ViewUtils.findChildViewById(2131363613, rootView);
        if (textureList != null) {
        id = 2131363585;
        RecyclerView magicBrushList = (RecyclerView) ViewUtils.findChildViewById(2131363585, rootView);
        if (magicBrushList != null) {
        id = 2131363586;
        RecyclerView filterList = (RecyclerView) ViewUtils.findChildViewById(2131363586, rootView);
        if (filterList != null) {
        id = 2131363587;
        RecyclerView effectList = (RecyclerView) ViewUtils.findChildViewById(2131363587, rootView);
        if (effectList != null) {
        id = 2131363614;
        RecyclerView backgroundList = (RecyclerView) ViewUtils.findChildViewById(2131363614, rootView);
        if (backgroundList != null) {
        id = 2131363589;
        RecyclerView subOptionList = (RecyclerView) ViewUtils.findChildViewById(2131363589, rootView);
        if (subOptionList != null) {
        id = 2131363590;
        RecyclerView emojiList = (RecyclerView) ViewUtils.findChildViewById(2131363590, rootView);
        if (emojiList != null) {
        id = 2131363615;
        RecyclerView borderList = (RecyclerView) ViewUtils.findChildViewById(2131363615, rootView);
        if (borderList != null) {
        id = 2131363619;
        RecyclerView gradientList = (RecyclerView) ViewUtils.findChildViewById(2131363619, rootView);
        if (gradientList != null) {
        id = 2131363620;
        RecyclerView patternList = (RecyclerView) ViewUtils.findChildViewById(2131363620, rootView);
        if (patternList != null) {
        id = 2131363621;
        RecyclerView templateList = (RecyclerView) ViewUtils.findChildViewById(2131363621, rootView);
        if (templateList != null) {
        id = 2131363599;
        if ((RecyclerView) ViewUtils.findChildViewById(2131363599, rootView) != null) {
        id = 2131363603;
        RecyclerView bottomBar = (RecyclerView) ViewUtils.findChildViewById(2131363603, rootView);
        if (bottomBar != null) {
        id = 2131363627;
        AppCompatImageView closeButton = (AppCompatImageView) ViewUtils.findChildViewById(2131363627, rootView);
        if (closeButton != null) {
        id = 2131363684;
        RelativeLayout optionsLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363684, rootView);
        if (optionsLayout != null) {
        id = 2131363685;
        RelativeLayout loadingLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363685, rootView);
        if (loadingLayout != null) {
        id = 2131363687;
        RelativeLayout canvasContainer = (RelativeLayout) ViewUtils.findChildViewById(2131363687, rootView);
        if (canvasContainer != null) {
        id = 2131363723;
        RelativeLayout premiumBadge = (RelativeLayout) ViewUtils.findChildViewById(2131363723, rootView);
        if (premiumBadge != null) {
        id = 2131363813;
        DegreeSeekBar rotationSeekBar = (DegreeSeekBar) ViewUtils.findChildViewById(2131363813, rootView);
        if (rotationSeekBar != null) {
        id = 2131363815;
        TextView magicPrimaryLabel = (TextView) ViewUtils.findChildViewById(2131363815, rootView);
        if (magicPrimaryLabel != null) {
        id = 2131363816;
        SeekBar effectPrimarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363816, rootView);
        if (effectPrimarySeekBar != null) {
        id = 2131363817;
        TextView effectPrimaryLabel = (TextView) ViewUtils.findChildViewById(2131363817, rootView);
        if (effectPrimaryLabel != null) {
        id = 2131363821;
        SeekBar magicSecondarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363821, rootView);
        if (magicSecondarySeekBar != null) {
        id = 2131363822;
        TextView magicSecondaryLabel = (TextView) ViewUtils.findChildViewById(2131363822, rootView);
        if (magicSecondaryLabel != null) {
        id = 2131363823;
        TextView filterSecondaryLabel = (TextView) ViewUtils.findChildViewById(2131363823, rootView);
        if (filterSecondaryLabel != null) {
        id = 2131363824;
        SeekBar effectSecondarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363824, rootView);
        if (effectSecondarySeekBar != null) {
        id = 2131363825;
        TextView effectSecondaryLabel = (TextView) ViewUtils.findChildViewById(2131363825, rootView);
        if (effectSecondaryLabel != null) {
        id = 2131363826;
        DegreeSeekBar angleSeekBar = (DegreeSeekBar) ViewUtils.findChildViewById(2131363826, rootView);
        if (angleSeekBar != null) {
        id = 2131363827;
        SeekBar magicPrimarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363827, rootView);
        if (magicPrimarySeekBar != null) {
        id = 2131363829;
        SeekBar filterSecondarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363829, rootView);
        if (filterSecondarySeekBar != null) {
        id = 2131363830;
        SeekBar filterPrimarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363830, rootView);
        if (filterPrimarySeekBar != null) {
        id = 2131363831;
        TextView filterPrimaryLabel = (TextView) ViewUtils.findChildViewById(2131363831, rootView);
        if (filterPrimaryLabel != null) {
        id = 2131363833;
        SeekBar magicTertiarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363833, rootView);
        if (magicTertiarySeekBar != null) {
        id = 2131363834;
        TextView magicTertiaryLabel = (TextView) ViewUtils.findChildViewById(2131363834, rootView);
        if (magicTertiaryLabel != null) {
        id = 2131363835;
        SeekBar effectTertiarySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363835, rootView);
        if (effectTertiarySeekBar != null) {
        id = 2131363836;
        TextView effectTertiaryLabel = (TextView) ViewUtils.findChildViewById(2131363836, rootView);
        if (effectTertiaryLabel != null) {
        id = 2131363837;
        SeekBar overlaySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363837, rootView);
        if (overlaySeekBar != null) {
        id = 2131363841;
        SeekBar stickerSeekBar = (SeekBar) ViewUtils.findChildViewById(2131363841, rootView);
        if (stickerSeekBar != null) {
        id = 2131363927;
        ViewPager pager = (ViewPager) ViewUtils.findChildViewById(2131363927, rootView);
        if (pager != null) {
        id = 2131363977;
        if ((TextView) ViewUtils.findChildViewById(2131363977, rootView) != null) {
        id = 2131364029;
        TextView headingText = (TextView) ViewUtils.findChildViewById(2131364029, rootView);
        if (headingText != null) {
        id = 2131364031;
        TextView captionText = (TextView) ViewUtils.findChildViewById(2131364031, rootView);
        if (captionText != null) {
        id = 2131364033;
        TextView hintText = (TextView) ViewUtils.findChildViewById(2131364033, rootView);
        if (hintText != null) {
        id = 2131363984;
        if ((TextView) ViewUtils.findChildViewById(2131363984, rootView) != null) {
        id = 2131364038;
        TextView statusText = (TextView) ViewUtils.findChildViewById(2131364038, rootView);
        if (statusText != null) {
        id = 2131364039;
        TextView counterText = (TextView) ViewUtils.findChildViewById(2131364039, rootView);
        if (counterText != null) {
        id = 2131363988;
        if ((TextView) ViewUtils.findChildViewById(2131363988, rootView) != null) {
        id = 2131363990;
        if ((TextView) ViewUtils.findChildViewById(2131363990, rootView) != null) {
        id = 2131364042;
        TextView infoText = (TextView) ViewUtils.findChildViewById(2131364042, rootView);
        if (infoText != null) {
        id = 2131363992;
        if ((TextView) ViewUtils.findChildViewById(2131363992, rootView) != null) {
        id = 2131364045;
        TextView shadowLabel = (TextView) ViewUtils.findChildViewById(2131364045, rootView);
        if (shadowLabel != null) {
        id = 2131363999;
        TextView effectTitle = (TextView) ViewUtils.findChildViewById(2131363999, rootView);
        if (effectTitle != null) {
        id = 2131364000;
        TextView magicTitle = (TextView) ViewUtils.findChildViewById(2131364000, rootView);
        if (magicTitle != null) {
        id = 2131364001;
        TextView filterTitle = (TextView) ViewUtils.findChildViewById(2131364001, rootView);
        if (filterTitle != null) {
        id = 2131364252;
        AppCompatImageView cornerButton = (AppCompatImageView) ViewUtils.findChildViewById(2131364252, rootView);
        if (cornerButton != null) {
        id = 2131364280;
        View dividerOne = ViewUtils.findChildViewById(2131364280, rootView);
        if (dividerOne != null) {
        id = 2131364282;
        View dividerFour = ViewUtils.findChildViewById(2131364282, rootView);
        if (dividerFour != null) {
        id = 2131364283;
        View dividerThree = ViewUtils.findChildViewById(2131364283, rootView);
        if (dividerThree != null) {
        id = 2131364286;
        View dividerTwo = ViewUtils.findChildViewById(2131364286, rootView);
        if (dividerTwo != null) {
        id = 2131364288;
        View dividerFive = ViewUtils.findChildViewById(2131364288, rootView);
        if (dividerFive != null) {
        id = 2131364267;
        RelativeLayout magicHintLayout = (RelativeLayout) ViewUtils.findChildViewById(2131364267, rootView);
        if (magicHintLayout != null) {
        id = 2131364270;
        RelativeLayout filterHintLayout = (RelativeLayout) ViewUtils.findChildViewById(2131364270, rootView);
        if (filterHintLayout != null) {
        id = 2131364292;
        View bottomDivider = ViewUtils.findChildViewById(2131364292, rootView);
        if (bottomDivider != null) {
        id = 2131364272;
        RelativeLayout effectHintLayout = (RelativeLayout) ViewUtils.findChildViewById(2131364272, rootView);
        if (effectHintLayout != null) {
        id = 2131364305;
        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewUtils.findChildViewById(2131364305, rootView);
        if (loadingAnimation != null) {
            // Reached only after every lookup above returned non-null. The argument order must
            // match EditorBinding's constructor exactly: many parameters share a type, so a swap
            // would still compile and bind the wrong view.
            this.binding = new EditorBinding(rootLayout, headerLayout, optionPanel, overlayControlsPanel,
                    overlayOptionsPanel, stickerPanel, filterPanel, textPanel, framePanel, footerLayout,
                    effectPanel, backgroundPanel, backgroundOptionsPanel, layerPanel, layerOptionsPanel,
                    overlayPanel, brushPanel, brushOptionsPanel, mainContainer, canvasLayout, shadowPanel,
                    bannerFrame, topGuideline, bottomGuideline, backButton, saveButton, undoButton, redoButton,
                    zoomInButton, zoomOutButton, rotateButton, eyeButton, deleteButton, duplicateButton,
                    lockButton, copyButton, layerUpButton, layerDownButton, alignButton, cropButton,
                    resizeButton, flipButton, pasteButton, cutButton, helpButton, shareButton,
                    bannerContainer, stickerTabs, textTabs, shapeTabs, frameTabs, colorTabs,
                    toolbarContainer, bottomContainer, shimmerHolder, editorCanvasView, tabStrip,
                    stickerList, fontList, frameList, textureList, magicBrushList, filterList, effectList,
                    backgroundList, subOptionList, emojiList, borderList, gradientList, patternList,
                    templateList, bottomBar, closeButton, optionsLayout, loadingLayout, canvasContainer,
                    premiumBadge, rotationSeekBar, magicPrimaryLabel, effectPrimarySeekBar,
                    effectPrimaryLabel, magicSecondarySeekBar, magicSecondaryLabel, filterSecondaryLabel,
                    effectSecondarySeekBar, effectSecondaryLabel, angleSeekBar, magicPrimarySeekBar,
                    filterSecondarySeekBar, filterPrimarySeekBar, filterPrimaryLabel, magicTertiarySeekBar,
                    magicTertiaryLabel, effectTertiarySeekBar, effectTertiaryLabel, overlaySeekBar,
                    stickerSeekBar, pager, headingText, captionText, hintText, statusText, counterText,
                    infoText, shadowLabel, effectTitle, magicTitle, filterTitle, cornerButton, dividerOne,
                    dividerFour, dividerThree, dividerTwo, dividerFive, magicHintLayout, filterHintLayout,
                    bottomDivider, effectHintLayout, loadingAnimation);
            setContentView(this.binding.rootLayout);
            // Registered here and removed in onDestroy, keeping the pair balanced over the
            // activity's lifetime.
            CollageUtils.registerPurchaseReceiver(this, this);
            // Lets the native CGE library load images through loadImageCallback; setupRecyclers
            // repeats the same registration.
            CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);
            slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772025);
            slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772031);

            // 48 is SOFT_INPUT_ADJUST_NOTHING: below API 26 the window neither resizes nor pans
            // when the keyboard opens.
            if (Build.VERSION.SDK_INT < 26) {
                getWindow().setSoftInputMode(48);
            }

            // Starting state: colorSheet, the same cover setLoading toggles, is visible; the
            // canvas is INVISIBLE, so it keeps its layout size but draws nothing; optional lists
            // are GONE, dividers INVISIBLE and the top tool buttons hidden.
            this.binding.colorSheet.setVisibility(View.VISIBLE);
            this.binding.editorCanvasView.setVisibility(View.INVISIBLE);
            this.binding.frameList.setVisibility(View.GONE);
            this.binding.effectList.setVisibility(View.GONE);
            this.binding.gradientList.setVisibility(View.GONE);
            this.binding.patternList.setVisibility(View.GONE);
            this.binding.colorList.setVisibility(View.GONE);
            this.binding.dividerTwo.setVisibility(View.INVISIBLE);
            this.binding.dividerFive.setVisibility(View.INVISIBLE);
            this.binding.dividerThree.setVisibility(View.INVISIBLE);
            this.binding.dividerFour.setVisibility(View.INVISIBLE);
            this.binding.dividerOne.setVisibility(View.INVISIBLE);
            this.binding.resetButton.setVisibility(View.GONE);
            this.binding.helpButton.setVisibility(View.GONE);
            this.binding.layerDownButton.setVisibility(View.GONE);
            this.binding.alignButton.setVisibility(View.GONE);
            this.binding.saveButton.setVisibility(View.GONE);
            this.binding.undoButton.setVisibility(View.GONE);
            this.binding.redoButton.setVisibility(View.GONE);
            this.binding.shareButton.setVisibility(View.GONE);
            this.binding.cropButton.setVisibility(View.GONE);
            // The three buttons share touchListener; zoomOutButton and rotateButton also start
            // hidden.
            this.binding.zoomInButton.setOnTouchListener(this.touchListener);
            this.binding.zoomOutButton.setOnTouchListener(this.touchListener);
            this.binding.zoomOutButton.setVisibility(View.GONE);
            this.binding.rotateButton.setOnTouchListener(this.touchListener);
            this.binding.rotateButton.setVisibility(View.GONE);
            // Each view gets its own EditorClickListener with a selector number; across onCreate
            // the numbers 0 to 20 are each used exactly once, so adding a new view means picking
            // an unused selector.
            this.binding.shadowLabel.setOnClickListener(new EditorClickListener(this, 19));
            this.binding.doneButton.setOnClickListener(new EditorClickListener(this, 9));
            this.binding.closeButton.setOnClickListener(new EditorClickListener(this, 11));
            this.binding.toolbarContainer.setOnClickListener(new EditorClickListener(this, 12));
            this.binding.textTabs.setOnClickListener(new EditorClickListener(this, 13));
            this.binding.shapeTabs.setOnClickListener(new EditorClickListener(this, 14));
            this.binding.frameTabs.setOnClickListener(new EditorClickListener(this, 15));
            this.binding.colorTabs.setOnClickListener(new EditorClickListener(this, 16));
            this.binding.stickerTabs.setOnClickListener(new EditorClickListener(this, 17));
            this.binding.lockButton.setOnClickListener(new EditorClickListener(this, 18));
            this.binding.duplicateButton.setOnClickListener(new EditorClickListener(this, 20));
            this.binding.pasteButton.setOnClickListener(new EditorClickListener(this, 0));
            this.binding.layerUpButton.setOnClickListener(new EditorClickListener(this, 1));
            this.binding.deleteButton.setOnClickListener(new EditorClickListener(this, 2));
            this.binding.copyButton.setOnClickListener(new EditorClickListener(this, 3));
            this.binding.flipButton.setOnClickListener(new EditorClickListener(this, 4));
            this.binding.resizeButton.setOnClickListener(new EditorClickListener(this, 5));
            this.binding.eyeButton.setOnClickListener(new EditorClickListener(this, 6));
            // SeekBarListener selectors 0 to 9 are each used once across the ten seek bars wired
            // here and at the end of this block.
            this.binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
            this.binding.scaleSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
            this.binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
            this.binding.saturationSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 5));
            this.binding.spacingSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 6));
            this.binding.blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 7));
            this.binding.sharpenSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 8));
            this.binding.hueSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 9));
            this.binding.radiusSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
            // backButton starts hidden; onBitmap shows it and back case 20 hides it again.
            this.binding.backButton.setVisibility(View.GONE);
            this.binding.backButton.setOnClickListener(new EditorClickListener(this, 7));
            this.binding.sizeSheet.setOnClickListener(new EditorClickListener(this, 8));
            this.binding.rotationSeekBar.setCenterTextColor(getColor(2131100238));
            this.binding.rotationSeekBar.setTextColor(getColor(2131100463));
            this.binding.rotationSeekBar.setPointColor(getColor(2131100463));
            // rotationSeekBar spans -50..50, centred on zero, while angleSeekBar spans 0..100;
            // onTextSelected resets the latter to its midpoint 50.
            this.binding.rotationSeekBar.setDegreeRange(-50, 50);
            // The two degree bars report scrolling through different dispatcher classes, each
            // created with this activity and its own selector.
            this.binding.rotationSeekBar.setScrollingListener(new MultiCallbackAdapter(this, 17));
            this.binding.angleSeekBar.setCenterTextColor(getColor(2131100238));
            this.binding.angleSeekBar.setTextColor(getColor(2131100463));
            this.binding.angleSeekBar.setPointColor(getColor(2131100463));
            this.binding.angleSeekBar.setDegreeRange(0, 100);
            this.binding.angleSeekBar.setScrollingListener(new ObjectDispatcher(this, 15));
            this.binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

            // Each icon gets a drawable, an int passed as EditorIcon's second argument and a tag
            // string; scale and rotate share the value 3, flip and edit share 1, delete has 0 and
            // align has 2.
            Drawable deleteIconDrawable = ContextCompat.getDrawable(this, 2131231871);
            String tag = "DELETE";
            this.deleteIcon = new EditorIcon(deleteIconDrawable, 0, tag);
            this.deleteIcon.listener = new LottieSourceHolder(20);

            Drawable scaleIconDrawable = ContextCompat.getDrawable(this, 2131231875);
            String scaleTag = "SCALE";
            this.scaleIcon = new EditorIcon(scaleIconDrawable, 3, scaleTag);
            this.scaleIcon.listener = new StickerActions(21);

            Drawable flipIconDrawable = ContextCompat.getDrawable(this, 2131231873);
            String flipTag = "FLIP";
            this.flipIcon = new EditorIcon(flipIconDrawable, 1, flipTag);
            this.flipIcon.listener = new DispatchHelper(21);

            Drawable rotateIconDrawable = ContextCompat.getDrawable(this, 2131231874);
            String rotateTag = "ROTATE";
            this.rotateIcon = new EditorIcon(rotateIconDrawable, 3, rotateTag);
            this.rotateIcon.listener = new StickerActions(21);

            Drawable editIconDrawable = ContextCompat.getDrawable(this, 2131231872);
            String editTag = "EDIT";
            this.editIcon = new EditorIcon(editIconDrawable, 1, editTag);
            this.editIcon.listener = new CacheHolderSettings(20);

            Drawable alignIconDrawable = ContextCompat.getDrawable(this, 2131231870);
            String alignTag = "ALIGN";
            // alignIcon is kept only in a local variable; after setup it is reachable only through
            // the canvas's icon list.
            EditorIcon alignIcon = new EditorIcon(alignIconDrawable, 2, alignTag);
            alignIcon.listener = new StickerActions(20);

            IconCanvas iconCanvas = this.binding.editorCanvasView;
            // The canvas receives the icons in the order delete, scale, flip, edit, rotate, align.
            // Arrays.asList returns a fixed-size list backed by this array.
            EditorIcon[] iconsArray = new EditorIcon[]{this.deleteIcon, this.scaleIcon, this.flipIcon, this.editIcon, this.rotateIcon, alignIcon};
            List<EditorIcon> iconsList = Arrays.asList(iconsArray);
            iconCanvas.setIcons(iconsList);

            // -16777216 is 0xFF000000, opaque black behind the picture.
            this.binding.editorCanvasView.setBackgroundColor(-16777216);
            // Sticker selection starts off; the sticker and text close paths turn it back on.
            this.binding.editorCanvasView.setSelectionEnabled(false);
            CustomView canvasView = this.binding.editorCanvasView;
            // The interactive flag is set directly on the field, so postInvalidate requests the
            // redraw that makes the change visible.
            canvasView.interactive = true;
            canvasView.postInvalidate();
            this.binding.editorCanvasView.stateCallback = new CompatAdapter(this, false);

            // setupRecyclers creates editorController and loadingDialog, so it must run before
            // anything that uses them, including onPause and onResume.
            setupRecyclers();
            setToolsVisible(false);
            EditorBinding currentBinding = this.binding;
            android.support.v4.media.session.b_2.N(this, currentBinding.filterTabs,
                    (ShimmerFrameLayout) currentBinding.toolsBinding.target, "Banner_Photo_Editor");

            // The picture source depends on a stored preference: six named values take
            // AdHelpers.cachedBitmap through task 11 when it exists, and any other value,
            // including a missing preference, loads the intent's SELECTED_PHOTOS path with task
            // 12.
            String key = FrameUtils.effectKey;
            String value = utils.ViewUtils.preferences.getString(key, "");

            switch (value) {
                case "Splash-SQ":
                case "Art":
                case "Drip":
                case "Neon":
                case "Wing":
                case "Pix-Lab":
                    if (AdHelpers.cachedBitmap != null) {
                        new EditorImageTask(this, 11).execute(new Bitmap[]{AdHelpers.cachedBitmap});
                    }
                    break;
                default: {
                    BaseBundle extras = getIntent().getExtras();
                    if (extras != null) {
                        // Bundle.getString returns null when the key is absent, so the task then
                        // receives a null path.
                        new EditorImageTask(this, 12).execute(new String[]{extras.getString("SELECTED_PHOTOS")});
                    }
                    break;
                }
            }

            // The loading animation is shown, raised above its siblings and made clickable only
            // when both conditions hold; otherwise it is hidden from the start.
            if (!android.support.v4.media.session.b_2.t() && restrictedMode == 0) {
                this.binding.loadingAnimation.bringToFront();
                this.binding.loadingAnimation.setVisibility(View.VISIBLE);
                this.binding.loadingAnimation.setOnClickListener(new EditorClickListener(this, 10));
            } else {
                this.binding.loadingAnimation.setVisibility(View.GONE);
            }
            // The only successful exit; falling out of the nested ifs below means one of the
            // lookups returned null.
            return;
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        }}}}}}}}}}}}}}}
        // id holds the last lookup attempted, which is the one that failed, so the exception
        // message names that view's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registerPurchaseReceiver call made in onCreate.
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    /**
     * Calls StickerActions.dispatchToAll with an empty argument array, detaches from the anchor
     * view's tree observer and dismisses loadingDialog, which setupRecyclers created during
     * onCreate.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AnchoredPopup popup = this.loadingDialog;
        Object[] args = new Object[0];
        StickerActions.dispatchToAll(args);
        popup.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(new ViewTreeTask(popup, 9));
        popup.dismiss();
    }

    /**
     * Reads the activity's content view into the popup again on each resume, since the view may
     * have changed while paused, then posts TaskRunnable 5 on it; when there is no content view
     * nothing is posted.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnchoredPopup popup = this.loadingDialog;
        Object[] args = new Object[0];
        StickerActions.dispatchToAll(args);
        View contentView = popup.activity.findViewById(android.R.id.content);
        popup.contentView = contentView;
        if (contentView != null) {
            contentView.post(new TaskRunnable(popup, 5));
        }
    }

    /**
     * Clones shadowPanel's current constraints, so only fontSheet's three links change: its left
     * (1) and right (2) sides pin to shadowPanel, and its bottom (4) attaches to the top (3) of
     * topGuideline. applyTo writes the result back.
     */
    public final void constrainToStartLayout() {
        ConstraintSet layoutConstraints = new ConstraintSet();
        layoutConstraints.clone(binding.shadowPanel);
        layoutConstraints.connect(binding.fontSheet.getId(), 1, binding.shadowPanel.getId(), 1);
        layoutConstraints.connect(binding.fontSheet.getId(), 4, binding.topGuideline.getId(), 3);
        layoutConstraints.connect(binding.fontSheet.getId(), 2, binding.shadowPanel.getId(), 2);
        layoutConstraints.applyTo(binding.shadowPanel);
    }

    /**
     * Identical to constrainToStartLayout except that fontSheet's bottom attaches to
     * bottomGuideline, so calling one or the other moves where fontSheet ends.
     */
    public final void constrainToEndLayout() {
        ConstraintSet layoutConstraints = new ConstraintSet();
        layoutConstraints.clone(binding.shadowPanel);
        layoutConstraints.connect(binding.fontSheet.getId(), 1, binding.shadowPanel.getId(), 1);
        layoutConstraints.connect(binding.fontSheet.getId(), 4, binding.bottomGuideline.getId(), 3);
        layoutConstraints.connect(binding.fontSheet.getId(), 2, binding.shadowPanel.getId(), 2);
        layoutConstraints.applyTo(binding.shadowPanel);
    }

    /**
     * Controller-mode-3 counterpart of showFilterPanel: filterList shows the magic brush list, the
     * first loaded brush becomes the brush view's current brush, item 0 is marked selected, and
     * saturationSeekBar at 20 is the only visible slider.
     */
    public final void showMagicBrushPanel() {
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.filterList.setVisibility(View.VISIBLE);
        binding.filterList.scrollToPosition(0);
        BrushController brushController = editorController;
        // loadBrushes is called again here instead of reading the cached list; get(0) needs at
        // least one brush, and an empty list throws IndexOutOfBoundsException.
        MagicBrushItem firstBrush = (MagicBrushItem) MagicBrushAdapter.loadBrushes(getApplicationContext()).get(0);
        ((BrushView) brushController.brushView).setCurrentMagicBrush(firstBrush);
        MagicBrushAdapter magicAdapter = (MagicBrushAdapter) binding.filterList.getAdapter();
        if (magicAdapter != null) magicAdapter.selectedIndex = 0;
        binding.filterList.scrollToPosition(0);
        if (magicAdapter != null) magicAdapter.notifyDataSetChanged();
        editorController.setMode(3);
        editorController.setEnabled(true);
        binding.saturationSeekBar.setProgress(20);
        binding.blurSeekBar.setVisibility(View.GONE);
        binding.spacingSeekBar.setVisibility(View.GONE);
        binding.saturationSeekBar.setVisibility(View.VISIBLE);
        binding.blurLabel.setVisibility(View.GONE);
        binding.rotationLabel.setVisibility(View.VISIBLE);
        binding.spacingLabel.setVisibility(View.GONE);
        binding.lineLabel.setText(getString(2131886338));
        binding.resizeButton.setImageResource(2131231740);
        binding.eyeButton.setImageResource(2131231868);
        binding.flipButton.setImageResource(2131231807);
    }

    public final void showExitDialog() {
        // Shown only when PhotoHelper allows it and the activity is not finishing, since showing a
        // dialog on a finishing activity can throw.
        if (PhotoHelper.canShowDialog() && !isFinishing()) {
            Dialog dialog = new Dialog(this, 2131952456);
            dialog.setContentView(2131558634);
            dialog.getWindow().getAttributes().windowAnimations = 2131951910;
            // Full-screen window: -1, -1 is MATCH_PARENT both ways, and 4098 combines
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) with SYSTEM_UI_FLAG_HIDE_NAVIGATION (2); the
            // transparent background lets the layout draw its own frame.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Not cancelable, so back presses and outside touches do nothing; the three buttons
            // and the close area are the only ways out.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(2131364244)).setText(getString(2131886670));
            Button okButton = (Button) dialog.findViewById(2131362458);
            Button cancelButton = (Button) dialog.findViewById(2131362459);
            Button moreAppsButton = (Button) dialog.findViewById(2131362461);
            RelativeLayout close = (RelativeLayout) dialog.findViewById(2131363648);
            LinearLayout remove = (LinearLayout) dialog.findViewById(2131363247);
            close.setOnClickListener(new DialogDismissListener(dialog, 13));
            remove.setOnClickListener(new ActionClickListener(3));
            // All three buttons receive the same PhotoHelper touch handler before their click
            // listeners are set.
            PhotoHelper.attachTouchHandler(this, okButton);
            PhotoHelper.attachTouchHandler(this, cancelButton);
            PhotoHelper.attachTouchHandler(this, moreAppsButton);

            // okButton and the close area use DialogDismissListener with selectors 14 and 13;
            // cancel and more-apps use DialogClickListener, which also receives this activity.
            okButton.setOnClickListener(new DialogDismissListener(dialog, 14));
            cancelButton.setOnClickListener(new DialogClickListener(this, dialog, 0));
            moreAppsButton.setOnClickListener(new DialogClickListener(this, dialog, 1));
            dialog.show();
        }
    }

    /**
     * Fills every option list and creates the objects other methods depend on: editorController,
     * loadingDialog and stickerAdapter. It also starts EditorImageTask 12 with the intent's
     * SELECTED_PHOTOS extra whenever extras exist, whatever preference onCreate reads after it
     * returns.
     */
    public final void setupRecyclers() {
        // Four EditorOptionAdapter instances differ by the int given to the constructor (3, 0, 2,
        // 1) and by the item type they hold; each gets its item list and this activity as the
        // target for picks.
        EditorOptionAdapter mainOptionsAdapter = new EditorOptionAdapter(3);
        ArrayList<TabItem> tabItems = new ArrayList<>();
        mainOptionsAdapter.items = tabItems;
        mainOptionsAdapter.activity = this;
        String label = getResources().getString(2131886386);
        // Each item pairs a label, an icon drawable and an int; photoList receives 13 items in the
        // order they are added.
        tabItems.add(new TabItem(label, 2131231763, 20));
        label = getResources().getString(2131886452);
        tabItems.add(new TabItem(label, 2131231816, 17));
        label = getResources().getString(2131886129);
        tabItems.add(new TabItem(label, 2131231920, 27));
        label = getResources().getString(2131886488);
        tabItems.add(new TabItem(label, 2131231834, 6));
        label = getResources().getString(2131886729);
        tabItems.add(new TabItem(label, 2131231804, 22));
        label = getResources().getString(2131886788);
        tabItems.add(new TabItem(label, 2131231893, 28));
        label = getResources().getString(2131886728);
        tabItems.add(new TabItem(label, 2131231936, 16));
        label = getResources().getString(2131886669);
        tabItems.add(new TabItem(label, 2131231931, 21));
        label = getResources().getString(2131886331);
        tabItems.add(new TabItem(label, 2131231733, 44));
        label = getResources().getString(2131886405);
        tabItems.add(new TabItem(label, 2131231878, 24));
        label = getResources().getString(2131886575);
        tabItems.add(new TabItem(label, 2131231854, 5));
        label = getResources().getString(2131886457);
        tabItems.add(new TabItem(label, 2131231827, 29));
        label = getResources().getString(2131886844);
        tabItems.add(new TabItem(label, 2131231930, 26));
        // A horizontal (0), non-reversed LinearLayoutManager, so the main options scroll sideways.
        this.binding.photoList.setLayoutManager(new LinearLayoutManager(this.binding.photoList.getContext(), 0, false));
        this.binding.photoList.setAdapter(mainOptionsAdapter);
        // Fixed size tells RecyclerView that adapter changes never change its own size, so it can
        // skip a full relayout.
        this.binding.photoList.setHasFixedSize(true);

        EditorOptionAdapter topOptionsAdapter = new EditorOptionAdapter(0);
        ArrayList<FontItem> fontItems = new ArrayList<>();
        topOptionsAdapter.items = fontItems;
        topOptionsAdapter.activity = this;
        label = getResources().getString(2131886657);
        // textureList receives four items through the adapter built with 0.
        fontItems.add(new FontItem(label, 2131231878, 2));
        label = getResources().getString(2131886553);
        fontItems.add(new FontItem(label, 2131231751, 19));
        label = getResources().getString(2131886625);
        fontItems.add(new FontItem(label, 2131231866, 3));
        label = getResources().getString(2131886580);
        fontItems.add(new FontItem(label, 2131231857, 7));
        android.support.v4.media.session.a_2.y(0, this.binding.textureList);
        this.binding.textureList.setAdapter(topOptionsAdapter);
        this.binding.textureList.setHasFixedSize(true);

        EditorOptionAdapter rightOptionsAdapter = new EditorOptionAdapter(2);
        ArrayList<ToolItem> toolItems = new ArrayList<>();
        rightOptionsAdapter.items = toolItems;
        rightOptionsAdapter.activity = this;
        label = getString(2131886841);
        // fontList receives five tool items through the adapter built with 2.
        toolItems.add(new ToolItem(label, 2131231928, 15));
        label = getString(2131886831);
        toolItems.add(new ToolItem(label, 2131231925, 11));
        label = getString(2131886332);
        toolItems.add(new ToolItem(label, 2131231734, 8));
        label = getString(2131886842);
        toolItems.add(new ToolItem(label, 2131231929, 9));
        label = getString(2131886833);
        toolItems.add(new ToolItem(label, 2131231926, 10));
        android.support.v4.media.session.a_2.y(0, this.binding.fontList);
        this.binding.fontList.setAdapter(rightOptionsAdapter);
        this.binding.fontList.setHasFixedSize(true);

        EditorOptionAdapter bottomOptionsAdapter = new EditorOptionAdapter(1);
        ArrayList<EffectItem> effectItems = new ArrayList<>();
        bottomOptionsAdapter.items = effectItems;
        bottomOptionsAdapter.activity = this;
        label = getString(2131886655);
        // emojiList receives eight effect items through the adapter built with 1; unlike the
        // others it is not marked fixed size.
        effectItems.add(new EffectItem(label, 2131231876, 23));
        label = getString(2131886625);
        effectItems.add(new EffectItem(label, 2131231866, 3));
        label = getString(2131886925);
        effectItems.add(new EffectItem(label, 2131231966, 43));
        label = getString(2131886406);
        effectItems.add(new EffectItem(label, 2131231802, 42));
        label = getString(2131886839);
        effectItems.add(new EffectItem(label, 2131231927, 31));
        label = getString(2131886324);
        effectItems.add(new EffectItem(label, 2131231723, 40));
        label = getString(2131886581);
        effectItems.add(new EffectItem(label, 2131231858, 41));
        label = getString(2131886738);
        effectItems.add(new EffectItem(label, 2131231883, 39));
        android.support.v4.media.session.a_2.y(0, this.binding.emojiList);
        this.binding.emojiList.setAdapter(bottomOptionsAdapter);

        // These seven lists only get layout setup here; no adapter is set on them in this method.
        android.support.v4.media.session.a_2.y(0, this.binding.borderList);
        this.binding.borderList.setHasFixedSize(true);

        android.support.v4.media.session.a_2.y(0, this.binding.templateList);
        this.binding.templateList.setHasFixedSize(true);

        android.support.v4.media.session.a_2.y(0, this.binding.frameList);
        this.binding.frameList.setHasFixedSize(true);

        android.support.v4.media.session.a_2.y(0, this.binding.effectList);
        this.binding.effectList.setHasFixedSize(true);

        android.support.v4.media.session.a_2.y(0, this.binding.gradientList);
        this.binding.gradientList.setHasFixedSize(true);

        android.support.v4.media.session.a_2.y(0, this.binding.patternList);
        this.binding.patternList.setHasFixedSize(true);

        android.support.v4.media.session.a_2.y(0, this.binding.colorList);
        this.binding.colorList.setHasFixedSize(true);

        new LinearLayoutManager(this, 0, false);
        android.support.v4.media.session.a_2.y(0, this.binding.stickerList);
        this.binding.stickerList.setHasFixedSize(true);

        Context context = getApplicationContext();
        // The same instance is stored in stickerAdapter and set on stickerList.
        AdjustmentAdapter adjustmentAdapter = stickerAdapter = new AdjustmentAdapter(context, this);
        this.binding.stickerList.setAdapter(adjustmentAdapter);

        android.support.v4.media.session.a_2.y(0, this.binding.backgroundList);
        this.binding.backgroundList.setHasFixedSize(true);
        RecyclerView effectListView = this.binding.backgroundList;
        getApplicationContext();
        // backgroundList and shapeList each get their own ColorSwatchAdapter, which
        // showEffectPanel and showFilterPanel later reset to index 0.
        effectListView.setAdapter(new ColorSwatchAdapter(this));

        android.support.v4.media.session.a_2.y(0, this.binding.shapeList);
        this.binding.shapeList.setHasFixedSize(true);
        RecyclerView filterListView = this.binding.shapeList;
        getApplicationContext();
        filterListView.setAdapter(new ColorSwatchAdapter(this));

        android.support.v4.media.session.a_2.y(0, this.binding.filterList);
        this.binding.filterList.setHasFixedSize(true);
        RecyclerView magicBrushListView = this.binding.filterList;
        Object previousBrushes = MagicBrushAdapter.cachedBrushes;
        Context brushContext = getApplicationContext();
        MagicBrushAdapter magicBrushAdapter = new MagicBrushAdapter();
        // Picks from the magic brush list are reported to this activity through listener.
        magicBrushAdapter.listener = this;
        // The static cachedBrushes is replaced by a fresh load each time setupRecyclers runs.
        MagicBrushAdapter.cachedBrushes = MagicBrushAdapter.loadBrushes(brushContext);
        magicBrushListView.setAdapter(magicBrushAdapter);

        this.binding.pager.setAdapter(new CollagePagerAdapter(this, 1));
        EditorBinding currentBinding = this.binding;
        RecyclerTabLayout tabStrip = currentBinding.tabStrip;
        ViewPager pager = currentBinding.pager;
        Context pagerContext = getApplicationContext();
        // The tab strip follows the pager through an IconPagerAdapter that wraps it; the pager's
        // own adapter is set just above, before this link is made.
        tabStrip.setUpWithAdapter(new IconPagerAdapter(pager, pagerContext));
        // 0.5 is the fraction of a page scroll at which the tab strip switches its highlighted
        // tab.
        this.binding.tabStrip.setPositionThreshold(0.5F);
        this.binding.tabStrip.setBackgroundColor(ContextCompat.getColor(this, 2131099650));

        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            new EditorImageTask(this, 12).execute(new String[]{extras.getString("SELECTED_PHOTOS")});
        }

        getWindowManager().getDefaultDisplay().getSize(new Point());
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }

        CustomView editorCanvasView = this.binding.editorCanvasView;
        BrushView brushView = editorCanvasView.getBrushDrawingView();
        CgeFilterView glView = editorCanvasView.getGLSurfaceView();
        // The controller is tied to three parts of the canvas: the CustomView itself, its brush
        // drawing view and its GL filter view. As the brush view's change listener it receives
        // stroke events. The strokes, redo and undo lists start empty, so undo or redo right after
        // setup has nothing to act on.
        BrushController brushController2 = new BrushController();
        brushController2.canvasView = editorCanvasView;
        brushController2.brushView = brushView;
        brushController2.filterView = glView;
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        brushView.setBrushViewChangeListener(brushController2);
        brushController2.strokes = new ArrayList<>();
        brushController2.redoStack = new ArrayList<>();
        brushController2.undoStack = new ArrayList<>();
        // Stored in editorController only after its parts and lists are set, and then given this
        // activity as host.
        editorController = brushController2;
        brushController2.host = this;

        BitmapScaler.initialize(getApplicationContext(), 0);
        // The popup is stored in loadingDialog and gets an ActivityHolder as listener; onPause and
        // onResume act on it later.
        AnchoredPopup popup = loadingDialog = new AnchoredPopup(this);
        ActivityHolder holder = new ActivityHolder(this, 1);
        popup.listeners.add(holder);
    }

    /**
     * Shows canvasLayout; the counterpart of hideSplashPanel, called on nearly every close path.
     */
    public final void showMainLayout() {
        binding.canvasLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides loadingAnimation, the view onCreate may show and make clickable, and optionSheet;
     * nothing in this class shows either again.
     */
    @Override
    public final void updatePremium() {
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.optionSheet.setVisibility(View.GONE);
    }

    /**
     * true sets FLAG_NOT_TOUCHABLE (16) so the window ignores touches and shows colorSheet as a
     * cover; false clears the flag and hides it. Each true call needs a later false, or the screen
     * stays untouchable.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            getWindow().setFlags(16, 16);
            binding.colorSheet.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().clearFlags(16);
        binding.colorSheet.setVisibility(View.GONE);
    }

    /**
     * The view is GONE at once while the shared slideDownAnimation plays on it; the
     * AnimationEndListener with selector 1 replaces whatever listener an earlier call set on that
     * shared animation.
     */
    public void viewSlideDown(View view) {
        view.setVisibility(View.GONE);
        view.startAnimation(slideDownAnimation);
        slideDownAnimation.setAnimationListener(new AnimationEndListener(1));
    }

    /**
     * Setting VISIBLE first lets the slide draw; a freshly loaded animation per call gives each
     * view its own instance and its own AnimationEndListener with selector 0.
     */
    public void viewSlideUp(View view) {
        view.setVisibility(View.VISIBLE);
        this.slideUpAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), 2130772031);
        view.startAnimation(this.slideUpAnimation);
        this.slideUpAnimation.setAnimationListener(new AnimationEndListener(0));
    }

    /**
     * Required by the interface; pointer capture changes are ignored.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    /** A filter preset picked in a list: the preview shows the picture through it. */
    @Override
    public final void applyFilter(String config) {
        // The filter config string is passed unchanged to the controller.
        editorController.applyFilter(config);
    }

    /** Confirms the first brush tool (effects): closes its panel as its confirm button does. */
    public final void confirmFirstTool() {
        // Same steps as the onClick branch for id 2131362931. When called on the UI thread,
        // runOnUiThread runs the runnable at once, so it sees editMode and the panel before
        // showMainLayout and the reset to 1.
        setLoading(true);
        runOnUiThread(new EditorPanelRunnable(this, 1));
        showMainLayout();
        editMode = 1;
    }

    /** Confirms the second brush tool (filters). */
    public final void confirmSecondTool() {
        // Same steps as the onClick branch for id 2131362925, with EditorPanelRunnable selector 2.
        setLoading(true);
        runOnUiThread(new EditorPanelRunnable(this, 2));
        showMainLayout();
        editMode = 1;
    }

    /** Confirms the third brush tool (magic brush). */
    public final void confirmThirdTool() {
        // Same steps as the onClick branch for id 2131362929, with EditorPanelRunnable selector 3.
        setLoading(true);
        runOnUiThread(new EditorPanelRunnable(this, 3));
        showMainLayout();
        editMode = 1;
    }
}
