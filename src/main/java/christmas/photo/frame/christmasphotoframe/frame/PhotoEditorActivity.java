package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;

import brush.BrushPaintHolder;
import app.collage.CollageUtils;
import app.editor.CollageListener;
import app.editor.ColorPanel;
import app.editor.EditorDispatcher;
import app.editor.EditorMode;
import app.editor.EditorState;
import app.editor.EffectType;
import app.editor.FolderPaths;
import app.editor.ImageItem;
import app.editor.ImageLoadTask2;
import app.editor.ImageOpacityListener;
import app.editor.Marker;
import app.editor.NativeAdContext;
import app.editor.PanelController;
import app.editor.PhotoSaveTask;
import app.editor.RewardCallback;
import app.editor.SaveBitmapTask;
import app.editor.TransformBase;
import app.editor.StickerAlphaListener;
import app.editor.StickerData;
import app.editor.StringCallback;
import app.editor.TaskRunner;
import app.editor.ToolItem;
import app.editor.ToolSeekBarListener;
import app.media.BitmapUtils;
import app.overlay.OverlayPanel;
import app.poster.PhotoHelper;
import app.util.SharedState;
import binding.TutorialBinding;
import constraints.tracker.ProgressBinding;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

/**
 * Frame editor: the chosen frame lies over collage cells built from its holes, the user places a
 * photo in each cell, edits it and saves the result for sharing. The launch extras are read by
 * EditorDispatcher.runInBackground, which also starts the frame load and hole detection.
 */
