/*
 * Holds references to a tutorial layout: frames, a Lottie animation view, a row with a Button, a
 * pinch-zoom overlay, a controller, four nested slider-item bindings and several helper objects.
 * The constructor copies the references into final fields without checks. Two further non-final
 * fields, editorLayout and toolbar, are not set by the constructor, so they stay null until other
 * code assigns them.
 */
package binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.backgrounds.click.ActivityBinding;
import app.messaging.AdRequestConfig;
import app.sticker.overlay.CacheHolderSettings;
import app.sticker.overlay.LottieSourceHolder;
import app.ui.tagged.TaggedHolder;

import app.theme.ThemeViews;

import christmas.photo.frame.christmasphotoframe.frame.TutPinchZoomOverlay;

import com.airbnb.lottie.LottieAnimationView;

import app.widget.MediaControls;

public final class TutorialBinding {
  public final FrameLayout rootFrame;

  /**
   * The Lottie view renders nothing until the caller gives it an animation and starts it.
   */
  public final LottieAnimationView loadingAnimation;

  public final TaggedHolder toolsBinding;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final LinearLayout rowLayout;

  /**
   * actionButton is a framework Button, unlike the image-view buttons in the other bindings, and
   * no click listener is set here.
   */
  public final Button actionButton;

  public final LinearLayout bottomRow;

  public final FrameLayout frameThree;

  public final TutPinchZoomOverlay pinchOverlay;

  public final TutorialController tutorialController;

  /**
   * presenterOne through presenterFour are SeekItemBinding objects, each grouping its own icons,
   * seek bar and label. In the parameter list they are interleaved with other types, so their
   * positions must be kept exactly.
   */
  public final SeekItemBinding presenterOne;

  public final SeekItemBinding presenterTwo;

  /**
   * stepBinding is an ActivityBinding, themeBinding a ThemeViews and mediaHolder a
   * MediaControls, despite the similar names.
   */
  public final ActivityBinding stepBinding;

  public final AdRequestConfig tutorialPresenter;

  public final SeekItemBinding presenterThree;

  public final ThemeViews themeBinding;

  public final SeekItemBinding presenterFour;

  public final MediaControls mediaHolder;

  /**
   * Arguments are matched by position. The four SeekItemBinding parameters share a type, so
   * swapping any two of them compiles without complaint.
   */
  public TutorialBinding(FrameLayout rootFrame, LottieAnimationView loadingAnimation,
      TaggedHolder toolsBinding, FrameLayout frameOne, FrameLayout frameTwo, LinearLayout rowLayout,
      Button actionButton, LinearLayout bottomRow, FrameLayout frameThree,
      TutPinchZoomOverlay pinchOverlay, TutorialController tutorialController,
      LottieSourceHolder lottieSource, CacheHolderSettings cacheSettings,
      SeekItemBinding presenterOne, SeekItemBinding presenterTwo, ActivityBinding stepBinding,
      AdRequestConfig tutorialPresenter, SeekItemBinding presenterThree,
      ThemeViews themeBinding, SeekItemBinding presenterFour,
      MediaControls mediaHolder) {
    // Each stored field takes the parameter of the same name, and editorLayout and toolbar are
    // left null.
    this.rootFrame = rootFrame;
    this.loadingAnimation = loadingAnimation;
    this.toolsBinding = toolsBinding;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.rowLayout = rowLayout;
    this.actionButton = actionButton;
    this.bottomRow = bottomRow;
    this.frameThree = frameThree;
    this.pinchOverlay = pinchOverlay;
    this.tutorialController = tutorialController;
    this.presenterOne = presenterOne;
    this.presenterTwo = presenterTwo;
    this.stepBinding = stepBinding;
    this.tutorialPresenter = tutorialPresenter;
    this.presenterThree = presenterThree;
    this.themeBinding = themeBinding;
    this.presenterFour = presenterFour;
    this.mediaHolder = mediaHolder;
  }

  /** The frame editor's canvas views (draw layer, collage, stickers, effect images). */
  public christmas.photo.frame.christmasphotoframe.frame.EditorLayoutBinding editorLayout;

  /** The frame editor's bottom toolbar (its seven tool items), when this binding has one. */
  public layouts.ToolbarBinding toolbar;
}
