/*
 * Receives the outcome of an HMS image segmentation task for the background changer screen, hiding
 * the progress bar on every path. On success with a non-null result, the segmented foreground
 * becomes the activity's editedBitmap, the shared BitmapHolder.foregroundBitmap and the preview
 * image; a failure or a null result shows the error toast instead.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import app.shared.BitmapHolder;
import christmas.photo.frame.christmasphotoframe.R;

public final class SegmentationResultListener implements OnSuccessListener, OnFailureListener {

    public final BackGroundChangerActivity activity;

    public SegmentationResultListener(BackGroundChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        BackGroundChangerActivity activity = this.activity;
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), R.string.error, 0).show();
    }

    @Override
    public void onSuccess(Object obj) {
        MLImageSegmentation mLImageSegmentation = (MLImageSegmentation) obj;
        BackGroundChangerActivity activity = this.activity;
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        if (mLImageSegmentation != null) {
            // The same reference goes to all three places, so the cut-out work in
            // EditorSeekBarListener starts from this foreground.
            Bitmap foreground = mLImageSegmentation.getForeground();
            activity.editedBitmap = foreground;
            BitmapHolder.foregroundBitmap = foreground;
            activity.preview.setImageBitmap(foreground);
            // Lets the preview resize its bounds to keep the bitmap's aspect ratio.
            activity.preview.setAdjustViewBounds(true);
        } else {
            ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
            Toast.makeText(activity.getApplicationContext(), R.string.error, 0).show();
        }
    }
}
