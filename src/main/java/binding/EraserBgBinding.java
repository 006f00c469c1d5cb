/*
 * Gathers the eraser screen's views into final fields. The constructor takes many more views than
 * it keeps. It uses the root layout only to look up the three offset panels by id. The three
 * offset bars are not separate views but second names for bars already held, so settings made
 * through either name reach the same SeekBar.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Views of the eraser screen that the activity and its listeners read. The two cut hints are the
 * line views passed second and third. The offset bars of the erase, auto and lasso panels are the
 * bars the activity gives offset listeners 0, 1 and 2 (offsetSeekBar, sizeSeekBar, hardnessSeekBar).
 */
public final class EraserBgBinding {
    /**
     * The left hint takes lineTop and the right hint takes lineBottom. Swapping those two
     * arguments swaps the hints.
     */
    public final View cutHintLeft;
    public final View cutHintRight;
    public final RelativeLayout canvasContainer;
    public final RecyclerView toolRecycler;
    public final SeekBar offsetSeekBar;
    public final SeekBar hardnessSeekBar;
    public final SeekBar sizeSeekBar;
    public final SeekBar opacitySeekBar;
    public final SeekBar softnessSeekBar;
    /**
     * Filled from imageHint, the fourth argument.
     */
    public final AppCompatImageView photoView;
    /**
     * Filled from revertButton.
     */
    public final AppCompatImageView undoButton;
    public final AppCompatImageView redoButton;
    public final LinearLayout eraseOffsetLayout;
    public final LinearLayout autoOffsetLayout;
    public final LinearLayout lassoOffsetLayout;
    public final SeekBar eraseOffsetSeekBar;
    public final SeekBar autoOffsetSeekBar;
    public final SeekBar lassoOffsetSeekBar;

    /**
     * These arguments are not stored: rootLayout (read only for the lookups below),
     * insideCutButton, outsideCutButton, optionsLayout, toolsLayout, eraserLayout and the three
     * overlay views. Changing which of these are kept means adding fields here.
     */
    public EraserBgBinding(ConstraintLayout rootLayout, View lineTop, View lineBottom, AppCompatImageView imageHint,
            AppCompatImageView insideCutButton, AppCompatImageView outsideCutButton, AppCompatImageView revertButton,
            AppCompatImageView redoButton, LinearLayout optionsLayout, LinearLayout toolsLayout, LinearLayout eraserLayout,
            RelativeLayout canvasContainer, RecyclerView toolRecycler, SeekBar offsetSeekBar, SeekBar hardnessSeekBar,
            SeekBar sizeSeekBar, SeekBar opacitySeekBar, SeekBar softnessSeekBar, View overlayFirst, View overlaySecond,
            View overlayThird) {
        this.cutHintLeft = lineTop;
        this.cutHintRight = lineBottom;
        this.canvasContainer = canvasContainer;
        this.toolRecycler = toolRecycler;
        this.offsetSeekBar = offsetSeekBar;
        this.hardnessSeekBar = hardnessSeekBar;
        this.sizeSeekBar = sizeSeekBar;
        this.opacitySeekBar = opacitySeekBar;
        this.softnessSeekBar = softnessSeekBar;
        this.photoView = imageHint;
        this.undoButton = revertButton;
        this.redoButton = redoButton;
        // findViewById searches the whole root hierarchy. If the id is absent the field is null.
        // If the id belongs to a view of another class, the cast throws while the binding is being
        // built.
        this.eraseOffsetLayout = (LinearLayout) rootLayout.findViewById(R.id.eraseOffsetLayout);
        this.autoOffsetLayout = (LinearLayout) rootLayout.findViewById(R.id.autoOffsetLayout);
        this.lassoOffsetLayout = (LinearLayout) rootLayout.findViewById(R.id.lassoOffsetLayout);
        // These are aliases, not new bars. eraseOffsetSeekBar is offsetSeekBar, autoOffsetSeekBar
        // is sizeSeekBar, and lassoOffsetSeekBar is hardnessSeekBar. A listener set through one
        // name replaces a listener set through the other.
        this.eraseOffsetSeekBar = offsetSeekBar;
        this.autoOffsetSeekBar = sizeSeekBar;
        this.lassoOffsetSeekBar = hardnessSeekBar;
    }
}
