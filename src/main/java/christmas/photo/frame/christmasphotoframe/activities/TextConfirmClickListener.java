/*
 * Confirm handler for the text dialog of CutOutFramesActivity. It re-enables the canvas and hides
 * the keyboard, and on empty input it only posts a message. Otherwise it either adds a new
 * StickerTextView with reset style controls or updates the selected one, depending on
 * hasBorderSelected. It then slides the text panel in if it is hidden, dismisses the dialog and
 * calls showOnboardingOnce.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.concurrent.TaskRunnable;

import app.poster.PhotoHelper;

import app.sticker.overlay.RunnableWrapper;

import app.editor.StickerTextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import christmas.photo.frame.christmasphotoframe.views.PMAutoFitEditText;

public final class TextConfirmClickListener implements View.OnClickListener {
    public final CutOutFramesActivity activity;
    public final Dialog item;
    public final TextComponentItem textComponentItem;
    public final StickerTextView textView;
    public final PhotoHelper viewHolder;

    public TextConfirmClickListener(CutOutFramesActivity cutOutFramesActivity, PhotoHelper photoHelper, TextComponentItem textComponentItem, StickerTextView stickerTextView, Dialog dialog) {
        this.activity = cutOutFramesActivity;
        this.viewHolder = photoHelper;
        this.textComponentItem = textComponentItem;
        this.textView = stickerTextView;
        this.item = dialog;
    }

    @Override
    public final void onClick(View view) {
        final StickerTextView stickerTextView = this.textView;
        CutOutFramesActivity cutOutFramesActivity = this.activity;
        CutOutFramesActivity.setViewEnabledRecursive(cutOutFramesActivity.canvasContainer, true);
        // The dialog's edit field comes from the PhotoHelper holder's target, cast to
        // PMAutoFitEditText.
        final PMAutoFitEditText editText = (PMAutoFitEditText) this.viewHolder.target;
        CutOutFramesActivity.hideKeyboardRecursive(cutOutFramesActivity, editText);
        // Null or whitespace-only text posts RunnableWrapper kind 24 with the select_font string
        // and leaves the dialog open.
        if (editText.getText() == null || editText.getText().toString().trim().isEmpty()) {
            String string = cutOutFramesActivity.getResources().getString(R.string.select_font);
            Handler handler = new Handler();
            handler.post(new RunnableWrapper(24, cutOutFramesActivity, string, false));
        } else {
            // Without a selected sticker, a new StickerTextView is built in relativeLayout12 from
            // the item, and the captured textView is not used on this path.
            if (!cutOutFramesActivity.hasBorderSelected) {
                this.textComponentItem.setText(editText.getText().toString());
                // The seek bars go back to 100, 5 and 255 for the new text.
                cutOutFramesActivity.binding.seekBar12.setProgress(100);
                cutOutFramesActivity.binding.seekBar5.setProgress(5);
                cutOutFramesActivity.binding.seekBar4.setProgress(255);
                StickerTextView newTextView = new StickerTextView(cutOutFramesActivity);
                cutOutFramesActivity.binding.relativeLayout12.addView(newTextView);
                newTextView.setTextInfoThumbnail(this.textComponentItem);
                // generateViewId gives the sticker an id that does not clash with other generated
                // ids.
                newTextView.setId(View.generateViewId());
                newTextView.touchListener = cutOutFramesActivity;
                newTextView.setBorderVisibility(true);
                cutOutFramesActivity.binding.appCompatImageView3.setImageResource(R.drawable.uncheck_shadow);
                cutOutFramesActivity.binding.appCompatImageView1.setImageResource(R.drawable.uncheck_shadow_config);
                cutOutFramesActivity.binding.appCompatImageView4.setImageResource(R.drawable.uncheck_stroke);
                cutOutFramesActivity.binding.appCompatImageView7.setImageResource(R.drawable.uncheck_blend);
                // These four style flags are cleared along with their unchecked icons, so the
                // icons and flags agree for the new sticker.
                cutOutFramesActivity.isShadowOn = false;
                cutOutFramesActivity.isStrokeOn = false;
                cutOutFramesActivity.isCapsOn = false;
                cutOutFramesActivity.isOutlineOn = false;
                cutOutFramesActivity.binding.appCompatImageView16.setImageResource(R.drawable.uncheck_curve);
                // TaskRunnable kind 15 receives the new sticker one second later on this thread's
                // looper.
                new Handler().postDelayed(new TaskRunnable(cutOutFramesActivity, 15, newTextView), 1000);
            } else {
                // Exceptions from updating the selected sticker are only printed.
                // hasBorderSelected stays true if the failure came before its reset, and the panel
                // and dismiss steps below still run.
                try {
                    this.textComponentItem.setText(editText.getText().toString());
                    stickerTextView.setTextInfoThumbnail(this.textComponentItem);
                    stickerTextView.setBorderVisibility(true);
                    cutOutFramesActivity.hasBorderSelected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a GONE panel is animated: it slides from its own height to 0 over 750 ms while
            // the related layouts are shown or hidden, and then fitLayoutToHeight runs.
            if (cutOutFramesActivity.binding.relativeLayout10.getVisibility() == View.GONE) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) cutOutFramesActivity.binding.relativeLayout10.getHeight(), 0.0f);
                translateAnimation.setDuration(750);
                cutOutFramesActivity.binding.relativeLayout10.startAnimation(translateAnimation);
                cutOutFramesActivity.binding.relativeLayout10.setVisibility(View.VISIBLE);
                cutOutFramesActivity.binding.relativeLayout4.setVisibility(View.VISIBLE);
                cutOutFramesActivity.binding.relativeLayout8.setVisibility(View.VISIBLE);
                cutOutFramesActivity.binding.relativeLayout11.setVisibility(View.GONE);
                cutOutFramesActivity.fitLayoutToHeight();
            }
            // The dialog is dismissed only when the text is non-empty.
            this.item.dismiss();
            cutOutFramesActivity.showOnboardingOnce();
        }
    }
}
