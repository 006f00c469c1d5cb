/*
 * Defers one view update until onDone runs. The constructor captures a target, an int and a kind,
 * and onDone casts the target to the type that kind implies and applies the int. Kinds 0 to 3, 5
 * and 6 use the int as a View visibility and play an enter animation when showing. Kind 4 treats
 * it as a mode for a set of button groups, and every other kind treats it as progress for a
 * dialog.
 */
package app.editor;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.poster.PhotoHelper;
import binding.TutorialBinding;
import brush.BrushPaintHolder;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import app.overlay.OverlayPanel;

/**
 * Applies a captured value (visibility, mode or progress) to one of several editor
 * targets; {@code kind} selects the target type and the update.
 */
public final class ViewUpdateTask implements ActionCallback {

    /** The object the update applies to; its type depends on {@code kind}. */
    public final Object target;
    /** Visibility value, mode or progress, depending on {@code kind}. */
    public final int visibility;
    /** Which of the variants this instance represents. */
    public final int kind;

    public ViewUpdateTask(Object target, int visibility, int kind) {
        this.kind = kind;
        this.target = target;
        this.visibility = visibility;
    }

    @Override
    public void onDone() {
        // Each case casts target without a check, so a kind paired with a mismatched target fails
        // with ClassCastException here; kind and target type must be chosen together at
        // construction.
        switch (kind) {
            case 0:
                // Show or hide the panel; when shown, mirror the image alpha into the seek bar.
                ImageOpacityListener opacityPanel = (ImageOpacityListener) target;
                // visibility is passed straight to setVisibility and is read as a View visibility
                // constant.
                opacityPanel.panel.presenterTwo.bottomRow.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    opacityPanel.panel.presenterTwo.bottomRow.startAnimation(
                            AnimationUtils.loadAnimation(opacityPanel.editorActivity, 2130772011));
                    // The seek bar changes only when imageView exists; with a saved bitmap, alpha
                    // 128 gives 128 / 2.55 ≈ 50.2, cast down to 50, and alpha 255 gives 100.
                    if (opacityPanel.imageView != null) {
                        if (opacityPanel.savedBitmap != null) {
                            // Back-compute the progress from the image alpha (0..255).
                            opacityPanel.panel.presenterTwo.seekBar.setProgress(
                                    (int) (opacityPanel.imageView.getImageAlpha() / 2.55f));
                        } else {
                            // Without a saved bitmap the bar shows 25 instead of reading the
                            // alpha.
                            opacityPanel.panel.presenterTwo.seekBar.setProgress((int) 25.0f);
                        }
                    }
                }
                break;

            case 1:
                PanelController stickerPanel = (PanelController) target;
                // On every call, the preview image is tinted red through the panel's static helper
                // before the tutorial view is shown or hidden.
                ImageView previewImage = (ImageView) stickerPanel.overlayLayout.findViewById(2131362840);
                PanelController.tintImage(stickerPanel, previewImage, Color.RED);
                ((RelativeLayout) stickerPanel.binding.tutorialPresenter.view2).setVisibility(visibility);
                // As in cases 0, 2, 3 and 5, only showing is animated; hiding takes effect at
                // once.
                if (visibility == View.VISIBLE) {
                    ((RelativeLayout) stickerPanel.binding.tutorialPresenter.view2).startAnimation(
                            AnimationUtils.loadAnimation(stickerPanel.editorActivity, 2130772011));
                }
                break;

            case 2:
                ToolSeekBarListener blurPanel = (ToolSeekBarListener) target;
                // Same flow as case 0, on the overlay tool's seek panel (presenterThree).
                blurPanel.bindings.presenterThree.bottomRow.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    blurPanel.bindings.presenterThree.bottomRow.startAnimation(
                            AnimationUtils.loadAnimation(blurPanel.editorActivity, 2130772011));
                    if (blurPanel.previewView != null) {
                        if (blurPanel.pendingBitmap != null) {
                            blurPanel.bindings.presenterThree.seekBar.setProgress(
                                    (int) (blurPanel.previewView.getImageAlpha() / 2.55f));
                        } else {
                            blurPanel.bindings.presenterThree.seekBar.setProgress((int) 25.0f);
                        }
                    }
                }
                break;

