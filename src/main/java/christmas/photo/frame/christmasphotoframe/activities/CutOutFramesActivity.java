/*
 * Runs the cut-out frame editor screen. onCreate binds the layout by id and calls setupListeners
 * to wire the seek bars, icon lists and buttons. A template JSON handed to onResult is parsed;
 * downloadFrameImages and then downloadAssetFile fetch fonts and assets, and addComponentsToCanvas
 * stacks the template's image and text layers in relativeLayout12 by their order. Layers added
 * here are StickerView2 or StickerTextView children of that canvas, and the one whose border is
 * visible counts as selected. Touch callbacks select on down, hide panels on move and open the
 * options panel on up, and most style controls loop over the canvas and change only the bordered
 * layer. Picker, crop and text-edit results come back through onActivityResult by request code,
 * often by way of static bitmaps on this class and FrameUtils.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import androidx.core.content.ContextCompat;

import ads.AdsListener;
import views.ViewUtils;
import dialogs.DialogUtils;
import callbacks.ColorPickerListener;
import colorpicker.ColorPickerDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.material.tabs.TabLayout;
import com.woxthebox.draglistview.DragListView;
import download.DownloadBuilder;
import drag.LayerItem;
import draglist.DragLayoutManager;
import editor.PrefKeys;
import com.google.gson.Gson;
import picker.OptionsDialog;
import webview.compat.CompatAdapter;

import app.background.AppBroadcastReceiver;
import app.backgrounds.click.ListenerRegistry;
import app.binding.DragListController;
import app.callbacks.DispatchTask;
import app.collage.CollageUtils;
import app.concurrent.AdShowListener;
import app.concurrent.TaskRunnable;
import app.core.StreamUtils;
import app.cutout.FrameGalleryAdapter;
import app.cutout.RecyclerTapListener;
import app.delegate.MultiTypeDelegate;
import app.editor.AbstractBase;
import app.editor.EditorCallback;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.ImageItem;
import app.editor.StickerData;
import app.editor.StickerView2;
import app.editor.StoragePaths;
import app.editor.ToolItem;
import app.editor.adapter.FramePagerAdapter;
import app.editor.adapter.ItemListAdapter;
import app.effects.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerTextView;
import app.editor.StringCallback;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.ToolListAdapter;
import app.fontpicker.ActionClickListener;
import app.gradient.DialogDismissListener;
import app.pager.PageChangeCallback;
import app.poster.PhotoHelper;
import app.tasks.BitmapTask;
import app.touch.HoldToRepeatTouchListener;
import app.ui.tagged.TaggedHolder;
import app.util.SharedState;
import binding.PlayerBinding;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;
import christmas.photo.frame.christmasphotoframe.model.ImageComponentItem;
import christmas.photo.frame.christmasphotoframe.model.TemplateItem;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.views.PMAutoFitEditText;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Editor screen for cut-out frames. Image and text stickers are children of relativeLayout12, and
 * picker and crop results come back through onActivityResult.
 */
// Cut-out frames screen: builds the view binding, wires touch and click listeners and sets up the
// frame category tabs.
public class CutOutFramesActivity extends BaseActivity implements app.editor.StickerCallback, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener, EditorCallback {
    /**
     * Static, so it outlives a single instance. onDoubleTap sets it true when an image layer is
     * double-tapped, and hideEditingPanels clears it. While it is true, updateSelectionPanel
     * selects an image without opening the options panel.
     */
    public static boolean hasFrame = false;
    /**
     * Width term of the double-tapped layer's reduced aspect ratio, written by onDoubleTap and
     * read with ratioHeight when request 907 builds the crop ratio. A 400 by 600 layer gives 2
     * here and 3 in ratioHeight. The restart button sets both back to 0, which turns that ratio
     * into an empty string.
     */
    public int moveCount;
    /**
     * Kind of the layer last touched, "STICKER" or "TEXT". toggleOptionsPanel shows
     * relativeLayout11 only for "STICKER" and relativeLayout4 for anything else, including this
     * empty start value.
     */
    public String emptyText = "";
    /**
     * Background bitmap last given to setFrameBitmap or showPreviewBitmap. onDestroy recycles it
     * when it is set and not already recycled.
     */
    public Bitmap originalBitmap;
    /**
     * Recycled and cleared by onDestroy when it is set and not yet recycled.
     */
    public Bitmap resultBitmap;
    /**
     * Single-thread executor, made in onCreate and again in setupListeners. onDestroy shuts it
     * down and waits up to 30 seconds for queued work before the handler is cleared.
     */
    public ExecutorService backgroundExecutor;
    /**
     * Main-looper handler. onDestroy removes every pending callback and message from it after the
     * executor has stopped.
     */
    public Handler handler;
    /**
     * Font name given to new text from the topHome button. addComponentsToCanvas leaves the last
     * placed text's font here, and request 908 overwrites it from the result bundle.
     */
    public String fontName;
    /**
     * When set, updateSelectionPanel calls moveToFront with the selected text's font name. That
     * call sits inside a try, so a failure there is only printed.
     */
    public ToolListAdapter adManager;
    /**
     * Adapter for the frame icon list in recyclerView2, built in setupListeners from
     * FrameUtils.frameIconIds. Its selectedPosition starts at 500 and is set to 0 right after.
     */
    public FrameGalleryAdapter colorAdapter;
    /**
     * Adapter over FrameUtils.stickerIconIds for recyclerView9. setupListeners selects position 0
     * in it and stores "text_bg_0" as the starting background name.
     */
    public FrameGalleryAdapter shadowColorAdapter;
    /**
     * Layers list controller that setupListeners places in the nav host container. The layers
     * button refills its items and mItemArray from the canvas each time the panel opens.
     */
    public DragListController fragment;
    /**
     * Adapter for recyclerView8 that holds the theme fonts from PhotoHelper.loadThemeFonts. Taps
     * go through DispatchTask kind 26, which is given the same list so a position maps to an
     * entry.
     */
    public MultiStyleAdapter frameSizeOptions;
    /**
     * Palette adapter on recyclerView5 with CutOutFramesCallback kind 2. fontPrimary,
     * fontSecondary and backgroundColorAdapter are built the same way over colorPalette, on
     * recyclerView6, 4 and 7, with kinds 3, 4 and 5.
     */
    public MultiStyleAdapter frameStyleOptions;
    /**
     * Height term of the reduced aspect ratio; it pairs with moveCount.
     */
    public int ratioHeight;
    public String pendingPath;
    /**
     * launchCamera sets it true before the camera opens, and onActivityResult clears it when it
     * handles a result. While it is true, a successful result with no data and an unhandled
     * request code shows no alert.
     */
    public boolean frameLoaded;
    public File[] imageFiles;
    /**
     * Category names of SharedState's frame lists, in list order. onCreate fills it and hands it
     * to the FramePagerAdapter, which gets one page per name.
     */
    public ArrayList categoryNames;
    /**
     * While false, addComponentsToCanvas adjusts the Lottie view's visibility. onDestroy sets it
     * back to false.
     */
    public boolean hideToolbarFlag;
    /**
     * Static handle to the running activity, set in onCreate. launchCamera, the store launches and
     * several toasts use it as their Context.
     */
    public static CutOutFramesActivity instance;
    public String lastCroppedPath;
    public int lastWidth;
    public boolean isPhotoSelected;
    public View shapeView;
    /**
     * View tree disabled while the text edit, canvas size or confirm dialog is open. It holds
     * drawingView or main_activity_content_frame, whichever a dialog stored last, and onResume
     * enables it again when it is set.
     */
    public ViewGroup canvasContainer;
    public int tempIndex;
    public boolean hasBorderSelected;
    /**
     * Static alias of relativeLayout12, set in onCreate. The layers button reads the canvas
     * children through it.
     */
    public static RelativeLayout canvasLayout;
    /**
     * Position in fontNames that downloadFrameImages advances while fonts are already on disk.
     * onResult resets it to 0 so each template starts the font chain from the first URL.
     */
    public int downloadIndex;
    public int shapeIndex;
    public int tempCount;
    public View overlayView;
    /**
     * Hue list adapter on recyclerView3 over FrameUtils.backgroundIconIds. updateSelectionPanel
     * sets its selected entry to the selected image's hue progress, and addSticker hides the list
     * for paths that contain "art".
     */
    public ToolListAdapter hueEffect;
    public MultiStyleAdapter fontPrimary;
    public MultiStyleAdapter fontSecondary;
    /**
     * Twenty-nine hex colours shared by the four palette adapters. The first six run from white to
     * black in grey steps.
     */
    public final String[] colorPalette;
    public MultiStyleAdapter backgroundColorAdapter;
    /**
     * Start colour handed to every colour picker dialog here. It is also the text colour that
     * request 908 falls back to when the result bundle has no "tColor".
     */
    public final int dialogColor;
    /**
     * Pager adapter over categoryNames. The tab layout takes its tabs from it through
     * TabLayoutMediator.
     */
    public FramePagerAdapter colorPicker;
    /**
     * Canvas ratio string such as "16:9". When it is empty or null, the fit methods anchor the
     * canvas to the top, and resetAspectFields turns the preset values into pixel sizes.
     */
    public String aspectRatio;
    /**
     * Detector built in onCreate around the kind-2 GestureListener.
     */
    public GestureDetector gestureDetector;
    /**
     * Static list of font URLs walked by downloadFrameImages. Each file is stored under the text
     * after the last slash.
     */
    public static String[] fontNames;
    /**
     * Static list of asset URLs, fetched one per call by downloadAssetFile into
     * StoragePaths.stickerDirectory.
     */
    public static String[] assetUrls;
    public String defaultTag;
    public String zeroText;
    /**
     * Static bitmap handed to the cropper. Request 907 loads the picked photo into it, scaled to
     * the canvas size, and onDestroy recycles it.
     */
    public static Bitmap cachedBitmap;
    public float opacityValue;
    /**
     * Static trimmed copies of a double-tapped image layer's picture. onDoubleTap fills them, and
     * the restart button and onDestroy drop the references without recycling them.
     */
    public static Bitmap mainBitmap;
    public static Bitmap cutBitmap;
    /**
     * Full-screen loading dialog made by showProgressDialog. This field is the only reference to
     * it kept here.
     */
    public Dialog currentDialog;
    public String lastImagePath;
    /**
     * Three animations loaded in setupListeners. fadeInAnimation opens panels, slideOutAnimation
     * closes them, and fadeAnimation switches content inside a panel.
     */
    public Animation fadeAnimation;
    public int strokeIndex;
    public Animation slideOutAnimation;
    public boolean isGridVisible;
    public Animation fadeInAnimation;
    /**
     * On/off states behind the four text style buttons. The buttons pair stroke with italic,
     * shadow with bold, outline with underline and caps with capital. updateSelectionPanel reloads
     * these flags from the selected text's italic, bold, isUnderline and capital fields.
     */
    public boolean isStrokeOn;
    public boolean isShadowOn;
    public boolean isOutlineOn;
    public boolean isCapsOn;
    /**
     * Static reduced ratio of a double-tapped image's trimmed bitmap. For example, 1200 by 900
     * reduces by gcd2's 300 to 4 and 3.
     */
    public static int scaleWidth;
    public static int scaleHeight;
    /**
     * Last layer passed to onItemSelected. The crop button and updateSelectionPanel copy it into
     * cropView.
     */
    public View cropOverlay;
    /**
     * Static references to views of the binding, set in onCreate: the background image, the layers
     * panel container, an icon the layers button shows, and the canvas. They keep pointing at
     * these views until another onCreate replaces them.
     */
    public static AppCompatImageView previewImage;
    public static AppCompatImageView previewImageView = null;
    /**
     * Holds layer components keyed by getOrder(), not bitmaps. addComponentsToCanvas rebuilds it
     * on each run.
     */
    public HashMap bitmapCache;
    /**
     * setupListeners sets it to "o0". While it equals "o0", the first branch of onProgressChanged
     * holds appCompatImageView25 at alpha 0 instead of following the bar.
     */
    public String opacityMode;
    public String tempPathKey;
    public float rotationAngle;
    public static FrameLayout frameContainer;
    /**
     * View binding built by onCreate from explicit id lookups. Almost every method reaches the
     * layout through it, so none of them can run before onCreate has finished building it.
     */
    public PlayerBinding binding;
    /**
     * Screen height in pixels from onResult. setFrameBitmap uses it as the fallback canvas height
     * for a null bitmap, and showPreviewBitmap uses it when scaling yields nothing.
     */
    public float startScale;
    public float scaleDelta;
    public String savedName;
    public int fontIndex;
    public boolean isEditing;
    public View cropView;
    public View eraseView;
    public int currentIndex;
    public int selectedWidth;
    /**
     * MediaStore entry created by launchCamera. Its uri goes to the camera as EXTRA_OUTPUT.
     */
    public Uri cameraImageUri;
    /**
     * Colour given to new image layers, stored in the component as its decimal string.
     * applyTextColor updates it when an image layer is selected.
     */
    public int currentStickerColor = Color.parseColor("#ffffff");
    /**
     * Default colour for new text. applyTextColor, request 908 and each text that
     * addComponentsToCanvas places all change it.
     */
    public int textColor = Color.parseColor("#ffffff");
    /**
     * Image components of the current template. onResult replaces it with an empty list, and
     * addComponentsToCanvas reads it.
     */
    public ArrayList imageComponents;
    /**
     * Shared list handed to the image picker configuration as its items.
     */
    public final ArrayList itemList;
    public boolean isTextEnabled;
    /**
     * Used as an animation length in milliseconds: 750 ms for the panel slide and for the canvas
     * scale in the fit methods.
     */
    public final int initialWidth;
    /**
     * 500 ms. It is the canvas scale length in centerLayout and the delay before tasks 2 and 4
     * run.
     */
    public final int delayMillis;
    /**
     * Vertical text shadow offset in steps of 4. increaseShadowOffset adds 4, the s3 button
     * subtracts 4, and onItemSelected and resetShadow set it to 0.
     */
    public int lastRotation;
    /**
     * Starts at 1 and is set to 0 by onItemSelected. syncStrokeWidth copies a text's stroke width
     * back into the seek bar only while it is 1.
     */
    public int originX;
    /**
     * Stroke seek value given to a text that has no stroke yet. syncStrokeWidth sets seekBar11 to
     * 35, and the width becomes (int)(35 * 7f) / 70 = 245 / 70 = 3.
     */
    public final int originY;
    /**
     * Hue progress of the last selected image, copied in updateSelectionPanel.
     */
    public int hueProgress;
    public int colorIndex;
    public int stickerIndex;
    /**
     * Alpha from 0 to 255 for the seek bar branch guarded by opacityMode. It starts at 80, the
     * value setupListeners first applies to appCompatImageView46.
     */
    public int alphaProgress;
    /**
     * Horizontal text shadow offset in steps of 4. The s1 and s2 buttons change it and resetShadow
     * zeroes it; onItemSelected leaves it as it is.
     */
    public int leftRightShadow;
    /**
     * Text shadow progress for new text. The shadow seek bar branch and request 908 update it.
     */
    public int shadowProgress;
    /**
     * Text alpha for new text, 100 at start. Request 908 and the texts placed from a template
     * overwrite it.
     */
    public int textAlpha;
    /**
     * Lets addComponentsToCanvas show the missing-resource dialog once. It turns false after the
     * first showing, and nothing here sets it back.
     */
    public boolean canShowRatingDialog;
    /**
     * Decode options; onCreate sets inScaled to false, so BitmapFactory keeps the source pixel
     * size instead of scaling by screen density.
     */
    public final BitmapFactory.Options decodeOptions;
    /**
     * Receiver for the packageName + ".USER_ACTION" broadcast. It is registered in onResume and
     * unregistered in onDestroy.
     */
    public final AppBroadcastReceiver userActionReceiver;
    /**
     * Holds a text's rotation, not an alpha. The value comes from a component's getRotation or the
     * "rotation" extra and is written back through setRotation on new text.
     */
    public float alphaValue = 0.0F;
    /**
     * Last applied text shadow colour, which is also the default for new text.
     */
    public int shadowColor = -16777216;
    public ArrayList pendingItems;
    /**
     * Text components of the current template. addComponentsToCanvas casts each entry to
     * TextComponentItem.
     */
    public ArrayList loadedFrames;
    /**
     * Last non-zero value of the overlay seek bar branch. While it is 0, setFrameBitmap and
     * showPreviewBitmap keep appCompatImageView1 hidden.
     */
    public int lastAlpha;
    /**
     * True from setupListeners until onDestroy.
     */
    public boolean isResumed;
    /**
     * Launchers registered in the constructor. fontPicker uses CutOutFramesCallback kind 8,
     * galleryLauncher kind 9 (theme fonts), stickerPicker kind 12 and activityLauncher kind 13
     * (camera).
     */
    public final ActivityResultLauncher fontPicker;
    public final androidx.activity.result.ActivityResultLauncher activityLauncher;
    public final ActivityResultLauncher stickerPicker;
    public final ActivityResultLauncher galleryLauncher;
    /**
     * Background drawable name for new text. setColorForBorders sets it to "0", the value that
     * makes the background alpha branch force alpha 0.
     */
    public String backgroundDrawable;
    public View contentView;
    public View menuView;
    /**
     * Screen width minus dpToPx(10), set in onResult. It is the fallback canvas width and the
     * target width when request 907 loads a pick.
     */
    public float baseWidth;
    public float frameScale;
    /**
     * Font name passed the last time applyFontToStickers ran without a regular name.
     */
    public String lastFontName;
    /**
     * Template JSON text last given to onResult.
     */
    public String templateJson;
    public ArrayList templateItems;
    /**
     * True once storeSizeFromFields has parsed both size fields, and false after an entry outside
     * its allowed range.
     */
    public boolean sizeValid;
    /**
     * Canvas size in pixels, filled by resetAspectFields or from the typed fields.
     */
    public int targetWidth;
    public int targetHeight;
    /**
     * Width the template background is scaled to; onResult sets it equal to baseWidth.
     */
    public float canvasWidth;
    public int selectedTab;
    public int tabCount;
    public static AppCompatImageView mainImageView;
    public boolean isEffectOn;
    public ArrayList pendingList;
    public int previewPosition;
    public int pickerPosition;
    public int selectedIndex, gridColumns, gridRows;
    public float scaleFactor;
    /**
     * Position and width of the layer at touch down. onItemSelected records them and
     * updateSelectionPanel compares them.
     */
    public float selectedX;
    public float selectedY;
    public int pageIndex;

