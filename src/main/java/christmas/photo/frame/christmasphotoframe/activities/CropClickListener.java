/*
 * Handles the crop screen's two buttons. Mode 0 runs the activity's back handling. Any other mode
 * shows the progress bar and starts a save on a single background thread, passing TaskRunnable the
 * action code 12 and a new file name.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;
import android.widget.ProgressBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.concurrent.TaskRunnable;

public final class CropClickListener implements View.OnClickListener {

    public final int mode;
    public final CropActivity activity;

    public CropClickListener(CropActivity cropActivity, int i) {
        this.mode = i;
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        CropActivity cropActivity = activity;
        int i = mode;
        switch (i) {
            case 0:
                i = CropActivity.DEFAULT_VALUE;
                cropActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                ((ProgressBar) cropActivity.score.progressBar).setVisibility(0);
                // The name carries the current time in milliseconds, so each save gets a distinct
                // file unless two saves happen in the same millisecond.
                String string = "Img_" + System.currentTimeMillis() + ".png";
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskRunnable(cropActivity, 12, string));
                // shutdown lets the submitted task finish and then lets the thread end, since no
                // more tasks are queued on this executor.
                executor.shutdown();
                break;
        }
    }
}
