package christmas.photo.frame.christmasphotoframe.activities;

import compat.Api30WindowHelper;
import compat.LegacyWindowHelper;
import compat.SecondResultDialog;
import compat.WindowHelperBase;

import ads.AdsListener;
import util.ViewUtils;

import app.background.AppBroadcastReceiver;
import app.binding.DragListController;
import app.concurrent.DispatchTask;
import app.cutout.FrameGalleryAdapter;
import app.cutout.RecyclerTapListener;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerTextView;
import app.editor.StringCallback;
import app.editor.adapter.ClickAction;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.ToolListAdapter;
import app.fontpicker.ActionClickListener;
import app.poster.PhotoHelper;
import binding.CutOutFramesBinding;

import christmas.photo.frame.christmasphotoframe.R;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Editor screen for cut-out frames. The activity is its own listener for gestures, clicks, seek
 * bar changes and string results, so each handler has to tell its sources apart by view.
 */
public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener {
    public static boolean hasFrame;
    public int moveCount;
    public String emptyText = "";
    public Bitmap originalBitmap;
    public Bitmap resultBitmap;
    public ExecutorService backgroundExecutor;
    public Handler handler;
    public String fontName;
    public ToolListAdapter adManager;
    public FrameGalleryAdapter colorAdapter;
    public FrameGalleryAdapter shadowColorAdapter;
    public DragListController fragment;
    public MultiStyleAdapter frameSizeOptions;
    public MultiStyleAdapter frameStyleOptions;
    public int ratioHeight;
    public String pendingPath;
    public boolean frameLoaded;
    public File[] imageFiles;
    public ArrayList categoryNames;
    public boolean hideToolbarFlag;
    public static CutOutFramesActivity instance;
    public String lastCroppedPath;
    public int lastWidth;
    public boolean isPhotoSelected;
    public View shapeView;
    public ViewGroup canvasContainer;
    public int tempIndex;
    public boolean hasBorderSelected;
    public static RelativeLayout canvasLayout;
    public int downloadIndex;
    public int shapeIndex;
    public int tempCount;
    public View overlayView;
    public ToolListAdapter hueEffect;
    public MultiStyleAdapter fontPrimary;
    public MultiStyleAdapter fontSecondary;
    public final String[] colorPalette;
    public MultiStyleAdapter backgroundColorAdapter;
    public final int dialogColor;
    public ClickAction colorPicker;
    public String aspectRatio;
    public GestureDetector gestureDetector;
    public static String[] fontNames;
    public static String[] assetUrls;
    public String defaultTag;
    public String zeroText;
    public static Bitmap cachedBitmap;
    public float opacityValue;
    public static Bitmap mainBitmap;
    public static Bitmap cutBitmap;
    public Dialog currentDialog;
    public String lastImagePath;
    public Animation fadeAnimation;
    public int strokeIndex;
    public Animation slideOutAnimation;
    public boolean isGridVisible;
    public Animation fadeInAnimation;
    public boolean isStrokeOn;
    public boolean isShadowOn;
    public boolean isOutlineOn;
    public boolean isCapsOn;
    public static int scaleWidth;
    public static int scaleHeight;
    public View cropOverlay;
    public static AppCompatImageView previewImage;
    public static AppCompatImageView previewImageView;
    public HashMap bitmapCache;
    public String opacityMode;
    public String tempPathKey;
    public float rotationAngle;
    public static FrameLayout frameContainer;
    public CutOutFramesBinding binding;
    public float startScale;
    public float scaleDelta;
    public String savedName;
    public int fontIndex;
    public boolean isEditing;
    public View cropView;
    public View eraseView;
    public int currentIndex;
    public int selectedWidth;
    public Uri cameraImageUri;
    public int currentStickerColor;
    public int textColor;
    public ArrayList imageComponents;
    public final ArrayList itemList;
    public boolean isTextEnabled;
    public final int initialWidth;
    public final int delayMillis;
    public int lastRotation;
    public final int originX;
    public final int originY;
    public int hueProgress;
    public int colorIndex;
    public int stickerIndex;
    public int alphaProgress;
    public int leftRightShadow;
    public int shadowProgress;
    public int textAlpha;
    public boolean canShowRatingDialog;
    public final BitmapFactory.Options decodeOptions;
    public final AppBroadcastReceiver userActionReceiver;
    public float alphaValue;
    public int shadowColor;
    public ArrayList pendingItems;
    public ArrayList loadedFrames;
    public int lastAlpha;
    public boolean isResumed;
    public final ActivityResultLauncher fontPicker;
    public final ActivityResultLauncher activityLauncher;
    public final ActivityResultLauncher stickerPicker;
    public final ActivityResultLauncher galleryLauncher;

    /**
     * All four result launchers are registered while the activity is being constructed. AndroidX
     * only accepts registration before the activity reaches STARTED, so these calls cannot be
     * moved into a later click handler. Each launcher gets its own CutOutFramesCallback code,
     * which lets one callback class route the four results.
     */
    public CutOutFramesActivity() {
        Color.parseColor("#ffffff");
        // Four colour lists in setupListeners (frameStyleOptions, fontPrimary, fontSecondary,
        // backgroundColorAdapter) are built from this one array. Editing it changes every one of
        // those pickers at once.
        colorPalette = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666", "#ff3333", "#ff0033", "#cc0033"};
        dialogColor = Color.parseColor("#4149b6");
        alphaValue = 0.0f;
        // -16777216 is 0xFF000000, which is opaque black in ARGB.
        shadowColor = -16777216;
        currentStickerColor = Color.parseColor("#ffffff");
        textColor = Color.parseColor("#ffffff");
        hueProgress = 0;
        colorIndex = 0;
        tempCount = 0;
        tempIndex = 0;
        lastWidth = 0;
        // This matches the starting progress of seekBar2 (80) in setupListeners. That method later
        // forces both the seek bar and the image alpha to 0 anyway.
        alphaProgress = 80;
        leftRightShadow = 0;
        shadowProgress = 0;
        textAlpha = 100;
        initialWidth = 750;
        delayMillis = 500;
        lastRotation = 0;
        originX = 1;
        originY = 35;
        moveCount = 0;
        ratioHeight = 0;
        strokeIndex = 0;
        downloadIndex = 0;
        defaultTag = "o0";
        zeroText = "0";
        fontName = "";
        opacityMode = "";
        aspectRatio = "";
        pendingPath = null;
        hideToolbarFlag = false;
        isTextEnabled = true;
        isGridVisible = true;
        isStrokeOn = false;
        isShadowOn = false;
        isOutlineOn = false;
        isCapsOn = false;
        hasBorderSelected = false;
        isPhotoSelected = false;
        canShowRatingDialog = true;
        frameLoaded = false;
        decodeOptions = new BitmapFactory.Options();
        userActionReceiver = new AppBroadcastReceiver(5, this, false);
        pendingItems = new ArrayList<>();
        loadedFrames = new ArrayList<>();
        imageComponents = new ArrayList<>();
        itemList = new ArrayList<>();
        lastAlpha = 0;
        isResumed = false;
        fontPicker = registerForActivityResult(new androidx.fragment.app.M_2(3), new CutOutFramesCallback(this, 8));
        galleryLauncher = registerForActivityResult(new androidx.fragment.app.M_2(3), new CutOutFramesCallback(this, 9));
        stickerPicker = registerForActivityResult(new androidx.fragment.app.M_2(3), new CutOutFramesCallback(this, 12));
        activityLauncher = registerForActivityResult(new androidx.fragment.app.M_2(3), new CutOutFramesCallback(this, 13));
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap, at 4 bytes per pixel. For
     * example, 1080x1920 takes about 8.3 MB. A view that has not been laid out yet has width or
     * height 0. createBitmap then throws, and the method returns null, so callers must handle
     * null.
     */
    public static Bitmap captureViewBitmap(View view) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        } finally {
            // This runs on both the success path and the null-return path.
            view.destroyDrawingCache();
        }
        return bitmap;
    }

    /**
     * f is the absolute target scale, not a change from the current scale. Both axes use the same
     * duration, so they move in step. Pivot Y is 0, so the top edge stays fixed while the layout
     * grows or shrinks. The X pivot is left as it is.
     */
    public static void animateScale(RelativeLayout relativeLayout, float f, long j) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(relativeLayout, "scaleX", f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(relativeLayout, "scaleY", f);
        relativeLayout.setPivotY(0.0f);
        ofFloat.setDuration(j);
        ofFloat2.setDuration(j);
        ofFloat.start();
        ofFloat2.start();
    }

    /**
     * ViewGroup.setEnabled does not pass the state down to its children. Without this recursion,
     * nested controls would stay clickable.
     */
    public static void setViewEnabledRecursive(View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewEnabledRecursive(viewGroup.getChildAt(i), z);
            }
        }
    }

    // Greatest common divisor (Euclid).
    public static int gcd2(int i, int i2) {
        // Example: gcd2(1080, 1920) is 120, which reduces 1080:1920 to 9:16. gcd2(x, 0) returns x,
        // and gcd2(0, 0) returns 0, so a caller that divides by the result must not pass two
        // zeros. Java's % keeps the sign of the dividend, so negative inputs can give a negative
        // result.
        return i2 != 0 ? gcd2(i2, i % i2) : i;
    }

    /**
     * Does nothing if the view is null or the input method service is unavailable. Otherwise it
     * asks the input method to close for this view's window and then repeats the request for every
     * descendant.
     */
    public static void hideKeyboardRecursive(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    hideKeyboardRecursive(context, viewGroup.getChildAt(i));
                }
            }
        }
    }

    public final void hideTopPanel() {
        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            // Moving the panel left by its own right coordinate puts its right edge at x = 0,
            // which places the whole panel off screen.
            binding.frameLayout.animate().translationX((float) (-binding.frameLayout.getRight())).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
            // The 200 ms delay equals the slide duration, so the follow-up runs once the panel has
            // left the screen. A Handler built without a Looper uses the calling thread's looper,
            // so this must be called on the main thread.
            new Handler().postDelayed(new CutOutFramesRunnable(this, 0), 200);
        }
    }

    /**
     * Only stickers that currently show their border get the new colour. shadowColor is updated
     * only when at least one such sticker exists. If none qualify, the remembered shadow colour
     * stays as it was.
     */
    public final void applyShadowColor(int i) {
        int childCount = binding.relativeLayout12.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = binding.relativeLayout12.getChildAt(i2);
            if (childAt instanceof StickerTextView) {
                StickerTextView stickerTextView = (StickerTextView) childAt;
                if (stickerTextView.getBorderVisibility()) {
                    stickerTextView.setTextShadowColor(i);
                    shadowColor = i;
                }
            }
        }
    }

    // Draws edge-to-edge and lets the system bars be hidden.
    public final void configureSystemBars() {
        View decorView = getWindow().getDecorView();
        if (getWindow() != null) {
            android.support.v4.media.session.b_2 secondResultDialog;
            Window window = getWindow();
            // Window setup depends on the API level. Level 30 and above uses Api30WindowHelper,
            // and older levels use LegacyWindowHelper.
            if (Build.VERSION.SDK_INT >= 30) {
                Api30WindowHelper.apply(window, false);
            } else {
                LegacyWindowHelper.apply(window, false);
            }
            Window window2 = getWindow();
            // A different helper is picked for three ranges: 30 and above, 26 to 29, and below 26.
            // The same two calls are then made on whichever helper was chosen.
            if (Build.VERSION.SDK_INT >= 30) {
                secondResultDialog = new WindowHelperBase(window2);
            } else {
                secondResultDialog = Build.VERSION.SDK_INT >= 26 ? new SecondResultDialog(window2, decorView) : new WindowHelperBase(window2, decorView);
            }
            secondResultDialog.s();
            secondResultDialog.J();
        }
    }

    public final void applyStrokeColor(int i) {
        int childCount = binding.relativeLayout12.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = binding.relativeLayout12.getChildAt(i2);
            if (childAt instanceof StickerTextView) {
                StickerTextView stickerTextView = (StickerTextView) childAt;
                if (stickerTextView.getBorderVisibility()) {
                    // The colour is passed as its decimal int text. Opaque white, for example,
                    // becomes "-1". Unlike applyShadowColor, this does not store the colour in a
                    // field.
                    stickerTextView.setTextStrokeColor(String.valueOf(i));
                }
            }
        }
    }

    public final void hideOptionsPanel() {
        binding.appCompatImageView20.animate().setDuration(500).start();
        binding.appCompatImageView20.setImageResource(2131232353);
        binding.relativeLayout11.setVisibility(View.GONE);
        binding.relativeLayout4.setVisibility(View.GONE);
        // slideOutAnimation is only loaded in setupListeners. This method depends on
        // setupListeners having run first.
        binding.relativeLayout8.startAnimation(slideOutAnimation);
        binding.relativeLayout8.setVisibility(View.GONE);
        // centerLayout runs after the panels have been set to GONE.
        centerLayout();
    }

    public final void setupListeners() {
        binding.seekBar1.setOnSeekBarChangeListener(this);
        // seekBar5 and seekBar4 get this listener before their setProgress calls below. Those
        // initial values therefore reach onProgressChanged with fromUser false.
        binding.seekBar4.setOnSeekBarChangeListener(this);
        binding.seekBar5.setOnSeekBarChangeListener(this);
        binding.linearLayout57.setOnClickListener(this);
        binding.linearLayout21.setOnClickListener(this);
        binding.appCompatImageView8.setOnClickListener(this);
        binding.appCompatImageView46.setImageBitmap(BitmapFactory.decodeResource(getResources(), 2131232170));
        // The range 0 to 255 matches the alpha range accepted by setImageAlpha.
        binding.seekBar2.setMax(255);
        binding.seekBar2.setProgress(80);
        binding.seekBar6.setMax(255);
        binding.seekBar3.setMax(255);
        binding.seekBar5.setProgress(5);
        binding.seekBar4.setProgress(127);
        binding.seekBar6.setProgress(lastAlpha);
        binding.seekBar3.setProgress(255);
        binding.appCompatImageView46.setImageAlpha(alphaProgress);
        // seekBar2, seekBar6 and seekBar3 get their listener only after their starting progress is
        // set. Their initial values do not trigger the callback, but later setProgress calls do.
        binding.seekBar2.setOnSeekBarChangeListener(this);
        binding.seekBar6.setOnSeekBarChangeListener(this);
        binding.seekBar3.setOnSeekBarChangeListener(this);
        binding.linearLayout1.setOnClickListener(this);
        binding.linearLayout42.setOnClickListener(this);
        binding.linearLayout36.setOnClickListener(this);
        binding.linearLayout59.setOnClickListener(this);
        binding.linearLayout60.setOnClickListener(this);
        binding.appCompatTextView6.setOnClickListener(this);
        binding.appCompatTextView7.setOnClickListener(this);
        binding.appCompatImageView41.setOnClickListener(this);
        binding.appCompatTextView8.setOnClickListener(this);
        binding.appCompatTextView11.setOnClickListener(this);
        binding.appCompatTextView9.setOnClickListener(this);
        binding.appCompatTextView10.setOnClickListener(this);
        binding.appCompatImageView39.setOnClickListener(this);
        binding.appCompatTextView5.setOnClickListener(this);
        binding.appCompatTextView4.setOnClickListener(this);
        binding.appCompatImageView44.setOnClickListener(this);
        binding.appCompatTextView18.setOnClickListener(this);
        binding.appCompatTextView17.setOnClickListener(this);
        binding.appCompatTextView16.setOnClickListener(this);
        binding.appCompatImageView42.setOnClickListener(this);
        binding.appCompatTextView12.setOnClickListener(this);
        binding.appCompatTextView13.setOnClickListener(this);
        binding.appCompatTextView3.setOnClickListener(this);
        binding.appCompatTextView2.setOnClickListener(this);
        binding.appCompatTextView1.setOnClickListener(this);
        binding.linearLayout2.setOnClickListener(this);
        binding.linearLayout3.setOnClickListener(this);
        binding.relativeLayout5.setOnClickListener(this);
        binding.relativeLayout3.setOnClickListener(this);
        // The animations are loaded here, so no method that plays them may run before this one.
        fadeInAnimation = AnimationUtils.loadAnimation(this, 2130772031);
        slideOutAnimation = AnimationUtils.loadAnimation(this, 2130772025);
        fadeAnimation = AnimationUtils.loadAnimation(this, 2130772017);
        binding.seekBar12.setOnSeekBarChangeListener(this);
        binding.appCompatImageView38.setOnClickListener(this);
        binding.appCompatImageView40.setOnClickListener(this);
        binding.appCompatImageView37.setOnClickListener(this);
        binding.linearLayout4.setOnClickListener(this);
        binding.linearLayout31.setOnClickListener(this);
        binding.linearLayout32.setOnClickListener(this);
        binding.linearLayout24.setOnClickListener(this);
        binding.appCompatImageView13.setOnClickListener(this);
        binding.appCompatImageView14.setOnClickListener(this);
        binding.appCompatImageView15.setOnClickListener(this);
        PhotoHelper.attachTouchHandler(this, binding.linearLayout31);
        PhotoHelper.attachTouchHandler(this, binding.linearLayout32);
        PhotoHelper.attachTouchHandler(this, binding.linearLayout57);
        PhotoHelper.attachTouchHandler(this, binding.linearLayout21);
        isResumed = true;
        int[] frameIcons = FrameUtils.frameIconIds;
        FrameGalleryAdapter frameAdapter = new FrameGalleryAdapter(0);
        frameAdapter.selectedPosition = 500;
        frameAdapter.activity = this;
        frameAdapter.resourceIds = frameIcons;
        this.colorAdapter = frameAdapter;
        android.support.v4.media.session.a_2.y(0, binding.recyclerView2);
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setAdapter(this.colorAdapter);
        // isResumed was set to true just above, so this block always runs. It overrides the
        // earlier defaults: the first entry is selected, and seekBar2 and the image alpha drop to
        // 0. seekBar2 already has its listener, so setProgress(0) also fires onProgressChanged.
        if (isResumed) {
            opacityMode = "o0";
            FrameGalleryAdapter currentAdapter = this.colorAdapter;
            currentAdapter.selectedPosition = 0;
            currentAdapter.refresh();
            binding.appCompatImageView46.setImageAlpha(0);
            binding.seekBar2.setProgress(0);
        }
        RecyclerView recyclerView = binding.recyclerView2;
        CutOutFramesCallback frameTapCallback = new CutOutFramesCallback(this, 10);
        recyclerView.h(new RecyclerTapListener(this, frameTapCallback));
        ArrayList themeFonts = PhotoHelper.loadThemeFonts(this);
        MultiStyleAdapter frameSizeAdapter = new MultiStyleAdapter(6);
        frameSizeAdapter.selectedPosition = 500;
        frameSizeAdapter.host = this;
        frameSizeAdapter.items = themeFonts;
        this.frameSizeOptions = frameSizeAdapter;
        android.support.v4.media.session.a_2.y(0, binding.recyclerView8);
        binding.recyclerView8.setHasFixedSize(true);
        binding.recyclerView8.setAdapter(this.frameSizeOptions);
        RecyclerView recyclerView2 = binding.recyclerView8;
        // The task gets the same themeFonts list as the adapter, so a tapped position resolves to
        // the entry that is actually displayed.
        DispatchTask frameSizeTask = new DispatchTask(this, 26, themeFonts);
        recyclerView2.h(new RecyclerTapListener(this, frameSizeTask));
        binding.linearLayout22.setOnClickListener(new ActionClickListener(2));
        binding.relativeLayout4.setOnClickListener(new ActionClickListener(2));
        binding.relativeLayout11.setOnClickListener(new ActionClickListener(2));
        binding.seekBar8.setOnClickListener(new ActionClickListener(2));
        binding.seekBar9.setOnClickListener(new ActionClickListener(2));
        binding.seekBar12.setOnClickListener(new ActionClickListener(2));
        binding.seekBar10.setOnClickListener(new ActionClickListener(2));
        binding.seekBar11.setOnClickListener(new ActionClickListener(2));
        binding.seekBar4.setOnClickListener(new ActionClickListener(2));
        binding.seekBar6.setOnClickListener(new ActionClickListener(2));
        binding.seekBar2.setOnClickListener(new ActionClickListener(2));
        binding.seekBar8.setOnSeekBarChangeListener(this);
        binding.seekBar9.setOnSeekBarChangeListener(this);
        binding.seekBar10.setOnSeekBarChangeListener(this);
        binding.seekBar11.setOnSeekBarChangeListener(this);
        binding.seekBar7.setOnSeekBarChangeListener(this);
        int[] stickerIcons = FrameUtils.stickerIconIds;
        FrameGalleryAdapter stickerAdapter = new FrameGalleryAdapter(1);
        stickerAdapter.selectedPosition = 500;
        stickerAdapter.activity = this;
        stickerAdapter.resourceIds = stickerIcons;
        this.shadowColorAdapter = stickerAdapter;
        android.support.v4.media.session.a_2.y(0, binding.recyclerView9);
        binding.recyclerView9.setHasFixedSize(true);
        binding.recyclerView9.setAdapter(this.shadowColorAdapter);
        FrameGalleryAdapter textBgAdapter = this.shadowColorAdapter;
        textBgAdapter.selectedPosition = 0;
        // The stored background name and the highlighted position 0 are set together, so the saved
        // choice and the list agree from the start.
        ViewUtils.saveString(FolderPaths.bgThemeNameKey, "text_bg_0");
        textBgAdapter.refresh();
        RecyclerView recyclerView3 = binding.recyclerView9;
        CutOutFramesCallback textBgCallback = new CutOutFramesCallback(this, 0);
        recyclerView3.h(new RecyclerTapListener(this, textBgCallback));
        CutOutFramesCallback hueCallback = new CutOutFramesCallback(this, 1);
        int[] backgroundIcons = FrameUtils.backgroundIconIds;
        ToolListAdapter hueAdapter = new ToolListAdapter(5);
        hueAdapter.selected = 500;
        hueAdapter.host = this;
        hueAdapter.layout = hueCallback;
        hueAdapter.items = backgroundIcons;
        this.hueEffect = hueAdapter;
        android.support.v4.media.session.a_2.y(0, binding.recyclerView3);
        binding.recyclerView3.setHasFixedSize(true);
        binding.recyclerView3.setAdapter(this.hueEffect);
        CutOutFramesCallback frameStyleCallback = new CutOutFramesCallback(this, 2);
        // The same palette reference is passed to all four colour adapters below.
        String[] palette = colorPalette;
        this.frameStyleOptions = new MultiStyleAdapter(palette, frameStyleCallback);
        android.support.v4.media.session.a_2.y(0, binding.recyclerView5);
        binding.recyclerView5.setHasFixedSize(true);
        binding.recyclerView5.setAdapter(this.frameStyleOptions);
        CutOutFramesCallback fontPrimaryCallback = new CutOutFramesCallback(this, 3);
        this.fontPrimary = new MultiStyleAdapter(palette, fontPrimaryCallback);
        android.support.v4.media.session.a_2.y(0, binding.recyclerView6);
        binding.recyclerView6.setHasFixedSize(true);
        binding.recyclerView6.setAdapter(this.fontPrimary);
        CutOutFramesCallback fontSecondaryCallback = new CutOutFramesCallback(this, 4);
        this.fontSecondary = new MultiStyleAdapter(palette, fontSecondaryCallback);
        android.support.v4.media.session.a_2.y(0, binding.recyclerView4);
        binding.recyclerView4.setHasFixedSize(true);
        binding.recyclerView4.setAdapter(this.fontSecondary);
        CutOutFramesCallback backgroundColorCallback = new CutOutFramesCallback(this, 5);
        this.backgroundColorAdapter = new MultiStyleAdapter(palette, backgroundColorCallback);
        android.support.v4.media.session.a_2.y(0, binding.recyclerView7);
        binding.recyclerView7.setHasFixedSize(true);
        binding.recyclerView7.setAdapter(this.backgroundColorAdapter);
        binding.appCompatTextView15.setOnClickListener(this);
        binding.appCompatTextView14.setOnClickListener(this);
        binding.appCompatImageView43.setOnClickListener(this);
        binding.appCompatImageView45.setOnClickListener(this);
        binding.appCompatTextView21.setOnClickListener(this);
        binding.appCompatTextView19.setOnClickListener(this);
        binding.appCompatTextView20.setOnClickListener(this);
        binding.linearLayout17.setOnClickListener(this);
        binding.linearLayout19.setOnClickListener(this);
        // A single-thread executor runs background jobs one at a time, in the order they were
        // submitted. The main-looper handler gives those jobs a way to post results back to the UI
        // thread.
        backgroundExecutor = Executors.newSingleThreadExecutor();
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);
        fragment = new DragListController();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        // Opcode 2 replaces whatever sits in the container.
        transaction.doAddOp(R.id.nav_host_fragment_activity_main, fragment, "fragment", 2);
        // The commit does not allow state loss and is applied on a later pass of the main loop.
        // The fragment is therefore not attached yet when the next lines run.
        transaction.commitInternal(false);
        // These calls set the opening panel, opacity, stroke, tab and shadow state. They run last
        // because they rely on the adapters and listeners created above.
        showSelectedPanel(1, 1);
        applyDefaultOpacity(1);
        applyDefaultStroke(1);
        selectTab(1);
        applyDefaultShadow(1);
    }

}
