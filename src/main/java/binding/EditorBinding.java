/*
 * Bundles references to one screen's views, passed to the constructor and stored unchanged. These
 * include panels, image buttons, tab rows, lists, sliders, labels, dividers and overlays. Each
 * reference lands in the public final field of the same name, with no lookups, checks or
 * conversion. Nothing here inflates views, sets listeners, attaches adapters or changes
 * visibility; the code that builds and uses the binding does all of that. Because every field is
 * final, the set of referenced views is fixed for the object's life, though each view itself stays
 * mutable.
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
import christmas.photo.frame.christmasphotoframe.editor.CustomView;
import christmas.photo.frame.christmasphotoframe.utils.DegreeSeekBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The class adds no behaviour beyond its constructor and does not override equals or hashCode. Two
 * bindings are therefore equal only if they are the same object, even when they hold the same
 * views.
 */
public final class EditorBinding {
  public final RelativeLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  /**
   * sizePanel through shadowPanel are sixteen consecutive ConstraintLayout parameters, and
   * headerLayout and footerLayout come just before them. Swapping any two of these eighteen in a
   * constructor call still compiles but hands each panel to the wrong field.
   */
  public final ConstraintLayout sizePanel;

  public final ConstraintLayout colorPanel;

  public final ConstraintLayout stickerPanel;

  public final ConstraintLayout filterPanel;

  public final ConstraintLayout textPanel;

  public final ConstraintLayout framePanel;

  public final ConstraintLayout borderPanel;

  public final ConstraintLayout effectPanel;

  public final ConstraintLayout backgroundPanel;

  public final ConstraintLayout shapePanel;

  public final ConstraintLayout layerPanel;

  public final ConstraintLayout rotatePanel;

  public final ConstraintLayout flipPanel;

  public final ConstraintLayout alignPanel;

  public final ConstraintLayout opacityPanel;

  public final ConstraintLayout shadowPanel;

  public final RelativeLayout canvasLayout;

  public final ConstraintLayout bottomBar;

  public final FrameLayout previewFrame;

  /**
   * topGuideline and bottomGuideline are ConstraintLayout Guideline helpers. They are never drawn
   * and only act as anchor lines that other constraints in the same ConstraintLayout attach to.
   */
  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  /**
   * The buttons from backButton to shareButton are twenty-two consecutive AppCompatImageView
   * parameters, image views rather than Button widgets. This class registers no click listeners on
   * them, so the using code must set each one.
   */
  public final AppCompatImageView backButton;

  public final AppCompatImageView saveButton;

  public final AppCompatImageView undoButton;

  public final AppCompatImageView redoButton;

  public final AppCompatImageView zoomInButton;

  public final AppCompatImageView zoomOutButton;

  public final AppCompatImageView rotateButton;

  public final AppCompatImageView flipButton;

  public final AppCompatImageView deleteButton;

  public final AppCompatImageView duplicateButton;

  public final AppCompatImageView lockButton;

  public final AppCompatImageView eyeButton;

  public final AppCompatImageView layerUpButton;

  public final AppCompatImageView layerDownButton;

  public final AppCompatImageView alignButton;

  public final AppCompatImageView cropButton;

  public final AppCompatImageView resizeButton;

  public final AppCompatImageView copyButton;

  public final AppCompatImageView pasteButton;

  public final AppCompatImageView resetButton;

  public final AppCompatImageView helpButton;

  public final AppCompatImageView shareButton;

  /**
   * The six *Tabs fields are plain LinearLayout containers. They are separate from tabStrip, the
   * RecyclerTabLayout declared further down.
   */
  public final LinearLayout filterTabs;

  public final LinearLayout stickerTabs;

  public final LinearLayout textTabs;

  public final LinearLayout shapeTabs;

  public final LinearLayout frameTabs;

  public final LinearLayout colorTabs;

  public final LinearLayout toolbarContainer;

  public final LinearLayout bottomContainer;

  public final TaggedHolder toolsBinding;

  public final CustomView editorCanvasView;

  public final RecyclerTabLayout tabStrip;

