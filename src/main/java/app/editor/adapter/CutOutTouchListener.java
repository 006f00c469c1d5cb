/*
 * Handles clicks in the cut-out screen's layer list. Each instance wraps one layer view and a
 * mode, and a click works through static views of CutOutFramesActivity and the layer's own gesture
 * listener. The StickerView2 and StickerTextView branches run the same steps and differ only in
 * which listener field and child view they use. A target of any other class gets no handling
 * except removeLayer in mode 0.
 */
package app.editor.adapter;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerTextView;
import app.editor.StickerView2;

/**
 * Click handler for a sticker or text sticker on the cut-out screen. Mode 0 (a layer's delete in the
 * layers list) and every other mode (its row) first slide the frame panel out if it is shown, then
 * send a down and an up touch to the target's listener; mode 0 then deletes the layer as its own
 * delete icon does, and its row leaves the layers list.
 */
public final class CutOutTouchListener implements android.view.View.OnClickListener {

    /**
     * Layer view this listener acts on; each branch casts it to StickerView2 or StickerTextView.
     */
    public final View target;
    public final int mode;

    public CutOutTouchListener(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                if (target instanceof StickerView2) {
                    // Translating by -getRight() moves the panel left by the full position of its
                    // right edge, so it ends past the left side of the screen. For example, a
                    // panel whose right edge is at 720 moves to an x offset of -720 over 200 ms,
                    // speeding up as it goes.
                    if (CutOutFramesActivity.frameContainer.getVisibility() == View.VISIBLE) {
                        CutOutFramesActivity.frameContainer.animate()
                                .translationX(-CutOutFramesActivity.frameContainer.getRight())
                                .setDuration(200L)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();
                        // 8 is View.GONE, so the panel is hidden and previewImageView is shown as
                        // soon as the slide starts.
                        CutOutFramesActivity.frameContainer.setVisibility(8);
                        CutOutFramesActivity.previewImageView.setVisibility(View.VISIBLE);
                    }
                    final StickerView2 stickerView2 = (StickerView2) target;
                    // actionListener is cast to GestureListener for each call, and the null check
                    // skips both calls when no listener is set.
                    Object gestureListener = stickerView2.actionListener;
                    if (gestureListener != null) {
                        ((GestureListener) gestureListener).onTouchDown(stickerView2);
                        ((GestureListener) stickerView2.actionListener).onTouchUp(stickerView2);
                    }
                    // Runs editImageView's click listener after the down and up calls, as a real
                    // tap on that child would.
                    stickerView2.editImageView.performClick();
                }
                if (target instanceof StickerTextView) {
                    if (CutOutFramesActivity.frameContainer.getVisibility() == View.VISIBLE) {
                        CutOutFramesActivity.frameContainer.animate()
                                .translationX(-CutOutFramesActivity.frameContainer.getRight())
                                .setDuration(200L)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();
                        CutOutFramesActivity.frameContainer.setVisibility(8);
                        CutOutFramesActivity.previewImageView.setVisibility(View.VISIBLE);
                    }
                    final StickerTextView textView = (StickerTextView) target;
                    // Text layers keep their listener in touchListener, which already has the type
                    // GestureListener3, so no cast is needed.
                    GestureListener3 gestureListener = textView.touchListener;
                    if (gestureListener != null) {

                        gestureListener.onTouchDown(textView);
                        textView.touchListener.onTouchUp(textView);
                    }
                    // Runs deleteIv's click listener, which is the text layer's counterpart of the
                    // editImageView click above.
                    textView.deleteIv.performClick();
                }
                // Runs for every target, whatever its class, after the branches above.
                CutOutFramesActivity.instance.fragment.removeLayer(target);
            }
            break;
            // Any mode other than 0 lands here: the steps of case 0 but the delete.
            default: {
                if (target instanceof StickerView2) {
                    if (CutOutFramesActivity.frameContainer.getVisibility() == View.VISIBLE) {


                        CutOutFramesActivity.frameContainer.animate()
                                .translationX(-CutOutFramesActivity.frameContainer.getRight())
                                .setDuration(200L)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();
                        CutOutFramesActivity.frameContainer.setVisibility(8);
                        CutOutFramesActivity.previewImageView.setVisibility(View.VISIBLE);
                    }
                    final StickerView2 stickerView2 = (StickerView2) target;
                    // The same pair of touch calls as in mode 0, but with no child click and no
                    // removeLayer.
                    if (stickerView2.actionListener != null) {


                        ((GestureListener) stickerView2.actionListener).onTouchDown(stickerView2);

                        ((GestureListener) stickerView2.actionListener).onTouchUp(stickerView2);
                    }
                }
                if (target instanceof StickerTextView) {
                    if (CutOutFramesActivity.frameContainer.getVisibility() == View.VISIBLE) {


                        CutOutFramesActivity.frameContainer.animate()
                                .translationX(-CutOutFramesActivity.frameContainer.getRight())
                                .setDuration(200L)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();
                        CutOutFramesActivity.frameContainer.setVisibility(8);
                        CutOutFramesActivity.previewImageView.setVisibility(View.VISIBLE);
                    }
                    final StickerTextView textView = (StickerTextView) target;
                    // Text layers also get only the down and up calls here.
                    if (textView.touchListener != null) {

                        textView.touchListener.onTouchDown(textView);

                        textView.touchListener.onTouchUp(textView);
                    }
                }
            }
            break;
        }
    }
}
