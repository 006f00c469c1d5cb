/*
 * Keeps the looked-up views of four screens in one object, in four field groups; only the group of
 * the screen that built it is filled, and every other field stays null. The two filled
 * constructors share root, backButton and progressBar, so code reading those slots works for both
 * the filter screen and the background changer. Because every slot is typed Object, a wrong cast
 * shows up only when a caller uses the view.
 */
package app.delegate;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of a screen's looked-up views. The filter screen and the background changer fill it
 * through their constructors; the splash screen and the HSL panel set the fields one by one.
 * Callers cast each field to its view class.
 */
public final class HslBinding {
    // Filter screen (FilterEffectsActivity).
    public Object root;
    /**
     * The filter group: with root, these are the slots the LinearLayout constructor sets.
     */
    public Object loader;
    public Object pickButton;
    public Object backButton;
    public Object gpuImageView;
    public Object seekContainer;
    public Object loadingContainer;
    public Object filterList;
    public Object progressBar;
    public Object resetButton;
    public Object intensitySeekBar;
    public Object percentText;
    // Background changer (BackGroundChangerActivity).
    public Object layout;
    public Object defaultLayout;
    public Object saveButton;
    public Object cropLayout;
    public Object editLayout;
    public Object bannerLayout;
    public Object frameContainer;
    public Object shimmerHolder;
    public Object upperView;
    public Object lowerView;
    // Splash effect screen (SplashLayout).
    public Object colorTabIcon;
    public Object secondTabIcon;
    public Object thirdTabIcon;
    public Object bannerContainer;
    public Object colorList;
    public Object colorPanel;
    public Object colorTabText;
    public Object secondTabText;
    public Object thirdTabText;
    // HSL panel (HslFragment).
    public Object rootLayout;
    public Object adContainer;
    public Object applyButton;
    public Object closeButton;
    public Object bannerHolder;
    public Object colorGroup;
    public Object colorSeekBar;
    public Object hueSeekBar;
    public Object saturationSeekBar;
    public Object previewImage;

    /**
     * Every field starts null, so a caller that reads a slot it never assigned gets null rather
     * than a view.
     */
    public HslBinding() {
    }

    /**
     * Sets only root and the filter group; layout and the other three groups stay null.
     */
    public HslBinding(LinearLayout root, Object loader, Object pickButton, Object backButton, Object gpuImageView,
                      Object seekContainer, Object loadingContainer, Object filterList, Object progressBar,
                      Object resetButton, Object intensitySeekBar, Object percentText) {
        this.root = root;
        this.loader = loader;
        this.pickButton = pickButton;
        this.backButton = backButton;
        this.gpuImageView = gpuImageView;
        this.seekContainer = seekContainer;
        this.loadingContainer = loadingContainer;
        this.filterList = filterList;
        this.progressBar = progressBar;
        this.resetButton = resetButton;
        this.intensitySeekBar = intensitySeekBar;
        this.percentText = percentText;
    }

    /**
     * backButton and progressBar are declared in the filter group but shared, so this constructor
     * sets them too.
     */
    public HslBinding(ConstraintLayout layout, Object defaultLayout, Object saveButton, Object cropLayout, Object backButton,
                      Object editLayout, Object bannerLayout, Object frameContainer, Object progressBar,
                      Object shimmerHolder, Object upperView, Object lowerView) {
        this.layout = layout;
        // root mirrors layout, so code that reads root gets the ConstraintLayout for this screen
        // as well.
        this.root = layout;
        this.defaultLayout = defaultLayout;
        this.saveButton = saveButton;
        this.cropLayout = cropLayout;
        this.backButton = backButton;
        this.editLayout = editLayout;
        this.bannerLayout = bannerLayout;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.shimmerHolder = shimmerHolder;
        this.upperView = upperView;
        this.lowerView = lowerView;
    }
}