  /**
   * stickerList through photoList are fifteen RecyclerView references. No adapter or layout
   * manager is attached here, so each list shows nothing until the caller sets both.
   */
  public final RecyclerView stickerList;

  public final RecyclerView fontList;

  public final RecyclerView colorList;

  public final RecyclerView frameList;

  public final RecyclerView filterList;

  public final RecyclerView shapeList;

  public final RecyclerView backgroundList;

  public final RecyclerView effectList;

  public final RecyclerView textureList;

  public final RecyclerView emojiList;

  public final RecyclerView borderList;

  public final RecyclerView gradientList;

  public final RecyclerView patternList;

  public final RecyclerView templateList;

  public final RecyclerView photoList;

  public final AppCompatImageView closeButton;

  /**
   * The four sheets are RelativeLayout containers. Like the panels, they are only held here, and
   * showing or hiding them is up to the caller.
   */
  public final RelativeLayout sizeSheet;

  public final RelativeLayout colorSheet;

  public final RelativeLayout fontSheet;

  public final RelativeLayout optionSheet;

  /**
   * rotationSeekBar, and angleSeekBar further down, are typed as DegreeSeekBar rather than the
   * framework SeekBar used by the other sliders. Code that handles all sliders alike must treat
   * these two separately.
   */
  public final DegreeSeekBar rotationSeekBar;

  public final TextView rotationLabel;

  /**
   * The parameters pair each slider with its label, usually seek bar first. Brightness reverses
   * this (brightnessLabel before brightnessSeekBar), and contrastLabel has no seek bar.
   * Saturation, hue, size and radius have no label, so a call must follow this exact order.
   */
  public final SeekBar opacitySeekBar;

  public final TextView opacityLabel;

  public final SeekBar blurSeekBar;

  public final TextView blurLabel;

  public final TextView brightnessLabel;

  public final SeekBar brightnessSeekBar;

  public final TextView contrastLabel;

  public final DegreeSeekBar angleSeekBar;

  public final SeekBar saturationSeekBar;

  public final SeekBar hueSeekBar;

  public final SeekBar sharpenSeekBar;

  public final TextView sharpenLabel;

  public final SeekBar spacingSeekBar;

  public final TextView spacingLabel;

  public final SeekBar scaleSeekBar;

  public final TextView scaleLabel;

  public final SeekBar sizeSeekBar;

  public final SeekBar radiusSeekBar;

  /**
   * pager is a ViewPager, which shows no pages until the caller gives it a PagerAdapter.
   */
  public final ViewPager pager;

  /**
   * fontLabel through cornerLabel are ten consecutive TextView parameters. Passing them in a
   * different order compiles but routes text to the wrong label.
   */
  public final TextView fontLabel;

  public final TextView sizeLabel;

  public final TextView colorLabel;

  public final TextView styleLabel;

  public final TextView alignLabel;

  public final TextView strokeLabel;

  public final TextView shadowLabel;

  public final TextView outlineLabel;

  public final TextView lineLabel;

  public final TextView cornerLabel;

  public final AppCompatImageView doneButton;

  /**
   * The five dividers are plain View references with no behaviour of their own.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  /**
   * loadingOverlay, tutorialOverlay and progressOverlay are RelativeLayouts, with scrimView, a
   * plain View, between the last two. Showing or hiding them is left to the caller.
   */
  public final RelativeLayout loadingOverlay;

  public final RelativeLayout tutorialOverlay;

  public final View scrimView;

  public final RelativeLayout progressOverlay;

  /**
   * loadingAnimation is a Lottie view. It renders an animation only after the caller gives it a
   * composition and starts playback.
   */
  public final LottieAnimationView loadingAnimation;

