/*
 * Click handler for a filter dialog's apply button. It takes the bitmap shown in the fragment's
 * preview, gives it to the hosting collage activity's grid to replace an image, and then closes
 * the dialog.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

public final class ApplyClickListener2 implements View.OnClickListener {
    public final FilterFragment owner;

    public ApplyClickListener2(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        FilterFragment filterFragment = this.owner;
        EditorTouchListener host = filterFragment.host;
        // The preview must hold a BitmapDrawable and the host must be a CollageActivity, or these
        // casts throw.
        Bitmap bitmap = ((BitmapDrawable) filterFragment.previewView.getDrawable()).getBitmap();
        ((CollageActivity) host).binding.gridView.replaceImage(bitmap);
        filterFragment.dismiss();
    }
}
