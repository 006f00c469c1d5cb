/*
 * Sends seek-bar progress to the editor, with the mode code chosen at construction deciding what
 * the value changes. Mode 0 sets the current sticker's opacity and mode 1 sets the canvas filter
 * intensity. The other modes adjust the brush view held by the activity's editorController and
 * echo the raw progress into a label of the binding. Several modes share one brush action but
 * write different labels: eraser size for modes 4 and 7 and any unlisted code, brush size for 2, 5
 * and 8, and opacity for 3 and 6. Only progress changes matter; the start- and stop-tracking
 * callbacks do nothing.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.widget.SeekBar;

import brush.BrushController;
import drawing.BrushView;
import sticker.Sticker;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final EditorActivity activity;


    public SeekBarListener(EditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
        // default is written first, but a switch matches by value, so it runs only for codes other
        // than 0 through 8.
        switch (mode) {
            default:
                EditorActivity activity = this.activity;
                BrushController brushController = activity.editorController;
                float thirdEraserProgress = (float) progress;
                BrushView brush = (BrushView) brushController.brushView;
                // With no brush view, only the refresh and the label update still run.
                if (brush != null) {
                    brush.setBrushEraserSize(thirdEraserProgress);
                }

                // Refresh runs after the size change, even when no brush view is set.
                activity.editorController.refresh();

                String thirdEraserLabel = String.valueOf(progress);
                activity.binding.brightnessLabel.setText(thirdEraserLabel);

                break;

            case 0:

                Sticker currentSticker = this.activity.binding.editorCanvasView.getCurrentSticker();
                // With no sticker selected, the change is ignored.
                if (currentSticker != null) {
                    currentSticker.setOpacity(progress);
                }

                break;

            case 1:
                // Progress is divided by 100, so 75 gives an intensity of 0.75.
                this.activity.binding.editorCanvasView.setFilterIntensity((float) progress / 100.0F);
                break;
            case 2:
                activity = this.activity;

                brushController = activity.editorController;

                // Adding 5 keeps progress 0 at brush size 5; the label still shows the raw value,
                // so progress 20 shows "20" while the size is 25.
                float brushSize = (float) (progress + 5);

                brush = (BrushView) brushController.brushView;
                if (brush != null) {

                    brush.setBrushSize(brushSize);
                }
                String brushSizeLabel = String.valueOf(progress);
                activity.binding.opacityLabel.setText(brushSizeLabel);

                break;

            case 3:
                activity = this.activity;
                brush = (BrushView) activity.editorController.brushView;
                if (brush != null) {
                    // Percent is mapped onto 0–255 alpha and truncated by the int cast: 50 gives
                    // 127.5, stored as 127, and 100 gives 255.
                    brush.setPaintOpacity((int) ((double) progress / 100.0 * (double) 255));
                }


                String brushOpacityLabel = String.valueOf(progress);


                activity.binding.scaleLabel.setText(brushOpacityLabel);
                break;

            case 4:
                activity = this.activity;
                brushController = activity.editorController;
                thirdEraserProgress = (float) progress;

                brush = (BrushView) brushController.brushView;
                if (brush != null) {
                    brush.setBrushEraserSize(thirdEraserProgress);
                }

                activity.editorController.refresh();
                thirdEraserLabel = String.valueOf(progress);
                activity.binding.contrastLabel.setText(thirdEraserLabel);
                break;

            case 5:
                activity = this.activity;
                brushController = activity.editorController;
                brushSize = (float) (progress + 5);
                brush = (BrushView) brushController.brushView;
                if (brush != null) {
                    brush.setBrushSize(brushSize);
                }

                brushSizeLabel = String.valueOf(progress);

                activity.binding.rotationLabel.setText(brushSizeLabel);
                break;

            case 6:
                activity = this.activity;

                brush = (BrushView) activity.editorController.brushView;
                if (brush != null) {

                    // Same percent-to-alpha mapping as mode 3, but applied to the magic opacity.
                    brush.setMagicOpacity((int) ((double) progress / 100.0 * (double) 255));
                }


                brushOpacityLabel = String.valueOf(progress);


                activity.binding.spacingLabel.setText(brushOpacityLabel);
                break;

            case 7:
                activity = this.activity;

                brushController = activity.editorController;

                thirdEraserProgress = (float) progress;

                brush = (BrushView) brushController.brushView;
                if (brush != null) {

                    brush.setBrushEraserSize(thirdEraserProgress);
                }

                activity.editorController.refresh();

                thirdEraserLabel = String.valueOf(progress);

                activity.binding.blurLabel.setText(thirdEraserLabel);
                break;

            case 8:
                activity = this.activity;
                brushController = activity.editorController;


                brushSize = (float) (progress + 5);
                brush = (BrushView) brushController.brushView;
                if (brush != null) {

                    brush.setBrushSize(brushSize);
                }

                brushSizeLabel = String.valueOf(progress);

                activity.binding.sharpenLabel.setText(brushSizeLabel);

                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
