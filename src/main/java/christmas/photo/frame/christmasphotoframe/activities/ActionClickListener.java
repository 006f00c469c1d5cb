/*
 * One click listener that dispatches on kind and reads its four captured objects differently in
 * each branch, casting each to the type that branch expects. Kind 0 confirms a
 * CutOutFramesActivity text dialog. Kind 1 swaps two image views for a playing video and a
 * progress bar. Any other kind hides a text view behind a spinner and runs a TaskRunner one second
 * later.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.background.AppBroadcastReceiver;

import app.tasks.TaskRunner;

public final class ActionClickListener implements View.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object receiver;
    public final View firstView;
    public final View secondView;

    public ActionClickListener(Object receiver, View firstView, View secondView, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstView = firstView;
        this.secondView = secondView;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CutOutFramesActivity ctxBtnActivity = (CutOutFramesActivity) this.receiver;
                CutOutFramesActivity.setViewEnabledRecursive(ctxBtnActivity.canvasContainer, true);
                // The canvas is already re-enabled above, so when text entry is off or either
                // field is empty this returns with the dialog still open and the canvas usable.
                if (!ctxBtnActivity.isTextEnabled || ((EditText) this.firstView).getText().toString().equals("") || ((EditText) this.secondView).getText().toString().equals("")) {
                    return;
                }
                // 0 is View.VISIBLE; the two exits differ only in the flag passed to
                // showProgressDialog.
                if (ctxBtnActivity.binding.linearLayout1.getVisibility() == 0) {
                    ((Dialog) this.extra).dismiss();
                    CutOutFramesActivity.setViewEnabledRecursive(ctxBtnActivity.canvasContainer, true);
                    ctxBtnActivity.showProgressDialog(true);
                    return;
                }
                ((Dialog) this.extra).dismiss();
                CutOutFramesActivity.setViewEnabledRecursive(ctxBtnActivity.canvasContainer, true);
                ctxBtnActivity.showProgressDialog(false);
                return;
            case 1:
                ((ImageView) this.receiver).setVisibility(View.GONE);
                ((ImageView) this.firstView).setVisibility(View.GONE);
                ((VideoView) this.secondView).setVisibility(View.VISIBLE);
                ((ProgressBar) this.extra).setVisibility(View.VISIBLE);
                ((VideoView) this.secondView).start();
                return;
            default:
                AppBroadcastReceiver broadcastReceiverActivity = (AppBroadcastReceiver) this.receiver;
                ((TextView) this.firstView).setVisibility(View.GONE);
                ((SpinKitView) this.secondView).setVisibility(View.VISIBLE);
                // TaskRunner kind 4 is posted on the current thread's looper and starts 1000 ms
                // after the spinner is shown.
                new Handler().postDelayed(new TaskRunner(broadcastReceiverActivity, (Context) this.extra, (SpinKitView) this.secondView, (TextView) this.firstView, 4), 1000);
                return;
        }
    }
}
