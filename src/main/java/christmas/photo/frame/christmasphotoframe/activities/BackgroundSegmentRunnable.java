/*
 * Runs one step of background segmentation for BackGroundChangerActivity, chosen by mode. Mode 0
 * posts a mode-2 step to the preview view. Mode 2 checks the activity's refresh flag and bitmap,
 * then starts a worker thread on mode 1, and any mode above 2 starts that thread with no check.
 * Mode 1 scales the shared default bitmap to fit the preview, keeps the result on the activity and
 * hands it to an HMS ML Kit segmentation analyzer, whose success and failure both go to a
 * SegmentationResultListener.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import java.util.Objects;

import christmas.photo.frame.christmasphotoframe.R;

public final class BackgroundSegmentRunnable implements Runnable {

    /**
     * 0, 1 and 2 have their own branches in run(); every other value, negative ones included,
     * takes the default branch.
     */
    public final int mode;
    public final BackGroundChangerActivity activity;


    public BackgroundSegmentRunnable(BackGroundChangerActivity backGroundChangerActivity, int i) {

        this.mode = i;
        this.activity = backGroundChangerActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // View.post runs the mode-2 check on the UI thread once the preview's message
                // queue reaches it.
                activity.preview.post(new BackgroundSegmentRunnable(activity, 2));
                return;
            }
            case 1: {
                if (BackGroundChangerActivity.defaultBitmap == null) {
                    Objects.requireNonNull(activity);
                    return;
                }
                // A preview that has not been measured reports zero size; skipping in that case
                // keeps Bitmap.createScaledBitmap from getting a zero width or height.
                if (activity.preview.getWidth() > 0 && activity.preview.getHeight() > 0) {
                    Bitmap sourceBitmap = BackGroundChangerActivity.defaultBitmap;
                    int width = activity.preview.getWidth();
                    int height = activity.preview.getHeight();
                    Bitmap resizeBitmap;
                    if (sourceBitmap != null) {
                        // Fit the bitmap into the preview while keeping its aspect ratio.
                        int sourceWidth = sourceBitmap.getWidth();
                        int sourceHeight = sourceBitmap.getHeight();
                        if (sourceWidth >= sourceHeight) {
                            // A landscape or square source is fitted to the preview width first.
                            // Source 2000x1000 in a 1080x1500 preview gives scaledHeight 540, so
                            // the bitmap becomes 1080x540. In a 1080x400 preview, 540 is too tall,
                            // so width becomes 1080*400/540 = 800 and the result is 800x400.
                            int scaledHeight = sourceHeight * width / sourceWidth;
                            if (scaledHeight > height) {
                                width = width * height / scaledHeight;
                            } else {
                                height = scaledHeight;
                            }
                        } else {
                            // A portrait source is fitted to the preview height first. Source
                            // 1000x2000 in a 1080x1500 preview gives scaledWidth 750, which fits,
                            // so the result is 750x1500.
                            int scaledWidth = sourceWidth * height / sourceHeight;
                            if (scaledWidth > width) {
                                height = height * width / scaledWidth;
                            } else {
                                width = scaledWidth;
                            }
                        }
                        resizeBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
                    } else {
                        resizeBitmap = null;
                    }
                    activity.bitmap = resizeBitmap;

                    MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();

                    MLImageSegmentationAnalyzer mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                    if (resizeBitmap != null) {

                        MLFrame.Creator creator = new MLFrame.Creator();
                        MLFrame mFrame = creator.setBitmap(resizeBitmap).create();

                        mAnalyzer.asyncAnalyseFrame(mFrame).addOnSuccessListener(new SegmentationResultListener(activity)).addOnFailureListener(new SegmentationResultListener(activity));
                    } else {

                        Toast.makeText(activity.getApplicationContext(), R.string.text_error, Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 2: {
                if (activity.refresh) {
                    if (activity.bitmap != null) {
                        // Clearing refresh before the thread starts means later mode-2 posts start
                        // nothing until the flag is set again.
                        activity.refresh = false;

                        Thread thread = new Thread(new BackgroundSegmentRunnable(activity, 1));
                        thread.start();
                    }
                }

                return;
            }
            default: {
                Bitmap bitmap = BackGroundChangerActivity.resultBitmap;

                Objects.requireNonNull(activity);

                // Unlike mode 2, this starts segmentation without checking refresh or the
                // activity's bitmap.
                Thread thread = new Thread(new BackgroundSegmentRunnable(activity, 1));
                thread.start();
                return;
            }
        }
    }
}
