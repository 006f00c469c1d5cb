/*
 * Crop screen that binds its layout, wires the back and done buttons to CropClickListener kinds 0
 * and 1, and loads the bitmap left in FrameUtils.cachedBitmapL into a free-aspect CropImageView.
 * The bound views are kept in a public ProgressBinding field, score.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.FrameUtils;

import constraints.tracker.ProgressBinding;

import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;

import views.ViewUtils;

public class CropActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the crop view, both buttons and the progress bar once onCreate has run; null before
     * that.
     */
    public ProgressBinding score;
    public boolean processing;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(2131558430, null, false);
        int missingId;
        // missingId tracks the id under test, so a failed lookup breaks out to the throw that
        // names it; three ids are only checked for presence.
        bind:
        {
            missingId = 2131362506;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131362611;
            CropImageView cropImageView = (CropImageView) ViewUtils.findChildViewById(missingId, root);
            if (cropImageView == null) {
                break bind;
            }
            missingId = 2131363108;
            AppCompatImageView backButton = (AppCompatImageView) ViewUtils.findChildViewById(missingId, root);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131363120;
            AppCompatImageView doneButton = (AppCompatImageView) ViewUtils.findChildViewById(missingId, root);
            if (doneButton == null) {
                break bind;
            }
            missingId = 2131363539;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(missingId, root);
            if (progressBar == null) {
                break bind;
            }
            missingId = 2131363629;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131364148;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            // The inflated root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) root;
            ProgressBinding score = new ProgressBinding();
            score.cropImageView = cropImageView;
            score.backButton = backButton;
            score.doneButton = doneButton;
            score.progressBar = progressBar;
            this.score = score;
            setContentView(layout);
            ((AppCompatImageView) this.score.backButton).setOnClickListener(new CropClickListener(this, 0));
            ((AppCompatImageView) this.score.doneButton).setOnClickListener(new CropClickListener(this, 1));
            // This is the bitmap set by BackGroundChangerActivity.openEditor(0). When it is null
            // the crop view is left empty, though the aspect ratio is still unlocked below.
            Bitmap bitmap = FrameUtils.cachedBitmapL;
            if (bitmap != null) {
                ((CropImageView) this.score.cropImageView).setImageBitmap(bitmap);
            }
            ((CropImageView) this.score.cropImageView).setFixedAspectRatio(false);
            return;
        }
        // Reached only through a break; the message names the resource of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
