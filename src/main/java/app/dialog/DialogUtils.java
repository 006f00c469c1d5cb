package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;

/**
 * Helpers of the editor's save: draws the edited view, opens the share screen for the saved file.
 */
public final class DialogUtils {

    public static Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void handleSavedImage(Activity activity, String path) {
        Intent intent = new Intent(activity, PhotoShareActivity.class);
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path);
        activity.startActivity(intent);
    }
}
