/*
 * Runs the border settings panel of the photo editor. Three seek bars report corner, spacing and
 * size values to the editor activity, acting as BorderListener, while they move. Apply and cancel
 * both just hide the panel and show the editor's top toolbar again. The constructor binds views
 * from the given parent, so that layout must contain every panel view. setMaxValues and
 * setProgressValues push ranges and current values into the seek bars, and visibility changes run
 * as a posted UI task.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;
import common.util.Logger;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.BorderListener;

public class BorderLayout implements TouchListener, SeekBar.OnSeekBarChangeListener {

    private PhotoEditorActivity editorActivity;

    @BindView(R.id.borderApply)
    ImageView borderApply;
    @BindView(R.id.borderCancel)
    ImageView borderCancel;
    @BindView(R.id.seekBarCornerBorder)
    SeekBar seekBarCornerBorder;
    @BindView(R.id.seekBarSizeBorder)
    SeekBar seekBarSizeBorder;
    @BindView(R.id.seekBarSpaceBorder)
    SeekBar seekBarSpaceBorder;
    @BindView(R.id.layoutBorderCorner)
    LinearLayout layoutBorderCorner;
    @BindView(R.id.layoutBorder)
    RelativeLayout layoutBorder;
    /**
     * Set to the editor activity in the constructor before the views are bound.
     */
    private BorderListener borderListener;

    public BorderLayout(PhotoEditorActivity activity, FrameLayout parentView) {
        this.editorActivity = activity;
        setBorderListener(activity);
        bindViews(parentView);
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
        // Any click listener makes the panel clickable, so taps on empty panel areas stop at the
        // panel instead of reaching views behind it.
        layoutBorder.setOnClickListener(new NoOpClickListener());

        // Apply and cancel report to this object as TouchListener, and onTouch tells them apart by
        // view id.
        AppUtils.getInstance().setClickListener(borderCancel, this);
        AppUtils.getInstance().setClickListener(borderApply, this);
        // All three seek bars share one callback, which dispatches on the seek bar's id.
        seekBarSpaceBorder.setOnSeekBarChangeListener(this);
        seekBarCornerBorder.setOnSeekBarChangeListener(this);
        seekBarSizeBorder.setOnSeekBarChangeListener(this);
    }

    private void setBorderListener(BorderListener borderListener) {
        this.borderListener = borderListener;
    }

    /**
     * Shared by apply, cancel and back press, so all three close the panel the same way.
     */
    private void hideBorderPanel() {
        setLayoutVisibility(View.GONE);
        editorActivity.getToolsTop().setLayoutVisible(View.VISIBLE);
    }

    /**
     * Hides only the corner control row; the size and spacing seek bars stay usable.
     */
    public void hideCornerLayout() {
        layoutBorderCorner.setVisibility(View.GONE);
    }

    public void setLayoutVisibility(final int visibility) {
        // The check uses the visibility at call time, while the change itself happens later in the
        // posted task, so a call is skipped when the panel already has that visibility.
        if (layoutBorder.getVisibility() != visibility) {
            AppUtils.getInstance().post(new UiTask() {
                @Override
                public void run() {
                    layoutBorder.setVisibility(visibility);
                    // Only showing animates; hiding takes effect at once.
                    if (visibility == View.VISIBLE) {
                        layoutBorder.startAnimation(AnimationUtils.loadAnimation(editorActivity, R.anim.fade_in));
                    }
                }
            });
        }

    }

    /**
     * Call before setProgressValues, since setProgress clamps a value above a bar's current max
     * down to that max.
     */
    public void setMaxValues(int maxProgressCorner, int maxProgressSpace, int maxProgressSize) {
        seekBarCornerBorder.setMax(maxProgressCorner);
        seekBarSpaceBorder.setMax(maxProgressSpace);
        seekBarSizeBorder.setMax(maxProgressSize);
        Logger.log("BorderLayout", "maxProgressSpace = " + maxProgressSpace);
        Logger.log("BorderLayout", "maxProgressCorner = " + maxProgressCorner);
        Logger.log("BorderLayout", "maxProgressSize = " + maxProgressSize);
        Logger.log("BorderLayout", ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        // Taps on any other view are ignored.
        switch (view.getId()) {
            //hide border panel
            case R.id.borderCancel:
            case R.id.borderApply:
                hideBorderPanel();
                break;
        }
    }

    /**
     * Values are clamped to each bar's max, and a value that differs from a bar's current one
     * fires onProgressChanged with fromUser false, so the listener receives it too.
     */
    public void setProgressValues(int corner, int space, int size) {
        seekBarCornerBorder.setProgress(corner);
        seekBarSpaceBorder.setProgress(space);
        seekBarSizeBorder.setProgress(size);
        Logger.log("BorderLayout", "corner = " + corner);
        Logger.log("BorderLayout", "space = " + space);
        Logger.log("BorderLayout", "size = " + size);
        Logger.log("BorderLayout", ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * Returns true when the back press closed a visible panel, false so the caller can handle it
     * in some other way.
     */
    public boolean handleBackPress() {
        if (layoutBorder.getVisibility() == View.VISIBLE) {
            hideBorderPanel();
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarCornerBorder:
                if (borderListener != null)
                    borderListener.onCornerChanged(progress);
                break;
            case R.id.seekBarSpaceBorder:
                if (borderListener != null)
                    borderListener.onSpaceChanged(progress);
                break;
            case R.id.seekBarSizeBorder:
                if (borderListener != null)
                    borderListener.onItemSizeChanged(progress);
                break;
        }
    }

    /**
     * Left empty: values reach the listener through onProgressChanged alone.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    // Consumes clicks on the panel background.
    class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }
}
