/*
 * Handles a click by the action code given at construction. Codes 0 to 5 leave the views
 * unchanged. The default branch, reached by any other code, resets the blur view's scale to 1. It
 * then recomputes the blur radius and the shape radius ratio from the radius seek bar and redraws
 * the blur view.
 */
package app.fontpicker;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import christmas.photo.frame.christmasphotoframe.editor.BlurView;
import christmas.photo.frame.christmasphotoframe.layout.BlurLayout;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public ActionClickListener(int action){
        this.action = action;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 3:
                int i1 = EditorActivity.DEFAULT_STATE;
                break;
            case 4:
                int i2 = MainActivity.DEFAULT_TAB;
                break;
            case 5:
                Bitmap mask = BlurLayout.maskBitmap;
                break;
            case 1:
                CollageActivity collageActivity = CollageActivity.instance;
                break;
            case 2:
                AppCompatImageView imageView = CutOutFramesActivity.previewImage;
                break;
            case 0:
                break;
            default:
                BlurView blurView = BlurLayout.blurView;
                // Scale is set to 1 first, so the two divisions below keep the offset progress as
                // it is: progress 20 gives a blur radius of 30 and a shape radius ratio of 30.
                blurView.scaleFactor = 1.0f;
                // Adding 10 keeps the radius at 10 when the seek bar is at 0.
                blurView.blurRadius = (BlurLayout.radiusSeekBar.getProgress() + 10) / BlurLayout.blurView.scaleFactor;
                BlurLayout.shapeView.setShapeRadiusRatio((BlurLayout.radiusSeekBar.getProgress() + 10) / BlurLayout.blurView.scaleFactor);
                BlurLayout.blurView.updateBlur();
                BlurLayout.blurView.refreshView();
                break;
        }
    }
}