  /**
   * Arguments are bound by position alone, and long runs share a type, so the compiler cannot
   * catch a transposed pair. No argument is checked: a null is stored in its field and only fails
   * when a caller dereferences it.
   */
  public EditorBinding(RelativeLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, ConstraintLayout sizePanel, ConstraintLayout colorPanel,
      ConstraintLayout stickerPanel, ConstraintLayout filterPanel, ConstraintLayout textPanel,
      ConstraintLayout framePanel, ConstraintLayout borderPanel, ConstraintLayout effectPanel,
      ConstraintLayout backgroundPanel, ConstraintLayout shapePanel, ConstraintLayout layerPanel,
      ConstraintLayout rotatePanel, ConstraintLayout flipPanel, ConstraintLayout alignPanel,
      ConstraintLayout opacityPanel, ConstraintLayout shadowPanel, RelativeLayout canvasLayout,
      ConstraintLayout bottomBar, FrameLayout previewFrame, Guideline topGuideline,
      Guideline bottomGuideline, AppCompatImageView backButton, AppCompatImageView saveButton,
      AppCompatImageView undoButton, AppCompatImageView redoButton,
      AppCompatImageView zoomInButton, AppCompatImageView zoomOutButton,
      AppCompatImageView rotateButton, AppCompatImageView flipButton,
      AppCompatImageView deleteButton, AppCompatImageView duplicateButton,
      AppCompatImageView lockButton, AppCompatImageView eyeButton,
      AppCompatImageView layerUpButton, AppCompatImageView layerDownButton,
      AppCompatImageView alignButton, AppCompatImageView cropButton,
      AppCompatImageView resizeButton, AppCompatImageView copyButton,
      AppCompatImageView pasteButton, AppCompatImageView resetButton,
      AppCompatImageView helpButton, AppCompatImageView shareButton, LinearLayout filterTabs,
      LinearLayout stickerTabs, LinearLayout textTabs, LinearLayout shapeTabs,
      LinearLayout frameTabs, LinearLayout colorTabs, LinearLayout toolbarContainer,
      LinearLayout bottomContainer, TaggedHolder toolsBinding, CustomView editorCanvasView,
      RecyclerTabLayout tabStrip, RecyclerView stickerList, RecyclerView fontList,
      RecyclerView colorList, RecyclerView frameList, RecyclerView filterList,
      RecyclerView shapeList, RecyclerView backgroundList, RecyclerView effectList,
      RecyclerView textureList, RecyclerView emojiList, RecyclerView borderList,
      RecyclerView gradientList, RecyclerView patternList, RecyclerView templateList,
      RecyclerView photoList, AppCompatImageView closeButton, RelativeLayout sizeSheet,
      RelativeLayout colorSheet, RelativeLayout fontSheet, RelativeLayout optionSheet,
      DegreeSeekBar rotationSeekBar, TextView rotationLabel, SeekBar opacitySeekBar,
      TextView opacityLabel, SeekBar blurSeekBar, TextView blurLabel, TextView brightnessLabel,
      SeekBar brightnessSeekBar, TextView contrastLabel, DegreeSeekBar angleSeekBar,
      SeekBar saturationSeekBar, SeekBar hueSeekBar, SeekBar sharpenSeekBar, TextView sharpenLabel,
      SeekBar spacingSeekBar, TextView spacingLabel, SeekBar scaleSeekBar, TextView scaleLabel,
      SeekBar sizeSeekBar, SeekBar radiusSeekBar, ViewPager pager, TextView fontLabel,
      TextView sizeLabel, TextView colorLabel, TextView styleLabel, TextView alignLabel,
      TextView strokeLabel, TextView shadowLabel, TextView outlineLabel, TextView lineLabel,
      TextView cornerLabel, AppCompatImageView doneButton, View dividerOne, View dividerTwo,
      View dividerThree, View dividerFour, View dividerFive, RelativeLayout loadingOverlay,
      RelativeLayout tutorialOverlay, View scrimView, RelativeLayout progressOverlay,
      LottieAnimationView loadingAnimation) {
    // Each field receives the parameter of the same name. Adding a view means adding a field, a
    // parameter at the matching position and an assignment here, then updating every constructor
    // call.
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.sizePanel = sizePanel;
    this.colorPanel = colorPanel;
    this.stickerPanel = stickerPanel;
    this.filterPanel = filterPanel;
    this.textPanel = textPanel;
    this.framePanel = framePanel;
    this.borderPanel = borderPanel;
    this.effectPanel = effectPanel;
    this.backgroundPanel = backgroundPanel;
    this.shapePanel = shapePanel;
    this.layerPanel = layerPanel;
    this.rotatePanel = rotatePanel;
    this.flipPanel = flipPanel;
    this.alignPanel = alignPanel;
    this.opacityPanel = opacityPanel;
    this.shadowPanel = shadowPanel;
    this.canvasLayout = canvasLayout;
    this.bottomBar = bottomBar;
    this.previewFrame = previewFrame;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.rotateButton = rotateButton;
    this.flipButton = flipButton;
    this.deleteButton = deleteButton;
    this.duplicateButton = duplicateButton;
    this.lockButton = lockButton;
    this.eyeButton = eyeButton;
    this.layerUpButton = layerUpButton;
    this.layerDownButton = layerDownButton;
    this.alignButton = alignButton;
    this.cropButton = cropButton;
    this.resizeButton = resizeButton;
    this.copyButton = copyButton;
    this.pasteButton = pasteButton;
    this.resetButton = resetButton;
    this.helpButton = helpButton;
    this.shareButton = shareButton;
    this.filterTabs = filterTabs;
    this.stickerTabs = stickerTabs;
    this.textTabs = textTabs;
    this.shapeTabs = shapeTabs;
    this.frameTabs = frameTabs;
    this.colorTabs = colorTabs;
    this.toolbarContainer = toolbarContainer;
    this.bottomContainer = bottomContainer;
    this.toolsBinding = toolsBinding;
    this.editorCanvasView = editorCanvasView;
    this.tabStrip = tabStrip;
    this.stickerList = stickerList;
    this.fontList = fontList;
    this.colorList = colorList;
    this.frameList = frameList;
    this.filterList = filterList;
    this.shapeList = shapeList;
    this.backgroundList = backgroundList;
    this.effectList = effectList;
    this.textureList = textureList;
    this.emojiList = emojiList;
    this.borderList = borderList;
    this.gradientList = gradientList;
    this.patternList = patternList;
    this.templateList = templateList;
    this.photoList = photoList;
    this.closeButton = closeButton;
    this.sizeSheet = sizeSheet;
    this.colorSheet = colorSheet;
    this.fontSheet = fontSheet;
    this.optionSheet = optionSheet;
    this.rotationSeekBar = rotationSeekBar;
    this.rotationLabel = rotationLabel;
    this.opacitySeekBar = opacitySeekBar;
    this.opacityLabel = opacityLabel;
    this.blurSeekBar = blurSeekBar;
    this.blurLabel = blurLabel;
    this.brightnessLabel = brightnessLabel;
    this.brightnessSeekBar = brightnessSeekBar;
    this.contrastLabel = contrastLabel;
    this.angleSeekBar = angleSeekBar;
    this.saturationSeekBar = saturationSeekBar;
    this.hueSeekBar = hueSeekBar;
    this.sharpenSeekBar = sharpenSeekBar;
    this.sharpenLabel = sharpenLabel;
    this.spacingSeekBar = spacingSeekBar;
    this.spacingLabel = spacingLabel;
    this.scaleSeekBar = scaleSeekBar;
    this.scaleLabel = scaleLabel;
    this.sizeSeekBar = sizeSeekBar;
    this.radiusSeekBar = radiusSeekBar;
    this.pager = pager;
    this.fontLabel = fontLabel;
    this.sizeLabel = sizeLabel;
    this.colorLabel = colorLabel;
    this.styleLabel = styleLabel;
    this.alignLabel = alignLabel;
    this.strokeLabel = strokeLabel;
    this.shadowLabel = shadowLabel;
    this.outlineLabel = outlineLabel;
    this.lineLabel = lineLabel;
    this.cornerLabel = cornerLabel;
    this.doneButton = doneButton;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.loadingOverlay = loadingOverlay;
    this.tutorialOverlay = tutorialOverlay;
    this.scrimView = scrimView;
    this.progressOverlay = progressOverlay;
    this.loadingAnimation = loadingAnimation;
  }
}
