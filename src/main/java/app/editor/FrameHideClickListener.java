/*
 * Removes a sticker when its close control is clicked. It plays the sticker's bounce animation
 * with a RemoveViewAnimationListener attached, hides the border and calls onRemove on the action
 * listener.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class FrameHideClickListener implements View.OnClickListener {
    public final StickerView2 frame;

    public FrameHideClickListener(StickerView2 frame) {
        this.frame = frame;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StickerView2 my = frame;
        // The parent is read before the animation starts and is handed to
        // RemoveViewAnimationListener together with this listener.
        ViewGroup viewGroup = (ViewGroup) my.getParent();
        my.bounceAnimation.setAnimationListener(new RemoveViewAnimationListener(this, viewGroup, 1));
        my.mainImageView.startAnimation(my.bounceAnimation);
        my.setBorderVisibility(false);
        BaseActivity listener = my.actionListener;
        // onRemove is called right away, while the bounce animation is still running, not when it
        // ends.
        if (listener != null) {
            ((StickerCallback) listener).onRemove();
        }
    }
}
