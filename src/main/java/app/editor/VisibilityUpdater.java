/*
 * Completion callback that shows or hides a tool panel, chosen by mode. Mode 0 drives the bottom
 * row of a ToolSeekBarListener's presenter, and any other mode drives the tools layout of a
 * ProgressBinding's tutorial binding. target must be of the class its mode expects, or the cast
 * throws. Becoming visible also plays the same animation resource in both cases.
 */
package app.editor;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import binding.TutorialBinding;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import constraints.tracker.ProgressBinding;

public final class VisibilityUpdater implements ActionCallback {
    public final int mode;
    public final ClickCallback target;
    public final int visibility;

    public VisibilityUpdater(ClickCallback target, int visibility, int mode) {
        this.mode = mode;
        this.target = target;
        this.visibility = visibility;
    }

    @Override
    public final void onDone() {
        switch (this.mode) {
            case 0:
                ToolSeekBarListener toolHost = (ToolSeekBarListener) this.target;
                toolHost.bindings.presenterOne.bottomRow.setVisibility(this.visibility);
                // Visibility 0 is View.VISIBLE; any other value just sets the visibility and skips
                // the rest.
                if (this.visibility == 0) {
                    View container = toolHost.bindings.presenterOne.bottomRow;
                    android.view.animation.Animation animation = AnimationUtils.loadAnimation(toolHost.editorActivity, 2130772011);
                    container.startAnimation(animation);
                    if (toolHost.previewView != null) {
                        if (toolHost.pendingBitmap != null) {
                            // Maps image alpha from 0 to 255 onto a 0 to 100 seek bar: alpha 255
                            // gives 100, and alpha 128 gives 50 after truncation.
                            int alpha = (int) ((float) toolHost.previewView.getImageAlpha() / 2.55f);
                            toolHost.bindings.presenterOne.seekBar.setProgress(alpha);
                        } else {
                            // With a preview but no pending bitmap the bar starts at 25; without a
                            // preview the bar is left as it was.
                            toolHost.bindings.presenterOne.seekBar.setProgress((int) 25.0f);
                        }
                    }
                }
                break;
            default:
                ProgressBinding progressBinding = (ProgressBinding) this.target;
                TutorialBinding tutorialBinding = (TutorialBinding) progressBinding.binding;
                ((RelativeLayout) tutorialBinding.stepBinding.toolsLayout).setVisibility(this.visibility);
                if (this.visibility == 0) {
                    RelativeLayout container = (RelativeLayout) tutorialBinding.stepBinding.toolsLayout;
                    PhotoEditorActivity host = (PhotoEditorActivity) progressBinding.activity;
                    android.view.animation.Animation animation = AnimationUtils.loadAnimation(host, 2130772011);
                    container.startAnimation(animation);
                }
                break;
        }
    }
}
