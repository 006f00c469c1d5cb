/*
 * Panel controller tied to the editor activity. Two click ids hide this panel and reveal the
 * activity's progress view. Visibility changes are not applied directly but posted as ItemFilter
 * tasks through PhotoHelper.
 */
package app.editor;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import binding.TutorialBinding;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import app.poster.PhotoHelper;

public final class ColorPanel implements ClickCallback {
    public PhotoEditorActivity editorActivity;
    public int columnIndex;
    public CallbackHolder callbackHolder;
    public ImageLoadTask2 listener;
    public int rowIndex;
    public RelativeLayout overlayLayout;
    public int panelVisibility;
    public int tintColor;
    public TutorialBinding tutorialBinding;

    /**
     * Tints the image with SRC_ATOP, so the color replaces the drawable's pixels while keeping its
     * alpha. A null view or a null drawable leaves the view untouched.
     */
    public static void tintImage(ColorPanel panel, ImageView view, int color) {
        if (view != null) {
            Drawable drawable = view.getDrawable();
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                view.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public final void onClick2(View view) {
        // Both ids take the same path: hide this panel (8, GONE) and show the progress view (0,
        // VISIBLE).
        if (view.getId() == 2131363192) {
            setPanelVisibility(8);
            this.editorActivity.progressView.setPanelVisibility(0);
        } else if (view.getId() == 2131363199) {
            setPanelVisibility(8);
            this.editorActivity.progressView.setPanelVisibility(0);
        }
    }

    public final void setPanelVisibility(int i) {
        // Posts a task only when the tutorial view's current visibility differs from the requested
        // one, so asking for GONE while it is already GONE posts nothing.
        if (((RelativeLayout) this.tutorialBinding.tutorialPresenter.view3).getVisibility() != i) {
            PhotoHelper.getInstance().postMessage(new ItemFilter(this, i, 1));
        }
    }
}
