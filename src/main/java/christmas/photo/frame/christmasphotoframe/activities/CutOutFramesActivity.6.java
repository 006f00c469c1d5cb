package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.FramePagerAdapter;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.EditorCallback;
import app.editor.StringCallback;
import app.editor.GestureListener3;
import app.effects.GestureListener;
import app.backgrounds.click.ListenerRegistry;
import app.cutout.FrameGalleryAdapter;
import app.collage.CollageUtils;
import app.ui.ViewUtils;
import app.util.SharedState;
import app.ui.tagged.TaggedHolder;
import app.ads.AdsListener;
import app.pager.PageChangeCallback;
import app.touch.HoldToRepeatTouchListener;
import binding.PlayerBinding;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Cut-out frames screen: builds the view binding, wires touch and click listeners and sets up the
// frame category tabs.
public class CutOutFramesActivity extends BaseActivity implements StringCallback, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, EditorCallback, GestureListener3, AdsListener {

    /**
     * This is assigned in onCreate and holds the most recently created instance. It keeps that
     * instance reachable after the activity finishes until another onCreate replaces it.
     */
    public static CutOutFramesActivity instance;
    public static String[] assetUrls;

    /**
     * This is a final field, so it is assigned once per instance during construction, before
     * onCreate runs.
     */
    public final androidx.activity.result.c_2 galleryLauncher;
    public PlayerBinding binding;
    /**
     * This is a final field. onCreate changes its settings but cannot replace the object.
     */
    public final BitmapFactory.Options decodeOptions;
    /**
     * This is bound to the main looper in onCreate. It is null before that, and also when onCreate
     * throws on a missing view.
     */
    public Handler handler;
    public GestureDetector gestureDetector;
    public Animation fadeInAnimation;
    public View overlayView;
    public boolean frameLoaded;
    /**
     * This static is shared by all instances and set from the binding in each onCreate. It is null
     * until the first successful setup.
     */
    public static AppCompatImageView previewImageView;
    /**
     * This static is set from the binding's frameLayout in onCreate and is shared across
     * instances, so the newest instance wins.
     */
    public static FrameLayout frameContainer;
    /**
     * This holds the FramePagerAdapter once a category list was found in SharedState. It stays
     * null when there is none.
     */
    public FramePagerAdapter colorPicker;
    /**
     * This is a single-thread executor created in each successful onCreate.
     */
    public ExecutorService backgroundExecutor;
    public ArrayList loadedFrames;
    /**
     * This is the same view as binding.relativeLayout12. onCreate checks its child count to decide
     * whether to show the empty-canvas panel.
     */
    public static RelativeLayout canvasLayout;
    public FrameGalleryAdapter colorAdapter;
    /**
     * These are the tab titles, in the order of SharedState lists. The list is rebuilt from
     * scratch in every onCreate.
     */
    public ArrayList categoryNames;
    public File[] imageFiles;
    /**
     * This is the same view as binding.appCompatImageView2, which also receives the
     * EditorTouchListener set in onCreate.
     */
    public static AppCompatImageView previewImage;
    public int currentIndex;
    public MultiStyleAdapter frameSizeOptions;
    public MultiStyleAdapter frameStyleOptions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Activity requires this call to super.onCreate. Because it runs first, the base class is
        // already set up even when a missing view later aborts this method.
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToRoot false, so the tree is built
        // detached. Nothing is shown until setContentView runs, and that happens only after every
        // lookup has succeeded.
        View rootView = this.getLayoutInflater().inflate(2131558431, null, false);
        // The inflated root must be a RelativeLayout. Otherwise this cast throws before any child
        // is checked.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // Every required child view is looked up in turn; the first missing one ends in the exception below.
        int id = 2131361905;
        // A null result leads to the missing-view exception. A view that exists under the id but
        // has an incompatible type fails sooner, with ClassCastException at the cast. That
        // exception does not name the id. Every lookup searches inside rootView, which is not yet
        // attached to the window.
        LinearLayout llColorSizeContainer = (LinearLayout)ViewUtils.findChildViewById(2131361905, rootView);
        if (llColorSizeContainer != null) {
            id = 2131361906;
            LinearLayout llColorTextureContainer = (LinearLayout)ViewUtils.findChildViewById(2131361906, rootView);
            if (llColorTextureContainer != null) {
                id = 2131361907;
                LinearLayout llColorTextureContainer2 = (LinearLayout)ViewUtils.findChildViewById(2131361907, rootView);
                if (llColorTextureContainer2 != null) {
                    // This id is looked up out of numeric order, after 2131361907. When several
                    // views are missing, the one reported is the first missing in this sequence,
                    // not the smallest id. Moving a lookup therefore changes which id the error
                    // names.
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
                                // This view is checked for presence only and is not kept. It is
                                // not passed to the binding, but its absence still aborts setup.
                                // The same holds for every bare null check in this chain whose
                                // result is not stored in a local.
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
                                // The name starts with ll, but the cast is to RelativeLayout. The
                                // layout must declare this id as a RelativeLayout or a subclass.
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
                                // This HorizontalScrollView is required but discarded after the
                                // check. Removing it from the layout ends onCreate in the
                                // exception.
                                if ((HorizontalScrollView)ViewUtils.findChildViewById(2131362728, rootView) != null) {
                                id = 2131362778;
                                AppCompatImageView ivAdjustOpacityIcon = (AppCompatImageView)ViewUtils.findChildViewById(2131362778, rootView);
                                if (ivAdjustOpacityIcon != null) {
                                id = 2131362784;
                                // This is a presence check only. The RelativeLayout found is not
                                // passed to the binding.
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
                                // Unlike its neighbours in this group, this is cast to
                                // FrameLayout. A LinearLayout under this id would throw
                                // ClassCastException.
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
                                // This TextView must exist, but nothing keeps a reference to it.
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
                                // This id also comes after a larger one, 2131363809. The error
                                // still reports the first missing view in source order, whatever
                                // the ids are.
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
                                // This is a presence check only. As in the other bare checks,
                                // removing the view from the layout makes onCreate throw.
                                if ((RelativeLayout)ViewUtils.findChildViewById(2131363867, rootView) != null) {
                                id = 2131363870;
                                // This lookup has no cast, so any view type satisfies it. Only a
                                // null result fails.
                                View safeAreaGuide = ViewUtils.findChildViewById(2131363870, rootView);
                                if (safeAreaGuide != null) {
                                // The binding receives this holder, not safeAreaGuide itself.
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
                                // This lookup and several after it jump back below ids already
                                // checked, for example 2131364169 after 2131364215. The reported
                                // id follows this order, not the numeric one.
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
                                // 2131364201 comes after 2131364232 here. It is reported only if
                                // every earlier lookup in this chain found its view.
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
                                // Arguments are matched to the binding by position only. Many
                                // neighbours share a type, for example the long runs of
                                // LinearLayout and AppCompatTextView. Swapping two of them still
                                // compiles but fills the wrong binding fields. Views that were
                                // only checked for presence are not passed. The safe-area guide is
                                // passed as its TaggedHolder, not as the View found.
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
                                // This runs only when every lookup above found its view. Before
                                // this line the activity has no content view at all.
                                setContentView(this.binding.relativeLayout1);
                                CollageUtils.registerPurchaseReceiver(this, this);
                                // This runs after setContentView, so the window already holds this
                                // screen's content when the system bars are configured.
                                this.configureSystemBars();
                                PlayerBinding b = this.binding;
                                // These four static views are overwritten by each onCreate. They
                                // always refer to the views of the most recently created instance,
                                // not necessarily the one a caller belongs to.
                                previewImage = b.appCompatImageView2;
                                frameContainer = b.frameLayout;
                                previewImageView = b.appCompatImageView8;
                                canvasLayout = b.relativeLayout12;
                                GestureListener gl = new GestureListener(this, 2);
                                // A GestureDetector built with this constructor takes the looper
                                // of the creating thread. Creating it here in onCreate binds it to
                                // the main thread.
                                gestureDetector = new GestureDetector(this, gl);
                                // appCompatImageView2 is the same view stored in the static
                                // previewImage above. The touch handling and any static access act
                                // on one view.
                                this.binding.appCompatImageView2.setOnTouchListener(new EditorTouchListener(this, 0));

                                // This list is created anew on every onCreate, so a recreated
                                // activity does not keep names from an earlier run.
                                categoryNames = new ArrayList();
                                // This is set before the pager adapter, tab mediator and listeners
                                // are built. Anything they read through this static field sees
                                // this activity. A newer instance replaces it.
                                instance = this;

                                // A single-thread executor runs submitted tasks one at a time, in
                                // submission order. Work queued here never overlaps with other
                                // work queued here.
                                backgroundExecutor = Executors.newSingleThreadExecutor();
                                Looper mainLooper = Looper.getMainLooper();
                                // This handler is bound to the main looper, so work posted through
                                // it runs on the UI thread even when posted from the background
                                // executor.
                                handler = new Handler(mainLooper);
                                // With inScaled false, bitmaps decoded with these options keep
                                // their source pixel size instead of being scaled for screen
                                // density. decodeOptions is final, so only its settings change
                                // here; the object itself is never replaced.
                                decodeOptions.inScaled = false;
                                // The progress bar is shown from the start of setup. Nothing in
                                // onCreate hides it again.
                                this.binding.progressBar.setVisibility(View.VISIBLE);
                                // This starts at index 0. If the canvas layout turns out to have
                                // no children at the end of onCreate, the later call with 6
                                // replaces it.
                                this.tintSelectedIcon(0);
                                this.binding.lottieAnimationView.setOnClickListener(this);
                                // All eight hold listeners share the same target view,
                                // appCompatImageView19. The touched views map as follows:
                                // appCompatImageView9 to DecXClickListener and
                                // appCompatImageView17 to IncrXClickListener. CutOutClickListener
                                // gets 0 on appCompatImageView11, 1 on appCompatImageView5, 2 on
                                // appCompatImageView10, 3 on appCompatImageView12, 4 on
                                // appCompatImageView18 and 5 on appCompatImageView6. Each value
                                // from 0 to 5 is used exactly once. Each touched view gets its own
                                // listener instance.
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
                                // A view holds only one OnTouchListener at a time. If anything set
                                // up from here on sets a touch listener on the eight views above,
                                // it replaces the hold listeners. Those listeners must keep being
                                // set before that, or be set again.
                                this.setupListeners();

                                // When SharedState holds no list, no pager adapter is created.
                                // colorPicker stays null, the ViewPager2 has no pages, and no tab
                                // mediator or page callback is attached.
                                if (SharedState.getInstance().lists != null) {
                                    ArrayList frameLists = SharedState.getInstance().lists;

                                    // This inner check repeats the one above and always passes
                                    // here, since lists was just read as non-null.
                                    if (frameLists != null) {
                                        for (Object item : frameLists) {
                                            // Every element must be an AllCategoryFrames. Any
                                            // other type throws ClassCastException and aborts
                                            // onCreate after the content view is already set.
                                            AllCategoryFrames frames = (AllCategoryFrames) item;
                                            String categoryName = frames.getCategoryName();
                                            // Names are added in list order, duplicates and nulls
                                            // included. So tab position n refers to element n of
                                            // SharedState lists. An empty list gives an adapter
                                            // with zero names.
                                            categoryNames.add(categoryName);
                                        }

                                        ArrayList names = categoryNames;
                                        // The adapter is given the same list that categoryNames
                                        // refers to.
                                        FramePagerAdapter pagerAdapter = new FramePagerAdapter(this, names);
                                        colorPicker = pagerAdapter;
                                        binding.viewPager.setAdapter(pagerAdapter);
                                        // Swiping is disabled, so the page changes only when code
                                        // calls setCurrentItem, whether here, through the tabs or
                                        // elsewhere.
                                        binding.viewPager.setUserInputEnabled(false);
                                        // This is set after the adapter, so the position refers to
                                        // the names just built. Example: a SharedState count of 2
                                        // opens the third category in lists order. SharedState
                                        // count must stay within the size of that list for the
                                        // intended category to open.
                                        binding.viewPager.setCurrentItem(SharedState.getInstance().count);
                                        TabLayout tab = binding.tabLayout;
                                        ViewPager2 pager = binding.viewPager;

                                        // When this is built, the pager already has its adapter
                                        // and starting position, and swiping is disabled.
                                        D4.p_2 mediator = new D4.p_2(
                                                tab,
                                                pager,
                                                new CutOutFramesCallback(this, 6)
                                        );
                                        mediator.d();

                                        // This is registered after setCurrentItem, so it was not
                                        // attached when the starting page was chosen. Any work
                                        // this callback does for a page must also be done for the
                                        // initial page some other way.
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
                                // controls is a nested binding. Its shimmerLayout must be a
                                // ShimmerFrameLayout, or this cast throws after the content view
                                // is already set.
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adBinding.controls.shimmerLayout;

                                // This runs whether or not a category list was found, so the
                                // banner setup does not depend on SharedState.
                                android.support.v4.media.session.b_2.N(
                                        this,
                                        bannerContainer,
                                        shimmerLayout,
                                        "Banner_Cutout_Frame_activity"
                                );

                                // relativeLayout12 is the same view published as the static
                                // canvasLayout. The count is taken after the listeners and pager
                                // adapter were set up. So the empty-canvas panel appears only if
                                // nothing was added to the canvas during that setup.
                                if (this.binding.relativeLayout12.getChildCount() == 0) {
                                    this.hideAllBorders();
                                    this.hideTopPanel();
                                    // This overrides the index 0 tint set earlier in onCreate. It
                                    // happens only when the canvas layout is empty.
                                    this.tintSelectedIcon(6);
                                    // 8 is View.GONE. A panel that is INVISIBLE (4) or already
                                    // VISIBLE is left as it is and never animated here.
                                    if (this.binding.relativeLayout7.getVisibility() == 8) {
                                        this.binding.relativeLayout7.setVisibility(View.VISIBLE);
                                        // The fade-in plays only when both linearLayout22 and
                                        // linearLayout15 are GONE. Otherwise relativeLayout7
                                        // becomes visible at once, with no animation.
                                        if (this.binding.linearLayout22.getVisibility() == 8 && this.binding.linearLayout15.getVisibility() == 8) {
                                            this.binding.relativeLayout7.startAnimation(fadeInAnimation);
                                        }
                                    }
                                }

                                // This is registered only at the end of a successful setup. A
                                // failed onCreate adds no back handler.
                                getOnBackPressedDispatcher().b(new ListenerRegistry(this, 9));
                                // This return is the only normal exit. Falling out of the nested
                                // checks instead reaches the throw.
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

        // The id named here is the last one assigned before the failed lookup. It is not the
        // lowest missing id. Example: if only the alpha seek bar is absent, id still holds
        // 2131361918 when this runs. The message then ends with that id's name in the usual
        // package:type/entry form. If the id cannot be resolved at all, getResourceName throws
        // Resources.NotFoundException, and this message is never built.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // This is reached only when some lookup returned null. The return on the success path
        // skips it. By then super.onCreate has completed but setContentView has not run, so the
        // activity fails with no content and none of the fields below the lookups are set.
        throw new NullPointerException(message);
    }
}
