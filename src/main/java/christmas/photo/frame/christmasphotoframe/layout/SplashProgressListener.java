/*
 * Sets the shared splash view's scale to 1 and then its brush size to the radius bar's progress
 * plus 10, so progress 20 gives size 30, then rebuilds and redraws the brush.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.editor.SplashView;

public final class SplashProgressListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        SplashView splashView = SplashLayout.splashView;
        splashView.scale = 1.0f;
        float size = SplashLayout.radiusSeekBar.getProgress() + 10;
        SplashView currentView = SplashLayout.splashView;
        splashView.brushSize = size / currentView.scale;
        currentView.updateBrush();
        SplashLayout.splashView.redrawBrush();
    }
}