public class PhotoEditorActivity extends BaseActivity implements CollageListener, StringCallback, EditorState, app.editor.FilterListener, app.editor.StickerToolHost,
        app.editor.GestureListener3, app.editor.FilmOverlayListener, app.editor.OverlayListener,
        app.editor.ScratchesListener, app.editor.ActivityContext {
    public static String currentPhotoPath;
    public static LockableScrollView scrollView;

    public TutorialBinding binding;
    public TutorialBinding tutorialBinding;
    public EditorLayoutBinding layout;
    public EditorLayoutBinding layoutBinding;
    public EditorMode editorMode;
    public EffectType stickerType;
    public boolean hasSortTabs;
    public boolean canExitDirectly;
    public int lastIndexX;
    public int lastIndexY;
    public String lastPath;
    public String framePath;
    public String photoTitle;
    public String photoName;
    public ArrayList<String> stickerList;
    public ManagerCollage renderHost;
    public Bitmap mainBitmap;
    public Bitmap frameBitmap;
    public Bitmap photoBitmap;
    public Bitmap outputBitmap;
    public Bitmap cachedBitmap;
    public float collageScaleX = 1.0f;
    public float collageScaleY = 1.0f;
    public float currentScale = 1.0f;
    public float scaleStep;
    public int initialMode;
    public Handler mainHandler;
    public Runnable tapListener;
    public boolean ready;
    public boolean loadEnabled;
    public boolean isPremiumUser;
    public boolean isEditingText;
    public boolean isAddingText;
    public boolean editingExisting;
    public String stickerPhotoPath;
    public TransformBase stickerRef;
    public NativeAdContext effectEditor;
    public StickerAlphaListener bottomBar;
    public PanelController collagePanel;
    public PanelController shapeEditor;
    public OverlayPanel overlayPanel;
    public BrushPaintHolder textEditor;
    public ProgressBinding popupHelper;
    public ImageOpacityListener primaryToolListener;
    public ToolSeekBarListener secondaryToolListener;
    public ToolSeekBarListener tertiaryToolListener;
    public ToolSeekBarListener quaternaryToolListener;
    public ColorPanel mainToolbar;
    public ColorPanel adjustPanel;
    public ColorPanel progressView;
    public ArrayList<ImageLoadTask2> runningTasks = new ArrayList<>();
    public final EditorLayer adjustLayer = new EditorLayer();
    public final EditorLayer rotateLayer = new EditorLayer();
    public final EditorLayer cropLayer = new EditorLayer();
    /**
     * Handed to the sticker view as its operation listener; nothing is set here.
     */
    public Marker gestureHelper;

    /**
     * Scales to exactly width x height; the frame and the mask detection both work on the scaled
     * copy, never on the decoded file.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        binding = new TutorialBinding((FrameLayout) findViewById(R.id.editorOverlay),
                (LottieAnimationView) findViewById(R.id.loadingAnimation), null,
                (FrameLayout) findViewById(R.id.frameOne), (FrameLayout) findViewById(R.id.frameTwo),
                (LinearLayout) findViewById(R.id.rowLayout), (Button) findViewById(R.id.actionButton),
                (LinearLayout) findViewById(R.id.bottomRow), (FrameLayout) findViewById(R.id.frameThree),
                (TutPinchZoomOverlay) findViewById(R.id.pinchOverlay),
                new binding.TutorialController((StickerView) findViewById(R.id.stickerLayer), (FrameLayout) findViewById(R.id.previewContainer)),
                null, null, seekPanel(R.id.sliderEdgeCancel, R.id.sliderEdgeApply, R.id.edgeSliderList, R.id.sliderCornerCancel, R.id.edgeSliderRow,
                        R.id.edgeSliderProgress, R.id.edgeSliderSeek, R.id.edgeSliderValue),
                seekPanel(R.id.imageOpacityListenerItem_2, R.id.imageOpacityListenerItem, R.id.opacitySliderList, R.id.imageOpacityListenerItem_3, R.id.opacitySliderRow,
                        R.id.opacitySliderProgress, R.id.opacitySliderSeek, R.id.opacitySliderValue),
                stepBar(),
                new app.messaging.AdRequestConfig(findViewById(R.id.collagePanel), findViewById(R.id.collagePanelClose), findViewById(R.id.collagePanelDone),
                        findViewById(R.id.collagePanelBar), findViewById(R.id.collagePanelList), findViewById(R.id.collagePanelFrame), findViewById(R.id.toolsBar)),
                seekPanel(R.id.sliderRadiusCancel, R.id.sliderRadiusApply, R.id.radiusSliderList, R.id.sliderOpacityCancel, R.id.radiusSliderRow,
                        R.id.radiusSliderProgress, R.id.radiusSliderSeek, R.id.radiusSliderValue),
                textPanel(),
                seekPanel(R.id.sliderShadowCancel, R.id.sliderShadowApply, R.id.shadowSliderList, R.id.sliderScaleCancel, R.id.shadowSliderRow,
                        R.id.shadowSliderProgress, R.id.shadowSliderSeek, R.id.shadowSliderValue),
                new app.widget.MediaControls(findViewById(R.id.stickerPanel), findViewById(R.id.stickerAlphaListenerItem),
                        findViewById(R.id.stickerAlphaListenerItem_2), findViewById(R.id.stickerAlphaListenerItem_3), findViewById(R.id.stickerOpacitySeek)));
        tutorialBinding = binding;
        binding.toolbar = toolbar();
        binding.tutorialPresenter.progressBar = findViewById(R.id.collagePanelProgress);
        layout = EditorLayoutBinding.bind(this);
        binding.editorLayout = layout;
        layoutBinding = layout;
        scrollView = (LockableScrollView) findViewById(R.id.editorScroll);
        renderHost = (ManagerCollage) findViewById(R.id.collageView);
        mainHandler = new Handler(Looper.getMainLooper());
        findViewById(R.id.editorBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.editorSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
        // The tool bar: a tool's panel hides it (mainToolbar), closing the panel shows it again
        // (progressView).
        mainToolbar = new ColorPanel();
        mainToolbar.editorActivity = this;
        mainToolbar.tutorialBinding = binding;
        progressView = mainToolbar;
        EditorDispatcher dispatcher = new EditorDispatcher(this, 0, getIntent().getExtras());
        // The launch extras first (they set editorMode), then the tools, which hide per mode.
        dispatcher.runInBackground();
        dispatcher.setupStickers();
        if (editorMode == EditorMode.PHOTO_FRAME) {
            collagePanel = layoutPanel();
        }
        ready = true;
    }

    /** One seek panel of activity_photo_editor: its buttons, list, thumb, row, progress, bar and value. */
    private binding.SeekItemBinding seekPanel(int leftId, int rightId, int listId, int thumbId, int rowId, int progressId, int seekId, int valueId) {
        return new binding.SeekItemBinding((ImageView) findViewById(leftId), (ImageView) findViewById(rightId),
                (RelativeLayout) findViewById(listId), (RelativeLayout) findViewById(thumbId), (LinearLayout) findViewById(rowId),
                (android.widget.ProgressBar) findViewById(progressId), (android.widget.SeekBar) findViewById(seekId),
                (android.widget.TextView) findViewById(valueId));
    }

    /**
     * The layout panel of the layout tool (as the collage mode builds it): the layouts for the
     * frame's photo count, from the assets; a chosen one lays the cells out again (a frame with
     * holes keeps them over its holes).
     */
    private PanelController layoutPanel() {
        PanelController panel = new PanelController();
        panel.binding = binding;
        panel.editorActivity = this;
        panel.listener = this;
        panel.gridStyle = lastIndexX;
        panel.tintColor = lastIndexX;
        // bar 12 % of the screen height, thumbnails (ImageLoadTarget's size and width) 70 % of it
        panel.barHeight = (int) (CollageUtils.sequenceNumber / 100.0f * 12.0f);
        panel.columnIndex = panel.panelVisibility = (int) (panel.barHeight / 100.0f * 70.0f);
        app.messaging.AdRequestConfig presenter = binding.tutorialPresenter;
        presenter.root.setOnClickListener(new app.editor.EmptyClickListener2());
        PhotoHelper.getInstance().attachTouchListener(presenter.editText, panel);
        PhotoHelper.getInstance().attachTouchListener(presenter.textColor, panel);
        // its list is built at once: the panel opens with its first layout marked
        app.editor.MigrationBillingHelper list = new app.editor.MigrationBillingHelper();
        list.secondary = panel;
        list.runInBackground();
        list.onComplete2();
        return panel;
    }

    /** The tool items a cell selection animates, as they sit in the frame mode's tool bar. */
    private layouts.ToolbarBinding toolbar() {
        layouts.ToolbarBinding toolbar = new layouts.ToolbarBinding();
        toolbar.firstItem = findViewById(R.id.panelBottom);
        toolbar.secondItem = findViewById(R.id.panelCenter);
        toolbar.thirdItem = findViewById(R.id.filterToolsBar);
        toolbar.fourthItem = findViewById(R.id.adjustToolsBar);
        toolbar.fifthItem = findViewById(R.id.stickerToolsBar);
        toolbar.sixthItem = findViewById(R.id.frameToolsBar);
        toolbar.seventhItem = findViewById(R.id.textToolsBar);
        return toolbar;
    }

    /** The frame strip: header with its arrows, premium icon and unlock text, the list. */
    private app.backgrounds.click.ActivityBinding stepBar() {
        app.backgrounds.click.ActivityBinding step = new app.backgrounds.click.ActivityBinding(findViewById(R.id.frameStepBar),
                findViewById(R.id.frameStepPro), findViewById(R.id.frameStepUnlock), null, null, null);
        step.header = findViewById(R.id.frameStepHeader);
        step.imageLeft = findViewById(R.id.frameStepLeft);
        step.imageRight = findViewById(R.id.frameStepRight);
        step.recycler = findViewById(R.id.frameStepList);
        step.toolsLayout = findViewById(R.id.frameStepBar);
        return step;
    }

    /** The text panel: eight option rows, its toolbar, the panel, its two buttons and overlay. */
    private app.theme.ThemeViews textPanel() {
        app.theme.ThemeViews text = new app.theme.ThemeViews(findViewById(R.id.textOption1), findViewById(R.id.textOption2),
                findViewById(R.id.textOption3), findViewById(R.id.textOption4), findViewById(R.id.textOption5),
                findViewById(R.id.textOption6), findViewById(R.id.textOption7), findViewById(R.id.textOption8),
                findViewById(R.id.textPanelToolbar), findViewById(R.id.textPanel), findViewById(R.id.textPanelClose),
                findViewById(R.id.textPanelDone));
        text.toolbarLayout = text.ninth;
        text.overlay = findViewById(R.id.textPanelOverlay);
        return text;
    }

    @Override
    public void onDestroy() {
        for (ImageLoadTask2 task : runningTasks) {
            task.cancel(true);
        }
        runningTasks.clear();
        if (scrollView != null && scrollView.getContext() == this) {
            scrollView = null;
        }
        super.onDestroy();
    }

    /**
     * The frame scaled to the screen width: it is drawn over the cells and kept for the output
     * size.
     */
    public final void setMainBitmap(Bitmap bitmap) {
        frameBitmap = bitmap;
        mainBitmap = bitmap;
        ((ImageView) findViewById(R.id.frameImage)).setImageBitmap(bitmap);
        // the cells just built are fitted to the screen (masks: the canvas size from the display)
        renderHost.updateCollageLayout(renderHost.getIndexDefineCollage());
    }

    public final void setWorkingBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mainBitmap = bitmap;
        ImageView photoImage = (ImageView) findViewById(R.id.photoImage);
        photoImage.setImageBitmap(bitmap);
        photoImage.setVisibility(View.VISIBLE);
    }

    public final void setBackgroundImage(Bitmap bitmap, boolean keep) {
        if (keep) {
            cachedBitmap = bitmap;
        }
        findViewById(R.id.editorCanvas).setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Photo-editor mode: the photo at path becomes the working bitmap, upright per its EXIF tag.
     */
    public final void loadPhotoFromPath(String path, boolean first) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        photoBitmap = BitmapUtils.fixExifOrientation(bitmap, path);
        if (first) {
            lastPath = path;
        }
        setWorkingBitmap(photoBitmap);
    }

    public final BitmapDrawable thumbnailOf(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return (BitmapDrawable) drawable;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    public final void applyZoomScale(View view, float scaleX, float scaleY) {
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        currentScale = scaleX;
    }

    public final void setToolbarVisible(boolean visible) {
        findViewById(R.id.editorToolbar).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setBottomBarVisible(boolean visible) {
        findViewById(R.id.toolsScroll).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void onToolbarSwitch(int visibility) {
        findViewById(R.id.toolsScroll).setVisibility(visibility);
    }

    public final void setPanelVisible(boolean visible) {
        findViewById(R.id.container_2).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setStickerIconsVisible(boolean visible) {
        RelativeLayout stickers = (RelativeLayout) findViewById(R.id.stickerContainer);
        for (int i = 0; i < stickers.getChildCount(); i++) {
            stickers.getChildAt(i).setSelected(visible);
        }
    }

    /**
     * While busy the canvas takes no touches, so a zoom in progress is not disturbed.
     */
    public final void setBusy(boolean busy) {
        findViewById(R.id.editorCanvas).setEnabled(!busy);
        ready = !busy;
    }

    public final void clearStickers() {
        ((RelativeLayout) findViewById(R.id.stickerContainer)).removeAllViews();
        stickerRef = null;
    }

    public final void deselectAll() {
        renderHost.setCollageItemContainerIsSelected(null);
        setStickerIconsVisible(false);
        setTextBorders(null);
    }

    /** A tool acts on the selected cell, so the cell stays selected; the stickers' icons hide. */
    public final void prepareForTool() {
        setStickerIconsVisible(false);
        resetPanels();
    }

    public final void prepareCapture(boolean visible) {
        setStickerIconsVisible(visible);
    }

    public final void resetPanels() {
        setPanelVisible(false);
    }

    public final void setEditMode(boolean editing) {
        isEditingText = editing;
    }

    /**
     * Opens the text dialog; text and typeface are null for a new text.
     */
    public final void showTextInput(String text, String fontName) {
        isAddingText = text == null;
        setToolbarVisible(false);
        // The editor's text dialog adds the text as a text sticker (or sets it on the one edited).
        app.editor.TextStyleDialog dialog = new app.editor.TextStyleDialog(this,
                new app.editor.InAppMessageDisplay(isEditingText ? selectedText : null, this));
        if (text != null) {
            ((android.widget.EditText) dialog.binding.editText).setText(text);
        }
        dialog.setOnDismissListener(shown -> onEditFinished());
        dialog.show();
    }

    public final void onEditFinished() {
        setToolbarVisible(true);
        setBottomBarVisible(true);
    }

    public final void finishEditing() {
        savePhoto();
    }

    /** The filter layer (the opacity panel's). */
    public final void showBlurLayer(boolean visible) {
        showLayer(layout.primaryImage, visible);
    }

    /** The film layer (the edge panel's). */
    public final void showAdjustLayer(boolean visible) {
        showLayer(layout.tertiaryImage, visible);
    }

    /** The scratches layer (the shadow panel's). */
    public final void showRotateLayer(boolean visible) {
        showLayer(layout.secondaryImage, visible);
    }

    /** The overlay layer (the radius panel's). */
    public final void showCropLayer(boolean visible) {
        showLayer(layout.quaternaryImage, visible);
    }

    public final void refreshBlurPreview() {
        layout.primaryImage.invalidate();
    }

    public final void refreshAdjustPreview() {
        layout.tertiaryImage.invalidate();
    }

    public final void refreshRotatePreview() {
        layout.secondaryImage.invalidate();
    }

    public final void refreshCropPreview() {
        layout.quaternaryImage.invalidate();
    }

    private static void showLayer(View layer, boolean visible) {
        layer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Downloads an effect layer (code 1 filter, 4 overlay, 5 scratches, 6 film) and lays it over
     * the frame's area, in the image view whose panel's slider sets its opacity; the panel's apply
     * keeps it.
     */
    public final void loadItem(final int code, String url) {
        ready = false;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (code == 1) {
                    primaryToolListener.currentBitmap = resource;
                    primaryToolListener.imageView.setImageBitmap(resource);
                    showBlurLayer(true);
                } else {
                    ToolSeekBarListener tool = code == 4 ? quaternaryToolListener : code == 5 ? secondaryToolListener : tertiaryToolListener;
                    tool.pendingBitmap = resource;
                    tool.previewView.setImageBitmap(resource);
                    showLayer(tool.previewView, true);
                }
                ready = true;
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                ready = true;
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ready = true;
            }
        });
    }

    public final void loadImageIntoView(int code, String message) {
        loadItem(code, message);
    }

    /**
     * Starts the in-app picker for up to maxCount photos; the result comes back under
     * requestCode.
     */
    public final void openGallery(int requestCode, int maxCount, boolean locked) {
        StickerData config = new StickerData();
        config.enabled = false;
        config.locked = locked;
        config.animated = true;
        config.visible = false;
        config.textColor = maxCount;
        config.background = ToolItem.CAMERA;
        config.selected = true;
        config.mirrored = true;
        config.items = new ArrayList<>();
        config.opacity = requestCode;
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", config);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Picks one photo; request 1 sends it on to the filter screen, request 2 replaces the photo.
     */
    public final void pickImage(int requestCode, String tempName) {
        currentPhotoPath = new File(getCacheDir(), tempName).getAbsolutePath();
        openGallery(requestCode, 1, false);
    }

    public final void openStickerPicker() {
        startActivityForResult(new Intent(this, StickerActivityLibSticker.class), 109);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 112) {
            // a frame's filtered photo replaces the selected cell's, a photo edited alone is replaced
            if (editorMode == EditorMode.PHOTO_FRAME) {
                setCellPhoto(data.getStringExtra("PHOTO_APPLY_FILTER_PATH"));
            } else {
                loadPhotoFromPath(data.getStringExtra("PHOTO_APPLY_FILTER_PATH"), false);
            }
            return;
        }
        if (requestCode == 109) {
            Bitmap sticker = BitmapFactory.decodeFile(data.getStringExtra("BUNDLE_KEY_STICKER_PATH"));
            if (sticker != null) {
                ImageView view = new ImageView(this);
                view.setImageBitmap(sticker);
                ((RelativeLayout) findViewById(R.id.stickerContainer)).addView(view,
                        new RelativeLayout.LayoutParams(sticker.getWidth(), sticker.getHeight()));
            }
            return;
        }
        ArrayList items = SharedState.getInstance().items;
        if (items == null || items.isEmpty()) {
            return;
        }
        String path = ((ImageItem) items.get(0)).path;
        if (requestCode == 1) {
            Intent intent = new Intent(this, FilterEffectsActivity.class);
            intent.putExtra("PHOTO_APPLY_FILTER_PATH", path);
            startActivityForResult(intent, 112);
        } else if (requestCode == 101) {
            setCellPhoto(path);
            setPanelVisible(true);
        } else {
            loadPhotoFromPath(path, false);
        }
    }

    /** The photo at path, upright per its EXIF tag, goes into the selected cell. */
    private void setCellPhoto(String path) {
        CollageItemContainer cell = renderHost.getCollageItemContainerIsSelected();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (cell != null && bitmap != null) {
            cell.setImageBitmap(BitmapUtils.fixExifOrientation(bitmap, path));
        }
    }

    /**
     * A frame chosen from the frame strip replaces the current one; its holes are found again.
     */
    @Override
    public void onResult(String path) {
        framePath = path;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            PhotoHelper.getInstance().postMessage(new SaveBitmapTask(this, bitmap, 1));
        }
    }

    /**
     * Draws the canvas (cells, photo, frame and stickers) over the frame's area (a photo edited
     * alone: the photo's) into mainBitmap and saves it as a JPEG in the app folder; the save task
     * then opens the share screen.
     */
    public final void savePhoto() {
        deselectAll();
        View canvasView = findViewById(R.id.editorCanvas);
        // the picture is the frame's area of the canvas, or the photo's when a photo is edited alone
        View frameView = findViewById(editorMode == EditorMode.PHOTO_EDITOR ? R.id.photoImage : R.id.frameImage);
        Bitmap output = Bitmap.createBitmap(frameView.getWidth(), frameView.getHeight(), Bitmap.Config.ARGB_8888);
        canvasView.draw(new Canvas(output));
        outputBitmap = output;
        mainBitmap = output;
        File folder = new File(FolderPaths.cameraDirectory);
        folder.mkdirs();
        currentPhotoPath = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        new TaskRunner(new PhotoSaveTask(this, currentPhotoPath, 0), new RewardCallback(this, 0)).onDone();
    }

    /** While loading the window takes no touches and the loading animation shows. */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            getWindow().setFlags(16, 16);
            binding.loadingAnimation.setVisibility(android.view.View.VISIBLE);
            return;
        }
        getWindow().clearFlags(16);
        binding.loadingAnimation.setVisibility(android.view.View.GONE);
    }

    /** A touched text becomes the selected one: its border shows, the other texts' borders hide. */
    @Override
    public void onTouchDown(View view) {
        setTextBorders(view);
    }

    /** The text stays where the drag left it; nothing else changes. */
    @Override
    public void onTouchUp(View view) {
    }

    /** A double-tapped text is opened again in the text dialog with its text and font. */
    @Override
    public void onDoubleTap(View view) {
        if (view instanceof app.editor.StickerTextView) {
            app.editor.StickerTextView textView = (app.editor.StickerTextView) view;
            setTextBorders(textView);
            setEditMode(true);
            showTextInput(textView.getText(), textView.getFontName());
        }
    }

    /** Nothing is selected any more: every text border hides. */
    @Override
    public void onGestureCancel() {
        setTextBorders(null);
    }

    /** The text sticker last touched, which the text dialog edits after a double tap. */
    private View selectedText;

    private void setTextBorders(View selected) {
        selectedText = selected;
        RelativeLayout texts = layoutBinding.content.textContainer;
        for (int i = 0; i < texts.getChildCount(); i++) {
            View child = texts.getChildAt(i);
            if (child instanceof app.editor.StickerTextView) {
                ((app.editor.StickerTextView) child).setBorderVisibility(child == selected);
            }
        }
    }
}
