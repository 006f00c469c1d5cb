/*
 * Keeps references to the views of one editor screen in public fields, so other code reaches them
 * directly. The constructor takes one argument per final field, in declaration order, and copies
 * each one unchanged. It creates, finds and checks no view, so a null argument stays null. The
 * four decoration fields at the end are outside that scheme.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.tagged.TaggedHolder;
import christmas.photo.frame.christmasphotoframe.adapter.RecyclerTabLayout;
import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the view references of the editor layout.
 */
public final class EditorLayoutBinding {

    /**
     * The binding only holds these references and does not inflate, attach or release any view.
     * Its final fields cannot be pointed elsewhere, so a new layout needs a new binding.
     */
    public final RelativeLayout rootLayout;
    /**
     * Typed as CustomGridView rather than a framework class, so its own methods are reachable
     * through this field without a cast.
     */
    public final CustomGridView gridView;
    /**
     * Seven ConstraintLayout fields in a row; because they share a type, swapping two of them in a
     * constructor call compiles and binds the wrong view.
     */
    public final ConstraintLayout frameTop;
    public final ConstraintLayout frameBottom;
    public final ConstraintLayout frameLeft;
    public final ConstraintLayout frameRight;
    public final ConstraintLayout frameCenter;
    public final ConstraintLayout frameBackground;
    public final ConstraintLayout frameOverlay;
    /**
     * Tenth constructor argument, after rootLayout, gridView and the seven frames.
     */
    public final RelativeLayout toolbarLayout;
    /**
     * Two more ConstraintLayouts follow, making nine of that type in all.
     */
    public final ConstraintLayout panelStart;
    public final ConstraintLayout panelEnd;
    /**
     * The only FrameLayout field.
     */
    public final FrameLayout frameContainer;
    /**
     * A Guideline draws nothing and only serves as an anchor that other ConstraintLayout children
     * are placed against, so these fields are for reading or moving that anchor.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    /**
     * Twelve AppCompatImageView fields, back through close; the same argument-swap risk applies to
     * them.
     */
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconSave;
    public final AppCompatImageView iconShare;
    public final AppCompatImageView iconUndo;
    public final AppCompatImageView iconRedo;
    public final AppCompatImageView iconFlip;
    public final AppCompatImageView iconRotate;
    public final AppCompatImageView iconZoom;
    public final AppCompatImageView iconDelete;
    public final AppCompatImageView iconLock;
    public final AppCompatImageView iconAdd;
    public final AppCompatImageView iconClose;
    /**
     * Nine LinearLayout fields numbered One to Nine, in the same order in the field list and in
     * the constructor.
     */
    public final LinearLayout tabContainerOne;
    public final LinearLayout tabContainerTwo;
    public final LinearLayout tabContainerThree;
    public final LinearLayout tabContainerFour;
    public final LinearLayout tabContainerFive;
    public final LinearLayout tabContainerSix;
    public final LinearLayout tabContainerSeven;
    public final LinearLayout tabContainerEight;
    public final LinearLayout tabContainerNine;
    /**
     * The only field of the app's TaggedHolder type.
     */
    public final TaggedHolder adContainer;
    /**
     * The only RecyclerTabLayout field, typed as the app's own class.
     */
    public final RecyclerTabLayout tabLayout;
    /**
     * Eight RecyclerView fields; the binding sets no adapter or layout manager on any of them, so
     * that is left to the code that uses it.
     */
    public final RecyclerView framesList;
    public final RecyclerView stickersList;
    public final RecyclerView textureList;
    public final RecyclerView colorList;
    public final RecyclerView fontList;
    public final RecyclerView borderList;
    public final RecyclerView filterList;
    public final RecyclerView sizeList;
    /**
     * Three more RelativeLayouts, making five of that type together with rootLayout and
     * toolbarLayout.
     */
    public final RelativeLayout cropPanel;
    public final RelativeLayout adjustPanel;
    public final RelativeLayout maskPanel;
    /**
     * No listener is set on the three SeekBars here, so code that reacts to their changes must
     * attach its own.
     */
    public final SeekBar seekBarOpacity;
    /**
     * labelOpacity sits between SeekBars, so TextView and SeekBar arguments interleave at this
     * point of the constructor.
     */
    public final TextView labelOpacity;
    public final SeekBar seekBarBlur;
    public final SeekBar seekBarRadius;
    /**
     * The only ViewPager; its pages come from an adapter that the binding does not set.
     */
    public final ViewPager viewPager;
    /**
     * Seven TextView fields here; with labelOpacity the binding holds eight.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView counterText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView statusText;
    /**
     * Six fields typed only as View, so a view of any subclass can be passed for each.
     */
    public final View separatorA;
    public final View separatorB;
    public final View separatorC;
    public final View separatorD;
    public final View separatorE;
    public final View separatorF;
    /**
     * Last final field and last constructor argument; LottieAnimationView plays Lottie animations,
     * and starting or stopping playback is left to other code.
     */
    public final LottieAnimationView loadingAnimation;