            case 3:
                ToolSeekBarListener framePanel = (ToolSeekBarListener) target;
                // Same flow as case 2, here on presenterFour, reading previewView and
                // pendingBitmap from this panel.
                framePanel.bindings.presenterFour.bottomRow.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    framePanel.bindings.presenterFour.bottomRow.startAnimation(
                            AnimationUtils.loadAnimation(framePanel.editorActivity, 2130772011));
                    if (framePanel.previewView != null) {
                        if (framePanel.pendingBitmap != null) {
                            framePanel.bindings.presenterFour.seekBar.setProgress(
                                    (int) (framePanel.previewView.getImageAlpha() / 2.55f));
                        } else {
                            framePanel.bindings.presenterFour.seekBar.setProgress((int) 25.0f);
                        }
                    }
                }
                break;

            case 4:
                // Here the captured value is a mode: 1 and 2 show different button sets.
                BrushPaintHolder historyHolder = (BrushPaintHolder) target;
                TutorialBinding paletteBinding = (TutorialBinding) historyHolder.binding;
                // Mode 1 shows the second to sixth groups and hides the first, seventh and eighth;
                // mode 2 shows all but the second. Any other mode leaves the groups as they are,
                // yet the toolbar is still shown and the activity is switched to toolbar 0.
                if (visibility == 1) {
                    ((LinearLayout) paletteBinding.themeBinding.first).setVisibility(View.GONE);
                    ((LinearLayout) paletteBinding.themeBinding.second).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.third).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.fourth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.fifth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.sixth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.seventh).setVisibility(View.GONE);
                    ((LinearLayout) paletteBinding.themeBinding.eighth).setVisibility(View.GONE);
                } else if (visibility == 2) {
                    ((LinearLayout) paletteBinding.themeBinding.first).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.third).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.fourth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.fifth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.sixth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.seventh).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.eighth).setVisibility(View.VISIBLE);
                    ((LinearLayout) paletteBinding.themeBinding.second).setVisibility(View.GONE);
                }
                ((RelativeLayout) ((TutorialBinding) historyHolder.binding).themeBinding.toolbarLayout).setVisibility(View.VISIBLE);
                ((PhotoEditorActivity) historyHolder.activity).onToolbarSwitch(0);
                break;

            case 5:
                // Shows or hides the media container, animating only when showing.
                StickerAlphaListener stickerAlphaPanel = (StickerAlphaListener) target;
                ((LinearLayout) stickerAlphaPanel.panel.mediaHolder.container).setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    ((LinearLayout) stickerAlphaPanel.panel.mediaHolder.container).startAnimation(
                            AnimationUtils.loadAnimation(stickerAlphaPanel.editorActivity, 2130772011));
                }
                break;

            case 6:
                OverlayPanel overlayPanel = (OverlayPanel) target;
                ((RelativeLayout) overlayPanel.panelLayout).setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    ((RelativeLayout) overlayPanel.panelLayout).startAnimation(
                            AnimationUtils.loadAnimation((PhotoEditorActivity) overlayPanel.activity, 2130772011));
                } else {
                    ((RelativeLayout) overlayPanel.panelLayout).startAnimation(
                            AnimationUtils.loadAnimation((PhotoEditorActivity) overlayPanel.activity, 2130772014));
                }
                break;

            default:
                // Progress dialog update; the captured value is the progress.
                PhotoHelper saveTask = (PhotoHelper) target;
                // Reached for negative kinds and kinds 7 and up. The progress is dropped when no
                // dialog exists or it is not showing. Indeterminate mode is turned off first so
                // the dialog shows the value rather than an indeterminate animation.
                if ((ProgressDialog) saveTask.holder != null
                        && ((ProgressDialog) saveTask.holder).isShowing()) {
                    ((ProgressDialog) saveTask.holder).setIndeterminate(false);
                    ((ProgressDialog) saveTask.holder).setProgress(visibility);
                }
        }
    }
}
