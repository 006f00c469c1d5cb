package app.actions;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.editor.FrameUtils;
import app.shapes.CropShape;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;

/**
 * The buttons of the cutout crop screen (CropActivityTwo): 0 close, 1 done, 2 shape.
 * Close leaves the screen without cropping. Done saves the cropped picture (saveBitmap), whose
 * task hands it to the cutout screen and finishes this one. Shape puts back the cutout shape the
 * screen opens with: the cutout's ratio, the custom crop shape and the highlighted shape button.
 */
public final class CropActionListener implements View.OnClickListener {
    public final CropActivityTwo activity;
    public final int mode;

    public CropActionListener(CropActivityTwo activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CropActivityTwo activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                Bitmap cropped = ((CropImageView) activity.binding.cropImageView).getCroppedImage();
                if (cropped != null) {
                    activity.saveBitmap(cropped);
                }
                return;
            default:
                if (CutOutFramesActivity.mainBitmap == null || CutOutFramesActivity.cutBitmap == null) {
                    return;
                }
                CropImageView cropImageView = (CropImageView) activity.binding.cropImageView;
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(CutOutFramesActivity.scaleWidth, CutOutFramesActivity.scaleHeight);
                cropImageView.setCropShape(CropShape.CUSTOM_SHAPE);
                FrameUtils.cutBitmap = CutOutFramesActivity.cutBitmap;
                activity.selectedShape = "NONE";
                ((AppCompatImageView) activity.binding.previewImage).setVisibility(View.GONE);
                cropImageView.setVisibility(View.VISIBLE);
                ((AppCompatTextView) activity.binding.shapeLabel).setTextColor(activity.getResources().getColor(2131100401));
                DrawableCompat.setTint(((AppCompatImageView) activity.binding.shapeIcon).getDrawable(), ContextCompat.getColor(activity, 2131100401));
                return;
        }
    }
}