    /**
     * Adding a view means adding a field, a parameter at the matching place and an assignment.
     * Leaving out the assignment fails to compile because the field is final.
     */
    public EditorLayoutBinding(RelativeLayout rootLayout, CustomGridView gridView, ConstraintLayout frameTop,
                                ConstraintLayout frameBottom, ConstraintLayout frameLeft, ConstraintLayout frameRight,
                                ConstraintLayout frameCenter, ConstraintLayout frameBackground, ConstraintLayout frameOverlay,
                                RelativeLayout toolbarLayout, ConstraintLayout panelStart, ConstraintLayout panelEnd,
                                FrameLayout frameContainer, Guideline guidelineStart, Guideline guidelineEnd,
                                AppCompatImageView iconBack, AppCompatImageView iconSave, AppCompatImageView iconShare,
                                AppCompatImageView iconUndo, AppCompatImageView iconRedo, AppCompatImageView iconFlip,
                                AppCompatImageView iconRotate, AppCompatImageView iconZoom, AppCompatImageView iconDelete, AppCompatImageView iconLock,
                                AppCompatImageView iconAdd, AppCompatImageView iconClose,
                                LinearLayout tabContainerOne, LinearLayout tabContainerTwo, LinearLayout tabContainerThree,
                                LinearLayout tabContainerFour, LinearLayout tabContainerFive, LinearLayout tabContainerSix,
                                LinearLayout tabContainerSeven, LinearLayout tabContainerEight, LinearLayout tabContainerNine, TaggedHolder adContainer,
                                RecyclerTabLayout tabLayout, RecyclerView framesList, RecyclerView stickersList,
                                RecyclerView textureList, RecyclerView colorList, RecyclerView fontList,
                                RecyclerView borderList, RecyclerView filterList, RecyclerView sizeList,
                                RelativeLayout cropPanel, RelativeLayout adjustPanel,
                                RelativeLayout maskPanel, SeekBar seekBarOpacity, TextView labelOpacity, SeekBar seekBarBlur,
                                SeekBar seekBarRadius, ViewPager viewPager, TextView titleText,
                                TextView subtitleText, TextView valueText, TextView counterText, TextView labelText,
                                TextView hintText, TextView statusText,
                                View separatorA, View separatorB, View separatorC,
                                View separatorD, View separatorE, View separatorF,
                                LottieAnimationView loadingAnimation) {
        this.rootLayout     = rootLayout;
        this.gridView       = gridView;
        this.frameTop       = frameTop;
        this.frameBottom    = frameBottom;
        this.frameLeft      = frameLeft;
        this.frameRight     = frameRight;
        this.frameCenter    = frameCenter;
        this.frameBackground = frameBackground;
        this.frameOverlay   = frameOverlay;
        this.toolbarLayout  = toolbarLayout;
        this.panelStart     = panelStart;
        this.panelEnd       = panelEnd;
        this.frameContainer = frameContainer;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd   = guidelineEnd;
        this.iconBack       = iconBack;
        this.iconSave       = iconSave;
        this.iconShare      = iconShare;
        this.iconUndo       = iconUndo;
        this.iconRedo       = iconRedo;
        this.iconFlip       = iconFlip;
        this.iconRotate     = iconRotate;
        this.iconZoom       = iconZoom;
        this.iconDelete     = iconDelete;
        this.iconLock       = iconLock;
        this.iconAdd        = iconAdd;
        this.iconClose      = iconClose;
        this.tabContainerOne   = tabContainerOne;
        this.tabContainerTwo   = tabContainerTwo;
        this.tabContainerThree = tabContainerThree;
        this.tabContainerFour  = tabContainerFour;
        this.tabContainerFive  = tabContainerFive;
        this.tabContainerSix   = tabContainerSix;
        this.tabContainerSeven = tabContainerSeven;
        this.tabContainerEight = tabContainerEight;
        this.tabContainerNine  = tabContainerNine;
        this.adContainer    = adContainer;
        this.tabLayout      = tabLayout;
        this.framesList     = framesList;
        this.stickersList   = stickersList;
        this.textureList    = textureList;
        this.colorList      = colorList;
        this.fontList       = fontList;
        this.borderList     = borderList;
        this.filterList     = filterList;
        this.sizeList       = sizeList;
        this.cropPanel      = cropPanel;
        this.adjustPanel    = adjustPanel;
        this.maskPanel      = maskPanel;
        this.seekBarOpacity = seekBarOpacity;
        this.labelOpacity   = labelOpacity;
        this.seekBarBlur    = seekBarBlur;
        this.seekBarRadius  = seekBarRadius;
        this.viewPager      = viewPager;
        this.titleText      = titleText;
        this.subtitleText   = subtitleText;
        this.valueText      = valueText;
        this.counterText    = counterText;
        this.labelText      = labelText;
        this.hintText       = hintText;
        this.statusText     = statusText;
        this.separatorA     = separatorA;
        this.separatorB     = separatorB;
        this.separatorC     = separatorC;
        this.separatorD     = separatorD;
        this.separatorE     = separatorE;
        this.separatorF     = separatorF;
        this.loadingAnimation = loadingAnimation;
    }

    /** The decoration (sticker) panel's item grid, category list, controls and done bar. */
    public View decorationItemsLayout;
    /**
     * Like decorationItemsLayout, this field and the next two are not final and are not set by the
     * constructor, so all four stay null until other code assigns them.
     */
    public View decorationCategoriesLayout;
    public View decorationControls;
    public View decorationDoneBar;
}
