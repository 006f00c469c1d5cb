/*
 * Runs one of four editor steps on the activity, picked by the mode fixed at construction. Modes 1
 * and 2, and any value other than 0 to 2, follow one pattern. They disable editorController, hide
 * three buttons, show the canvas layout, slide photoList up and one panel down, and call
 * constrainToStartLayout. They then set the canvas view's current bitmap as its image source
 * before clearing the loading state. Mode 0 instead sizes the canvas view so it fits the screen
 * width or the fontSheet height, keeping the aspect ratio of the render viewport.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import christmas.photo.frame.christmasphotoframe.editor.CustomView;

public final class EditorPanelRunnable implements Runnable
{
    public final EditorActivity editor;
    /**
     * Cases 0, 1 and 2 have their own branches; any other value runs the default branch.
     */
    public final int mode;

    public EditorPanelRunnable(final EditorActivity editor, final int mode)
    {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void run()
    {
        final EditorActivity editor = this.editor;
        switch (mode) {
            // Runs for any mode except 0, 1 and 2. It is the only branch that also calls
            // refreshCanvas, after loading has been cleared.
            default -> {
                editor.editorController.setEnabled(false);
                editor.binding.alignButton.setVisibility(View.GONE);
                editor.binding.helpButton.setVisibility(View.GONE);
                editor.binding.undoButton.setVisibility(View.GONE);
                editor.binding.canvasLayout.setVisibility(View.VISIBLE);
                editor.viewSlideUp(editor.binding.photoList);
                editor.viewSlideDown(editor.binding.backgroundPanel);
                editor.constrainToStartLayout();
                CustomView customView = editor.binding.editorCanvasView;
                customView.setImageSource(customView.getCurrentBitmap());
                editor.setLoading(false);
                editor.refreshCanvas();
            }
            case 1 -> {
                editor.editorController.setEnabled(false);
                editor.binding.layerDownButton.setVisibility(View.GONE);
                editor.binding.resetButton.setVisibility(View.GONE);
                editor.binding.saveButton.setVisibility(View.GONE);
                editor.binding.opacityPanel.setVisibility(View.GONE);
                editor.binding.canvasLayout.setVisibility(View.VISIBLE);
                editor.viewSlideUp(editor.binding.photoList);
                editor.viewSlideDown(editor.binding.alignPanel);
                editor.constrainToStartLayout();
                CustomView customView2 = editor.binding.editorCanvasView;
                customView2.setImageSource(customView2.getCurrentBitmap());
                editor.setLoading(false);
            }
            case 2 -> {
                editor.editorController.setEnabled(false);
                editor.binding.cropButton.setVisibility(View.GONE);
                editor.binding.shareButton.setVisibility(View.GONE);
                editor.binding.redoButton.setVisibility(View.GONE);
                editor.viewSlideUp(editor.binding.photoList);
                editor.viewSlideDown(editor.binding.layerPanel);
                // The rotate panel is hidden after the slides are started, while mode 1 hides its
                // opacity panel before them.
                editor.binding.rotatePanel.setVisibility(View.GONE);
                editor.binding.canvasLayout.setVisibility(View.VISIBLE);
                editor.constrainToStartLayout();
                CustomView customView3 = editor.binding.editorCanvasView;
                customView3.setImageSource(customView3.getCurrentBitmap());
                editor.setLoading(false);
            }
            case 0 -> {
                final int i = EditorActivity.DEFAULT_STATE;
                try {
                    final Display defaultDisplay = editor.getWindowManager().getDefaultDisplay();
                    final Point point = new Point();
                    defaultDisplay.getSize(point);
                    final int i0 = point.x;
                    final int height = editor.binding.fontSheet.getHeight();
                    final int viewportWidth = editor.binding.editorCanvasView.getGLSurfaceView().getRenderViewport().width;
                    final float viewportHeight = editor.binding.editorCanvasView.getGLSurfaceView().getRenderViewport().height;
                    // The viewport width is turned into a float so the ratio below uses float
                    // division rather than integer division.
                    final float widthF = viewportWidth;
                    // Fit the view to the screen width, or to the container height if that would overflow it
                    if ((int) (i0 * viewportHeight / widthF) <= height) {
                        // Width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT, and rule 13 is
                        // RelativeLayout.CENTER_IN_PARENT.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams.addRule(13);
                        editor.binding.editorCanvasView.setLayoutParams(layoutParams);
                        editor.binding.editorCanvasView.setVisibility(View.VISIBLE);
                    } else {
                        // Example: a screen width of 1080, a viewport of 1000 by 1500 and a
                        // fontSheet height of 1400 give 1080*1500/1000 = 1620, which is above
                        // 1400. So the width becomes (int)(1400*1000/1500) = 933 with a
                        // MATCH_PARENT height. A zero viewport width with a nonzero height makes
                        // the test value infinite, which casts to Integer.MAX_VALUE and also lands
                        // here, giving width 0.
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (height * widthF / viewportHeight), -1);
                        layoutParams2.addRule(13);
                        editor.binding.editorCanvasView.setLayoutParams(layoutParams2);
                        editor.binding.editorCanvasView.setVisibility(View.VISIBLE);
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                // This sits outside the try, so loading is cleared even when sizing throws and the
                // exception is only printed.
                editor.setLoading(false);
            }
        }
    }
}
