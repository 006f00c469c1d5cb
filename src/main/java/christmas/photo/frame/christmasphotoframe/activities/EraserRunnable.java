/*
 * Runs undo, redo and a loading step of EraserBgActivity through one Runnable. Actions 3 and 4
 * call EraseView directly and so need the UI thread. Actions 1 and 2 reach them through
 * runOnUiThread and then block their own thread for 500 ms. Action 0 updates views and builds a
 * Dialog, so it also runs on the UI thread, and it passes the dialog to a TaskRunnable started on
 * a new thread.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.measurement.K1_2;

import christmas.photo.frame.christmasphotoframe.R;
import app.concurrent.TaskRunnable;
import dialogs.DialogUtils;
import util.ViewUtils;

import java.util.Objects;

/**
 * The action picks the work. 0 swaps in a status image and shows a loading dialog while a worker
 * thread runs. 1 posts undo and 2 posts redo to the UI thread, then sleep. 3 undoes and any other
 * value redoes.
 */
public final class EraserRunnable implements Runnable {
    public final EraserBgActivity activity;
    public final int action;

    public EraserRunnable(EraserBgActivity eraserActivity, int i) {
        this.action = i;
        this.activity = eraserActivity;
    }

    @Override
    public final void run() {
        EraserBgActivity eraserActivity = this.activity;
        switch (action) {
            case 0: {
                // The loading flag picks which placeholder image is shown, each decoded to the
                // screen width and available height.
                if (eraserActivity.loading) {
                    eraserActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserActivity, R.drawable.img_save, eraserActivity.screenWidth, eraserActivity.availableHeight));
                } else {
                    eraserActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserActivity, R.drawable.img_image_load_failed, eraserActivity.screenWidth, eraserActivity.availableHeight));
                }

                eraserActivity.loadFailed = false;
                // The inflated binding supplies the dialog's root layout and its text view through
                // the fields cast below.
                K1_2 inflate = K1_2.u(eraserActivity.getLayoutInflater());
                Dialog dialog = new Dialog(eraserActivity, R.style.FullScreenDialogStyle);
                if (dialog.getWindow() != null) {
                    // Flag 8 is set here, before show(), and cleared right after show() below.
                    dialog.getWindow().setFlags(8, 8);
                    dialog.getWindow().getDecorView().setSystemUiVisibility(4866);
                }

                DialogUtils.applyDialogStyle(dialog);
                dialog.setContentView((LinearLayout) inflate.u_3);
                // Not cancelable, so back presses and outside taps leave it open; only a dismiss
                // call closes it.
                dialog.setCancelable(false);
                String string = eraserActivity.getResources().getString(R.string.loading_text);
                AppCompatTextView textView = (AppCompatTextView) inflate.v;
                textView.setText(string);
                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).clearFlags(8);
                // The worker receives the dialog itself with mode 16, and the dismiss listener is
                // attached after the thread starts.
                Thread thread = new Thread(new TaskRunnable(eraserActivity, 16, dialog));
                thread.start();

                dialog.setOnDismissListener(new DialogDismissHandler(eraserActivity, 1));
                break;
            }
            case 1: {
                Bitmap bitmap = EraserBgActivity.resultBitmap;
                Objects.requireNonNull(eraserActivity);
                try {
                    eraserActivity.runOnUiThread(new EraserRunnable(eraserActivity, 3));
                    // The sleep runs on the calling thread after the post. An interruption is
                    // printed and swallowed, so the caller sees no error.
                    Thread.sleep(500L);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 2: {
                Bitmap bitmap = EraserBgActivity.resultBitmap;
                Objects.requireNonNull(eraserActivity);
                try {
                    eraserActivity.runOnUiThread(new EraserRunnable(eraserActivity, 4));
                    Thread.sleep(500L);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 3:
                eraserActivity.eraseView.undoChange();
                break;
            default:
                eraserActivity.eraseView.redoChange();
                break;
        }
    }
}