    /**
     * Sets every default the editor starts from and registers the four result launchers.
     * registerForActivityResult has to run before the activity reaches STARTED, and the
     * constructor is the earliest point, so the launchers can be launched at any time afterwards.
     */
    public CutOutFramesActivity() {
        Color.parseColor("#ffffff");
        colorPalette = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666", "#ff3333", "#ff0033", "#cc0033"};
        dialogColor = Color.parseColor("#4149b6");
        alphaValue = 0.0f;
        shadowColor = -16777216;
        currentStickerColor = Color.parseColor("#ffffff");
        textColor = Color.parseColor("#ffffff");
        hueProgress = 0;
        colorIndex = 0;
        tempCount = 0;
        tempIndex = 0;
        lastWidth = 0;
        // Starting slider values. alphaProgress 80 matches seekBar2's first value in
        // setupListeners, and textAlpha 100 and shadowProgress 0 are the defaults for new text.
        alphaProgress = 80;
        leftRightShadow = 0;
        shadowProgress = 0;
        textAlpha = 100;
        initialWidth = 750;
        delayMillis = 500;
        lastRotation = 0;
        // originX 1 lets syncStrokeWidth reload a stroke before any touch. originY 35 is the
        // stroke seek value for texts that have none.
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
        // Kind 5 of the shared broadcast receiver class; onResume registers it.
        userActionReceiver = new AppBroadcastReceiver(5, this, false);
        pendingItems = new ArrayList<>();
        loadedFrames = new ArrayList<>();
        imageComponents = new ArrayList<>();
        itemList = new ArrayList<>();
        lastAlpha = 0;
        isResumed = false;
        // Each launcher gets its own callback kind. Results for them arrive in those
        // CutOutFramesCallback instances, not in onActivityResult.
        fontPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CutOutFramesCallback(this, 8));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CutOutFramesCallback(this, 9));
        stickerPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CutOutFramesCallback(this, 12));
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CutOutFramesCallback(this, 13));
    }

    /**
     * Renders the view's current drawing into a new ARGB_8888 bitmap of its size. A view with zero
     * width or height makes createBitmap throw; the catch prints the message and returns null. The
     * drawing cache is destroyed on both paths.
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
            view.destroyDrawingCache();
        }
        return bitmap;
    }

    /**
     * Scales the layout to factor f on both axes over j milliseconds, as two animators started
     * together. The pivot's y is set to 0, so the top edge stays put while the x pivot keeps its
     * default. A factor of 1.0 undoes any earlier shrink.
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
     * Enables or disables the view and then, depth first, every descendant. The dialogs call it
     * with false on the canvas, and onResume calls it with true.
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
        // Trace for 1080 and 1920: (1080,1920) -> (1920,1080) -> (1080,840) -> (840,240) ->
        // (240,120) -> (120,0), which returns 120, so the size reduces to 9:16. A zero second
        // argument returns the first unchanged.
        return i2 != 0 ? gcd2(i2, i % i2) : i;
    }

    /**
     * Hides the soft keyboard for the view's window, then repeats for every descendant. A null
     * view or a missing input service ends that branch without error.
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

    /**
     * Closes the layers panel by sliding frameLayout left by its own right edge over 200 ms.
     * CutOutFramesTask kind 0 is posted for the same 200 ms, so it runs as the slide ends. Nothing
     * happens when the panel is not visible.
     */
    public final void hideTopPanel() {
        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            binding.frameLayout.animate().translationX((float) (-binding.frameLayout.getRight())).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
            new Handler().postDelayed(new CutOutFramesTask(this, 0), 200);
        }
    }

    /**
     * Applies the shadow colour to each bordered text layer and records it in shadowColor for new
     * text. With no text selected, the field keeps its old value.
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
        // Hides the status and navigation bars. With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a
        // swipe shows them briefly and they hide again. onWindowFocusChanged calls this on every
        // focus gain, so the bars hide again after a dialog closes.
        View decorView = getWindow().getDecorView();
        if (getWindow() != null) {
            WindowInsetsControllerCompat secondResultDialog;
            Window window = getWindow();
            // WindowCompat and WindowInsetsControllerCompat pick the code for the API level.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            Window window2 = getWindow();
            secondResultDialog = new WindowInsetsControllerCompat(window2, decorView);
            secondResultDialog.hide(WindowInsetsCompat.Type.systemBars());
            secondResultDialog.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * Sets the stroke colour of each selected text. The int is passed as its decimal string, so
     * opaque white (-1) arrives as "-1".
     */
    public final void applyStrokeColor(int i) {
        int childCount = binding.relativeLayout12.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = binding.relativeLayout12.getChildAt(i2);
            if (childAt instanceof StickerTextView) {
                StickerTextView stickerTextView = (StickerTextView) childAt;
                if (stickerTextView.getBorderVisibility()) {
                    stickerTextView.setTextStrokeColor(String.valueOf(i));
                }
            }
        }
    }

    /**
     * Closes the options panel. The arrow icon changes, both panel variants hide (relativeLayout11
     * for images, relativeLayout4 for text), relativeLayout8 slides out, and centerLayout scales
     * the canvas back to full size.
     */
    public final void hideOptionsPanel() {
        binding.appCompatImageView20.animate().setDuration(500).start();
        binding.appCompatImageView20.setImageResource(2131232353);
        binding.relativeLayout11.setVisibility(View.GONE);
        binding.relativeLayout4.setVisibility(View.GONE);
        binding.relativeLayout8.startAnimation(slideOutAnimation);
        binding.relativeLayout8.setVisibility(View.GONE);
        centerLayout();
    }

    /**
     * Wires the editor's controls, called once from onCreate. Order matters: SeekBar.setProgress
     * notifies a bar's listener when the value changes. Values set after this activity is attached
     * as listener therefore reach onProgressChanged, while seekBar2, seekBar6 and seekBar3 get
     * their first values before this activity listens to them.
     */
    public final void setupListeners() {
        binding.seekBar1.setOnSeekBarChangeListener(this);
        binding.seekBar4.setOnSeekBarChangeListener(this);
        binding.seekBar5.setOnSeekBarChangeListener(this);
        binding.linearLayout57.setOnClickListener(this);
        binding.linearLayout21.setOnClickListener(this);
        binding.appCompatImageView8.setOnClickListener(this);
        binding.appCompatImageView46.setImageBitmap(BitmapFactory.decodeResource(getResources(), 2131232170));
        // These three bars run from 0 to 255, matching image alpha.
        binding.seekBar2.setMax(255);
        binding.seekBar2.setProgress(80);
        binding.seekBar6.setMax(255);
        binding.seekBar3.setMax(255);
        binding.seekBar5.setProgress(5);
        binding.seekBar4.setProgress(127);
        binding.seekBar6.setProgress(lastAlpha);
        binding.seekBar3.setProgress(255);
        binding.appCompatImageView46.setImageAlpha(alphaProgress);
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
        // The animations are loaded here, so any panel method that starts one must run after this
        // point; the tab calls at the end of this method do.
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
        // Set true just above its only test below, so the reset block always runs on this call.
        isResumed = true;
        int[] frameIcons = FrameUtils.frameIconIds;
        // The frame icon list starts with position 500 selected; the block below moves the
        // selection to 0.
        FrameGalleryAdapter frameAdapter = new FrameGalleryAdapter(0);
        frameAdapter.selectedPosition = 500;
        frameAdapter.activity = this;
        frameAdapter.resourceIds = frameIcons;
        this.colorAdapter = frameAdapter;
        android.support.v4.media.session.a_2.y(0, binding.recyclerView2);
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setAdapter(this.colorAdapter);
        // Starts with the first frame entry selected, opacityMode "o0", the overlay image fully
        // transparent, and seekBar2 at 0, replacing the 80 it was given above. seekBar2 now has
        // this activity as listener, so the 0 also reaches onProgressChanged.
        if (isResumed) {
            opacityMode = "o0";
            FrameGalleryAdapter currentAdapter = this.colorAdapter;
            currentAdapter.selectedPosition = 0;
            currentAdapter.notifyDataSetChanged();
            binding.appCompatImageView46.setImageAlpha(0);
            binding.seekBar2.setProgress(0);
        }
        RecyclerView recyclerView = binding.recyclerView2;
        // Taps on a frame go to CutOutFramesCallback kind 10, the same handler that selectFrame
        // calls directly.
        CutOutFramesCallback frameTapCallback = new CutOutFramesCallback(this, 10);
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(this, frameTapCallback));
        // Theme fonts shown in recyclerView8. The same list instance goes to the tap handler.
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
        DispatchTask frameSizeTask = new DispatchTask(this, 26, themeFonts);
        recyclerView2.addOnItemTouchListener(new RecyclerTapListener(this, frameSizeTask));
        // Eleven views each get their own kind-2 ActionClickListener as click listener: the draw
        // panel, both option panel variants and eight seek bars.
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
        // seekBar8 to seekBar11 and seekBar7 report to onProgressChanged from here on.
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
        // Selects the first text background and stores its name, "text_bg_0", under
        // FolderPaths.bgThemeNameKey.
        FrameGalleryAdapter textBgAdapter = this.shadowColorAdapter;
        textBgAdapter.selectedPosition = 0;
        utils.ViewUtils.putString(FolderPaths.bgThemeNameKey, "text_bg_0");
        textBgAdapter.notifyDataSetChanged();
        RecyclerView recyclerView3 = binding.recyclerView9;
        CutOutFramesCallback textBgCallback = new CutOutFramesCallback(this, 0);
        recyclerView3.addOnItemTouchListener(new RecyclerTapListener(this, textBgCallback));
        // The hue list takes the kind-1 callback as its layout listener and
        // FrameUtils.backgroundIconIds as its items. Its selection stays 500 until
        // updateSelectionPanel copies in an image's hue.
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
        // The four palette lists share colorPalette and differ only in callback kind and
        // RecyclerView.
        CutOutFramesCallback frameStyleCallback = new CutOutFramesCallback(this, 2);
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
        // Executor and handler for background work. onDestroy shuts down and clears the ones held
        // at that time.
        backgroundExecutor = Executors.newSingleThreadExecutor();
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);
        // The layers list fragment replaces whatever the nav host container holds and is tagged
        // "fragment". commit() is asynchronous, so the fragment's views exist only once the
        // transaction has run. The layers button uses them later, on a user tap.
        fragment = new DragListController();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Opcode 2 replaces whatever sits in the container.
        transaction.replace(R.id.nav_host_fragment_activity_main, fragment, "fragment");
        transaction.commit();
        // Default tab in each panel group, the first of each. showSelectedPanel gets itemId 1,
        // which skips the fade for that first show.
        showSelectedPanel(1, 1);
        selectTabIndex(1);
        setTextTab(1);
        selectTab(1);
        setShapeTab(1);
    }

    /**
     * Places the template's layers on the canvas once the download chain ends. The progress bar
     * hides first, which lets the buttons that wait for it work again.
     */
    public final void addComponentsToCanvas() {
        binding.progressBar.setVisibility(View.GONE);

        if (!hideToolbarFlag) {
            if (android.support.v4.media.session.b_2.t()) {
                binding.lottieAnimationView.setVisibility(View.GONE);
            } else if (binding.lottieAnimationView.getVisibility() != View.VISIBLE) {
                binding.lottieAnimationView.setVisibility(View.VISIBLE);
            }
        }

        // Text and image components share one map keyed by their order
        bitmapCache = new HashMap();

        // Texts go in first and images second. An image whose order equals a text's order replaces
        // that text in the map, so only the image is placed.
        for (TextComponentItem textItem : (ArrayList<TextComponentItem>) loadedFrames) {
            bitmapCache.put(textItem.getOrder(), textItem);
        }

        for (ImageComponentItem imageItem : (ArrayList<ImageComponentItem>) imageComponents) {
            bitmapCache.put(imageItem.getOrder(), imageItem);
        }

        // The sorted keys give ascending order, and each view added later draws above the earlier
        // ones, so the highest order ends on top. Example: orders 3 (image), 1 (text) and 2
        // (image) are added as the text, then image 2, then image 3.
        ArrayList keys = new ArrayList(bitmapCache.keySet());
        Collections.sort(keys);

        for (int i = 0, size = keys.size(); i < size; i++) {
            Object item = bitmapCache.get(keys.get(i));

            if (item instanceof ImageComponentItem) {
                ImageComponentItem imageComponentItem = (ImageComponentItem) item;
                String stickerPath = imageComponentItem.getSTKR_PATH();

                // An empty path means the component carries its own picture, so the view is built
                // straight from it, unselected and reporting to this activity.
                if (stickerPath.isEmpty()) {
                    StickerView2 stickerView = new StickerView2(this);
                    stickerView.setComponent(imageComponentItem);
                    stickerView.setId(View.generateViewId());
                    stickerView.setBorderVisibility(false);
                    stickerView.actionListener = this;
                    binding.relativeLayout12.addView(stickerView);
                } else {
                    File stickerFile = new File(stickerPath);
                    // An existing file is shown the same way; only a missing file takes the
                    // branches below.
                    if (stickerFile.exists()) {
                        StickerView2 stickerView = new StickerView2(this);
                        stickerView.setComponent(imageComponentItem);
                        stickerView.setId(View.generateViewId());
                        stickerView.setBorderVisibility(false);
                        stickerView.actionListener = this;
                        binding.relativeLayout12.addView(stickerView);
                    } else {
                        // Missing sticker file: short names are loaded in the background
                        String nameWithoutExt = stickerFile.getName().replace(".png", "");
                        // A name shorter than seven characters once ".png" is removed, such as
                        // "st12", goes to LoadStickerTask on the shared thread pool with the full
                        // path. Longer names raise the missing-resource dialog instead.
                        if (nameWithoutExt.length() < 7) {
                            new LoadStickerTask(this, (ImageComponentItem) item)
                                    .executeOnExecutor(
                                            AsyncTask.THREAD_POOL_EXECUTOR,
                                            new String[]{stickerPath});
                        } else if (canShowRatingDialog) {
                            // Shown at most once per activity. canShowRatingDialog turns false
                            // after the first showing, so later missing files are skipped without
                            // a prompt.
                            Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
                            DialogUtils.applyDialogStyle(dialog);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.pto_cutout_missing_resource);
                            dialog.findViewById(R.id.yes_btn)
                                    .setOnClickListener(new CutOutClickListener(this, 6));
                            dialog.findViewById(R.id.dismiss_btn)
                                    .setOnClickListener(new DialogDismissListener(dialog, 12));
                            dialog.show();
                            canShowRatingDialog = false;
                        }
                    }
                }

            } else {
                // The text view is added to the canvas before setOnlineTextInfo is applied. A null
                // map entry still yields an empty text view with an id and this activity as
                // listener.
                StickerTextView textView = new StickerTextView(this);

                binding.relativeLayout12.addView(textView);
                if (item != null) {
                    textView.setOnlineTextInfo((TextComponentItem) item);
                }

                textView.setId(View.generateViewId());
                textView.touchListener = this;
                textView.setBorderVisibility(false);

                // Each placed text overwrites the defaults for new text, so after the loop they
                // hold the values of the highest-order text.
                if (item != null) {
                    TextComponentItem textItem = (TextComponentItem) item;
                    fontName = textItem.getFontName();
                    textColor = Color.parseColor(textItem.getTextColor());
                    shadowColor = textItem.getShadowColor();
                    shadowProgress = textItem.getShadowProg();
                    textAlpha = textItem.getTEXT_ALPHA();
                    backgroundDrawable = textItem.getBG_DRAWABLE();
                    textItem.getBG_ALPHA();
                    alphaValue = textItem.getRotation();
                }
            }
        }
        // CutOutFramesTask kind 5 runs on a new plain thread once all layers are added; onResume
        // starts the same task.
        new Thread(new CutOutFramesTask(this, 5)).start();
    }

    /**
     * Opens the full-screen colour picker, starting at dialogColor, with ColorPickerListener kind
     * 19. peekDecorView is used because the decor view may not exist before show().
     */
    public final void showFullScreenDialog() {
        ColorPickerListener listener = new ColorPickerListener(this, 19);
        int dialogColor = this.dialogColor;

        Dialog dialog = new ColorPickerDialog(this, dialogColor, false, listener).dialog;
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(8, 8);
            if (dialog.getWindow().peekDecorView() != null) {
                dialog.getWindow().peekDecorView().setSystemUiVisibility(5890);
            }
        }
        dialog.show();
    }

    /**
     * Opens the camera and has it write the photo into a new MediaStore entry. The entry is
     * inserted first so its uri can go out as EXTRA_OUTPUT. When no activity handles the capture
     * intent, nothing happens and frameLoaded stays as it was.
     */
    public final void launchCamera() {
        tintSelectedIcon(0);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(instance.getPackageManager()) != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.TITLE, String.valueOf(System.currentTimeMillis()));
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            frameLoaded = true;
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            // The result arrives in CutOutFramesCallback kind 13, not in onActivityResult.
            activityLauncher.launch(cameraIntent);
        }
    }

    /**
     * Opens ImagePickerActivity with request code 907. onActivityResult handles that code by
     * cropping the pick or, for a GIF, adding it as a layer.
     */
    public final void openImagePicker() {
        tintSelectedIcon(1);

        StickerData androidCoreIntentExtra = new StickerData();
        Resources resources = getResources();

        androidCoreIntentExtra.enabled = false;
        androidCoreIntentExtra.locked = true;
        androidCoreIntentExtra.animated = true;
        androidCoreIntentExtra.visible = true;
        androidCoreIntentExtra.textColor = Integer.MAX_VALUE;
        androidCoreIntentExtra.imagePath = resources.getString(2131886491);
        androidCoreIntentExtra.thumbPath = resources.getString(2131886501);
        androidCoreIntentExtra.url = resources.getString(2131886502);
        androidCoreIntentExtra.fontName = resources.getString(2131886497);
        androidCoreIntentExtra.background = ToolItem.CAMERA;
        androidCoreIntentExtra.selected = false;
        androidCoreIntentExtra.mirrored = false;
        androidCoreIntentExtra.items = new ArrayList();
        androidCoreIntentExtra.category = "#1B1B1B";
        androidCoreIntentExtra.title = "#080822";
        androidCoreIntentExtra.description = "#ffffff";
        androidCoreIntentExtra.subtitle = "#ffffff";
        androidCoreIntentExtra.text = "#f2f2f2";
        androidCoreIntentExtra.name = "#0D0D0E";

        // The second block overrides most of the first. category, title, description, subtitle,
        // text and name keep the colours set above.
        androidCoreIntentExtra.enabled = false;
        androidCoreIntentExtra.locked = false;
        androidCoreIntentExtra.animated = true;
        androidCoreIntentExtra.visible = false;
        androidCoreIntentExtra.thumbPath = getString(2131886132);
        androidCoreIntentExtra.url = getResources().getString(2131886502);
        androidCoreIntentExtra.imagePath = getResources().getString(2131886491);
        androidCoreIntentExtra.fontName = getResources().getString(2131886815);
        androidCoreIntentExtra.textColor = 1;
        androidCoreIntentExtra.background = new ToolItem("");
        androidCoreIntentExtra.items = itemList;
        androidCoreIntentExtra.selected = true;
        androidCoreIntentExtra.opacity = 907;
        androidCoreIntentExtra.mirrored = true;

        Intent intent;

        // enabled is false here, so the picker is ImagePickerActivity and the transition override
        // below is skipped.
        if (!androidCoreIntentExtra.enabled) {
            intent = new Intent(this, ImagePickerActivity.class);
            intent.putExtra("ImagePickerConfig", androidCoreIntentExtra);
        } else {
            intent = new Intent(this, AbstractBase.class);
            intent.putExtra("ImagePickerConfig", androidCoreIntentExtra);
            intent.addFlags(65536);
        }

        // opacity doubles as the request code: 907 here, and a zero would fall back to 100.
        int requestCode = androidCoreIntentExtra.opacity;

        if (requestCode == 0) {
            requestCode = 100;
        }
        if (!androidCoreIntentExtra.enabled) {
            startActivityForResult(intent, requestCode);
        } else {
            overridePendingTransition(0, 0);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the picker flagged IsFromCutOutActivity with plain startActivity, so no result from it
     * comes back to onActivityResult.
     */
    public final void openPickerFromCutOut() {
        tintSelectedIcon(0);
        startActivity(new Intent(instance, ImagePickerActivity.class).putExtra("IsFromCutOutActivity", true));
    }

    /**
     * Applies a picked sticker path. When a double tap has set isPhotoSelected, the selected image
     * layer takes the new path in place. Otherwise a new square layer is added at the centre.
     * Paths containing "art" hide the hue list in recyclerView3, and other paths show it.
     */
    public final void addSticker(String stickerPath) {
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);
            centerLayout();
        }

        if (stickerPath.contains("art")) {
            binding.recyclerView3.setVisibility(View.GONE);
        } else {
            binding.recyclerView3.setVisibility(View.VISIBLE);
        }

        // isPhotoSelected is set by onDoubleTap on an image. The component's bitmap is cleared, so
        // the view takes its picture from the new path.
        if (isPhotoSelected) {
            int stickerCount = binding.relativeLayout12.getChildCount();

            for (int i = 0; i < stickerCount; i++) {
                View childView = binding.relativeLayout12.getChildAt(i);
                if (childView instanceof StickerView2) {
                    StickerView2 stickerView = (StickerView2) childView;
                    if (stickerView.getBorderVisibility()) {
                        ImageComponentItem component = stickerView.getComponent();
                        component.setBITMAP(null);
                        component.setSTKR_PATH(stickerPath);
                        hideAllBorders();
                        stickerView.setBorderVisibility(true);
                        binding.linearLayout22.setVisibility(View.GONE);
                        binding.relativeLayout10.setVisibility(View.GONE);
                        binding.linearLayout15.setVisibility(View.GONE);
                        binding.relativeLayout7.setVisibility(View.GONE);
                        centerLayout();
                        // addImageComponent reuses this view because isPhotoSelected is still
                        // true, and then clears the flag.
                        addImageComponent(component, stickerView, true);
                    }
                }
            }
        } else {
            // An empty path adds nothing.
            if (!stickerPath.isEmpty()) {
                ImageComponentItem newComponent = new ImageComponentItem();
                // posX is half the canvas width minus dpToPx(150), which is half the dpToPx(300)
                // side, so the square is centred. With a 1000 px canvas and dpToPx(150) = 300, the
                // layer spans 200 to 800; the same holds vertically.
                newComponent.setPosX(binding.relativeLayout6.getWidth() / 2 - PhotoHelper.dpToPx(this, 150));
                newComponent.setPosY(binding.relativeLayout6.getHeight() / 2 - PhotoHelper.dpToPx(this, 150));
                newComponent.setWidth(PhotoHelper.dpToPx(this, 300));
                newComponent.setHeight(PhotoHelper.dpToPx(this, 300));
                newComponent.setRotation(0);
                newComponent.setBITMAP(null);
                // Full opacity 255, no hue and unlocked. The colour is the current sticker colour
                // as a decimal string.
                newComponent.setOpacity(255);
                newComponent.setSTC_COLOR(String.valueOf(currentStickerColor));
                newComponent.setSTKR_PATH(stickerPath);
                newComponent.setSTC_HUE(0);
                newComponent.setLock(0);

                isPhotoSelected = false;
                addImageComponent(newComponent, null, false);
            }
        }
    }

    /**
     * Ends image editing: clears hasFrame, untints the bottom icons, closes the options panel and
     * the layers panel, and clears every selection.
     */
    public final void hideEditingPanels() {
        hasFrame = false;
        tintSelectedIcon(0);
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);
            binding.relativeLayout8.setVisibility(View.GONE);
            centerLayout();
        }
        hideTopPanel();
        hideAllBorders();
    }

    /**
     * Shows a tip the first time a text is selected. The flag is stored as 1 right away and task
     * 13 runs a second later, so later selections skip it, even across launches.
     */
    public final void showOnboardingOnce() {
        String onboardingKey = FrameUtils.onboardingShownKey;
        if (utils.ViewUtils.preferences.getInt(onboardingKey, 0) == 0) {
            utils.ViewUtils.putInt(1, onboardingKey);
            new Handler().postDelayed(new CutOutFramesTask(this, 13), 1000L);
        }
    }

    /**
     * Uses FrameUtils.cachedBitmapK as the background at its own size, after closing the text
     * panel if it is open.
     */
    public final void replaceProfileImage() {
        tempPathKey = "Temp_Path";
        lastImagePath = "";

        if (binding.linearLayout15.getVisibility() == View.VISIBLE) {
            binding.linearLayout15.setVisibility(View.GONE);
            centerLayout();
        }

        setFrameBitmap(FrameUtils.cachedBitmapK);
    }

    /**
     * Handler for request 4. It scales FrameUtils.cachedBitmapK to the current canvas size before
     * setting it; the intent's extras are not used.
     */
    public final void loadImageFromResult(Intent data) {
        data.getExtras();
        tempPathKey = "Temp_Path";
        lastImagePath = "";

        setFrameBitmap(util.ViewUtils.scaleBitmap(FrameUtils.cachedBitmapK, binding.relativeLayout6.getWidth(), binding.relativeLayout6.getHeight()));
    }

    /**
     * Clears the selection mark on every layer and hides appCompatImageView19. Methods that add or
     * select a layer call this first, so afterwards only that layer is bordered for the loops that
     * act on the bordered layer.
     */
    public final void hideAllBorders() {
        binding.appCompatImageView19.setVisibility(View.GONE);
        int childCount = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                ((StickerTextView) child).setBorderVisibility(false);
            }
            if (child instanceof StickerView2) {
                ((StickerView2) child).setBorderVisibility(false);
            }
        }
    }

    /**
     * Closes every panel and selection, then shows a non-cancelable full-screen loading dialog
     * kept in currentDialog. isShow only decides whether appCompatImageView36 shows. Task 11 is
     * posted 500 ms later.
     */
    public final void showProgressDialog(boolean isShow) {
        if (isShow) {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.appCompatImageView36.setVisibility(View.VISIBLE);
        } else {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.appCompatImageView36.setVisibility(View.GONE);
        }
        hideTopPanel();
        tintSelectedIcon(0);
        binding.linearLayout22.setVisibility(View.GONE);
        binding.linearLayout15.setVisibility(View.GONE);
        binding.relativeLayout7.setVisibility(View.GONE);
        centerLayout();
        hideAllBorders();

        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);
            binding.relativeLayout8.setVisibility(View.GONE);
            centerLayout();
        }

        binding.appCompatImageView19.setVisibility(View.GONE);

        K1_2 loadingBinding = K1_2.u(getLayoutInflater());
        currentDialog = new Dialog(this, R.style.FullScreenDialogTheme);

        if (currentDialog.getWindow() != null) {
            currentDialog.getWindow().setFlags(8, 8);
            currentDialog.getWindow().getDecorView().setSystemUiVisibility(4866);
        }

        DialogUtils.applyDialogStyle(currentDialog);
        currentDialog.setContentView((LinearLayout) loadingBinding.u_3);
        currentDialog.setCancelable(false);
        currentDialog.show();
        Window window = currentDialog.getWindow();
        Objects.requireNonNull(window);
        // The window flag set before show() is cleared once the dialog is up; the other dialogs
        // here use the same pair of calls.
        window.clearFlags(8);
        new Handler().postDelayed(new CutOutFramesTask(this, 11), 500);
    }

    /**
     * Canvas size dialog. It disables the drawing view while open, fills the width and height
     * fields from aspectRatio, and wires watchers that keep the two fields in proportion.
     */
    public final void showTextStyleDialog() {
        canvasContainer = findViewById(R.id.drawingView);
        setViewEnabledRecursive(canvasContainer, false);

        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        // One-element arrays let the focus listeners and text watchers share a flag they can
        // change, since Java inner classes may capture only effectively final locals.
        boolean[] isUserEditingWidth = {false};

        boolean[] isUserEditingHeight = {false};

        dialog.setContentView(R.layout.star_all_item_view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(8, 8);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5890);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        dialog.setCancelable(false);
        DialogUtils.applyDialogStyle(dialog);

        RadioGroup radioGroup1 = dialog.findViewById(R.id.radioGroup2);
        RadioGroup radioGroup2 = dialog.findViewById(R.id.radioGroup3);

        RadioButton radioButton1 = dialog.findViewById(R.id.radioButton7);
        RadioButton radioButton2 = dialog.findViewById(R.id.radioButton9);
        RadioButton radioButton3 = dialog.findViewById(R.id.radioButton8);

        Button okButton = dialog.findViewById(R.id.okbutton);
        ImageView backIcon = dialog.findViewById(R.id.dialog_back_icon);
        ImageView removeAdBtn = dialog.findViewById(R.id.imageButton2);
        EditText widthInput = dialog.findViewById(R.id.tvStroke);
        EditText heightInput = dialog.findViewById(R.id.tvOpacity);
        TextView adMessage = dialog.findViewById(R.id.tvProfile);

        okButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_animation));

        Animation fadeInAniummation = AnimationUtils.loadAnimation(this, R.anim.fade_in_view);

        // The first option of each radio group starts checked.
        radioButton1.setChecked(true);
        radioButton3.setChecked(true);
        removeAdBtn.setAnimation(fadeInAniummation);

        // The second size option is usable only when b_2.t() holds. Otherwise it is greyed out and
        // the message and button next to it show.
        if (!android.support.v4.media.session.b_2.t()) {
            radioButton2.setEnabled(false);
            radioButton2.setTextColor(getResources().getColor(R.color.colorPrimary_dialog_dark));
            adMessage.setVisibility(View.VISIBLE);
            removeAdBtn.setVisibility(View.VISIBLE);
        } else {
            radioButton2.setEnabled(true);
            radioButton2.setTextColor(getResources().getColor(R.color.colorPrimary_dialog_normal));
            adMessage.setVisibility(View.GONE);
            removeAdBtn.setVisibility(View.GONE);
        }

        widthInput.setFocusable(true);
        heightInput.setFocusable(true);

        removeAdBtn.setOnClickListener(new CutOutDialogListener(this, dialog, 2));

        radioGroup1.setOnCheckedChangeListener(new CutOutRadioListener(this, radioButton1));

        // Filling the fields before the TextWatchers are attached keeps this first setText from
        // triggering them.
        resetAspectFields(widthInput, heightInput);

        radioGroup2.setOnCheckedChangeListener(new RadioToggleListener(this, radioButton2, widthInput, heightInput));

        // Kind 0 watches width and writes height, and kind 1 does the reverse. Each gets its own
        // editing flag, which the matching FocusFlagListener is also given.
        widthInput.addTextChangedListener(new AspectRatioTextWatcher(this, isUserEditingWidth, heightInput, widthInput, 0));

        heightInput.addTextChangedListener(new AspectRatioTextWatcher(this, isUserEditingHeight, widthInput, heightInput, 1));

        widthInput.setOnFocusChangeListener(new FocusFlagListener(isUserEditingWidth, 0));

        heightInput.setOnFocusChangeListener(new FocusFlagListener(isUserEditingHeight, 1));

        backIcon.setOnClickListener(new CutOutDialogListener(this, dialog, 3));

        okButton.setOnClickListener(new christmas.photo.frame.christmasphotoframe.activities.ActionClickListener(this, widthInput, heightInput, dialog, 0));

        dialog.show();
        dialog.getWindow().clearFlags(8);
    }

    /**
     * Resets all ten tool entries to the unselected look, then highlights one. The mapping is not
     * in layout order: 3 is linearLayout45 with appCompatTextView5, 4 is linearLayout35 with
     * appCompatTextView4, and 5 is linearLayout34 with appCompatTextView3. Any value outside 1 to
     * 10 leaves all ten unselected.
     */
    public final void highlightColorItem(int itemType) {
        binding.recyclerView1.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView1.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout33.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView2.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout34.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView3.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout35.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView4.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout45.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView5.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout50.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView6.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout1.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView7.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout2.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView8.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout3.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView9.setTextColor(ContextCompat.getColor(instance, R.color.black));
        binding.linearLayout4.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView10.setTextColor(ContextCompat.getColor(instance, R.color.black));

        if (itemType == 1) {
            binding.recyclerView1.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView1.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        } else if(itemType == 2) {
            binding.linearLayout33.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView2.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        } else if(itemType == 3) {
            binding.linearLayout45.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView5.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        } else if(itemType == 4) {
            binding.linearLayout35.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView4.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 5) {
            binding.linearLayout34.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView3.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 6) {
            binding.linearLayout50.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView6.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 7) {
            binding.linearLayout1.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView7.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 8) {
            binding.linearLayout2.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView8.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 9) {
            binding.linearLayout3.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView9.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 10) {
            binding.linearLayout4.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.appCompatTextView10.setTextColor(ContextCompat.getColor(instance, R.color.menu_tint2));
        }
    }

    /**
     * Opens the background store with "background_position" reset to 0. It uses plain
     * startActivity and flags the launch as coming from the poster screen.
     */
    public final void openBackgroundCollection() {
        utils.ViewUtils.putInt(0, "background_position");
        Intent intent = new Intent(CutOutFramesActivity.instance, BackgroundCollectionActivity.class);
        intent.putExtra("CHOOSE_TYPE", "graphic-store");
        intent.putExtra("IsFromPosterActivity", true);
        startActivity(intent);
    }

    /**
     * Adds 4 to the vertical shadow offset and applies it to each selected text, so two presses
     * give 8. The s3 button is the opposite step, and resetShadow returns it to 0.
     */
    public final void increaseShadowOffset() {
        lastRotation += 4;
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.setTopBottomShadow(lastRotation);
                }
            }
        }
    }

    /**
     * Stores a stroke style name on each selected text: "LineStroke", "DashStroke" or "DotStroke"
     * from the stroke buttons. The border6 button reads it back to light the matching icon.
     */
    public final void applyStrokeFont(String fontName) {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.setStrokeFont(fontName);
                }
            }
        }
    }

    /**
     * Keeps seekBar11 and the selected text's stroke width in step. They are linked by width =
     * (int)(bar * 7f) / 70 and bar = (int)(width * 70f) / 7, so bar 35 gives width 3, and width 3
     * shows as bar 30.
     */
    public final void syncStrokeWidth() {
        if (binding.relativeLayout12.getChildCount() != 0) {
            int count = binding.relativeLayout12.getChildCount();

            for (int i = 0; i < count; i++) {
                View childAt = binding.relativeLayout12.getChildAt(i);
                if (childAt instanceof StickerTextView) {
                    StickerTextView sticker = (StickerTextView) childAt;
                    if (sticker.getBorderVisibility()) {
                        // A text with no stroke gets the default bar value originY (35), giving
                        // width 3. setProgress also calls this activity's onProgressChanged when
                        // the value changes, since setupListeners registered it on seekBar11.
                        if (sticker.getTextStrokeWidth() == 0) {
                            binding.seekBar11.setProgress(originY);
                            int strokeWidth = (int) (binding.seekBar11.getProgress() * 7f) / 70;
                            sticker.setTextStrokeWidth(strokeWidth);
                            sticker.setSeekTextStrokeWidth(originY);
                        } else {
                            // originX is 0 after any touch selection, so this reload runs only
                            // before the first one.
                            if (originX == 1) {
                                sticker.setTextStrokeWidth(sticker.getTextStrokeWidth());
                                sticker.setSeekTextStrokeWidth(sticker.getSeekTextStrokeWidth());
                                binding.seekBar11.setProgress((int) (sticker.getTextStrokeWidth() * 70f) / 7);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Applies a store font to each selected text. A non-empty regularName leads the
     * applyTextEffects call. Otherwise fontName leads and is remembered in lastFontName.
     * setTextFontFromStore(fontUrl) runs in both cases.
     */
    public final void applyFontToStickers(String fontUrl, String regularName, String fontName, String variant, String style) {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    if (regularName != null && !regularName.equals("")) {
                        sticker.applyTextEffects(regularName, fontName, variant, style, false);
                    } else {
                        if (lastFontName != null) {
                            lastFontName.equals(fontName);
                        }
                        sticker.applyTextEffects(fontName, regularName, variant, style, false);
                        lastFontName = fontName;
                    }
                    sticker.setTextFontFromStore(fontUrl);
                }
            }
        }
    }

    /**
     * Starts loading a template from its JSON text. Both component lists are replaced,
     * downloadIndex goes back to 0, and the canvas sizes come from the display: baseWidth is the
     * screen width minus dpToPx(10), and startScale is the full screen height.
     */
    @Override
    public final void onResult(String result) {
        // The lists are cleared before being replaced, so any reference kept from before now sees
        // them empty.
        loadedFrames.clear();
        imageComponents.clear();
        loadedFrames = new ArrayList();
        imageComponents = new ArrayList();
        downloadIndex = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        baseWidth = (float) metrics.widthPixels - util.ViewUtils.dpToPx(this, 10);
        startScale = metrics.heightPixels;
        // The template's background is scaled to the same width (showPreviewBitmap).
        canvasWidth = baseWidth;
        // match_parent with -25 px margins on all sides, so the layer canvas reaches 25 px past
        // its parent on each edge.
        ViewGroup.MarginLayoutParams margins = new RelativeLayout.LayoutParams(-1, -1);
        margins.setMargins(-25, -25, -25, -25);
        binding.relativeLayout12.setLayoutParams(margins);
        templateJson = result;
        // Parsing happens only when AppBroadcastReceiver reports internet capability and the text
        // is non-empty; otherwise the lists stay empty. Gson throws on malformed JSON, and that
        // exception leaves this method.
        if (AppBroadcastReceiver.hasInternetCapability() && templateJson != null && !templateJson.equals("")) {
            TemplateItem[] templateArray = (TemplateItem[]) new Gson().fromJson(templateJson, TemplateItem[].class);
            templateItems = new ArrayList(Arrays.asList(templateArray));
            // Task 10 is posted to relativeLayout3 and runs a second later.
            binding.relativeLayout3.postDelayed(new CutOutFramesTask(this, 10), 1000L);
        }
    }

    /**
     * Undoes disableToolButtons for the same ten toolbar views, shows linearLayout7 and marks the
     * first entry selected. Task 8 is posted to the horizontal scroll view's queue.
     */
    public final void enableToolbarButtons() {
        binding.linearLayout20.setClickable(true);
        binding.linearLayout20.setEnabled(true);
        binding.linearLayout29.setClickable(true);
        binding.linearLayout29.setEnabled(true);
        binding.linearLayout26.setClickable(true);
        binding.linearLayout26.setEnabled(true);
        binding.linearLayout23.setClickable(true);
        binding.linearLayout23.setEnabled(true);
        binding.linearLayout24.setClickable(true);
        binding.linearLayout24.setEnabled(true);
        binding.linearLayout27.setClickable(true);
        binding.linearLayout27.setEnabled(true);
        binding.linearLayout25.setClickable(true);
        binding.linearLayout25.setEnabled(true);
        binding.linearLayout18.setClickable(true);
        binding.linearLayout18.setEnabled(true);
        binding.linearLayout28.setClickable(true);
        binding.linearLayout28.setEnabled(true);
        binding.linearLayout14.setClickable(true);
        binding.linearLayout14.setEnabled(true);
        binding.linearLayout7.setVisibility(View.VISIBLE);
        binding.appCompatImageView34.setBackground(ContextCompat.getDrawable(this, 2131232233));
        binding.appCompatTextView32.setTextColor(ContextCompat.getColor(instance, 2131100463));
        binding.appCompatImageView35.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView33.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.appCompatImageView31.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView29.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.appCompatImageView28.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView26.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.appCompatImageView29.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView27.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.appCompatImageView32.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView30.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.appCompatImageView30.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView28.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.linearLayout5.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView23.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.linearLayout6.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView31.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.appCompatImageView24.setBackground(ContextCompat.getDrawable(this, 2131231591));
        binding.appCompatTextView22.setTextColor(ContextCompat.getColor(instance, 2131099785));
        binding.horizontalScrollView.post(new CutOutFramesTask(this, 8));
    }

    /**
     * 1 highlights appCompatTextView15; any other value highlights appCompatTextView14. The
     * gradient and collage buttons in onClick call it with 1 and 2.
     */
    public final void selectColorTab(int selectedIndex) {

        if (selectedIndex == 1) {
            binding.appCompatTextView14.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView15);
            binding.appCompatTextView15.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView14);
        } else {
            binding.appCompatTextView15.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView15);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView14);
            binding.appCompatTextView14.setBackground(ContextCompat.getDrawable(this, 2131231598));
        }
    }

    /**
     * Shows linearLayout43 for 1 and linearLayout44 for any other value, lighting the matching tab
     * after resetting both.
     */
    public final void selectSubTab(int selectedIndex) {

        binding.appCompatTextView12.setBackground(null);
        binding.appCompatTextView13.setBackground(null);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView12);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView13);
        binding.linearLayout43.setVisibility(View.GONE);
        binding.linearLayout44.setVisibility(View.GONE);

        if (selectedIndex == 1) {
            binding.appCompatTextView12.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView12);
            binding.linearLayout43.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView13.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView13);
            binding.linearLayout44.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Four tabs, each with a content panel. 1 to 3 pick the first three; any other value picks
     * appCompatTextView10 with linearLayout49.
     */
    public final void selectTabIndex(int selectedIndex) {

        binding.appCompatTextView11.setBackground(null);
        binding.appCompatTextView8.setBackground(null);
        binding.appCompatTextView9.setBackground(null);
        binding.appCompatTextView10.setBackground(null);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView11);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView8);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView9);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView10);
        binding.linearLayout46.setVisibility(View.GONE);
        binding.linearLayout47.setVisibility(View.GONE);
        binding.linearLayout48.setVisibility(View.GONE);
        binding.linearLayout49.setVisibility(View.GONE);

        if (selectedIndex == 1) {
            binding.appCompatTextView11.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView11);
            binding.linearLayout46.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 2) {
            binding.appCompatTextView8.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView8);
            binding.linearLayout47.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 3) {
            binding.appCompatTextView9.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView9);
            binding.linearLayout48.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView10.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView10);
            binding.linearLayout49.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two-way switch: 1 lights appCompatImageView27 and its label, and any other value lights
     * appCompatImageView26 and textView.
     */
    public final void selectFontTab(int selectedIndex) {
        if (selectedIndex == 1) {
            binding.appCompatImageView27.setBackground(ContextCompat.getDrawable(this, 2131232233));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView24);
            binding.appCompatImageView26.setBackground(ContextCompat.getDrawable(this, 2131231591));
            binding.textView.setTextColor(getResources().getColor(2131099785));
        } else {
            binding.appCompatImageView27.setBackground(ContextCompat.getDrawable(this, 2131231591));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView24);
            binding.appCompatImageView26.setBackground(ContextCompat.getDrawable(this, 2131232233));
            binding.textView.setTextColor(getResources().getColor(2131100463));
        }
    }

    /**
     * Width-driven update for the canvas size dialog: height = (int)(width / ratio), so width 1080
     * with ratio 16/9 gives (int)607.5 = 607. A width with more than four digits, above 2500 or
     * below 250 marks the size invalid; otherwise both fields are stored. Text that is not a whole
     * number makes parseInt throw before height changes, and the exception is printed.
     */
    public final void updateHeightFromWidth(EditText widthField, EditText heightField, double aspectRatio) {
        try {
            if (!widthField.getText().toString().equals("")) {
                int width = Integer.parseInt(widthField.getText().toString());
                // Writing the height fires the height field's own TextWatcher.
                heightField.setText(String.valueOf((int) (width / aspectRatio)));
                if (widthField.getText().toString().equals("") || widthField.getText().toString().length() > 4 || Double.parseDouble(widthField.getText().toString()) > 2500.0d || Double.parseDouble(widthField.getText().toString()) < 250.0d) {
                    sizeValid = false;
                } else {
                    storeSizeFromFields(widthField, heightField);
                }
            } else {
                // An empty width empties the height too, without changing sizeValid.
                heightField.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Height-driven counterpart: width = (int)(height * d), so height 1440 with d = 0.75 gives
     * 1080. The typed height is valid from 250 up to max inclusive. Outside that range sizeValid
     * becomes false and nothing is stored; empty text empties the width and returns.
     */
    public final void updateWidthFromHeight(EditText editText, EditText editText1, double d, int max) {
        try {
            String obj = editText1.getText().toString();
            if (obj.equals("")) {
                editText.setText("");
                return;
            }
            int parseInt = Integer.parseInt(editText1.getText().toString());
            editText.setText(String.valueOf((int) (parseInt * d)));
            if (!editText1.getText().toString().equals("")) {
                if (Double.parseDouble(editText1.getText().toString()) <= max && Double.parseDouble(editText1.getText().toString()) >= 250.0d) {
                    storeSizeFromFields(editText, editText1);
                } else {
                    this.sizeValid = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses both fields into targetWidth and targetHeight and marks the size valid. The test
     * passes when either field has text, and an empty one then makes parseInt throw. Both callers
     * catch that, and both write the other field before calling.
     */
    public final void storeSizeFromFields(EditText widthField, EditText heightField) {
        if (!widthField.getText().toString().equals("") || !heightField.getText().toString().equals("")) {
            targetWidth = Integer.parseInt(widthField.getText().toString());
            targetHeight = Integer.parseInt(heightField.getText().toString());
            sizeValid = true;
        }
    }

    // Pixel size for each preset ratio; any other ratio keeps the current frame size.
    public final void resetAspectFields(EditText widthField, EditText heightField) {
        String ratio = aspectRatio;
        if (ratio == null) {
            return;
        }
        switch (ratio) {
            case "1:1":
                targetWidth = 1080;
                targetHeight = 1080;
                break;
            case "2:1":
                targetWidth = 1024;
                targetHeight = 512;
                break;
            case "2:3":
                targetWidth = 800;
                targetHeight = 1200;
                break;
            case "3:1":
                targetWidth = 1400;
                targetHeight = 425;
                break;
            case "3:2":
                targetWidth = 1080;
                targetHeight = 720;
                break;
            case "3:4":
                targetWidth = 1080;
                targetHeight = 1440;
                break;
            case "4:3":
                targetWidth = 1080;
                targetHeight = 810;
                break;
            case "16:7":
                targetWidth = 820;
                targetHeight = 359;
                break;
            case "16:9":
                targetWidth = 1080;
                targetHeight = 607;
                break;
            case "9:16":
                targetWidth = 821;
                targetHeight = 1446;
                break;
            default:
                // Reads the canvas layout params, which setFrameBitmap and showPreviewBitmap set
                // in pixels.
                targetWidth = binding.relativeLayout6.getLayoutParams().width;
                targetHeight = binding.relativeLayout6.getLayoutParams().height;

                break;
        }
        // Clears earlier error marks before writing the new values into the fields.
        widthField.setError(null);
        heightField.setError(null);
        widthField.setText(String.valueOf(targetWidth));
        heightField.setText(String.valueOf(targetHeight));
    }

    /**
     * Gesture cancelled: closes the options panel with its slide-out, untints the bottom icons and
     * hides appCompatImageView19.
     */
    @Override
    public final void onGestureCancel() {
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);

            binding.relativeLayout8.setVisibility(View.GONE);
            centerLayout();
        }

        tintSelectedIcon(0);
        binding.appCompatImageView19.setVisibility(View.GONE);
    }

    /** An image layer's delete icon: its view leaves the canvas, and the panel closes as for a text. */
    @Override
    public void onRemove() {
        onGestureCancel();
    }

    /**
     * Shows a background bitmap and sizes the canvas (relativeLayout6) to it; null falls back to
     * baseWidth by startScale. Task 3 is posted so it runs after this layout request, and
     * TaskRunnable kind 13 receives the bitmap on the UI thread.
     */
    public final void setFrameBitmap(Bitmap resource) {
        if (resource != null) {
            binding.relativeLayout6.getLayoutParams().width = resource.getWidth();
            binding.relativeLayout6.getLayoutParams().height = resource.getHeight();
        } else {
            binding.relativeLayout6.getLayoutParams().width = (int) baseWidth;
            binding.relativeLayout6.getLayoutParams().height = (int) startScale;
        }

        binding.relativeLayout6.postInvalidate();
        binding.relativeLayout6.requestLayout();
        binding.appCompatImageView2.setImageBitmap(resource);
        binding.appCompatImageView2.invalidate();
        // Kept so onDestroy can recycle it.
        originalBitmap = resource;
        binding.relativeLayout6.post(new CutOutFramesTask(this, 3));

        // appCompatImageView1 shows only when the overlay seek bar has left a non-zero lastAlpha.
        if (lastAlpha == 0) {
            binding.appCompatImageView1.setVisibility(View.GONE);
        } else {
            binding.appCompatImageView1.setVisibility(View.VISIBLE);
        }

        runOnUiThread(new TaskRunnable(this, 13, resource));
    }

    /**
     * The outline button calls this from both its on branch and its off branch. The button icon
     * follows isOutlineOn, which updateSelectionPanel reloads from the text's isUnderline.
     */
    public final void toggleUnderlineOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.underline();
                }
            }
        }
    }

    /**
     * Opens the options panel. With id 1 it animates: if relativeLayout10 is already visible, the
     * arrow slides up from relativeLayout8's height over 750 ms and relativeLayout8 fades in;
     * otherwise relativeLayout10 slides up from its own height. fitLayoutToHeight then shrinks the
     * canvas. Any other id only makes the panels visible.
     */
    public final void toggleOptionsPanel(int id) {

        binding.appCompatImageView20.animate().setDuration(500L).start();
        binding.appCompatImageView20.setImageResource(2131232354);
        if (id == 1) {
            if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
                ObjectAnimator.ofFloat(binding.appCompatImageView20, View.TRANSLATION_Y, new float[]{(float) binding.relativeLayout8.getHeight(), 0.0f}).setDuration((long) initialWidth).start();
                binding.relativeLayout8.startAnimation(fadeInAnimation);
            } else {
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) binding.relativeLayout10.getHeight(), 0.0f);
                translateAnimation.setDuration(750L);
                binding.relativeLayout10.startAnimation(translateAnimation);
            }
            fitLayoutToHeight();
        }
        // For any id, both containers end visible.
        if (binding.relativeLayout10.getVisibility() == View.GONE) {
            binding.relativeLayout10.setVisibility(View.VISIBLE);
        }
        if (binding.relativeLayout8.getVisibility() == View.GONE) {
            binding.relativeLayout8.setVisibility(View.VISIBLE);
        }
        // emptyText picks the variant: the image panel for "STICKER" and the text panel otherwise.
        if (emptyText.equals("STICKER")) {
            binding.relativeLayout11.setVisibility(View.VISIBLE);
            binding.relativeLayout4.setVisibility(View.GONE);
        } else {
            binding.relativeLayout4.setVisibility(View.VISIBLE);
            binding.relativeLayout11.setVisibility(View.GONE);
        }
    }

    /**
     * Capital styling for each selected text; the log call records every selected text it reaches.
     */
    public final void toggleCapitalOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    Log.e("POSTER_STYLE", "setCapitalFont: ");
                    sticker.Capital();
                }
            }
        }
    }

    /**
     * Bold for each selected text. The shadow button calls it from both of its branches.
     */
    public final void toggleBoldOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.Bold();
                }
            }
        }
    }

    /**
     * Italic for each selected text. The stroke button calls it from both of its branches.
     */
    public final void toggleItalicOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.italic();
                }
            }
        }
    }

    /**
     * Opens the text panel (linearLayout15). It fades in only when neither the draw panel
     * (linearLayout22) nor the fill panel (relativeLayout7) was showing, so switching between
     * panels does not replay the fade. fitFrameToScreen moves the canvas clear of it.
     */
    public final void showTextPanel() {
        hideTopPanel();
        hideAllBorders();
        tintSelectedIcon(3);
        if (binding.linearLayout15.getVisibility() == View.GONE) {
            binding.linearLayout15.setVisibility(View.VISIBLE);
            if (binding.linearLayout22.getVisibility() == View.GONE && binding.relativeLayout7.getVisibility() == View.GONE) {
                binding.linearLayout15.startAnimation(fadeInAnimation);
            }
            fitFrameToScreen();
        }
        binding.linearLayout22.setVisibility(View.GONE);
        binding.relativeLayout10.setVisibility(View.GONE);
        binding.relativeLayout8.setVisibility(View.GONE);
        binding.relativeLayout7.setVisibility(View.GONE);
    }

    /**
     * Adds or updates an image layer. With z true and the options panel hidden, the panel slides
     * in with the image variant (relativeLayout11) and the canvas shrinks. If isPhotoSelected is
     * set, stickerView2 must be the existing layer: it takes the component, stays selected, and
     * the flag clears. Otherwise a new selected layer goes on top of the canvas.
     */
    public final void addImageComponent(ImageComponentItem component, StickerView2 stickerView2, boolean z) {
        if (z && this.binding.relativeLayout10.getVisibility() == View.GONE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, this.binding.relativeLayout10.getHeight(), 0.0f);
            translateAnimation.setDuration(750L);
            this.binding.relativeLayout10.startAnimation(translateAnimation);
            this.binding.relativeLayout10.startAnimation(this.fadeInAnimation);
            this.binding.relativeLayout10.setVisibility(View.VISIBLE);
            this.binding.relativeLayout11.setVisibility(View.VISIBLE);
            this.binding.relativeLayout8.setVisibility(View.VISIBLE);
            this.binding.relativeLayout4.setVisibility(View.GONE);
            this.fitLayoutToHeight();
        }
        // stickerView2 is used only on this path; addSticker passes the selected view here and
        // null on the new-layer path.
        if (this.isPhotoSelected) {
            stickerView2.setComponent(component);
            stickerView2.setBorderVisibility(true);
            this.isPhotoSelected = false;
            stickerView2.setComponent(component);
            return;
        }
        StickerView2 stickerView2_ = new StickerView2(this);
        this.binding.relativeLayout12.addView(stickerView2_);
        stickerView2_.setComponent(component);
        stickerView2_.setId(View.generateViewId());
        stickerView2_.actionListener = this;
        stickerView2_.setBorderVisibility(true);
    }

    /**
     * 1 selects appCompatTextView18 with linearLayout52, 2 selects appCompatTextView17 with
     * linearLayout53, and any other value selects appCompatTextView16 with linearLayout51.
     */
    public final void setTextTab(int n) {
        this.binding.appCompatTextView18.setBackground(null);
        this.binding.appCompatTextView17.setBackground(null);
        this.binding.appCompatTextView16.setBackground(null);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView18);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView17);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView16);
        this.binding.linearLayout52.setVisibility(View.GONE);
        this.binding.linearLayout53.setVisibility(View.GONE);
        this.binding.linearLayout51.setVisibility(View.GONE);
        int textColor;
        int selectedBackground;
        if (n != 1) {
            if (n != 2) {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView16.setBackground(ContextCompat.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView16);
                this.binding.linearLayout51.setVisibility(View.VISIBLE);
            } else {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView17.setBackground(ContextCompat.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView17);
                this.binding.linearLayout53.setVisibility(View.VISIBLE);
            }
        } else {
            selectedBackground = R.drawable.sel_white;
            textColor = 2131100463;
            this.binding.appCompatTextView18.setBackground(ContextCompat.getDrawable(this, selectedBackground));
            android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView18);
            this.binding.linearLayout52.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Edits a text in a dialog. stickerTextView is null for a new text from the topHome button and
     * the existing layer otherwise; both go to TextConfirmClickListener with the item. The three
     * required views are checked in order, and missingId names the first absent one in the
     * exception thrown at the end.
     */
    public final void showTextEditDialog(TextComponentItem textComponentItem, StickerTextView stickerTextView) {
        this.canvasContainer = findViewById(R.id.main_activity_content_frame);
        setViewEnabledRecursive(this.canvasContainer, false);
        final Dialog dialog = new Dialog(this, R.style.MyThemeDialog);
        View view = this.getLayoutInflater().inflate(2131558839, null, false);
        // Id of the child view that is checked next; reported if it is missing
        int missingId = 2131362350;
        PMAutoFitEditText data = (PMAutoFitEditText) ViewUtils.findChildViewById(2131362350, view);
        if (data != null) {
            missingId = 2131362390;
            AppCompatTextView firstButton = (AppCompatTextView) ViewUtils.findChildViewById(2131362390, view);
            if (firstButton != null) {
                missingId = 2131362400;
                AppCompatTextView secondButton = (AppCompatTextView) ViewUtils.findChildViewById(2131362400, view);
                if (secondButton != null) {
                    LinearLayout root = (LinearLayout) view;
                    // h.target is the edit field, h.holder the confirm button and h.extra the
                    // close button, as the casts below use them.
                    final PhotoHelper h = new PhotoHelper(root, data, firstButton, secondButton, 20);
                    // The window is styled before setContentView, and cancelling by touch or back
                    // is turned off.
                    dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
                    dialog.getWindow().clearFlags(131080);
                    dialog.setContentView(root);
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    }
                    // From API 29 the cursor is styled through StreamUtils. Older versions set
                    // TextView's private mCursorDrawableRes field by reflection; a failure there
                    // is printed, and the default cursor stays.
                    if (Build.VERSION.SDK_INT >= 29) {
                        StreamUtils.applyCursorStyle(data);
                    } else {
                        try {
                            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                            field.setAccessible(true);
                            field.set(data, R.drawable.custom_cursor_color);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    // The dialog starts with the item's current text.
                    final String txt = textComponentItem.getText();
                    ((PMAutoFitEditText) h.target).setText(txt);
                    View confirmBtn = (AppCompatTextView) h.holder;
                    PhotoHelper.attachTouchHandler(this, confirmBtn);
                    View closeBtn = (AppCompatTextView) h.extra;
                    PhotoHelper.attachTouchHandler(this, closeBtn);
                    closeBtn.setOnClickListener(new AdShowListener(this, h, dialog, 1));
                    confirmBtn.setOnClickListener(new TextConfirmClickListener(this, h, textComponentItem, stickerTextView, dialog));
                    try {
                        // show() is skipped while the activity is finishing, and any exception
                        // from it is printed.
                        if (!this.isFinishing()) {
                            dialog.show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Hides all ten tool panels, then shows the one for n and highlights its entry. Panels 6 to 10
     * fade in only when they were hidden, while 1 to 5 appear without animation. A value outside 1
     * to 10 leaves every panel hidden and the highlight unchanged.
     */
    public final void selectToolPanel(int n) {
        this.binding.linearLayout7.setVisibility(View.GONE);
        this.binding.linearLayout13.setVisibility(View.GONE);
        this.binding.linearLayout9.setVisibility(View.GONE);
        this.binding.linearLayout11.setVisibility(View.GONE);
        this.binding.linearLayout10.setVisibility(View.GONE);
        this.binding.linearLayout8.setVisibility(View.GONE);
        this.binding.linearLayout12.setVisibility(View.GONE);
        this.binding.linearLayout6.setVisibility(View.GONE);
        this.binding.linearLayout58.setVisibility(View.GONE);
        this.binding.linearLayout5.setVisibility(View.GONE);
        if (n == 1) {
            this.binding.linearLayout7.setVisibility(View.VISIBLE);
            this.highlightColorItem(1);
        } else if (n == 2) {
            this.binding.linearLayout13.setVisibility(View.VISIBLE);
            this.highlightColorItem(2);
        } else if (n == 3) {
            this.binding.linearLayout9.setVisibility(View.VISIBLE);
            this.highlightColorItem(3);
        } else if (n == 4) {
            this.binding.linearLayout11.setVisibility(View.VISIBLE);
            this.highlightColorItem(4);
        } else if (n == 5) {
            this.binding.linearLayout10.setVisibility(View.VISIBLE);
            this.highlightColorItem(5);
        } else if (n == 6) {
            if (this.binding.linearLayout8.getVisibility() == View.GONE) {
                this.binding.linearLayout8.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout8.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(6);
        } else if (n == 7) {
            if (this.binding.linearLayout12.getVisibility() == View.GONE) {
                this.binding.linearLayout12.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout12.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(7);
        } else if (n == 8) {
            if (this.binding.linearLayout6.getVisibility() == View.GONE) {
                this.binding.linearLayout6.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout6.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(8);
        } else if (n == 9) {
            if (this.binding.linearLayout58.getVisibility() == View.GONE) {
                this.binding.linearLayout58.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout58.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(9);
        } else if (n == 10) {
            if (this.binding.linearLayout5.getVisibility() == View.GONE) {
                this.binding.linearLayout5.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout5.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(10);
        }
    }

    /**
     * 1 selects appCompatTextView21 with linearLayout56, 2 selects appCompatTextView19 with
     * linearLayout54, and any other value selects appCompatTextView20 with linearLayout55.
     */
    public final void setShapeTab(int n) {
        this.binding.appCompatTextView21.setBackground(null);
        this.binding.appCompatTextView19.setBackground(null);
        this.binding.appCompatTextView20.setBackground(null);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView21);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView19);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView20);
        this.binding.linearLayout56.setVisibility(View.GONE);
        this.binding.linearLayout54.setVisibility(View.GONE);
        this.binding.linearLayout55.setVisibility(View.GONE);
        int textColor;
        int selectedBackground;
        if (n != 1) {
            if (n != 2) {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView20.setBackground(ContextCompat.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView20);
                this.binding.linearLayout55.setVisibility(View.VISIBLE);
            } else {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView19.setBackground(ContextCompat.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView19);
                this.binding.linearLayout54.setVisibility(View.VISIBLE);
            }
        } else {
            textColor = 2131100463;
            android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView21);
            selectedBackground = R.drawable.sel_white;
            this.binding.appCompatTextView21.setBackground(ContextCompat.getDrawable(this, selectedBackground));
            this.binding.linearLayout56.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a template background scaled to canvasWidth by canvasWidth * 4 / 3, so width 1080
     * gives height 1440. Only animate "created" with a title other than "Texture" applies it;
     * other calls do nothing after scaling. A null scaled result falls back to canvasWidth by
     * startScale.
     */
    public final void showPreviewBitmap(String title, Bitmap bitmap, String animate) {
        if (bitmap == null) {
            return;
        }

        // Scaled to the canvas width with a 3:4 aspect ratio
        Bitmap thumbnail = util.ViewUtils.scaleBitmap(
                bitmap,
                (int) this.canvasWidth,
                (int) (this.canvasWidth / 3f * 4f)
        );

        // The equals calls need non-null animate and title, which the callers must provide.
        if (animate.equals("created") && !title.equals("Texture")) {
            if (thumbnail != null) {
                binding.relativeLayout6.getLayoutParams().width = thumbnail.getWidth();
                binding.relativeLayout6.getLayoutParams().height = thumbnail.getHeight();
            } else {
                binding.relativeLayout6.getLayoutParams().width = (int) canvasWidth;
                binding.relativeLayout6.getLayoutParams().height = (int) startScale;
            }
            // The template's components are placed on this size: FontResponseHandler scales their
            // design positions and sizes by it.
            FrameUtils.designScaleX = binding.relativeLayout6.getLayoutParams().width;
            FrameUtils.designScaleY = binding.relativeLayout6.getLayoutParams().height;


            binding.relativeLayout6.postInvalidate();
            binding.relativeLayout6.requestLayout();
            this.binding.appCompatImageView2.setImageBitmap(thumbnail);
            // While the fill panel is open, the canvas is placed with the small-margin fit.
            if (binding.relativeLayout7.getVisibility() == View.VISIBLE) {
                this.fitFrameToSmallMargin();
            }
            this.originalBitmap = thumbnail;
            this.binding.relativeLayout6.post(new CutOutFramesTask(this, 6));
            if (this.lastAlpha != 0) {
                this.binding.appCompatImageView1.setVisibility(View.VISIBLE);
            } else {
                this.binding.appCompatImageView1.setVisibility(View.GONE);
            }
            // BitmapTask receives the scaled bitmap and appCompatImageView1 and runs on the shared
            // thread pool.
            BitmapTask task = new BitmapTask(this, thumbnail, this.binding.appCompatImageView1);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        }
    }

    /**
     * Handles picker results by request code: 908 is a text edit, 907 an image pick, 909 and 11
     * background images for cropping, and 4 a replaced background. A result is handled only when
     * it is RESULT_OK and either carries data or has code 905, 4 or 908. A successful result with
     * no data and another code shows an alert unless frameLoaded is set.
     */
    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        Uri uri;
        super.onActivityResult(n, n2, intent);

        Bundle bundle;
        ImageItem imageItem;
        MimeTypeMap mimeTypeMap;
        int dpWidth;
        int dpHeight;
        ContentResolver contentResolver;

        if (n2 == Activity.RESULT_OK) {
            if (intent != null || n == 905 || n == 4 || n == 908) {
                // Any handled result clears frameLoaded.
                this.frameLoaded = false;
                if (n == 908) {
                    if (intent != null) {
                        bundle = intent.getExtras();
                    } else {
                        bundle = null;
                    }
                    TextComponentItem textComponentItem = new TextComponentItem();
                    // Missing extras fall back to defaults: position 0, size dpToPx(200), empty
                    // text and font, dialogColor, alpha 100, shadow progress 5 and drawable "0".
                    if (bundle != null) {
                        textComponentItem.setPosX(bundle.getFloat("X", 0f));
                        textComponentItem.setPosY(bundle.getFloat("Y", 0f));
                        textComponentItem.setWidth(bundle.getInt("wi", PhotoHelper.dpToPx(this, 200)));
                        textComponentItem.setHeight(bundle.getInt("he", PhotoHelper.dpToPx(this, 200)));
                        textComponentItem.setText(bundle.getString("text", ""));
                        textComponentItem.setFontName(bundle.getString("fontName", ""));
                        textComponentItem.setTextColor(String.valueOf(bundle.getInt("tColor", this.dialogColor)));
                        textComponentItem.setTEXT_ALPHA(bundle.getInt("tAlpha", 100));
                        textComponentItem.setShadowColor(bundle.getInt("shadowColor", Color.parseColor("#7641b6")));
                        textComponentItem.setShadowProg(bundle.getInt("shadowProg", 5));
                        textComponentItem.setBG_DRAWABLE(bundle.getString("bgDrawable", "0"));
                        textComponentItem.setRotation((int) bundle.getFloat("rotation", 0f));

                        bundle.getFloat("X", 0f);
                        bundle.getFloat("Y", 0f);
                        // The same values become the defaults for the next new text.
                        this.fontName = bundle.getString("fontName", "");
                        this.textColor = bundle.getInt("tColor", this.dialogColor);
                        this.shadowColor = bundle.getInt("shadowColor", Color.parseColor("#7641b6"));
                        this.shadowProgress = bundle.getInt("shadowProg", 0);
                        this.textAlpha = bundle.getInt("tAlpha", 100);
                        this.backgroundDrawable = bundle.getString("bgDrawable", "0");
                        bundle.getInt("bgAlpha", 255);
                        this.alphaValue = bundle.getFloat("rotation", 0f);
                        bundle.getInt("bgColor", 0);
                    }
                    // hasBorderSelected is set when an existing text is opened for editing, so the
                    // result updates the last canvas child and marks it selected.
                    if (this.hasBorderSelected) {
                        // Updates the most recently added text sticker
                        ViewGroup viewGroup = this.binding.relativeLayout12;
                        StickerTextView stickerTextView = (StickerTextView) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                        stickerTextView.setTextInfoThumbnail(textComponentItem);
                        ViewGroup viewGroup3 = this.binding.relativeLayout12;
                        ((StickerTextView) viewGroup3.getChildAt(viewGroup3.getChildCount() - 1)).setBorderVisibility(true);
                        this.hasBorderSelected = false;
                    } else {
                        // A new text starts with the bars at 100, 5 and 255, and goes on top of
                        // the canvas selected and reporting touches here.
                        this.binding.seekBar12.setProgress(100);
                        this.binding.seekBar5.setProgress(5);
                        this.binding.seekBar4.setProgress(255);
                        StickerTextView stickerTextView = new StickerTextView(this);
                        this.binding.relativeLayout12.addView(stickerTextView);
                        stickerTextView.setTextInfoThumbnail(textComponentItem);
                        stickerTextView.setId(View.generateViewId());
                        stickerTextView.touchListener = this;
                        stickerTextView.setBorderVisibility(true);
                    }
                    // Opens the options panel with the text variant when it is closed, after
                    // untinting the bottom icons.
                    if (this.binding.relativeLayout10.getVisibility() == View.GONE) {
                        this.tintSelectedIcon(0);
                        this.binding.relativeLayout4.setVisibility(View.VISIBLE);
                        this.binding.relativeLayout11.setVisibility(View.GONE);
                        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, this.binding.relativeLayout10.getHeight(), 0.0f);
                        animation.setDuration(750L);
                        this.binding.relativeLayout10.startAnimation(animation);
                        this.binding.relativeLayout10.setVisibility(View.VISIBLE);
                        this.binding.relativeLayout8.setVisibility(View.VISIBLE);
                        this.fitLayoutToHeight();
                    }
                }
                if (n == 907) {
                    // The picker leaves its choice in SharedState, and only the first item is
                    // used.
                    ArrayList photos = SharedState.getInstance().items;
                    if (photos != null) {
                        imageItem = (ImageItem) photos.get(0);
                    } else {
                        imageItem = null;
                    }
                    if (imageItem != null) {
                        try {
                            String path = imageItem.path;

                            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(path));
                            contentResolver = getContentResolver();
                            mimeTypeMap = MimeTypeMap.getSingleton();
                            // Any exception in this try, including a missing MIME type or
                            // extension, is reported with a short message and nothing is added.
                            if (mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri)).equals("gif")) {
                                // A GIF becomes an image layer by path through addSticker, without
                                // cropping.
                                this.addSticker(path);
                            } else {
                                int w = this.moveCount;
                                String ratio;
                                // The crop ratio is the reduced size of the double-tapped layer,
                                // such as "3:4"; with both terms 0 it is empty.
                                if (w == 0 && this.ratioHeight == 0) {
                                    ratio = "";
                                } else {
                                    ratio = w + ":" + this.ratioHeight;
                                }
                                float targetWidth = this.baseWidth;
                                float targetHeight = this.startScale;

                                // Load a bitmap scaled to the canvas area for cropping, from the
                                // file itself: the loader reads the picture's rotation from its
                                // path, which a FileProvider Uri does not give.
                                Uri imageUri = Uri.fromFile(new File(path));


                                // The cropper reads this static cachedBitmap and gets "sticker" as
                                // its mode.
                                cachedBitmap = PhotoHelper.loadScaledBitmap(this, imageUri, targetWidth, targetHeight);
                                Intent intent2 = new Intent(this, CropActivityTwo.class);
                                intent2.putExtra("value", "sticker");
                                intent2.putExtra("ratio", ratio);
                                this.startActivity(intent2);
                            }
                        } catch (Exception ignored) {
                            Toast.makeText(this, getResources().getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Request 909: the crop ratio is the background view's size after dpToPx, reduced
                // by its gcd, so 2160 by 2880 share 720 and give "3:4". When either converted term
                // is 0 or less, the method returns before the gcd.
                if (n == 909) {
                    try {
                        dpWidth = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getWidth());
                        dpHeight = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getHeight());
                        if (dpWidth <= 0 || dpHeight <= 0) {
                            return;
                        }
                        BigInteger g = BigInteger.valueOf(dpWidth).gcd(BigInteger.valueOf(dpHeight));
                        int gcd = g.intValue();
                        dpWidth /= gcd;
                        dpHeight /= gcd;
                        StringBuilder sb = new StringBuilder();
                        sb.append(dpWidth).append(":").append(dpHeight);
                        // The picked uri is loaded at the view's pixel size into
                        // FrameUtils.cropBitmap for CropActivityTwo in "image" mode, marked
                        // fromStore, and the text panel then closes.
                        uri = intent.getData();
                        FrameUtils.cropBitmap = PhotoHelper.loadScaledBitmap(this, uri, this.binding.appCompatImageView2.getWidth(), this.binding.appCompatImageView2.getHeight());
                        Intent intent2 = new Intent(this, CropActivityTwo.class);
                        intent2.putExtra("value", "image");
                        intent2.putExtra("fromStore", true);
                        intent2.putExtra("ratio", sb.toString());
                        this.startActivity(intent2);
                        this.binding.linearLayout15.setVisibility(View.GONE);
                        this.centerLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Request 11: the background store returns a file path in "finalBackgroundPath". A
                // missing or empty path, or a non-positive size, does nothing. The ratio is
                // reduced the same way, without fromStore, and only IOException is caught here.
                if (n == 11) {
                    try {
                        String filePath = intent.getStringExtra("finalBackgroundPath");
                        if (filePath != null && !filePath.equals("")) {
                            int dpW = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getWidth());
                            int dpH = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getHeight());
                            if (dpW > 0 && dpH > 0) {
                                BigInteger g = BigInteger.valueOf(dpW).gcd(BigInteger.valueOf(dpH));
                                int gcd = g.intValue();
                                dpW /= gcd;
                                dpH /= gcd;
                                StringBuilder sb = new StringBuilder();
                                sb.append(dpW).append(":").append(dpH);
                                uri = Uri.fromFile(new File(filePath));
                                if (uri != null) {
                                    FrameUtils.cropBitmap = PhotoHelper.loadScaledBitmap(this, uri, this.binding.appCompatImageView2.getWidth(), this.binding.appCompatImageView2.getHeight());
                                    Intent intent2 = new Intent(this, CropActivityTwo.class);
                                    intent2.putExtra("value", "image");
                                    intent2.putExtra("ratio", sb.toString());
                                    this.startActivity(intent2);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (n == 4) {
                    if (intent != null) {
                        this.loadImageFromResult(intent);
                    }
                }
            } else if (!this.frameLoaded) {
                // Reached for a successful result with no data and a code outside 905, 4 and 908,
                // while frameLoaded is false.
                new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog).setMessage(FrameUtils.getStringSpan(this, R.string.alert_history_weiter)).setPositiveButton(FrameUtils.getStringSpan(this, R.string.alert_ok), new DialogButtonListener(0)).create().show();
            }
        } else if (n == 908) {
            // A cancelled text edit drops the pending update of an existing text.
            this.hasBorderSelected = false;
        }
    }

    /**
     * One handler for most buttons, chosen by view id. frame_11 closes every panel and returns;
     * the rest form one if-else chain.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.frame_11) {
            this.binding.linearLayout22.setVisibility(View.GONE);
            this.binding.relativeLayout8.setVisibility(View.GONE);
            this.binding.relativeLayout10.setVisibility(View.GONE);
            binding.appCompatImageView19.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            this.centerLayout();
            return;
        }

        // The x button asks DialogUtils for dialog 1 with CutOutFramesCallback kind 7.
        if (viewId == R.id.x) {
            DialogUtils.showDialog(this, 1, new CutOutFramesCallback(this, 7));
        } else if (viewId == R.id.saveButton) {
            this.binding.linearLayout22.setVisibility(View.GONE);
            this.binding.appCompatImageView19.setVisibility(View.GONE);
            this.binding.linearLayout15.setVisibility(View.GONE);
            this.binding.relativeLayout7.setVisibility(View.GONE);
            this.centerLayout();
            hideEditingPanels();
        } else if (viewId == R.id.menu_show) {
            if (canvasLayout.getChildCount() == 0) {
                Toast.makeText(instance, getResources().getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                return;
            }
            // Runs only the first time: the flag is stored right away.
            String layersShownKey = PrefKeys.layersShownKey;
            if (utils.ViewUtils.preferences.getInt(layersShownKey, 0) == 0) {
                utils.ViewUtils.putInt(1, layersShownKey);
                Handler handler = new Handler();
                handler.postDelayed(new CutOutFramesTask(this, 7), 1000L);

            }
            this.hideAllBorders();
            if (this.binding.relativeLayout10.getVisibility() == View.VISIBLE) {
                binding.relativeLayout10.startAnimation(slideOutAnimation);
                binding.relativeLayout10.setVisibility(View.GONE);
                binding.relativeLayout8.setVisibility(View.GONE);
                this.centerLayout();
            }
            if (binding.frameLayout.getVisibility() == View.GONE) {
                binding.appCompatImageView8.setVisibility(View.VISIBLE);
                // The controller's lists are cleared so each opening reflects the canvas as it is
                // now.
                DragListController controller = this.fragment;
                controller.items.clear();
                controller.mItemArray.clear();
                if (canvasLayout.getChildCount() != 0) {
                    controller.mBinding.emptyLayout.setVisibility(View.GONE);
                    // The list runs from the last child down, so the layer drawn on top comes
                    // first. Each LayerItem id is the child's index, which gives 2, 1, 0 for three
                    // layers.
                    int lastIndex = canvasLayout.getChildCount() - 1;

                    for (int index = lastIndex; index >= 0; --index) {
                        Long itemId = (long) index;
                        View child = canvasLayout.getChildAt(index);
                        controller.mItemArray.add(new LayerItem(itemId, child));
                        controller.items.add(canvasLayout.getChildAt(index));
                    }
                } else {
                    controller.mBinding.emptyLayout.setVisibility(View.VISIBLE);
                }

                ((DragListView) controller.mBinding.listView).setLayoutManager(new LinearLayoutManager(controller.getContext(), RecyclerView.VERTICAL, false));
                DragLayoutManager dragAdapter;
                // A single layer gets the adapter with false as its flag, and several layers get
                // true.
                if (canvasLayout.getChildCount() == 1) {
                    FragmentActivity activity = controller.requireActivity();
                    dragAdapter = new ItemListAdapter(activity, controller.mItemArray, false);
                } else {
                    FragmentActivity activity = controller.requireActivity();
                    dragAdapter = new ItemListAdapter(activity, controller.mItemArray, true);
                }

                DragListView listView = (DragListView) controller.mBinding.listView;
                listView.mRecyclerView.setHasFixedSize(true);
                listView.mRecyclerView.setAdapter(dragAdapter);
                // The adapter's delegate is a kind-7 MultiTypeDelegate around the list view, and
                // horizontal dragging is turned off.
                dragAdapter.delegate = new MultiTypeDelegate(listView, 7);
                ((DragListView) controller.mBinding.listView).setCanDragHorizontally(false);
                binding.frameLayout.setVisibility(View.VISIBLE);
                // Slides in to the panel's left edge over 200 ms; the else branch slides it out
                // the way hideTopPanel does.
                binding.frameLayout.animate().translationX(this.binding.frameLayout.getLeft()).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
            } else {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.frameLayout.animate().translationX(-this.binding.frameLayout.getRight()).setDuration(200L).setInterpolator(new AccelerateInterpolator()).start();
                Handler handler = new Handler();
                handler.postDelayed(new CutOutFramesTask(this, 1), 200L);

            }
        } else if (viewId == R.id.selectFrame) {
            // selectFrame hides linearLayout16 and switches to the first panel tab.
            this.binding.linearLayout16.setVisibility(View.GONE);
            this.switchPanelTab(1);
        } else if (viewId == R.id.operateAdjust) {
            // operateAdjust opens linearLayout16 with a fade when it is hidden, switches to the
            // second tab, and posts task 2 after 500 ms.
            if (this.binding.linearLayout16.getVisibility() == View.GONE) {
                binding.linearLayout16.setVisibility(View.VISIBLE);
                binding.linearLayout16.startAnimation(fadeInAnimation);
            }

            switchPanelTab(2);

            Handler handler = new Handler();
            handler.postDelayed(new CutOutFramesTask(this, 2), delayMillis);

        } else if (viewId == R.id.operateBackground) {
            // operateBackground acts only while linearLayout16 is open: it closes it, shows
            // linearLayout39 and returns to the first tab.
            if (binding.linearLayout16.getVisibility() == View.VISIBLE) {
                binding.linearLayout16.setVisibility(View.GONE);
                binding.linearLayout16.startAnimation(slideOutAnimation);
                binding.linearLayout39.setVisibility(View.VISIBLE);
                switchPanelTab(1);
            }
        } else if (viewId == R.id.item_gradient) {
            // item_gradient and item_collage swap linearLayout8 and linearLayout9, each only when
            // the other one is showing.
            if (binding.linearLayout8.getVisibility() == View.VISIBLE) {
                binding.linearLayout8.setVisibility(View.GONE);
                binding.linearLayout9.setVisibility(View.VISIBLE);
                binding.linearLayout9.startAnimation(fadeAnimation);
                binding.linearLayout8.clearAnimation();
                selectColorTab(1);
            }
        } else if (viewId == R.id.item_collage) {
            if (binding.linearLayout9.getVisibility() == View.VISIBLE) {
                binding.linearLayout9.setVisibility(View.GONE);
                binding.linearLayout8.setVisibility(View.VISIBLE);
                binding.linearLayout8.startAnimation(fadeAnimation);
                binding.linearLayout9.clearAnimation();
                selectColorTab(2);
            }
        } else if (viewId == R.id.duplicate) {
            // Copies each selected image layer. n is read before the loop, so copies added at the
            // end are not visited again, and hideAllBorders leaves only the copy selected, on top.
            int n = this.binding.relativeLayout12.getChildCount();

            for (int i = 0; i < n; ++i) {
                View child = this.binding.relativeLayout12.getChildAt(i);
                if (child instanceof StickerView2) {
                    StickerView2 stickerView = (StickerView2) child;
                    if (stickerView.getBorderVisibility()) {
                        StickerView2 copy = new StickerView2(this);
                        this.binding.relativeLayout12.addView(copy);
                        this.hideAllBorders();
                        copy.setComponent(stickerView.getComponent());
                        copy.setId(View.generateViewId());
                        copy.actionListener = this;
                        copy.setBorderVisibility(true);
                    }
                }
            }
        } else if (viewId == R.id.crop) {
            // The layer last touched becomes the crop target before the options panel toggles.
            cropView = cropOverlay;
            binding.relativeLayout10.requestLayout();
            binding.relativeLayout10.postInvalidate();
            if (this.binding.relativeLayout8.getVisibility() == View.VISIBLE) {
                this.hideOptionsPanel();
            } else {
                this.toggleOptionsPanel(1);
            }
        } else if (viewId == R.id.font) {
            // Font store: the options panel closes if its text variant is open, and the result
            // comes back through fontPicker.
            if (binding.relativeLayout4.getVisibility() == View.VISIBLE) {
                this.hideOptionsPanel();
            }

            Intent intent = new Intent(instance, FontCollectionActivity.class);
            intent.putExtra("CHOOSE_TYPE", FolderPaths.fontFolderName);
            this.fontPicker.launch(intent);
        } else if (viewId == R.id.fontStore) {
            // Theme font store, launched through galleryLauncher with CHOOSE_TYPE "Theme".
            if (this.binding.recyclerView8.getVisibility() == View.VISIBLE) {
                this.hideOptionsPanel();
            }

            Intent intent = new Intent(instance, ThemeFontCollectionActivity.class);
            intent.putExtra("CHOOSE_TYPE", "Theme");
            this.galleryLauncher.launch(intent);
        } else if (viewId == R.id.lineStroke) {
            // Each of the three stroke buttons lights its own icon and syncs the stroke width, so
            // a text without stroke gets 3, then stores the style name.
            this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg_selected));
            this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg));
            this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg));
            this.syncStrokeWidth();
            this.applyStrokeFont("LineStroke");
        } else if (viewId == R.id.dashStroke) {
            this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg));
            this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg_selected));
            this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg));
            this.syncStrokeWidth();
            this.applyStrokeFont("DashStroke");
        } else if (viewId == R.id.dotStroke) {
            this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg));
            this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg));
            this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg_selected));
            this.syncStrokeWidth();
            this.applyStrokeFont("DotStroke");
        } else if (viewId == R.id.border1) {
            // Tool panels 1 to 5 only switch, while 6 to 10 also disable the toolbar buttons.
            this.selectToolPanel(1);
        } else if (viewId == R.id.border2) {
            this.selectToolPanel(2);
        } else if (viewId == R.id.border3) {
            this.selectToolPanel(3);
        } else if (viewId == R.id.border4) {
            this.selectToolPanel(4);
        } else if (viewId == R.id.border5) {
            this.selectToolPanel(5);
        } else if (viewId == R.id.border6) {
            this.selectToolPanel(6);
            // Panel 6 first resets the three stroke icons, then lights the one matching each
            // selected text's stored style. A null or unknown style leaves all three plain.
            this.disableToolButtons();
            this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg));
            this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg));
            this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg));
            int n = this.binding.relativeLayout12.getChildCount();
            for (int i = 0; i < n; ++i) {
                View child = this.binding.relativeLayout12.getChildAt(i);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        String strokeFont = stickerTextView.getStrokeFont();
                        if (strokeFont != null) {
                            switch (strokeFont) {
                                case "DashStroke":
                                    this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg));
                                    this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg_selected));
                                    this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg));
                                    break;
                                case "DotStroke":
                                    this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg));
                                    this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg));
                                    this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg_selected));
                                    break;
                                case "LineStroke":
                                    this.binding.appCompatImageView15.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_stg_selected));
                                    this.binding.appCompatImageView13.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dash_stg));
                                    this.binding.appCompatImageView14.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_stg));
                                    break;
                            }
                        }
                    }
                }
            }
        } else if (viewId == R.id.border7) {
            this.selectToolPanel(7);
            this.disableToolButtons();
        } else if (viewId == R.id.border8) {
            this.selectToolPanel(8);
            this.disableToolButtons();
        } else if (viewId == R.id.border9) {
            this.selectToolPanel(9);
            this.disableToolButtons();
        } else if (viewId == R.id.border10) {
            this.selectToolPanel(10);
            this.disableToolButtons();
        } else if (viewId == R.id.textAlignLeft) {
            // The alignment buttons set the gravity and the alignment code (left 1, centre 0,
            // right 2) on each selected text. updateSelectionPanel uses the same codes to light
            // the icon.
            this.binding.appCompatImageView22.setImageResource(R.drawable.ic_align_left_selected);
            this.binding.appCompatImageView21.setImageResource(R.drawable.ic_align_center);
            this.binding.appCompatImageView23.setImageResource(R.drawable.ic_align_right);
            int n = this.binding.relativeLayout12.getChildCount();

            for (int index = 0; index < n; ++index) {
                View child = this.binding.relativeLayout12.getChildAt(index);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.textView.setGravity(19);
                        stickerTextView.alignment = 1;
                    }
                }
            }
        } else if (viewId == R.id.textAlignCenter) {
            this.binding.appCompatImageView21.setImageResource(R.drawable.ic_align_center_selected);
            this.binding.appCompatImageView22.setImageResource(R.drawable.ic_align_left);
            this.binding.appCompatImageView23.setImageResource(R.drawable.ic_align_right);
            int n = this.binding.relativeLayout12.getChildCount();

            for (int index = 0; index < n; ++index) {
                View child = this.binding.relativeLayout12.getChildAt(index);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.textView.setGravity(17);
                        stickerTextView.alignment = 0;
                    }
                }
            }
        } else if (viewId == R.id.textAlignRight) {
            this.binding.appCompatImageView23.setImageResource(R.drawable.ic_align_right_selected);
            this.binding.appCompatImageView22.setImageResource(R.drawable.ic_align_left);
            this.binding.appCompatImageView21.setImageResource(R.drawable.ic_align_center);
            int n = this.binding.relativeLayout12.getChildCount();

            for (int index = 0; index < n; ++index) {
                View child = this.binding.relativeLayout12.getChildAt(index);
                if (child instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) child;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.textView.setGravity(21);
                        stickerTextView.alignment = 2;
                    }
                }
            }
        } else if (viewId == R.id.strokeOnOffBtn) {
            // The four style toggles flip their flag and icon and call the paired text method in
            // both branches: stroke with italic, shadow with bold, outline with underline, and
            // caps with capital.
            if (this.isStrokeOn) {
                this.binding.appCompatImageView4.setImageResource(R.drawable.ic_stroke_off);
                this.isStrokeOn = false;
                this.toggleItalicOnStickers();
            } else {
                this.binding.appCompatImageView4.setImageResource(R.drawable.ic_stroke_on);
                this.isStrokeOn = true;
                this.toggleItalicOnStickers();
            }
        } else if (viewId == R.id.shadowOnOffBtn) {
            if (this.isShadowOn) {
                this.isShadowOn = false;
                this.binding.appCompatImageView3.setImageResource(R.drawable.ic_shadow_off);
                this.toggleBoldOnStickers();
            } else {
                this.isShadowOn = true;
                this.binding.appCompatImageView3.setImageResource(R.drawable.ic_shadow_on);
                this.toggleBoldOnStickers();
            }
        } else if (viewId == R.id.outLineOnOffBtn) {
            if (this.isOutlineOn) {
                this.isOutlineOn = false;
                this.binding.appCompatImageView16.setImageResource(R.drawable.ic_outline_off);
                this.toggleUnderlineOnStickers();
            } else {
                this.isOutlineOn = true;
                this.binding.appCompatImageView16.setImageResource(R.drawable.ic_outline_on);
                this.toggleUnderlineOnStickers();
            }
        } else if (viewId == R.id.capsOnOffBtn) {
            if (this.isCapsOn) {
                this.isCapsOn = false;
                this.binding.appCompatImageView7.setImageResource(R.drawable.ic_caps_off);
                this.toggleCapitalOnStickers();
            } else {
                this.isCapsOn = true;
                this.binding.appCompatImageView7.setImageResource(R.drawable.ic_caps_on);
                this.toggleCapitalOnStickers();
            }
        } else {
            // Remaining buttons. dialogColor is the start colour of every picker opened below.
            int color = this.dialogColor;
            if (viewId == R.id.show) {
                Context context = this;
                TaggedHolder list = new TaggedHolder(context, 16);
                OptionsDialog colorPicker = new OptionsDialog(context, color, false, list);
                colorPicker.dialog.show();
            } else if (viewId == R.id.s1) {
                // s1 and s2 move the horizontal shadow by -4 and +4, so two s2 presses and one s1
                // leave 4. One running value is applied to all selected texts.
                this.leftRightShadow -= 4;
                int childCount = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = this.binding.relativeLayout12.getChildAt(index);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setLeftRightShadow(this.leftRightShadow);
                        }
                    }
                }
            } else if (viewId == R.id.s2) {
                this.leftRightShadow += 4;
                int childCount = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = this.binding.relativeLayout12.getChildAt(index);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setLeftRightShadow(this.leftRightShadow);
                        }
                    }
                }
            } else if (viewId == R.id.s3) {
                // s3 is the negative step of the vertical shadow that increaseShadowOffset raises.
                this.lastRotation -= 4;
                int childCount = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = this.binding.relativeLayout12.getChildAt(index);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setTopBottomShadow(this.lastRotation);
                        }
                    }
                }
            } else if (viewId == R.id.reset) {
                this.resetShadow();
            } else if (viewId == R.id.gr1) {
                // gr1 to gr3 open three colour pickers: an OptionsDialog with CompatAdapter, an
                // OptionsDialog with the kind-14 MultiTypeDelegate, and the full-screen
                // ColorPickerDialog.
                CompatAdapter brushColorPicker = new CompatAdapter(this, false);
                OptionsDialog colorPicker = new OptionsDialog(this, color, false, brushColorPicker);
                colorPicker.dialog.show();
            } else if (viewId == R.id.gr2) {
                MultiTypeDelegate colorPicker = new MultiTypeDelegate(this, 14);
                OptionsDialog listColorPicker = new OptionsDialog(this, color, false, colorPicker);
                listColorPicker.dialog.show();
            } else if (viewId == R.id.gr3) {
                this.showFullScreenDialog();
            } else if (viewId == R.id.duplicateTextBtn) {
                // Copies each selected text from its getTextInfoThumbnail. n is read first, so the
                // copies are not visited, and the last copy ends selected.
                int n = this.binding.relativeLayout12.getChildCount();

                for (int i = 0; i < n; ++i) {
                    View child = this.binding.relativeLayout12.getChildAt(i);
                    if (child instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) child;
                        if (stickerTextView.getBorderVisibility()) {
                            StickerTextView copy = new StickerTextView(this);
                            this.binding.relativeLayout12.addView(copy);
                            this.hideAllBorders();
                            copy.setTextInfoThumbnail(stickerTextView.getTextInfoThumbnail());
                            copy.setId(View.generateViewId());
                            copy.touchListener = this;
                            copy.setBorderVisibility(true);
                        }
                    }
                }
            } else if (viewId == R.id.gallery) {
                // From API 33 the picker needs READ_MEDIA_IMAGES; before that, both storage
                // permissions. A missing permission is not requested here, and the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        this.openImagePicker();
                    }
                } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    this.openImagePicker();
                }
            } else if (viewId == R.id.topHome) {
                // New text, allowed only once addComponentsToCanvas has hidden the progress bar. A
                // 140 dp square centred like addSticker's takes the activity's current text
                // defaults and opens the edit dialog with no existing view. hasBorderSelected is
                // cleared so a result adds a new text.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    this.hideAllBorders();
                    this.hideTopPanel();
                    this.binding.linearLayout22.setVisibility(View.GONE);
                    this.binding.linearLayout15.setVisibility(View.GONE);
                    this.binding.relativeLayout7.setVisibility(View.GONE);
                    this.binding.relativeLayout10.setVisibility(View.GONE);
                    this.binding.relativeLayout8.setVisibility(View.GONE);
                    this.centerLayout();
                    this.switchPanelTab(5);
                    this.hasBorderSelected = false;
                    TextComponentItem item = new TextComponentItem();
                    item.setPosX(this.binding.relativeLayout6.getWidth() / 2 - PhotoHelper.dpToPx(this, 70));
                    item.setPosY(this.binding.relativeLayout6.getHeight() / 2 - PhotoHelper.dpToPx(this, 70));
                    item.setWidth(PhotoHelper.dpToPx(this, 140));
                    item.setHeight(PhotoHelper.dpToPx(this, 140));
                    item.setText("");
                    item.setFontName(this.fontName);
                    item.setTextColor(String.valueOf(this.textColor));
                    item.setTEXT_ALPHA(this.textAlpha);
                    item.setShadowColor(this.shadowColor);
                    item.setShadowProg(this.shadowProgress);
                    item.setBG_DRAWABLE(this.backgroundDrawable);
                    item.setRotation((int) this.alphaValue);
                    item.setLock(0);
                    this.showTextEditDialog(item, null);
                }
            } else if (viewId == R.id.cutOut) {
                // Sticker store: closes every panel, clears isPhotoSelected so the pick adds a new
                // layer, and launches through stickerPicker.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    this.isPhotoSelected = false;
                    this.hideAllBorders();
                    this.hideTopPanel();
                    this.binding.linearLayout22.setVisibility(View.GONE);
                    this.binding.linearLayout15.setVisibility(View.GONE);
                    this.binding.relativeLayout7.setVisibility(View.GONE);
                    this.binding.relativeLayout10.setVisibility(View.GONE);
                    this.binding.relativeLayout8.setVisibility(View.GONE);
                    this.centerLayout();
                    this.switchPanelTab(2);
                    Intent intent = new Intent(instance, StickerCollectionActivity.class);
                    intent.putExtra("CHOOSE_TYPE", "sticker-store");
                    this.stickerPicker.launch(intent);
                }
            } else if (viewId == R.id.fill) {
                // Fill panel (relativeLayout7), opened like showTextPanel: it fades only when the
                // draw and text panels were hidden, then fitFrameToScreen runs.
                this.hideAllBorders();
                this.hideTopPanel();
                this.switchPanelTab(6);
                if (binding.relativeLayout7.getVisibility() == View.GONE) {
                    this.binding.relativeLayout7.setVisibility(View.VISIBLE);
                    if (this.binding.linearLayout22.getVisibility() == View.GONE && this.binding.linearLayout15.getVisibility() == View.GONE) {
                        this.binding.relativeLayout7.startAnimation(fadeInAnimation);
                    }
                    this.fitFrameToScreen();
                }

                this.binding.linearLayout22.setVisibility(View.GONE);
                this.binding.relativeLayout10.setVisibility(View.GONE);
                this.binding.relativeLayout8.setVisibility(View.GONE);
                this.binding.linearLayout15.setVisibility(View.GONE);
            } else if (viewId == R.id.draw) {
                // Draw panel (linearLayout22), opened by the same pattern and available once
                // loading is done.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    this.hideAllBorders();
                    this.hideTopPanel();
                    this.switchPanelTab(4);
                    if (this.binding.linearLayout22.getVisibility() == View.GONE) {
                        this.binding.linearLayout22.setVisibility(View.VISIBLE);
                        if (this.binding.linearLayout15.getVisibility() == View.GONE && this.binding.relativeLayout7.getVisibility() == View.GONE) {
                            this.binding.linearLayout22.startAnimation(fadeInAnimation);
                        }

                        this.fitFrameToScreen();
                    }

                    this.binding.relativeLayout10.setVisibility(View.GONE);
                    this.binding.relativeLayout8.setVisibility(View.GONE);
                    this.binding.linearLayout15.setVisibility(View.GONE);
                    this.binding.relativeLayout7.setVisibility(View.GONE);
                }
            } else if (viewId == R.id.drawTab) {
                this.selectTab(1);
            } else if (viewId == R.id.textTab) {
                this.selectTab(2);
            } else if (viewId == R.id.adjust) {
                // adjust, effect, option, style and canvas each close their own panel with the
                // slide-out when it is open, then close the options panel.
                if (this.binding.linearLayout10.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout10.setVisibility(View.GONE);
                    this.binding.linearLayout10.startAnimation(slideOutAnimation);
                }

                this.hideOptionsPanel();
            } else if (viewId == R.id.textBold) {
                this.setTextTab(1);
            } else if (viewId == R.id.textItalic) {
                this.setTextTab(2);
            } else if (viewId == R.id.textUnderline) {
                this.setTextTab(3);
            } else if (viewId == R.id.effect) {
                if (this.binding.linearLayout8.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout8.startAnimation(slideOutAnimation);
                    this.binding.linearLayout8.setVisibility(View.GONE);
                }

                this.hideOptionsPanel();
            } else if (viewId == R.id.option) {
                if (this.binding.linearLayout12.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout12.startAnimation(slideOutAnimation);
                    this.binding.linearLayout12.setVisibility(View.GONE);
                }

                this.hideOptionsPanel();
            } else if (viewId == R.id.style) {
                if (this.binding.linearLayout6.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout6.startAnimation(slideOutAnimation);
                    this.binding.linearLayout6.setVisibility(View.GONE);
                }

                this.hideOptionsPanel();
            } else if (viewId == R.id.canvas) {
                if (this.binding.linearLayout58.getVisibility() == View.VISIBLE) {
                    this.binding.linearLayout58.startAnimation(slideOutAnimation);
                    this.binding.linearLayout58.setVisibility(View.GONE);
                }

                this.hideOptionsPanel();
            } else if (viewId == R.id.iconTab) {
                // The tab buttons forward a fixed index to their tab method.
                this.selectTabIndex(1);
            } else if (viewId == R.id.frameTab) {
                this.selectTabIndex(2);
            } else if (viewId == R.id.maskTab) {
                this.selectTabIndex(3);
            } else if (viewId == R.id.borderTab) {
                this.selectTabIndex(4);
            } else if (viewId == R.id.filterTab) {
                this.selectSubTab(1);
            } else if (viewId == R.id.addCanvasTab) {
                this.selectSubTab(2);
            } else if (viewId == R.id.brightness) {
                this.selectFontTab(1);
            } else if (viewId == R.id.saturation) {
                this.selectFontTab(2);
            } else if (viewId == R.id.radius) {
                this.setShapeTab(1);
            } else if (viewId == R.id.shape) {
                this.setShapeTab(2);
            } else if (viewId == R.id.flip) {
                this.setShapeTab(3);
            } else if (viewId == R.id.effectTab) {
                // These calls use itemId 0, so the first panel fades in too.
                this.showSelectedPanel(1, 0);
            } else if (viewId == R.id.addViewTab) {
                this.showSelectedPanel(2, 0);
            } else if (viewId == R.id.removeTab) {
                this.showSelectedPanel(3, 0);
            } else if (viewId == R.id.photoFrame) {
                // Opens the picker flagged for the cut-out screen, under the same permission rule
                // as the gallery button, once loading is done.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            this.openPickerFromCutOut();
                        }
                    } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        this.openPickerFromCutOut();
                    }
                }
            } else if (viewId == R.id.editNext) {
                // Clears SharedState.pending before the canvas size dialog, which opens only when
                // PhotoHelper.isClickAllowed() and b_2.q(this) both pass.
                SharedState.getInstance().pending = null;
                if (PhotoHelper.isClickAllowed() && android.support.v4.media.session.b_2.q(this)) {
                    this.showTextStyleDialog();
                }
            } else if (viewId == R.id.home_ID) {
                // Back goes through the dispatcher, so the kind-9 ListenerRegistry callback added
                // in onCreate handles it.
                this.getOnBackPressedDispatcher().onBackPressed();
            } else if (viewId == R.id.reStartBtn) {
                // Restart. It drops the static bitmaps and, with the media permission, closes
                // every panel and resets the crop ratio terms to 0, so the next pick crops with an
                // empty ratio. The canvas is then centred and refitted.
                if (this.binding.progressBar.getVisibility() == View.GONE) {
                    if (mainBitmap != null) {
                        mainBitmap = null;
                    }

                    if (cutBitmap != null) {
                        cutBitmap = null;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            this.isPhotoSelected = false;
                            this.hideAllBorders();
                            this.hideTopPanel();
                            this.binding.linearLayout22.setVisibility(View.GONE);
                            this.binding.linearLayout15.setVisibility(View.GONE);
                            this.binding.relativeLayout10.setVisibility(View.GONE);
                            this.binding.relativeLayout8.setVisibility(View.GONE);
                            this.binding.relativeLayout7.setVisibility(View.GONE);
                            moveCount = 0;
                            ratioHeight = 0;
                            this.centerLayout();
                            this.fitFrameToScreen();
                        }
                    } else if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        this.isPhotoSelected = false;
                        this.hideAllBorders();
                        this.hideTopPanel();
                        this.binding.linearLayout22.setVisibility(View.GONE);
                        this.binding.linearLayout15.setVisibility(View.GONE);
                        this.binding.relativeLayout10.setVisibility(View.GONE);
                        this.binding.relativeLayout8.setVisibility(View.GONE);
                        this.binding.relativeLayout7.setVisibility(View.GONE);
                        moveCount = 0;
                        ratioHeight = 0;
                        this.centerLayout();
                        this.fitFrameToScreen();
                    }
                }
            } else if (viewId == R.id.mirror) {
                // mirror re-places the canvas with the small-margin fit, and flip1 opens the
                // camera.
                this.fitFrameToSmallMargin();
            } else if (viewId == R.id.flip1) {
                this.launchCamera();
            } else if (viewId == R.id.text) {
                // Edits the selected text. hasBorderSelected makes the 908 result update it, and
                // it stays bordered while the dialog is open.
                int n = this.binding.relativeLayout12.getChildCount();

                for (int i = 0; i < n; ++i) {
                    View childView = this.binding.relativeLayout12.getChildAt(i);
                    if (childView instanceof StickerTextView) {
                        StickerTextView strokeText = (StickerTextView) childView;
                        if (strokeText.getBorderVisibility()) {
                            this.hasBorderSelected = true;
                            TextComponentItem component = strokeText.getTextInfoThumbnail();
                            this.hideAllBorders();
                            strokeText.setBorderVisibility(true);
                            this.binding.linearLayout22.setVisibility(View.GONE);
                            this.binding.relativeLayout10.setVisibility(View.GONE);
                            this.binding.relativeLayout7.setVisibility(View.GONE);
                            this.showTextEditDialog(component, strokeText);
                            this.centerLayout();
                        }
                    }
                }
            } else if (viewId == R.id.stickerFlip) {
                // Mirrors each selected image: a Y rotation of -180 goes back to 0, and any other
                // value becomes -180.
                int n = this.binding.relativeLayout12.getChildCount();

                for (int index = 0; index < n; ++index) {
                    View childView = this.binding.relativeLayout12.getChildAt(index);
                    if (childView instanceof StickerView2) {
                        StickerView2 stickerView = (StickerView2) childView;
                        if (stickerView.getBorderVisibility()) {
                            float currentY = stickerView.mainImageView.getRotationY();
                            float newY;
                            if (currentY == -180.0F) {
                                newY = 0.0F;
                            } else {
                                newY = -180.0F;
                            }

                            stickerView.mainImageView.setRotationY(newY);
                            stickerView.mainImageView.invalidate();
                            stickerView.requestLayout();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the binding from lookups under the inflated root, then sets the content view and
     * wires everything. Lookups whose result is only null-checked are required but not kept. After
     * the binding exists, setupListeners runs, the frame category tabs are built from SharedState,
     * and the back callback is added last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(2131558431, null, false);
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // Every required child view is looked up in turn; the first missing one ends in the exception below.
        int id = 2131361905;
        LinearLayout llColorSizeContainer = (LinearLayout)ViewUtils.findChildViewById(2131361905, rootView);
        if (llColorSizeContainer != null) {
            id = 2131361906;
            LinearLayout llColorTextureContainer = (LinearLayout)ViewUtils.findChildViewById(2131361906, rootView);
            if (llColorTextureContainer != null) {
                id = 2131361907;
                LinearLayout llColorTextureContainer2 = (LinearLayout)ViewUtils.findChildViewById(2131361907, rootView);
                if (llColorTextureContainer2 != null) {
                    id = 2131361904;
                    LinearLayout llColorTransparency = (LinearLayout)ViewUtils.findChildViewById(2131361904, rootView);
                    if (llColorTransparency != null) {
                        id = 2131361918;
                        SeekBar seekBarAlpha = (SeekBar)ViewUtils.findChildViewById(2131361918, rootView);
                        if (seekBarAlpha != null) {
                            id = 2131362353;
                            AppCompatImageView ivBackgroundOptions = (AppCompatImageView)ViewUtils.findChildViewById(2131362353, rootView);
                            if (ivBackgroundOptions != null) {
                                id = 2131362354;
                                AppCompatImageView ivBackgroundToggle = (AppCompatImageView)ViewUtils.findChildViewById(2131362354, rootView);
                                if (ivBackgroundToggle != null) {
                                id = 2131362356;
                                RelativeLayout rlBackgroundSelector = (RelativeLayout)ViewUtils.findChildViewById(2131362356, rootView);
                                if (rlBackgroundSelector != null) {
                                id = 2131362372;
                                LinearLayout llBackgroundPopup = (LinearLayout)ViewUtils.findChildViewById(2131362372, rootView);
                                if (llBackgroundPopup != null) {
                                id = 2131362397;
                                AppCompatImageView ivBackgroundPopupToggle = (AppCompatImageView)ViewUtils.findChildViewById(2131362397, rootView);
                                if (ivBackgroundPopupToggle != null) {
                                id = 2131362401;
                                AppCompatImageView ivBackgroundPopupClose = (AppCompatImageView)ViewUtils.findChildViewById(2131362401, rootView);
                                if (ivBackgroundPopupClose != null) {
                                id = 2131362405;
                                AppCompatImageView ivBgToggleIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362405, rootView);
                                if (ivBgToggleIcon != null) {
                                id = 2131362406;
                                AppCompatImageView ivBgCloseIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362406, rootView);
                                if (ivBgCloseIcon != null) {
                                id = 2131362407;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362407, rootView) != null) {
                                id = 2131362408;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362408, rootView) != null) {
                                id = 2131362409;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362409, rootView) != null) {
                                id = 2131362410;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362410, rootView) != null) {
                                id = 2131362417;
                                AppCompatImageView ivBgApplyIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362417, rootView);
                                if (ivBgApplyIcon != null) {
                                id = 2131362449;
                                AppCompatImageView ivBgTypeIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362449, rootView);
                                if (ivBgTypeIcon != null) {
                                id = 2131362419;
                                AppCompatImageView ivBgGradientIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362419, rootView);
                                if (ivBgGradientIcon != null) {
                                id = 2131362420;
                                AppCompatImageView ivBgTextureIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362420, rootView);
                                if (ivBgTextureIcon != null) {
                                id = 2131362425;
                                AppCompatImageView ivBgPatternIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362425, rootView);
                                if (ivBgPatternIcon != null) {
                                id = 2131362426;
                                AppCompatImageView ivBgDefaultIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362426, rootView);
                                if (ivBgDefaultIcon != null) {
                                id = 2131362431;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362431, rootView) != null) {
                                id = 2131362432;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362432, rootView) != null) {
                                id = 2131362433;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362433, rootView) != null) {
                                id = 2131362434;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131362434, rootView) != null) {
                                id = 2131362453;
                                AppCompatImageView ivBgProImageA = (AppCompatImageView)ViewUtils.findChildViewById(2131362453, rootView);
                                if (ivBgProImageA != null) {
                                id = 2131362454;
                                AppCompatImageView ivBgProImageB = (AppCompatImageView)ViewUtils.findChildViewById(2131362454, rootView);
                                if (ivBgProImageB != null) {
                                id = 2131362455;
                                AppCompatImageView ivBgProImageC = (AppCompatImageView)ViewUtils.findChildViewById(2131362455, rootView);
                                if (ivBgProImageC != null) {
                                id = 2131362438;
                                AppCompatImageView ivBgPremiumLockA = (AppCompatImageView)ViewUtils.findChildViewById(2131362438, rootView);
                                if (ivBgPremiumLockA != null) {
                                id = 2131362439;
                                AppCompatImageView ivBgPremiumLockB = (AppCompatImageView)ViewUtils.findChildViewById(2131362439, rootView);
                                if (ivBgPremiumLockB != null) {
                                id = 2131362440;
                                AppCompatImageView ivBgPremiumLockC = (AppCompatImageView)ViewUtils.findChildViewById(2131362440, rootView);
                                if (ivBgPremiumLockC != null) {
                                id = 2131362484;
                                RelativeLayout llMainControls = (RelativeLayout)ViewUtils.findChildViewById(2131362484, rootView);
                                if (llMainControls != null) {
                                id = 2131362518;
                                LinearLayout llMainToolbarContainer = (LinearLayout)ViewUtils.findChildViewById(2131362518, rootView);
                                if (llMainToolbarContainer != null) {
                                id = 2131362604;
                                LinearLayout llLayerControlsContainer = (LinearLayout)ViewUtils.findChildViewById(2131362604, rootView);
                                if (llLayerControlsContainer != null) {
                                id = 2131362722;
                                RecyclerView rvLayerAdjustmentList = (RecyclerView)ViewUtils.findChildViewById(2131362722, rootView);
                                if (rvLayerAdjustmentList != null) {
                                id = 2131362721;
                                LinearLayout llLayerOpacityPanel = (LinearLayout)ViewUtils.findChildViewById(2131362721, rootView);
                                if (llLayerOpacityPanel != null) {
                                id = 2131362723;
                                LinearLayout llLayerAdjustmentPanel = (LinearLayout)ViewUtils.findChildViewById(2131362723, rootView);
                                if (llLayerAdjustmentPanel != null) {
                                id = 2131362724;
                                LinearLayout llLayerColorAdjustmentPanel = (LinearLayout)ViewUtils.findChildViewById(2131362724, rootView);
                                if (llLayerColorAdjustmentPanel != null) {
                                id = 2131362725;
                                LinearLayout llLayerFxAdjustmentPanel = (LinearLayout)ViewUtils.findChildViewById(2131362725, rootView);
                                if (llLayerFxAdjustmentPanel != null) {
                                id = 2131362726;
                                LinearLayout llLayerBlurPanel = (LinearLayout)ViewUtils.findChildViewById(2131362726, rootView);
                                if (llLayerBlurPanel != null) {
                                id = 2131362727;
                                LinearLayout llLayerInvertPanel = (LinearLayout)ViewUtils.findChildViewById(2131362727, rootView);
                                if (llLayerInvertPanel != null) {
                                id = 2131362728;
                                if ((HorizontalScrollView)ViewUtils.findChildViewById(2131362728, rootView) != null) {
                                id = 2131362778;
                                AppCompatImageView ivAdjustOpacityIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362778, rootView);
                                if (ivAdjustOpacityIcon != null) {
                                id = 2131362784;
                                if ((RelativeLayout)ViewUtils.findChildViewById(2131362784, rootView) != null) {
                                id = 2131362796;
                                HorizontalScrollView hsvLayerAdjustmentScroller2 = (HorizontalScrollView)ViewUtils.findChildViewById(2131362796, rootView);
                                if (hsvLayerAdjustmentScroller2 != null) {
                                id = 2131362798;
                                AppCompatImageView ivAdjustAdjustmentsIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362798, rootView);
                                if (ivAdjustAdjustmentsIcon != null) {
                                id = 2131363029;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363029, rootView) != null) {
                                id = 2131363030;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363030, rootView) != null) {
                                id = 2131363031;
                                AppCompatImageView ivAiFaceRestoreIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363031, rootView);
                                if (ivAiFaceRestoreIcon != null) {
                                id = 2131363032;
                                AppCompatImageView ivAiLowLightIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363032, rootView);
                                if (ivAiLowLightIcon != null) {
                                id = 2131363033;
                                AppCompatImageView ivAiBrontProtectorIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363033, rootView);
                                if (ivAiBrontProtectorIcon != null) {
                                id = 2131363035;
                                AppCompatImageView ivAiAdjustIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363035, rootView);
                                if (ivAiAdjustIcon != null) {
                                id = 2131363038;
                                AppCompatImageView ivAiMangaGeneratorIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363038, rootView);
                                if (ivAiMangaGeneratorIcon != null) {
                                id = 2131363039;
                                AppCompatImageView ivAiAnimationIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363039, rootView);
                                if (ivAiAnimationIcon != null) {
                                id = 2131363040;
                                AppCompatImageView ivAiSketchEffectIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363040, rootView);
                                if (ivAiSketchEffectIcon != null) {
                                id = 2131363044;
                                AppCompatImageView ivAiAiTryOnIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363044, rootView);
                                if (ivAiAiTryOnIcon != null) {
                                id = 2131363045;
                                AppCompatImageView ivAiDressUpIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363045, rootView);
                                if (ivAiDressUpIcon != null) {
                                id = 2131363046;
                                AppCompatImageView ivAiHairStyleIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363046, rootView);
                                if (ivAiHairStyleIcon != null) {
                                id = 2131363047;
                                AppCompatImageView ivAiFaceTryOnIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363047, rootView);
                                if (ivAiFaceTryOnIcon != null) {
                                id = 2131363048;
                                AppCompatImageView ivAiOverlayTryOnIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363048, rootView);
                                if (ivAiOverlayTryOnIcon != null) {
                                id = 2131363060;
                                AppCompatImageView ivAiHairChangeIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363060, rootView);
                                if (ivAiHairChangeIcon != null) {
                                id = 2131363061;
                                AppCompatImageView ivAiFaceChangeIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363061, rootView);
                                if (ivAiFaceChangeIcon != null) {
                                id = 2131363062;
                                AppCompatImageView ivAiBgChangeIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363062, rootView);
                                if (ivAiBgChangeIcon != null) {
                                id = 2131363079;
                                AppCompatImageView ivAspectRatio1x2Icon = (AppCompatImageView)ViewUtils.findChildViewById(2131363079, rootView);
                                if (ivAspectRatio1x2Icon != null) {
                                id = 2131363108;
                                AppCompatImageView ivAspectRatio9x16Icon = (AppCompatImageView)ViewUtils.findChildViewById(2131363108, rootView);
                                if (ivAspectRatio9x16Icon != null) {
                                id = 2131363147;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363147, rootView) != null) {
                                id = 2131363112;
                                AppCompatImageView ivAspectRatio9x21Icon = (AppCompatImageView)ViewUtils.findChildViewById(2131363112, rootView);
                                if (ivAspectRatio9x21Icon != null) {
                                id = 2131363115;
                                AppCompatImageView ivAspectRatioCircleIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363115, rootView);
                                if (ivAspectRatioCircleIcon != null) {
                                id = 2131363121;
                                AppCompatImageView ivAspectRatioFlexibleIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363121, rootView);
                                if (ivAspectRatioFlexibleIcon != null) {
                                id = 2131363148;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363148, rootView) != null) {
                                id = 2131363149;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363149, rootView) != null) {
                                id = 2131363136;
                                AppCompatImageView ivAspectRatio3x4Icon = (AppCompatImageView)ViewUtils.findChildViewById(2131363136, rootView);
                                if (ivAspectRatio3x4Icon != null) {
                                id = 2131363137;
                                AppCompatImageView ivAspectRatio4x3Icon = (AppCompatImageView)ViewUtils.findChildViewById(2131363137, rootView);
                                if (ivAspectRatio4x3Icon != null) {
                                id = 2131363151;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363151, rootView) != null) {
                                id = 2131363139;
                                AppCompatImageView ivAspectRatioCustomIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363139, rootView);
                                if (ivAspectRatioCustomIcon != null) {
                                id = 2131363140;
                                AppCompatImageView ivAspectRatioStarIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363140, rootView);
                                if (ivAspectRatioStarIcon != null) {
                                id = 2131363152;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363152, rootView) != null) {
                                id = 2131363141;
                                AppCompatImageView ivAspectRatioFreeIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131363141, rootView);
                                if (ivAspectRatioFreeIcon != null) {
                                id = 2131363142;
                                if ((AppCompatImageView)ViewUtils.findChildViewById(2131363142, rootView) != null) {
                                id = 2131363164;
                                LinearLayout llAiColorTransferButton = (LinearLayout)ViewUtils.findChildViewById(2131363164, rootView);
                                if (llAiColorTransferButton != null) {
                                id = 2131363165;
                                LinearLayout llAiRemoveBackgroundButton = (LinearLayout)ViewUtils.findChildViewById(2131363165, rootView);
                                if (llAiRemoveBackgroundButton != null) {
                                id = 2131363166;
                                LinearLayout llAiFaceRestoreButton = (LinearLayout)ViewUtils.findChildViewById(2131363166, rootView);
                                if (llAiFaceRestoreButton != null) {
                                id = 2131363167;
                                LinearLayout llAiLowLightButton = (LinearLayout)ViewUtils.findChildViewById(2131363167, rootView);
                                if (llAiLowLightButton != null) {
                                id = 2131363168;
                                LinearLayout llAiBrontProtectorButton = (LinearLayout)ViewUtils.findChildViewById(2131363168, rootView);
                                if (llAiBrontProtectorButton != null) {
                                id = 2131363169;
                                FrameLayout llAiAdjustButton = (FrameLayout)ViewUtils.findChildViewById(2131363169, rootView);
                                if (llAiAdjustButton != null) {
                                id = 2131363170;
                                LinearLayout llAiMangaGeneratorButton = (LinearLayout)ViewUtils.findChildViewById(2131363170, rootView);
                                if (llAiMangaGeneratorButton != null) {
                                id = 2131363171;
                                LinearLayout llAiAnimationButton = (LinearLayout)ViewUtils.findChildViewById(2131363171, rootView);
                                if (llAiAnimationButton != null) {
                                id = 2131363172;
                                LinearLayout llAiSketchEffectButton = (LinearLayout)ViewUtils.findChildViewById(2131363172, rootView);
                                if (llAiSketchEffectButton != null) {
                                id = 2131363173;
                                LinearLayout llAiAiTryOnButton = (LinearLayout)ViewUtils.findChildViewById(2131363173, rootView);
                                if (llAiAiTryOnButton != null) {
                                id = 2131363176;
                                LinearLayout llAiHairStyleButton = (LinearLayout)ViewUtils.findChildViewById(2131363176, rootView);
                                if (llAiHairStyleButton != null) {
                                id = 2131363177;
                                LinearLayout llAiDressUpButton = (LinearLayout)ViewUtils.findChildViewById(2131363177, rootView);
                                if (llAiDressUpButton != null) {
                                id = 2131363174;
                                LinearLayout llAiDressUpButton2 = (LinearLayout)ViewUtils.findChildViewById(2131363174, rootView);
                                if (llAiDressUpButton2 != null) {
                                id = 2131363175;
                                LinearLayout llAiMangaChangeButton = (LinearLayout)ViewUtils.findChildViewById(2131363175, rootView);
                                if (llAiMangaChangeButton != null) {
                                id = 2131363178;
                                LinearLayout llAiSets1Button = (LinearLayout)ViewUtils.findChildViewById(2131363178, rootView);
                                if (llAiSets1Button != null) {
                                id = 2131363184;
                                LinearLayout llAiSets2Button = (LinearLayout)ViewUtils.findChildViewById(2131363184, rootView);
                                if (llAiSets2Button != null) {
                                id = 2131363186;
                                RelativeLayout rlAiSets2Layout = (RelativeLayout)ViewUtils.findChildViewById(2131363186, rootView);
                                if (rlAiSets2Layout != null) {
                                id = 2131363187;
                                LinearLayout llAiSets3Button = (LinearLayout)ViewUtils.findChildViewById(2131363187, rootView);
                                if (llAiSets3Button != null) {
                                id = 2131363188;
                                RelativeLayout rlAiSets3Layout = (RelativeLayout)ViewUtils.findChildViewById(2131363188, rootView);
                                if (rlAiSets3Layout != null) {
                                id = 2131363291;
                                LinearLayout llAspectRatio9x16Button = (LinearLayout)ViewUtils.findChildViewById(2131363291, rootView);
                                if (llAspectRatio9x16Button != null) {
                                id = 2131363297;
                                LinearLayout llAspectRatio1x2Button = (LinearLayout)ViewUtils.findChildViewById(2131363297, rootView);
                                if (llAspectRatio1x2Button != null) {
                                id = 2131363298;
                                LinearLayout llAspectRatio16x9Button = (LinearLayout)ViewUtils.findChildViewById(2131363298, rootView);
                                if (llAspectRatio16x9Button != null) {
                                id = 2131363324;
                                LinearLayout llAspectRatio3x4Button = (LinearLayout)ViewUtils.findChildViewById(2131363324, rootView);
                                if (llAspectRatio3x4Button != null) {
                                id = 2131363325;
                                LinearLayout llAspectRatio4x3Button = (LinearLayout)ViewUtils.findChildViewById(2131363325, rootView);
                                if (llAspectRatio4x3Button != null) {
                                id = 2131363326;
                                LinearLayout llAspectRatio9x21Button = (LinearLayout)ViewUtils.findChildViewById(2131363326, rootView);
                                if (llAspectRatio9x21Button != null) {
                                id = 2131363328;
                                LinearLayout llAspectRatioStarButton = (LinearLayout)ViewUtils.findChildViewById(2131363328, rootView);
                                if (llAspectRatioStarButton != null) {
                                id = 2131363330;
                                LinearLayout llAspectRatioFreeButton = (LinearLayout)ViewUtils.findChildViewById(2131363330, rootView);
                                if (llAspectRatioFreeButton != null) {
                                id = 2131363331;
                                LinearLayout llAspectRatioCircleButton = (LinearLayout)ViewUtils.findChildViewById(2131363331, rootView);
                                if (llAspectRatioCircleButton != null) {
                                id = 2131363333;
                                LinearLayout llAspectRatioFlexibleButton = (LinearLayout)ViewUtils.findChildViewById(2131363333, rootView);
                                if (llAspectRatioFlexibleButton != null) {
                                id = 2131363334;
                                LinearLayout llAspectRatioHeartButton = (LinearLayout)ViewUtils.findChildViewById(2131363334, rootView);
                                if (llAspectRatioHeartButton != null) {
                                id = 2131363335;
                                LinearLayout llAspectRatioLeafButton = (LinearLayout)ViewUtils.findChildViewById(2131363335, rootView);
                                if (llAspectRatioLeafButton != null) {
                                id = 2131363337;
                                LinearLayout llAspectRatioRoundButton = (LinearLayout)ViewUtils.findChildViewById(2131363337, rootView);
                                if (llAspectRatioRoundButton != null) {
                                id = 2131363338;
                                LinearLayout llAspectRatioCustomButton = (LinearLayout)ViewUtils.findChildViewById(2131363338, rootView);
                                if (llAspectRatioCustomButton != null) {
                                id = 2131363339;
                                LinearLayout llAspectRatio16x9Button2 = (LinearLayout)ViewUtils.findChildViewById(2131363339, rootView);
                                if (llAspectRatio16x9Button2 != null) {
                                id = 2131363341;
                                LinearLayout llAspectRatioRatio316x9Button = (LinearLayout)ViewUtils.findChildViewById(2131363341, rootView);
                                if (llAspectRatioRatio316x9Button != null) {
                                id = 2131363343;
                                LinearLayout llAspectRatio9x21Button2 = (LinearLayout)ViewUtils.findChildViewById(2131363343, rootView);
                                if (llAspectRatio9x21Button2 != null) {
                                id = 2131363346;
                                LinearLayout llAspectRatio2x3Button = (LinearLayout)ViewUtils.findChildViewById(2131363346, rootView);
                                if (llAspectRatio2x3Button != null) {
                                id = 2131363347;
                                LinearLayout llAspectRatio2x3Button2 = (LinearLayout)ViewUtils.findChildViewById(2131363347, rootView);
                                if (llAspectRatio2x3Button2 != null) {
                                id = 2131363348;
                                LinearLayout llAspectRatio3x2Button = (LinearLayout)ViewUtils.findChildViewById(2131363348, rootView);
                                if (llAspectRatio3x2Button != null) {
                                id = 2131363349;
                                LinearLayout llAspectRatio21x9Button = (LinearLayout)ViewUtils.findChildViewById(2131363349, rootView);
                                if (llAspectRatio21x9Button != null) {
                                id = 2131363350;
                                LinearLayout llAspectRatio9x21Button3 = (LinearLayout)ViewUtils.findChildViewById(2131363350, rootView);
                                if (llAspectRatio9x21Button3 != null) {
                                id = 2131363351;
                                LinearLayout llAspectRatio4x3Button2 = (LinearLayout)ViewUtils.findChildViewById(2131363351, rootView);
                                if (llAspectRatio4x3Button2 != null) {
                                id = 2131363352;
                                LinearLayout llAspectRatio4x5Button = (LinearLayout)ViewUtils.findChildViewById(2131363352, rootView);
                                if (llAspectRatio4x5Button != null) {
                                id = 2131363353;
                                LinearLayout llAspectRatio4x5Button2 = (LinearLayout)ViewUtils.findChildViewById(2131363353, rootView);
                                if (llAspectRatio4x5Button2 != null) {
                                id = 2131363354;
                                LinearLayout llAspectRatio5x4Button = (LinearLayout)ViewUtils.findChildViewById(2131363354, rootView);
                                if (llAspectRatio5x4Button != null) {
                                id = 2131363355;
                                LinearLayout llAspectRatio5x4Button2 = (LinearLayout)ViewUtils.findChildViewById(2131363355, rootView);
                                if (llAspectRatio5x4Button2 != null) {
                                id = 2131363356;
                                LinearLayout llAspectRatio5x7Button = (LinearLayout)ViewUtils.findChildViewById(2131363356, rootView);
                                if (llAspectRatio5x7Button != null) {
                                id = 2131363374;
                                RelativeLayout rlAspectRatio5x7Layout = (RelativeLayout)ViewUtils.findChildViewById(2131363374, rootView);
                                if (rlAspectRatio5x7Layout != null) {
                                id = 2131363494;
                                RecyclerView rvAdjustmentList = (RecyclerView)ViewUtils.findChildViewById(2131363494, rootView);
                                if (rvAdjustmentList != null) {
                                id = 2131363512;
                                ProgressBar progressBar = (ProgressBar)ViewUtils.findChildViewById(2131363512, rootView);
                                if (progressBar != null) {
                                id = 2131363567;
                                RecyclerView rvColorCarousel = (RecyclerView)ViewUtils.findChildViewById(2131363567, rootView);
                                if (rvColorCarousel != null) {
                                id = 2131363628;
                                if ((TextView)ViewUtils.findChildViewById(2131363628, rootView) != null) {
                                id = 2131363642;
                                RelativeLayout rlAiFrameSizeLayout = (RelativeLayout)ViewUtils.findChildViewById(2131363642, rootView);
                                if (rlAiFrameSizeLayout != null) {
                                id = 2131363713;
                                if ((RelativeLayout)ViewUtils.findChildViewById(2131363713, rootView) != null) {
                                id = 2131363715;
                                RelativeLayout rlAddCloudFolderButton = (RelativeLayout)ViewUtils.findChildViewById(2131363715, rootView);
                                if (rlAddCloudFolderButton != null) {
                                id = 2131363718;
                                RelativeLayout rlCloudBrowseLayout = (RelativeLayout)ViewUtils.findChildViewById(2131363718, rootView);
                                if (rlCloudBrowseLayout != null) {
                                id = 2131363719;
                                RelativeLayout rlCloudSaveLayout = (RelativeLayout)ViewUtils.findChildViewById(2131363719, rootView);
                                if (rlCloudSaveLayout != null) {
                                id = 2131363744;
                                RecyclerView rvWorkSpaceGrid = (RecyclerView)ViewUtils.findChildViewById(2131363744, rootView);
                                if (rvWorkSpaceGrid != null) {
                                id = 2131363745;
                                RecyclerView rvCloudBg4kGrid = (RecyclerView)ViewUtils.findChildViewById(2131363745, rootView);
                                if (rvCloudBg4kGrid != null) {
                                id = 2131363751;
                                RecyclerView rvCloudGraphicsGrid = (RecyclerView)ViewUtils.findChildViewById(2131363751, rootView);
                                if (rvCloudGraphicsGrid != null) {
                                id = 2131363752;
                                RecyclerView rvReGridCollege = (RecyclerView)ViewUtils.findChildViewById(2131363752, rootView);
                                if (rvReGridCollege != null) {
                                id = 2131363756;
                                LinearLayout llSeekBarContainer = (LinearLayout)ViewUtils.findChildViewById(2131363756, rootView);
                                if (llSeekBarContainer != null) {
                                id = 2131363785;
                                SeekBar seekBarGeneric = (SeekBar)ViewUtils.findChildViewById(2131363785, rootView);
                                if (seekBarGeneric != null) {
                                id = 2131363792;
                                SeekBar seekBarGenericAlt = (SeekBar)ViewUtils.findChildViewById(2131363792, rootView);
                                if (seekBarGenericAlt != null) {
                                id = 2131363809;
                                SeekBar seekBarBlurAmount = (SeekBar)ViewUtils.findChildViewById(2131363809, rootView);
                                if (seekBarBlurAmount != null) {
                                id = 2131363803;
                                SeekBar seekBarFxSaturation = (SeekBar)ViewUtils.findChildViewById(2131363803, rootView);
                                if (seekBarFxSaturation != null) {
                                id = 2131363810;
                                SeekBar seekBarBlurFeather = (SeekBar)ViewUtils.findChildViewById(2131363810, rootView);
                                if (seekBarBlurFeather != null) {
                                id = 2131363804;
                                SeekBar seekBarFxContrast = (SeekBar)ViewUtils.findChildViewById(2131363804, rootView);
                                if (seekBarFxContrast != null) {
                                id = 2131363805;
                                SeekBar seekBarFxSharpness = (SeekBar)ViewUtils.findChildViewById(2131363805, rootView);
                                if (seekBarFxSharpness != null) {
                                id = 2131363806;
                                SeekBar seekBarFxGamma = (SeekBar)ViewUtils.findChildViewById(2131363806, rootView);
                                if (seekBarFxGamma != null) {
                                id = 2131363807;
                                SeekBar seekBarFxVibrance = (SeekBar)ViewUtils.findChildViewById(2131363807, rootView);
                                if (seekBarFxVibrance != null) {
                                id = 2131363808;
                                SeekBar seekBarFxHighlights = (SeekBar)ViewUtils.findChildViewById(2131363808, rootView);
                                if (seekBarFxHighlights != null) {
                                id = 2131363846;
                                RelativeLayout rlShadowsSlider = (RelativeLayout)ViewUtils.findChildViewById(2131363846, rootView);
                                if (rlShadowsSlider != null) {
                                id = 2131363849;
                                SeekBar seekBarFxShadows = (SeekBar)ViewUtils.findChildViewById(2131363849, rootView);
                                if (seekBarFxShadows != null) {
                                id = 2131363853;
                                LinearLayout llWaterMarkContainer = (LinearLayout)ViewUtils.findChildViewById(2131363853, rootView);
                                if (llWaterMarkContainer != null) {
                                id = 2131363855;
                                LinearLayout llWaterMarkContainerAlt = (LinearLayout)ViewUtils.findChildViewById(2131363855, rootView);
                                if (llWaterMarkContainerAlt != null) {
                                id = 2131363867;
                                if ((RelativeLayout)ViewUtils.findChildViewById(2131363867, rootView) != null) {
                                id = 2131363870;
                                View safeAreaGuide = ViewUtils.findChildViewById(2131363870, rootView);
                                if (safeAreaGuide != null) {
                                // The safe-area view is wrapped by TaggedHolder.bind before it
                                // goes into the binding.
                                TaggedHolder safeAreaGuideWrapper = TaggedHolder.bind(safeAreaGuide);
                                id = 2131363948;
                                TabLayout tabLayout = (TabLayout)ViewUtils.findChildViewById(2131363948, rootView);
                                if (tabLayout != null) {
                                id = 2131364058;
                                RecyclerView rvTabsList = (RecyclerView)ViewUtils.findChildViewById(2131364058, rootView);
                                if (rvTabsList != null) {
                                id = 2131364084;
                                AppCompatImageView ivTextEditClose = (AppCompatImageView)ViewUtils.findChildViewById(2131364084, rootView);
                                if (ivTextEditClose != null) {
                                id = 2131364098;
                                AppCompatTextView textTemplateLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364098, rootView);
                                if (textTemplateLabel != null) {
                                id = 2131364099;
                                AppCompatTextView textShadowLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364099, rootView);
                                if (textShadowLabel != null) {
                                id = 2131364100;
                                AppCompatTextView textKalShakhaLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364100, rootView);
                                if (textKalShakhaLabel != null) {
                                id = 2131364103;
                                AppCompatTextView textTextSizeLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364103, rootView);
                                if (textTextSizeLabel != null) {
                                id = 2131364104;
                                AppCompatTextView textStrokeLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364104, rootView);
                                if (textStrokeLabel != null) {
                                id = 2131364108;
                                AppCompatTextView textStrokeColorLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364108, rootView);
                                if (textStrokeColorLabel != null) {
                                id = 2131364109;
                                AppCompatTextView textStrokeSizeLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364109, rootView);
                                if (textStrokeSizeLabel != null) {
                                id = 2131364132;
                                AppCompatTextView textMirrorLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364132, rootView);
                                if (textMirrorLabel != null) {
                                id = 2131364133;
                                AppCompatTextView textLineHeightLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364133, rootView);
                                if (textLineHeightLabel != null) {
                                id = 2131364134;
                                AppCompatTextView textFontT133Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364134, rootView);
                                if (textFontT133Label != null) {
                                id = 2131364135;
                                AppCompatTextView textFontT134Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364135, rootView);
                                if (textFontT134Label != null) {
                                id = 2131364136;
                                AppCompatTextView textFontT12Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364136, rootView);
                                if (textFontT12Label != null) {
                                id = 2131364137;
                                AppCompatTextView textFontT11Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364137, rootView);
                                if (textFontT11Label != null) {
                                id = 2131364139;
                                AppCompatTextView textFontT122Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364139, rootView);
                                if (textFontT122Label != null) {
                                id = 2131364140;
                                AppCompatTextView textFontT1211Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364140, rootView);
                                if (textFontT1211Label != null) {
                                id = 2131364141;
                                AppCompatTextView textFontT1212Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364141, rootView);
                                if (textFontT1212Label != null) {
                                id = 2131364142;
                                AppCompatTextView textFontT1213Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364142, rootView);
                                if (textFontT1213Label != null) {
                                id = 2131364143;
                                AppCompatTextView textFontT1214Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364143, rootView);
                                if (textFontT1214Label != null) {
                                id = 2131364145;
                                AppCompatTextView textFontT1215Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364145, rootView);
                                if (textFontT1215Label != null) {
                                id = 2131364146;
                                AppCompatTextView textFontT1216Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364146, rootView);
                                if (textFontT1216Label != null) {
                                id = 2131364147;
                                AppCompatTextView textFontT1217Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364147, rootView);
                                if (textFontT1217Label != null) {
                                id = 2131364215;
                                AppCompatTextView textResetHdrFilterLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364215, rootView);
                                if (textResetHdrFilterLabel != null) {
                                id = 2131364169;
                                RecyclerView rvTextureOptions = (RecyclerView)ViewUtils.findChildViewById(2131364169, rootView);
                                if (rvTextureOptions != null) {
                                id = 2131364172;
                                TextView tvTextureOpacityValue = (TextView)ViewUtils.findChildViewById(2131364172, rootView);
                                if (tvTextureOpacityValue != null) {
                                id = 2131364216;
                                AppCompatTextView textResetPhotoFilterLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364216, rootView);
                                if (textResetPhotoFilterLabel != null) {
                                id = 2131364173;
                                AppCompatTextView textResetLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364173, rootView);
                                if (textResetLabel != null) {
                                id = 2131364178;
                                AppCompatTextView textResetTextureLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364178, rootView);
                                if (textResetTextureLabel != null) {
                                id = 2131364223;
                                AppCompatTextView textRiseLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364223, rootView);
                                if (textRiseLabel != null) {
                                id = 2131364219;
                                AppCompatTextView textReset2x3Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364219, rootView);
                                if (textReset2x3Label != null) {
                                id = 2131364220;
                                AppCompatTextView textReset3x2Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364220, rootView);
                                if (textReset3x2Label != null) {
                                id = 2131364221;
                                AppCompatTextView textReset21x9Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364221, rootView);
                                if (textReset21x9Label != null) {
                                id = 2131364222;
                                AppCompatTextView textReset9x21Label = (AppCompatTextView)ViewUtils.findChildViewById(2131364222, rootView);
                                if (textReset9x21Label != null) {
                                id = 2131364229;
                                AppCompatTextView textSmallCapsLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364229, rootView);
                                if (textSmallCapsLabel != null) {
                                id = 2131364230;
                                RelativeLayout rlSnapMenuTabs = (RelativeLayout)ViewUtils.findChildViewById(2131364230, rootView);
                                if (rlSnapMenuTabs != null) {
                                id = 2131364231;
                                AppCompatTextView textSoftLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364231, rootView);
                                if (textSoftLabel != null) {
                                id = 2131364232;
                                AppCompatTextView textSpreadLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364232, rootView);
                                if (textSpreadLabel != null) {
                                id = 2131364201;
                                AppCompatTextView textRemoveDifferenceLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364201, rootView);
                                if (textRemoveDifferenceLabel != null) {
                                id = 2131364235;
                                AppCompatTextView textSurpriseLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364235, rootView);
                                if (textSurpriseLabel != null) {
                                id = 2131364236;
                                AppCompatTextView textSuttaLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364236, rootView);
                                if (textSuttaLabel != null) {
                                id = 2131364241;
                                AppCompatTextView textTextBorderSizeLabel2 = (AppCompatTextView)ViewUtils.findChildViewById(2131364241, rootView);
                                if (textTextBorderSizeLabel2 != null) {
                                id = 2131364247;
                                AppCompatTextView textTextShadowSizeLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364247, rootView);
                                if (textTextShadowSizeLabel != null) {
                                id = 2131364248;
                                AppCompatTextView textTextShadowSizeValueLabel = (AppCompatTextView)ViewUtils.findChildViewById(2131364248, rootView);
                                if (textTextShadowSizeValueLabel != null) {
                                id = 2131364304;
                                ViewPager2 viewPager = (ViewPager2)ViewUtils.findChildViewById(2131364304, rootView);
                                if (viewPager != null) {
                                id = 2131364306;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewUtils.findChildViewById(2131364306, rootView);
                                if (lottieAnimationView != null) {
                                // The binding receives the kept views in lookup order.
                                this.binding = new PlayerBinding(rootLayout,
                                        llColorSizeContainer, llColorTextureContainer, llColorTextureContainer2,
                                        llColorTransparency, seekBarAlpha, ivBackgroundOptions, ivBackgroundToggle,
                                        rlBackgroundSelector, llBackgroundPopup, ivBackgroundPopupToggle, ivBackgroundPopupClose,
                                        ivBgToggleIcon, ivBgCloseIcon,
                                        ivBgApplyIcon, ivBgTypeIcon, ivBgGradientIcon, ivBgTextureIcon,
                                        ivBgPatternIcon, ivBgDefaultIcon,
                                        ivBgProImageA, ivBgProImageB, ivBgProImageC, ivBgPremiumLockA,
                                        ivBgPremiumLockB, ivBgPremiumLockC, llMainControls, llMainToolbarContainer, llLayerControlsContainer,
                                        rvLayerAdjustmentList, llLayerOpacityPanel, llLayerAdjustmentPanel, llLayerColorAdjustmentPanel,
                                        llLayerFxAdjustmentPanel, llLayerBlurPanel, llLayerInvertPanel,
                                        ivAdjustOpacityIcon, hsvLayerAdjustmentScroller2, ivAdjustAdjustmentsIcon,
                                        ivAiFaceRestoreIcon, ivAiLowLightIcon, ivAiBrontProtectorIcon,
                                        ivAiAdjustIcon, ivAiMangaGeneratorIcon, ivAiAnimationIcon, ivAiSketchEffectIcon, ivAiAiTryOnIcon,
                                        ivAiDressUpIcon, ivAiHairStyleIcon, ivAiFaceTryOnIcon, ivAiOverlayTryOnIcon, ivAiHairChangeIcon,
                                        ivAiFaceChangeIcon, ivAiBgChangeIcon, ivAspectRatio1x2Icon, ivAspectRatio9x16Icon,
                                        ivAspectRatio9x21Icon, ivAspectRatioCircleIcon, ivAspectRatioFlexibleIcon,
                                        ivAspectRatio3x4Icon, ivAspectRatio4x3Icon, ivAspectRatioCustomIcon, ivAspectRatioStarIcon,
                                        ivAspectRatioFreeIcon, llAiColorTransferButton, llAiRemoveBackgroundButton,
                                        llAiFaceRestoreButton, llAiLowLightButton, llAiBrontProtectorButton, llAiAdjustButton, llAiMangaGeneratorButton,
                                        llAiAnimationButton, llAiSketchEffectButton, llAiAiTryOnButton, llAiHairStyleButton, llAiDressUpButton,
                                        llAiDressUpButton2, llAiMangaChangeButton, llAiSets1Button, llAiSets2Button, rlAiSets2Layout,
                                        llAiSets3Button, rlAiSets3Layout, llAspectRatio9x16Button, llAspectRatio1x2Button, llAspectRatio16x9Button,
                                        llAspectRatio3x4Button, llAspectRatio4x3Button, llAspectRatio9x21Button, llAspectRatioStarButton, llAspectRatioFreeButton,
                                        llAspectRatioCircleButton, llAspectRatioFlexibleButton, llAspectRatioHeartButton, llAspectRatioLeafButton, llAspectRatioRoundButton,
                                        llAspectRatioCustomButton, llAspectRatio16x9Button2, llAspectRatioRatio316x9Button, llAspectRatio9x21Button2, llAspectRatio2x3Button,
                                        llAspectRatio2x3Button2, llAspectRatio3x2Button, llAspectRatio21x9Button, llAspectRatio9x21Button3, llAspectRatio4x3Button2,
                                        llAspectRatio4x5Button, llAspectRatio4x5Button2, llAspectRatio5x4Button, llAspectRatio5x4Button2, llAspectRatio5x7Button,
                                        rlAspectRatio5x7Layout, rvAdjustmentList, progressBar, rvColorCarousel,
                                        rlAiFrameSizeLayout, rlAddCloudFolderButton, rlCloudBrowseLayout, rlCloudSaveLayout,
                                        rvWorkSpaceGrid, rvCloudBg4kGrid, rvCloudGraphicsGrid, rvReGridCollege, llSeekBarContainer,
                                        seekBarGeneric, seekBarGenericAlt, seekBarBlurAmount, seekBarFxSaturation, seekBarBlurFeather,
                                        seekBarFxContrast, seekBarFxSharpness, seekBarFxGamma, seekBarFxVibrance, seekBarFxHighlights,
                                        rlShadowsSlider, seekBarFxShadows, llWaterMarkContainer, llWaterMarkContainerAlt,
                                        safeAreaGuideWrapper, tabLayout, rvTabsList, ivTextEditClose, textTemplateLabel,
                                        textShadowLabel, textKalShakhaLabel, textTextSizeLabel, textStrokeLabel, textStrokeColorLabel,
                                        textStrokeSizeLabel, textMirrorLabel, textLineHeightLabel, textFontT133Label, textFontT134Label,
                                        textFontT12Label, textFontT11Label, textFontT122Label, textFontT1211Label, textFontT1212Label,
                                        textFontT1213Label, textFontT1214Label, textFontT1215Label, textFontT1216Label, textFontT1217Label,
                                        textResetHdrFilterLabel, rvTextureOptions, tvTextureOpacityValue, textResetPhotoFilterLabel, textResetLabel,
                                        textResetTextureLabel, textRiseLabel, textReset2x3Label, textReset3x2Label, textReset21x9Label,
                                        textReset9x21Label, textSmallCapsLabel, rlSnapMenuTabs, textSoftLabel, textSpreadLabel,
                                        textRemoveDifferenceLabel, textSurpriseLabel, textSuttaLabel, textTextBorderSizeLabel2, textTextShadowSizeLabel,
                                        textTextShadowSizeValueLabel, viewPager, lottieAnimationView);
                                // The binding's root becomes the content view. The purchase
                                // receiver registered next is removed in onDestroy.
                                setContentView(this.binding.relativeLayout1);
                                CollageUtils.registerPurchaseReceiver(this, this);
                                this.configureSystemBars();
                                PlayerBinding b = this.binding;
                                // Static aliases to four views; they point at this activity's
                                // views until another onCreate replaces them.
                                previewImage = b.appCompatImageView2;
                                frameContainer = b.frameLayout;
                                previewImageView = b.appCompatImageView8;
                                canvasLayout = b.relativeLayout12;
                                // Touches on the background image go to CutOutTouchListener kind
                                // 0, and the detector wraps the kind-2 GestureListener.
                                GestureListener gl = new GestureListener(this, 2);
                                gestureDetector = new GestureDetector(this, gl);
                                this.binding.appCompatImageView2.setOnTouchListener(new CutOutTouchListener(this, 0));

                                categoryNames = new ArrayList();
                                // The static instance is set here, after the binding exists and
                                // before setupListeners runs.
                                instance = this;

                                backgroundExecutor = Executors.newSingleThreadExecutor();
                                Looper mainLooper = Looper.getMainLooper();
                                handler = new Handler(mainLooper);
                                // Decoded resources keep their pixel size.
                                decodeOptions.inScaled = false;
                                // The progress bar stays visible until addComponentsToCanvas hides
                                // it, and several buttons do nothing while it shows.
                                this.binding.progressBar.setVisibility(View.VISIBLE);
                                this.tintSelectedIcon(0);
                                this.binding.lottieAnimationView.setOnClickListener(this);
                                // Eight press-and-hold buttons, each given appCompatImageView19
                                // and its own click action: DecXClickListener, IncrXClickListener,
                                // and CutOutClickListener kinds 0 to 5.
                                View touchView = this.binding.appCompatImageView9;
                                DecXClickListener decXListener = new DecXClickListener(this);
                                AppCompatImageView targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, decXListener));
                                touchView = this.binding.appCompatImageView17;
                                IncrXClickListener incrXListener = new IncrXClickListener(this);
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, incrXListener));
                                touchView = this.binding.appCompatImageView11;
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, new CutOutClickListener(this, 0)));
                                touchView = this.binding.appCompatImageView5;
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, new CutOutClickListener(this, 1)));
                                touchView = this.binding.appCompatImageView10;
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, new CutOutClickListener(this, 2)));
                                touchView = this.binding.appCompatImageView12;
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, new CutOutClickListener(this, 3)));
                                touchView = this.binding.appCompatImageView18;
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, new CutOutClickListener(this, 4)));
                                touchView = this.binding.appCompatImageView6;
                                targetView = this.binding.appCompatImageView19;
                                touchView.setOnTouchListener(new HoldToRepeatTouchListener(targetView, new CutOutClickListener(this, 5)));
                                this.setupListeners();

                                // Frame categories from SharedState: one pager page and tab per
                                // category name. Swiping is turned off, so only tabs change the
                                // page, and the pager opens at SharedState.count, which onDestroy
                                // resets to 0.
                                if (SharedState.getInstance().lists != null) {
                                    ArrayList frameLists = SharedState.getInstance().lists;

                                    if (frameLists != null) {
                                        for (Object item : frameLists) {
                                            AllCategoryFrames frames = (AllCategoryFrames) item;
                                            String categoryName = frames.getCategoryName();
                                            categoryNames.add(categoryName);
                                        }

                                        ArrayList names = categoryNames;
                                        FramePagerAdapter pagerAdapter = new FramePagerAdapter(this, names);
                                        colorPicker = pagerAdapter;
                                        binding.viewPager.setAdapter(pagerAdapter);
                                        binding.viewPager.setUserInputEnabled(false);
                                        binding.viewPager.setCurrentItem(SharedState.getInstance().count);
                                        TabLayout tab = binding.tabLayout;
                                        ViewPager2 pager = binding.viewPager;

                                        // TabLayoutMediator takes its tab setup from
                                        // CutOutFramesCallback kind 6. It is attached after the
                                        // pager has its adapter, which attach() requires.
                                        TabLayoutMediator mediator = new TabLayoutMediator(
                                                tab,
                                                pager,
                                                new CutOutFramesCallback(this, 6)
                                        );
                                        mediator.attach();

                                        binding.viewPager.registerOnPageChangeCallback(
                                                new PageChangeCallback(
                                                        this,
                                                        2
                                                )
                                        );
                                    }
                                }

                                PlayerBinding adBinding = this.binding;
                                LinearLayout bannerContainer = adBinding.linearLayout30;
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adBinding.controls.target;

                                // The banner goes into linearLayout30, with the shimmer view held
                                // in controls.target passed alongside.
                                android.support.v4.media.session.b_2.N(
                                        this,
                                        bannerContainer,
                                        shimmerLayout,
                                        "Banner_Cutout_Frame_activity"
                                );

                                // With no layers yet, the fill panel opens and its bottom icon (6)
                                // is tinted. It fades in when the draw and text panels are hidden.
                                if (this.binding.relativeLayout12.getChildCount() == 0) {
                                    this.hideAllBorders();
                                    this.hideTopPanel();
                                    this.tintSelectedIcon(6);
                                    if (this.binding.relativeLayout7.getVisibility() == 8) {
                                        this.binding.relativeLayout7.setVisibility(View.VISIBLE);
                                        if (this.binding.linearLayout22.getVisibility() == 8 && this.binding.linearLayout15.getVisibility() == 8) {
                                            this.binding.relativeLayout7.startAnimation(fadeInAnimation);
                                        }
                                    }
                                }

                                // Back presses go to the kind-9 ListenerRegistry callback from
                                // here on.
                                getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 9));
                                return;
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
                                }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id is the last one tried.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Releases what onCreate and onResume set up: the receivers, the executor (waiting up to 30
     * seconds for queued work), pending handler messages and the bitmaps this class owns. It then
     * resets SharedState, so the next visit opens at the first category.
     */
    @Override
    public final void onDestroy() {
        unregisterReceiver(userActionReceiver);
        CollageUtils.unregisterPurchaseReceiver(this,this);
        isResumed = false;
        hideToolbarFlag = false;

        if (backgroundExecutor != null && handler != null) {
            try {
                backgroundExecutor.shutdown();
                backgroundExecutor.awaitTermination(30, TimeUnit.SECONDS);
                handler.removeCallbacksAndMessages(null);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Each bitmap is recycled only when set and not yet recycled, so recycle is never called
        // twice on one bitmap.
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }


        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

        // The static bitmaps are only dropped, not recycled.
        if (mainBitmap != null) {
            mainBitmap = null;
        }

        if (cutBitmap != null) {
            cutBitmap = null;
        }

        // count is the pager position onCreate opens at.
        SharedState.getInstance().count = 0;
        SharedState.getInstance().index = 0;
        SharedState.getInstance().label = null;


        super.onDestroy();
    }

    /**
     * Rotate, scale and touch gestures share one scheme. Down selects through onItemSelected, move
     * hides the panels through hideSelectionControls, and up opens the panel for the layer through
     * updateSelectionPanel.
     */
    @Override
    public void onRotateMove(View view) {
        hideSelectionControls(view);
    }

    @Override
    public void onRotateDown(View view) {
        onItemSelected(view);
    }

    @Override
    public void onRotateUp(View view) {
        updateSelectionPanel(view);
    }

    @Override
    public void onScaleMove(View view) {
        hideSelectionControls(view);
    }

    @Override
    public void onScaleDown(View view) {
        onItemSelected(view);
    }

    @Override
    public void onScaleUp(View view) {
        updateSelectionPanel(view);
    }

    /**
     * Double tap. On a text it opens the edit dialog for the selected text. On an image it
     * prepares replacement: hasFrame and isPhotoSelected are set, the picture is loaded and
     * trimmed into the static bitmaps, its ratio is stored, and the image picker opens so the next
     * pick replaces this layer.
     */
    @Override
    public void onDoubleTap(View view) {

        // Dropped first, so a failed load leaves no pictures from an earlier layer.
        mainBitmap = null;
        cutBitmap = null;

        if (view instanceof StickerTextView) {
            int childCount = binding.relativeLayout12.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = binding.relativeLayout12.getChildAt(i);
                if (child instanceof StickerTextView) {
                    StickerTextView textView = (StickerTextView) child;
                    if (textView.getBorderVisibility()) {
                        this.hasBorderSelected = true;
                        TextComponentItem textInfo = textView.getTextInfoThumbnail();
                        hideAllBorders();
                        binding.linearLayout22.setVisibility(View.GONE);
                        binding.relativeLayout10.setVisibility(View.GONE);
                        binding.relativeLayout8.setVisibility(View.GONE);
                        binding.relativeLayout7.setVisibility(View.GONE);


                        // The three panels were set hidden just above, so the test holds and task
                        // 4 is always posted after 500 ms.
                        if (binding.relativeLayout10.getVisibility() == View.GONE || binding.linearLayout22.getVisibility() == View.GONE || binding.relativeLayout7.getVisibility() == View.GONE) {
                            new Handler().postDelayed(new CutOutFramesTask(this, 4), delayMillis);
                        }

                        showTextEditDialog(textInfo, textView);
                    }
                }
            }
        }


        // The branches are separate tests, so a view is handled by whichever of the two types it
        // is.
        if (view instanceof StickerView2) {
            hasFrame = true;
            isPhotoSelected = true;

            String photoPath = ((StickerView2) view).getStkr_path();
            // A stored path is decoded twice into separate bitmaps, trimmed with flag true for
            // mainBitmap and false for cutBitmap. The trimmed main size gives the static ratio:
            // 600 by 800 share 200 and give 3 and 4.
            if (!photoPath.isEmpty()) {


                try {
                    mainBitmap = util.ViewUtils.decodeBitmap(this, Uri.parse(((StickerView2) view).getStkr_path()));
                    cutBitmap = util.ViewUtils.decodeBitmap(this, Uri.parse(((StickerView2) view).getStkr_path()));
                    if (mainBitmap != null) {

                        if (cutBitmap != null) {
                            mainBitmap = PhotoHelper.trimBitmap(this, mainBitmap, true);
                            cutBitmap = PhotoHelper.trimBitmap(this, cutBitmap, false);
                            if (mainBitmap != null) {
                                int factor = gcd2(mainBitmap.getWidth(), mainBitmap.getHeight());
                                scaleWidth = mainBitmap.getWidth() / factor;
                                scaleHeight = mainBitmap.getHeight() / factor;

                            }


                        }
                    }
                } catch (IOException e) {
                    // A decode failure is logged and leaves both bitmaps null.
                    e.printStackTrace();
                    mainBitmap = null;
                    cutBitmap = null;
                }
            } else {

                // Without a path, the view's own bitmap serves both copies. A non-GIF uri is
                // instead loaded on a new single-thread executor through DispatchTask kind 3.
                if (((StickerView2) view).getMainImageBitmap() != null) {

                        mainBitmap = ((StickerView2) view).getMainImageBitmap();
                        cutBitmap = ((StickerView2) view).getMainImageBitmap();
                        if (mainBitmap != null) {

                            if (cutBitmap != null) {
                                mainBitmap = PhotoHelper.trimBitmap(this, mainBitmap, true);
                                cutBitmap = PhotoHelper.trimBitmap(this, cutBitmap, false);
                                if (mainBitmap != null) {
                                    int factor = gcd2(mainBitmap.getWidth(), mainBitmap.getHeight());
                                    scaleWidth = mainBitmap.getWidth() / factor;
                                    scaleHeight = mainBitmap.getHeight() / factor;

                                }


                            }
                        }


                } else if(((StickerView2) view).getMainImageUri() != null && !((StickerView2) view).getMainImageUri().contains("gif")){


                    String photoPathG = ((StickerView2) view).getMainImageUri();

                        // Loads the image from its uri off the main thread
                        Executor executor = Executors.newSingleThreadExecutor();
                        executor.execute(new DispatchTask(this, photoPathG, executor, 3));



                }

            }
            // The options and colour panels close before the picker opens.
            this.binding.linearLayout11.setVisibility(View.GONE);
            this.binding.relativeLayout10.setVisibility(View.GONE);
            this.binding.relativeLayout8.setVisibility(View.GONE);



            // The two panels were just hidden, so this condition holds and task 4 is always
            // posted.
            if (binding.relativeLayout10.getVisibility() == View.GONE || this.binding.linearLayout11.getVisibility() == View.GONE) {
                new Handler().postDelayed(new CutOutFramesTask(this, 4), delayMillis);
            }


            int width = 0;
            int height = 0;

            // The layer's size after dpToPx is reduced by its BigInteger gcd into moveCount and
            // ratioHeight, which request 907 turns into the crop ratio. For example, 400 by 600
            // share 200 and give 2 and 3.
            width = PhotoHelper.dpToPx(this, view.getWidth());
            height = PhotoHelper.dpToPx(this, view.getHeight());

            // Reduce the sticker's size to its simplest aspect ratio
            BigInteger bigInteger = BigInteger.valueOf(width);
            BigInteger bigInteger2 = BigInteger.valueOf(height);
            int value = bigInteger.gcd(bigInteger2).intValue();
            moveCount = width / value;
            ratioHeight = height / value;
            // The picker opens only when PhotoHelper.isClickAllowed() passes.
            if (PhotoHelper.isClickAllowed()) {
                openImagePicker();
            }


        }


    }

    @Override
    public void onTouchDown(View view) {
        onItemSelected(view);
    }

    public void onTouchMove(View view) {
        hideSelectionControls(view);
    }

    @Override
    public void onTouchUp(View view) {
        updateSelectionPanel(view);
    }

    /**
     * Each regained focus hides the system bars again.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            configureSystemBars();
        }
    }

    /**
     * When the stroke width bar is released (the id the stroke branch of onProgressChanged
     * checks), a toast shows for each selected text that has neither a theme store font nor a
     * stroke style. onProgressChanged skips such texts.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == 2131363808) {
            int childCount = binding.relativeLayout12.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = binding.relativeLayout12.getChildAt(i);
                if (childAt instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt;
                    if (stickerTextView.getBorderVisibility()) {
                        if (!stickerTextView.getThemeFontStore() && stickerTextView.getStrokeFont() == null) {
                            Toast.makeText(instance, getString(2131886740), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes each bar by id, and most branches apply the value to every selected text or image.
     * Calls caused by setProgress arrive here too, with z false, and are treated the same.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        int id = seekBar.getId();
        if (id == 2131363785) {
            // While opacityMode is "o0", the overlay stays at alpha 0 and alphaProgress keeps its
            // old value.
            if (!this.opacityMode.equals("o0")) {
                this.alphaProgress = progress;
                this.binding.appCompatImageView25.setImageAlpha(progress);
            } else {
                this.binding.appCompatImageView25.setImageAlpha(0);
            }
        } else if (id == 2131361918) {
            // Opacity for each selected image layer.
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerView2) {
                    StickerView2 stickerView2 = (StickerView2) childAt1;
                    if (stickerView2.getBorderVisibility()) {
                        stickerView2.setAlphaProg(progress);
                    }
                }
            }
        } else if (id == 2131363805) {
            // Uses seekBar8's progress, not this bar's, for horizontal scaling; the line spacing
            // branch below reads seekBar9 in the same way.
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setHorizontalScaling(binding.seekBar8.getProgress());
                    }
                }
            }
        } else if (id == 2131363806) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setLineSpacing(binding.seekBar9.getProgress());
                    }
                }
            }
        } else if (id == 2131363804) {
            // The text size is echoed in appCompatTextView25 even when no text is selected.
            binding.appCompatTextView25.setText(String.valueOf(progress));
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextSize(progress);
                    }
                }
            }
        } else if (id == 2131363849) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextAlpha(progress);
                    }
                }
            }
        } else if (id == 2131363807) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextShadowOpacity(progress);
                    }
                }
            }
        } else if (id == 2131363808) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt3 = binding.relativeLayout12.getChildAt(i);
                if (childAt3 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt3;
                    if (stickerTextView.getBorderVisibility()) {
                        // Stroke width only applies to fonts that support it
                        if (stickerTextView.getThemeFontStore() || stickerTextView.getStrokeFont() != null) {
                            // Width from the bar is (int)(progress * 7f) / 70, so 50 gives 5 and
                            // 100 gives 10; the raw value is kept as the seek value.
                            stickerTextView.setTextStrokeWidth((int) (progress * 7.0f) / 70);
                            stickerTextView.setSeekTextStrokeWidth(progress);
                        }
                    }
                }
            }
        } else if (id == 2131363809) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt2 = binding.relativeLayout12.getChildAt(i);
                if ((childAt2 instanceof StickerTextView) && ((StickerTextView) childAt2).getBorderVisibility()) {
                    // Background alpha is forced to 0 when the stored text background is
                    // "text_bg_0" or the text has no drawable ("0").
                    if (utils.ViewUtils.preferences.getString(FrameUtils.textBgKey, "").equals("text_bg_0") || ((StickerTextView) childAt2).getBgDrawable().equals("0")) {
                        ((StickerTextView) childAt2).setBgAlpha(0);
                    } else {
                        ((StickerTextView) childAt2).setBgAlpha(progress);
                    }
                }
            }
        } else if (id == 2131363810) {
            // A non-zero value shows appCompatImageView33 at that alpha and is kept in lastAlpha.
            // Zero hides it and leaves lastAlpha unchanged.
            if (progress != 0) {
                binding.appCompatImageView33.setVisibility(View.VISIBLE);
                this.lastAlpha = progress;
                binding.appCompatImageView33.setImageAlpha(lastAlpha);
                return;
            }
            binding.appCompatImageView33.setVisibility(View.GONE);
        } else if (id == 2131363792) {
            // Maps 0 to 255 onto view alpha 0 to 1, so 128 gives about 0.502 for both
            // linearLayout12 and the overlay.
            float alpha = progress / 255.0f;
            binding.linearLayout12.setAlpha(alpha);
            binding.appCompatImageView33.setAlpha(alpha);
        } else if (id == 2131363803) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt2 = binding.relativeLayout12.getChildAt(i);
                if (childAt2 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt2;
                    if (stickerTextView.getBorderVisibility()) {
                        // Shadow progress is applied and remembered as the default for new text.
                        stickerTextView.setTextShadowProg(progress);
                        shadowProgress = progress;
                    }
                }
            }
        }
    }

    /**
     * Registers the user action receiver, re-enables the canvas a dialog disabled, runs task 5 on
     * a new thread, and hides the premium prompts when b_2.t() holds.
     */
    @Override
    public final void onResume() {
        // From API 33 registration names the export flag. Older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(userActionReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(userActionReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));
        }

        super.onResume();
        if (canvasContainer != null) {
            setViewEnabledRecursive(canvasContainer, true);
        }

        // The same task that ends addComponentsToCanvas, run on each resume.
        new Thread(new CutOutFramesTask(this, 5)).start();

        if (android.support.v4.media.session.b_2.t()) {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.relativeLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the six bottom labels, then tints one: 1 is appCompatTextView37, 2 is 38, 3 is 35, 4
     * is 36, 5 is 39 and 6 is 34. 0 or any other value leaves all six plain.
     */
    public final void tintSelectedIcon(int selectedId) {
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView37);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView38);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView35);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView36);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView39);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView34);
        if (selectedId == 1) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView37);
        } else if (selectedId == 2) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView38);
        } else if (selectedId == 3) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView35);
        } else if (selectedId == 4) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView36);
        } else if (selectedId == 5) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView39);
        } else if (selectedId == 6) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView34);
        }
    }

    /**
     * Undoes the fit methods: new params at the canvas's current size, zero margins, centred in
     * the parent, and the scale back to 1 over 500 ms.
     */
    public final void centerLayout() {
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(this.binding.relativeLayout9.getWidth(), this.binding.relativeLayout9.getHeight());
        relativeLayout.setMargins(0, 0, 0, 0);


        relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT);


        this.binding.relativeLayout9.setLayoutParams(relativeLayout);
        this.binding.relativeLayout9.postInvalidate();
        this.binding.relativeLayout9.requestLayout();
        animateScale(this.binding.relativeLayout9, 1.0f, delayMillis);
    }


    /**
     * Shows one of linearLayout13, linearLayout14 and linearLayout15 with its tab. Position 1
     * fades in only when itemId is 0, while 2 and any other value always fade. linearLayout15 is
     * the same panel showTextPanel opens.
     */
    public final void showSelectedPanel(int position, int itemId) {

        binding.appCompatTextView11.setBackground(null);
        binding.appCompatTextView12.setBackground(null);
        binding.appCompatTextView13.setBackground(null);

        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView11);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView12);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView13);

        binding.linearLayout13.setVisibility(View.GONE);
        binding.linearLayout14.setVisibility(View.GONE);
        binding.linearLayout15.setVisibility(View.GONE);

        binding.linearLayout13.clearAnimation();
        binding.linearLayout14.clearAnimation();
        binding.linearLayout15.clearAnimation();

        if (position == 1) {
            binding.appCompatTextView11.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView11);

            if (itemId == 0) {
                binding.linearLayout13.startAnimation(fadeAnimation);
            }

            binding.linearLayout13.setVisibility(View.VISIBLE);

        } else if (position == 2) {
            binding.appCompatTextView12.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView12);
            binding.linearLayout14.startAnimation(fadeAnimation);
            binding.linearLayout14.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView13.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView13);
            binding.linearLayout15.startAnimation(fadeAnimation);
            binding.linearLayout15.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Places the canvas above an open panel. available is relativeLayout3's height minus a
     * dimension resource. If the canvas fits, its top margin becomes the spare height and it
     * scales to 0.98; otherwise the margin is 20 px and it scales to available / height. Example:
     * available 1200 with canvas 1400 gives about 0.857, and a 1000 px canvas gets a 200 px top
     * margin.
     */
    public final void fitLayoutToHeight() {
        RelativeLayout.LayoutParams sizingLayoutParams = new RelativeLayout.LayoutParams(binding.relativeLayout9.getWidth(), binding.relativeLayout9.getHeight());
        // No ratio, "9:16" or "3:4" centre horizontally only, so the top margin positions the
        // canvas; other ratios centre in the parent.
        if (aspectRatio == null || aspectRatio.equals("")) {
            sizingLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (aspectRatio.equals("9:16") || aspectRatio.equals("3:4")) {
            sizingLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            sizingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        int padding = getResources().getDimensionPixelSize(2131165257);
        float availableHeight = (float) binding.relativeLayout3.getHeight() - padding;
        float requiredHeight = (float) binding.relativeLayout9.getHeight();
        if (availableHeight > requiredHeight) {
            sizingLayoutParams.setMargins(0, (int) ((availableHeight - (float) binding.relativeLayout9.getHeight())), 0, 0);
            animateScale(binding.relativeLayout9, 0.98f, initialWidth);
        } else {
            // Not enough room: shrink the layout to the available height
            sizingLayoutParams.setMargins(0, 20, 0, 0);
            // The height check avoids dividing by zero before layout; the scale then stays as it
            // was.
            if (binding.relativeLayout9.getHeight() > 0) {
                float scale = availableHeight / (float) binding.relativeLayout9.getHeight();
                animateScale(binding.relativeLayout9, scale, initialWidth);
            }
        }

        binding.relativeLayout9.setLayoutParams(sizingLayoutParams);
        binding.relativeLayout9.requestLayout();


    }


    /**
     * Confirmation dialog with no and yes buttons (CutOutDialogListener kinds 0 and 1). Four views
     * are required, and missingId names the first missing one in the exception. The canvas that an
     * earlier dialog stored is disabled while it shows.
     */
    public final void showConfirmDialog() {
        setViewEnabledRecursive(canvasContainer, false);
        Dialog dialogAlert = new Dialog(this, 2131952459);
        View view = getLayoutInflater().inflate(2131558643, null, false);
        // Tracks the id of the first required view that is missing from the layout
        int missingId = 2131362447;
        AppCompatTextView noButton = (AppCompatTextView) ViewUtils.findChildViewById(2131362447, view);
        if (noButton != null) {
            missingId = 2131362430;
            AppCompatTextView yesButton = (AppCompatTextView) ViewUtils.findChildViewById(2131362430, view);
            if (yesButton != null) {
                missingId = 2131362633;
                if (ViewUtils.findChildViewById(2131362633, view) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    if (ViewUtils.findChildViewById(2131364224, view) != null) {
                        if (dialogAlert.getWindow() != null) {
                            dialogAlert.getWindow().setFlags(8, 8);
                            dialogAlert.getWindow().getDecorView().setSystemUiVisibility(4866);
                        }
                        DialogUtils.applyDialogStyle(dialogAlert);
                        dialogAlert.setContentView(rootLayout);
                        dialogAlert.setCancelable(false);
                        if (dialogAlert.getWindow() != null) {
                            dialogAlert.getWindow().getAttributes().windowAnimations = 2131951909;
                        }
                        PhotoHelper.attachTouchHandler(this, noButton);
                        PhotoHelper.attachTouchHandler(this, yesButton);
                        noButton.setOnClickListener(new CutOutDialogListener(this, dialogAlert, 0));
                        yesButton.setOnClickListener(new CutOutDialogListener(this, dialogAlert, 1));
                        dialogAlert.show();
                        dialogAlert.getWindow().clearFlags(8);
                        return;
                    }
                    missingId = 2131364224;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same placement as fitLayoutToHeight, with its own dimension resource. The text, fill, draw
     * and restart paths use it.
     */
    public final void fitFrameToScreen() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.relativeLayout9.getWidth(), binding.relativeLayout9.getHeight());
        if (aspectRatio != null && !aspectRatio.equals("")) {
            if (aspectRatio.equals("9:16") || aspectRatio.equals("3:4")) {
                layoutParams.addRule(14);
            } else {
                layoutParams.addRule(13);
            }
        } else {
            layoutParams.addRule(14);
        }
        int dimension = (int) getResources().getDimensionPixelSize(2131165218);
        Log.e("PLAN_DETAILS", "textDialogShow1: " + dimension);
        float bottomMargin = binding.relativeLayout3.getHeight() - dimension;
        float frameHeight = binding.relativeLayout9.getHeight();
        if (bottomMargin > frameHeight) {
            layoutParams.setMargins(0, (int) (bottomMargin - frameHeight), 0, 0);
            animateScale(binding.relativeLayout9, .98f, initialWidth);
        } else {
            layoutParams.setMargins(0, 20, 0, 0);
            if (binding.relativeLayout9.getHeight() > 0) {
                float scale = bottomMargin / binding.relativeLayout9.getHeight();
                animateScale(binding.relativeLayout9, scale, initialWidth);
            }
        }
        binding.relativeLayout9.setLayoutParams(layoutParams);
        binding.relativeLayout9.requestLayout();
    }


    public final void findUnlockedItem() {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            // Stops at the first sticker or text that is not locked
            if (child instanceof StickerView2 && ((StickerView2) child).getLock() != 1
                    || child instanceof StickerTextView && ((StickerTextView) child).getLock() != 1) {
                break;
            }
        }
    }

    /**
     * Makes the ten toolbar views unclickable and disabled; enableToolbarButtons restores the same
     * ten.
     */
    public final void disableToolButtons() {
        binding.linearLayout20.setClickable(false);
        binding.linearLayout20.setEnabled(false);

        binding.linearLayout29.setClickable(false);
        binding.linearLayout29.setEnabled(false);

        binding.linearLayout26.setClickable(false);
        binding.linearLayout26.setEnabled(false);

        binding.linearLayout23.setClickable(false);
        binding.linearLayout23.setEnabled(false);

        binding.linearLayout24.setClickable(false);
        binding.linearLayout24.setEnabled(false);

        binding.linearLayout27.setClickable(false);
        binding.linearLayout27.setEnabled(false);

        binding.linearLayout25.setClickable(false);
        binding.linearLayout25.setEnabled(false);

        binding.linearLayout18.setClickable(false);
        binding.linearLayout18.setEnabled(false);

        binding.linearLayout28.setClickable(false);
        binding.linearLayout28.setEnabled(false);

        binding.linearLayout14.setClickable(false);
        binding.linearLayout14.setEnabled(false);
    }

    /**
     * 1 shows linearLayout38 under appCompatTextView5, and any other value shows linearLayout37
     * under appCompatTextView4.
     */
    public final void selectTab(int selectedIndex) {
        binding.appCompatTextView5.setBackground(null);
        binding.appCompatTextView4.setBackground(null);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView5);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView4);
        binding.linearLayout38.setVisibility(View.GONE);
        binding.linearLayout37.setVisibility(View.GONE);

        if (selectedIndex == 1) {
            binding.appCompatTextView5.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView5);
            binding.linearLayout38.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView4.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView4);
            binding.linearLayout37.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same placement with a third dimension resource. The mirror button uses it, and
     * showPreviewBitmap does while the fill panel is open.
     */
    public final void fitFrameToSmallMargin() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.relativeLayout9.getWidth(), binding.relativeLayout9.getHeight());
        if (aspectRatio != null && !aspectRatio.equals("")) {
            if (aspectRatio.equals("9:16") || aspectRatio.equals("3:4")) {
                layoutParams.addRule(14);
            } else {
                layoutParams.addRule(13);
            }
        } else {
            layoutParams.addRule(14);
        }
        int dimension = (int) getResources().getDimensionPixelSize(2131165212);
        float bottomMargin = binding.relativeLayout3.getHeight() - dimension;
        float frameHeight = binding.relativeLayout9.getHeight();
        if (bottomMargin > frameHeight) {
            layoutParams.setMargins(0, (int) (bottomMargin - frameHeight), 0, 0);
            animateScale(binding.relativeLayout9, .98f, initialWidth);
        } else {
            layoutParams.setMargins(0, 20, 0, 0);
            if (binding.relativeLayout9.getHeight() > 0) {
                float scale = bottomMargin / binding.relativeLayout9.getHeight();
                animateScale(binding.relativeLayout9, scale, initialWidth);
            }
        }
        binding.relativeLayout9.setLayoutParams(layoutParams);
        binding.relativeLayout9.requestLayout();
    }

    /**
     * Font step of the download chain. Fonts already on disk are skipped by raising downloadIndex
     * and recursing; after the last one, the sticker directory is deleted and the asset step
     * starts at 0. A missing font is downloaded with a FrameStepCallback given the last index
     * (length - 1) and step kind 0. Example, three fonts all present: 0 -> 1 -> 2, and 2 equals
     * length - 1, so the assets start.
     */
    public final void downloadFrameImages(int index) {
        String store = StoragePaths.fontDirectory;
        File file = new File(store);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            String str = fontNames[index];
            // The file name is the text after the last slash, and its presence under the font
            // directory decides whether to download.
            String fileName = str.substring(str.lastIndexOf('/') + 1);
            File fileExists = new File(store + fileName);
            if (fileExists.exists()) {
                if (downloadIndex == fontNames.length - 1) {
                    File fileExistArt = new File(StoragePaths.stickerDirectory);
                    if (fileExistArt.exists()) {
                        FrameStepCallback.deleteRecursively(fileExistArt);
                    }
                    downloadAssetFile(0);
                } else {
                    downloadIndex++;
                    downloadFrameImages(downloadIndex);
                }
            } else {
                DownloadBuilder.create(fontNames[index], file.getPath(), fileName)
                        .build().start(new FrameStepCallback(
                                this,
                                this,
                                fontNames.length - 1,
                                0
                        ));
            }
        } catch (Exception e) {
            // Any failure in the font step, including an index past the end, moves straight on to
            // the asset chain from index 0. The sticker directory and its files are deleted first.
            File fileExistArt = new File(StoragePaths.stickerDirectory);
            if (fileExistArt.exists()) {
                FrameStepCallback.deleteRecursively(fileExistArt);
            }
            downloadAssetFile(0);
        }
    }

    /**
     * Touch down on a layer. It resets originX and the vertical shadow offset, remembers the layer
     * for crop, closes the layers panel, records the kind in emptyText, and notes position and
     * width. A text also triggers showOnboardingOnce.
     */
    public final void onItemSelected(View view) {
        originX = 0;
        lastRotation = 0;
        cropOverlay = view;
        hideTopPanel();
        if (view instanceof StickerView2) {
            emptyText = "STICKER";
            binding.linearLayout15.setVisibility(View.GONE);
            binding.linearLayout22.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            StickerView2 stickerView = (StickerView2) view;
            selectedX = stickerView.getxposition();
            selectedY = stickerView.getyposition();
            stickerView.getHei();
            selectedWidth = stickerView.getWi();

        } else if (view instanceof StickerTextView) {
            emptyText = "TEXT";

            showOnboardingOnce();

            binding.linearLayout22.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            StickerTextView textView = (StickerTextView) view;
            selectedX = textView.getxposition();
            selectedY = textView.getyposition();
            textView.getHei();
            selectedWidth = textView.getWi();

        }
    }

    @Override
    public final void updatePremium() {
        binding.lottieAnimationView.setVisibility(View.GONE);
        binding.relativeLayout2.setVisibility(View.GONE);
    }

    /**
     * Asset step. It makes sure the sticker directory exists and downloads assetUrls[index] with a
     * FrameStepCallback given the last index and step kind 1. Any exception, including a null
     * array or an index past the end, ends the chain by placing the layers through
     * addComponentsToCanvas.
     */
    public final void downloadAssetFile(int index) {
        File file = new File(StoragePaths.stickerDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            String fileUrl = assetUrls[index];
            String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);

            DownloadBuilder.create(assetUrls[index], file.getPath(), fileName).build().start(new FrameStepCallback(
                    this,
                    this,
                    assetUrls.length - 1,
                    1
            ));

        } catch (Exception e) {
            e.printStackTrace();
            addComponentsToCanvas();
        }
    }

    /**
     * During a drag the bottom panels close, and the options variant for the other kind hides:
     * relativeLayout4 (text) for images and relativeLayout11 (image) for texts.
     */
    public final void hideSelectionControls(View view) {
        if (view instanceof StickerView2) {
            emptyText = "STICKER";
            binding.linearLayout22.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            if (binding.relativeLayout4.getVisibility() == View.VISIBLE) {
                binding.relativeLayout4.setVisibility(View.GONE);
            }
        }
        if (view instanceof StickerTextView) {
            emptyText = "TEXT";
            binding.linearLayout22.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            if (binding.relativeLayout11.getVisibility() == View.VISIBLE) {
                binding.relativeLayout11.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 1 shows linearLayout40; any other value, such as the 2, 4, 5 and 6 the callers pass, shows
     * linearLayout41.
     */
    public final void switchPanelTab(int position) {
        if (position == 1) {
            binding.appCompatTextView7.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView6);
            binding.appCompatTextView6.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView7);
            binding.linearLayout40.setVisibility(View.VISIBLE);
            binding.linearLayout41.setVisibility(View.GONE);
            binding.linearLayout40.startAnimation(fadeAnimation);
            binding.linearLayout41.clearAnimation();
        } else {
            binding.appCompatTextView6.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView7);
            binding.appCompatTextView7.setBackground(ContextCompat.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView6);
            binding.linearLayout40.setVisibility(View.GONE);
            binding.linearLayout41.setVisibility(View.VISIBLE);
            binding.linearLayout40.clearAnimation();
            binding.linearLayout41.startAnimation(fadeAnimation);
        }
    }

    /**
     * Touch up. It opens the options panel for the layer and reloads every control from it. The
     * layer is bordered before any setProgress, so the onProgressChanged calls those trigger apply
     * to this layer.
     */
    public final void updateSelectionPanel(View selectedView) {
        cropView = cropOverlay;

        if (selectedView instanceof StickerTextView) {
            emptyText = "TEXT";
            tintSelectedIcon(0);

            // toggleOptionsPanel animates only when the panel was closed.
            if (binding.relativeLayout8.getVisibility() == View.GONE) {
                toggleOptionsPanel(1);
            } else {
                toggleOptionsPanel(0);
            }

            hideAllBorders();

            StickerTextView textView = (StickerTextView) selectedView;
            textView.setBorderVisibility(true);

            try {
                if (textView.getFontName() != null && adManager != null) {
                    adManager.moveToFront(textView.getFontName());
                }
                // TaskRunnable kind 15 receives the text a second later.
                new Handler().postDelayed(new TaskRunnable(this, 15, textView), 1000);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }

            // Alignment codes 1, 0 and 2 are the ones the left, centre and right buttons write.
            int alignment = textView.getTextInfo().alignment;

            if (alignment == 1) {
                binding.appCompatImageView22.setImageResource(2131231944);
                binding.appCompatImageView21.setImageResource(2131231942);
                binding.appCompatImageView23.setImageResource(2131231948);
            } else if (alignment == 0) {
                binding.appCompatImageView21.setImageResource(2131231941);
                binding.appCompatImageView22.setImageResource(2131231945);
                binding.appCompatImageView23.setImageResource(2131231948);
            } else if (alignment == 2) {
                binding.appCompatImageView23.setImageResource(2131231947);
                binding.appCompatImageView22.setImageResource(2131231945);
                binding.appCompatImageView21.setImageResource(2131231942);
            }

            // bold drives the shadow toggle and italic the stroke toggle, matching the pairing the
            // buttons use.
            if (textView.bold) {
                isShadowOn = true;
                binding.appCompatImageView3.setImageResource(2131231735);
            } else {
                isShadowOn = false;
                binding.appCompatImageView3.setImageResource(2131231736);
            }

            if (textView.italic) {
                isStrokeOn = true;
                binding.appCompatImageView4.setImageResource(R.drawable.ic_stroke_on);
            } else {
                isStrokeOn = false;
                binding.appCompatImageView4.setImageResource(R.drawable.ic_stroke_off);
            }

            if (textView.isUnderline) {
                isOutlineOn = true;
                binding.appCompatImageView16.setImageResource(2131231955);
            } else {
                isOutlineOn = false;
                binding.appCompatImageView16.setImageResource(2131231956);
            }

            if (textView.capital) {
                isCapsOn = true;
                binding.appCompatImageView7.setImageResource(R.drawable.ic_caps_on);
            } else {
                isCapsOn = false;
                binding.appCompatImageView7.setImageResource(R.drawable.ic_caps_off);
            }

            // Letter spacing, line spacing, alpha, shadow, shadow opacity and stroke seek values
            // all come from the text.
            binding.seekBar8.setProgress((int) textView.getLetterspacing());
            binding.seekBar9.setProgress((int) textView.getLinespacing());
            binding.seekBar12.setProgress(textView.getTextAlpha());
            binding.seekBar5.setProgress(textView.getTextShadowProg());
            binding.seekBar10.setProgress(textView.getTextShadowOpacity());
            binding.seekBar11.setProgress(textView.getSeekTextStrokeWidth());

            // A text with a background alpha keeps it on seekBar4, and one with alpha 0 shows 127
            // instead. A text without a drawable ("0") has its alpha forced back to 0 in both
            // cases.
            if (textView.getBgAlpha() != 0) {
                binding.seekBar4.setProgress(textView.getBgAlpha());
                if (textView.getBgDrawable().equals("0")) {
                    textView.setBgAlpha(0);
                }
            } else {
                if (textView.getBgDrawable().equals("0")) {
                    textView.setBgAlpha(0);
                }
                binding.seekBar4.setProgress(127);
            }

            if (textView.getBorderVisibility() && selectedX == textView.getTextInfoThumbnail().getPosX()
                    && selectedY == textView.getTextInfoThumbnail().getPosY()
                    && selectedWidth == textView.getTextInfoThumbnail().getWidth()) {
                textView.getTextInfoThumbnail().getHeight();
            }

        } else if (selectedView instanceof StickerView2) {
            emptyText = "STICKER";
            StickerView2 stickerView = (StickerView2) selectedView;

            // Art paths hide the hue list, as in addSticker.
            if (stickerView.getStkr_path().contains("art")) {
                binding.recyclerView3.setVisibility(View.GONE);
            } else {
                binding.recyclerView3.setVisibility(View.VISIBLE);
            }

            tintSelectedIcon(0);

            // While hasFrame is set by a double tap, the image is selected without opening the
            // options panel.
            if (!hasFrame) {
                if (binding.relativeLayout8.getVisibility() == View.GONE) {
                    toggleOptionsPanel(1);
                } else {
                    toggleOptionsPanel(0);
                }
            }

            hideAllBorders();
            stickerView.setBorderVisibility(true);

            binding.seekBar1.setProgress(stickerView.getAlphaProg());

            // The hue list marks the entry at the image's hue progress.
            if (hueEffect != null) {
                hueProgress = stickerView.getHueProgress();
                stickerView.getHueProgress();
                ToolListAdapter adapter = hueEffect;
                adapter.selected = stickerView.getHueProgress();
                adapter.notifyDataSetChanged();
            }

            if (stickerView.getBorderVisibility() && selectedX == stickerView.getComponent().getPosX()
                    && selectedY == stickerView.getComponent().getPosY()
                    && selectedWidth == stickerView.getComponent().getWidth()) {
                stickerView.getComponent().getHeight();
            }
        }

        if (binding.appCompatImageView19.getVisibility() == View.VISIBLE) {
            binding.appCompatImageView19.setVisibility(View.GONE);
        }
    }

    /**
     * Background colour for each selected text, with seekBar4's alpha. backgroundDrawable becomes
     * "0", so new text starts without a drawable.
     */
    public final void setColorForBorders(int color) {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                StickerTextView textView = (StickerTextView) child;
                if (textView.getBorderVisibility()) {
                    textView.setBgAlpha(binding.seekBar4.getProgress());
                    textView.setBgColor(color);
                    backgroundDrawable = "0";
                }
            }
        }
    }

    /**
     * Colour for each selected layer of either kind. Texts drop their theme font url and set
     * textColor; images set currentStickerColor. Both fields are defaults for new layers.
     */
    public final void applyTextColor(int color) {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                StickerTextView textView = (StickerTextView) child;
                if (textView.getBorderVisibility()) {
                    textView.setTextColor(color);
                    textView.themeFontUrl = "";
                    textColor = color;
                }
            }
            if (child instanceof StickerView2) {
                StickerView2 stickerView = (StickerView2) child;
                if (stickerView.getBorderVisibility()) {
                    stickerView.setColor(color);
                    currentStickerColor = color;
                }
            }
        }
    }

    /**
     * Moves each selected layer 2 px along view X or Y for "incrX", "decX", "incrY" or "decY"; any
     * other string moves nothing.
     */
    public final void nudgeSelected(String direction) {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                StickerTextView textView = (StickerTextView) child;
                if (textView.getBorderVisibility()) {
                    if (direction.equals("incrX")) {
                        textView.setX(textView.getX() + 2);
                    }
                    if (direction.equals("decX")) {
                        textView.setX(textView.getX() - 2);
                    }
                    if (direction.equals("incrY")) {
                        textView.setY(textView.getY() + 2);
                    }
                    if (direction.equals("decY")) {
                        textView.setY(textView.getY() - 2);
                    }
                }
            }
            if (child instanceof StickerView2) {
                StickerView2 stickerView = (StickerView2) child;
                if (stickerView.getBorderVisibility()) {
                    if (direction.equals("incrX")) {
                        stickerView.setX(stickerView.getX() + 2);
                    }
                    if (direction.equals("decX")) {
                        stickerView.setX(stickerView.getX() - 2);
                    }
                    if (direction.equals("incrY")) {
                        stickerView.setY(stickerView.getY() + 2);
                    }
                    if (direction.equals("decY")) {
                        stickerView.setY(stickerView.getY() - 2);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }


    /**
     * The shadow's reset button: both running offsets go back to 0 and are applied to every
     * selected text, as the offset buttons apply theirs.
     */
    public final void resetShadow() {
        this.leftRightShadow = 0;
        this.lastRotation = 0;
        int childCount = this.binding.relativeLayout12.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = this.binding.relativeLayout12.getChildAt(index);
            if (child instanceof StickerTextView) {
                StickerTextView stickerTextView = (StickerTextView) child;
                if (stickerTextView.getBorderVisibility()) {
                    stickerTextView.setLeftRightShadow(this.leftRightShadow);
                    stickerTextView.setTopBottomShadow(this.lastRotation);
                }
            }
        }
    }

    /** Whether the first option of the canvas size dialog is checked; it starts checked. */
    public boolean radioChecked = true;

    /**
     * Double tap on the preview photo (the kind-2 GestureListener). The first commit holds no body
     * for it; it does nothing here, while a single tap closes the open panels.
     */
    public final void onPreviewDoubleTap() {
    }

    /** Picks the frame overlay at position, as a tap on the frame list (recyclerView2) does. */
    public final void selectFrame(int position) {
        new CutOutFramesCallback(this, 10).onOptionChanged(position);
    }
}
