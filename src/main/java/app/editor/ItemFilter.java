package app.editor;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

/**
 * Shows or hides a colour panel on the UI thread (kind 1): the panel's overlay takes the captured
 * visibility, and the entrance animation runs on show.
 */
public final class ItemFilter implements ActionCallback {
    public final Object target;
    public final int visibility;
    public final int kind;

    public ItemFilter(Object target, int visibility, int kind) {
        this.target = target;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        switch (kind) {
            case 1:
                ColorPanel colorPanel = (ColorPanel) target;
                colorPanel.panelVisibility = visibility;
                RelativeLayout overlay = (RelativeLayout) colorPanel.tutorialBinding.tutorialPresenter.view3;
                overlay.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    overlay.startAnimation(AnimationUtils.loadAnimation(colorPanel.editorActivity, 2130772011));
                }
                break;
        }
    }
}
