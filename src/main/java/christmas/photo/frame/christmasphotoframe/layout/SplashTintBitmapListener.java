/*
 * Tints a grayscale version of the original picture with a chosen color and shows it in the shared
 * splash view. The color comes from a ColorItem2 that N_2.h returns for selectedItems and 1. The
 * result is kept in the static SplashLayout.filteredBitmap, which is also what the view displays.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.editor.SplashView;

import com.google.android.gms.internal.measurement.N_2;

import app.editor.adapter.ColorItem2;

public final class SplashTintBitmapListener implements View.OnClickListener {
    public final SplashLayout splashLayout;

    public SplashTintBitmapListener(SplashLayout splashLayout) {
        this.splashLayout = splashLayout;
    }

    @Override
    public void onClick(View v) {
        ColorItem2 colorItem = (ColorItem2) N_2.h(this.splashLayout.selectedItems, 1);
        SplashLayout.filteredBitmap = SplashLayout.toGrayscale(SplashLayout.originalBitmap);
        // The canvas draws into the same bitmap it reads from, so toGrayscale must return a
        // mutable bitmap for the Canvas constructor to accept it.
        Canvas canvas = new Canvas(SplashLayout.filteredBitmap);
        Paint paint = new Paint();
        // Example: 0xFFFF8000 gives factors 255/256 for red, 128/256 = 0.5 for green and 0 for
        // blue, so a gray pixel of 200 becomes about (199, 100, 0).
        int colorValue = colorItem.color;
        // Scale each channel by the matching component of the selected color
        float[] matrix = new float[]{
            ((float)((colorValue >> 16) & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, ((float)((colorValue >> 8) & 255)) / 256.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, ((float)(colorValue & 255)) / 256.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, ((float)((colorValue >> 24) & 255)) / 256.0f, 0.0f
        };
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(SplashLayout.filteredBitmap, 0.0f, 0.0f, paint);
        SplashView splashView = SplashLayout.splashView;
        splashView.bitmap = SplashLayout.filteredBitmap;
        splashView.updateBitmap();
        SplashLayout.splashView.refresh();
    }
}
