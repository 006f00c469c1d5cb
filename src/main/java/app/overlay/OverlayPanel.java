package app.overlay;

import android.app.Activity;
import android.view.View;

import app.editor.ClickCallback;
import app.editor.CollageListener;
import app.editor.ViewUpdateTask;
import app.poster.PhotoHelper;

/**
 * The overlay panel of the frame editor: a sliding layout with two press-effect buttons. Shown and
 * hidden on the UI thread through ViewUpdateTask kind 6, which animates both ways.
 */
public final class OverlayPanel implements ClickCallback {
    public long timestamp;
    public Activity activity;
    public CollageListener listener;
    public View firstButton;
    public View secondButton;
    public View container;
    public View panelLayout;

    public void setPanelVisibility(int visibility) {
        PhotoHelper.getInstance().postMessage(new ViewUpdateTask(this, visibility, 6));
    }

    /**
     * Either button closes the panel.
     */
    @Override
    public void onClick2(View view) {
        setPanelVisibility(View.GONE);
    }
}
