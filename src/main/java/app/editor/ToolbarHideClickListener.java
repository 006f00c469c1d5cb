/*
 * On click, fades out a StickerTextView's text and background with one shared animation, whose
 * listener gets the parent captured beforehand. It then hides the border and reports a gesture
 * cancel to the touch listener if one is set.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;

public final class ToolbarHideClickListener implements View.OnClickListener {

    public final StickerTextView toolbar;

    public ToolbarHideClickListener(StickerTextView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        StickerTextView root = this.toolbar;
        ViewGroup parent = (ViewGroup) root.getParent();
        root.fadeOutAnimation.setAnimationListener(new RemoveViewAnimationListener(this, parent, 0));
        root.textView.startAnimation(root.fadeOutAnimation);
        root.backgroundView.startAnimation(root.fadeOutAnimation);
        root.setBorderVisibility(false);
        GestureListener3 listener = root.touchListener;
        if (listener != null) {
            listener.onGestureCancel();
        }
    }
}
