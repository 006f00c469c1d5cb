package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import binding.TutorialBinding;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import app.poster.PhotoHelper;

/**
 * The collage layout panel of the frame editor: a row of layout thumbnails read from the assets
 * folder "layout/" + tintColor, the selected one framed in red. Sizes are in pixels.
 */
public final class PanelController implements ClickCallback {
    public TutorialBinding binding;
    public PhotoEditorActivity editorActivity;
    public CollageListener listener;
    public View selectedView;
    public View overlayLayout;
    public int gridStyle;
    public int tintColor;
    public int barHeight;
    public int itemSize;
    public int iconSize;
    public int columnIndex;
    public int panelVisibility;

    /**
     * Frames the thumbnail with a 2 px border of the given colour (red marks the selection, white
     * clears it).
     */
    public static void tintImage(PanelController panel, ImageView imageView, int color) {
        if (imageView == null) {
            return;
        }
        GradientDrawable border = new GradientDrawable();
        border.setColor(0);
        border.setStroke(2, color);
        imageView.setBackground(border);
    }

    /**
     * Shows or hides the panel on the UI thread (ViewUpdateTask kind 1).
     */
    public void setPanelVisibility(int visibility) {
        PhotoHelper.getInstance().postMessage(new ViewUpdateTask(this, visibility, 1));
    }

    /**
     * Either icon of the panel's bar closes the panel.
     */
    @Override
    public void onClick2(View view) {
        setPanelVisibility(View.GONE);
    }
}
